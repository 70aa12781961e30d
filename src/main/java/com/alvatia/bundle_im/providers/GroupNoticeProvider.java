/*
 * Draws a centred group-announcement item with no portrait for GroupNoticeMessage in Rong IMKit.
 * newView inflates the layout and stores a ViewHolder as the view's tag. bindView gets the holder
 * back, sets equal side margins, then reads the message's extra as JSON and shows its content
 * value. The summary label is fixed.
 */
package com.alvatia.bundle_im.providers;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.client.R;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.servicekit.message_type.GroupNoticeMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 群公告
 */
@ProviderTag(messageContent = GroupNoticeMessage.class, centerInHorizontal = true, showSummaryWithName = false, showPortrait = false)
public class GroupNoticeProvider extends IContainerItemProvider.MessageProvider<GroupNoticeMessage> {
	private static final String TAG = "GroupNoticeProvider";

	@Override
	public View newView(Context context, ViewGroup group) {
		View inflate = LayoutInflater.from(context).inflate(R.layout.bundle_im_group_notice_view, null);
		ViewHolder holder = new ViewHolder(inflate);
		inflate.setTag(holder);
		return inflate;
	}

	@Override
	public Spannable getContentSummary(GroupNoticeMessage data) {
		return new SpannableString("[群公告]");
	}

	@Override
	public void bindView(View view, int i, GroupNoticeMessage message, UIMessage uiMessage) {
		ViewHolder holder = (ViewHolder) view.getTag();
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(holder.mViewLayout.getLayoutParams());
		// Both sides get the same 40 margin (converted with dip2px), which keeps the notice
		// centred. The layout is applied before the extra is checked, so even empty messages get
		// these margins.
		params.setMargins(ZbjConvertUtils.dip2px(view.getContext(), 40), 0, ZbjConvertUtils.dip2px(view.getContext(), 40), 0);
		holder.mViewLayout.setLayoutParams(params);
		// An empty extra, or the literal text null in any letter case, counts as no notice and
		// leaves the text unchanged.
		if (message == null || TextUtils.isEmpty(message.getExtra()) || "null".equalsIgnoreCase(message.getExtra())) {
			return;
		}
		try {
			JSONObject object = new JSONObject(message.getExtra());
			// Without a content key the text view is not touched. A JSON parse failure is only
			// printed through printStackTrace.
			if (object.has("content")) {
				holder.message.setText(object.optString("content"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onItemClick(View view, int i, GroupNoticeMessage message, UIMessage uiMessage) {

	}

	private static class ViewHolder {
		LinearLayout mViewLayout;
		LinearLayout mContentLayout;
		TextView mTitleTextView;
		TextView titleTextView;
		TextView message;

		private ViewHolder(View inflate) {
			message = (TextView) inflate.findViewById(R.id.content_tv);
			mViewLayout = (LinearLayout) inflate.findViewById(R.id.view_layout);
			mContentLayout = (LinearLayout) inflate.findViewById(R.id.content_layout);
			mTitleTextView = (TextView) inflate.findViewById(R.id.title_tv);
		}
	}
}
