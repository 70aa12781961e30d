/*
 * Shows a paged list of shops found by keyword (extra "TAG") or by category id (extra "CATEGORY"),
 * both requested through ServerLogic's shop requests. showShops and showCategoryShops take one
 * returned page and manage the shared ShopListAdapter, the no-result view and the ClimbListView
 * footer state. Refresh and load-more listeners hang on the list. Tapping a shop row opens
 * ServiceShopActivity with the shop's user id.
 */
package com.alvatia.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.client.adapters.ShopListAdapter;
import com.alvatia.client.model.shop.JavaShop;
import com.alvatia.widget.ClimbListView;
import com.alvatia.bundle_basic.home.view.ListLoadingView;
import com.alvatia.model.logic.ServerLogic;
import com.alvatia.model.logic.UserLogic;

import java.util.ArrayList;
import java.util.List;

public class SearchShopResultActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {
	private ImageView backView;
	private TextView titleView;
	ListLoadingView loadingView;
	LinearLayout noResultView;
	private RelativeLayout titleBar;
	String tag;
	String category;
	private String title;
	private ServerLogic serverLogic;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_shop_result);
		serverLogic = new ServerLogic(this);
		userLogic = new UserLogic(this);
		title = getIntent().getStringExtra("TITLE");
		tag = getIntent().getStringExtra("TAG");
		category = getIntent().getStringExtra("CATEGORY");
		initViews();
		loadInitialData();
	}

	/**
	 * Both searches run when both extras are present. Each first-load flag is cleared before its
	 * request, which passes it to ServerLogic.
	 */
	private void loadInitialData() {
		if (tag != null) {
			keyWordFirstLoad = false;
			searchByKeyWord();
		}
		if (category != null) {
			categoryFirstLoad = false;
			searchByCategory();
		}
	}

	/**
	 * Passes the id under "user_id" to ServiceShopActivity.
	 */
	private void openShop(String userId) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("user_id", userId);
		intent.setClass(this, ServiceShopActivity.class);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	/**
	 * Page 0 clears the adapter, and a null result counts as empty. An empty page over an empty
	 * adapter shows the no-result view and hides the footer; over existing items it ends loading
	 * without scrolling. Otherwise the page is appended and more-data is judged by size times page
	 * against the count. Example: size 10 and page 3 give 30; with 25 shops that calls
	 * noDataFinish, with 30 it calls loadedFinish.
	 */
	void showShops(List<JavaShop> result) {
		ShopListAdapter shopAdapter = (ShopListAdapter) listView.getAdapter();
		if (serverLogic.getShopKeyWordRequest().getPage() == 0) {
			shopAdapter.clearItems();
		}
		if (result == null) {
			result = new ArrayList<JavaShop>();
		}
		if (result.size() == 0) {
			if (shopAdapter == null || shopAdapter.getCount() == 0) {
				noResultView.setVisibility(View.VISIBLE);
				noResultView.bringToFront();
				this.listView.setHiddenFooterView();
			} else {
				this.listView.noDataFinishNoScroll();
			}
		} else {
			shopAdapter.addItems(result);
			if (serverLogic.getShopKeyWordRequest().getSize()
					* serverLogic.getShopKeyWordRequest().getPage() > shopAdapter
					.getCount()) {
				listView.isFirst = false;
				this.listView.noDataFinish();
			} else {
				listView.isFirst = true;
				this.listView.loadedFinish();
			}
		}
	}

	/**
	 * Passed to ServerLogic with each keyword or category request.
	 */
	boolean keyWordFirstLoad;
	boolean categoryFirstLoad;

	final void searchByKeyWord() {
		serverLogic.doSearchShopByKeyWord(tag, keyWordFirstLoad,
				new ShopKeyWordResultCallback(this), false);
	}

	/**
	 * Same flow as showShops, but paging is read from the category request.
	 */
	final void showCategoryShops(List<JavaShop> result) {
		ShopListAdapter shopAdapter = (ShopListAdapter) listView.getAdapter();
		if (serverLogic.getShopCategoryRequest().getPage() == 0) {
			shopAdapter.clearItems();
		}
		if (result == null) {
			result = new ArrayList<JavaShop>();
		}
		if (result.size() == 0) {
			if (shopAdapter == null || shopAdapter.getCount() == 0) {
				noResultView.setVisibility(View.VISIBLE);
				noResultView.bringToFront();
				this.listView.setHiddenFooterView();
			} else {
				this.listView.noDataFinishNoScroll();
			}
		} else {
			shopAdapter.addItems(result);
			if (serverLogic.getShopCategoryRequest().getSize()
					* serverLogic.getShopCategoryRequest().getPage() > shopAdapter
					.getCount()) {
				listView.isFirst = false;
				this.listView.noDataFinish();
			} else {
				listView.isFirst = true;
				this.listView.loadedFinish();
			}
		}
	}

	final void searchByCategory() {
		serverLogic.doSearchShopByCategoryId(category, categoryFirstLoad,
				new ShopCategoryResultCallback(this), false);
	}

	private UserLogic userLogic;
	/**
	 * Assigned in initViews; null until then.
	 */
	ClimbListView listView = null;
	private String userId = "0";

	/**
	 * The title comes only from "TITLE"; a null value leaves the TextView blank. The adapter
	 * starts empty so the show methods can cast it and append.
	 */
	private void initViews() {

		ImageView pub = (ImageView) findViewById(R.id.pub);
		pub.setOnClickListener(new ShopPublishClickListener(this));
		titleBar = (RelativeLayout) findViewById(R.id.title_bar);
		if (titleBar != null) {
			titleBar.setOnClickListener(this);
		}
		noResultView = (LinearLayout) findViewById(R.id.show_noresult);
		backView = (ImageView) findViewById(R.id.back);
		titleView = (TextView) findViewById(R.id.search_result_title);
		backView.setOnClickListener(this);
		titleView.setText(title);
		loadingView = (ListLoadingView) findViewById(R.id.show_loading_main);
		listView = (ClimbListView) findViewById(R.id.search_server_data_list);
		listView.initFooterView();
		listView.setOnItemClickListener(this);
		listView.setonRefreshListener(new ShopRefreshListener(this));
		listView.setUpLoadListener(new ShopLoadMoreListener(this));
		ShopListAdapter shopAdapter = new ShopListAdapter(this,
				new ArrayList<JavaShop>(), this);
		listView.setAdapter(shopAdapter);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// A tap on the title bar scrolls back to the first row.
		case R.id.title_bar:
			if (listView != null) {
				listView.setSelection(0);
			}
			break;
		case R.id.back:
			finish();
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// the list's header row shifts positions by one
		Object item = parent.getItemAtPosition(position - 1);
		// Rows whose item is not a JavaShop are ignored.
		if (item instanceof JavaShop) {
			String user_id = ((JavaShop) item).getUserId();
			openShop(user_id);
		}
	}

}
