/*
 * Shows one message of a category at a time, with swipe and button navigation, sharing, copying
 * and bookmarking. onAttach stores the context and the Callback host, and onCreateView inflates
 * the views and loads the animations. onActivityCreated then gives the shared click listener to
 * the child bottom bar, loads the category's messages, draws the message at position and sets up
 * the action bar. position is the index into messages; MessageButtonClickListener and onTouch move
 * it, and onMessagesLoaded swaps fresh query results into the same list. This call order matters
 * because updateView needs contentView, callbacks and actionBar to be set already.
 */
package com.briravik.messages.amour.romance.sms.ui;

import android.app.ActionBar;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.briravik.messages.amour.romance.sms.MyApp;
import com.briravik.messages.amour.romance.sms.R;
import com.briravik.messages.amour.romance.sms.objectbox.MessageBox;
import com.briravik.messages.amour.romance.sms.objectbox.MessageBox_;
import com.briravik.messages.amour.romance.sms.util.AppConstants;
import com.briravik.messages.amour.romance.sms.util.Callback;

import io.objectbox.Box;
import io.objectbox.query.Query;
import io.objectbox.reactive.DataSubscription;

import java.util.List;

public class MessageFragment extends Fragment   implements View.OnTouchListener {
	
	/**
	 * Both animations are loaded in onCreateView; the next button plays slideOutAnimation and the
	 * back button plays slideInAnimation.
	 */
	Animation slideInAnimation;
	Animation slideOutAnimation;
	public Button favButton;
	/**
	 * This is the index of the shown message, and it must stay between 0 and size-1 because
	 * currentText reads it without a check.
	 */
	int position = 0;
	
	
	/**
	 * These buttons are static, so every instance shares them. BottomBarFragmentLayout sets all
	 * three, onCreateView also sets backButton, and the last assignment wins.
	 */
	public static Button backButton;
	public static Button nextButton;
	public static Button copyButton;
	public TextView contentView;
	private TextView chapterNameView;
	private float touchDownX;
	private float touchDownY;
	private Handler handler = new MessageHandler(this);
	String category;
	Context context;
	SharedPreferences preferences;
	private ActionBar actionBar;
	private SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
	protected WindowManager windowManager;
	MenuItem favMenuItem;
	private int messageCount = 0;
	TextView charCountView;
	static boolean sharedStateFlag = false;
	Callback callbacks;
	private Box<MessageBox> messageBox;
	/**
	 * The subscription is kept so that onDestroyView can cancel it.
	 */
	private DataSubscription messageSubscription;
	List<MessageBox> messages;
	private int messageIndex = 1;
	
	/**
	 * Throws IndexOutOfBoundsException when position is outside messages, for example when the
	 * category has no messages.
	 */
	final String currentText() {
		return messages.get(position).getMessage();
	}
	
	/**
	 * This is the observer for the subscription made in initFromArguments, and it runs on the main
	 * thread.
	 */
	void onMessagesLoaded(List<MessageBox> messageBoxes) {
	
		replaceMessages(messageBoxes);
	}
	
	/**
	 * "cat" and "position" come from the bundle that QuotesInsideCatFragment builds; a saved state
	 * gives the position moved to since. messages is filled at once here, and onMessagesLoaded
	 * later replaces its contents in place.
	 */
	private void initFromArguments(Bundle arguments, Bundle savedInstanceState) {
		category = arguments.getString("cat");
		position = arguments.getInt("position");
		actionBar = getActivity().getActionBar();
		messageBox = ((MyApp) getActivity().getApplication()).getBoxStore().boxFor(MessageBox.class);
		// Messages are filtered by an exact match of categoryProperty against the "cat" argument.
		Query<MessageBox> messageQuery = messageBox.query().equal(MessageBox_.categoryProperty, category).build();
		messages = messageQuery.find();
		// single() delivers the current results once, on the main thread, to onMessagesLoaded.
		messageSubscription = messageQuery.subscribe().single().on(io.objectbox.android.AndroidScheduler.mainThread()).observer(this::onMessagesLoaded);
		// This second subscription only prints errors, and it is not kept in a field.
		messageQuery.subscribe().onError(error -> {
			// Print the stack trace
			error.printStackTrace();
		});
		if (savedInstanceState != null) {
			messageIndex = savedInstanceState.getInt("msg");
			position = savedInstanceState.getInt("pos");
		}
		
		// Needs contentView (set in onCreateView) and callbacks (set in onAttach) before this runs.
		updateView(true);
	}
	
	/**
	 * The text is sent as text/plain through a chooser titled with the share_header string.
	 */
	final void shareText(final String text) {
		final Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_TEXT, text);
		startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share_header)));
	}
	
	/**
	 * Every change to position or to the list ends here, so the text, the icons and the subtitle
	 * follow position; the host's Callback runs after each redraw.
	 */
	final void updateView(boolean changeIndex) {

		contentView.setText(currentText());
		updateBookmarkState(charCountView);
		callbacks.execute();
	}
	
	/**
	 * A bookmark of 1 shows the active icon and any other value the inactive one. With a nonzero
	 * messageCount the title reads position+1 over it, e.g. position 2 of 12 gives " 3/12".
	 * Otherwise the title is the category name.
	 */
	private void updateBookmarkState(TextView charCountView) {
		if (favButton != null) {
			if (messages.get(position).getBookmark() == 1) {
				favButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bookmark_active));
				
				if (favMenuItem != null) {
					favMenuItem.setIcon(getResources().getDrawable(R.drawable.bookmark_active));
				}
			} else {
				favButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bookmark_inactive));
				if (favMenuItem != null) {
					favMenuItem.setIcon(getResources().getDrawable(R.drawable.bookmark_inactive));
					
				}
			}
		}
		if (messageCount != 0) {
			
			actionBar.setSubtitle(" " + (position + 1) + "/" + messageCount);
		} else {
			actionBar.setSubtitle(category);
		}
	}
	/**
	 * Clearing and refilling the list keeps the same object, so currentText and the click listener
	 * see the new contents through the messages field.
	 */
	private void replaceMessages(List<MessageBox> messageBoxes) {
		this.messages.clear();
		this.messages.addAll(messageBoxes);
		updateView(false);
	}
	
	
	/**
	 * Sets the bookmark on the in-memory message at position and saves it with put, which returns
	 * the entity id; any exception is logged and 0 is returned.
	 */
	public long setFavorite(Integer favorite) {
		
		long didSet = 0;
		try {
			MessageBox messageBoxToUpdate = this.messages.get(position);
			messageBoxToUpdate.setBookmark(favorite);
			didSet = messageBox.put(messageBoxToUpdate);
		} catch (Exception e) {
			Log.d(AppConstants.appName,this.getClass().getSimpleName()+":sendSmsHandler handler "+e.getMessage());
		}
		return didSet;
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Setting the listener here works because a child fragment's onActivityCreated is
		// dispatched after the parent's onActivityCreated returns.
		BottomBarFragmentLayout bottomBarFragmentLayout =
				(BottomBarFragmentLayout) getChildFragmentManager().findFragmentById(R.id.bottomBarFragmentLayout);
		bottomBarFragmentLayout.setClickListener(clickListener);
		setMenuVisibility(true);
		initFromArguments(getArguments(), savedInstanceState);
		preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
		// The title shows the category, while updateBookmarkState sets the subtitle to either the
		// position count or the category.
		actionBar = getActivity().getActionBar();
		actionBar.setTitle(category);
		// onCreateOptionsMenu runs only after this call and sets favMenuItem, so the icon updates
		// must allow favMenuItem to be null.
		setHasOptionsMenu(true);
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
	}
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		
		this.context = context;
		// This cast throws ClassCastException unless the host implements Callback.
		callbacks = (Callback) context;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		
		inflater.inflate(R.menu.ascii_edit_menu, menu);
		// The setFav item is kept so that bookmark changes can update its icon.
		favMenuItem = menu.findItem(R.id.setFav);
		super.onCreateOptionsMenu(menu, inflater);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View sms_layout = inflater.inflate(R.layout.sms_new_item, container, false);
		// Loading the animations needs the context, which onAttach sets before onCreateView runs.
		slideOutAnimation = AnimationUtils.loadAnimation(context, R.anim.grow_from_right_to_left);
		slideInAnimation = AnimationUtils.loadAnimation(context, R.anim.grow_from_left_to_right);
		slideOutAnimation.reset();
		
		charCountView = sms_layout.findViewById(R.id.nbOfChars);
		chapterNameView = sms_layout.findViewById(R.id.chapterName);
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		contentView = sms_layout.findViewById(R.id.content_new_sms_item);
		contentView.setOnTouchListener(this);
		slideOutAnimation.reset();
		contentView.clearAnimation();
		// The slide-out animation plays once when the view first appears.
		contentView.startAnimation(slideOutAnimation);
		TextView category = sms_layout.findViewById(R.id.content_new_sms_item_category);
		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		
		backButton = sms_layout.findViewById(R.id.back);
		favButton = sms_layout.findViewById(R.id.favList);
		// Only favButton is wired here; the bottom bar wires next, back and copy.
		favButton.setOnClickListener(clickListener);
		return sms_layout;
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		Log.w(AppConstants.appName, "inline:" + data);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		
		case android.R.id.home:
			
			// Popping the back stack returns to the previous fragment, the message list when this
			// one was opened from QuotesInsideCatFragment.
			getActivity().getFragmentManager().popBackStack();
			break;
		
		
		
		case R.id.setFav:
			// performClick sends the menu action through the button's own listener branch, so the
			// toast and both icons update in one place.
			favButton.performClick();
			break;
		}
		
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onDestroyView() {
		// The subscription made in onActivityCreated ends with the view that it updates.
		messageSubscription.cancel();
		super.onDestroyView();
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Saved under "pos" and "msg", and read back in initFromArguments.
		outState.putInt("pos", this.position);
		outState.putInt("msg", messageIndex);
		super.onSaveInstanceState(outState);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}
	
	
	/**
	 * One listener serves this fragment's favourite button and the bottom bar's buttons. It is
	 * created at field initialisation, so it exists before onActivityCreated passes it to the bottom bar.
	 */
	private View.OnClickListener clickListener =new MessageButtonClickListener(this);
	
	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	
	/**
	 * Bottom bar that sets the shared static nextButton, backButton and copyButton.
	 * setClickListener must be called before onActivityCreated runs, because onActivityCreated attaches whatever listener is
	 * stored then.
	 */
	public static class BottomBarFragmentLayout extends Fragment {
		private View.OnClickListener clickListener;
		
		/**
		 * The listener takes effect only when the bottom bar's onActivityCreated attaches it to
		 * the three buttons.
		 */
		public void setClickListener(View.OnClickListener clickListener) {
			this.clickListener = clickListener;
		}
		
		@Override
		public void onActivityCreated(Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);
			// getView returns the bottombar_layout view from onCreateView, which must contain the
			// next, back and copy ids, or setOnClickListener would be called on null.
			final View fragmentView = getView();
			nextButton = fragmentView.findViewById(R.id.next);
			nextButton.setOnClickListener(clickListener);
			backButton = fragmentView.findViewById(R.id.back);
			backButton.setOnClickListener(clickListener);
			copyButton = fragmentView.findViewById(R.id.copy);
			copyButton.setOnClickListener(clickListener);
			
		}
		
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
		}
		
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
		              Bundle savedInstanceState) {
			return inflater.inflate(
					R.layout.bottombar_layout, container, false);
		}
		
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		
		switch (motionEvent.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// The down position is kept so that ACTION_UP can measure the swipe.
			touchDownX = motionEvent.getX();
			touchDownY = motionEvent.getY();
			break;
		case MotionEvent.ACTION_UP:
			float upX = motionEvent.getX();
			float upY = motionEvent.getY();
			
			float deltaX = touchDownX - upX;
			float deltaY = touchDownY - upY;
			float absDeltaX = Math.abs(deltaX);
			
			// A mostly horizontal swipe moves to the previous or next message
			if (absDeltaX > Math.abs(deltaY)) {
				// The swipe must move more than 10 pixels; for example, down at x=200 and up at
				// x=120 is a leftward move of 80, so the second check clicks next.
				if (touchDownX < upX - 10) {
					backButton.performClick();
				}
				if (touchDownX > upX + 10) {
					nextButton.performClick();
				}
			}
		}
		
		// Returning false also lets the TextView's own onTouchEvent handle each event.
		return false;
	}
}
