/*
 * Lists the messages stored under one category and opens a MessageFragment at the message that is
 * tapped. onAttach keeps the context and the Callback host, and onCreate loads the category named
 * by the "cat" argument and subscribes for one delivery of results. onActivityCreated then builds
 * the adapter over that same list and sets up the ListView. Later results are copied into the list
 * in place, so the adapter, which holds the same list object, shows them after
 * notifyDataSetChanged.
 */
package com.briravik.messages.amour.romance.sms.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.app.FragmentTransaction;
import android.app.ListFragment;
import android.view.View;
import android.widget.ListView;

import com.briravik.messages.amour.romance.sms.MyApp;
import com.briravik.messages.amour.romance.sms.R;
import com.briravik.messages.amour.romance.sms.objectbox.MessageBox;
import com.briravik.messages.amour.romance.sms.objectbox.MessageBox_;
import com.briravik.messages.amour.romance.sms.util.Callback;

import io.objectbox.Box;
import io.objectbox.query.Query;
import io.objectbox.reactive.DataSubscription;

import java.util.List;

public class QuotesInsideCatFragment extends ListFragment {
	
	private Context context;
	private MessageListAdapter adapter;
	private List<MessageBox> messages;
	private DataSubscription subscription;
	Callback callbacks;
	/**
	 * The contents are replaced rather than the field, because the adapter keeps a reference to
	 * this list object.
	 */
	private void updateList(List<MessageBox> sortedMessages){
		this.messages.clear();
		this.messages.addAll(sortedMessages);
		this.adapter.notifyDataSetChanged();
	}
	
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		MessageBox current=(MessageBox) l.getItemAtPosition(position);
		// The category is read from the tapped message; the query filters on the "cat" argument,
		// so this matches that argument.
		String category=current.getCategory();
		
		Bundle arguments = new Bundle();
		arguments.putString("cat",category);
		// MessageFragment uses this as the index into its own results of the same category query.
		arguments.putInt("position",position);
		
		MessageFragment messageFragment=new MessageFragment();
		messageFragment.setArguments(arguments);
		FragmentTransaction ft = getActivity().getFragmentManager().beginTransaction();
		ft.addToBackStack(null);
		// Adding to the back stack lets the home button in MessageFragment pop back to this list.
		ft.replace(R.id.content_main_activity, messageFragment, "MessageFragment").commit();
	}
	
	
	
	@Override
	public void onActivityCreated(@android.support.annotation.Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// callbacks is set in onAttach, and the host must implement Callback.
		callbacks.execute();
		android.app.ActionBar actionBar = getActivity().getActionBar();
		String category = getArguments().getString("cat");
		
		actionBar.setTitle(category);
		// messages must already be loaded in onCreate; the adapter keeps this same list object.
		adapter=new MessageListAdapter(this.context,messages);
		ListView listView=getListView();
		listView.setAdapter(adapter);
		
		listView.setCacheColorHint(Color.TRANSPARENT);
		
		listView.setDivider(getResources().getDrawable(R.drawable.divider));
		// Rows are separated by the divider drawable, one pixel high.
		listView.setDividerHeight(1);
		listView.setFastScrollEnabled(true);
		// The list animates in only when the fragment is already resumed; during first creation it
		// appears without animation.
		if (isResumed()) {
			setListShown(true);
		} else {
			setListShownNoAnimation(true);
		}
	}
	/**
	 * This is the observer for the subscription made in onCreate, and it runs on the main thread.
	 */
	void onMessagesLoaded(List<MessageBox> messageBoxes) {
	
			updateList(messageBoxes);
	}
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.callbacks=(Callback) context;
		this.context =context;
	}
	
	@Override
	public void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The host's Callback runs here and again in onActivityCreated, so it runs twice when the
		// fragment is created.
		callbacks.execute();
		Box<MessageBox> messageBox = ((MyApp) getActivity().getApplication()).getBoxStore().boxFor(MessageBox.class);
		String category = getArguments().getString("cat");
		Query<MessageBox> messageQuery = messageBox.query().equal(MessageBox_.categoryProperty, category).build();
		// The synchronous find() fills the list at once, so the adapter built in onActivityCreated
		// already has data.
		this.messages =messageQuery.find();
		// single() delivers the current results once, on the main thread, to onMessagesLoaded.
		subscription = messageQuery.subscribe().single().on(io.objectbox.android.AndroidScheduler.mainThread()).observer(this::onMessagesLoaded);
		
	}
	
	@Override
	public void onDestroy() {
		// The subscription made in onCreate ends with the fragment.
		subscription.cancel();
		super.onDestroy();
	}
	
	
	
}
