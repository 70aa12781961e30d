/*
 * Shows a group status notification (HuhuNoticeMessage) in Rong IMKit as a side-aligned bubble
 * with a portrait. newView inflates the layout and keeps a ViewHolder in the view's tag. bindView
 * gets the holder back, offsets the bubble by message direction, then parses the message's extra
 * as JSON to fill a title and a content line. Click and long-click do nothing.
 */
package com.alvatia.bundle_im.providers;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.client.R;
import com.alvatia.widget.ZbjTextView;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import io.rong.servicekit.message_type.HuhuNoticeMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 群状态通知
 */
@ProviderTag(messageContent = HuhuNoticeMessage.class, centerInHorizontal = false, showPortrait = true)
public class HuhuNoticeProvider extends IContainerItemProvider.MessageProvider<HuhuNoticeMessage> {
	@Override
	public Spannable getContentSummary(HuhuNoticeMessage data) {
		return new SpannableString("[群状态通知]");
	}

	@Override
	public View newView(Context context, ViewGroup group) {
		View inflate = LayoutInflater.from(context).inflate(R.layout.bundle_im_huhunotice_provider_view, null);
		ViewHolder holder = new ViewHolder(inflate);
		inflate.setTag(holder);
		return inflate;
	}

	@Override
	public void bindView(View view, int i, HuhuNoticeMessage message, UIMessage uiMessage) {
		ViewHolder mHolder = (ViewHolder) view.getTag();
		// The copy keeps only width and height, so each branch below starts from zero margins.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(mHolder.mViewLayout.getLayoutParams());
		// A received bubble gets a 100 right margin through dip2px and its content padding set to
		// zero. A sent bubble gets a 100 left margin and keeps whatever padding the layout or an
		// earlier bind left. Other directions change nothing.
		if (uiMessage.getMessageDirection() == Message.MessageDirection.RECEIVE) {
			mHolder.mContentLayout.setPadding(0, 0, 0, 0);
			params.setMargins(0, 0, ZbjConvertUtils.dip2px(view.getContext(), 100), 0);
			mHolder.mViewLayout.setLayoutParams(params);
		} else if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {
			params.setMargins(ZbjConvertUtils.dip2px(view.getContext(), 100), 0, 0, 0);
			mHolder.mViewLayout.setLayoutParams(params);
		}
		// Only a null extra stops here. An empty or malformed string reaches the JSONObject
		// constructor, which throws a JSONException; that is caught and printed below, and the
		// earlier text stays in place.
		if (message == null || message.getExtra() == null) {
			return;
		}
		try {
			JSONObject jsonObject = new JSONObject(message.getExtra());
			// Both keys are optional. A missing key clears the text a recycled view showed.
			if (jsonObject.has("title")) {
				mHolder.titleTextView.setText(jsonObject.optString("title"));
			} else {
				mHolder.titleTextView.setText("");
			}
			if (jsonObject.has("content")) {
				mHolder.mContentTextView.setText(jsonObject.optString("content"));
			} else {
				mHolder.mContentTextView.setText("");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onItemClick(View view, int i, HuhuNoticeMessage message, UIMessage uiMessage) {

	}

	@Override
	public void onItemLongClick(View view, int i, HuhuNoticeMessage message, UIMessage uiMessage) {

	}

	private static class ViewHolder {
		LinearLayout mViewLayout;
		LinearLayout mContentLayout;
		/**
		 * The content line uses the app's ZbjTextView, so the cast in the constructor requires
		 * content_tv to be that type in the layout.
		 */
		ZbjTextView mContentTextView;
		TextView titleTextView;

		private ViewHolder(View inflate) {
			mViewLayout = (LinearLayout) inflate.findViewById(R.id.view_layout);
			mContentTextView = (ZbjTextView) inflate.findViewById(R.id.content_tv);
			mContentLayout = (LinearLayout) inflate.findViewById(R.id.content_layout);
			titleTextView = (TextView) inflate.findViewById(R.id.title_tv);
		}
	}
}
