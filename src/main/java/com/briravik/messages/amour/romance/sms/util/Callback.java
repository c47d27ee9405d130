/*
 * Single-method interface wrapping a no-argument, no-result action; usable as a lambda.
 */
package com.briravik.messages.amour.romance.sms.util;

public interface Callback {

    void execute();
}
