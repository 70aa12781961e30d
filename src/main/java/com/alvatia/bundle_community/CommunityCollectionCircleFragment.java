/*
 * Lists the circles the user has collected, ten per page, in a pull-to-refresh list. Pulling down
 * resets curPageNo to 1 and reloads through doLoad, which replaces the adapter's items; reaching
 * the end raises curPageNo and appends through doLoadMore. Each request sends relevance type 4 and
 * the current page, and the response also sets whether the list offers more data. With no items
 * the list shows an empty view whose button closes the activity and posts a CommuSwitchBean with
 * channel 1.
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
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.click.ZbjClickElement;
import com.alvatia.bundle_community.adapter.CollectionCircleAdapter;
import com.alvatia.bundle_community.bean.CollectionCircleBean;
import com.alvatia.bundle_community.bean.CommuSwitchBean;
import com.alvatia.bundle_community.logic.CommunityLogic;
import com.alvatia.bundle_community.model.CollectionCircleRequest;
import com.alvatia.bundle_community.model.CommunityCollectionResponse;
import com.alvatia.net.ZbjDataCallBack;

import java.util.List;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class CommunityCollectionCircleFragment extends BaseFragment implements View.OnClickListener {

	private View mErrEmpty;
    private LinearLayout tarLayout;
	private PullToRefreshListView mListView;
	private CollectionCircleAdapter topicAdapter;
	/**
	 * One-based page number sent with the next request; raised before a load-more request, reset
	 * to 1 on refresh and on view creation.
	 */
	private int curPageNo = 1;
	private CommunityLogic logic;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_my_circle_fragment,
				container, false);
		curPageNo = 1;
		// The host activity must be a ZbjBaseActivity, otherwise this cast throws.
		logic = new CommunityLogic((ZbjBaseActivity) getActivity());
		initView(view);
		// The first page is requested as soon as the view exists, before onCreateView returns.
		initData();
		return view;
	}
	private void initView(View view) {
		mListView = (PullToRefreshListView) view
				.findViewById(R.id.circle_content_listview);
		// Inflated without a parent and handed to setEmptyView, which shows it while the list has
		// no items.
		mErrEmpty = LayoutInflater.from(getActivity()).inflate(
				R.layout.empty_layout_view, null);
		ImageView headImg = (ImageView) mErrEmpty
				.findViewById(R.id.nocare_head_img);
		TextView headOne = (TextView) mErrEmpty
				.findViewById(R.id.nocare_head_one);
		TextView toMainView = (TextView) mErrEmpty
				.findViewById(R.id.empty_tomain_view);
        tarLayout = (LinearLayout)view.findViewById(R.id.title_bar);
        tarLayout.setVisibility(View.GONE);
		headOne.setText(getString(R.string.did_not_find_your_collection_oh_you_can));
		headImg.setImageResource(R.drawable.empty_pig_cry);
		toMainView.setText(getString(R.string.go_shopping));
		toMainView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("wander", null));
				// Finishes the host activity first, then posts a CommuSwitchBean with channel 1
				// through HermesEventBus for any listening screen.
				getActivity().finish();
				CommuSwitchBean bean = new CommuSwitchBean();
				bean.channel = 1;
				HermesEventBus.getDefault().post(bean);
			}
		});
		mListView.setEmptyView(mErrEmpty);
		mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				curPageNo = 1;
				getCollectionCircle(true);
			}
		});
		mListView
				.setOnLoadMoreAndPreLoadListener(new PullToRefreshBase.OnLoadMoreAndPreLoadListener() {

					@Override
					public void onLoadMore() {
						// Example: after the first page, curPageNo goes from 1 to 2 and the
						// request asks for page 2.
						curPageNo++;
						getCollectionCircle(false);
					}
				});

	}
	public void initData() {
		getCollectionCircle(true);
	}

	@Override
	public void onClick(View v) {
		
	}
	
	/**
	 * 获取收藏的圈子
	 * 
	 * @param isFirstLoad
	 *            是否首次加载
	 */
	private void getCollectionCircle(final boolean isFirstLoad) {
		CollectionCircleRequest request = new CollectionCircleRequest();
		request.setRelevanceType(4);
		// This size of 10 matches the full-page check in doLoad.
		request.setSize(10);
		request.setPage(curPageNo);
		logic.doGetCommunCollectCircle(request,
				new ZbjDataCallBack<CommunityCollectionResponse>() {
					@Override
					public void onComplete(int rspCode,
							CommunityCollectionResponse responseData,
							String message) {
						if (mListView != null) {
							// Called on every response, before the result is checked, so the
							// refresh indicator stops even on failure.
							mListView.onRefreshComplete();
						}
						if (rspCode == 0) {
							if (responseData != null
									&& responseData.getData() != null
									&& responseData.getData()
											.getListCollection() != null) {
									// An empty page ends paging: no more data is offered and the
									// existing items stay.
									if (responseData.getData()
											.getListCollection().size() == 0) {
										if (mListView != null) {
											mListView.onRefreshComplete(true);
											mListView.setHaveMoreData(false);
										}
									} else {
										if (isFirstLoad) {
											doLoad(responseData.getData()
													.getListCollection());
										} else {
											doLoadMore(responseData.getData()
													.getListCollection());
										}
										// Any non-empty page keeps paging on, even one shorter
										// than ten items.
										mListView.setHaveMoreData(true);
									}
								
							} else {
								if (mListView != null) {
									mListView.onRefreshComplete(true);
									mListView.setHaveMoreData(false);
								}

							}
						} else {
							// A failed response turns off further load-more requests.
							mListView.setHaveMoreData(false);
						}
					}
				}, false);
	}

	/**
	 * 加载更多数据
	 * 
	 * @param circleList
	 */
	private void doLoadMore(List<CollectionCircleBean> circleList) {
		// On page 1 an adapter is created if none exists; on later pages items are appended to the
		// adapter doLoad created, which must already exist.
		if (curPageNo == 1) {
			if (topicAdapter != null) {
				topicAdapter.addAll(circleList);
			} else {
				topicAdapter = new CollectionCircleAdapter(this, circleList,
						logic);
				mListView.setAdapter(topicAdapter);
			}

		} else {
			topicAdapter.addAll(circleList);
		}
	}

	/**
	 * 刷新，加载第一页数据
	 * 
	 * @param circleList
	 */
	private void doLoad(List<CollectionCircleBean> circleList) {
		// A full page of 10 calls onRefreshComplete(false) and a shorter one
		// onRefreshComplete(true); for example 7 items on the first page pass true.
		if (circleList != null && circleList.size() == 10) {
			if (mListView != null) {
				mListView.onRefreshComplete(false);
			}
		} else {
			if (mListView != null) {
				mListView.onRefreshComplete(true);
			}
		}
		// An existing adapter takes the new items and is attached again; otherwise a new one is
		// built with this fragment, the list and the shared logic.
		if (topicAdapter != null) {
			topicAdapter.setItems(circleList);
			mListView.setAdapter(topicAdapter);
		} else {
			topicAdapter = new CollectionCircleAdapter(this, circleList, logic);
			mListView.setAdapter(topicAdapter);
		}
	}

}
