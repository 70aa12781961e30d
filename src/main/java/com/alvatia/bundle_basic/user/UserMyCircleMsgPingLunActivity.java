/*
 * Shows the user's received comment messages as a paged list and lets the user reply to a chosen
 * one. loadData asks UserLogic for pages of ten with messageType 1. A first load or a
 * pull-to-refresh hands the page to doLoad, which replaces the list; load-more hands it to
 * doLoadMore, which appends. Both report the page's message ids through setUpdateNum. showPopup
 * records the tapped comment in pingModel, and the send button later reads it in addComment to
 * build the reply request.
 */
package com.alvatia.bundle_basic.user;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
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
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.router.PageRouter;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.adapter.CircleMsgPingLunAdapter;
import com.alvatia.bundle_basic.user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.CommunityNewsNoticeListResponse;
import com.alvatia.bundle_basic.user.model.PingLunModel;
import com.alvatia.bundle_basic.user.model.PingLunRequest;
import com.alvatia.bundle_basic.user.model.UserInfo;
import com.alvatia.bundle_basic.user.model.UserPriseListRequest;
import com.alvatia.bundle_basic.user.model.UserPriseListResponse;
import com.alvatia.bundle_community.logic.CommunityLogic;
import com.alvatia.bundle_community.model.CommunityAddCommentRequest;
import com.alvatia.bundle_community.model.CommunityAddCommentResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.telnoren.platform.utils.UserCity;
import com.alvatia.utils.common.ZbjCommonUtils;
import com.alvatia.widget.EasyLoad;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态消息-评论页面
 * 
 */
public class UserMyCircleMsgPingLunActivity extends BaseActivity implements View.OnClickListener{

	private ImageView mBackButton;

	
    private PullToRefreshListView mFootListView;
    /**
     * Created by whichever of doLoad or doLoadMore first finds it null, then reused so that later
     * pages replace or extend the same list.
     */
    private CircleMsgPingLunAdapter msgAdapter;
    
	private LinearLayout mEmptyView;
	
	/**
	 * One-based page number sent as pageNo: refresh resets it to 1, and load-more increments it
	 * before the request, so the second page is requested as 2.
	 */
	private int curPageNo = 1;
	
	private int sign = 1;
	long userId = 0;

	private boolean hasData=false;
	
	private UserLogic mUserLogic;
	private CommunityLogic logic;
    private TextView centerView;
    private LinearLayout sendPinLayout;
    
    private RelativeLayout pingLunLayout;
    private EditText pingLunEdit;
    private InputMethodManager inputManager;
	/**
	 * Only showPopup assigns this; while it is null, addComment sends a plain comment with empty
	 * parentsId and ownerId instead of a reply.
	 */
	private PingLunModel pingModel;// 当前选中评论对象
    
	private UserInfo userInfo;
	
	private EasyLoad easyLoad;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_circle_msg_pinglun);
		
		curPageNo = 1;
		sign = 2;
		mUserLogic = new UserLogic(this);
		logic = new CommunityLogic(this);
		// initView must run before initData, because the response callback in loadData uses
		// easyLoad and mFootListView, which initView assigns.
		initView();
		initData();
	}


	private void initView() {
		mBackButton = (ImageView) findViewById(R.id.back);
		mBackButton.setOnClickListener(this);

		// Inflated without a parent and given to the list through setEmptyView, so its prompt and
		// button appear while the adapter holds no rows.
		View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout_view, null);
		ImageView emptyImageView = (ImageView) emptyView.findViewById(R.id.nocare_head_img);
		TextView textOne = (TextView) emptyView.findViewById(R.id.nocare_head_one);
		TextView emptyTv = (TextView) emptyView.findViewById(R.id.empty_tomain_view);
		
    	pingLunLayout = (RelativeLayout)findViewById(R.id.circle_msg_topic_popup);
    	pingLunEdit = (EditText) findViewById(R.id.circle_msg_topic_popup_edit);
        centerView = (TextView) findViewById(R.id.user_foot_title_name);
        sendPinLayout = (LinearLayout) findViewById(R.id.circle_msg_topic_popup_layout);
        sendPinLayout.setOnClickListener(this);
        centerView.setText(Settings.resources.getString(R.string.comment_reply));
		
        textOne.setText(Settings.resources.getString(R.string.has_not_yet_received_a_comment_continue));
		emptyTv.setText(Settings.resources.getString(R.string.issue_topic));
		emptyImageView.setImageResource(R.drawable.conversation_empty);
		// Closes this page, plus the two circle pages if PageRouter still finds them by simple
		// class name, then opens the release route; finish() only schedules closing, so this
		// activity still serves as the context for open().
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
				PageRouter.getInstance().open(UserMyCircleMsgPingLunActivity.this, "community_circle_release", null);
			}
		});
		
		// The loading indicator shown here is cleared by the first response in loadData, whatever
		// its result code.
		easyLoad = new EasyLoad(this).show();
		mFootListView = (PullToRefreshListView) findViewById(R.id.user_foot_list);
		mFootListView.setEmptyView(emptyView);
		mFootListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// Refresh restarts paging at page 1 and passes isFirst true, so doLoad replaces
				// the current rows instead of appending.
				sign = 1;
				curPageNo = 1;
				loadData(true);
			}
		});
		
		// 加载更多时的回调
		mFootListView.setOnLoadMoreAndPreLoadListener(new PullToRefreshBase.OnLoadMoreAndPreLoadListener() {
			@Override
			public void onLoadMore() {
				// The page counter is advanced before the request, so the response is treated as
				// the next page and appended by doLoadMore.
				curPageNo++;
				loadData(false);
			}
		});
	}
	
    /**
     * 点击评论显示评论
     */
    public void showPopup(View view) {
    	// The view's tag must hold the PingLunModel being answered; the cast fails for any other
    	// tag type.
    	pingModel = (PingLunModel) view.getTag();
    	pingLunLayout.setVisibility(View.VISIBLE);
    	pingLunEdit.setHint(Settings.resources.getString(R.string.i_also_want_to_comment_word_limit_5_140));
    	pingLunEdit.setHint(Settings.resources.getString(R.string.reply) + Settings.resources.getString(R.string.class_a) + Settings.resources.getString(R.string.hint_word_limit_5_140));
    	// Returns true only for an Enter key event, which marks it handled; other editor actions
    	// are left to default handling.
    	pingLunEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
		    @Override    
		    public boolean onEditorAction(TextView v, int actionId,KeyEvent event) {  
				return (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
		    }  
		});  
    	pingLunEdit.setFocusable(true);  
    	pingLunEdit.setFocusableInTouchMode(true);
    	pingLunEdit.requestFocus();
    	// Focus is requested first, then the soft keyboard is asked to show for this field so
    	// typing can start right away.
    	inputManager = (InputMethodManager)pingLunEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    	inputManager.showSoftInput(pingLunEdit, 0);  
    }
	
	private void initData() {
		loadData(true);
	}


	private void loadData(final boolean isFirst) {
		// messageType 1 selects comments, and pageSize 10 is the same count that doLoad compares
		// against to tell a full page from a short one.
		UserPriseListRequest userMsgPingLunRequest = new UserPriseListRequest();
		userMsgPingLunRequest.messageType = 1;//动态消息：1为评论，2为赞
        userMsgPingLunRequest.pageSize= 10;
        userMsgPingLunRequest.pageNo = curPageNo;
		mUserLogic.doGetMsgPingLun(userMsgPingLunRequest, new ZbjDataCallBack<UserPriseListResponse>() {
			@Override
			public void onComplete(int code, UserPriseListResponse data, String info) {
				easyLoad.success();
				if (code == 0) {
					if (data != null && data.getData() != null && data.getData().getList() != null) {
						if (isFirst) {
							doLoad(data.getData().getList());
						} else {
							doLoadMore(data.getData().getList());
						}
						// Here more data stays enabled for any non-null list, even a short or
						// empty one; only a missing list or a non-zero code turns it off.
						mFootListView.setHaveMoreData(true);
					} else {
						mFootListView.setHaveMoreData(false);
					}
				} else {
					if(mFootListView != null){
                        mFootListView.setHaveMoreData(false);
                    }
				}
			}
		}, false);
	}

	/**
	 * 评论更新数量
	 * @param ids
	 */
	private void setUpdateNum(List<Integer> ids){
		// Sends the given ids with type 1, matching the comment message type; the response is
		// ignored, so a failure leaves the list unchanged.
		PingLunRequest pingLunRequest = new PingLunRequest();
		pingLunRequest.setIds(ids);
		pingLunRequest.setType(1);
		mUserLogic.doGetUserNewsUpdatePingLun(pingLunRequest, new ZbjDataCallBack<CommunityNewsNoticeListResponse>() {
			@Override
			public void onComplete(int resultCode,
					CommunityNewsNoticeListResponse data, String info) {
				
			}
		}, false);
	}
	
	
	private void doLoadMore(List<PingLunModel> list) {
		// Only message ids that are non-null and not blank after trimming are collected; for ids
		// "12", " " and null, the request carries [12].
		List<Integer> ids = new ArrayList<Integer>();
		for (PingLunModel pinglun : list) {
			if(pinglun!=null && pinglun.getMessageId() != null && !"".equals(pinglun.getMessageId().trim())){
				ids.add(Integer.parseInt(pinglun.getMessageId()));
			}
		}
		setUpdateNum(ids);
		// This branch handles a load-more response that arrives after a refresh has reset the page
		// to 1, creating the adapter if none exists; later pages rely on an adapter already
		// created by doLoad.
		if(curPageNo == 1){
			if (msgAdapter != null) {
				msgAdapter.addAll(list);
			} else {
				msgAdapter = new CircleMsgPingLunAdapter(this, list,this);
				mFootListView.setAdapter(msgAdapter);
			}
		}else{
			msgAdapter.addAll(list);
		}
	}

	private void doLoad(List<PingLunModel> list) {
		// Exactly ten rows, the requested page size, passes false to onRefreshComplete; fewer
		// rows, or a null list, passes true.
		if(list != null && list.size() == 10){
			if(mFootListView !=null){
				mFootListView.onRefreshComplete(false);
			}
		}else{
			if(mFootListView !=null){
				mFootListView.onRefreshComplete(true);
			}
		}
		// Collects the same non-blank message ids as doLoadMore, but also tolerates a null list,
		// in which case an empty id list is still sent.
		List<Integer> ids = new ArrayList<Integer>();
		if(list != null){
			for (PingLunModel pinglun : list) {
				if(pinglun!=null && pinglun.getMessageId() != null && !"".equals(pinglun.getMessageId().trim())){
					ids.add(Integer.parseInt(pinglun.getMessageId()));
				}
			}
		}
		setUpdateNum(ids);
		// An existing adapter has its items replaced, so a refresh drops previously appended
		// pages.
		if (msgAdapter != null) {
			msgAdapter.setItems(list);
		} else {
			msgAdapter= new CircleMsgPingLunAdapter(this, list,this);
			mFootListView.setAdapter(msgAdapter);
		}
	}



	/***
	 * 检测用户编辑的文档是否符合要求
	 */
	public boolean checkEtComment() {
		boolean result = false;
		// Length is measured after trimming, so "  abcd  " counts as four characters and is
		// rejected by the five-character minimum.
		String comments = pingLunEdit.getText().toString().trim();
		if (comments.length() < 5) {
			result = false;
		} else {
			result = true;
		}
		return result;
	}

	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", null));
			finish();
			break;
		case R.id.circle_msg_topic_popup_layout://发送按钮
			// Continues only when ZbjCommonUtils.goLogin returns false; then text shorter than
			// five characters shows a toast instead of sending.
			if (ZbjCommonUtils.goLogin(UserMyCircleMsgPingLunActivity.this) == false) {
				if (!checkEtComment()) {
					String info = Settings.resources.getString(R.string.pro_comment_content_can_not_be_less_than_5);
					ZbjToast.show(this, info);
				} else {
					ZbjClickManager.getInstance().insertNormalLog(new ClickElement("Message_reply", null));
					addComment(pingLunEdit.getText().toString().trim());
					Log.e("devlog","getRelevanceId="+pingModel.getRelevanceId());
				}
			}
			break;
		default:
			break;
		}
	}
    
    /**
     * 添加评论
     */
    public void addComment(final String comments) {
        // Builds a comment request from the typed text and the comment chosen in showPopup, then
        // posts it through CommunityLogic.
        CommunityAddCommentRequest communityAddCommentRequest = new CommunityAddCommentRequest();
        // A null or blank relevance type counts as 0; type "4" produces commentType 4, while "2",
        // 0 or any other number produces 1.
        int relevanceTypeInt = (pingModel == null || pingModel.getRelevanceType()==null || pingModel.getRelevanceType().trim().length()==0) ? 0 : Integer.parseInt(pingModel.getRelevanceType());
        if(relevanceTypeInt == 4){
            communityAddCommentRequest.commentType = 4;
        }else{
            communityAddCommentRequest.commentType = 1;
        }
        communityAddCommentRequest.content = comments;//回复
        if(pingModel != null){
        	communityAddCommentRequest.relevanceId = pingModel.getRelevanceId();
        }
       
        UserCity.UserCityData localec = ZbjCommonUtils.getLocalData();
        // When no local city data exists, both city and province fall back to the whole-country
        // string.
        communityAddCommentRequest.city = localec != null ? localec.getCityName() : Settings.resources.getString(R.string.whole_country);
        communityAddCommentRequest.province = localec != null ? localec.getProvinceName() : Settings.resources.getString(R.string.whole_country);
        boolean isBackComment = pingModel == null ? false : true;// 有选中的评论时为回复
        // A selected comment turns the request into a reply: its message id becomes parentsId and
        // its user id becomes ownerId.
        communityAddCommentRequest.parentsId = isBackComment ? pingModel.getMessageId() : "";//评论的ID
        communityAddCommentRequest.ownerId = isBackComment ? pingModel.getUserId() : "";
        logic.doCommunityAddComment(communityAddCommentRequest, new ZbjDataCallBack<CommunityAddCommentResponse>() {
            @Override
            public void onComplete(int code, CommunityAddCommentResponse data, String des) {
                // Only a zero code confirms with a toast and clears the field; other codes leave
                // the typed text in place with no message.
                if (code == 0) {
                    String info = Settings.resources.getString(R.string.hint_comment_success);
                    ZbjToast.show(getApplicationContext(), info);
                    pingLunEdit.setText("");
                }
            }
        }, false);
    }

}
