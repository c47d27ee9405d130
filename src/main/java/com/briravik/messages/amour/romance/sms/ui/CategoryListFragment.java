package com.briravik.messages.amour.romance.sms.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.aa;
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

/**
 * Top-level list of all categories. Tapping one opens QuotesInsideCatFragment for that category.
 */
public class CategoryListFragment extends android.support.v4.app.a  implements AdapterView.OnItemClickListener {
	
	private ListView listView;
	private CategoryListAdapter adapter;
	

	
	
	/**
	 * Mandatory empty constructor for the fragment manager to instantiate the
	 * fragment (e.g. upon screen orientation changes).
	 */
	public CategoryListFragment() {
	}
	
	public static android.support.v4.app.a newInstance() {
		CategoryListFragment fragment = new CategoryListFragment();
		
		return fragment;
	}
	
	@Override
	public void c(@android.support.annotation.b Bundle savedInstanceState) {
		super.c(savedInstanceState);
		// callbacks comes from d, so the host must implement Callback.
		callbacks.execute();
		// Categories are read once here, and the list is not reloaded afterwards.
		Query<CategoryBox> categoryBoxQuery =((MyApp) m().getApplication()).getBoxStore().n(CategoryBox.class).l().b();
		List<CategoryBox> categoryBoxes = categoryBoxQuery.b();
		// CategoryListAdapter casts this context to an activity whose application is MyApp.
		adapter = new CategoryListAdapter(m(),categoryBoxes);
		// listView is set in f, so the view must exist before this runs.
		listView.setAdapter(adapter);
		android.support.v7.app.d mMainAC = ((android.support.v7.app.a) m()).b();
		mMainAC.a(o(R.string.app_name));
		
	}
	Callback callbacks;
	@Override
	public void d(Context context) {
		super.d(context);
		callbacks = (Callback) context;
	}
	
	@android.support.annotation.b
	@Override
	public View f(LayoutInflater inflater,@android.support.annotation.b ViewGroup container,
	              Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view =inflater.inflate(R.layout.fragment_category_list, container, false);
		listView=(ListView) view.findViewById(R.id.listView);
		listView.setOnItemClickListener(this);
		listView.setDivider(null);
		return view;
	}
	
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		CategoryBox currentSelectedCategory = (CategoryBox) adapterView.getItemAtPosition(position);
		String category = currentSelectedCategory.getName();
		Bundle arguments = new Bundle();
		// "cat" is the key that QuotesInsideCatFragment reads.
		arguments.putString("cat", category);
		QuotesInsideCatFragment quotesDetailFragment = new QuotesInsideCatFragment();
		quotesDetailFragment.i(arguments);
		aa ft = m().l().d();
		ft.g(null);
		ft.c(R.id.content_main_activity, quotesDetailFragment, "QuotesInsideCatFragment").h();
	}
}
