package com.alvatia.bundle_im.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.bundle_basic.user.model.UserInfo;
import com.alvatia.bundle_im.model.WebUnStream;
import com.alvatia.client.R;
import com.alvatia.im.im_jsonarray.IMOnLine;
import com.alvatia.im.im_people.IMPeopleData;
import com.alvatia.im.im_people.IMPeopleFace;
import com.alvatia.utils.ZbjImageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * @Description 消息界面适配器
 */

public class HuhuNewAdapter extends BaseAdapter {

	/** 上下文对象 **/
	private Context _context;

	/** 呼呼聊天列表对象 **/
	private List<IMPeopleData> dataList = null;

	/** 用户信息集合 **/
	private HashMap<String, String> faceNameMap = new HashMap<String, String>();

	/** 好友在线状态 */
	private HashMap<String, String> mapOnlineStatus = new HashMap<String, String>();

	/** 加载列表布局 **/
	private LayoutInflater listContainer = null;

	/** 用户自定义界面布局 **/
	private int streamLayout = R.layout.webim_conversation_item;

	/** 当前用户ID **/
	private String userId = "";

	private SimpleDateFormat format;

	/**
	 * 构造函数</br>
	 * 
	 * @param context
	 *            上下文对象
	 * @param list
	 *            数据集合
	 * @param userId
	 *            用户ID
	 */
	public HuhuNewAdapter(Context context, List<IMPeopleData> list, String userId) {
		_context = context;
		dataList = list;
		this.listContainer = LayoutInflater.from(context);
		this.userId = userId;
		format = new SimpleDateFormat("MM-dd");
	}

	/**
	 * 设置用户信息
	 */
	public void setFaceList(List<IMPeopleFace> list) {
		for (IMPeopleFace userFace : list) {
			// Photo and brand are joined by one space; getView splits them with a limit of 2, so a
			// brand may contain spaces.
			String face_brand = userFace.photo + " " + userFace.brandname;
			faceNameMap.put(userFace.userid, face_brand);
		}
		this.notifyDataSetChanged();
	}

	/** 设置好友在线状态，只记录离线的好友 */
	public void setOnlineStatus(IMOnLine imOnLine) {
		if (imOnLine != null && imOnLine.source != null) {
			for (int i = 0; i < imOnLine.source.size(); i++) {
				// status is read at the same index as source, so the two lists must be parallel.
				if (imOnLine.status.get(i).equals("OFFLINE")) {
					mapOnlineStatus.put(imOnLine.source.get(i), imOnLine.status
							.get(i));
				}
			}
			this.notifyDataSetChanged();
		} else {
			this.notifyDataSetChanged();
		}
	}

	public List<IMPeopleData> getDataList() {
		return dataList;
	}

	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public IMPeopleData getItem(int position) {
		// Out-of-range positions and a missing list give null.
		if (position < 0) {
			return null;
		}
		if (null != dataList && position < dataList.size())
			return dataList.get(position);
		else
			return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * 添加列表项
	 * 
	 * @param dirFiles
	 *            所需添加的列表项
	 */
	public void addListItems(List<IMPeopleData> dirFiles, boolean loadMore) {
		// For each new item: skip it if its senderTrackId is already listed, else merge it into
		// the conversation it belongs to, else add it as a new conversation.
		try {
			if (dirFiles != null && dataList != null && dataList != dirFiles) {
				for (IMPeopleData data : dirFiles) {
					int i = 0;
					for (; i < dataList.size(); i++) {

						// 同一条消息已存在，不再添加
						if (data.senderTrackId.equals(dataList.get(i).senderTrackId)) {
							break;
						}
						// Matches a conversation where the sender of the new item is either party;
						// its unread count is added to both unread and total, and the conversation
						// moves to the top.
						if (dataList.get(i).from.equals(data.from)
								|| dataList.get(i).to.equals(data.from)) {
							dataList.get(i).unread+= data.unread;
							dataList.get(i).publishTime = data.timestamp;
							dataList.get(i).msg = data.msg;
							dataList.get(i).senderTrackId = data.senderTrackId;
							dataList.get(i).total += data.unread;

							IMPeopleData temp = dataList.get(i);
							dataList.remove(i);
							dataList.add(0, temp);
							break;
						}
					}
					// No match ended the inner loop early, so this is a new conversation: appended
					// when loading more, otherwise put first.
					if (i >= dataList.size()) {
						if (loadMore) {
							dataList.add(data);
						} else {
							dataList.add(0, data);
						}
					}
				}
			}
		} catch (NullPointerException e) {
		}
	}

	public void updateList(List<IMPeopleData> dirFiles) {
		dataList = dirFiles;
		this.notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		IMPeopleData stream = dataList.get(position);
		View view_item = null;
		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			view_item = listContainer.inflate(streamLayout, null);
			viewHolder.icon = (ImageView) view_item
					.findViewById(R.id.contacts_icon);
			viewHolder.sendTime = (TextView) view_item
					.findViewById(R.id.contacts_time);
			viewHolder.nameView = (TextView) view_item
					.findViewById(R.id.contacts_nickname);
			viewHolder.unReadView = (TextView) view_item
					.findViewById(R.id.contacts_count);
			viewHolder.lastMsgView = (TextView) view_item
					.findViewById(R.id.contacts_lastmsg);
			viewHolder.icon_more = (ImageView) view_item
					.findViewById(R.id.contacts_more);
			view_item.setTag(viewHolder);
		} else {
			view_item = convertView;
			viewHolder = (ViewHolder) view_item.getTag();
		}

		/** 聊天人昵称 **/
		String nick = "";
		/** 头像图片请求地址 **/
		String face_url = "";
		/** 品牌 **/
		String brandName = "";
		/** 用户数字ID **/
		String userId = "";
		
		// The local userId below is the other party; this.userId is the current user.
		if (this.userId.equals(stream.from)) { // 自己是来源，显示to的信息
			userId = stream.to;// to是另一方用户的ID
			String face_brand = "";
			if (faceNameMap.containsKey(stream.to)) {
				face_brand = faceNameMap.get(stream.to);
			}
			if (!face_brand.equals("")) { // 有对应的face_brand
				String[] faceData = face_brand.split(" ", 2);
				face_url = faceData[0];
				brandName = faceData[1];
			}
			// A null, empty or "(null)" nickname falls back to the brand name, and to "未知昵称" when
			// that is empty too.
			if (stream.toNick == null) { // 对方无昵称
				nick = nick.equals("") ? (brandName == null ? "未知昵称"
						: (brandName.equals("") ? "未知昵称" : brandName))
						: nick;
			} else { // 对方有昵称
				nick = stream.toNick.equals("")
						|| stream.toNick.equals("(null)") ? (brandName == null ? "未知昵称"
						: (brandName.equals("") ? "未知昵称" : brandName))
						: stream.toNick;
			}
		} else { // 显示来源的信息
			userId = stream.from;// from是另一方用户的ID
			String face_brand = "";
			if (faceNameMap.containsKey(stream.from)) {
				face_brand = faceNameMap.get(stream.from);
			}
			if (!face_brand.equals("")) {
				String[] faceData = face_brand.split(" ", 2);
				face_url = faceData[0];
				brandName = faceData[1];
			}
			if (stream.fromNick == null) { // 对方无昵称
				nick = nick.equals("") ? (brandName == null ? "未知昵称"
						: (brandName.equals("") ? "未知昵称" : brandName))
						: nick;
			} else {
				nick = stream.fromNick.equals("")
						|| stream.fromNick.equals("(null)") ? (brandName == null ? "未知昵称"
						: (brandName.equals("") ? "未知昵称" : brandName))
						: stream.fromNick;
			}
		}

		/** 设置未读消息的条数显示 **/
		if (stream.total <= 0) {
			viewHolder.unReadView.setVisibility(View.GONE);
			viewHolder.icon_more.setVisibility(View.GONE);
		} else {
			viewHolder.unReadView.setVisibility(View.VISIBLE);
			// Counts above 9 show a blank badge with the "more" icon instead of a number: 12 shows
			// no digits.
			if (stream.total > 9) { // 大于9条时显示为…
				viewHolder.unReadView.setText("");
				viewHolder.icon_more.setVisibility(View.VISIBLE);
			} else {
				viewHolder.icon_more.setVisibility(View.GONE);
				viewHolder.unReadView.setText("" + stream.total);
			}
		}
		viewHolder.sendTime
				.setText(format.format(new Date(stream.publishTime)));
		viewHolder.nameView.setText(nick);
		viewHolder.lastMsgView.setText(stream.msg);
		if (face_url == null || "".equals(face_url))
			;
		else {
		    boolean isGrayTemp = false;
			// Users recorded offline get a gray face.
			if (this.mapOnlineStatus.containsKey(userId)) {
				isGrayTemp = true;
			}

			final boolean isGrayTemp1 = isGrayTemp;
			final ImageView lTempFaceImageView = viewHolder.icon;
			ImageLoader
					.getInstance()

					.loadImage(face_url, new ImageLoadingListener() {
						@Override
						public void onLoadingStarted(String imageUri, View view) {
						}

						@Override
						public void onLoadingFailed(String imageUri,
								View view, FailReason failReason) {
						}

						@Override
						public void onLoadingComplete(String imageUri,
								View view, Bitmap loadedImage) {
							Bitmap map = loadedImage;
							if (isGrayTemp1) {
								map = ZbjImageUtils.toGrayBitmap(loadedImage);
							}
							lTempFaceImageView.setImageBitmap(map);
						}

						@Override

						public void onLoadingCancelled(String imageUri,
								View view) {
						}
					});

		}
		// 与特殊账号（9593772、0）的会话不显示提示
		UserInfo user = UserCache.getInstance().getUser();
		// The notice is hidden for conversations involving account 9593772 or 0, unless the
		// current user is that account.
		if (user != null) {
			if (user.getUser_id() != null
					&& !user.getUser_id().equals("9593772")) {
				if ("9593772".equals(stream.from)
						|| "9593772".equals(stream.to)) {

					View showNote = view_item
							.findViewById(R.id.conversation_notice);
					showNote.setVisibility(View.GONE);
				}
			}
			if (user.getUser_id() != null
					&& !user.getUser_id().equals("0")) {
				if ("0".equals(stream.from)
						|| "0".equals(stream.to)) {

					View showNote = view_item
							.findViewById(R.id.conversation_notice);
					showNote.setVisibility(View.GONE);
				}
			}
		}
		// Any party ID that is not an int, including null, also hides the notice.
		try {
			Integer.parseInt(stream.to);
			Integer.parseInt(stream.from);
		} catch (Exception e) {
			View showNote = view_item.findViewById(R.id.conversation_notice);
			showNote.setVisibility(View.GONE);
		}
		return view_item;
	}

	/**
	 * 将离线未读消息计入对应会话并显示
	 * **/
	public void setHuhuUnread(List<WebUnStream> unSteam) {

		if (unSteam == null || unSteam.size() == 0)
			return;
		// i runs parallel to the for-each so that dataList.get(i) is the current stream.
		int i = 0;
		for (IMPeopleData stream : dataList) {
			for (WebUnStream unStream : unSteam) {
				// Each unread offline item whose sender is either party adds 1 to that
				// conversation's total.
				if ((unStream.from.equals(stream.from) || unStream.from
						.equals(stream.to)) && unStream.unread) {
					dataList.get(i).total++;
				}
			}
			i++;
		}
		notifyDataSetChanged();
	}

	/**
	 * Sums total over every conversation.
	 */
	public int getUnreadNum() {
		int unread = 0;
		for (IMPeopleData stream : dataList) {
			unread += stream.total;
		}
		return unread;
	}

	public static class ViewHolder {
		public ImageView icon;
		public ImageView icon_more;
		public TextView lastMsgView;
		public TextView nameView;
		public TextView sendTime;
		public TextView unReadView;
	}
}
