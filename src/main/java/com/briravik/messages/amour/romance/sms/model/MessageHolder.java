/*
 * Gson model for a JSON object carrying one "message" string, read through getMessage.
 */
package com.briravik.messages.amour.romance.sms.model;

import com.google.gson.annotations.SerializedName;

public class MessageHolder {

    @SerializedName("message")
    public String message;

    public String getMessage() {
        return message;
    }
}
