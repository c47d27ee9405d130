/*
 * Caches the four views of one category row so that a recycled row can be filled in again without
 * looking them up.
 */
package com.briravik.messages.amour.romance.sms.ui;

import android.widget.ImageView;
import android.widget.TextView;

public class CategoryViewHolder {
	TextView descriptionView;
	TextView nameView;
	TextView countView;
	ImageView iconView;
	final CategoryListAdapter adapter;
	
	public CategoryViewHolder(CategoryListAdapter adapter) {
		this.adapter = adapter;
	}
}
