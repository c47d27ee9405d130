/*
 * Handles clicks on a MessageFragment's buttons by reading and changing that fragment's
 * package-private state. Next and back move position through the loaded messages, wrapping from
 * the last message to the first and from the first to the last, then redraw and animate the text.
 * The favourite button switches the current message's bookmark between 0 and 1 and stores it. The
 * icons and the toast change only when the store reports a nonzero id. Share and copy both open
 * the share chooser, and any id not matched by a case is copied to the clipboard.
 */
package com.briravik.messages.amour.romance.sms.ui;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.briravik.messages.amour.romance.sms.R;

final class MessageButtonClickListener implements View.OnClickListener {
	final MessageFragment owner;
	
	MessageButtonClickListener(MessageFragment owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		case R.id.share:
			owner.shareText(owner.currentText());
			break;
		
		case R.id.next:
			try {
				// At the last index, position is set to -1 so the increment below wraps it to 0;
				// for example, with 5 messages, position 4 goes to 0.
				if (owner.position >= owner.messages.size() - 1) {
					owner.position = -1;
					
				}
				owner.position++;
				owner.contentView.scrollTo(0, 0);
				// The next case redraws before it starts the slide-out animation, while the back
				// case animates first and redraws afterwards.
				owner.updateView(true);
				owner.slideOutAnimation.reset();
				owner.contentView.clearAnimation();
				owner.contentView.startAnimation(owner.slideOutAnimation);
				
				
			} catch (NullPointerException np) {
				np.printStackTrace();
			}
			break;
		case R.id.back:
			try {
				// At index 0, position is set to the list size so the decrement below wraps it to
				// the last index; for example, with 5 messages, position 0 goes to 4.
				if (owner.position == 0) {
					owner.position = owner.messages.size();
					
				}
				owner.position = owner.position - 1;
				owner.contentView.scrollTo(0, 0);
				owner.slideInAnimation.reset();
				owner.contentView.clearAnimation();
				owner.contentView.startAnimation(owner.slideInAnimation);
				owner.updateView(true);
			} catch (NullPointerException np) {
				np.printStackTrace();
			}
			break;
		case R.id.favList:
			// A bookmark of 0 becomes 1, and any other value becomes 0.
			int favorite = 0;
			if (owner.messages.get(owner.position).getBookmark() == 0) {
				favorite = 1;
			}
			long didSet = owner.setFavorite(favorite);
			// setFavorite returns the id from put, or 0 if the write threw, so the toast and the
			// icons change only after a successful write.
			if (didSet > 0) {
				if (favorite == 1) {
					
					Toast.makeText(owner.context, "Favorite Set!!", Toast.LENGTH_SHORT).show();
					
					owner.favButton.setBackgroundDrawable(owner.getResources().getDrawable(R.drawable.bookmark_active));
					if (owner.favMenuItem != null) {
						owner.favMenuItem.setIcon(owner.getResources().getDrawable(R.drawable.bookmark_active));
					}
				} else {
					Toast.makeText(owner.context, "Removed from Favorites!", Toast.LENGTH_SHORT).show();
					owner.favButton.setBackgroundDrawable(owner.getResources().getDrawable(R.drawable.bookmark_inactive));
					if (owner.favMenuItem != null) {
						owner.favMenuItem.setIcon(owner.getResources().getDrawable(R.drawable.bookmark_inactive));
						
					}
				}
			}
			break;
		case R.id.content_new_sms_item:
			// A tap on the message text itself does nothing.
			break;
		case R.id.copy:
			// The copy button shares the text in the same way as the share button, so only
			// unmatched ids reach the clipboard code in default.
			owner.shareText(owner.currentText());
			break;
		default:
			ClipboardManager clipboard = (ClipboardManager)
					owner.context.getSystemService(Context.CLIPBOARD_SERVICE);
			// The legacy android.text.ClipboardManager places the plain text on the clipboard.
			clipboard.setText(owner.currentText());
			
			Toast.makeText(owner.context, "Copied!", Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
