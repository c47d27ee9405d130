/*
 * Gson model that fills read-only name and file values from the JSON keys FIELD1 and FIELD2.
 */
package com.briravik.messages.amour.romance.sms.model;

import com.google.gson.annotations.SerializedName;

public class KeyPair {

    @SerializedName("FIELD1")
    private String name;

    @SerializedName("FIELD2")
    private String file;

    public String getName() {
        return name;
    }

    public String getFile() {
        return file;
    }
}
