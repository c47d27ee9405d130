/*
 * Caches the five child views of one message row so that getView can fill in a recycled row
 * without calling findViewById again.
 */
package com.briravik.messages.amour.romance.sms.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MessageViewHolder {
	TextView numberView;
	ImageView bookmarkIcon;
	LinearLayout cardLayout;
	TextView descriptionView;
	ImageView readStatusIcon;
	final MessageListAdapter adapter;
	
	public MessageViewHolder(MessageListAdapter adapter) {
		this.adapter = adapter;
	}
}
