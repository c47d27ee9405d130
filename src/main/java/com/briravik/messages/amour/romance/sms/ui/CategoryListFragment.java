/*
 * Shows every stored category in a list and opens a QuotesInsideCatFragment for the category that
 * is tapped. onCreateView inflates the layout and makes this fragment the ListView's click
 * listener. onActivityCreated then loads all CategoryBox records once with an unfiltered query,
 * wraps them in a CategoryListAdapter and sets the action bar title. The host activity must
 * implement Callback: onAttach casts it, and onActivityCreated calls it before the list is loaded.
 */
package com.briravik.messages.amour.romance.sms.ui;

import android.content.Context;
import android.os.Bundle;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.briravik.messages.amour.romance.sms.MyApp;
import com.briravik.messages.amour.romance.sms.R;
import com.briravik.messages.amour.romance.sms.objectbox.CategoryBox;
import com.briravik.messages.amour.romance.sms.util.Callback;

import io.objectbox.query.Query;

import java.util.List;

public class CategoryListFragment extends Fragment  implements AdapterView.OnItemClickListener {
	
	private ListView listView;
	private CategoryListAdapter adapter;
	

	
	
	/**
	 * Mandatory empty constructor for the fragment manager to instantiate the
	 * fragment (e.g. upon screen orientation changes).
	 */
	public CategoryListFragment() {
	}
	
	/**
	 * Returns a fresh fragment with no arguments, since this fragment reads none.
	 */
	public static Fragment newInstance() {
		return new CategoryListFragment();
	}
	
	@Override
	public void onActivityCreated(@android.support.annotation.Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// callbacks comes from onAttach, so the host must implement Callback.
		callbacks.execute();
		Query<CategoryBox> categoryBoxQuery =((MyApp) getActivity().getApplication()).getBoxStore().boxFor(CategoryBox.class).query().build();
		// find() runs only once, so categories added later do not appear until the fragment's
		// activity is created again.
		List<CategoryBox> categoryBoxes = categoryBoxQuery.find();
		adapter = new CategoryListAdapter(getActivity(),categoryBoxes);
		// listView is set in onCreateView, so the view must exist before this runs.
		listView.setAdapter(adapter);
		android.app.ActionBar actionBar = getActivity().getActionBar();
		actionBar.setTitle(getString(R.string.app_name));
		
	}
	Callback callbacks;
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// This cast throws ClassCastException if the host does not implement Callback.
		callbacks = (Callback) context;
	}
	
	@android.support.annotation.Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,@android.support.annotation.Nullable ViewGroup container,
	              Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view =inflater.inflate(R.layout.fragment_category_list, container, false);
		listView=view.findViewById(R.id.listView);
		listView.setOnItemClickListener(this);
		// Passing null removes the separator lines between rows.
		listView.setDivider(null);
		return view;
	}
	
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// The item comes from the adapter, so position maps straight into the loaded category
		// list.
		CategoryBox currentSelectedCategory = (CategoryBox) adapterView.getItemAtPosition(position);
		String category = currentSelectedCategory.getName();
		Bundle arguments = new Bundle();
		// The key "cat" is the one QuotesInsideCatFragment reads back from its arguments.
		arguments.putString("cat", category);
		QuotesInsideCatFragment quotesDetailFragment = new QuotesInsideCatFragment();
		quotesDetailFragment.setArguments(arguments);
		FragmentTransaction ft = getActivity().getFragmentManager().beginTransaction();
		// Adding the transaction to the back stack lets the back key, or a popBackStack call,
		// return to this list.
		ft.addToBackStack(null);
		// This replaces whatever fragment fills content_main_activity, and the new fragment is
		// tagged "QuotesInsideCatFragment".
		ft.replace(R.id.content_main_activity, quotesDetailFragment, "QuotesInsideCatFragment").commit();
	}
}
