package com.briravik.messages.amour.romance.sms.model;

import com.google.gson.annotations.SerializedName;

public class KeyPair {

    /**
     * Gson maps JSON keys FIELD1 and FIELD2 onto these private fields.
     */
    @SerializedName("FIELD1")
    private String key1;

    @SerializedName("FIELD2")
    private String key2;

    public String getKey1() {
        return key1;
    }

    public String getKey2() {
        return key2;
    }
}
