package com.alvatia.im;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatia.cache.ImageDownloader;
import com.alvatia.cache.ImageDownloaderListener;
import com.alvatia.client.R;
import com.alvatia.client.model.im.WebUnStream;
import com.alvatia.im.im_jsonarray.IMOnLine;
import com.alvatia.im.im_people.IMPeopleData;
import com.alvatia.im.im_people.IMPeopleFace;
import com.alvatia.model.cache.UserCache;
import com.alvatia.model.user.UserInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Adapter for the conversation list. It keeps the list passed in and changes it in place, so the
 * caller's list and this adapter always share the same rows.
 */
public class HuhuNewAdapter extends BaseAdapter {
	private Context _context;
	private List<IMPeopleData> dataList = null;
	private HashMap<String, String> faceNameMap = new HashMap<String, String>();
	private HashMap<String, String> mapOnlineStatus = new HashMap<String, String>();
	private LayoutInflater listContainer = null;
	private int streamLayout = R.layout.webim_conversation_item;
	private SimpleDateFormat format;
	private String userId = "";

	public HuhuNewAdapter(Context context, List<IMPeopleData> list, String userId) {
		this._context = context;
		this.dataList = list;
		listContainer = LayoutInflater.from(context);
		this.userId = userId;
		format = new SimpleDateFormat("MM-dd");
	}

	
	/**
	 * Merges addList into dataList without refreshing the view. For each incoming item, existing
	 * rows are scanned in order. A row with the same senderTrackId means the item was already
	 * merged, so it is skipped. The first row where the item's sender is either party takes the
	 * item's counts and text and moves to the top. If no row matches, the item is appended
	 * (isAddFoot) or put first. A NullPointerException ends the merge quietly, and items already
	 * merged stay merged.
	 */
	public void addListItems(List<IMPeopleData> addList, boolean isAddFoot) {
		try {
			if (addList == null)
				return;
			if (dataList == null)
				return;
			// Merging a list into itself would change dataList while iterating over it, which
			// throws ConcurrentModificationException.
			if (dataList == addList)
				return;

			for (IMPeopleData addItem : addList) {
				int i = 0;
				for (; i < dataList.size(); i++) {
					if (addItem.senderTrackId.equals(dataList.get(i).senderTrackId)) {
						break;
					}

					if (dataList.get(i).from.equals(addItem.from)
							|| dataList.get(i).to.equals(addItem.from)) {
						// The unread amount goes into both unread and total; total is what the
						// badge and getUnreadNum read.
						dataList.get(i).unread += addItem.unread;
						dataList.get(i).publishTime = addItem.timestamp;
						dataList.get(i).msg = addItem.msg;
						dataList.get(i).senderTrackId = addItem.senderTrackId;
						dataList.get(i).total += addItem.unread;
						IMPeopleData _peopleData = dataList.get(i);
						// The updated conversation moves to index 0 so it shows first. The loop
						// breaks because the indices have just shifted.
						dataList.remove(i);
						dataList.add(0, _peopleData);
						break;
					}
				}

				// i reaches the size only when no row matched, so this is a new conversation.
				if (i >= dataList.size()) {
					if (isAddFoot)
						dataList.add(addItem);
					else
						dataList.add(0, addItem);
				}

			}
		} catch (NullPointerException e) {
		}
	}

	@Override
	public int getCount() {
		return this.dataList.size();
	}

	public List<IMPeopleData> getDataList() {
		return dataList;
	}

	@Override
	public IMPeopleData getItem(int position) {
		if (position >= dataList.size())
			return null;
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Sum of total over all rows, the same counter each row's badge shows.
	 */
	public int getUnreadNum() {
		int unreadNum = 0;
		for (IMPeopleData iMPeopleData : dataList) {
			unreadNum += iMPeopleData.total;
		}

		return unreadNum;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		IMPeopleData _map = dataList.get(position);
		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = listContainer.inflate(streamLayout, null);
			viewHolder.icon = (ImageView) convertView
					.findViewById(R.id.contacts_icon);
			viewHolder.sendTime = (TextView) convertView
					.findViewById(R.id.contacts_time);
			viewHolder.nameView = (TextView) convertView
					.findViewById(R.id.contacts_nickname);
			viewHolder.unReadView = (TextView) convertView
					.findViewById(R.id.contacts_count);
			viewHolder.lastMsgView = (TextView) convertView
					.findViewById(R.id.contacts_lastmsg);
			viewHolder.icon_more = (ImageView) convertView
					.findViewById(R.id.contacts_more);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		String icon = "";
		String userId = "";
		// The peer is whichever side is not the current user. Its id picks the face entry and the
		// online status.
		if (this.userId.equals(_map.from)) {
			String from = _map.to;
			String str = "";
			userId = from;
			if (faceNameMap.containsKey(from)) {
				str = faceNameMap.get(from);
			} else {
				str = "";
			}
			// Entries from setFaceList look like "photo name": index 0 is the avatar URL and index
			// 1 is the display name.
			if (!str.equals("")) {
				String[] infos = str.split(" ");
				icon = infos[0];
				str = infos[1];
			}
			// The name falls back in order: the message nick, unless it is null, empty or the
			// literal "(null)"; then the face-map name; then the unknown-nickname text.
			if (_map.toNick == null) {
				viewHolder.nameView
						.setText((str == null) ? "未知昵称" : ((str.equals("")) ? "未知昵称"
								: str));
			} else {
				viewHolder.nameView
						.setText((_map.toNick.equals("") || _map.toNick
								.equals("(null)")) ? ((str == null) ? "未知昵称" : ((str
								.equals("")) ? "未知昵称" : str)) : _map.toNick);
			}
		} else {
			String from = _map.from;
			String str = "";
			userId = from;
			if (faceNameMap.containsKey(from)) {
				str = faceNameMap.get(from);
			} else {
				str = "";
			}

			if (!str.equals("")) {
				String[] infos = str.split(" ");
				icon = infos[0];
				str = infos[1];
			}
			if (_map.fromNick == null) {
				viewHolder.nameView
						.setText((str == null) ? "未知昵称" : ((str.equals("")) ? "未知昵称"
								: str));
			} else {
				viewHolder.nameView
						.setText((_map.fromNick.equals("") || _map.fromNick
								.equals("(null)")) ? ((str == null) ? "未知昵称" : ((str
								.equals("")) ? "未知昵称" : str)) : _map.fromNick);
			}
		}
		// Badge rules: hidden when total is 0 or less; 1 to 9 shown as digits; above 9 the text is
		// blank and icon_more appears instead. For example, 12 gives an empty badge plus the more
		// icon.
		if (_map.total <= 0) {
			viewHolder.unReadView.setVisibility(View.GONE);
			viewHolder.icon_more.setVisibility(View.GONE);
		} else {
			viewHolder.unReadView.setVisibility(View.VISIBLE);
			if (_map.total > 9) {
				viewHolder.unReadView.setText("");
				viewHolder.icon_more.setVisibility(View.VISIBLE);
			} else {
				viewHolder.icon_more.setVisibility(View.GONE);

				viewHolder.unReadView.setText(_map.total + "");
			}
		}

		// publishTime is read as epoch milliseconds and shown as month-day, for example "03-07".
		viewHolder.sendTime.setText(format.format(new Date(_map.publishTime)));
		viewHolder.lastMsgView.setText(_map.msg);

		boolean isOnline = false;
		// The avatar is requested only when a photo entry exists. isOnline is true when the peer
		// id is a key in mapOnlineStatus.
		if (icon != null && !"".equals(icon)) {
			if (mapOnlineStatus.containsKey(userId)) {
				isOnline = true;
			}
			ImageDownloader.getInstance().displayImage(viewHolder.icon, icon,
					R.drawable.default_face, new ImageDownloaderListener(isOnline));
		}

		
		// The notice view is hidden for conversations with either of two fixed ids, unless the
		// current user is that id.
		UserInfo user = UserCache.getInstance().getUser();
		if (user != null && user.getUser_id() != null
				&& !user.getUser_id().equals("9593772")
				&& ("9593772".equals(_map.from) || "9593772".equals(_map.to))) {
			convertView.findViewById(R.id.conversation_notice).setVisibility(
					View.GONE);
		}
		if (user != null && user.getUser_id() != null
				&& !user.getUser_id().equals("0")
				&& ("0".equals(_map.from) || "0".equals(_map.to))) {
			convertView.findViewById(R.id.conversation_notice).setVisibility(
					View.GONE);
		}

		// from or to that is null or not an integer makes parseInt throw, which also hides the
		// notice view.
		try {
			Integer.parseInt(_map.to);
			Integer.parseInt(_map.from);
		} catch (Exception e) {
			convertView.findViewById(R.id.conversation_notice).setVisibility(
					View.GONE);
		}
		return convertView;
	}

	/**
	 * Entries are keyed by userid, so a later entry for the same id replaces the earlier one.
	 * getView relies on the space-separated "photo name" format.
	 */
	public void setFaceList(List<IMPeopleFace> users) {
		for (IMPeopleFace iMPeopleFace : users) {
			faceNameMap.put(iMPeopleFace.userid, iMPeopleFace.photo + " "
					+ iMPeopleFace.brandname);
		}
		this.notifyDataSetChanged();
	}

	/**
	 * Each row gains one total for every unread entry sent by either party. Calling again with the
	 * same list counts those entries again. A null or empty list returns without refreshing.
	 */
	public void setHuhuUnread(List<WebUnStream> unreadMsgList) {
		if (unreadMsgList == null || unreadMsgList.size() == 0)
			return;

		for (IMPeopleData peopleData : dataList) {
			for (WebUnStream unread : unreadMsgList) {
				if (unread.getFrom().equals(peopleData.from)
						|| unread.getFrom().equals(peopleData.to)) {
					if (unread.isUnread())
						peopleData.total++;
				}
			}
		}
		this.notifyDataSetChanged();
	}

	/**
	 * Only pairs whose status is "OFFLINE" are stored, keyed by source id. status is read at the
	 * same index, so it must be at least as long as source. Entries are never removed. A null
	 * input still refreshes the view.
	 */
	public void setOnlineStatus(IMOnLine key) {
		if (key == null || key.source == null) {
			this.notifyDataSetChanged();
			return;
		}
		for (int i = 0; i < key.source.size(); i++) {
			if (key.status.get(i).equals("OFFLINE")) {
				mapOnlineStatus.put(key.source.get(i), key.status.get(i));
			}
		}
		this.notifyDataSetChanged();
	}

	/**
	 * Replaces the backing list reference; addListItems then works on this new list.
	 */
	public void updateList(List<IMPeopleData> list) {
		dataList = list;
		this.notifyDataSetChanged();
	}

	public static class ViewHolder {
		public ImageView icon;
		public TextView sendTime;
		public TextView nameView;
		public TextView unReadView;
		public TextView lastMsgView;
		public ImageView icon_more;
	}

}
