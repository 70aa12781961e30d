/*
 * Lists the user's collected topics in one layout through SimpleBaseAdapter, which supplies the
 * view holder and the inherited context used for strings. getItemView fills each row and opens the
 * topic detail when the row is tapped. The settings icon routes to onClick, which asks for
 * confirmation and then sends a cancel-collection request through the CommunityLogic supplied with
 * the fragment. The bean stored in the icon's tag links the tap to the item that the request and
 * removal act on.
 */
package com.alvatia.bundle_community.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.platform.af.SimpleBaseAdapter;
import com.alvatia.container.ZbjContainer;
import com.alvatia.config.ClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_community.CommunityCollectionCircleFragment;
import com.alvatia.bundle_community.R;
import com.alvatia.bundle_community.bean.CollectionCircleBean;
import com.alvatia.bundle_community.logic.CommunityLogic;
import com.alvatia.bundle_community.model.CommunityCircleDeleteTopicResponse;
import com.alvatia.bundle_community.model.CommunityCollectRequest;
import com.alvatia.bundle_community.utils.ZbjCommonUtils;
import com.alvatia.bundle_community.widget.CommuFollowWornDialog;
import com.alvatia.net.ZbjDataCallBack;

import java.util.List;

public class CollectionCircleAdapter extends SimpleBaseAdapter<CollectionCircleBean> implements View.OnClickListener{

	CommunityCollectionCircleFragment mContext = null;
	CommunityLogic logic;
	public CollectionCircleAdapter(CommunityCollectionCircleFragment context,
			List<CollectionCircleBean> adapterModelList,CommunityLogic logic) {
		super(context.getActivity(), adapterModelList);
		this.mContext = context;
		this.logic = logic;
	}

	@Override
	public int getItemResource() {
		return R.layout.view_my_circle_topic_item;
	}

	@Override
	public View getItemView(final int pos, View view,
			SimpleBaseAdapter<CollectionCircleBean>.ViewHolder holder) {
		final CollectionCircleBean model = getItem(pos);
		TextView collectTitle = (TextView)holder.getView(R.id.collect_title_view);
		TextView collectContent = (TextView)holder.getView(R.id.collect_item_content);
		TextView collectTime = (TextView)holder.getView(R.id.collect_time_view);
		ImageView collectHead = (ImageView)holder.getView(R.id.collect_head_img);
		ImageView collectSet = (ImageView)holder.getView(R.id.collect_item_set);
		// The current position is written into the bean and the bean becomes the icon's tag, so
		// onClick can tell which item was tapped even after the view is recycled.
		model.setPosition(pos);
		collectSet.setTag(model);
		collectSet.setOnClickListener(this);
		if(model.getBuyName() == null){
			collectTitle.setText("");
		}else{
			collectTitle.setText(model.getBuyName());
		}
		collectContent.setText(model.getContent());
		ZbjImageCache.getInstance().downloadImage(collectHead, model.getFace(), R.drawable.default_face);
		collectTime.setText(context.getString(R.string.collect_in) + ZbjCommonUtils.getCommuTimeFormat(model.getCreateTime()));
		// Replaced on every bind so it captures this row's bean. The detail screen always receives
		// zancount "0" and zanstatus 0 from here.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(model != null){
					ZbjClickManager.getInstance().insertNormalLog(new ClickElement("topic_collection",model.getRelevanceId() + ""));
					Bundle bundle = new Bundle();
					bundle.putString("gambitId",model.getRelevanceId()+"");
					bundle.putString("zancount","0" );
					bundle.putInt("zanstatus",0);
					bundle.putString("userId",String.valueOf(model.getBuyUserId()));
					ZbjContainer.getInstance().goBundle(mContext.getActivity(), "community_circle_topic",bundle);
				}
			}
		});
		return view;
	}

	@Override
	public void onClick(final View v) {
		final CollectionCircleBean model = (CollectionCircleBean)v.getTag();
		if (v.getId() == R.id.collect_item_set) {
			CommuFollowWornDialog dialog = new CommuFollowWornDialog(mContext.getActivity());
			dialog.show();
			((TextView)dialog.findViewById(R.id.tv_unfollow)).setTextColor(mContext.getResources().getColor(R.color._848484));
			((TextView)dialog.findViewById(R.id.tv_unfollow)).setText(context.getString(R.string.no_longer_collect_this_article));
			dialog.setOnConfirmListener(new CommuFollowWornDialog.OnConfirmListener() {

				@Override
				public void onClick() {
					// The tag is read again at confirm time; it is the bean of the row whose icon
					// opened the dialog.
					final CollectionCircleBean model = (CollectionCircleBean)v.getTag();
					if(model != null){
						ZbjClickManager.getInstance().insertNormalLog(new ClickElement("topic_cancel",model.getRelevanceId()));
						CommunityCollectRequest request = new CommunityCollectRequest();
						request.setRelevanceType(model.getRelevanceType());
						request.setRelevanceId(model.getRelevanceId());
						logic.doGetCommunityCancelCollectTopic(request, new ZbjDataCallBack<CommunityCircleDeleteTopicResponse>() {
							@Override
							public void onComplete(int state, CommunityCircleDeleteTopicResponse data,
									String msg) {
								// State 0 counts as success and passes the bean to removeItem; any
								// other state only shows the failure toast and keeps the row.
								if(state == 0){
									ZbjToast.show(mContext.getActivity(), context.getString(R.string.cancel_success));
									removeItem(model);
								}else{
									ZbjToast.show(mContext.getActivity(), context.getString(R.string.cancel_exception));
								}
							}
						}, true);
					}
				}
			});
		}

	}
}
