/*
 * Builds a text ad block with an optional top margin and a header holding an icon, a title and a
 * "more" link. Below the header it adds one row per ad item, each with text, an optional picture
 * and a button, separated by one-pixel dividers. Each header part is shown or hidden from fields
 * of the NewAdver. ads must be non-null, because its size is read without a check.
 */
package com.alvatia.bundle_ad.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.toolkit.DensityUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_ad.AdOnClickListener;
import com.alvatia.bundle_ad.AdverBaseView;
import com.alvatia.bundle_ad.model.NewAdItem;
import com.alvatia.bundle_ad.model.NewAdver;
import com.alvatia.bundle_basic.home.view.AutoScaleImageView;
import com.alvatia.client.R;

import java.util.List;

public class TextAdverView extends AdverBaseView {

	@Override
	public View createView(Context context, NewAdver adver) {
		View view = View.inflate(context,
				R.layout.advertisement_type_letter_queen, null);
		// The stub is inflated only when marginTop is 1. For any other value it stays uninflated.
		if (adver.marginTop == 1) {
			ViewStub vs_top_margin = (ViewStub) view
					.findViewById(R.id.index_top_margin);
			vs_top_margin.inflate();
		}
		initLetterQueenData(context, view, adver);
		return view;
	}

	private void initLetterQueenData(Context context, View view, NewAdver adver) {
		List<NewAdItem> content = adver.ads;
		LinearLayout layout = (LinearLayout) view
				.findViewById(R.id.ad_text_queen_content_layout);
		LinearLayout nameLayout = (LinearLayout) view
				.findViewById(R.id.ad_name_layout);
		TextView moreView = (TextView) view.findViewById(R.id.ad_more_tv);

		if (!ZbjStringUtils.isEmpty(adver.icon)) {
			AutoScaleImageView imageView = (AutoScaleImageView) view
					.findViewById(R.id.view_bajie_ad_title);
			ZbjImageCache.getInstance().downloadImage(imageView, adver.icon);
		}
		// The title row is hidden when the title is empty or when titleType is 3, even if a title
		// is present.
		if (TextUtils.isEmpty(adver.title) || adver.titleType == 3) {
			nameLayout.setVisibility(View.GONE);
		} else {
			TextView name_tv = (TextView) view.findViewById(R.id.ad_name_tv);
			name_tv.setText(adver.title);
			// Without an icon, the title gets 12dp of left padding.
			if (TextUtils.isEmpty(adver.icon)) {
				name_tv.setPadding(DensityUtils.dip2px(context, 12.0F), 0, 0, 0);
			}
		}
		int length = content.size();

		// The more link stays visible only when both targetType and targetValue are set. Its
		// listener gets the whole ad, a null item and 2.
		if (TextUtils.isEmpty(adver.targetType)
				|| TextUtils.isEmpty(adver.targetValue)) {
			moreView.setVisibility(View.GONE);
		} else {
			AdOnClickListener onclickLisenter = new AdOnClickListener(context,
					adver, null, 2);
			moreView.setOnClickListener(onclickLisenter);
		}

		for (int iter = 0; iter < length; iter++) {
			NewAdItem item = content.get(iter);
			LinearLayout itemLayout = (LinearLayout) View.inflate(context,
					R.layout.advertisement_letter_queen_content_layout, null);

			TextView contentView = (TextView) itemLayout
					.findViewById(R.id.ad_content);
			ImageView pictureView = (ImageView) itemLayout
					.findViewById(R.id.ad_picture);
			Button button = (Button) itemLayout.findViewById(R.id.ad_detail);
			// The button's listener gets a null ad with the item and 0. The content text below
			// passes both the ad and the item with 1.
			button.setOnClickListener(new AdOnClickListener(context, null,
					item, 0));
			
			// divider line between consecutive items
			if (iter != 0) {
				// Each divider is added just before its item, so n items get n - 1 dividers: 3
				// items get 2, and a single item gets none.
				View split_view = new View(context);
				split_view.setLayoutParams(new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, 1));
				split_view.setBackgroundColor(context.getResources().getColor(
						R.color.black_16));
				layout.addView(split_view);
			}

			contentView.setText(item.content);
			AdOnClickListener onclickLisenter = new AdOnClickListener(context,
					adver, item, 1);
			contentView.setOnClickListener(onclickLisenter);
			button.setText(item.buttonTitle);
			layout.addView(itemLayout);
			// Items without an image URL hide the picture slot instead of loading into it.
			if (!TextUtils.isEmpty(item.imgUrl)) {
				ZbjImageCache.getInstance().downloadImage(pictureView, item.imgUrl);
			} else {
				pictureView.setVisibility(View.GONE);
			}
		}
	}
}
