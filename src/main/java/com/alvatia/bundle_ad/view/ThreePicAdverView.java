/*
 * Builds a grid ad of pictures, three per row, under a header with an optional icon, title and
 * "more" link. initThreePicData computes the row count and inflates one row layout per row. It
 * sizes each row's three picture slots and two separators from the screen width, then fills the
 * slots left to right from the ad list. A slot, and the separator before it, is made visible only
 * when an item falls into it. Empty slots in a short last row keep the visibility that the row
 * layout gives them.
 */
package com.alvatia.bundle_ad.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_ad.AdOnClickListener;
import com.alvatia.bundle_ad.AdverBaseView;
import com.alvatia.bundle_ad.model.NewAdItem;
import com.alvatia.bundle_ad.model.NewAdver;
import com.alvatia.bundle_basic.home.view.AutoScaleImageView;
import com.alvatia.client.R;

import java.util.List;

public class ThreePicAdverView extends AdverBaseView {

	@Override
	public View createView(Context context, NewAdver adver) {
		View view = View.inflate(context, R.layout.advertisement_type_three_pics, null);
		View top_margin_v = view.findViewById(R.id.index_top_margin);
		// The margin view is shown only when marginTop is 1 and hidden for any other value.
		if (adver.marginTop == 1) {
			top_margin_v.setVisibility(View.VISIBLE);
		} else {
			top_margin_v.setVisibility(View.GONE);
		}
		initThreePicData(context, view, adver);
		return view;
	}
	
	private void initThreePicData(Context context, View view, NewAdver adver) {
		List<NewAdItem> content = adver.ads;
		ViewGroup imagesLayout = (ViewGroup) view
				.findViewById(R.id.card_type_three_pics);
		LinearLayout nameLayout = (LinearLayout) view
				.findViewById(R.id.ad_name_layout);
		TextView moreView = (TextView) view.findViewById(R.id.ad_more_tv);

		if (!ZbjStringUtils.isEmpty(adver.icon)) {
			AutoScaleImageView imageView = (AutoScaleImageView) view
					.findViewById(R.id.view_bajie_ad_title);
			ZbjImageCache.getInstance().downloadImage(imageView, adver.icon);
		}
		// Hidden when the title is empty or when titleType is 3.
		if (TextUtils.isEmpty(adver.title) || adver.titleType == 3) {
			nameLayout.setVisibility(View.GONE);
		} else {
			TextView name_tv = (TextView) view.findViewById(R.id.ad_name_tv);
			name_tv.setText(adver.title);
		}
		// The link needs both targetType and targetValue. Its listener gets the whole ad, a null
		// item and 2.
		if (TextUtils.isEmpty(adver.targetType)
				|| TextUtils.isEmpty(adver.targetValue)) {
			moreView.setVisibility(View.GONE);
		} else {
			moreView.setVisibility(View.VISIBLE);
			AdOnClickListener onclickLisenter = new AdOnClickListener(context,
					adver, null, 2);
			moreView.setOnClickListener(onclickLisenter);
		}
		// three pictures per row, rounded up
		int picSize = content.size();
		// For 7 items this is 7 / 3 = 2, plus one for the remainder, so 3 rows. The last row holds
		// only item 6, in the left slot. With 0 items there are 0 rows.
		int rows = picSize / 3;
		if (picSize % 3 > 0) {
			rows = rows + 1;
		}
		int width = BaseApplication.screenWidth / 3;
		// Pictures are 300 high for every 250 wide. With screenWidth 1080, width is 360 and height
		// is 360 * 300 / 250 = 432. Multiplying before dividing leaves integer truncation to the
		// last step.
		int height = width * (300) / (250);
		for (int index = 0; index < rows; index++) {
			LinearLayout itemLayout = (LinearLayout) View.inflate(
					context,
					R.layout.advertisement_type_three_pics_content, null);
			imagesLayout.addView(itemLayout);
			View v1 = itemLayout
					.findViewById(R.id.three_pics_layout_seperate_line1);
			View v2 = itemLayout
					.findViewById(R.id.three_pics_layout_seperate_line2);
			// Separators are 1 px wide and as tall as the pictures, so they span the full row.
			v1.setLayoutParams(new LinearLayout.LayoutParams(1, height));
			v2.setLayoutParams(new LinearLayout.LayoutParams(1, height));
			LinearLayout leftPicLayout = (LinearLayout) itemLayout
					.findViewById(R.id.three_pics_layout_left_picture_layout);
			LinearLayout rightPicLayout = (LinearLayout) itemLayout
					.findViewById(R.id.three_pics_layout_right_picture_layout);
			LinearLayout middlePicLayout = (LinearLayout) itemLayout
					.findViewById(R.id.three_pics_layout_middle_picture_layout);
			ImageView left, middle, right;
			left = (ImageView) itemLayout
					.findViewById(R.id.three_pics_layout_left_picture);
			middle = (ImageView) itemLayout
					.findViewById(R.id.three_pics_layout_middle_picture);
			right = (ImageView) itemLayout
					.findViewById(R.id.three_pics_layout_right_picture);
			left.setLayoutParams(new LinearLayout.LayoutParams(width, height));
			middle.setLayoutParams(new LinearLayout.LayoutParams(width, height));
			right.setLayoutParams(new LinearLayout.LayoutParams(width, height));

			// Visits only this row's slice of the list, from index*3 up to (index+1)*3 or the end
			// of the list. For 7 items, row 2 covers only item 6.
			for (int iter = index * 3; iter < picSize && iter < (index + 1) * 3; iter++) {
				// The remainder picks the slot: 0 is left, 1 is middle with the first separator,
				// and 2 is right with the second separator.
				int condition = iter % 3;
				final NewAdItem iitem = content.get(iter);
				switch (condition) {
				case 0:
					leftPicLayout.setVisibility(View.VISIBLE);
					ZbjImageCache.getInstance().downloadImage(left, iitem.imgUrl);
					// Each picture's listener gets the ad, its own item and 1.
					left.setOnClickListener(new AdOnClickListener(context,
							adver, iitem, 1));
					break;
				case 1:
					middlePicLayout.setVisibility(View.VISIBLE);
					v1.setVisibility(View.VISIBLE);
					ZbjImageCache.getInstance().downloadImage(middle, iitem.imgUrl);
					middle.setOnClickListener(new AdOnClickListener(context,
							adver, iitem, 1));
					break;
				case 2:
					rightPicLayout.setVisibility(View.VISIBLE);
					v2.setVisibility(View.VISIBLE);
					ZbjImageCache.getInstance().downloadImage(right, iitem.imgUrl);
					right.setOnClickListener(new AdOnClickListener(context,
							adver, iitem, 1));
					break;

				default:
					break;
				}
			}
		}
	}

}
