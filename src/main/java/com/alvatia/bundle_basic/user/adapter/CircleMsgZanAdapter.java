/*
 * Fills praise message rows with avatar, nickname, formatted time and content, and setTVContent
 * colours the first '#'-delimited segment of the content. Tapping a row logs a sns_praise_content
 * click. It then opens the circle topic page for relevance type "4", or a dynamic detail page for
 * any other non-null type.
 */
package com.alvatia.bundle_basic.user.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.router.PageRouter;
import com.alvatia.af.BaseListAdapter;
import com.alvatia.bundle_basic.user.UserMyCircleMsgZanActivity;
import com.alvatia.bundle_basic.user.model.PingLunModel;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.common.ZbjCommonUtils;
import com.alvatia.widget.CircleImageView;

import java.util.List;

/***
 * 圈子点赞消息列表适配器
 * 
 * 
 */
public class CircleMsgZanAdapter extends com.alvatia.af.BaseListAdapter<PingLunModel> {
	public static final String TAG = CircleMsgZanAdapter.class.getSimpleName();
	UserMyCircleMsgZanActivity mContext = null;
	LayoutInflater mInflater = null;

	public CircleMsgZanAdapter(UserMyCircleMsgZanActivity context, List<PingLunModel> items) {
		super(context, items);
		mContext = context;
		mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getItemResource() {
		return R.layout.view_my_circle_msg_zan_item;
	}

	@Override
	public View getItemView(int position, View convertView, final ViewHolder holder) {
		final PingLunModel model = this.getItem(position);
		CircleImageView img = (CircleImageView) holder.findView(R.id.msg_notice_head_img);
		TextView title = (TextView) holder.findView(R.id.msg_notice_title);
		TextView createTime = (TextView) holder.findView(R.id.msg_notice_create_time);
		TextView content = (TextView) holder.findView(R.id.msg_notice_content);
		ZbjImageCache.getInstance().downloadImage(img, model.getFace(), R.drawable.default_face);
		title.setText(model.getNickName());
		createTime.setText(ZbjCommonUtils.getCommuTimeFormat(String.valueOf(model.getCreateTime())));
		// setTVContent sets the text on every path, so a reused row never keeps the previous row's
		// text.
		setTVContent(content, model.getContent());

		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The click is logged before the null checks, so it is recorded even when the
				// model has no relevance type.
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("sns_praise_content", null));
				if (null != model && null != model.getRelevanceType()) {
					// The type is trimmed before the comparison, so " 4 " also opens the topic
					// page.
					if (model.getRelevanceType().trim().equals("4")) {
						Bundle bundle = new Bundle();
						bundle.putString("gambitId", model.getRelevanceId() + "");
						bundle.putString("zancount", "0");
						bundle.putInt("zanstatus", 0);
						bundle.putString("userId", String.valueOf(model.getUserId()));
						PageRouter.getInstance().open(mContext, "community_circle_topic", bundle);
					} else if (null != model.getRelevanceType()) {

						ZbjCommonUtils.goDynamicDetailActivity(mContext, model.getRelevanceId());
					}
				}
			}
		});
		return convertView;
	}
	
	/**
	 * Colours from the first '#' to the second, both included. For "x#tag#y": indexOf 1,
	 * lastIndexOf 5, span [1,6) covers "#tag#". Null or empty content clears the TextView.
	 */
	private void setTVContent(TextView tv, String str) {
		if (!TextUtils.isEmpty(str)) {
			try {
				int indexOf = str.indexOf("#");
				int lastIndexOf = str.indexOf("#",indexOf+1);
				// indexOf > 0 leaves text that starts with '#' plain, so "#a#b" is not coloured. A
				// single '#' gives -1 for lastIndexOf, which fails the second check.
				if (indexOf > 0 && lastIndexOf >= 2) {
					SpannableStringBuilder style = new SpannableStringBuilder(str);
					ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(0xFFFF6900);
					style.setSpan(foregroundColorSpan, indexOf, lastIndexOf+1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
					tv.setText(style);
				} else {
					tv.setText(str);
				}
			} catch (Exception e) {
				tv.setText(str);
			}
		} else {
			tv.setText("");
		}
	}

}
