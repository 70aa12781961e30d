/*
 * Fills circle notice rows with a fixed community-notification title, a time formatted by
 * ZbjCommonUtils.getCommuTimeFormat and the advice content. setTVContent colours the text between
 * the first two '#' marks of that content. The constructor takes the notice activity only to pass
 * it to the base adapter as its context.
 */
package com.alvatia.bundle_basic.user.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alvatia.af.BaseListAdapter;
import com.alvatia.bundle_basic.user.UserMyCircleMsgNoticeActivity;
import com.alvatia.bundle_basic.user.model.NoticeModel;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.utils.common.ZbjCommonUtils;
import com.alvatia.widget.CircleImageView;

import java.util.List;

/***
 * 圈子通知消息列表适配器
 * 
 * 
 */
public class CircleMsgNoticeAdapter extends BaseListAdapter<NoticeModel> {
	public CircleMsgNoticeAdapter(UserMyCircleMsgNoticeActivity context, List<NoticeModel> items) {
		super(context, items);

	}

	@Override
	public int getItemResource() {
		return R.layout.view_my_circle_msg_notice_item;
	}

	@Override
	public View getItemView(int position, View convertView, final ViewHolder holder) {
		NoticeModel model = this.getItem(position);
		CircleImageView img = (CircleImageView) holder.findView(R.id.msg_notice_head_img);
		TextView title = (TextView) holder.findView(R.id.msg_notice_title);
		TextView createTime = (TextView) holder.findView(R.id.msg_notice_create_time);
		TextView content = (TextView) holder.findView(R.id.msg_notice_content);
		title.setText(Settings.resources.getString(R.string.community_notification));
		// getCreateTime is converted to its string form before formatting.
		createTime.setText(ZbjCommonUtils.getCommuTimeFormat(String.valueOf(model.getCreateTime())));
		Log.e("wang", "model.getAdviceContent()="+model.getAdviceContent());
		setTVContent(content,model.getAdviceContent());
		return convertView;
	}

	// 将内容里两个#之间的字设置成不同颜色
		private void setTVContent(TextView tv, String str) {
			
			// Null or empty content clears the TextView.
			if (TextUtils.isEmpty(str)) {
				tv.setText("");
			}
			if (!TextUtils.isEmpty(str)) {
				try {
					// The second '#' is searched for from just after the first. For example,
					// "a#b#c" gives 1 and 3, and the span [1,4) colours "#b#".
					int indexOf = str.indexOf("#");
					int lastIndexOf = str.indexOf("#",indexOf+1);
					// A '#' at index 0 fails indexOf > 0, so that text stays plain. A single '#'
					// gives -1 for lastIndexOf and is also shown plain.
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
			}
		}
}
