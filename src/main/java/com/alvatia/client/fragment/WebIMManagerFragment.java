package com.alvatia.client.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.client.R;
import com.alvatia.client.activity.BuyerIMActivity;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.client.activity.NoticeCenterActivity;
import com.alvatia.bundle_basic.notice.model.Notice;
import com.alvatia.client.model.user.UserNotice;
import com.alvatia.client.net.notice.GetNoticeResponse;
import com.alvatia.bundle_basic.home.view.ListLoadingView;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;
import com.alvatia.config.Settings;
import com.alvatia.im.HuhuNewAdapter;
import com.alvatia.im.im_jsonarray.IMOnLine;
import com.alvatia.im.im_people.IMPeopleData;
import com.alvatia.im.im_people.IMPeopleFace;
import com.alvatia.im.im_sockets.ImSocketConnect;
import com.alvatia.im.utils.ChatData;
import com.alvatia.im.utils.IMSocketListener;
import com.alvatia.im.utils.IMUtils;
import com.alvatia.log.Log;
import com.alvatia.model.cache.NoticeCache;
import com.alvatia.model.cache.UserCache;
import com.alvatia.bundle_im.logic.ImLogic;
import com.alvatia.bundle_basic.notice.logic.NoticeLogic;
import com.alvatia.model.user.UserInfo;
import com.alvatia.utils.StringUtils;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class WebIMManagerFragment extends Fragment implements IMSocketListener {

	Context context = null;
	private LinearLayout contentView = null;
	PullToRefreshListView listView = null;
	private ListLoadingView loadingView = null;
	private TextView tipView = null;

	private LinearLayout systemItemView = null;
	LinearLayout officeItemView = null;
	String officeIcon = "";
	private TextView lastMsgView = null;
	private TextView unreadCountView = null;
	private TextView timeView = null;

	HuhuNewAdapter adapter = null;
	int pageIndex = 0;
	private int pageSize = 10;
	int unreadCount = 0;
	boolean isFirstPage = false;
	boolean needNoticeRefresh;

	int noticeNum = 0;
	private NoticeLogic noticeLogic;
	private ImLogic imLogic;

	private void updateOnLineStatus(IMOnLine data) {
		if (adapter != null) {
			if (data != null) {
				adapter.setOnlineStatus(data);
				loadingView.setVisibility(View.GONE);
			}
		}
	}

	private void updateOfficeMessages(ArrayList<IMPeopleData> personList) {
		SimpleDateFormat format = new SimpleDateFormat("MM-dd");
		// When the signed-in user is not the office id, office rows are removed from the list so
		// they appear only in the office header. The i-- keeps the loop from skipping the element
		// that moves into the removed slot.
		for (int i = 0; i < personList.size(); i++) {
			IMPeopleData tmpData = personList.get(i);
			if (tmpData.from.equals("9593772") || tmpData.to.equals("9593772")) {
				if (tmpData.unread > 0) {
					unreadCount++;
				}
				String lastMsg = tmpData.msg;
				long updateTime = tmpData.publishTime;
				// Each matching row overwrites the header text, so the last office row in the list
				// sets the message and time shown.
				lastMsgView.setText(lastMsg);
				timeView.setText(format.format(new Date(updateTime)));
				if (UserCache.getInstance().getUser() != null && !UserCache.getInstance().getUser().getUser_id().equals("9593772")) {
					personList.remove(i);
					i--;
				}
			}
		}
		// A count below 10 is shown as a number, so 3 shows "3". A count of 10 or more, for
		// example 12, shows an empty badge with the contacts_more marker instead.
		if (unreadCount > 0) {
			if (unreadCount < 10) {
				unreadCountView.setText(unreadCount + "");
				unreadCountView.setVisibility(View.VISIBLE);
				officeItemView.findViewById(R.id.contacts_more).setVisibility(View.GONE);
			} else {
				unreadCountView.setText("");
				unreadCountView.setVisibility(View.VISIBLE);
				officeItemView.findViewById(R.id.contacts_more).setVisibility(View.VISIBLE);
			}
		} else {
			unreadCountView.setVisibility(View.GONE);
		}
	}

	private void showPeopleList(ArrayList<IMPeopleData> status, ArrayList<IMPeopleFace> face) {
		Log.d("--setPeopleAndFace--", "" + Thread.currentThread().getId());
		// This does nothing when there is no adapter and either list is null. loadingView is
		// hidden only when this guard passes.
		if (adapter != null || (status != null && face != null)) {
			if (status != null && face != null) {
				updateOfficeMessages(status);
				// A non-empty adapter gets the page appended. Otherwise a fresh adapter is built,
				// and only then is the unread count fetched.
				if ((adapter != null) && adapter.getCount() != 0) {
					adapter.addListItems(status, isFirstPage);
					isFirstPage = false;
				} else {
					adapter = new HuhuNewAdapter(context, status, UserCache.getInstance().getUserId());
					listView.setAdapter(adapter);
					listView.setOnItemClickListener(new ConversationClickListener());
					loadUnRead();
				}
				adapter.setFaceList(face);
				((MainFragmentActivity) context).setUnreadCount(noticeNum + unreadCount + adapter.getUnreadNum());
			}
			loadingView.setVisibility(View.GONE);
		}
	}

	/**
	 * initSystemItem must run before initOfficeItem, because the click listener expects the system
	 * row at position 1 and the office row at 2. Both headers are added here, before any
	 * setAdapter call in this class.
	 */
	private void initViews() {
		if (contentView != null) {
			listView = (PullToRefreshListView) contentView.findViewById(R.id.data_content_list);
			loadingView = (ListLoadingView) contentView.findViewById(R.id.show_loading);
			tipView = (TextView) contentView.findViewById(R.id.im_tip);
			tipView.setOnClickListener(new TipClickListener(this));
			initSystemItem();
			updateSystemNotice();
			initOfficeItem();
			loadFaces();
			listView.setOnRefreshListener(new RefreshListener(this));
			listView.setOnLastItemVisibleListener(new LastItemVisibleListener(this));

		}
	}

	final void initConversations() {
		if (UserCache.getInstance().getUser() == null) {
			loadingView.setVisibility(View.GONE);
			adapter = new HuhuNewAdapter(context, new ArrayList<IMPeopleData>(), "");
			listView.setAdapter(adapter);
		} else {
			loadNotice();
		}
	}

	final void connectIm() {
		UserInfo user = UserCache.getInstance().getUser();
		if (user != null) {
			IMUtils.setModel(3);
			String user_id = "";
			if (user.getUser_id() != null) {
				user_id = user.getUser_id();
			}
			String user_name = "";
			if (user.getNickname() != null) {
				user_name = user.getNickname();
			}
			// A missing id, nickname or userkey shows a toast and stops the connect.
			if (user_id.equals("") || user_name.equals("")) {
				((MainFragmentActivity) getActivity()).showToast("无法连接到消息服务器，请尝试重新登录，如仍有问题，请联系客服人员");
				return;
			}
			String userkey = UserCache.getInstance().getUserkey();
			if (StringUtils.isEmpty(userkey)) {
				((MainFragmentActivity) getActivity()).showToast("您无法进行聊天，请尝试重新登录，如仍有问题，请联系客服人员");
				return;
			}
			// The nickname is URL-encoded because it goes into the Cookie header value. The
			// single-argument encode uses the platform default charset.
			user_name = URLEncoder.encode(user_name);
			String cookie = "userid=" + user_id + ";nickname=" + user_name + ";userkey=" + userkey;
			// The t parameter makes the URL differ on every call.
			String url = IMUtils.SOCKET_URL + "?user=" + user_id + '&' + "t=" + System.currentTimeMillis();
			List nameValues = Arrays.asList(new BasicNameValuePair[] { new BasicNameValuePair("Cookie", cookie) });
			ImSocketConnect.getInstence().registInterface(this);
			ImSocketConnect.getInstence().initSoket(user_id, user_name, url, nameValues);
			boolean ioS = ImSocketConnect.getInstence().creatSocket();
			// Only after a socket is created is the adapter replaced with an empty one and the
			// first page requested.
			if (ioS) {
				adapter = new HuhuNewAdapter(context, new ArrayList<IMPeopleData>(), user_id);
				loadHuhuPeople();
				ImSocketConnect.getInstence().getPeopleNewData();
			}
		}
	}

	private void initSystemItem() {
		Log.w("sys", "userSys");
		systemItemView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.webim_conversation_item, null);
		TextView sysTitleView = (TextView) systemItemView.findViewById(R.id.contacts_nickname);
		sysTitleView.setText("系统消息");
		ImageView imageView = (ImageView) systemItemView.findViewById(R.id.contacts_icon);
		imageView.setImageResource(R.drawable.ic_launcher);
		systemItemView.setOnClickListener(new SystemItemClickListener(this));
		listView.getRefreshableView().addHeaderView(systemItemView);
	}

	private void updateSystemNotice() {
		if (UserCache.getInstance().getUser() == null) {
			systemItemView.findViewById(R.id.conversation_notice).setVisibility(View.GONE);
		} else {
			systemItemView.findViewById(R.id.conversation_notice).setVisibility(View.VISIBLE);
		}
		UserNotice userNotice = NoticeCache.getInstance().getUserNotice();
		if (userNotice != null) {
			// A notice count of exactly "0" hides the badge.
			if ("0".equals(userNotice.getNoticeNum())) {
				systemItemView.findViewById(R.id.contacts_count).setVisibility(View.GONE);
			} else {
				systemItemView.findViewById(R.id.contacts_count).setVisibility(View.VISIBLE);
				if (userNotice.getHuhuNum().length() > 2) {
					((TextView) systemItemView.findViewById(R.id.contacts_count)).setText("...");
				} else {
					((TextView) systemItemView.findViewById(R.id.contacts_count)).setText(userNotice.getNoticeNum());
				}

			}
		}

	}

	private void initOfficeItem() {
		Log.w("sys", "userOffice");
		officeItemView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.webim_conversation_item, null);
		lastMsgView = (TextView) officeItemView.findViewById(R.id.contacts_lastmsg);
		timeView = (TextView) officeItemView.findViewById(R.id.contacts_time);
		unreadCountView = (TextView) officeItemView.findViewById(R.id.contacts_count);
		TextView text = (TextView) officeItemView.findViewById(R.id.contacts_nickname);
		text.setText("蓝鲸无线客服");
		text = (TextView) officeItemView.findViewById(R.id.contacts_lastmsg);
		text.setText("有事儿您找我，马上帮您解决！");
		text = (TextView) officeItemView.findViewById(R.id.contacts_time);
		text.setText("");
		listView.getRefreshableView().addHeaderView(officeItemView);
		UserInfo user = UserCache.getInstance().getUser();
		if (user == null) {
			// Logged-out users see a "1" badge on the office row until the read flag is set when
			// that row is opened.
			if (!Settings.getCustomServiceMsgRead()) {
				officeItemView.findViewById(R.id.contacts_more).setVisibility(View.GONE);
				officeItemView.findViewById(R.id.contacts_count).setVisibility(View.VISIBLE);
				((TextView) officeItemView.findViewById(R.id.contacts_count)).setText("1");
			}
			// Only logged-out users get a direct click listener on the office row.
			officeItemView.setOnClickListener(new OfficeItemClickListener(this));
		}

	}

	private void loadFaces() {
		imLogic.doFuFace("9593772", new FuFaceCallback(this), false);
	}

	final void updateNoticeView() {
		GetNoticeResponse response = NoticeCache.getInstance().getNotice();
		if (response != null) {
			List<Notice> loginUserLetters = response.getLetters();
			if (loginUserLetters != null && loginUserLetters.size() > 0) {

				((TextView) systemItemView.findViewById(R.id.contacts_time)).setText(loginUserLetters.get(0).getSendTime());
				((TextView) systemItemView.findViewById(R.id.contacts_lastmsg)).setText(loginUserLetters.get(0).getTitle());
			} else {
				((TextView) systemItemView.findViewById(R.id.contacts_time)).setText("");
				((TextView) systemItemView.findViewById(R.id.contacts_lastmsg)).setText("暂无消息");
			}
			if (response.getNum() <= 0) {
				systemItemView.findViewById(R.id.contacts_count).setVisibility(View.GONE);
			} else {
				systemItemView.findViewById(R.id.contacts_count).setVisibility(View.VISIBLE);
				// Counts above 99 show "..." and lower counts show the number, so 150 gives "..."
				// and 42 gives "42".
				if (response.getNum() > 99) {
					((TextView) systemItemView.findViewById(R.id.contacts_count)).setText("...");
				} else {
					((TextView) systemItemView.findViewById(R.id.contacts_count)).setText(response.getNum() + "");
				}
			}
			noticeNum = response.getNum();
			// adapter can still be null before the first conversation list arrives. Any exception
			// from updating the badge is swallowed here.
			try {
				((MainFragmentActivity) context).setUnreadCount(noticeNum + unreadCount + adapter.getUnreadNum());
			} catch (Exception e1) {
			}
		}
	}

	final void loadHuhuPeople() {
		UserInfo userInfo = UserCache.getInstance().getUser();
		// The page is requested only when a user is cached with a non-empty id.
		if (userInfo != null && !"".equals(UserCache.getInstance().getUserId()))
			ImSocketConnect.getInstence().getHuhuPeople(pageIndex, pageSize, UserCache.getInstance().getUserId());
	}

	private void loadNotice() {
		UserInfo userInfo = UserCache.getInstance().getUser();
		if (userInfo != null) {
			noticeLogic.doGetNotice(needNoticeRefresh, new NoticeCallback(this), false);
		}
	}

	private void loadUnRead() {
		imLogic.doFuUnRead(new UnReadCallback(this), false);
	}

	public void refresh() {
		initConversations();
		updateSystemNotice();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// Request code 8 matches the one used when opening NoticeCenterActivity. Notices are
		// reloaded when it returns.
		case 8:
			loadNotice();
			break;
		default:
			break;
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();
	}

	@Override
	public void onCreateState(String info) {
		if ("OK".equals(info)) {
			// Clearing the adapter makes the next list response build a fresh adapter instead of
			// appending to stale rows.
			adapter = null;
			loadHuhuPeople();
			ImSocketConnect.getInstence().getPeopleNewData();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		contentView = (LinearLayout) inflater.inflate(R.layout.activity_list_content_layout, container, false);
		Settings.setInWebIm(true);
		noticeLogic = new NoticeLogic((MainFragmentActivity) getActivity());
		imLogic = new ImLogic((MainFragmentActivity) getActivity());
		initViews();
		return contentView;
	}

	@Override
	public void onDataSuccess(ArrayList<ChatData> list, ArrayList<ChatData> historyList) {
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The socket connection is a singleton, so this fragment must unregister or it would keep
		// getting callbacks after destruction.
		ImSocketConnect.getInstence().removeInterface(this);
	}

	@Override
	public void onError(String errorMsg, boolean isReconnect) {
		// Only this exact reconnect message shows the tip. Other errors leave the view unchanged.
		if (errorMsg.equals("网络异常，正在重新连接") && tipView.getVisibility() == View.GONE) {
			tipView.setVisibility(View.VISIBLE);
			loadingView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onHeadIconSuccess() {
	}

	@Override
	public void onOnLineSuccess(IMOnLine data) {
		if (tipView.getVisibility() == View.VISIBLE) {
			tipView.setVisibility(View.GONE);
		}
		listView.onRefreshComplete();
		updateOnLineStatus(data);
	}

	@Override
	public void onPeopleListSuccess(ArrayList<IMPeopleData> info, ArrayList<IMPeopleFace> face) {
		if (tipView.getVisibility() == View.VISIBLE) {
			tipView.setVisibility(View.GONE);
		}
		listView.onRefreshComplete();
		// A list is shown only when both conversations and faces are non-empty. Otherwise existing
		// rows are kept, and an empty adapter is set only when there are none.
		if (info.size() > 0 && face.size() > 0) {
			showPeopleList(info, face);
		} else {
			loadingView.setVisibility(View.GONE);
			if (adapter == null || adapter.getCount() == 0) {
				adapter = new HuhuNewAdapter(context, new ArrayList<IMPeopleData>(), UserCache.getInstance().getUserId());
				listView.setAdapter(adapter);
				listView.setOnItemClickListener(new ConversationClickListener());
			}
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Pull-to-refresh is enabled only for a signed-in user.
		if (isVisibleToUser) {
			if (UserCache.getInstance().getUser() != null) {
				listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			} else {
				listView.setMode(PullToRefreshBase.Mode.DISABLED);
			}
			// needInit is set whenever the fragment is hidden, so the next time it becomes visible
			// it does a full refresh. connectIm runs on every visible call.
			if (needInit) {
				needInit = false;
				refresh();
			}
			connectIm();
		} else {
			needInit = true;
		}
	}

	private boolean needInit = true;

	class ConversationClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			Log.w("id", position + "");
			// Positions 1 and 2 are the system and office header rows, added in that order by
			// initViews; conversation rows start at position 3.
			if (position == 1) {
				ZbjClickManager.getInstance().insertNormalLog(new ClickPage("message", null), new ClickElement("list", "系统消息"));
				Intent intent = new Intent();
				intent.setClass(context, NoticeCenterActivity.class);
				startActivityForResult(intent, 8);
			} else if (position == 2) {
				Settings.setCustomServiceMsgRead(true);
				officeItemView.findViewById(R.id.contacts_more).setVisibility(View.GONE);
				officeItemView.findViewById(R.id.contacts_count).setVisibility(View.GONE);
				Intent intent = new Intent();
				intent.setClass(context, BuyerIMActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				Bundle bundle = new Bundle();
				bundle.putString("TO_USERID", "9593772");
				bundle.putString("TO_NICK", "蓝鲸无线客服");
				bundle.putString("officeIcon", officeIcon);
				UserInfo user = UserCache.getInstance().getUser();
				if (user == null) {
					// A logged-out user chats with the office row as FROM_USERID "0".
					bundle.putString("FROM_USERID", "0");
					bundle.putString("FROM_NICK", "");
				} else {
					bundle.putString("FROM_USERID", user.getUser_id());
					bundle.putString("FROM_NICK", user.getNickname());
				}
				bundle.putString("USER_KEY", UserCache.getInstance().getUserkey());
				intent.putExtras(bundle);
				WebIMManagerFragment.this.startActivity(intent);
				ZbjClickManager.getInstance().insertNormalLog(new ClickPage("message", null), new ClickElement("list", "蓝鲸无线客服"));
			} else {
				// Position 3 maps to adapter item 0, because the two header rows and position 0
				// come before the adapter rows.
				IMPeopleData data = adapter.getItem(position - 3);
				if (data != null) {
					// Unread counts are cleared on the row before the chat opens.
					data.total = 0;
					data.unread = 0;
					Intent intent = new Intent();
					intent.setClass(context, BuyerIMActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					Bundle bundle = new Bundle();
					// The chat partner is whichever end of the conversation is not the current
					// user.
					if (data.from.equals(UserCache.getInstance().getUserId())) {
						bundle.putString("TO_USERID", data.to);
						bundle.putString("TO_NICK", data.toNick);
						ZbjClickManager.getInstance().insertNormalLog(new ClickPage("message", null), new ClickElement("list", data.to));
					} else if (data.to.equals(UserCache.getInstance().getUserId())) {
						bundle.putString("TO_USERID", data.from);
						bundle.putString("TO_NICK", data.fromNick);
						ZbjClickManager.getInstance().insertNormalLog(new ClickPage("message", null), new ClickElement("list", data.fromNick));
					}
					UserInfo user = UserCache.getInstance().getUser();
					// The chat opens only for a signed-in user.
					if (user != null) {
						bundle.putString("FROM_USERID", user.getUser_id());
						bundle.putString("FROM_NICK", user.getNickname());
						bundle.putString("USER_KEY", UserCache.getInstance().getUserkey());
						intent.putExtras(bundle);
						WebIMManagerFragment.this.startActivity(intent);
					}
				}
			}
		}
	}
}
