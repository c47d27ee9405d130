/*
 * A Handler tied to a MessageFragment that writes a warning log line for a message whose what is 2
 * and ignores every other message.
 */
package com.briravik.messages.amour.romance.sms.ui;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.briravik.messages.amour.romance.sms.util.AppConstants;

final class MessageHandler extends Handler {
	final MessageFragment owner;
	
	MessageHandler(MessageFragment owner) {
		// The no-argument constructor binds the handler to the Looper of the thread that creates
		// it, here the thread that builds the MessageFragment.
		super();
		this.owner = owner;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 2) {
			Log.w(AppConstants.appName,getClass().getSimpleName()+":in handle message");
		}
	}
	
}
