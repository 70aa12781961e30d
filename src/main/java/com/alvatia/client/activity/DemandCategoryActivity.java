/*
 * Shows demand categories in a grid, using the ThirdPartySdkInit singleton as the data source. At
 * creation, if loadIfNeeded reports a load, the loading view is shown and the result arrives
 * through CategoryListener. Otherwise the current load state is read at once. A value of 2
 * refreshes the adapter from getCategoryList, and in every case the grid replaces the loading
 * view. The listener is removed in onDestroy.
 */
package com.alvatia.client.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.GridView;
import android.widget.ImageView;

import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.client.adapters.DemandCategoryAdapter;
import com.alvatia.bundle_basic.home.view.ListLoadingView;

import com.alvatia.client.utils.LoadListener;
import com.alvatia.client.utils.ThirdPartySdkInit;

public class DemandCategoryActivity extends BaseActivity {

	private ImageView closeButton;

	public static String childCategoryListKey = "childDemandCategoryListArray";

	private OnClickListener closeClickListener;
	private GridView categoryGrid;

	private ListLoadingView loadingView;

	private CategoryListener categoryListener = new CategoryListener();
	private class CategoryListener extends LoadListener {
		@Override
		public void onStateChanged(int param, int state) {
			// Only state 2 is passed on, together with its param; every other state is ignored.
			switch (state) {
			case 2:
				onLoadStateChanged(param);
				break;
			default:
				break;
			}
		}
	}

	private DemandCategoryAdapter categoryAdapter = null;
	/**
	 * 初始化界面组件
	 */
	@SuppressLint("NewApi")
	private void initViews() {
		closeButton = (ImageView) findViewById(R.id.new_demand_close);
		categoryGrid = (GridView) findViewById(R.id.category_data_list);
		loadingView = (ListLoadingView) findViewById(R.id.loading_view);
		categoryAdapter = new DemandCategoryAdapter(this);
		if(categoryGrid != null){
			categoryGrid.setAdapter(categoryAdapter);
		}
		//初始化关闭键监听事件
		this.closeClickListener = new OnClickListener(){
			@Override
			public void onClick(View v) {
				finish();
			}
		};
		closeButton.setOnClickListener(this.closeClickListener);
	}

	/**
	 * 加载完成后调用
	 */
	private void onLoadStateChanged(int param) {
		// Only a param of 2 reloads the adapter. Any other value still hides the loading view and
		// shows the grid with its current data.
		if(2 == param){
			refreshCategoryAdapter();
		}
		loadingView.setVisibility(View.GONE);
		categoryGrid.setVisibility(View.VISIBLE);
	}

	/**
	 * 加载数据显示
	 */
	private void loadCategories() {
		// A true result shows the loading view and waits for categoryListener. A false result
		// reads the state straight away through fetchCategoryState.
		boolean isLoaded = ThirdPartySdkInit.getInstance().loadIfNeeded(categoryListener);
		if(isLoaded){
			this.showLoadingState();
		}else{
			this.fetchCategoryState();
		}
		// loadMore is also called with the same listener, and its result does not change what is
		// shown.
		isLoaded = ThirdPartySdkInit.getInstance().loadMore(categoryListener);
		if(!isLoaded){
		}
	}


	private void showLoadingState() {
		loadingView.setVisibility(View.VISIBLE);
		categoryGrid.setVisibility(View.GONE);
	}

	private void fetchCategoryState() {
		int state = ThirdPartySdkInit.getInstance().getLoadState();
		onLoadStateChanged(state);
	}

	private boolean refreshCategoryAdapter() {
		// Replaces the adapter's data with the singleton's current list and redraws the grid.
		categoryAdapter.setData(ThirdPartySdkInit.getInstance().getCategoryList());
		categoryAdapter.notifyDataSetChanged();
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_demand_category);
		initViews();
		loadCategories();
	}

	/**
	 * 释放界面向数据层注册的监听
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unregisters the listener so later load callbacks no longer reach this destroyed
		// activity's views.
		ThirdPartySdkInit.getInstance().removeLoadListener(categoryListener);
	}
}
