/*
 * Shows the user's collected community items in a pull-to-refresh list, fetched ten per page.
 * curPageNo is shared by both list listeners and the loader. A pull-down resets it to 1 and calls
 * getCollectionCircle(true), whose response goes to doLoad to replace the list. Reaching the end
 * increments it and calls getCollectionCircle(false), whose response goes to doLoadMore to append.
 * The empty view's button logs a click, finishes the host activity and posts a CommuSwitchBean
 * with channel 0 on HermesEventBus.
 */
package com.alvatia.bundle_community;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.widget.EasyLoad;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_community.adapter.CollectionDynamicAdapter;
import com.alvatia.bundle_community.bean.CollectionCircleBean;
import com.alvatia.bundle_community.bean.CommuSwitchBean;
import com.alvatia.bundle_community.logic.CommunityLogic;
import com.alvatia.bundle_community.model.CollectionCircleRequest;
import com.alvatia.bundle_community.model.CommunityCollectionResponse;
import com.alvatia.net.ZbjDataCallBack;

import java.util.List;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class CommunityCollectionDynamicFragment extends BaseFragment implements View.OnClickListener{

	private PullToRefreshListView mListView;	
	private CommunityLogic logic;
	private View mErrEmpty;
	/**
	 * Page number sent with each request: starts at 1, reset to 1 on refresh and incremented
	 * before each load-more.
	 */
	private int curPageNo = 1;
	private CollectionDynamicAdapter topicAdapter;
	private LinearLayout tarLayout;
	private EasyLoad easyLoad;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_my_circle_fragment, container, false);
		// Reset here so that a recreated view starts again from the first page.
		curPageNo = 1;
		// The host activity must be a ZbjBaseActivity, or this cast throws ClassCastException.
		logic = new CommunityLogic((ZbjBaseActivity) getActivity());
		// initView must run before initData, because the request callback uses mListView and
		// easyLoad, which initView creates.
		initView(view);
		initData();
		return view;
	}

	private void initView(View view) {
		mListView = (PullToRefreshListView) view.findViewById(R.id.circle_content_listview);
		// Inflated without a parent so it can be handed to the list as its empty view.
		mErrEmpty= LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout_view, null);
		ImageView iv = (ImageView) mErrEmpty.findViewById(R.id.nocare_head_img);
		TextView tv1 = (TextView) mErrEmpty.findViewById(R.id.nocare_head_one);
		TextView go = (TextView) mErrEmpty.findViewById(R.id.empty_tomain_view);
		tarLayout = (LinearLayout) view.findViewById(R.id.title_bar);
		tarLayout.setVisibility(View.GONE);
		tv1.setText(getString(R.string.did_not_find_your_collection_oh_you_can));
		iv.setImageResource(R.drawable.empty_pig_cry);
		go.setText(getString(R.string.go_shopping));
		go.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
	    		ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("wander",null));
				getActivity().finish();
				CommuSwitchBean communitySwitch = new CommuSwitchBean();
				communitySwitch.channel = 0;
				HermesEventBus.getDefault().post(communitySwitch);
			}
		});
		// Loading overlay stays up until the first response calls success().
		easyLoad = new EasyLoad(getActivity()).show();
		
		mListView.setEmptyView(mErrEmpty);
		mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				curPageNo = 1;		
				getCollectionCircle(true);				
			}
		});
		mListView.setOnLoadMoreAndPreLoadListener(new PullToRefreshBase.OnLoadMoreAndPreLoadListener() {
			
			@Override
			public void onLoadMore() {
				// Incremented before the request, so after page 1 the next call asks for page 2.
				curPageNo ++;
				getCollectionCircle(false);
			}
		});
	}

	public void initData() {
		getCollectionCircle(true);
	}
	
	/**
	 * Each request asks for relevance type 1, 10 items, page curPageNo. A response with code 0 and
	 * a non-empty list goes to doLoad or doLoadMore. An empty list, a missing body or a non-zero
	 * code ends the refresh and marks that no more data exists.
	 */
	private void getCollectionCircle(final boolean isFirstLoad) {
		CollectionCircleRequest request = new  CollectionCircleRequest();
		request.setRelevanceType(1);
		request.setSize(10);
		request.setPage(curPageNo);
		logic.doGetCommunCollectCircle(request,
				new ZbjDataCallBack<CommunityCollectionResponse>() {
					@Override
					public void onComplete(int code,
							CommunityCollectionResponse response, String msg) {
						// Called on every response, so the overlay is dismissed whether the
						// request succeeded or not.
						easyLoad.success();
						if (code == 0) {
							if (response != null
									&& response.getData() != null
									&& response.getData() .getListCollection() != null) {
								if (response.getData() .getListCollection() .size() == 0) {
									if (mListView != null) {
										mListView.onRefreshComplete(true);
										mListView.setHaveMoreData(false);
									}
								} else {
									if (isFirstLoad) {
										doLoad(response.getData() .getListCollection());
									} else {
										doLoadMore(response.getData() .getListCollection());
									}
									// Set even for a short page; doLoad and doLoadMore signal the
									// last page through the argument to onRefreshComplete.
									mListView.setHaveMoreData(true);
								}
							} else {
								if (mListView != null) {
									mListView.onRefreshComplete(true);
									mListView.setHaveMoreData(false);
								}
							}
						} else {
							mListView.onRefreshComplete(true);
							mListView.setHaveMoreData(false);
							
						}
					}
				}, false);
	}
	
	/**
	 * Appends a page. When curPageNo is 1 the adapter may not exist yet, so it is created here.
	 * For later pages it must already exist.
	 */
	private void doLoadMore(List<CollectionCircleBean> collects) {
		if (curPageNo == 1) {
			if (topicAdapter != null) {
				topicAdapter.addAll(collects);
			}else {
				topicAdapter = new CollectionDynamicAdapter(this, collects,logic);
				mListView.setAdapter(topicAdapter);
			}
		} else {
			topicAdapter.addAll(collects);
		}
		// Passes true when fewer than 10 items arrived: 10 items give false, 7 give true.
		mListView.onRefreshComplete(collects.size() != 10);

	}
	
	/**
	 * Replaces the list contents. The refresh completes with true unless exactly 10 items arrived,
	 * which means the page was full.
	 */
	private void doLoad(List<CollectionCircleBean> collects) {
		if (collects == null || collects.size() != 10) {
			if (mListView != null) {
				mListView.onRefreshComplete(true);
			}
		} else {
			if (mListView != null) {
				mListView.onRefreshComplete(false);
			}
		}
		if (topicAdapter != null) {
			topicAdapter.setItems(collects);
			// The adapter is set again after its items are replaced.
			mListView.setAdapter(topicAdapter);
		} else {
			topicAdapter = new CollectionDynamicAdapter(this, collects,logic);
			mListView.setAdapter(topicAdapter);
		}
	}

	@Override
	public void onClick(View v) {
		
	}
}
