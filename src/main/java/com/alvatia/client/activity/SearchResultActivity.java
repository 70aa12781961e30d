/*
 * Shows a paged list of services found by keyword (extra "TAG") or by category id (extra
 * "CATEGORY"), both requested through ServerLogic. The title comes from the "TITLE" extra, or the
 * keyword when it is absent. showServers and showCategoryServers take one returned page and manage
 * the shared ServiceListAdapter, the no-result view and the ClimbListView footer state.
 * Pull-to-refresh and load-more listeners hang on the list. A row tap opens the service through
 * goServerInfo, and a video button opens VideoPlayerActivity.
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
import com.alvatia.client.adapters.ServiceListAdapter;
import com.alvatia.client.model.server.JavaServer;
import com.alvatia.widget.ClimbListView;
import com.alvatia.bundle_basic.home.view.ListLoadingView;
import com.alvatia.model.logic.ServerLogic;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends BaseActivity implements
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
		setContentView(R.layout.activity_search_result);
		serverLogic = new ServerLogic(this);
		tag = getIntent().getStringExtra("TAG");
		category = getIntent().getStringExtra("CATEGORY");
		title = getIntent().getStringExtra("TITLE");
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
	 * Passes the server's video URL under "video_url" to VideoPlayerActivity.
	 */
	private void openVideo(JavaServer server) {
		Intent intent = new Intent();
		intent.setClass(this, VideoPlayerActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("video_url", server.getVideourl());
		intent.putExtras(bundle);
		startActivity(intent);
	}

	/**
	 * Page 0 clears the adapter, so a refresh replaces rather than appends. A null result counts
	 * as empty. An empty page over an empty adapter shows the no-result view and hides the footer;
	 * over existing items it ends loading without scrolling. Otherwise the page is appended, and
	 * page times size beyond the item count means no more data. Example: page 2 and size 20 give
	 * 40; with 35 items that calls noDataFinish, with 40 it calls loadedFinish.
	 */
	void showServers(List<JavaServer> result) {
		ServiceListAdapter serviceAdapter = (ServiceListAdapter) listView
				.getAdapter();
		if (serverLogic.getServiceKeyWordRequest().getPage() == 0) {
			serviceAdapter.clearItems();
		}
		if (result == null) {
			result = new ArrayList<JavaServer>();
		}
		if (result.size() == 0) {
			if (serviceAdapter == null || serviceAdapter.getCount() == 0) {
				noResultView.setVisibility(View.VISIBLE);
				noResultView.bringToFront();
				this.listView.setHiddenFooterView();
			} else {
				this.listView.noDataFinishNoScroll();
			}
		} else {
			noResultView.setVisibility(View.GONE);
			serviceAdapter.addItems(result);
			if (serverLogic.getServiceKeyWordRequest().getPage()
					* serverLogic.getServiceKeyWordRequest().getSize() > serviceAdapter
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
		serverLogic.doSearchServerByKeyWord(tag, keyWordFirstLoad,
				new KeyWordResultCallback(this), false);
	}

	/**
	 * Same flow as showServers, but paging is read from the category request.
	 */
	final void showCategoryServers(List<JavaServer> result) {
		ServiceListAdapter serviceAdapter = (ServiceListAdapter) listView
				.getAdapter();
		if (serverLogic.getServiceCategoryRequest().getPage() == 0) {
			serviceAdapter.clearItems();
		}
		if (result == null) {
			result = new ArrayList<JavaServer>();
		}
		if (result.size() == 0) {
			if (serviceAdapter == null || serviceAdapter.getCount() == 0) {
				noResultView.setVisibility(View.VISIBLE);
				noResultView.bringToFront();
				this.listView.setHiddenFooterView();
			} else {
				this.listView.noDataFinishNoScroll();
			}
		} else {
			noResultView.setVisibility(View.GONE);
			serviceAdapter.addItems(result);
			if (serverLogic.getServiceCategoryRequest().getPage()
					* serverLogic.getServiceCategoryRequest().getSize() > serviceAdapter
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
		serverLogic.doSearchServerByCategoryId(category, categoryFirstLoad,
				new CategoryResultCallback(this), false);
	}

	/**
	 * Assigned in initViews; null until then.
	 */
	ClimbListView listView = null;

	/**
	 * The title bar is looked up with a null check, and its tap scrolls the list to the top. The
	 * adapter starts empty so the show methods can cast it and append.
	 */
	private void initViews() {

		ImageView pub = (ImageView) findViewById(R.id.pub);
		pub.setOnClickListener(new PublishClickListener(this));
		titleBar = (RelativeLayout) findViewById(R.id.title_bar);
		if (titleBar != null) {
			titleBar.setOnClickListener(this);
		}
		noResultView = (LinearLayout) findViewById(R.id.show_noresult);
		backView = (ImageView) findViewById(R.id.back);
		titleView = (TextView) findViewById(R.id.search_result_title);
		backView.setOnClickListener(this);
		if (title != null) {
			titleView.setText(title);
		} else {
			titleView.setText(tag);
		}
		loadingView = (ListLoadingView) findViewById(R.id.show_loading_main);
		listView = (ClimbListView) findViewById(R.id.search_server_data_list);
		listView.initFooterView();
		listView.setOnItemClickListener(this);
		listView.setonRefreshListener(new ServerRefreshListener(this));
		listView.setUpLoadListener(new ServerLoadMoreListener(this));
		ServiceListAdapter serviceAdapter = new ServiceListAdapter(this,
				new ArrayList<JavaServer>(), this);
		listView.setAdapter(serviceAdapter);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_bar:
			if (listView != null) {
				listView.setSelection(0);
			}
			break;
		case R.id.back:
			finish();
			break;
		// Expects the clicked view's tag to hold the JavaServer whose video should play.
		case R.id.server_video_url:
			openVideo((JavaServer) v.getTag());
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// the list's header row shifts positions by one
		Object item = parent.getItemAtPosition(position - 1);
		// Rows whose item is not a JavaServer are ignored.
		if (item instanceof JavaServer) {
			String serviceId = ((JavaServer) item).getServiceId();
			goServerInfo(serviceId);
		}
	}

}
