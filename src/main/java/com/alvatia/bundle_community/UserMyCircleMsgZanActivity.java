/*
 * Shows a paged list of messages fetched with messageType 2 under the likes title, and sends the
 * IDs of each loaded page through setUpdateNum with type 2. onCreate builds the views and triggers
 * the first load. Pull-to-refresh resets curPageNo to 1 and reloads, and load-more increments it
 * before loading. The first page goes to doLoad, which replaces the adapter's items, and later
 * pages go to doLoadMore, which appends them. onClick handles only the back button.
 */
package com.alvatia.bundle_community;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.alvatia.widget.EasyLoad;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.click.ZbjClickElement;
import com.alvatia.bundle_community.adapter.CircleMsgZanAdapter;
import com.alvatia.bundle_community.logic.CommunityLogic;
import com.alvatia.bundle_community.model.CommunityNewsNoticeListResponse;
import com.alvatia.bundle_basic.user.model.PingLunModel;
import com.alvatia.bundle_basic.user.model.PingLunRequest;
import com.alvatia.bundle_community.model.UserPriseListRequest;
import com.alvatia.bundle_community.model.UserPriseListResponse;
import com.alvatia.log.ZbjLog;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;
import java.util.List;

public class UserMyCircleMsgZanActivity extends ZbjBaseActivity implements View.OnClickListener{

	private InputMethodManager inputManager;

	private PullToRefreshListView mFootListView;

	private CircleMsgZanAdapter msgAdapter;

	private LinearLayout mEmptyView;

	private RelativeLayout pingLunLayout;
	private EditText pingLunEdit;
	private TextView centerView;

	private LinearLayout sendPinLayout;

	/**
	 * Page requested by the latest loadData call; refresh sets it back to 1.
	 */
	private int curPageNo = 1;

	private UserInfo userInfo;
	long userId = 0;
	private CommunityLogic logic;

	private boolean hasData = false;

	private ImageView mBackButton;

	private EasyLoad easyLoad;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_circle_msg_pinglun);
		curPageNo = 1;
		logic = new CommunityLogic(this);

		// initView must come first, because loadData's callback uses easyLoad and mFootListView.
		initView();
		initData();

	}

	private void initView() {
		mBackButton = (ImageView) findViewById(R.id.back);
		mBackButton.setOnClickListener(this);
		LayoutInflater layoutInflater = LayoutInflater.from(this);
		View emptyLayout = layoutInflater.inflate(
				R.layout.empty_layout_view, null);
		ImageView emptyImg = (ImageView) emptyLayout
				.findViewById(R.id.nocare_head_img);
		TextView emptyFirstLabel = (TextView) emptyLayout
				.findViewById(R.id.nocare_head_one);
		TextView emptyTomainView = (TextView) emptyLayout
				.findViewById(R.id.empty_tomain_view);
		pingLunLayout = (RelativeLayout) findViewById(R.id.circle_msg_topic_popup);
		pingLunEdit = (EditText) findViewById(R.id.circle_msg_topic_popup_edit);
		centerView = (TextView) findViewById(R.id.user_foot_title_name);
		sendPinLayout = (LinearLayout) findViewById(R.id.circle_msg_topic_popup_layout);
		sendPinLayout.setOnClickListener(this);
		centerView.setText(getString(R.string.likes));
		emptyFirstLabel
				.setText(getString(R.string.have_not_received_the_praise_of_continue));
		emptyTomainView.setText(getString(R.string.issue_topic));
		emptyImg.setImageResource(R.drawable.conversation_empty);
		// Finishes this screen and any UserMyCircleMsgActivity or UserMyCircleActivity the
		// container still holds, then opens the community_circle_release bundle.
		emptyTomainView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ZbjClickManager.getInstance().insertNormalLog(
						new ZbjClickElement("news_publish_praise", null));
				finish();
				Activity msgCircleActivity = ZbjContainer.getInstance()
						.getActivity(
								UserMyCircleMsgActivity.class.getSimpleName());
				if (msgCircleActivity != null) {
					msgCircleActivity.finish();
				}
				Activity circleActivity = ZbjContainer.getInstance()
						.getActivity(UserMyCircleActivity.class.getSimpleName());
				if (circleActivity != null) {
					circleActivity.finish();
				}
				ZbjContainer.getInstance().goBundle(
						UserMyCircleMsgZanActivity.this,
						"community_circle_release", null);
			}
		});

		// Dismissed by easyLoad.success(), which runs first in every load callback whatever the
		// status.
		easyLoad = new EasyLoad(this).show();

		mFootListView = (PullToRefreshListView) findViewById(R.id.user_foot_list);
		mFootListView.setEmptyView(emptyLayout);
		mFootListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
					@Override
					public void onRefresh(PullToRefreshBase<ListView> refreshView) {
						// Refresh restarts at page 1 and passes true, so the page replaces the
						// list.
						curPageNo = 1;
						loadData(true);
					}
				});
		mFootListView
				.setOnLoadMoreAndPreLoadListener(new PullToRefreshBase.OnLoadMoreAndPreLoadListener() {
					@Override
					public void onLoadMore() {
						// The page is advanced before the request and is not stepped back if the
						// load fails.
						curPageNo++;
						loadData(false);
					}
				});
	}

	private void initData() {

		loadData(true);
	}

	/**
	 * Requests 10 items of messageType 2 for curPageNo, and isFirstLoad decides whether the page
	 * replaces the list or is appended to it.
	 */
	private void loadData(final boolean isFirstLoad) {
		ZbjLog.d("msgPraise", "----->loadData:" + curPageNo);
		UserPriseListRequest request = new UserPriseListRequest();
		request.messageType = 2;// 1评论 2赞
		request.pageSize = 10;
		request.pageNo = curPageNo;
		logic.doGetMsgPingLun(request,
				new ZbjDataCallBack<UserPriseListResponse>() {

					@Override
					public void onComplete(int status,
										   UserPriseListResponse info, String msg) {
						easyLoad.success();
						if (status == 0) {
							// Only a full page keeps load-more enabled. A short or empty page, a
							// missing list or a non-zero status disables it.
							if (info != null && info.getData() != null
									&& info.getData().getList() != null) {
								if (isFirstLoad) {
									doLoad(info.getData().getList());
								} else {
									doLoadMore(info.getData().getList());
								}
								// For example, 10 items give true, while 6 or 0 items give false.
								mFootListView.setHaveMoreData(info.getData().getList().size() >= 10);
							} else {
								mFootListView.setHaveMoreData(false);
								// doLoad ends the refresh on the success path, so the first-load
								// failure paths end it here instead. Load-more paths don't call
								// onRefreshComplete.
								if (isFirstLoad) {
									mFootListView.onRefreshComplete();
								}
							}
						} else {
							mFootListView.setHaveMoreData(false);
							if (isFirstLoad) {
								mFootListView.onRefreshComplete();
							}
						}
					}
				}, false);
	}

	/**
	 * Sends the loaded message IDs with type 2 through doGetUserNewsUpdatePingLun and ignores the
	 * response. An empty list is still sent.
	 */
	private void setUpdateNum(List<Integer> ids) {
		PingLunRequest request = new PingLunRequest();
		request.setIds(ids);
		request.setType(2);
		logic.doGetUserNewsUpdatePingLun(request,
				new ZbjDataCallBack<CommunityNewsNoticeListResponse>() {

					@Override
					public void onComplete(int status,
							CommunityNewsNoticeListResponse model, String msg) {

					}
				}, false);
	}

	/**
	 * A page of exactly 10 items calls onRefreshComplete(false), and anything else, such as 4
	 * items, an empty page or null, calls onRefreshComplete(true). Each non-blank messageId must
	 * parse as an int, or Integer.parseInt throws before the list is shown.
	 */
	private void doLoad(List<PingLunModel> list) {
		if (list != null && list.size() == 10) {
			if (mFootListView != null) {
				mFootListView.onRefreshComplete(false);
			}
		} else {
			if (mFootListView != null) {
				mFootListView.onRefreshComplete(true);
			}
		}
		/***
		 * 设置已读属性
		 */
		List<Integer> ids = new ArrayList<Integer>();
		if (list != null) {
			for (PingLunModel model : list) {
				if (model != null && model.getMessageId() != null
						&& !"".equals(model.getMessageId().trim())) {
					ids.add(Integer.parseInt(model.getMessageId()));
				}
			}
		}
		setUpdateNum(ids);
		// The adapter is created once and reused, so later refreshes only replace its items.
		if (msgAdapter != null) {
			msgAdapter.setItems(list);
		} else {
			msgAdapter = new CircleMsgZanAdapter(this, list);
			mFootListView.setAdapter(msgAdapter);
		}

		// Called again with no argument after the items are set, in addition to the boolean call
		// at the top.
		if (mFootListView != null) {
			mFootListView.onRefreshComplete();
		}
	}

	/**
	 * Appends a later page after sending its IDs. On page 1 the adapter may still be missing and
	 * is created; other pages call addAll on msgAdapter directly.
	 */
	private void doLoadMore(List<PingLunModel> list) {
		List<Integer> ids = new ArrayList<Integer>();
		for (PingLunModel model : list) {
			if (model != null && model.getMessageId() != null
					&& !"".equals(model.getMessageId().trim())) {
				ids.add(Integer.parseInt(model.getMessageId()));
			}
		}
		setUpdateNum(ids);
		if (curPageNo == 1) {
			if (msgAdapter != null) {
				msgAdapter.addAll(list);
			} else {
				msgAdapter = new CircleMsgZanAdapter(this, list);
				mFootListView.setAdapter(msgAdapter);
			}
		} else {
			msgAdapter.addAll(list);
		}
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if(id == R.id.back){
			finish();
		}
	}

}
