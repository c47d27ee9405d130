/*
 * Holds the app name in a public static field that is not final.
 */
package com.briravik.messages.amour.romance.sms.util;

public class AppConstants {

    public static String appName = "LoveAmour";
}
