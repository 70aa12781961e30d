/*
 * Lists the user's collected posts and lets them remove one from the collection. getItemView fills
 * each row from a CollectionCircleBean and tags the settings icon with that bean so the shared
 * onClick can read it back. It also makes the whole row open the post's detail screen. The
 * settings icon opens a confirmation dialog. On confirm, a cancel-collect request goes through
 * CommunityLogic, and the row is dropped only when the callback reports status 0.
 */
package com.alvatia.bundle_community.adapter;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.platform.af.SimpleBaseAdapter;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.toolkit.ZbjToast;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_community.CommunityCollectionDynamicFragment;
import com.alvatia.bundle_community.R;
import com.alvatia.bundle_community.bean.CollectionCircleBean;
import com.alvatia.bundle_community.logic.CommunityLogic;
import com.alvatia.bundle_community.model.CommunityCircleDeleteTopicResponse;
import com.alvatia.bundle_community.model.CommunityCollectRequest;
import com.alvatia.bundle_community.utils.ZbjCommonUtils;
import com.alvatia.bundle_community.widget.CommuFollowWornDialog;
import com.alvatia.net.ZbjDataCallBack;

import java.util.List;

/**
 * 收藏的话题的适配器
 */
public class CollectionDynamicAdapter extends SimpleBaseAdapter<CollectionCircleBean>
		implements OnClickListener {
	/**
	 * Hosting fragment, used for its activity (dialogs, toasts, navigation) and for strings and
	 * colors.
	 */
	CommunityCollectionDynamicFragment mContext = null;
	/**
	 * Sends the cancel-collect request; supplied by the caller.
	 */
	private CommunityLogic logic;

	public CollectionDynamicAdapter(CommunityCollectionDynamicFragment context, List<CollectionCircleBean> data,
			CommunityLogic logic) {
		// The base class receives the fragment's activity, so the fragment must already be
		// attached when the adapter is built.
		super(context.getActivity(), data);
		this.mContext = context;
		this.logic = logic;
	}

	@Override
	public int getItemResource() {
		return R.layout.view_my_circle_topic_item;
	}

	@Override
	public View getItemView(int position, View convertView, ViewHolder holder) {
		final CollectionCircleBean model = getItem(position);
		TextView collect_title_view = (TextView) holder
				.getView(R.id.collect_title_view);
		TextView collect_item_content = (TextView) holder
				.getView(R.id.collect_item_content);
		TextView collect_time_view = (TextView) holder
				.getView(R.id.collect_time_view);
		ImageView collect_head_img = (ImageView) holder
				.getView(R.id.collect_head_img);
		ImageView collect_item_set = (ImageView) holder
				.getView(R.id.collect_item_set);
		// Items of type 11 show a fixed title and bundled icon instead of the shop's name and
		// avatar.
		if (model.getType() == 11) {
			collect_title_view
					.setText(mContext.getString(R.string.eight_quit_perspective));
			collect_head_img.setImageResource(R.drawable.ic_pig_perspective);
		} else {

			// Other items load the shop's face image, with default_face as the fallback.
			ZbjImageCache.getInstance().downloadImage(collect_head_img, model.getShopFace(),
					R.drawable.default_face);
			collect_title_view.setText(model.getShopName());
		}

		// The row index is stored on the bean before it becomes the tag, so click handlers get
		// both the item and its position from the view.
		model.setPosition(position);
		collect_item_set.setTag(model);
		// The adapter itself is the listener; onClick tells this icon apart by its id.
		collect_item_set.setOnClickListener(this);

		collect_item_content.setText(model.getContent());
		collect_time_view.setText(mContext
				.getString(R.string.collect_in)
				+ ZbjCommonUtils.getCommuTimeFormat(model.getCreateTime()));
		// A new listener is set on every bind, so a recycled row opens the post of its current
		// item rather than the one it showed before.
		convertView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The click is logged under dynamic_collection with the relevance id before
				// navigating.
				ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("dynamic_collection", model.getRelevanceId()));
				ZbjCommonUtils.goDynamicDetailActivity(mContext.getActivity(), model.getRelevanceId());

			}
		});
		return convertView;
	}

	@Override
	public void onClick(View v) {
		// The tag is the bean stored in getItemView, or null if the view was never bound.
		final CollectionCircleBean mModel = (CollectionCircleBean) v.getTag();
		if ((v.getId() == R.id.collect_item_set)) {
			if (mModel != null) {

				final CommuFollowWornDialog followWornDialog = new CommuFollowWornDialog(
						mContext.getActivity());
				followWornDialog.show();
				((TextView) followWornDialog
						.findViewById(R.id.tv_unfollow))
						.setTextColor(
								mContext.getResources().getColor(
										R.color._848484));
				((TextView) followWornDialog
						.findViewById(R.id.tv_unfollow))
						.setText(mContext
								.getString(R.string.no_longer_collect_this_article));

				followWornDialog
						.setOnConfirmListener(new CommuFollowWornDialog.OnConfirmListener() {

							@Override
							public void onClick() {
								// The tag is read again at confirm time, so the request acts on
								// whatever bean the icon holds when the user confirms.
								final CollectionCircleBean model = (CollectionCircleBean) v.getTag();
								if (model != null) {
									ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("dynamic_cancel", model.getRelevanceId()));
									CommunityCollectRequest request = new CommunityCollectRequest();
									// The request identifies the collected item by its relevance
									// type and id.
									request.setRelevanceType(model.getRelevanceType());
									request.setRelevanceId(model.getRelevanceId());
									logic.doGetCommunityCancelCollectTopic(request, new ZbjDataCallBack<CommunityCircleDeleteTopicResponse>() {
										@Override
										public void onComplete(int status, CommunityCircleDeleteTopicResponse data, String msg) {
											// Only status 0 removes the bean from the list; any
											// other status leaves the row in place and shows the
											// error toast.
											if (status == 0) {
												ZbjToast.show(mContext.getActivity(), mContext.getString(R.string.cancel_success));
												removeItem(model);
											}else {
												ZbjToast.show(mContext.getActivity(), mContext.getString(R.string.cancel_exception));
											}
										}
									}, true);
								}
							}
						});
			}
		}
	}
}
