/*
 * Keeps one socket.io connection to the message center and turns its events into chat, history,
 * people and presence data for the listeners held by a shared IMSocketManager. Callers set the
 * sender with initSoket and the peer with initHuhu, then call creatSocket or
 * getHuhuHistoryHeadNow. Each query is emitted with an Acknowledge callback, which fills shared
 * lists and posts a message code to one Handler; that Handler is where listeners are notified. The
 * int state blocks sending during an image upload or after a refused send. The IMsgFilterListener
 * methods at the end pick up the send flow after filtering and upload and pass the message on to
 * sendMsg.
 */
package com.alvatia.im.im_sockets;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alvatia.config.ZbjConfig;
import com.alvatia.im.async.http.socketio.Acknowledge;
import com.alvatia.im.async.http.socketio.ConnectCallback;
import com.alvatia.im.async.http.socketio.DisconnectCallback;
import com.alvatia.im.async.http.socketio.ErrorCallback;
import com.alvatia.im.async.http.socketio.EventCallback;
import com.alvatia.im.async.http.socketio.JSONCallback;
import com.alvatia.im.async.http.socketio.SocketIOClient;
import com.alvatia.im.async.http.socketio.StringCallback;
import com.alvatia.im.http.AsyncHttpClient;
import com.alvatia.im.im_jsonarray.IMOnLine;
import com.alvatia.im.im_people.IMPeopleData;
import com.alvatia.im.im_people.IMPeopleFace;
import com.alvatia.im.utils.ChatData;
import com.alvatia.im.utils.IMPhotoUtils;
import com.alvatia.im.utils.IMSocketListener;
import com.alvatia.im.utils.IMUtils;
import com.alvatia.im.utils.IMsgFilterListener;
import com.alvatia.log.ZbjLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息中心连接，接收，存整理
 * 
 */
public class ImSocketConnect implements EventCallback, DisconnectCallback,
		ErrorCallback, JSONCallback, StringCallback, IMsgFilterListener {
	/**
	 * STATE_CONNECT is set while a connect is pending, so the connect callback can tell that
	 * initHuhu or registInterface reset state to STATE_DEFAULT in the meantime and drop the new
	 * client.
	 */
	private static final int STATE_DEFAULT = 0;// 默认状态
	private static final int STATE_UPLOAD = 1;// 正在上传图片
	private static final int STATE_CONNECT = 2;// 正在连接
	private static final int STATE_NOT_MEMBER = 3;//无权限
	
	/**
	 * Codes posted to handler; TAG_HISTORY, TAG_MSGRECEIVE and TAG_SENDMSG share one branch, so
	 * each of them republishes both full chat lists.
	 */
	private static final int TAG_HISTORY = 1;
	private static final int TAG_MSGRECEIVE = 3;
	private static final int TAG_SENDMSG = 36;
	private static final int TAG_TIP=4;
	private static final int TAG_ICON=5;
	private static final int TAG_IMAGE=6;
	
	private static final int TAG_PEOPLE_LIST = 7;
	private static final int TAG_CONECT_RETRY = 8;

	private SocketIOClient _client;
	/**
	 * Lazily built by getInstence; the connect callback registers this singleton, not the
	 * anonymous class, as the client's callbacks.
	 */
	private static ImSocketConnect _imSocketConnet;
	/**
	 * Static, so listeners registered through it outlive individual connections.
	 */
	private static IMSocketManager _imSocketManager = new IMSocketManager();
	/**
	 * Set when chat data is asked for while offline; getHuhu consumes it on the next status event.
	 */
	private boolean isChat;//首次是否应该聊天
	/**
	 * Set by closeSocket and cleared by initSoket; while true, connect failures and disconnects do
	 * not reconnect.
	 */
	private boolean _exit;

	private ArrayList<ChatData> historyList = new ArrayList<ChatData>();
	private ArrayList<ChatData> chatList = new ArrayList<ChatData>();
	/**
	 * senderTrackIds already shown, used to drop duplicates across history, live events and
	 * locally sent messages; cleared in removeInterface.
	 */
	private ArrayList<String> chatKeyList = new ArrayList<String>();
	/**
	 * Messages still to be acknowledged to the server with an "ack" emit.
	 */
	private ArrayList<ChatData> unreadDataList = new ArrayList<ChatData>();

	private ArrayList<IMPeopleData> peopleList = new ArrayList<IMPeopleData>();
	private ArrayList<IMPeopleFace> peopleFaceList = new ArrayList<IMPeopleFace>();

	private String _uri;
	private List<BasicNameValuePair> _headers;

	private String _fromNickName;
	private String _fromUserId;
	private String _toNickName;
	private String _toUserId;
	
	private int state;
	/**
	 * Every listener callback is routed through this Handler, so acknowledgement and event code
	 * only fill lists and post a code.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case TAG_HISTORY:
			case TAG_MSGRECEIVE:
			case TAG_SENDMSG:
				// Unread messages are acked before listeners are notified. readMsg removes the acked
				// messages from unreadDataList only when the server answers the ack, so a lost ack leaves them
				// queued for the next pass.
				if (unreadDataList.size() > 0) {
					readMsg();
				}
				_imSocketManager.callonDataSuccess(historyList, chatList);
				// "Connected" is reported only if the client is still live when the message is
				// handled, not when it was posted.
				if (_client != null
						&& _client.isConnected()) {
					_imSocketManager.callonCreateState("Connected");
				}
				break;
			case TAG_ICON:
			case TAG_IMAGE:
				_imSocketManager.callonHeadIconSuccess();
				break;
			case TAG_PEOPLE_LIST:
				_imSocketManager.callonPeopleSuccess(peopleList, peopleFaceList);
				break;
			case TAG_CONECT_RETRY:
				// Posted 10 seconds after a failed connect attempt.
				creatSocket();
				break;

			default:
				break;
			}
		};
	};

	private ImSocketConnect() {
	}

	public static synchronized ImSocketConnect getInstence() {
		if (_imSocketConnet == null) {
			_imSocketConnet = new ImSocketConnect();
		}
		return _imSocketConnet;
	}

	/**
	 * Must precede creatSocket, which does nothing while the sender id is null or empty; clearing
	 * _exit re-enables automatic reconnects after closeSocket.
	 */
	public void initSoket(String from_userid, String from_nickname, String uri,
			List<BasicNameValuePair> headers) {
		_fromUserId = from_userid;
		_fromNickName = from_nickname;
		_uri = uri;
		_headers = headers;
		IMUtils.init(this);
		_exit = false;
	}
	
	/**
	 * Resetting state also lifts a no-permission block and cancels a connect still in progress.
	 */
	public void initHuhu(String to_userid, String to_nickname) {
		_toUserId = to_userid;
		_toNickName = to_nickname;
		state = STATE_DEFAULT;
	}

	/**
	 * Resets state like initHuhu, with the same effect on a pending connect; null listeners are
	 * ignored.
	 */
	public void registInterface(IMSocketListener listener) {
		if (listener != null) {
			state = STATE_DEFAULT;
			_imSocketManager.add(listener);
		}
	}

	public void removeInterface(IMSocketListener listener) {
		if (listener != null) {
			if (_client != null
					&& _client.isConnected()) {
				// Detaches the live chat listener and forgets seen keys, so the next session's
				// history is not filtered against the old one.
				_client.removeListener("chat", newDatas);
			}
			_imSocketManager.remove(listener);
			this.chatKeyList.clear();
		}
	}

	/**
	 * Only a connected client is disconnected; with isSave false the credentials are blanked, so
	 * creatSocket will not connect again until initSoket. _exit and removal of a queued retry
	 * happen even when not connected.
	 */
	public void closeSocket(boolean isSave) {
		if (_client != null
				&& _client.isConnected()) {
			_client.disconnect();
			_client = null;
			if (!isSave) {
				_fromUserId = "";
				_fromNickName = "";
				_uri = "";
				_headers = new ArrayList<BasicNameValuePair>();
			}
		}
		_exit = true;
		handler.removeMessages(TAG_CONECT_RETRY);
	}

	/**
	 * 创建连接
	 * 
	 * @return 已连接时为true
	 */
	public boolean creatSocket() {
		// The result reflects only the moment of the call: true if already connected, otherwise
		// false while the connection is made asynchronously.
		boolean result = false;
		if (_client != null
				&& _client.isConnected()) {
			result = true;
		} else {
			if (_fromUserId == null || _fromUserId.equals("")) {
				return result;
			}
			ZbjLog.d("--creatSocket--", "creatSocket");
			state = STATE_CONNECT;
			// Dropped so getPeopleNewData builds a fresh listener for the new client.
			peopleNewData = null;
			AsyncHttpClient.SocketIORequest request = new AsyncHttpClient.SocketIORequest(_uri, null, _headers);
			SocketIOClient.connect(request, new ConnectCallback() {
				@Override
				public void onConnectCompleted(Exception ex,
						SocketIOClient client) {
					if (ex != null) {// 连接失败
						if (!_exit) {
							_imSocketManager.onError("网络异常，正在重新连接",false);
							// Removing first keeps at most one retry queued when failures repeat.
							handler.removeMessages(TAG_CONECT_RETRY);
							handler.sendEmptyMessageDelayed(TAG_CONECT_RETRY, 10 * 1000);
						}
						return;
					}

					if (state == STATE_DEFAULT) {// 取消连接
						client.disconnect();
						return;
					}

					// 连接成功
					state = STATE_DEFAULT;
					_client = client;
					_client.setDisconnectCallback(_imSocketConnet);
					_client.setErrorCallback(_imSocketConnet);
					_client.setJSONCallback(_imSocketConnet);
					_client.setStringCallback(_imSocketConnet);
					_imSocketManager.callonCreateState("OK");
					// Each connection is a new client object, so the status listener has to be
					// attached again every time.
					statusOn();
				}
			}, handler);
		}
		return result;
	}

	/**
	 * 每次连接成功监听是否在线
	 */
	private void statusOn() {
		ZbjLog.d("---statusOn---", "statusOn");
		if (_client != null
				&& _client.isConnected()) {
			_client.on("status", new EventCallback() {
						@Override
						public void onEvent(String event, JSONArray argument,
								Acknowledge acknowledge) {
							ZbjLog.d("------queryIfOnline-----1",
									argument.toString());
							// This is where a chat load deferred by getHuhuHistoryHeadNow while
							// offline gets run. isChat is cleared when the load runs, so later
							// status events do not repeat the fetch.
							getHuhu();
							// Defaults stay empty when the first argument is missing or malformed;
							// the JSONException is swallowed and the presence branch is skipped.
							String type = "";
							String content = "";
							try {
								type = argument.getJSONObject(0).optString(
										"type");
								content = argument.getJSONObject(0).toString();
							} catch (JSONException e) {
							}
							if (type.equals("PRESENCE")) {
								IMOnLine onLine = JSON.parseObject(content,
										IMOnLine.class);
								_imSocketManager.callonOnLineSuccess(onLine);
							}
						}
					});
		}
	}
	
	/**
	 * 获取聊天所需要的数据
	 */
	public void getHuhuHistoryHeadNow() {
		if (_client != null
				&& _client.isConnected()) {
			// History query first, which clears the chat lists, then the icons of both users, then
			// the live chat listener.
			getHistoryDatas();
			getHeadIcon(_fromUserId);
			getHeadIcon(_toUserId);
			getNowDatas();
		}else{
			isChat = true;
			creatSocket();
		}
	}

	/**
	 * 获取聊天所需要的数据
	 */
	private void getHuhu(){
		if(isChat){
			isChat = false;
			getHuhuHistoryHeadNow();
		}
	}
	
	/**
	 * 获取人列表 当前是否在线
	 * 
	 * @param id
	 */
	public void getOnLine(ArrayList<String> id) {
		// The acknowledgement is only logged; nothing is sent when IMUtils returns null or the
		// client is down.
		JSONArray array = IMUtils.queryIfOnline(id);
		if (array != null
				&& _client != null
				&& _client.isConnected()) {
			_client.emit("watch", array, new Acknowledge() {
				@Override
				public void acknowledge(JSONArray arguments) {
					ZbjLog.d("------queryIfOnline-----2", arguments.toString());
				}
			});
		}
	}

	/**
	 * 获取头像
	 * 
	 * @param id
	 */
	private void getHeadIcon(String id) {
		// Empty ids are skipped, so callers may pass a peer that was never set.
		if (id == null || id.equals("")) {
			return;
		}
		JSONArray array = IMUtils.iconJsonArray(id);
		if (array != null && this._client != null
				&& this._client.isConnected()) {
			this._client.emit("query", array, new Acknowledge() {
				@Override
				public void acknowledge(JSONArray arguments) {
					ZbjLog.d("------queryicon-----", arguments.toString());
					IMUtils.jsonToIcon(arguments);
				}
			});
		}
	}
	
	public void getPeopleHeadIcon(ArrayList<String> idList) {
		// An empty list still posts TAG_PEOPLE_LIST, so listeners get the people list with the
		// face list left from before.
		if (idList == null || idList.size() == 0) {
			handler.sendEmptyMessage(TAG_PEOPLE_LIST);
			return;
		}
		JSONArray array = IMUtils.iconJsonArray(idList);
		if (array != null && this._client != null
				&& this._client.isConnected()) {
			this._client.emit("query", array, new Acknowledge() {
				@Override
				public void acknowledge(JSONArray arguments) {
					ZbjLog.d("------queryicon-----", arguments.toString());
					// Replaces the face list reference rather than merging into it.
					peopleFaceList = IMUtils.peopleFaceJsonToList(arguments);
					handler.sendEmptyMessage(TAG_PEOPLE_LIST);
				}
			});
		}
	}

	/**
	 * 获取历史记录
	 */
	private void getHistoryDatas() {
		// Lists are cleared before the peer check, so on error listeners are left with empty
		// lists.
		historyList.clear();
		chatList.clear();
		if (this._toUserId == null || this._toUserId.equals("")) {
			_imSocketManager.onError("获取对方联系人失败，请重试", false);
			return;
		}
		JSONArray array = IMUtils.historyJsonArray(this._toUserId);
		if (array != null && this._client != null
				&& this._client.isConnected()) {
			this._client.emit("query", array, new Acknowledge() {
				@Override
				public void acknowledge(JSONArray arguments) {
					ZbjLog.d("------history-----", arguments.toString());
					ArrayList<ChatData> hisList = IMUtils
							.historyJsonToList(arguments);
					// The first entry for a senderTrackId is kept. The unread check sits outside
					// the duplicate test, so an unread duplicate is still queued for ack.
					for (int i = 0, length = hisList.size(); i < length; i++) {
						ChatData data = hisList.get(i);
						String key = data.getSenderTrackId();
						if (!chatKeyList.contains(key)) {
							chatKeyList.add(key);
							String url = IMUtils.checkMsgIsImage(data.getMsg());
							if (url != null) {
								data.setImg(true);
							}
							historyList.add(data);
						}
						// History entries mark unread with the string "1".
						if ("1".equals(data.getUnread())) {
							unreadDataList.add(data);
						}
					}
					handler.sendEmptyMessage(TAG_HISTORY);
				}
			});
		} else {
			_imSocketManager.onError("获取历史消息失败",false);
		}
	}

	/**
	 * 获取消息中心列表
	 * @param offset
	 * @param size
	 * @param myUserId
	 */
	public void getHuhuPeople(int offset, int size,
			final String myUserId) {
		// Negative offset or non-positive size returns without any error callback.
		if (size <= 0 || offset < 0) {
			return;
		}
		JSONArray array = IMUtils.huhuPeopleJsonArray(offset, size);
		if (array != null
				&& this._client != null
				&& this._client.isConnected()) {
			this._client.emit("query", array, new Acknowledge() {
				@Override
				public void acknowledge(JSONArray arguments) {
					ZbjLog.d("------history-----", arguments.toString());
					peopleList = IMUtils.huhuPeopleJsonToList(arguments);
					ArrayList<String> idList = new ArrayList<String>();
						// The other party of each conversation is kept: with from "A", to "B" and
						// myUserId "A" the id is "B"; otherwise it is from.
						for (IMPeopleData people : peopleList) {
							if (people.from.equals(myUserId)) {
								idList.add(people.to);
							} else {
								idList.add(people.from);
							}
					}
					// Icons and presence are requested for the same id list.
					getPeopleHeadIcon(idList);
					getOnLine(idList);
				}
			});
		} else {
			_imSocketManager.onError("获取联系人列表失败",false);
		}
	}

	/**
	 * 获取监听
	 */
	private void getNowDatas() {
		if (this._client != null && this._client.isConnected()) {
			this._client.on("chat", newDatas);
		}
	}
	
	/**
	 * Live "chat" events: parsed with both user ids, unread ones queued for ack, new keys
	 * appended; TAG_MSGRECEIVE is posted even when nothing was added.
	 */
	private EventCallback newDatas = new EventCallback() {
		@Override
		public void onEvent(String event, JSONArray argument,
				Acknowledge acknowledge) {
			ZbjLog.d("------chatReceive-----newDatas", argument.toString());
			ArrayList<ChatData> nowList = IMUtils.receiveJsonToChatData(
					argument,_fromUserId,_toUserId);
			if (nowList.size() > 0) {
				for (ChatData data : nowList) {
					String key = data.getSenderTrackId();
					String unread = data.getUnread();
					// Live events mark unread with the string "true".
					if (unread != null && unread.equals("true")) {
						unreadDataList.add(data);
					}
					
					if (!chatKeyList.contains(key)) {
						String url = IMUtils.checkMsgIsImage(data.getMsg());
						if (url != null) {
							data.setImg(true);
						}
						chatList.add(data);
						chatKeyList.add(key);
					}
				}
			}
			handler.sendEmptyMessage(TAG_MSGRECEIVE);
		}
	};
	
	private EventCallback peopleNewData;
	public void getPeopleNewData() {
		// The listener is created once per connection; any earlier registration is removed before
		// it is registered with "on" each time this is called while connected.
		if (_client != null && _client.isConnected() && peopleNewData == null) {
			peopleNewData = new EventCallback() {
				@Override
				public void onEvent(String event, JSONArray argument, Acknowledge acknowledge) {
					ZbjLog.d("------chatReceive-----peopleNewData",
							argument.toString());
					// For people-list events only the from id of each entry is collected for
					// icons.
					peopleList = IMUtils.receiveJsonToChatData(argument);
					ArrayList<String> idList = new ArrayList<String>();
					if (peopleList.size() > 0) {
						for (IMPeopleData people : peopleList) {
							idList.add(people.from);
						}
					}
					getPeopleHeadIcon(idList);
				}
			};
		}
		if (_client != null && _client.isConnected()) {
			_client.removeListener("chat", peopleNewData);
			_client.on("chat", peopleNewData);
		}
	}

	/**
	 * 发送消息
	 * @param content
	 */
	public void toSendMsg(String content) {
		// The second onError argument is true only for the no-permission case; otherwise state is
		// reset before sending.
		if (state == STATE_UPLOAD) {
			_imSocketManager.onError("发送图片中，请稍候再发消息",false);
		}else if(state == STATE_NOT_MEMBER){
			ZbjLog.w("toSendMsg", "没有权限");
			_imSocketManager.onError("你没有沟通特权，不能进行对话。请联系客服",true);
		} else {
			state = STATE_DEFAULT;
			if (_client != null
					&& _client.isConnected()) {
				// initMsg has already shown the message as pending before it reaches the filter;
				// when offline nothing is added and only the error is reported.
				ChatData data = initMsg(content,false);
				IMUtils.msgDoFilter(data);
			} else {
				_imSocketManager.onError("网络异常，请检查网络设置，稍后重试",false);
			}
		}
	}
	
	/**
	 * 初始化消息
	 */
	public ChatData initMsg(String msg,boolean isImage) {
		// A new senderTrackId is registered in chatKeyList, so a later event with the same id is
		// not added twice. The message state is 1 while pending, 0 after an "OK" ack and -1 on
		// failure, as set through updateMsg.
		String senderTrackId = IMUtils.getSenderTrackId();
        long sendTime = ZbjConfig.getCurrentTime();
        ChatData data = IMUtils.formatChatData(
        		_fromNickName, _fromUserId, _toUserId, 
        		_toNickName, msg, senderTrackId, null, sendTime,
        		isImage);
        data.setState(1);
		chatList.add(data);
		chatKeyList.add(senderTrackId);
        handler.sendEmptyMessage(TAG_SENDMSG);
        return data;
	}

	private void sendMsg(final ChatData data) {
		try {
			// If building the array throws, nothing is emitted and the message stays in state 1.
			JSONArray array = IMUtils.chatDataJsonArray(data);
			if (_client != null
					&& this._client.isConnected()) {
				this._client.emit("chat", array, new Acknowledge() {
					@Override
					public void acknowledge(JSONArray arguments) {
						ZbjLog.d("--------", arguments.toString());
						String key = data.getSenderTrackId();
						// Success is any ack whose text contains "OK"; anything else marks the
						// message failed and sets STATE_NOT_MEMBER, which blocks sends until
						// initHuhu or registInterface resets state.
						if (arguments.toString().contains("OK")) {
							updateMsg(key,0);
							state = STATE_DEFAULT;
						} else {
							updateMsg(key,-1);
							state = STATE_NOT_MEMBER;
							ZbjLog.w("sendMsg", "没有权限");
							_imSocketManager.onError("你没有沟通特权，不能进行对话。请联系客服",true);
						}
					}
				});
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	private void updateMsg(String key,int messState) {
		// Only the first match is updated and listeners are told once.
		for (int i = 0,size = chatList.size(); i < size; i ++) {
			ChatData chat = chatList.get(i);
			if (chat.getSenderTrackId().equals(key)) {
				chatList.get(i).setState(messState);
				handler.sendEmptyMessage(TAG_SENDMSG);
				break;
			}
		}
	}

	private void readMsg() {
		// A snapshot, so messages that become unread while the ack is in flight are not removed by
		// removeAll.
		final ArrayList<ChatData> ackedList = new ArrayList<ChatData>(unreadDataList);
		JSONArray array = IMUtils.chatReadJsonArray(ackedList);
		// When disconnected nothing is sent and the list keeps its entries.
		if (_client != null
				&& this._client.isConnected()) {
			this._client.emit("ack", array, new Acknowledge() {
				@Override
				public void acknowledge(JSONArray arguments) {
					ZbjLog.d("----ack----", arguments.toString());
					unreadDataList.removeAll(ackedList);
				}
			});
		}
	}
	
	
	
	/**
	 * 发图片
	 * @param picPath
	 * @param file
	 * @param angle
	 */
	public void sendPicture(String picPath,File file,int angle){
		if (state == STATE_UPLOAD) {
			_imSocketManager.onError("发送图片中，请稍候再发",false);
			return;
		}else if(state == STATE_NOT_MEMBER){
			_imSocketManager.onError("你没有沟通特权，不能进行对话。请联系客服",true);
			return;
		}
		// Set before the bitmap work and upload; onUploadSuccess, onUploadFailed and onSuccess put
		// it back to default.
		state = STATE_UPLOAD;
		Bitmap picMap = IMPhotoUtils.updatePic(picPath, file,angle);
		// Shown at once as a pending image message with no text and the bitmap as preview.
		ChatData data = initMsg(null,true);
		data.setUploadImage(picMap);
		IMUtils.uploadImage(data,file);
	}
	
	
	@Override
	public void onDisconnect(Exception e) {
		// Reconnects at once, unlike a failed connect, which waits 10 seconds; skipped after
		// closeSocket.
		if(!_exit){
			_imSocketManager.onError("网络异常，正在重新连接",false);
			creatSocket();
		}
	}

	/**
	 * onEvent, onString and onJSON only log what the client delivers.
	 */
	@Override
	public void onEvent(String event, JSONArray argument, Acknowledge acknowledge) {
		try {
			ZbjLog.d("MainActivity",
					"Event:" + event + "Arguments:" + argument.toString(2));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onString(String string, Acknowledge acknowledge) {
		ZbjLog.d("MainActivity", string);
	}

	@Override
	public void onJSON(JSONObject json, Acknowledge acknowledge) {
		try {
			ZbjLog.d("MainActivity", "json:" + json.toString(2));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onError(String error) {
		ZbjLog.d("MainActivity", error);
	}

	@Override
	public void onError() {
		// This overload tells listeners; the String overload above only logs.
		_imSocketManager.onError("服务器连接失败，请稍后重试",false);
	}

	@Override
	public void onIconSuccess(String userid) {
		// Any icon result refreshes listeners, whichever user it was for.
		handler.sendEmptyMessage(TAG_ICON);
	}

	@Override
	public void onUploadSuccess(ChatData data,String pic) {
		ZbjLog.d("----onUploadSuccess-----",pic);
		state = STATE_DEFAULT;
		// Text becomes the upload result wrapped as a tag, e.g. pic "abc" gives "[pic-abc]", and
		// is filtered again like a typed message.
		data.setMsg("[pic-"+pic+"]");
		IMUtils.msgDoFilter(data);
	}

	@Override
	public void onUploadFailed(ChatData data) {
		state = STATE_DEFAULT;
		updateMsg(data.getSenderTrackId(), -1);
	}

	@Override
	public void onSuccess(ChatData data,String result) {
		// optString gives "" when "key" is missing; bad JSON reports an error and leaves the
		// message in state 1.
		state = STATE_DEFAULT;
		try {
			JSONObject obj = new JSONObject(result);
			String key = obj.optString("key");
			data.setKey(key);
			sendMsg(data);
		} catch (JSONException e) {
			_imSocketManager.onError("网络错误，请稍后重试",false);
			e.printStackTrace();
		}
	}

	@Override
	public void onFailed(ChatData data,String result) {
		// The result text goes straight to listeners; unlike onUploadFailed, state is not reset
		// here.
		_imSocketManager.onError(result,false);
		updateMsg(data.getSenderTrackId(), -1);
	}
}
