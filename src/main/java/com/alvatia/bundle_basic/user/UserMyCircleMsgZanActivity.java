/*
 * Shows the user's received likes as a paged list, with the same refresh and load-more flow as the
 * comment page but without replying. loadData requests pages of ten with messageType 2. doLoad
 * replaces the rows on the first load or a refresh, and doLoadMore appends the rows for later
 * pages. Both send the page's message ids through setUpdateNum with type 2. The activity reuses
 * the comment page's layout, so the reply field and send area are found and wired, but onClick
 * acts only on the back button.
 */
package com.alvatia.bundle_basic.user;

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
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.router.PageRouter;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.adapter.CircleMsgZanAdapter;
import com.alvatia.bundle_basic.user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.CommunityNewsNoticeListResponse;
import com.alvatia.bundle_basic.user.model.PingLunModel;
import com.alvatia.bundle_basic.user.model.PingLunRequest;
import com.alvatia.bundle_basic.user.model.UserInfo;
import com.alvatia.bundle_basic.user.model.UserPriseListRequest;
import com.alvatia.bundle_basic.user.model.UserPriseListResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.widget.EasyLoad;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态消息-赞页面
 * 
 */
public class UserMyCircleMsgZanActivity extends BaseActivity implements View.OnClickListener{

	private ImageView mBackButton;

	
    private PullToRefreshListView mFootListView;
    private CircleMsgZanAdapter msgAdapter;
    
	private LinearLayout mEmptyView;
	
	/**
	 * One-based page number: refresh resets it to 1, and load-more increments it before calling
	 * loadData, so the second page is requested as 2.
	 */
	private int curPageNo = 1;
	long userId = 0;

	private boolean hasData=false;
	
	private UserLogic mUserLogic;
    private TextView centerView;
    private LinearLayout sendPinLayout;
    
    private RelativeLayout pingLunLayout;
    private EditText pingLunEdit;
    private InputMethodManager inputManager;
    
	private UserInfo userInfo;
	private EasyLoad easyLoad;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_circle_msg_pinglun);
		
		curPageNo = 1;
		// UserLogic must exist before initData runs, and initView must assign easyLoad and the
		// list before any response arrives.
		mUserLogic = new UserLogic(this);
		initView();
		initData();
	}


	private void initView() {
		mBackButton = (ImageView) findViewById(R.id.back);
		mBackButton.setOnClickListener(this);

		View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout_view, null);
		ImageView emptyImageView = (ImageView) emptyView.findViewById(R.id.nocare_head_img);
		TextView textOne = (TextView) emptyView.findViewById(R.id.nocare_head_one);
		TextView emptyTv = (TextView) emptyView.findViewById(R.id.empty_tomain_view);
		
    	// These views come from the shared comment layout; the send area is given this listener,
    	// but onClick has no case for it.
    	pingLunLayout = (RelativeLayout)findViewById(R.id.circle_msg_topic_popup);
    	pingLunEdit = (EditText) findViewById(R.id.circle_msg_topic_popup_edit);
        centerView = (TextView) findViewById(R.id.user_foot_title_name);
        sendPinLayout = (LinearLayout) findViewById(R.id.circle_msg_topic_popup_layout);
        sendPinLayout.setOnClickListener(this);
        centerView.setText(Settings.resources.getString(R.string.likes));
		
        textOne.setText(Settings.resources.getString(R.string.have_not_received_the_praise_of_continue));
		emptyTv.setText(Settings.resources.getString(R.string.issue_topic));
		emptyImageView.setImageResource(R.drawable.conversation_empty);
		emptyTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("news_publish_praise", null));
				finish();
				Activity activity = PageRouter.getInstance().findActivity(UserMyCircleMsgActivity.class.getSimpleName());
				if(activity != null){
					activity.finish();
				}
				Activity activityMy = PageRouter.getInstance().findActivity(UserMyCircleActivity.class.getSimpleName());
				if(activityMy != null){
					activityMy.finish();
				}
				PageRouter.getInstance().open(UserMyCircleMsgZanActivity.this, "community_circle_release", null);
			}
		});
		
		// Shown once here and cleared by the first response in loadData, whatever its code.
		easyLoad = new EasyLoad(this).show();
		mFootListView = (PullToRefreshListView) findViewById(R.id.user_foot_list);
		mFootListView.setEmptyView(emptyView);
		mFootListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// Refresh restarts at page 1 with isFirst true, so the response replaces the
				// current rows.
				curPageNo = 1;
				loadData(true);
			}
		});
		
		// 加载更多时的回调
		mFootListView.setOnLoadMoreAndPreLoadListener(new PullToRefreshBase.OnLoadMoreAndPreLoadListener() {
			@Override
			public void onLoadMore() {
				curPageNo++;
				loadData(false);
			}
		});
	}
	
	private void initData() {
		loadData(true);
	}


	private void loadData(final boolean isFirst) {
		// messageType 2 selects likes; pageSize 10 is the full-page size checked both here and in
		// doLoad.
		com.alvatia.log.Logger.log("msgPraise","----->loadData:"+curPageNo);
		UserPriseListRequest userMsgPingLunRequest = new UserPriseListRequest();
		userMsgPingLunRequest.messageType = 2;//动态消息：1为评论，2为赞
        userMsgPingLunRequest.pageSize= 10;
        userMsgPingLunRequest.pageNo = curPageNo;
		mUserLogic.doGetMsgPingLun(userMsgPingLunRequest, new ZbjDataCallBack<UserPriseListResponse>() {
			@Override
			public void onComplete(int code, UserPriseListResponse data, String info) {
				// The loading indicator is cleared before the result code is checked, so it
				// disappears on failure too.
				easyLoad.success();
				if (code == 0) {
					if(data != null && data.getData() != null && data.getData().getList()!=null ){
						if (isFirst) {
							doLoad(data.getData().getList());
						} else {
							doLoadMore(data.getData().getList());
						}
						// More data stays enabled only when a full page arrives. It
						// is turned off for a missing list or a non-zero code.
						mFootListView.setHaveMoreData(data.getData().getList().size() >= 10);
					} else {
						mFootListView.setHaveMoreData(false);
						// Refresh completion is only signalled for first loads, because load-more
						// did not start a pull-to-refresh.
						if (isFirst) {
							mFootListView.onRefreshComplete();
						}
					}
				} else {
					mFootListView.setHaveMoreData(false);
					if (isFirst) {
						mFootListView.onRefreshComplete();
					}
				}
			}
		}, false);
	}

	/**
	 * 点赞更新数量
	 * @param ids
	 */
	private void setUpdateNum(List<Integer> ids){
		// Reports the ids with type 2, matching the like message type; the response is ignored.
		PingLunRequest pingLunRequest = new PingLunRequest();
		pingLunRequest.setIds(ids);
		pingLunRequest.setType(2);
		mUserLogic.doGetUserNewsUpdatePingLun(pingLunRequest, new ZbjDataCallBack<CommunityNewsNoticeListResponse>() {
			@Override
			public void onComplete(int resultCode,
					CommunityNewsNoticeListResponse data, String info) {
				
			}
		}, false);
	}
	
	
	private void doLoad(List<PingLunModel> list) {
		// Exactly ten rows passes false to onRefreshComplete, while fewer rows or a null list
		// passes true.
		if(list != null && list.size() == 10){
			if(mFootListView !=null){
				mFootListView.onRefreshComplete(false);
			}
		}else{
			if(mFootListView !=null){
				mFootListView.onRefreshComplete(true);
			}
		}
		List<Integer> ids = new ArrayList<Integer>();
		// Blank or null message ids are skipped; a null list still sends an empty id list.
		if(list != null){
			for (PingLunModel pinglun : list) {
				if(pinglun!=null && pinglun.getMessageId() != null && !"".equals(pinglun.getMessageId().trim())){
					ids.add(Integer.parseInt(pinglun.getMessageId()));
				}
			}
		}
		setUpdateNum(ids);
		if (msgAdapter != null) {
			msgAdapter.setItems(list);
		} else {
			msgAdapter= new CircleMsgZanAdapter(this, list);
			mFootListView.setAdapter(msgAdapter);
		}
		// After the rows are set, the no-argument onRefreshComplete is also called, in addition to
		// the call made at the top of this method.
		if(mFootListView !=null){
			mFootListView.onRefreshComplete();
		}
	}
	
	private void doLoadMore(List<PingLunModel> list) {
		List<Integer> ids = new ArrayList<Integer>();
		// Only message ids that are non-null and not blank after trimming are collected; ids "7"
		// and "" yield [7].
		for (PingLunModel pinglun : list) {
			if(pinglun!=null && pinglun.getMessageId() != null && !"".equals(pinglun.getMessageId().trim())){
				ids.add(Integer.parseInt(pinglun.getMessageId()));
			}
		}
		setUpdateNum(ids);
		// A page of 1 here means a refresh reset the counter while this load-more was pending, so
		// the adapter is created if missing; other pages rely on the adapter from doLoad.
		if(curPageNo == 1){
			if (msgAdapter != null) {
				msgAdapter.addAll(list);
			} else {
				msgAdapter = new CircleMsgZanAdapter(this, list);
				mFootListView.setAdapter(msgAdapter);
			}
		}else{
			msgAdapter.addAll(list);
		}
	
	}

	
	@Override
	public void onClick(View v) {
		// Only the back button is handled; any other view id, including the send area, falls
		// through with no action.
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		default:
			break;
		}
	}
    
}
