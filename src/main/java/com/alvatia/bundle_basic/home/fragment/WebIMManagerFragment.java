package com.alvatia.bundle_basic.home.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.home.view.ListLoadingView;
import com.alvatia.bundle_basic.notice.cache.NoticeCache;
import com.alvatia.bundle_basic.notice.logic.NoticeLogic;
import com.alvatia.bundle_basic.notice.model.GetUnreadNoticeNumberResponse;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.bundle_basic.user.model.GetUserFaceResponse;
import com.alvatia.client.model.user.UserFace;
import com.alvatia.bundle_basic.user.model.UserInfo;
import com.alvatia.bundle_basic.user.model.UserNotice;
import com.alvatia.bundle_im.adapter.HuhuNewAdapter;
import com.alvatia.bundle_im.logic.ImLogic;
import com.alvatia.bundle_im.model.WebUNConversationResponse;
import com.alvatia.bundle_im.model.WebUnStream;
import com.alvatia.cache.ZbjImageCache;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.container.ZbjContainer;
import com.alvatia.event.HuhuRefreshEvent;
import com.alvatia.im.im_jsonarray.IMOnLine;
import com.alvatia.im.im_people.IMPeopleData;
import com.alvatia.im.im_people.IMPeopleFace;
import com.alvatia.im.im_sockets.ImSocketConnect;
import com.alvatia.im.utils.ChatData;
import com.alvatia.im.utils.IMSocketListener;
import com.alvatia.im.utils.IMUtils;
import com.alvatia.log.Log;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.ZbjImageUtils;
import com.alvatia.utils.ZbjStringUtils;

import io.rong.eventbus.EventBus;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

@SuppressLint("SimpleDateFormat")
public class WebIMManagerFragment extends Fragment implements IMSocketListener {

	private Context iMSelf = null;
	private LinearLayout mIMLayout = null;
	private PullToRefreshListView huhuListView = null;
	private ListLoadingView loadingView = null;
	private TextView tvTip = null;
	private LinearLayout sysLayout = null;
	private LinearLayout officeLayout = null;
	private String officeIconUrl = "";
	private TextView officeMsg = null;
	private TextView officeNumTxt = null;
	private TextView officeTimeTxt = null;
	private HuhuNewAdapter huhuAdapter = null;
	private int firstHuhu = 0;// 刷新的起始位置
	private int size = 10;// 每页的数据
	private int officeNum = 0;
	private boolean isLoadMore = false;
	private int sysNum = 0;
	private int unreadNumber;

	private NoticeLogic noticeLogic;
	private ImLogic imLogic;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		iMSelf = getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mIMLayout = (LinearLayout) inflater.inflate(R.layout.activity_list_content_layout,
				container, false);
		noticeLogic = new NoticeLogic((MainFragmentActivity)getContext());
		imLogic = new ImLogic((MainFragmentActivity)getContext());
		initViews();
		return mIMLayout;
	}
	
	@Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().registerSticky(this);
    }

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 8) {
			getSysNotice();
		}
	}


	private void stateChanged() {
		initData();
		sysNotice();
	}

	/**
	 * 刷新聊天列表
	 */
	public void onEvent(HuhuRefreshEvent event) {
		huhuRefresh();
	}
	private void huhuRefresh() {
		if (UserCache.getInstance().getUser() != null) {
			huhuListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			if (huhuAdapter != null && huhuAdapter.getCount() > 0) {
				sysNotice();
				return;
			}
		} else {
			huhuListView.setMode(PullToRefreshBase.Mode.DISABLED);
		}
		stateChanged();
		initHuhu();
	}

	/**
	 * 初始化页面
	 */
	private void initViews() {
		if (mIMLayout != null) {
			huhuListView =  mIMLayout
					.findViewById(R.id.data_content_list);
			loadingView = (ListLoadingView) mIMLayout
					.findViewById(R.id.show_loading);
			tvTip = (TextView) mIMLayout.findViewById(R.id.im_tip);
			tvTip.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent("android.settings.WIFI_SETTINGS");
					startActivity(intent);
				}
			});

			addSysView();
			addOfficeView();
			freshOfficeIcon();
			huhuListView
					.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

						@Override
						public void onRefresh(PullToRefreshBase<ListView> refreshView) {
							officeNum = 0;
							sysNum = 0;
							firstHuhu = 0;
							initData();
							initHuhu();

							if (huhuAdapter != null)
								huhuAdapter.updateList(new ArrayList<IMPeopleData>());
						}
					});
			huhuListView
					.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

						@Override
						public void onLastItemVisible() {
							isLoadMore = true;
							firstHuhu = firstHuhu + 10;
							getFufuList();
						}
					});

		}

	}



	private void initData() {
		if (UserCache.getInstance().getUser() == null) {
			loadingView.setVisibility(View.GONE);
			huhuAdapter = new HuhuNewAdapter(iMSelf,
					new ArrayList<IMPeopleData>(), "");
			huhuListView.setAdapter(huhuAdapter);
		} else {
			huhuListView.setAdapter(null);
			getSysNotice();
		}
	}

	/**
	 * 初始化呼呼聊天列表数据
	 */
	private void initHuhu() {
		UserInfo mUser = UserCache.getInstance().getUser();
		if (mUser != null) {
			IMUtils.setModel(3);
			String userId = "";
			if (mUser.getUser_id() != null) {
				userId = mUser.getUser_id();
			}
			String name = "";
			if (mUser.getNickname() != null) {
				name = mUser.getNickname();
			}
			if (userId.equals("") || name.equals("")) {
				((MainFragmentActivity) getContext()).showTip("无法连接到消息服务器，请尝试重新登录，如仍有问题，请联系客服人员");
				return;
			}
			String selfUserKey = UserCache.getInstance().getUserkey();
			if (ZbjStringUtils.isEmpty(selfUserKey)) {
				((MainFragmentActivity) getContext()).showTip("您无法进行聊天，请尝试重新登录，如仍有问题，请联系客服人员");
				return;
			}
			name = URLEncoder.encode(name);
			String cookie = "userid=" + userId + ";" + "nickname=" + name
					+ ";userkey=" + selfUserKey;
			String url = IMUtils.SOCKET_URL + "?user=" + userId + "&t="
					+ System.currentTimeMillis();
			List<BasicNameValuePair> extraHeaders = Arrays
					.asList(new BasicNameValuePair[] { new BasicNameValuePair(
							"Cookie", cookie) });
			ImSocketConnect.getInstence().registInterface(this);
			ImSocketConnect.getInstence()
					.initSoket(userId, name, url, extraHeaders);
			if (ImSocketConnect.getInstence().creatSocket()) {
				huhuAdapter = new HuhuNewAdapter(iMSelf,
						new ArrayList<IMPeopleData>(), userId);
				getFufuList();
				ImSocketConnect.getInstence().getPeopleNewData();
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		ImSocketConnect.getInstence().removeInterface(this);
	}

	private void addSysView() {
		Log.w("sys", "userSys");
		sysLayout = (LinearLayout) LayoutInflater.from(iMSelf).inflate(
				R.layout.webim_conversation_item, null);
		TextView name = sysLayout.findViewById(R.id.contacts_nickname);
		name.setText("交易提醒");
		ImageView headIcon = sysLayout.findViewById(R.id.contacts_icon);
		headIcon.setImageBitmap(ZbjImageUtils.readBitmap(getActivity(), com.youku.player.ui.R.drawable.ic_launcher));
		sysLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("system_message", "交易提醒"));
				Bundle bundle = new Bundle();
				bundle.putInt("unreadNum",unreadNumber);
				ZbjContainer.getInstance().goBundle(iMSelf, "notice",bundle, 8);
			}
		});
		huhuListView.getRefreshableView().addHeaderView(sysLayout);
	}


	private void sysNotice() {
		if (UserCache.getInstance().getUser() == null) {
			sysLayout.findViewById(R.id.conversation_notice).setVisibility(
					View.GONE);
		} else {// 交易提醒入口
			sysLayout.findViewById(R.id.conversation_notice).setVisibility(
					View.VISIBLE);
		}

		UserNotice u = NoticeCache.getInstance().getUserNotice();

		if (u == null) {
			return;
		}
		if ("0".equals(u.getNoticeNum())) {
			sysLayout.findViewById(R.id.contacts_count).setVisibility(View.GONE);
		} else {
			sysLayout.findViewById(R.id.contacts_count).setVisibility(
					View.VISIBLE);
			if (u.getNoticeNum() != null && u.getNoticeNum().length() > 2) {
				((TextView) sysLayout.findViewById(R.id.contacts_count))
						.setText("...");
			} else {
				((TextView) sysLayout.findViewById(R.id.contacts_count))
						.setText(u.getNoticeNum());
			}
		}
	}

	private void addOfficeView() {
		Log.w("sys", "userOffice");
		officeLayout = (LinearLayout) LayoutInflater.from(iMSelf).inflate(
				R.layout.webim_conversation_item, null);
		officeMsg = officeLayout.findViewById(R.id.contacts_lastmsg);
		officeTimeTxt = officeLayout.findViewById(R.id.contacts_time);
		officeNumTxt = officeLayout.findViewById(R.id.contacts_count);

		TextView officeName = officeLayout.findViewById(R.id.contacts_nickname);
		officeName.setText("小帮手无线客服");

		TextView officemsg = officeLayout.findViewById(R.id.contacts_lastmsg);
		officemsg.setText("有事儿您找我，马上帮您解决！");

		TextView officetime = officeLayout.findViewById(R.id.contacts_time);
		officetime.setText("");

		huhuListView.getRefreshableView().addHeaderView(officeLayout);

		if (UserCache.getInstance().getUser() == null) {
			if (!Settings.getCustomServiceMsgRead()) {
				officeLayout.findViewById(R.id.contacts_more).setVisibility(View.GONE);
				officeLayout.findViewById(R.id.contacts_count)
						.setVisibility(View.VISIBLE);
				((TextView) officeLayout.findViewById(R.id.contacts_count)).setText("1");
			}

			officeLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					officeNum = 0;
					Settings.setCustomServiceMsgRead(true);
					officeLayout.findViewById(R.id.contacts_more).setVisibility(View.GONE);
					officeLayout.findViewById(R.id.contacts_count).setVisibility(View.GONE);
					Bundle data = new Bundle();
					data.putString("TO_USERID", "9593772");
					data.putString("TO_NICK", "小帮手无线客服");
					data.putString("officeIcon", officeIconUrl);
					UserInfo user = UserCache.getInstance().getUser();
					if (user == null) {
						data.putString("FROM_USERID", "0");
						data.putString("FROM_NICK", "");
					} else {
						data.putString("FROM_USERID", user.getUser_id());
						data.putString("FROM_NICK", user.getNickname());
					}
					data.putString("USER_KEY", UserCache.getInstance().getUserkey());
					ZbjContainer.getInstance().goBundle(getActivity(), "im", data);
					ZbjClickManager.getInstance().insertNormalLog(new ClickElement("customer_service", "客服"));
				}
			});
		}

	}

	/**
	 * 刷新头像
	 */
	private void freshOfficeIcon() {
		ArrayList<Long> uids = new ArrayList<Long>();
		uids.add(9593772L);
		imLogic.doFuFace(uids, new ZbjDataCallBack<GetUserFaceResponse>() {

			@Override
			public void onComplete(int errorCode, GetUserFaceResponse responseData, String errMsg) {
				if (errorCode == 0 && responseData.getData() != null && responseData.getData().size() > 0) {
					UserFace u = responseData.getData().get(0);
					officeIconUrl = u.getFace();
					ZbjImageCache.getInstance().downloadImage(
							(ImageView) officeLayout.findViewById(R.id.contacts_icon),
							u.getFace(), R.drawable.default_face);
				}
			}
		}, false);
	}

	/**
	 * 刷新交易提醒红点
	 */
	private void updateNoticeNum(GetUnreadNoticeNumberResponse responseData) {
		loadingView.setVisibility(View.GONE);
		if(responseData.getData() != null){
			unreadNumber = responseData.getData().getUnreadCount();
			if(unreadNumber <= 0){//为零的时候不显示数字
				sysLayout.findViewById(R.id.contacts_count).setVisibility(View.GONE);
			} else {//不为零的时候显示未读数量，大于99显示省略号
				sysLayout.findViewById(R.id.contacts_count).setVisibility(View.VISIBLE);
				if(unreadNumber > 99){
					((TextView) sysLayout.findViewById(R.id.contacts_count)).setText("...");
				} else {
					((TextView) sysLayout.findViewById(R.id.contacts_count)).setText(unreadNumber+"");
				}
			}
			sysNum = unreadNumber;
		}else{//responseData为空的时候是无消息
			((TextView) sysLayout.findViewById(R.id.contacts_time)).setText("");
			((TextView) sysLayout.findViewById(R.id.contacts_lastmsg)).setText("暂无消息");
		}
		try {
			((MainFragmentActivity) iMSelf).updateNewsCount(sysNum + officeNum
					+ huhuAdapter.getUnreadNum());
		} catch (Exception e) {
		}
		
	}
	


	/**
	 * 获取呼呼聊天列表
	 */
	private void getFufuList() {

		if (UserCache.getInstance().getUser() == null || "".equals(UserCache.getInstance().getUserId())) {
			return;
		}
		ImSocketConnect.getInstence().getHuhuPeople(firstHuhu, size,
				UserCache.getInstance().getUserId());
	}

	/**
	 * 获取交易提醒的通知
	 */
	private void getSysNotice() {
		if (UserCache.getInstance().getUser() == null) {
			return;
		}
		noticeLogic.doGetUnReadNoticeNumber("1",new ZbjDataCallBack<GetUnreadNoticeNumberResponse>() {
			@Override
			public void onComplete(int stateCode, GetUnreadNoticeNumberResponse responseData, String msgInfo) {
				if (stateCode == 0) {
					updateNoticeNum(responseData);
				} else {
					huhuListView.onRefreshComplete();
				}
			}
		}, false);

		noticeLogic.doGetUnReadNoticeNumber("1",new ZbjDataCallBack<GetUnreadNoticeNumberResponse>() {
			@Override
			public void onComplete(int stateCode, GetUnreadNoticeNumberResponse responseData, String msgInfo) {
				if (stateCode == 0) {
					//更新服务器通知数目
					updateNoticeNum(responseData);
				} else {
					huhuListView.onRefreshComplete();
				}
			}
		}, false);

	}

	private void setPeopleAndFace(ArrayList<IMPeopleData> list,
			ArrayList<IMPeopleFace> faceList) {
		Log.d("--setPeopleAndFace--", Thread.currentThread().getId() + "");
		if (huhuAdapter == null && (list == null || faceList == null))
			return;

		if (list == null || faceList == null) {
			loadingView.setVisibility(View.GONE);
			return;
		}
		setOfficeNum(list);
		if (huhuAdapter != null && huhuAdapter.getCount() != 0) {// 加载更多数据
			huhuAdapter.addListItems(list, isLoadMore);
			isLoadMore = false;
		} else {
			huhuAdapter = new HuhuNewAdapter(iMSelf, list, UserCache
					.getInstance().getUserId());
			huhuListView.setAdapter(huhuAdapter);
			huhuListView.setOnItemClickListener(new HuhuItemClick());
			getHuhuUnread();
		}
		huhuAdapter.setFaceList(faceList);
		((MainFragmentActivity) iMSelf).updateNewsCount(sysNum + officeNum
				+ huhuAdapter.getUnreadNum());
		loadingView.setVisibility(View.GONE);

	}

	private void setOfficeNum(ArrayList<IMPeopleData> list) {

		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
		for (int x = 0; x < list.size(); x++) {
			IMPeopleData item = list.get(x);
			if (item.from.equals("9593772") || item.to.equals("9593772")) {

				if (item.unread > 0)
					officeNum++;
				officeMsg.setText(item.msg);
				officeTimeTxt.setText(sdf.format(new Date(item.publishTime)));

				if (UserCache.getInstance().getUser() != null
						&& !UserCache.getInstance().getUser().getUser_id()
								.equals("9593772")) {
					list.remove(x);
					x--;
				}
			}

		}

		if (officeNum > 0) {
			if (officeNum < 10) {
				officeNumTxt.setText("" + officeNum);
				officeNumTxt.setVisibility(View.VISIBLE);
				officeLayout.findViewById(R.id.contacts_more).setVisibility(
						View.GONE);
			} else {
				officeNumTxt.setText("");
				officeNumTxt.setVisibility(View.VISIBLE);
				officeLayout.findViewById(R.id.contacts_more).setVisibility(
						View.VISIBLE);
			}
		} else {
			officeNumTxt.setVisibility(View.GONE);
		}

	}

	/**
	 * 获取未读消息
	 */
	private void getHuhuUnread() {
		imLogic.doFuUnRead(new ZbjDataCallBack<WebUNConversationResponse>() {

			
			@Override
			public void onComplete(int stateCode,
					WebUNConversationResponse responseData, String msgInfo) {
				List<WebUnStream> unReadList = null;
				if (stateCode == 0) {
					unReadList = responseData.data;
					if (huhuAdapter != null) {
						huhuAdapter.setHuhuUnread(unReadList);
						((MainFragmentActivity) iMSelf)
								.updateNewsCount(sysNum + officeNum
										+ huhuAdapter.getUnreadNum());
					}
				}
				huhuListView.onRefreshComplete();

			}
		}, false);
	}

	/**
	 * 更新在线状态
	 */
	private void setPeopleAndFace(IMOnLine onLine) {
		if (huhuAdapter != null && onLine != null) {
			huhuAdapter.setOnlineStatus(onLine);
			loadingView.setVisibility(View.GONE);
		}
	}

	// 聊天列表点击
	private class HuhuItemClick implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			Log.w("id", position + "");
			if (position == 1) {
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("system_message", "系统消息"));
				ZbjContainer.getInstance().goBundle(iMSelf, "notice", null, 8);
			} else if (position == 2) {
				Settings.setCustomServiceMsgRead(true);
				officeLayout.findViewById(R.id.contacts_more).setVisibility(
						View.GONE);
				officeLayout.findViewById(R.id.contacts_count).setVisibility(
						View.GONE);
				Bundle data = new Bundle();
				data.putString("TO_USERID", "9593772");
				data.putString("TO_NICK", "小帮手无线客服");
				data.putString("officeIcon", officeIconUrl);
				UserInfo user = UserCache.getInstance().getUser();
				if (user == null) {
					data.putString("FROM_USERID", "0");
					data.putString("FROM_NICK", "");
				} else {
					data.putString("FROM_USERID", user.getUser_id());
					data.putString("FROM_NICK", user.getNickname());
				}
				data.putString("USER_KEY", UserCache.getInstance().getUserkey());
				ZbjContainer.getInstance().goBundle(getActivity(), "im", data);
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("customer_service", "客服"));
			} else {
				if (huhuAdapter == null)
					return;
				IMPeopleData stream = huhuAdapter.getItem(position - 3);
				if (stream == null)
					return;

				stream.total = 0;
				stream.unread = 0;

				Bundle data = new Bundle();
				if (stream.from.equals(UserCache.getInstance().getUserId())) {
					data.putString("TO_USERID", stream.to);
					data.putString("TO_NICK", stream.toNick);
					ZbjClickManager.getInstance().insertNormalLog(new ClickElement("friend_list", stream.to));
				} else if (stream.to.equals(UserCache.getInstance().getUserId())) {
					data.putString("TO_USERID", stream.from);
					data.putString("TO_NICK", stream.fromNick);
					ZbjClickManager.getInstance().insertNormalLog(new ClickElement("friend_list", stream.fromNick));
				}
				UserInfo user = UserCache.getInstance().getUser();
				if (user != null) {
					data.putString("FROM_USERID", user.getUser_id());
					data.putString("FROM_NICK", user.getNickname());
					data.putString("USER_KEY", UserCache.getInstance().getUserkey());
					ZbjContainer.getInstance().goBundle(getActivity(), "im",
							data);
				}
			}
		}
	}

	@Override
	public void onDataSuccess(ArrayList<ChatData> historyData,
			ArrayList<ChatData> newData) {
	}

	@Override
	public void onError(String result, boolean onDissmis) {

		huhuListView.onRefreshComplete();
		if (result.equals("网络异常，正在重新连接")
				&& tvTip.getVisibility() == View.GONE) {
			tvTip.setVisibility(View.VISIBLE);
			loadingView.setVisibility(View.GONE);
		}

	}

	@Override
	public void onHeadIconSuccess() {

	}

	@Override
	public void onCreateState(String result) {
		if ("OK".equals(result)) {
			huhuAdapter = null;
			getFufuList();
			ImSocketConnect.getInstence().getPeopleNewData();
		}
	}

	@Override
	public void onOnLineSuccess(IMOnLine imOnLine) {
		if (tvTip.getVisibility() == View.VISIBLE) {
			tvTip.setVisibility(View.GONE);
		}
		huhuListView.onRefreshComplete();
		setPeopleAndFace(imOnLine);
	}

	@Override
	public void onPeopleListSuccess(ArrayList<IMPeopleData> list,
			ArrayList<IMPeopleFace> faceList) {
		if (tvTip.getVisibility() == View.VISIBLE) {
			tvTip.setVisibility(View.GONE);
		}
		huhuListView.onRefreshComplete();

		if (list.size() > 0 && faceList.size() > 0) {
			setPeopleAndFace(list, faceList);
		} else {
			loadingView.setVisibility(View.GONE);
			if (huhuAdapter == null || huhuAdapter.getCount() == 0) {
				huhuAdapter = new HuhuNewAdapter(iMSelf,
						new ArrayList<IMPeopleData>(), UserCache.getInstance()
								.getUserId());
				huhuListView.setAdapter(huhuAdapter);
				huhuListView.setOnItemClickListener(new HuhuItemClick());
			}
		}
	}

}
