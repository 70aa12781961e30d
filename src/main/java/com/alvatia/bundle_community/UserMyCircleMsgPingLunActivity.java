/*
 * Shows a paged list of messages fetched with messageType 1 and lets the user reply to one of
 * them. onCreate builds the views and starts the first load. Pull-to-refresh resets curPageNo to 1
 * and reloads, while load-more increments curPageNo before loading, so curPageNo always names the
 * page last requested. doLoad replaces the list with a page and doLoadMore appends one, and both
 * send the page's message IDs through setUpdateNum. showPopup stores the PingLunModel tagged on a
 * view in pingModel and opens the input; the send button then checks the text and posts it through
 * addComment, which reads pingModel to pick the target.
 */
package com.alvatia.bundle_community;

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
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.telnoren.platform.utils.UserCity;
import com.alvatia.widget.EasyLoad;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_community.adapter.CircleMsgPingLunAdapter;
import com.alvatia.bundle_community.logic.CommunityLogic;
import com.alvatia.bundle_community.model.CommunityAddCommentRequest;
import com.alvatia.bundle_community.model.CommunityAddCommentResponse;
import com.alvatia.bundle_community.model.CommunityNewsNoticeListResponse;
import com.alvatia.bundle_basic.user.model.PingLunModel;
import com.alvatia.bundle_basic.user.model.PingLunRequest;
import com.alvatia.bundle_community.model.UserPriseListRequest;
import com.alvatia.bundle_community.model.UserPriseListResponse;
import com.alvatia.bundle_community.utils.ZbjCommonUtils;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区消息-评论
 */
public class UserMyCircleMsgPingLunActivity extends ZbjBaseActivity implements
		View.OnClickListener {

	/**
	 * Looked up in showPopup, so it stays null until the reply input has been opened once.
	 */
	private InputMethodManager inputManager;

	private PullToRefreshListView mFootListView;

	private CircleMsgPingLunAdapter msgAdapter;

	private LinearLayout mEmptyView;

	private RelativeLayout pingLunLayout;
	private EditText pingLunEdit;
	private TextView centerView;

	private LinearLayout sendPinLayout;

	/**
	 * Page requested by the latest loadData call; it starts at 1 and is reset to 1 on refresh.
	 */
	private int curPageNo = 1;
	private int sign = 1;
	/**
	 * Message being replied to, taken from the tag of the view passed to showPopup. While it is
	 * null, addComment sends commentType 1 with empty parentsId and ownerId and leaves relevanceId
	 * unset.
	 */
	private PingLunModel pingModel;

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
		sign = 2;
		logic = new CommunityLogic(this);

		// initView must run before initData, because loadData's callback uses easyLoad and
		// mFootListView, which initView assigns.
		initView();
		initData();

	}

	private void initView() {
		mBackButton = (ImageView) findViewById(R.id.back);
		mBackButton.setOnClickListener(this);
		LayoutInflater layoutInflater = LayoutInflater.from(this);
		// Inflated with no parent and handed to the list as its empty view, so it shows only while
		// the adapter has no rows.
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
		centerView.setText(getString(R.string.comment_reply));
		emptyFirstLabel
				.setText(getString(R.string.has_not_yet_received_a_comment_continue));
		emptyTomainView.setText(getString(R.string.issue_topic));
		emptyImg.setImageResource(R.drawable.conversation_empty);
		// Finishes this screen. If the container still holds UserMyCircleMsgActivity and
		// UserMyCircleActivity, looked up by each class's simple name, it finishes them too, then
		// opens the community_circle_release bundle.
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
						UserMyCircleMsgPingLunActivity.this,
						"community_circle_release", null);
			}
		});

		// easyLoad.success() runs first in every load callback, whatever the status, so this
		// indicator is dismissed after the first response.
		easyLoad = new EasyLoad(this).show();

		mFootListView = (PullToRefreshListView) findViewById(R.id.user_foot_list);
		mFootListView.setEmptyView(emptyLayout);
		mFootListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
					@Override
					public void onRefresh(PullToRefreshBase<ListView> refreshView) {
						// Refresh restarts from page 1 and passes true, so the result replaces the
						// list instead of being appended.
						sign = 1;
						curPageNo = 1;
						loadData(true);
					}
				});
		mFootListView
				.setOnLoadMoreAndPreLoadListener(new PullToRefreshBase.OnLoadMoreAndPreLoadListener() {
					@Override
					public void onLoadMore() {
						// The page is advanced before the request and is not stepped back if the
						// request fails or returns nothing.
						curPageNo++;
						loadData(false);
					}
				});
	}

	public void showPopup(View view) {
		// The tag is cast directly, so the view passed in must carry a PingLunModel.
		pingModel = (PingLunModel) view.getTag();

		pingLunLayout.setVisibility(View.VISIBLE);
		// The next setHint replaces this hint straight away, so only the reply + class_a +
		// word-limit text is shown.
		pingLunEdit.setHint(getString(R.string.i_also_want_to_comment_word_limit_5_140));

		pingLunEdit
				.setHint(getString(R.string.reply) + getString(R.string.class_a) + getString(R.string.hint_word_limit_5_140));

		pingLunEdit
				.setOnEditorActionListener(new TextView.OnEditorActionListener() {

					@Override
					public boolean onEditorAction(TextView view, int actionId,
							KeyEvent event) {
						// the event is null when triggered by an IME action
						if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
							// Returning true consumes the Enter key event so it has no effect in
							// the field. Every other case returns false and keeps the default
							// handling.
							return true;
						}

						return false;
					}
				});
		// The field is made focusable and given focus before showSoftInput, which opens the
		// keyboard only for the focused view.
		pingLunEdit.setFocusable(true);
		pingLunEdit.setFocusableInTouchMode(true);
		pingLunEdit.requestFocus();
		inputManager = (InputMethodManager) pingLunEdit.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.showSoftInput(pingLunEdit, 0);
	}

	private void initData() {

		loadData(true);
	}

	/**
	 * Requests 10 items of messageType 1 for curPageNo, and isFirstLoad picks doLoad or
	 * doLoadMore. Any response that carries a list, even an empty one, sets setHaveMoreData(true).
	 * A missing list or a non-zero status sets it to false.
	 */
	private void loadData(final boolean isFirstLoad) {
		UserPriseListRequest request = new UserPriseListRequest();
		request.messageType = 1;
		request.pageSize = 10;
		request.pageNo = curPageNo;
		logic.doGetMsgPingLun(request,
				new ZbjDataCallBack<UserPriseListResponse>() {

					@Override
					public void onComplete(int status,
							UserPriseListResponse info, String msg) {
						easyLoad.success();
						if (status == 0) {
							if (info != null && info.getData() != null
									&& info.getData().getList() != null) {
								if (isFirstLoad) {
									doLoad(info.getData().getList());
								} else {
									doLoadMore(info.getData().getList());
								}

								mFootListView.setHaveMoreData(true);
							} else {
								mFootListView.setHaveMoreData(false);
							}
						} else {
							if (mFootListView != null) {
								mFootListView.setHaveMoreData(false);
							}
						}

					}

				}, false);
	}

	/**
	 * Sends the collected message IDs with type 1 through doGetUserNewsUpdatePingLun and ignores
	 * the response. An empty ID list is still sent.
	 */
	private void setUpdateNum(List<Integer> ids) {
		PingLunRequest request = new PingLunRequest();
		request.setIds(ids);
		request.setType(1);
		logic.doGetUserNewsUpdatePingLun(request,
				new ZbjDataCallBack<CommunityNewsNoticeListResponse>() {

					@Override
					public void onComplete(int status,
							CommunityNewsNoticeListResponse model, String msg) {

					}
				}, false);
	}

	/**
	 * Appends a page. IDs are collected first, and each non-blank messageId must parse as an int,
	 * or Integer.parseInt throws before the adapter is touched. On page 1 the adapter may not
	 * exist yet, so one is created; later pages call addAll on msgAdapter directly.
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
				msgAdapter = new CircleMsgPingLunAdapter(this, list, this);
				mFootListView.setAdapter(msgAdapter);
			}
		} else {
			msgAdapter.addAll(list);
		}
	}

	/**
	 * Shows the first page. A page of exactly 10 items calls onRefreshComplete(false). Anything
	 * else, such as 7 items, an empty page or a null list, calls onRefreshComplete(true).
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

		// The adapter is created on the first load and reused afterwards, so a refresh swaps its
		// items instead of setting a new adapter on the list.
		if (msgAdapter != null) {
			msgAdapter.setItems(list);
		} else {
			msgAdapter = new CircleMsgPingLunAdapter(this, list, this);
			mFootListView.setAdapter(msgAdapter);
		}
	}

	/**
	 * True when the trimmed text has at least 5 characters: "  abcd " trims to 4 and gives false,
	 * while "abcde" gives true.
	 */
	public boolean checkEtComment() {
		boolean flag;
		if (pingLunEdit.getText().toString().trim().length() >= 5) {
			flag = true;
		} else
			flag = false;
		return flag;
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.circle_msg_topic_popup_layout) {
			// The send path runs only when ZbjCommonUtils.goLogin returns false.
			if (!ZbjCommonUtils.goLogin(UserMyCircleMsgPingLunActivity.this)) {
				if (checkEtComment()) {
					ZbjClickManager.getInstance().insertNormalLog(
							new ZbjClickElement("Message_reply", null));
					// The trimmed text is sent. The log line below reads pingModel, so showPopup
					// must have run before this button is used.
					addComment(pingLunEdit.getText().toString().trim());
					Log.e("CircleMsg", "getRelevanceId=" + pingModel.getRelevanceId());
				} else {
					ZbjToast.show(
							UserMyCircleMsgPingLunActivity.this,
							getString(R.string.pro_comment_content_can_not_be_less_than_5));
				}
			}
		} else if (id == R.id.back) {
			ZbjClickManager.getInstance().insertNormalLog(
					new ZbjClickElement("backbtn", null));
			finish();
		}
	}

	/**
	 * commentType is 4 only when pingModel's relevanceType parses to 4, so "4" gives 4 and "2" or
	 * a blank value gives 1. A non-blank relevanceType must be an integer string, or parseInt
	 * throws. City and province fall back to the whole_country string when there is no local city
	 * data.
	 */
	public void addComment(String content) {
		CommunityAddCommentRequest request = new CommunityAddCommentRequest();
		int type = 0;
		if (pingModel != null && pingModel.getRelevanceType() != null
				&& pingModel.getRelevanceType().trim().length() != 0) {
			type = Integer.parseInt(pingModel.getRelevanceType());
		}
		if (type == 4) {
			request.commentType = 4;
		} else {
			request.commentType = 1;
		}

		request.content = content;
		if (pingModel != null) {
			request.relevanceId = pingModel.getRelevanceId();
		}

		UserCity.UserCityData data = ZbjCommonUtils.getLocalData();
		request.city = data != null ? data.getCityName() : getString(R.string.whole_country);
		request.province = data != null ? data.getProvinceName() : getString(R.string.whole_country);

		// A non-null pingModel makes this a reply: its messageId becomes parentsId and its userId
		// becomes ownerId.
		boolean isReply = pingModel == null ? false : true;
		request.parentsId = isReply ? pingModel.getMessageId() : "";
		request.ownerId = isReply ? pingModel.getUserId() : "";

		logic.doCommunityAddComment(request,
				new ZbjDataCallBack<CommunityAddCommentResponse>() {

					@Override
					public void onComplete(int status,
							CommunityAddCommentResponse model, String msg) {
						// Only status 0 shows the success toast and clears the input; any other
						// status leaves the typed text in place with no message.
						if (status == 0) {
							ZbjToast.show(UserMyCircleMsgPingLunActivity.this, getString(R.string.hint_comment_success));
							pingLunEdit.setText("");
						}
					}
				}, false);
	}

}
