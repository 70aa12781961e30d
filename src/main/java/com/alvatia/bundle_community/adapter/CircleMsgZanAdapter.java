/*
 * Binds each PingLunModel row of view_my_circle_msg_zan_item to the avatar loaded through
 * ZbjImageCache, the nickname, the formatted creation time and the content. The content is
 * coloured by setTVContent with the same rule as the notice rows. Each row tap first logs a
 * sns_praise_content click through ZbjClickManager. It then opens the community_circle_topic
 * bundle for relevance type "4", or the dynamic detail page for any other non-null type.
 */
package com.alvatia.bundle_community.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telnoren.platform.af.SimpleBaseAdapter;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.widget.CircleImageView;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_community.R;
import com.alvatia.bundle_community.UserMyCircleMsgZanActivity;
import com.alvatia.bundle_basic.user.model.PingLunModel;
import com.alvatia.bundle_community.utils.ZbjCommonUtils;

import java.util.List;

public class CircleMsgZanAdapter extends
		SimpleBaseAdapter<PingLunModel> {
	public static final String TAG = CircleMsgZanAdapter.class.getSimpleName();
	
	/**
	 * Kept as the concrete activity so it can be passed as the context for both
	 * ZbjContainer.goBundle and ZbjCommonUtils.goDynamicDetailActivity.
	 */
	UserMyCircleMsgZanActivity mContext = null;
	LayoutInflater mInflater = null;
	
	public CircleMsgZanAdapter(UserMyCircleMsgZanActivity context,
                               List<PingLunModel> data) {
		super(context, data);
		mContext = context;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getItemResource() {
		return R.layout.view_my_circle_msg_zan_item;
	}

	@Override
	public View getItemView(int position, View convertView,
			ViewHolder holder) {
		final PingLunModel model = getItem(position);
		// These ids share the msg_notice_ prefix with the notice rows but are looked up in this
		// adapter's own item layout.
		final CircleImageView im = (CircleImageView) holder.getView(R.id.msg_notice_head_img);
		final TextView title = (TextView)holder.getView(R.id.msg_notice_title);
		final TextView time = (TextView) holder.getView(R.id.msg_notice_create_time);
		final TextView content = (TextView) holder.getView(R.id.msg_notice_content);
		
		ZbjImageCache.getInstance().downloadImage(im, model.getFace(), R.drawable.default_face);
		title.setText(model.getNickName());
		time.setText(ZbjCommonUtils.getCommuTimeFormat(String.valueOf(model.getCreateTime())));
		
		// Content is coloured here rather than colon-padded as in the comment adapter.
		setTVContent(content, model.getContent());
		
		convertView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				// The click is logged before the model is checked, so a tap is counted even on a
				// row whose null relevance type leads nowhere.
				ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("sns_praise_content", null));
				
				if (model != null && model.getRelevanceType()!=null)
				{
					// The type is trimmed before the compare, so spaces around "4" still select
					// the topic page.
					if (model.getRelevanceType().trim().equals("4"))
					{
						Bundle bundle = new Bundle();
						bundle.putString("gambitId", ""+model.getRelevanceId());
						// The topic page gets gambitId and userId from the model, while the like
						// count and like state are fixed at zero.
						bundle.putString("zancount", "0"); 								//点赞数目，无法传递
						bundle.putInt("zanstatus", 0);                                   //点赞状态，0表示没有点过赞
						bundle.putString("userId", String.valueOf(model.getUserId()));					//用户userId
						ZbjContainer.getInstance().goBundle(mContext, "community_circle_topic", bundle);
					}
					else if (model.getRelevanceType() != null)
					{
                        ZbjCommonUtils.goDynamicDetailActivity(mContext, model.getRelevanceId());
					}
				}
				
			}
		});
		
		return convertView;
	}

	// 解析里面话题(#)高亮显示
	private void setTVContent(TextView tv, String data) {
		if (!TextUtils.isEmpty(data)) {
			try {
				int indexFrom = data.indexOf("#");
				int indexTo = data.indexOf("#", indexFrom + 1);
				if (indexFrom > 0 && indexTo >= 2) {
					SpannableStringBuilder style = new SpannableStringBuilder(data);
					ForegroundColorSpan span = new ForegroundColorSpan(
				 			0xffff6900);
					// The end index is exclusive, so indexTo + 1 also colours the closing #: 7 to
					// 12 in the example above.
					style.setSpan(span, indexFrom, indexTo + 1,
							SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
					tv.setText(style);
				}
	
				else {
					tv.setText(data);
				}
			} catch (Exception e) {
				// If building the span throws, the row still shows the unstyled content.
				tv.setText(data);
			}
	
		} else {
			// Null or empty content clears the text view instead of leaving whatever it showed
			// before.
			tv.setText("");
		}
	}
}
