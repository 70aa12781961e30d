package com.alvatia.bundle_basic.home.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatia.router.PageRouter;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.notice.logic.NoticeLogic;
import com.alvatia.bundle_basic.notice.model.GetUnreadNoticeNumberResponse;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.bundle_im.utils.ZBJImEvent;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;

/**
 * Chat tab: hosts the conversation list inside rong_content and shows the unread system-notice
 * badge.
 */
public class ConversationListDynamicFragment extends Fragment {
	private TextView mNoticeNumberTextView;// 未读消息数
	private NoticeLogic mNoticeLogic;

	private TextView tvTips;			// 连接提醒
	private int unreadNumber;			// 未读消息数
	private boolean isFirsLoad = true;	// 是否第一次加载
	private String userid;				// 当前登录用户ID

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.rong_activity, container, false);

		// The host activity must be a MainFragmentActivity, or this cast throws.
		mNoticeLogic = new NoticeLogic((MainFragmentActivity)getContext());

		initView(view);

		// The first build adds the list fragment and clears isFirsLoad, so later visibility
		// changes may rebuild it.
		initConversation(false);

		// The user id is recorded here so setUserVisibleHint can tell when the logged-in account
		// has changed.
		if (UserCache.getInstance().getUser() != null) {
			userid = UserCache.getInstance().getUser().getUser_id();
		}
		return view;
	}

	/**
	 * true replaces the list fragment that is already in rong_content; false adds the first one
	 * and marks the first load as done.
	 */
	private void initConversation(boolean isreplace) {
		ConversationListFragment conversationListFragment = new ConversationListFragment();
		Uri uri = Uri.parse("rong://" + getActivity().getApplicationInfo().packageName).buildUpon()
				.appendPath("conversationlist")
				.appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
				.build();

		conversationListFragment.setUri(uri);
		FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

		if(isreplace){
			transaction.replace(R.id.rong_content,conversationListFragment);
		}else {
			transaction.add(R.id.rong_content, conversationListFragment);
			isFirsLoad = false;
		}
		try {
			transaction.commit();
		} catch (Exception e) {

		}
		// Passing null hides the connection tip.
		showStateMsg(null);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Nothing is rebuilt before the initial add, so a replace can never come before the add.
		if(isVisibleToUser && !isFirsLoad){
			String tempUserId = null;
			if (UserCache.getInstance().getUser() != null) {
				tempUserId = UserCache.getInstance().getUser().getUser_id();
			}

			// True on login, logout or an account switch. Both ids null counts as no change.
			boolean isChangeLogin = (userid == null && tempUserId != null) || (userid != null && tempUserId == null) || (userid != null && tempUserId != null && !userid.equals(tempUserId));
			if(isChangeLogin){
				userid = tempUserId;
				initConversation(true);
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		try {
			ZBJImEvent.getInstance().updateUnreadMsg();
			getSysNotice();
		} catch (Exception e){

		}

	}

	/**
	 * A null or empty message hides the tip. Calls made before initView has found tvTips are
	 * ignored.
	 */
	public void showStateMsg(String msg){
		if (tvTips != null) {
			if (!TextUtils.isEmpty(msg)) {
				tvTips.setVisibility(View.VISIBLE);
				tvTips.setText(msg);
			} else {
				tvTips.setVisibility(View.GONE);
			}
		}
	}

	private void initView(View view){
		tvTips = (TextView) view.findViewById(R.id.chat_tip);

		mNoticeNumberTextView = (TextView) view.findViewById(R.id.notice_number);

		view.findViewById(R.id.chat_to).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (UserCache.getInstance().getUser() == null) {
					PageRouter.getInstance().open(getActivity(), "login");
				} else {
					Bundle bundle = new Bundle();
					bundle.putInt("unreadNum", unreadNumber);
					// Request code 8 pairs with onActivityResult, which refreshes the badge when
					// the notice page returns.
					PageRouter.getInstance().open(getActivity(), "notice", bundle,8);
				}

			}
		});
		// 客服咨询
		view.findViewById(R.id.kefu).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (UserCache.getInstance().getUser() == null) {
					PageRouter.getInstance().open(getActivity(), "login");
				} else {
					Bundle bundle = new Bundle();
					bundle.putString("url","http://v3.faqrobot.org/robot/h5chat.html?jid=YOUR_JID&sysNum=YOUR_SYS_NUM");
					bundle.putString("title", Settings.resources.getString(R.string.customer_service));
					bundle.putBoolean("isbreak", false);
					PageRouter.getInstance().open(getActivity(), "web", bundle);
				}

			}
		});
	}
	
	/**
	 * 获取未读的系统消息
	 */
	private void getSysNotice() {
		if (UserCache.getInstance().getUser() != null) {
			// Only code 0 updates the badge; on any other code the old count stays on screen.
			// Logged-out users send no request.
			mNoticeLogic.doGetUnReadNoticeNumber("1", new ZbjDataCallBack<GetUnreadNoticeNumberResponse>() {
				@Override
				public void onComplete(int code, GetUnreadNoticeNumberResponse response, String msg) {
					if (code == 0) {
						updateNoticeNum(response);
					}
				}
			}, false);
		}

	}
	
	private void updateNoticeNum(GetUnreadNoticeNumberResponse res) {
		if (res != null && res.getData() != null) {
			int num = res.getData().getUnreadCount();
			// Zero or negative hides the badge. Counts above 99 show "···", so 5 shows "5" and 120
			// shows "···".
			if (num <= 0) {
				mNoticeNumberTextView.setVisibility(View.GONE);
			} else {
				mNoticeNumberTextView.setVisibility(View.VISIBLE);
				if (num > 99) {
					mNoticeNumberTextView.setText("···");
				} else {
					mNoticeNumberTextView.setText(num + "");
				}
			}
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 8 matches the request code used when the notice page was opened.
		if(requestCode == 8){
			getSysNotice();
		}
	}


}
