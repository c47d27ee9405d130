/*
 * Builds the ObjectBox store once, when the process starts, and hands it out so activities can
 * open boxes for the stored entity types.
 */
package com.briravik.messages.amour.romance.sms;

import android.app.Application;

import com.briravik.messages.amour.romance.sms.objectbox.MyObjectBox;

import io.objectbox.BoxStore;

public class MyApp extends Application {

    private BoxStore boxStore;

    public BoxStore getBoxStore() {
        return boxStore;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        boxStore = MyObjectBox.builder()
                .androidContext(this)
                .build();
    }

}
