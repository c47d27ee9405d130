package com.briravik.messages.amour.romance.sms;

import android.os.Handler;
import android.os.Message;

/**
 * Created on the main thread in onCreate, so messages are handled there. arg1 is never checked.
 */
final class LoadCompleteHandler extends Handler {

    final MainActivity activity;

    LoadCompleteHandler(MainActivity activity) {
        this.activity = activity;
    }

    void onLoadComplete() {
        // An activity destroyed by re-creation has no window left; the new one shows the list.
        if (activity.isDestroyed()) {
            return;
        }
        activity.showCategoryListFragment();
        activity.progressDialog.dismiss();
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);

        activity.runOnUiThread(() -> onLoadComplete());

    }

}
