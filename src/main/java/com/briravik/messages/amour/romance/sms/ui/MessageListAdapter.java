/*
 * Lists the messages of one category, and each row shows a 1-based number, the message text
 * rendered from HTML and a bookmark icon. Row views are inflated once, and their child views are
 * cached in a MessageViewHolder kept in the row's tag. The adapter counts and reads from the list
 * it was built with. A caller that changes that list's contents and then calls
 * notifyDataSetChanged refreshes the rows, as QuotesInsideCatFragment does.
 */
package com.briravik.messages.amour.romance.sms.ui;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briravik.messages.amour.romance.sms.R;
import com.briravik.messages.amour.romance.sms.objectbox.MessageBox;

import java.util.List;

public class MessageListAdapter extends ArrayAdapter<MessageBox>  {
	private final List<MessageBox> messages;
	LayoutInflater inflater;
	/**
	 * Because this field is static, the most recently built adapter's context serves resources to
	 * every instance.
	 */
	private static Context context;
	
	public MessageListAdapter(@android.support.annotation.NonNull Context context, @android.support.annotation.NonNull List<MessageBox> objects) {
		super(context, 0, objects);
		inflater = LayoutInflater.from(context);
		MessageListAdapter.context = context;
		this.messages=objects;
	}
	
	@Override
	public int getCount() {
		// The count comes from the list given to the constructor, so changes made in place to that
		// list show up here.
		return messages.size();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MessageViewHolder holder;
		try {
			if (convertView == null) {
				
				convertView = inflater.inflate(R.layout.quotes_in_category_row, parent, false);
				holder = new MessageViewHolder(this);
				
				holder.descriptionView = convertView.findViewById(R.id.textDescription);
				holder.cardLayout = convertView.findViewById(R.id.cardLayout);
				holder.numberView = convertView.findViewById(R.id.textNumber);
				holder.bookmarkIcon = convertView.findViewById(R.id.bookmarkIcon);
				holder.readStatusIcon = convertView.findViewById(R.id.readStatus);
				convertView.setTag(holder);
			} else {
				
				
				holder = (MessageViewHolder) convertView.getTag();
			}
			
			MessageBox currentMessageBox =messages.get(position);
			// Html.fromHtml turns the markup into styled text, and the "" + concatenation converts
			// it to a plain String, which drops the styling.
			holder.descriptionView.setText("" + Html.fromHtml(currentMessageBox.getMessage()));
			// Numbering starts at 1, so position 0 shows "1:".
			holder.numberView.setText((position + 1) + ":");
			
			int bookmarked=0;
			try{
				bookmarked=currentMessageBox.getBookmark();
			}catch(NullPointerException npe){}
			// Here any nonzero value counts as bookmarked, while updateBookmarkState in
			// MessageFragment needs exactly 1.
			if (bookmarked== 0) {
				holder.bookmarkIcon.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bookmark_inactive));
			} else {
				holder.bookmarkIcon.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bookmark_active));
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}
	

}
