package com.alvatia.bundle_basic.notice.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.notice.view.RichTextView;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.bundle_basic.notice.model.GetUnreadNoticeNumberResponse;
import com.alvatia.bundle_basic.notice.model.Notice;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.event.UnReadNoticeMsgEvent;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;

import java.util.List;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * Binds notice rows. The list given to the constructor is the one held, so adding or removing
 * items here changes the caller's list too.
 */
public class NoticeListLinkAdapter extends BaseAdapter {

	private List<Notice> mList;
	private LayoutInflater mInflater;
	private Context context;
	private UserLogic mUserLogic;

	/**
	 * The callback is only handed to UserLogic. mInflater is used for the delete dialog; rows
	 * inflate through LayoutInflater.from instead.
	 */
	public NoticeListLinkAdapter(Context context, List<Notice> list, ZbjRequestCallBack callBack) {
		this.context = context;
		this.mList = list;
		mUserLogic = new UserLogic(callBack);
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * A null list is ignored. Items are appended in order, and the view refreshes once after all
	 * of them are added.
	 */
	public void addListItems(List<Notice> list) {
		if (list == null) {
			return;
		}
		int size = list.size();
		for (int i = 0; i < size; i++) {
			this.mList.add(list.get(i));
		}
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	/**
	 * Removes only the first notice whose letterId matches. Every notice scanned before the match
	 * must have a non-null letterId, or equals throws. The break right after remove keeps the
	 * for-each loop from reading the changed list. The view refreshes even when nothing matched.
	 */
	public void removeItem(String letterId) {
		int i = 0;

		for (Notice info : mList) {
			if (info.letterId.equals(letterId)) {
				mList.remove(i);
				break;
			}

			i++;
		}

		this.notifyDataSetChanged();
	}

	@Override
	public Notice getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder vHorder = null;

		if (convertView == null) {

			vHorder = new ViewHolder();

			convertView = LayoutInflater.from(context).inflate(R.layout.item_notice_info, null);

			vHorder.newsImg = (ImageView) convertView.findViewById(R.id.news_img);

			vHorder.time = (TextView) convertView.findViewById(R.id.item_notice_info_time);

			vHorder.data = (RichTextView) convertView.findViewById(R.id.item_notice_info_text);

			vHorder.goText = (TextView) convertView.findViewById(R.id.item_notice_info_go);

			vHorder.lineView = convertView.findViewById(R.id.item_notice_info_line);
			convertView.setTag(vHorder);
		} else {

			vHorder = (ViewHolder) convertView.getTag();
		}

		// An empty string is written back into the notice, so later reads of letterContent never
		// see null.
		final Notice notice = mList.get(position);
		if (null == notice.letterContent) {
			notice.letterContent = "";
		}

		vHorder.data.setTelPhone();
		vHorder.data.setALebal();
		vHorder.data.setTurnUrlLabel();
		vHorder.data.setRichText(notice.letterContent);
		vHorder.data.showText();

		vHorder.time.setText(notice.sendTime == null ? "" : notice.sendTime);

		// Status 0 means unread and shows the dot. doReadNotice sets the status to 1 once the
		// server accepts the read.
		if (notice.getStatus() == 0) {
			vHorder.newsImg.setVisibility(View.VISIBLE);
		} else {
			vHorder.newsImg.setVisibility(View.GONE);
		}

		// Listeners are set again on every bind because a reused row still holds the previous
		// notice's listeners.
		vHorder.data.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View arg0) {
				showDeleteDialog(notice);
				return true;
			}
		});

		vHorder.data.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				doReadNotice(notice);
			}
		});

		// Keys are checked in the order 11, 10, 202, and only the first one present counts. For
		// type 11, or for a map with none of these keys, the line and go views keep whatever
		// visibility the reused view last had.
		if (notice.type == null) {
			vHorder.lineView.setVisibility(View.GONE);
			vHorder.goText.setVisibility(View.GONE);
		} else if (notice.type.containsKey("11")) {
			// type 11 leaves the link views untouched
		} else if (notice.type.containsKey("10")) {
			// Logged each time a type-10 row is bound, not when it is tapped.
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("view_more", Settings.resources.getString(R.string.view_details_button)));
			vHorder.lineView.setVisibility(View.VISIBLE);
			vHorder.goText.setVisibility(View.VISIBLE);
			vHorder.goText.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					goToConsultant(notice.type.get("10"));
				}
			});
		} else if (notice.type.containsKey("202")) {
			vHorder.lineView.setVisibility(View.VISIBLE);
			vHorder.goText.setVisibility(View.VISIBLE);
			vHorder.goText.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					goFAQ();
				}
			});
		}

		return convertView;
	}

	/**
	 * Asks for unread counts of event types "1" and "9" separately. Each successful reply posts
	 * its own UnReadNoticeMsgEvent, so listeners can get two events per call, in reply order. A
	 * non-zero status or missing data posts nothing.
	 */
	private void getUnreadTipsState() {
		mUserLogic.doGetUnReadNoticeNumber("1", new ZbjDataCallBack<GetUnreadNoticeNumberResponse>() {

			@Override
			public void onComplete(int stauts, GetUnreadNoticeNumberResponse info, String msg) {
				if (stauts == 0) {
					if (info == null || info.getData() == null) {
						return;
					}
					if (info.getData().getUnreadCount() > 0) {
						UnReadNoticeMsgEvent event = new UnReadNoticeMsgEvent();
						event.unreadNoticeMsg = true;
						HermesEventBus.getDefault().post(event);
					} else {
						UnReadNoticeMsgEvent event = new UnReadNoticeMsgEvent();
						event.unreadNoticeMsg = false;
						HermesEventBus.getDefault().post(event);
					}
				}
			}
		}, false);
		mUserLogic.doGetUnReadNoticeNumber("9", new ZbjDataCallBack<GetUnreadNoticeNumberResponse>() {

			@Override
			public void onComplete(int stauts, GetUnreadNoticeNumberResponse info, String msg) {
				if (stauts == 0) {
					if (info == null || info.getData() == null) {
						return;
					}
					if (info.getData().getUnreadCount() > 0) {
						UnReadNoticeMsgEvent event = new UnReadNoticeMsgEvent();
						event.unreadNoticeMsg = true;
						HermesEventBus.getDefault().post(event);
					} else {
						UnReadNoticeMsgEvent event = new UnReadNoticeMsgEvent();
						event.unreadNoticeMsg = false;
						HermesEventBus.getDefault().post(event);
					}
				}
			}
		}, false);

	}

	private void goFAQ() {
		ZbjContainer.getInstance().goBundle(context, "faq_user");
	}

	/**
	 * A null or empty id is ignored. The order id is passed on under the key "taskId".
	 */
	private void goToConsultant(String orderId) {

		if (orderId == null || "".equals(orderId)) {
			return;
		}

		Bundle bundle = new Bundle();
		bundle.putString("taskId", orderId);
		ZbjContainer.getInstance().goBundle(context, "order_consultant", bundle);
	}

	/**
	 * Confirm starts the delete; cancel only closes the dialog. The text area is half of
	 * BaseApplication.HEIGHT tall.
	 */
	private void showDeleteDialog(final Notice mInfo) {

		View customView = mInflater.inflate(R.layout.system_dialog_layout, null);

		final Dialog dialog = new Dialog(context, R.style.style_messgae_delete_dialog);
		dialog.setContentView(customView);
		TextView title = (TextView) customView.findViewById(com.telnoren.framework.R.id.dialog_title);
		title.setText(Settings.resources.getString(R.string.prompt));
		TextView text = (TextView) customView.findViewById(R.id.system_dialog_text);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, BaseApplication.HEIGHT / 2);
		text.setLayoutParams(lp);
		text.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		text.setPadding(18, 8, 8, 8);
		text.setText(Settings.resources.getString(R.string.do_you_want_to_delete_this_message));

		Button btn1 = (Button) customView.findViewById(R.id.system_dialog_btn1);
		btn1.setVisibility(View.VISIBLE);
		btn1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				doDelNotice(mInfo, dialog);
			}
		});
		btn1.setText(Settings.resources.getString(R.string.foot_sure));

		Button btn2 = (Button) customView.findViewById(R.id.system_dialog_btn2);
		btn2.setVisibility(View.VISIBLE);
		btn2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (null != dialog && dialog.isShowing()) {
					try {
						dialog.dismiss();
					} catch (Exception e) {
					}
				}
			}
		});
		btn2.setText(Settings.resources.getString(R.string.cancel));
		dialog.show();
	}

	/**
	 * context must be a BaseActivity for the success tip to show. The item is removed only on
	 * status 0, but the dialog closes whatever the status, and any exception from dismiss is
	 * swallowed.
	 */
	private void doDelNotice(final Notice mInfo, final Dialog dialog) {

		mUserLogic.doDelNotice(mInfo.letterId, new ZbjDataCallBack<JavaBaseResponse>() {

			@Override
			public void onComplete(int stauts, JavaBaseResponse info, String msg) {

				if (0 == stauts) {
					removeItem(mInfo.letterId);

					((BaseActivity) context).showTip(Settings.resources.getString(R.string.delete_success));
				}

				if (null != dialog && dialog.isShowing()) {
					try {
						dialog.dismiss();
					} catch (Exception e) {
					}
				}

			}
		}, true);

	}

	/**
	 * A notice that is already read sends no request. On success the notice is marked read
	 * locally, both unread counts are fetched again, and the rows redraw.
	 */
	private void doReadNotice(final Notice mInfo) {

		if (mInfo.status == 1) {
			return;
		}

		mUserLogic.doReadNotice(mInfo.letterId, new ZbjDataCallBack<JavaBaseResponse>() {

			@Override
			public void onComplete(int stauts, JavaBaseResponse info, String msg) {

				if (0 == stauts) {
					mInfo.status = 1;
					getUnreadTipsState();
					notifyDataSetChanged();
				}

			}
		}, false);

	}

	static class ViewHolder {

		ImageView newsImg;
		TextView time;
		RichTextView data;
		TextView goText;
		View lineView;
	}
}
