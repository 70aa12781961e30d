/*
 * Binds each PingLunModel row to the avatar loaded through ZbjImageCache, the nickname, the
 * formatted creation time, the reply text and the replied-to text. Both texts go through
 * dealContentString. Tapping the reply button puts the row's model on the tapped view and passes
 * that view to the activity's showPopup. Tapping the row opens a page chosen by the model's
 * relevance type: the community_circle_topic bundle for type "4", the dynamic detail page for any
 * other type.
 */
package com.alvatia.bundle_community.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.platform.af.SimpleBaseAdapter;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.widget.CircleImageView;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_community.R;
import com.alvatia.bundle_community.UserMyCircleMsgPingLunActivity;
import com.alvatia.bundle_basic.user.model.PingLunModel;
import com.alvatia.bundle_community.utils.ZbjCommonUtils;

import java.util.List;

public class CircleMsgPingLunAdapter extends
		SimpleBaseAdapter<PingLunModel> {

	/**
	 * Kept as the concrete activity type so the reply button can call its showPopup.
	 */
	UserMyCircleMsgPingLunActivity mContext = null;

	public CircleMsgPingLunAdapter(UserMyCircleMsgPingLunActivity context,
                                   List<PingLunModel> data, View.OnClickListener clickListener) {
		super(context, data);
		mContext = context;
	}

	@Override
	public int getItemResource() {
		return R.layout.view_my_circle_msg_pinglun_item;
	}

	@Override
	public View getItemView(int position, View convertView, ViewHolder holder) {
		final PingLunModel model = getItem(position);
		
		CircleImageView im = (CircleImageView) holder.getView(R.id.msg_pinglun_item_img);
		TextView title = (TextView) holder.getView(R.id.msg_pinglun_item_title);
		TextView time = (TextView) holder.getView(R.id.msg_pinglun_item_time);
		TextView reply = (TextView) holder.getView(R.id.msg_pinglun_item_reply);
		TextView content = (TextView) holder.getView(R.id.msg_pinglun_item_content);
		LinearLayout contentlayout = (LinearLayout) holder.getView(R.id.msg_pinglun_content_layout);

		// default_face is the placeholder the image cache uses for the avatar.
		ZbjImageCache.getInstance().downloadImage(im, model.getFace(), R.drawable.default_face);
		title.setText(model.getNickName());
		time.setText(ZbjCommonUtils.getCommuTimeFormat(String.valueOf(model.getCreateTime())));
		
		reply.setText(dealContentString(model.getContent()));//内容，【回复】昵称: 
		content.setText(dealContentString(model.getParentsContent()));//被回复内容，【回复】昵称: 
		
		TextView replay = (TextView) holder.getView(R.id.circle_msg_replay);
		replay.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The model travels on the view's tag, so showPopup gets the row's data through
				// the view it receives.
				v.setTag(model);
				mContext.showPopup(v);
			}
		});
		
		convertView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				// A row whose relevance type is null does nothing on tap. The type is trimmed
				// first, so " 4 " also opens the topic page.
				if (model != null && model.getRelevanceType()!=null)
				{
					if (model.getRelevanceType().trim().equals("4"))
					{
						Bundle bundle = new Bundle();
						// Concatenating with an empty string sends the relevance id to the topic
						// bundle as text under the key gambitId.
						bundle.putString("gambitId", ""+model.getRelevanceId());
						bundle.putString("zancount", "0");//点赞数目，无法传递
						bundle.putInt("zanstatus", 0);//点赞状态，0表示没有点过赞
						bundle.putString("userId", String.valueOf(model.getUserId()));//用户userId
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
	
	private String dealContentString(String input)
	{
		if (!TextUtils.isEmpty(input))
		{
			// Only the first colon is padded, so "Tom:hi:there" becomes "Tom :  hi:there". Null or
			// empty input is returned unchanged.
			return input.replaceFirst(":", " :  ");
		}
		
		return input;
		
	}
	
}
