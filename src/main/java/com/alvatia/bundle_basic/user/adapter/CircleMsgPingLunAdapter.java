/*
 * Fills comment message rows with the commenter's avatar, nickname and time, plus the reply and
 * the content it answered, both passed through dealContentString. The reply button stores the
 * row's model as the view's tag and hands that view to the activity's showPopup, so the popup can
 * read the model from the tag. Tapping the row opens either the circle topic page or a dynamic
 * detail page, depending on the relevance type.
 */
package com.alvatia.bundle_basic.user.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.router.PageRouter;
import com.alvatia.af.BaseListAdapter;
import com.alvatia.bundle_basic.user.UserMyCircleMsgPingLunActivity;
import com.alvatia.bundle_basic.user.model.PingLunModel;
import com.alvatia.client.R;
import com.alvatia.utils.common.ZbjCommonUtils;
import com.alvatia.widget.CircleImageView;

import java.util.List;

/***
 * 圈子评论消息列表适配器
 * 
 * 
 */
public class CircleMsgPingLunAdapter extends com.alvatia.af.BaseListAdapter<PingLunModel> {
	/**
	 * The concrete activity type is kept because the reply click calls its showPopup.
	 */
	UserMyCircleMsgPingLunActivity mContext = null;

	public CircleMsgPingLunAdapter(UserMyCircleMsgPingLunActivity context, List<PingLunModel> items, View.OnClickListener onClickListener) {
		super(context, items);
		mContext = context;
	}

	@Override
	public int getItemResource() {
		return R.layout.view_my_circle_msg_pinglun_item;
	}

	@Override
	public View getItemView(int position, View convertView, final ViewHolder holder) {
		final PingLunModel model = this.getItem(position);
		// 评论人的头像
		CircleImageView img = (CircleImageView) holder.findView(R.id.msg_pinglun_item_img);
		// 昵称
		TextView title = (TextView) holder.findView(R.id.msg_pinglun_item_title);
		// 时间
		TextView createTime = (TextView) holder.findView(R.id.msg_pinglun_item_time);
		// 回复的内容
		TextView reply = (TextView) holder.findView(R.id.msg_pinglun_item_reply);
		// 之前内容
		TextView content = (TextView) holder.findView(R.id.msg_pinglun_item_content);

		LinearLayout pinLunLi = (LinearLayout) holder.findView(R.id.msg_pinglun_content_layout);
		ZbjImageCache.getInstance().downloadImage(img, model.getFace(), R.drawable.default_face);
		title.setText(model.getNickName());
		createTime.setText(ZbjCommonUtils.getCommuTimeFormat(String.valueOf(model.getCreateTime())));
		reply.setText(dealContentString(model.getContent()));
		content.setText(dealContentString(model.getParentsContent()));
		TextView replay = (TextView) holder.findView(R.id.circle_msg_replay);

		replay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The tag is set on each tap, just before showPopup, so it always carries the
				// model of the row that was tapped, even when row views are reused.
				v.setTag(model);
				// 显示popup 窗口
				mContext.showPopup(v);
			}
		});

		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A relevance type of "4" (after trimming) opens the topic page for the relevance
				// id. Any other non-null type opens the dynamic detail page, and a null type does
				// nothing.
				if (null != model && null != model.getRelevanceType()) {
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
	 * Only the first ':' is widened; for example, "Tom:hi:there" becomes "Tom :  hi:there". Null
	 * and empty strings are returned unchanged.
	 */
	private String dealContentString(String dealContast) {
		if(!TextUtils.isEmpty(dealContast)){
			dealContast = dealContast.replaceFirst(":", " :  ");
		}
		return dealContast;

	}

}
