/*
 * Runs in one of two modes: a grid of root categories filled by setData, or, once setCategories
 * has built the inner template adapter, a pass-through whose count and views come only from that
 * adapter. Category cells are centred TextViews; a click builds an intent and bundle in open and
 * starts the next screen from the adapter's context.
 */
package com.alvatia.client.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.bundle_basic.order.DemandChildCategoryView;
import com.alvatia.bundle_basic.order.adapter.DetailDemandAdapter;
import com.alvatia.client.activity.BridgeWebActivity;
import com.alvatia.client.activity.DemandCategoryActivity;
import com.alvatia.client.activity.EditorDemandForNewActivity;
import com.alvatia.client.model.category.DemandDetailCategory;
import com.alvatia.client.model.demandcategory.DemandChildCategory;
import com.alvatia.client.model.demandcategory.DemandRootCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The grid of root demand categories. A category one can publish in opens the demand form (or its
 * web template, mark 2); any other opens the list of its children.
 */
public class DemandCategoryAdapter extends BaseAdapter {

	private final Context context;
	private final List<DemandRootCategory> categories = new ArrayList<DemandRootCategory>();

	public DemandCategoryAdapter(Context context) {
		this.context = context;
	}

	// The older publish page (client DemandNewActivity) fills this adapter with its template rows
	// instead: each drawn as DetailDemandAdapter draws it, the field's name and its chosen value.
	private DetailDemandAdapter templateRows = null;

	/**
	 * Each call builds a fresh template adapter, dropping rows from an earlier call, and switches
	 * this adapter into template mode; the shown code never sets it back to null.
	 */
	public void setCategories(List<DemandDetailCategory> list) {
		templateRows = new DetailDemandAdapter(context);
		templateRows.addItem(list);
		notifyDataSetChanged();
	}

	/**
	 * Passes the chosen values to the current template adapter, so setCategories must have run
	 * first.
	 */
	public void setCategoryResults(List<Map<String, String>> results) {
		templateRows.addCategoryResultItem(results);
		notifyDataSetChanged();
	}

	/**
	 * Null leaves the list empty, and the caller's list is copied.
	 */
	public void setData(List<DemandRootCategory> list) {
		categories.clear();
		if (list != null) {
			categories.addAll(list);
		}
	}

	@Override
	public int getCount() {
		// In template mode the root categories play no part in the count or the views.
		if (templateRows != null) {
			return templateRows.getCount();
		}
		return categories.size();
	}

	@Override
	public DemandRootCategory getItem(int position) {
		return categories.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (templateRows != null) {
			return templateRows.getView(position, convertView, parent);
		}
		TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		view.setGravity(Gravity.CENTER);
		final DemandRootCategory category = getItem(position);
		view.setText(category.getCategoryName());
		// The listener is set again on each bind, so a recycled cell opens the category now at its
		// position.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				open(category);
			}
		});
		return view;
	}

	private void open(DemandRootCategory category) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		// A publishable root is copied field by field, eleven in all, into a child category, the
		// type the next screen receives.
		if (category.getPub()) {
			DemandChildCategory cat = new DemandChildCategory();
			cat.setParentId(category.getParentId());
			cat.setMode(category.getMode());
			cat.setCategoryId(category.getCategoryId());
			cat.setCategoryName(category.getCategoryName());
			cat.setPubTitle(category.getPubTitle());
			cat.setCndir(category.getCndir());
			cat.setAmount(category.getAmount());
			cat.setParentName(category.getParentName());
			cat.setIco(category.getIco());
			cat.setMark(category.getMark());
			cat.setTemplate(category.getTemplate());
			// Mark 2 opens the template URL in the web screen with a fixed title; any other mark
			// opens the native editor with the category.
			if (cat.getMark() == 2) {
				intent.setClass(context, BridgeWebActivity.class);
				bundle.putString("url", cat.getTemplate());
				bundle.putString("title", "发布需求");
				bundle.putBoolean("isbreak", true);
			} else {
				intent.setClass(context, EditorDemandForNewActivity.class);
				bundle.putSerializable("cat", cat);
			}
		} else {
			intent.setClass(context, DemandChildCategoryView.class);
			// A fresh ArrayList gives putSerializable a Serializable list, and a null children
			// list is sent as empty.
			ArrayList<DemandChildCategory> children = new ArrayList<DemandChildCategory>();
			if (category.getChildren() != null) {
				children.addAll(category.getChildren());
			}
			bundle.putSerializable(DemandCategoryActivity.childCategoryListKey, children);
		}
		intent.putExtras(bundle);
		context.startActivity(intent);
		// Only the child list slides in from the right; publish screens and a context that is not
		// an activity keep the default transition.
		if (context instanceof Activity && !category.getPub()) {
			((Activity) context).overridePendingTransition(com.alvatia.client.R.anim.in_from_right, com.alvatia.client.R.anim.stay_at_place);
		}
	}
}
