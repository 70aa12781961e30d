package com.alvatia.client.activity;

import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.alvatia.bundle_order.model.bean.ChildrenServerCategory;

import java.util.List;

/**
 * Waits for the first group's child-name line to be laid out: its width becomes the width that
 * every group's child names are wrapped to, and the names are filled in.
 */
public class GroupTextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	private final ServiceCategoryActivity.CategoryAdapter adapter;
	private final TextView childNameView;
	private final ChildrenServerCategory category;
	private final List<ChildrenServerCategory> children;

	public GroupTextLayoutListener(ServiceCategoryActivity.CategoryAdapter adapter, TextView childNameView,
			ChildrenServerCategory category, List<ChildrenServerCategory> children) {
		this.adapter = adapter;
		this.childNameView = childNameView;
		this.category = category;
		this.children = children;
	}

	@Override
	public void onGlobalLayout() {
		int width = childNameView.getWidth() - childNameView.getPaddingLeft() - childNameView.getPaddingRight();
		if (width <= 0) {
			return;
		}
		childNameView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		if (childNameView.getContext() instanceof ServiceCategoryActivity) {
			ServiceCategoryActivity activity = (ServiceCategoryActivity) childNameView.getContext();
			if (activity.maxTextWidth == 0) {
				activity.maxTextWidth = width;
			}
		}
		adapter.fillChildNames(childNameView, category, children);
	}
}
