/*
 * Builds and reuses one ad banner view for a rate-prediction banner. initView inflates the layout
 * only on its first call, and on every call it stores the new context and data, then refreshes the
 * image and click behavior. A jump type of 301 opens the flow_rate_info bundle with two id lists.
 * Any other type is turned into an ad item and handed to the shared ad click-listener factory.
 */
package com.alvatia.bundle_basic.home.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tendcloud.tenddata.TCAgent;
import com.telnoren.adver_bundle.config.AdConfig;
import com.telnoren.adver_bundle.model.NewAdItem;
import com.telnoren.adver_bundle.model.NewAdver;
import com.alvatia.container.ZbjContainer;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.home.fragment.FlowRateAdResponse;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

public class FlowRateAdImageView {
	private static final int JUMP_FLOW_RATE_INFO = 301;//跳转到价格预测
	@BindView(R.id.img)
	ImageView img;
	/**
	 * Null until the first initView; later calls reuse this same view.
	 */
	LinearLayout itemView = null;
	private FlowRateAdResponse.DataBean data;
	private Context context;


	public View initView(Context context, FlowRateAdResponse.DataBean data) {
		//缓存
		this.context = context;
		this.data = data;
		// Inflating and binding happen once, so repeat calls only refresh the content.
		if (itemView == null) {
			itemView = (LinearLayout) View.inflate(context, R.layout.view_flow_rate_ad, null);
			ButterKnife.bind(this, itemView);
		}
		// Runs on every call so a reused view always shows the latest data.
		initData();
		return itemView;
	}

	private void initData() {
		// An empty image URL clears the image, so a reused view shows no earlier picture.
		if (!TextUtils.isEmpty(data.getBannerImage())) {
			ZbjImageCache.getInstance().downloadInfoImage(img, data.getBannerImage());
		} else {
			img.setImageDrawable(null);
		}
		// Replaces any earlier click listener in both branches, so a reused view never keeps a
		// stale target.
		if (data.getJumpType() == JUMP_FLOW_RATE_INFO) {
			img.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					 // Reads the data field at click time, so it sees whatever data the latest
					 // initView call stored.
					 List<Integer> guideCategoryIds = data.getGuideCategoryIds();
					 List<Integer> filter = data.getFilter();
					Bundle b = new Bundle();
					// The casts require each list to be an ArrayList or null; any other List type
					// throws ClassCastException.
					b.putIntegerArrayList("guideCategoryIds", (ArrayList<Integer>) guideCategoryIds);
					b.putIntegerArrayList("filter", (ArrayList<Integer>) filter);

					ZbjContainer.getInstance().goBundle(context, "flow_rate_info", b);
					// In this branch the event fires on each click and is labelled with the string
					// form of 301.
					TCAgent.onEvent(context, String.valueOf(JUMP_FLOW_RATE_INFO));

				}
			});
		} else {
			// A fresh, empty NewAdver is passed along; only the item carries the jump values.
			NewAdver ad = new NewAdver();
			NewAdItem item = new NewAdItem();
			// The jump type is passed as its decimal text, e.g. 5 becomes "5".
			item.imgTargetType = String.valueOf(data.getJumpType());
			item.setPageTitle(data.getPageTitle());
			item.imgTargetValue = data.getJumpValue();
			item.extraTargetValue = data.getJumpValue2();
			img.setOnClickListener(AdConfig.getInstance().getOnClickListenerMgr().getAdOnClickListener(context, ad, item, 1));
			// In this branch the event is sent when the view is bound, not when it is clicked, and
			// it is labelled with the jump type text.
			TCAgent.onEvent(context, item.imgTargetType);
		}

	}
}
