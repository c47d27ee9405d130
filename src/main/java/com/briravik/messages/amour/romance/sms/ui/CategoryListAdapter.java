/*
 * Shows the stored message categories as list rows, each with the category's name, its icon and
 * how many messages it holds. A row view is inflated once and then reused, and its child views are
 * cached in a CategoryViewHolder kept in the view's tag. getView counts each row's messages by
 * setting a new parameter on one prebuilt ObjectBox query and calling count(). The constructor
 * casts its Context to an AppCompatActivity whose application is MyApp, so the adapter must be
 * built from such an activity.
 */
package com.briravik.messages.amour.romance.sms.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.briravik.messages.amour.romance.sms.MyApp;
import com.briravik.messages.amour.romance.sms.R;
import com.briravik.messages.amour.romance.sms.objectbox.CategoryBox;
import com.briravik.messages.amour.romance.sms.objectbox.MessageBox;
import com.briravik.messages.amour.romance.sms.objectbox.MessageBox_;
import com.briravik.messages.amour.romance.sms.util.CategoryIcons;

import io.objectbox.query.Query;

import java.util.ArrayList;
import java.util.List;

public class CategoryListAdapter extends ArrayAdapter<CategoryBox> {
	private final Query<MessageBox> categoryQuery;
	LayoutInflater inflater;
	private List<CategoryBox> categories = new ArrayList<>();
	/**
	 * Because this field is static, each new adapter replaces the context that every instance uses
	 * to load icons.
	 */
	private static Context context;
	
	public CategoryListAdapter(@android.support.annotation.NonNull Context context, List<CategoryBox> objects) {
		super(context, 0, objects);
		inflater = LayoutInflater.from(context);
		CategoryListAdapter.context = context;
		// The query is built once with an empty-string placeholder, and getView sets the real
		// category name through setParameter before each count.
		categoryQuery =((MyApp) ((android.support.v7.app.AppCompatActivity) context).getApplication()).getBoxStore().boxFor(MessageBox.class).query().equal(MessageBox_.categoryProperty, "").build();
		this.categories =objects;
	}
	
	@Override
	public int getCount() {
		// Rows are counted from the same list object that was passed to the superclass.
		return categories.size();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CategoryViewHolder holder;
		try {
			if (convertView == null) {
				
				convertView = inflater.inflate(R.layout.category_row, parent, false);
				holder = new CategoryViewHolder(this);
				holder.nameView = convertView.findViewById(R.id.category_name);
				holder.descriptionView = convertView.findViewById(R.id.categoryDescription);
				holder.countView = convertView.findViewById(R.id.category_count);
				holder.iconView = convertView.findViewById(R.id.categoryIcon);
				
				// Storing the holder in the tag lets the else branch skip the findViewById lookups
				// when a row is recycled.
				convertView.setTag(holder);
			} else {
				
				
				holder = (CategoryViewHolder) convertView.getTag();
			}
			
			// The position is used directly as an index into the list, so it must be below
			// getCount().
			CategoryBox categoryBox =categories.get(position);
			
			holder.descriptionView.setText("");
			holder.nameView.setText(categoryBox.getName());
			convertView.setEnabled(false);
			holder.iconView.setBackgroundDrawable(context.getResources().getDrawable(CategoryIcons.getIconForCategory(categoryBox.getName())));
			
			// Number of messages stored under this category
			long quotesCount=categoryQuery.setParameter(MessageBox_.categoryProperty,categoryBox.getName()).count();
			holder.countView.setText("" + quotesCount);
		
		}
		catch (Exception e) {
			// An exception is only printed, and the row is returned bound as far as the code got.
			e.printStackTrace();
		}
		return convertView;
	}
	
}
