/*
 * Binds each NoticeModel row of the layout view_my_circle_msg_notice_item to a fixed localized
 * title, the model's creation time formatted by ZbjCommonUtils, and the notice text. The text goes
 * through setTVContent, which colours the first pair of # marks and the words between them when
 * the first # is not at the start.
 */
package com.alvatia.bundle_community.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.telnoren.platform.af.SimpleBaseAdapter;
import com.telnoren.platform.widget.CircleImageView;
import com.alvatia.bundle_community.R;
import com.alvatia.bundle_basic.user.model.NoticeModel;
import com.alvatia.bundle_community.utils.ZbjCommonUtils;

import java.util.List;

public class CircleMsgNoticeAdapter extends
		SimpleBaseAdapter<NoticeModel> {

	public CircleMsgNoticeAdapter(Context context,
                                  List<NoticeModel> data) {
		super(context, data);
	}

	@Override
	public int getItemResource() {
		return R.layout.view_my_circle_msg_notice_item;
	}

	@Override
	public View getItemView(int position, View convertView,
			ViewHolder holder) {
		final NoticeModel model = getItem(position);
		CircleImageView im = (CircleImageView) holder.getView(R.id.msg_notice_head_img);
		TextView title = (TextView)holder.getView(R.id.msg_notice_title);
		TextView time = (TextView) holder.getView(R.id.msg_notice_create_time);
		TextView content = (TextView) holder.getView(R.id.msg_notice_content);

        // The title ignores the model, so every row shows the same community_notification string.
        title.setText(context.getString(R.string.community_notification));

		// String.valueOf hands the creation time to getCommuTimeFormat as text, and that call does
		// the display formatting.
		time.setText(ZbjCommonUtils.getCommuTimeFormat(String
				.valueOf(model.getCreateTime())));
		
		Log.e("tester", "model.getAdviceContent()="+model.getAdviceContent());
		setTVContent(content, model.getAdviceContent());
		
		return convertView;
	}

	// 解析里面话题(#)高亮显示
	private void setTVContent(TextView tv, String data) {
		// Null or empty data clears the TextView, so a recycled row shows no earlier text.
		if (!TextUtils.isEmpty(data)) {
			try {
				int indexFrom = data.indexOf("#");
				int indexTo = data.indexOf("#", indexFrom + 1);
				// A leading # gives indexFrom 0 and leaves the text plain, and with no second #
				// indexTo is -1. Example: "hi #tag# ok" gives indexFrom 3 and indexTo 7.
				if (indexFrom > 0 && indexTo >= 2) {
					SpannableStringBuilder style = new SpannableStringBuilder(data);
					ForegroundColorSpan span = new ForegroundColorSpan(
							0xffff6900);
					// The span end is exclusive, so indexTo + 1 also colours the closing #: 3 to 8
					// covers "#tag#" in the example above.
					style.setSpan(span, indexFrom, indexTo + 1,
							SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
					tv.setText(style);
				}

				else {
					tv.setText(data);
				}
			} catch (Exception e) {
				// Any failure while building the span falls back to the plain text.
				tv.setText(data);
			}

		} else {
			tv.setText("");
		}
	}
}
