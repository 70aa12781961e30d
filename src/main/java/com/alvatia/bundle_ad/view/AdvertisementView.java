/*
 * Builds Android views for advertisement blocks described by a NewAdver and wires their clicks.
 * getAdverView parses the block's module type and picks a builder. For layout-based types it
 * inflates a layout and fills it through one of the init*Data methods; other types go to banner or
 * custom views. Each clickable element gets an ImageOnClickListener. On a click, the listener
 * first logs through insertAdClickLogToServer, then resolves a jump type and value from the item
 * or the block, and opens a page through PageRouter with a Bundle. mContext and mClickElement are
 * shared by every listener this instance creates.
 */
package com.alvatia.bundle_ad.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_ad.AdvertismentListMgr;
import com.alvatia.bundle_ad.model.NewAdItem;
import com.alvatia.bundle_ad.model.NewAdver;
import com.alvatia.bundle_basic.find.view.HalveAdView;
import com.alvatia.bundle_basic.home.view.AutoScaleImageView;
import com.alvatia.bundle_basic.home.view.BajieHotSpotView;
import com.alvatia.bundle_basic.home.view.BajiePropertyView;
import com.alvatia.cache.ZbjImageCache;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.ZbjConvertUtils;
import com.alvatia.utils.ZbjStringUtils;
import com.alvatia.widget.NewBannerLayout;

import io.rong.imkit.R;

import java.util.List;

import com.alvatia.router.PageRouter;

/**
 * Extends View, but here it works as a factory: it keeps the context and inflater that the
 * builders and listeners use.
 */
public class AdvertisementView extends View {

	/**
	 * When non-null, insertAdClickLogToServer logs this element instead of the key and value it
	 * computes, for every later click from any listener of this instance.
	 */
	ClickElement mClickElement;

	/**
	 * Click kinds stored in a listener's adverClickedType. BUTTON, CONTENT, SPLASH and XIAOZHU
	 * read targets from the clicked item, while MORE_CLICKED reads them from the whole block.
	 */
	public static final int BUTTON_CLICKED = 0;
	public static final int CONTENT_CLICKED = 1;
	public static final int MORE_CLICKED = 2;
	public static final int SPLASH = 3;
	public static final int XIAOZHU = 4;

	/** PPT图片所能显示的图片数量 */
	public static final int PPT_ADVER_COUNT_LIMITATION = 8;

	private LayoutInflater inflater;
	/**
	 * Used to create child views, and copied into each ImageOnClickListener's context field when
	 * that listener is constructed, so replacing it affects only listeners built afterwards.
	 */
	private Context mContext;

	/**
	 * Caches the inflater once so every builder inflates its templates from the same context.
	 */
	public AdvertisementView(Context context) {
		super(context);
		mContext = context;
		this.inflater = LayoutInflater.from(context);
	}

	/**
	 * Lays the block's items out in rows of four slots. A slot is made visible, given an image,
	 * text and a content listener only when an item falls into it, so a short last row keeps its
	 * unused slots as the template defines them.
	 */
	private void initSelectedServiceData(View view, NewAdver adver) {
		List<NewAdItem> listItems = adver.getAds();
		// A missing or non-numeric module type leaves 0, which matches no case in
		// insertAdClickLogToServer, so clicks then log an empty key and value.
		int jumpModelType = 0;
		try {
			jumpModelType = Integer.valueOf(adver.getModuleType());
		} catch (Exception e) {
		}

		ViewGroup tableContainer = (ViewGroup) view
				.findViewById(R.id.selected_service_title_and_content);

		LinearLayout tagLayout = (LinearLayout) view
				.findViewById(R.id.ad_name_layout);

		TextView moreTextView = (TextView) view.findViewById(R.id.ad_more_tv);

		// 显示图标
		if (!ZbjStringUtils.isEmpty(adver.getIcon())) {
			AutoScaleImageView iconImageView = (AutoScaleImageView) view
					.findViewById(R.id.view_bajie_ad_title);
			ZbjImageCache.getInstance().downloadAdverImage(iconImageView,
					adver.getIcon());
		}
		// 没有号牌，隐藏这一行view
		if (TextUtils.isEmpty(adver.getTitle())) {
			tagLayout.setVisibility(View.GONE);
		} else {
			TextView nameTextView = (TextView) view
					.findViewById(R.id.ad_name_tv);
			nameTextView.setText(adver.getTitle());
			// 没有图标
			if (TextUtils.isEmpty(adver.getIcon())) {
				int padding = ZbjConvertUtils.dip2px(getContext(), 12);
				nameTextView.setPadding(padding, 0, 0, 0);
			}
		}
		// 广告后面的更多
		if (!TextUtils.isEmpty(adver.getTargetType())
				&& !TextUtils.isEmpty(adver.getTargetValue())) {
			moreTextView.setVisibility(View.VISIBLE);
			moreTextView.setOnClickListener(new ImageOnClickListener(adver,
					MORE_CLICKED, jumpModelType));
		} else {
			moreTextView.setVisibility(View.GONE);
		}

		// Ceiling of len / 4. For example, 10 items give 2 full rows plus 1, so 3 rows; an empty
		// list gives 0 rows and adds nothing.
		int len = listItems.size();
		int numCount = len / 4;
		if (len % 4 > 0) {
			numCount += 1;
		}

		// The first row gets the outer top padding, the last row the outer bottom padding, and the
		// other rows only the small gap below them. With a single row the first-row branch wins,
		// so that row ends with the 3dp gap rather than the 8dp margin.
		int marginTop = ZbjConvertUtils.dip2px(getContext(), 8);
		int marginBetweenRow = ZbjConvertUtils.dip2px(getContext(), 3);
		for (int i = 0; i < numCount; i++) {
			// Inflating with a null parent drops the template root's layout_* attributes; addView
			// then gives the row default parameters.
			LinearLayout row = (LinearLayout) inflater.inflate(
					R.layout.advertisement_type_selected_service_content, null);
			if (i == 0) {
				row.setPadding(marginTop, marginTop, marginTop,
						marginBetweenRow);
			} else if (i == numCount - 1) {
				row.setPadding(marginTop, 0, marginTop, marginTop);
			} else {
				row.setPadding(marginTop, 0, marginTop, marginBetweenRow);
			}
			tableContainer.addView(row);
			LinearLayout serviceRow1 = (LinearLayout) row
					.findViewById(R.id.server_one);
			ImageView serviceImage1 = (ImageView) serviceRow1
					.findViewById(R.id.server_img_one);
			TextView serviceText1 = (TextView) serviceRow1
					.findViewById(R.id.server_tv_one);
			LinearLayout serviceRow2 = (LinearLayout) row
					.findViewById(R.id.server_two);
			ImageView serviceImage2 = (ImageView) serviceRow2
					.findViewById(R.id.server_img_two);
			TextView serviceText2 = (TextView) serviceRow2
					.findViewById(R.id.server_tv_two);
			LinearLayout serviceRow3 = (LinearLayout) row
					.findViewById(R.id.server_thr);
			ImageView serviceImage3 = (ImageView) serviceRow3
					.findViewById(R.id.server_img_thr);
			TextView serviceText3 = (TextView) serviceRow3
					.findViewById(R.id.server_tv_thr);
			LinearLayout serviceRow4 = (LinearLayout) row
					.findViewById(R.id.server_four);
			ImageView serviceImage4 = (ImageView) serviceRow4
					.findViewById(R.id.server_img_four);
			TextView serviceText4 = (TextView) serviceRow4
					.findViewById(R.id.server_tv_four);

			// j runs over this row's slice, from i*4 up to the smaller of len and i*4+4, and j % 4
			// picks the slot. With 10 items, row 2 covers j = 8 and 9, which fill slots 0 and 1.
			for (int j = i * 4; j < len && j < (i + 1) * 4; j++) {
				NewAdItem newAdItem = listItems.get(j);
				switch (j % 4) {
				case 0:
					serviceRow1.setVisibility(View.VISIBLE);
					ZbjImageCache.getInstance().downloadAdverImage(
							serviceImage1, newAdItem.getImgUrl());
					serviceText1.setText(newAdItem.getContent());
					serviceRow1
							.setOnClickListener(new ImageOnClickListener(
									newAdItem, CONTENT_CLICKED, jumpModelType));
					break;
				case 1:
					serviceRow2.setVisibility(View.VISIBLE);
					ZbjImageCache.getInstance().downloadAdverImage(
							serviceImage2, newAdItem.getImgUrl());
					serviceText2.setText(newAdItem.getContent());
					serviceRow2
							.setOnClickListener(new ImageOnClickListener(
									newAdItem, CONTENT_CLICKED, jumpModelType));
					break;
				case 2:
					serviceRow3.setVisibility(View.VISIBLE);
					ZbjImageCache.getInstance().downloadAdverImage(
							serviceImage3, newAdItem.getImgUrl());
					serviceText3.setText(newAdItem.getContent());
					serviceRow3
							.setOnClickListener(new ImageOnClickListener(
									newAdItem, CONTENT_CLICKED, jumpModelType));
					break;
				case 3:
					serviceRow4.setVisibility(View.VISIBLE);
					ZbjImageCache.getInstance().downloadAdverImage(
							serviceImage4, newAdItem.getImgUrl());
					serviceText4.setText(newAdItem.getContent());
					serviceRow4
							.setOnClickListener(new ImageOnClickListener(
									newAdItem, CONTENT_CLICKED, jumpModelType));
					break;
				default:
					break;
				}
			}
		}
	}

	/**
	 * Stacks one full-width image per item, each scaled with FIT_XY to a height tied to the screen
	 * width. Every image gets its own content listener.
	 */
	private void initSinglePicData(View view, NewAdver adver) {
		List<NewAdItem> listItems = adver.getAds();
		int jumpModelType = 0;
		try {
			jumpModelType = Integer.valueOf(adver.getModuleType());
		} catch (Exception e) {
		}

		LinearLayout adContainer = (LinearLayout) view
				.findViewById(R.id.ad_picures_layout);
		LinearLayout tagLayout = (LinearLayout) view
				.findViewById(R.id.ad_name_layout);
		TextView moreTextView = (TextView) view.findViewById(R.id.ad_more_tv);

		// 显示图标
		if (!ZbjStringUtils.isEmpty(adver.getIcon())) {
			AutoScaleImageView iconImageView = (AutoScaleImageView) view
					.findViewById(R.id.view_bajie_ad_title);
			ZbjImageCache.getInstance().downloadAdverImage(iconImageView,
					adver.getIcon());
		}
		// 没有号牌，隐藏这一行view
		if (TextUtils.isEmpty(adver.getTitle())) {
			tagLayout.setVisibility(View.GONE);
		} else {
			TextView nameTextView = (TextView) view
					.findViewById(R.id.ad_name_tv);
			nameTextView.setText(adver.getTitle());
			// 没有图标
			if (TextUtils.isEmpty(adver.getIcon())) {
				int padding = ZbjConvertUtils.dip2px(getContext(), 12);
				nameTextView.setPadding(padding, 0, 0, 0);
			}
		}

		int adNum = listItems.size();
		// 广告后面的更多
		if (!TextUtils.isEmpty(adver.getTargetType())
				&& !TextUtils.isEmpty(adver.getTargetValue())) {
			moreTextView.setVisibility(View.VISIBLE);
			moreTextView.setOnClickListener(new ImageOnClickListener(adver,
					MORE_CLICKED, jumpModelType));
		} else {
			moreTextView.setVisibility(View.GONE);
		}

		for (int i = 0; i < adNum; i++) {
			NewAdItem newAdItem = listItems.get(i);
			ImageView adverImage = new ImageView(mContext);
			// The height is screenWidth * 193 / 609 in integer math. For example, a 1080px screen
			// gives 208440 / 609 = 342px.
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, BaseApplication.screenWidth * 193
							/ 609);

			// Only images after the first get a 4dp top margin, so the stack starts flush with the
			// header.
			if (i != 0) {
				layoutParams.setMargins(0,
						ZbjConvertUtils.dip2px(mContext, 4), 0, 0);
			} else {
				layoutParams.setMargins(0, 0, 0, 0);
			}
			adverImage.setLayoutParams(layoutParams);
			adverImage.setScaleType(ImageView.ScaleType.FIT_XY);
			adContainer.addView(adverImage);

			adverImage.setOnClickListener(new ImageOnClickListener(
					listItems.get(i), CONTENT_CLICKED, jumpModelType));
			ZbjImageCache.getInstance().downloadAdverImage(adverImage,
					newAdItem.getImgUrl());
		}
	}

	/**
	 * Lays items out in rows of three columns with thin separators. Column sizes are derived from
	 * the screen width, so every row has the same height whatever the images' own sizes.
	 */
	private void initThreePicData(View view, NewAdver adver) {
		List<NewAdItem> listItems = adver.getAds();
		int jumpModelType = 0;
		try {
			jumpModelType = Integer.valueOf(adver.getModuleType());
		} catch (Exception e) {
		}

		ViewGroup threePicsContainer = (ViewGroup) view
				.findViewById(R.id.card_type_three_pics);
		LinearLayout threePicsLayout = (LinearLayout) view
				.findViewById(R.id.ad_name_layout);
		TextView moreTextView = (TextView) view.findViewById(R.id.ad_more_tv);

		// 显示图标
		if (!ZbjStringUtils.isEmpty(adver.getIcon())) {
			AutoScaleImageView iconImageView = (AutoScaleImageView) view
					.findViewById(R.id.view_bajie_ad_title);
			ZbjImageCache.getInstance().downloadAdverImage(iconImageView,
					adver.getIcon());
		}
		// 没有号牌，隐藏这一行view
		if (TextUtils.isEmpty(adver.getTitle())) {
			threePicsLayout.setVisibility(View.GONE);
		} else {
			TextView nameTextView = (TextView) view
					.findViewById(R.id.ad_name_tv);
			nameTextView.setText(adver.getTitle());
		}
		// 广告后面的更多
		if (!TextUtils.isEmpty(adver.getTargetType())
				&& !TextUtils.isEmpty(adver.getTargetValue())) {
			moreTextView.setVisibility(View.VISIBLE);
			moreTextView.setOnClickListener(new ImageOnClickListener(adver,
					MORE_CLICKED, jumpModelType));
		} else {
			moreTextView.setVisibility(View.GONE);
		}

		// Ceiling of len / 3. For example, 7 items give 3 rows, and the third row holds only item
		// 6 in the left column.
		int len = listItems.size();
		int numCount = len / 3;
		if (len % 3 > 0) {
			numCount += 1;
		}
		// On a 640px-wide screen this gives 216px-tall columns that are 184px wide; the separators
		// are 1px wide and just as tall.
		int picheight = BaseApplication.screenWidth * 216 / 640;
		int pictureWidth = BaseApplication.screenWidth * 184 / 640;
		for (int i = 0; i < numCount; i++) {
			LinearLayout row = (LinearLayout) inflater.inflate(
					R.layout.advertisement_type_three_pics_content, null);
			threePicsContainer.addView(row);
			View seperateLine1 = row
					.findViewById(R.id.three_pics_layout_seperate_line1);
			View seperateLine2 = row
					.findViewById(R.id.three_pics_layout_seperate_line2);
			seperateLine1.setLayoutParams(new LinearLayout.LayoutParams(1,
					picheight));
			seperateLine2.setLayoutParams(new LinearLayout.LayoutParams(1,
					picheight));
			LinearLayout picLayout1 = (LinearLayout) row
					.findViewById(R.id.three_pics_layout_left_picture_layout);
			// picLayout2 is the right column and picLayout3 the middle one, which is why slot 1
			// shows picLayout3 and slot 2 shows picLayout2.
			LinearLayout picLayout2 = (LinearLayout) row
					.findViewById(R.id.three_pics_layout_right_picture_layout);
			LinearLayout picLayout3 = (LinearLayout) row
					.findViewById(R.id.three_pics_layout_middle_picture_layout);
			ImageView image1 = (ImageView) row
					.findViewById(R.id.three_pics_layout_left_picture);
			ImageView image2 = (ImageView) row
					.findViewById(R.id.three_pics_layout_middle_picture);
			ImageView image3 = (ImageView) row
					.findViewById(R.id.three_pics_layout_right_picture);

			image1.setLayoutParams(new LinearLayout.LayoutParams(pictureWidth,
					picheight));
			image2.setLayoutParams(new LinearLayout.LayoutParams(pictureWidth,
					picheight));
			image3.setLayoutParams(new LinearLayout.LayoutParams(pictureWidth,
					picheight));
			for (int j = i * 3; j < len && j < (i + 1) * 3; j++) {
				NewAdItem newAdItem = listItems.get(j);
				// Slot 0 shows only the left column. Slots 1 and 2 also reveal the separator to
				// their left, so a row with a single item shows no separator.
				switch (j % 3) {
				case 0:
					picLayout1.setVisibility(View.VISIBLE);
					ZbjImageCache.getInstance().downloadAdverImage(image1,
							newAdItem.getImgUrl());
					image1.setOnClickListener(new ImageOnClickListener(
							newAdItem, CONTENT_CLICKED, jumpModelType));
					break;
				case 1:
					picLayout3.setVisibility(View.VISIBLE);
					seperateLine1.setVisibility(View.VISIBLE);
					ZbjImageCache.getInstance().downloadAdverImage(image2,
							newAdItem.getImgUrl());
					image2.setOnClickListener(new ImageOnClickListener(
							newAdItem, CONTENT_CLICKED, jumpModelType));
					break;
				case 2:
					picLayout2.setVisibility(View.VISIBLE);
					seperateLine2.setVisibility(View.VISIBLE);
					ZbjImageCache.getInstance().downloadAdverImage(image3,
							newAdItem.getImgUrl());
					image3.setOnClickListener(new ImageOnClickListener(
							newAdItem, CONTENT_CLICKED, jumpModelType));
					break;
				default:
					break;
				}
			}
		}
	}

	/**
	 * Fills a fixed template with four image slots from the first four items; any further items
	 * are ignored. With fewer items, the trailing slots get neither an image nor a listener.
	 */
	private void initFourPicData(View view, NewAdver adver) {
		List<NewAdItem> listItems = adver.getAds();
		int jumpModelType = 0;
		try {
			jumpModelType = Integer.valueOf(adver.getModuleType());
		} catch (Exception e) {
		}

		LinearLayout tagLayout = (LinearLayout) view
				.findViewById(R.id.ad_name_layout);
		TextView moreTextView = (TextView) view.findViewById(R.id.ad_more_tv);

		// 图片
		ImageView picture1 = (ImageView) view
				.findViewById(R.id.four_pics_layout_first_picture);
		ImageView picture2 = (ImageView) view
				.findViewById(R.id.four_pics_layout_second_picture);
		ImageView picture3 = (ImageView) view
				.findViewById(R.id.four_pics_layout_third_picture);
		ImageView picture4 = (ImageView) view
				.findViewById(R.id.four_pics_layout_forth_picture);

		// The first picture spans the width with a height of screenWidth * 272 / 640, for example
		// 459px on a 1080px screen. The other three get a minimum height of screenWidth * 128 /
		// 640, which is 216px there.
		picture1.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				BaseApplication.screenWidth * 272 / 640));
		picture2.setMinimumHeight(BaseApplication.screenWidth * 128 / 640);
		picture3.setMinimumHeight(BaseApplication.screenWidth * 128 / 640);
		picture4.setMinimumHeight(BaseApplication.screenWidth * 128 / 640);

		// 显示图标
		if (!ZbjStringUtils.isEmpty(adver.getIcon())) {
			AutoScaleImageView iconImageView = (AutoScaleImageView) view
					.findViewById(R.id.view_bajie_ad_title);
			ZbjImageCache.getInstance().downloadAdverImage(iconImageView,
					adver.getIcon());
		}
		// 没有号牌，隐藏这一行view
		if (TextUtils.isEmpty(adver.getTitle())) {
			tagLayout.setVisibility(View.GONE);
		} else {
			TextView nameTextView = (TextView) view
					.findViewById(R.id.ad_name_tv);
			nameTextView.setText(adver.getTitle());
			// 没有图标
			if (TextUtils.isEmpty(adver.getIcon())) {
				int padding = ZbjConvertUtils.dip2px(getContext(), 12);
				nameTextView.setPadding(padding, 0, 0, 0);
			}
		}
		// 广告后面的更多
		if (!TextUtils.isEmpty(adver.getTargetType())
				&& !TextUtils.isEmpty(adver.getTargetValue())) {
			moreTextView.setVisibility(View.VISIBLE);
			moreTextView.setOnClickListener(new ImageOnClickListener(adver,
					MORE_CLICKED, jumpModelType));
		} else {
			moreTextView.setVisibility(View.GONE);
		}

		int len = listItems.size();

		for (int i = 0; i < 4 && i < len; i++) {
			NewAdItem newAdItem = listItems.get(i);
			switch (i) {
			case 0:
				ZbjImageCache.getInstance().downloadAdverImage(picture1,
						newAdItem.getImgUrl());
				picture1.setOnClickListener(new ImageOnClickListener(newAdItem,
						CONTENT_CLICKED, jumpModelType));
				break;
			case 1:
				ZbjImageCache.getInstance().downloadAdverImage(picture2,
						newAdItem.getImgUrl());
				picture2.setOnClickListener(new ImageOnClickListener(newAdItem,
						CONTENT_CLICKED, jumpModelType));
				break;
			case 2:
				ZbjImageCache.getInstance().downloadAdverImage(picture3,
						newAdItem.getImgUrl());
				picture3.setOnClickListener(new ImageOnClickListener(newAdItem,
						CONTENT_CLICKED, jumpModelType));
				break;
			case 3:
				ZbjImageCache.getInstance().downloadAdverImage(picture4,
						newAdItem.getImgUrl());
				picture4.setOnClickListener(new ImageOnClickListener(newAdItem,
						CONTENT_CLICKED, jumpModelType));
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Builds a text list with one inflated row per item, each showing the item's content, an
	 * optional picture and a button. A 1px divider is added before every row except the first.
	 */
	private void initLetterQueenData(View view, NewAdver adver) {
		List<NewAdItem> listItems = adver.getAds();
		int jumpModelType = 0;
		try {
			jumpModelType = Integer.valueOf(adver.getModuleType());
		} catch (Exception e) {
		}

		LinearLayout adContainer = (LinearLayout) view
				.findViewById(R.id.ad_text_queen_content_layout);

		LinearLayout tagLayout = (LinearLayout) view
				.findViewById(R.id.ad_name_layout);
		TextView moreTextView = (TextView) view.findViewById(R.id.ad_more_tv);

		// 显示图标
		if (!ZbjStringUtils.isEmpty(adver.getIcon())) {
			AutoScaleImageView iconImageView = (AutoScaleImageView) view
					.findViewById(R.id.view_bajie_ad_title);
			ZbjImageCache.getInstance().downloadAdverImage(iconImageView,
					adver.getIcon());
		}
		// 没有号牌，隐藏这一行view
		if (TextUtils.isEmpty(adver.getTitle())) {
			tagLayout.setVisibility(View.GONE);
		} else {
			TextView nameTextView = (TextView) view
					.findViewById(R.id.ad_name_tv);
			nameTextView.setText(adver.getTitle());
			// 没有图标
			if (TextUtils.isEmpty(adver.getIcon())) {
				int padding = ZbjConvertUtils.dip2px(getContext(), 12);
				nameTextView.setPadding(padding, 0, 0, 0);
			}
		}

		int len = listItems.size();
		// 广告后面的更多
		if (!TextUtils.isEmpty(adver.getTargetType())
				&& !TextUtils.isEmpty(adver.getTargetValue())) {
			moreTextView.setOnClickListener(new ImageOnClickListener(adver,
					MORE_CLICKED, jumpModelType));
		} else {
			moreTextView.setVisibility(View.GONE);
		}

		// 文字广告
		for (int i = 0; i < len; i++) {
			NewAdItem newAdItem = listItems.get(i);
			LinearLayout textTemplate = (LinearLayout) inflater.inflate(
					R.layout.advertisement_letter_queen_content_layout, null);
			TextView adContent = (TextView) textTemplate
					.findViewById(R.id.ad_content);
			ImageView adPicture = (ImageView) textTemplate
					.findViewById(R.id.ad_picture);
			Button adDetail = (Button) textTemplate
					.findViewById(R.id.ad_detail);
			// 按钮点击统计
			adDetail.setOnClickListener(new ImageOnClickListener(newAdItem,
					BUTTON_CLICKED, jumpModelType));

			if (i != 0) {
				View view1 = new View(mContext);
				ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, 1);
				view1.setLayoutParams(layoutParams);
				view1.setBackgroundColor(getResources().getColor(
						R.color.black_16));
				adContainer.addView(view1);
			}

			adContent.setText(newAdItem.getContent());
			// 点击统计
			adContent.setOnClickListener(new ImageOnClickListener(newAdItem,
					CONTENT_CLICKED, jumpModelType));

			adDetail.setText(newAdItem.getButtonTitle());
			adContainer.addView(textTemplate);

			// Rows whose item has no image URL hide the picture instead of leaving an empty slot.
			if (!TextUtils.isEmpty(newAdItem.getImgUrl())) {
				ZbjImageCache.getInstance().downloadAdverImage(adPicture,
						newAdItem.getImgUrl());
			} else {
				adPicture.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 根据广告的type选择不同的模板进行填充
	 */
	public View getAdverView(NewAdver adver) {
		// Passes no list manager, so types 8 and 9 fall through and this returns null for them.
		return getAdverView(adver, null);
	}

	/**
	 * Dispatches on the parsed module type. A type that cannot be parsed, and any unknown type,
	 * yields an empty View. Types 8 and 9 yield null unless all their checks pass.
	 */
	public View getAdverView(NewAdver adver, AdvertismentListMgr advLists) {
		View adverView = null;
		int type = 0;
		try {
			type = Integer.parseInt(adver.getModuleType());
		} catch (Exception e) {
			return new View(mContext);
		}

		switch (type) {
		case 1:
		case 6:
			adverView = new NewBannerLayout(mContext);
			NewBannerLayout pager = (NewBannerLayout) adverView;
			// A marginTop flag of exactly 1 asks the banner to add its top margin; any other value
			// leaves it off.
			if (adver.getMarginTop() == 1) {
				pager.setMarginTop();
			}
			// Type 6 uses a width-to-height ratio of 0.17333333, and type 1 uses 156 / 500, which
			// is 0.312.
			if (6 == type) {
				pager.setmWHRatio(0.17333333f);
			} else {
				pager.setmWHRatio(156.0f / 500.0f);
			}
			List<NewAdItem> ads = adver.getAds();
			// Caps the banner at the first 8 items. subList returns a view over the model's list,
			// not a copy.
			if (ads.size() > PPT_ADVER_COUNT_LIMITATION) {
				ads = ads.subList(0, PPT_ADVER_COUNT_LIMITATION);
			}
			// This listener carries no item. onClick reads the current page's item from the banner
			// when a click arrives.
			pager.newSetInit(ads, new ImageOnClickListener(CONTENT_CLICKED, type));
			break;
		case 2:
			adverView = inflater.inflate(R.layout.advertisement_type_letter_queen, null);
			if (adver.getMarginTop() == 1) {
				// With the flag set, inflating the ViewStub replaces it with its layout, which
				// adds the top spacing; otherwise the stub stays empty.
				ViewStub stub = (ViewStub) adverView.findViewById(R.id.index_top_margin);
				stub.inflate();
			}
			initLetterQueenData(adverView, adver);
			break;
		case 3:
			adverView = inflater.inflate(R.layout.advertisement_type_single_pic_pingjie, null);
			if (adver.getMarginTop() == 1) {
				ViewStub stub = (ViewStub) adverView.findViewById(R.id.index_top_margin);
				stub.inflate();
			}
			initSinglePicData(adverView, adver);
			break;
		case 4:
			adverView = inflater.inflate(R.layout.advertisement_type_three_pics, null);
			if (adver.getMarginTop() == 1) {
				ViewStub stub = (ViewStub) adverView.findViewById(R.id.index_top_margin);
				stub.inflate();
			}
			initThreePicData(adverView, adver);
			break;
		case 5:
			adverView = inflater.inflate(R.layout.advertisement_type_four_pics, null);
			if (adver.getMarginTop() == 1) {
				ViewStub stub = (ViewStub) adverView.findViewById(R.id.index_top_margin);
				stub.inflate();
			}
			initFourPicData(adverView, adver);
			break;
		case 7:
			// Unlike types 2 to 5, this type never checks the marginTop flag.
			adverView = inflater.inflate(R.layout.advertisement_type_selected_service, null);
			initSelectedServiceData(adverView, adver);
			break;
		case 8:
		case 9:
			// Needs a list manager, a non-empty item list, a non-null first item, and
			// setIdsAndType accepting that item's content together with the type. If any check
			// fails, adverView stays null.
			if (advLists != null) {
				List<NewAdItem> advs = adver.getAds();
				if (advs.size() != 0) {
					NewAdItem ad = advs.get(0);
					if (ad != null) {
						if (advLists.setIdsAndType(ad.getContent(), type)) { // 非法id检查
							adverView = inflater.inflate(R.layout.advertisement_type_single_pic_pingjie, null);
							// Reuses the single-picture template but hides the picture container
							// and the "more" link, so only the title row can show. The view is
							// tagged with the string "false".
							adverView.setTag("false");
							LinearLayout adContainer = (LinearLayout) adverView.findViewById(R.id.ad_picures_layout);
							LinearLayout tagLayout = (LinearLayout) adverView.findViewById(R.id.ad_name_layout);
							TextView moreTextView = (TextView) adverView.findViewById(R.id.ad_more_tv);
							moreTextView.setVisibility(View.GONE);
							adContainer.setVisibility(View.GONE);
							if (TextUtils.isEmpty(adver.getTitle())) {
								tagLayout.setVisibility(View.GONE);
							} else {
								TextView nameTextView = (TextView) adverView.findViewById(R.id.ad_name_tv);
								nameTextView.setText(adver.getTitle());
							}
							advLists.getFirstAdList();
						}
					}
				}
			}
			break;
		case 11:
			// Types 11 to 13 are built entirely by their own view classes. Type 13 also receives
			// this instance.
			adverView = new HalveAdView(mContext).buildWith(adver);
			break;
		case 12:
			adverView = new BajiePropertyView(mContext).buildWith(adver);
			break;
		case 13:
			adverView = new BajieHotSpotView(mContext).buildWith(adver, this);
			break;
		default:
			adverView = new View(mContext);
			break;
		}

		return adverView;
	}

	/**
	 * 根据广告的item创建模版
	 */
	public View getCateGoryAdverView(NewAdver adver) {
		LinearLayout adverContainer = (LinearLayout) inflater.inflate(R.layout.view_category_ad, null);
		List<NewAdItem> listItems = adver.getAds();
		int jumpModelType = 0;
		try {
			jumpModelType = Integer.valueOf(adver.getModuleType());
		} catch (Exception e) {
		}

		int adNum = listItems.size();
		// 如果后台传过来的广告内容为空
		if (adNum <= 0) {
			adverContainer = null;
		} else {
			for (int i = 0; i < adNum; i++) {
				NewAdItem newAdItem = listItems.get(i);
				ImageView adverImage = new ImageView(mContext);
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
				adverImage.setLayoutParams(layoutParams);
				adverImage.setScaleType(ImageView.ScaleType.FIT_XY);
				adverContainer.addView(adverImage);
				adverImage.setOnClickListener(new ImageOnClickListener(listItems.get(i), CONTENT_CLICKED, jumpModelType));
				ZbjImageCache.getInstance().downloadAdverImage(adverImage, newAdItem.getImgUrl());
			}
		}
		return adverContainer;
	}

	/**
	 * 创建点击事件
	 * 
	 * @param newAdItem
	 *            描述图片目标地址
	 * @param clickTag
	 *            点击的种类
	 * @param type
	 *            首页广告模板的类别
	 * @param activity
	 *            当前页面
	 */
	public ImageOnClickListener getImageOnClickListener(NewAdItem newAdItem,
			int clickTag, int type, Context activity) {
		// Replaces the shared context before building the listener, so this listener navigates
		// from the given activity. Views and listeners created later by this instance also use it.
		mContext = activity;

		return new ImageOnClickListener(newAdItem, clickTag, type);
	}

	/**
	 * One listener per clickable element. It holds either an item, a block, or neither (banner).
	 * It stays attached and is reused, so its jump fields keep their values between clicks until
	 * initJumpParameters sets them again.
	 */
	public class ImageOnClickListener implements OnClickListener {

		private NewAdItem adverItem = null;
		private NewAdver adverModel = null;
		private int adverClickedType = 0; // 0:按钮 1:内容 2:更多
		private int jumpType; // 跳转的页面类型
		private String JumpValue; // 页面内容
		private String JumpPageTitle; // 跳转页面的页面名称

		/**
		 * Taken from the outer mContext when the listener is constructed, so a later change to
		 * mContext does not affect this listener.
		 */
		private Context context = mContext;
		/**
		 * The block's module type. It is used only to choose the log key in
		 * insertAdClickLogToServer.
		 */
		private int adverClickedModel = 0;

		public ImageOnClickListener(NewAdItem newAdItem, int clickType,
				int jumpTypeModel) {
			adverItem = newAdItem;
			adverClickedType = clickType;
			adverClickedModel = jumpTypeModel;
		}

		public ImageOnClickListener(NewAdver model, int clickType,
				int jumpTypeModel) {
			adverModel = model;
			adverClickedType = clickType;
			adverClickedModel = jumpTypeModel;
		}

		/**
		 * Used only for banners: neither an item nor a block is stored here, and onClick supplies
		 * the item.
		 */
		private ImageOnClickListener(int clickType, int jumpTypeModel) {
			adverClickedType = clickType;
			adverClickedModel = jumpTypeModel;
		}

		/**
		 * Item click kinds prefer the button's target type and value, and fall back to the image's
		 * when the button's are empty. MORE_CLICKED uses the block's target. If parsing the type
		 * throws, jumpType becomes -1 with empty strings, which makes onClick stop. An unknown
		 * click kind leaves the fields untouched.
		 */
		private void initJumpParameters() {
			switch (adverClickedType) {
			case BUTTON_CLICKED:
			case CONTENT_CLICKED:
			case SPLASH:
			case XIAOZHU:
				try {
					jumpType = ZbjStringUtils
							.parseInt(!TextUtils.isEmpty(adverItem
									.getButtonTargetType()) ? adverItem
									.getButtonTargetType() : adverItem
									.getImgTargetType());
				} catch (Exception e) {
					jumpType = -1;
					JumpValue = "";
					JumpPageTitle = "";
					break;
				}
				JumpValue = !TextUtils.isEmpty(adverItem.getButtonTargetValue()) ? adverItem
						.getButtonTargetValue() : adverItem
						.getImgTargetValue();
				JumpPageTitle = adverItem.getPageTitle();
				break;
			case MORE_CLICKED:
				try {
					jumpType = ZbjStringUtils
							.parseInt(adverModel.getTargetType());
				} catch (Exception e) {
					jumpType = -1;
					JumpValue = "";
					JumpPageTitle = "";
					break;
				}
				JumpValue = adverModel.getTargetValue();
				JumpPageTitle = adverModel.getPageTitle();
				break;

			default:
				break;
			}
		}

		@Override
		public void onClick(View v) {
			// When the clicked view sits directly in a ViewPager, the item is taken from the
			// NewBannerLayout two parents up. If any cast fails, the click ends here without
			// logging.
			if (isBannerLayoutClicked(v)) {
				try {
					NewBannerLayout parent = (NewBannerLayout) ((ViewPager) ((ImageView) v)
							.getParent()).getParent();
					adverItem = parent.getNewCurrentItemData();
				} catch (Exception e) {
					adverItem = null;
					return;
				}
			}
			// 统计该种类广告的点击次数
			insertAdClickLogToServer(adverClickedModel, adverClickedType,
					adverItem);

			// 初始化跳转属性值
			initJumpParameters();
			// Stops when the type could not be parsed or there is no target value. A listener
			// whose fields were never set has a null value and stops here too.
			if (jumpType == -1 || TextUtils.isEmpty(JumpValue)) {
				return;
			}
			Bundle mBundle;
			switch (jumpType) {
			case 15:
				mBundle = new Bundle();
				mBundle.putString("JumpValue", JumpValue);
				PageRouter.getInstance().open(context, "pub_demand", mBundle);
				break;
			// Types 3 and 7 both open the web route with the same title fallback, but 3 sets
			// isbreak to true and 7 sets it to false.
			case 3: // h5
				mBundle = new Bundle();
				mBundle.putString("url", JumpValue);
				mBundle.putString("title",
						TextUtils.isEmpty(JumpPageTitle) ? "活动介绍" : JumpPageTitle);
				mBundle.putBoolean("isbreak", true);
				PageRouter.getInstance().open(context, "web", mBundle);
				break;
			case 5: // 服务详情
				mBundle = new Bundle();
				mBundle.putString("scene", "0");
				mBundle.putString("serviceId", JumpValue);
				PageRouter.getInstance().open(context, "service", mBundle);
				break;
			case 6: // 店铺详情
				mBundle = new Bundle();
				mBundle.putString("user_id", JumpValue);
				PageRouter.getInstance().open(context, "shop", mBundle);
				break;
			case 7: // 直接下载
				// Type 7 sends values ending in ".apk" to the download route and opens anything
				// else as a web page.
				if (JumpValue.endsWith(".apk")) {
					mBundle = new Bundle();
					mBundle.putString("url", JumpValue);
					PageRouter.getInstance().open(context, "down_app", mBundle);
				} else {
					mBundle = new Bundle();
					mBundle.putString("url", JumpValue);
					mBundle.putString("title",
							TextUtils.isEmpty(JumpPageTitle) ? "活动介绍"
									: JumpPageTitle);
					mBundle.putBoolean("isbreak", false);
					PageRouter.getInstance().open(context, "web", mBundle);
				}
				break;
			case 8: // 按标签搜索服务，跳转到服务商列表
				mBundle = new Bundle();
				mBundle.putString("TAG", JumpValue);
				// Types 8 to 10 fall back to the jump value as the title. The fallback is written
				// into JumpPageTitle, and the next initJumpParameters overwrites it.
				if (TextUtils.isEmpty(JumpPageTitle)) {
					JumpPageTitle = JumpValue;
				}
				mBundle.putString("TITLE", JumpPageTitle);
				PageRouter.getInstance().open(context, "service_list", mBundle);
				break;
			case 9: // 按标签搜索商品，跳转到商品列表
				mBundle = new Bundle();
				mBundle.putString("TAG", JumpValue);
				if (TextUtils.isEmpty(JumpPageTitle)) {
					JumpPageTitle = JumpValue;
				}
				mBundle.putString("TITLE", JumpPageTitle);
				PageRouter.getInstance().open(context, "shop_list", mBundle);
				break;
			case 10: // 搜索结果
				mBundle = new Bundle();
				mBundle.putString("word", JumpValue);
				if (TextUtils.isEmpty(JumpPageTitle)) {
					JumpPageTitle = JumpValue;
				}
				mBundle.putString("name", JumpPageTitle);
				PageRouter.getInstance().open(context, "service_shop_list",
						mBundle);
				break;
			case 11: // 按品类搜索服务，跳转到服务商列表
			// 品类ID//品类名称
			{
				// The value is expected as "id/name". For example, "123/Design" gives CATEGORY
				// "123" and, without a page title, TITLE "Design". After opening the page, a fixed
				// "service_list" element is logged as well.
				String[] categoryIds = parseStringForJumpToList(JumpValue);
				mBundle = new Bundle();
				mBundle.putString("CATEGORY", categoryIds[0]);
				mBundle.putString("TITLE",
						TextUtils.isEmpty(JumpPageTitle) ? categoryIds[1]
								: JumpPageTitle);
				PageRouter.getInstance().open(context, "service_list", mBundle);

				ZbjClickManager.getInstance().insertNormalLog(
						new ClickElement("service_list", null));
			}
				break;
			case 12: // 按品类搜索商品，跳转到商品列表
				String[] categoryIds_ = parseStringForJumpToList(JumpValue);
				mBundle = new Bundle();
				mBundle.putString("CATEGORY", categoryIds_[0]);
				mBundle.putString("TITLE",
						TextUtils.isEmpty(JumpPageTitle) ? categoryIds_[1]
								: JumpPageTitle);
				PageRouter.getInstance().open(context, "shop_list", mBundle);

				ZbjClickManager.getInstance().insertNormalLog(
						new ClickElement("shop_list", null));
				break;
			case 13: // 品类下边的直接搜索出来结果
				String[] categoryResults = parseStringForJumpToList(JumpValue);
				mBundle = new Bundle();
				// The part before the slash must be numeric, since Integer.valueOf parses it. The
				// name part is always used as the search word, even when a page title overrides
				// the display name.
				mBundle.putInt("categoryId", Integer.valueOf(categoryResults[0]));
				mBundle.putString("name",
						TextUtils.isEmpty(JumpPageTitle) ? categoryResults[1]
								: JumpPageTitle);
				mBundle.putString("word", categoryResults[1]);
				PageRouter.getInstance().open(context, "service_shop_list",
						mBundle);
				break;
			case 14:
				String[] adverType = parseStringForJumpToList(JumpValue);
				mBundle = new Bundle();
				// The title falls back from the page title to the parsed name, then to the item
				// content (a "more" link has no item: its floor's title). The search word uses the
				// name, else that content.
				String content = null != adverItem ? adverItem.getContent() : adverModel.getTitle();
				mBundle.putString(
						"title",
						TextUtils.isEmpty(JumpPageTitle) ? (TextUtils
								.isEmpty(adverType[1]) ? content
								: adverType[1]) : JumpPageTitle);
				mBundle.putString("word",
						TextUtils.isEmpty(adverType[1]) ? content : adverType[1]);
				// As in type 13, the first part of the value must be a numeric string.
				mBundle.putInt("adverType", Integer.valueOf(adverType[0]));
				PageRouter.getInstance().open(context, "happy", mBundle);
				break;
			case 17:// 发现页广告活动列表
				mBundle = new Bundle();
				// Types 17, 18 and 19 all open the same route and pass the type itself, so the
				// target page can tell them apart. The jump value only has to be non-empty to get
				// past the guard and is not sent.
				mBundle.putInt("jumpType", jumpType);
				mBundle.putString("title", JumpPageTitle);
				PageRouter.getInstance().open(context, "find_ad", mBundle);
				break;
			case 18:// 发现页广告活动列表
				mBundle = new Bundle();
				mBundle.putInt("jumpType", jumpType);
				mBundle.putString("title", JumpPageTitle);
				PageRouter.getInstance().open(context, "find_ad", mBundle);
				break;
			case 19:// 发现页广告活动列表
				mBundle = new Bundle();
				mBundle.putInt("jumpType", jumpType);
				mBundle.putString("title", JumpPageTitle);
				PageRouter.getInstance().open(context, "find_ad", mBundle);
				break;
			default:
				break;
			}
		}

		/**
		 * Returns true only when the view's direct parent is a ViewPager. A null view or a
		 * detached view counts as no banner.
		 */
		private boolean isBannerLayoutClicked(View view) {
			if (view == null || view.getParent() == null) {
				return false;
			}
			if (view.getParent() instanceof ViewPager) {
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Splits "first/second" into parts, and always returns at least two elements. For example,
		 * "12" gives {"12", ""}, "12/" gives {"12", ""} because split drops trailing empties, "/"
		 * gives {"0", ""}, and "/x" gives {"", "x"}. "a/b/c" returns all three parts, and callers
		 * read only the first two.
		 */
		private String[] parseStringForJumpToList(String jumpValue) {
			String[] ret = { "0", "" };
			if (TextUtils.isEmpty(jumpValue) || !jumpValue.contains("/")) {
				ret[0] = jumpValue;
				ret[1] = "";
				return ret;
			}
			String[] parts = JumpValue.split("/");
			if (parts.length == 1) {
				ret[0] = parts[0];
				ret[1] = "";
				return ret;
			}
			if (parts.length == 0) {
				return ret;
			}
			return parts;
		}

	}

	/**
	 * Maps the module type to a log key. The value is a fixed "more" literal for MORE_CLICKED, or
	 * else the item's image URL, content or page title, depending on the type. Types with no case
	 * log an empty key and value.
	 */
	private void insertAdClickLogToServer(int adverModel, int clickType,
			NewAdItem item) {
		String value = "";
		String key = "";
		if (null == item) {
			value = "";
		}

		switch (adverModel) {
		case 1: {
			key = "bannerad";
			value = item.getImgUrl();
		}
			break;
		case 2: {
			key = "textad";
			value = clickType == MORE_CLICKED ? "更多" : item.getContent();
		}
			break;
		case 3: {
			if (clickType == MORE_CLICKED) {
				key = "bigimgad_more";
				value = "更多";
			} else {
				key = "bigimgad";

				// Within module type 3, a SPLASH click is logged under its own key instead of the
				// plain image key.
				if (clickType == SPLASH) {
					key = "splash_img";
				}

				value = item.getImgUrl();
			}
		}

			break;
		case 4: {
			if (clickType == MORE_CLICKED) {
				key = "3picad_more";
				value = "更多";
			} else {
				key = "3picad";
				value = item.getImgUrl();
			}
		}
			break;
		case 5: {
			if (clickType == MORE_CLICKED) {
				key = "4pic13ad_more"; // 更多
				value = "更多";
			} else {
				key = "4pic13ad";
				value = item.getImgUrl();
			}
		}
			break;
		case 7: {
			key = "4picad";
			value = clickType == MORE_CLICKED ? "更多" : item.getImgUrl();
		}
			break;
		case 11: {
			key = "doubleimgad";
			value = item.getPageTitle();
		}
			break;
		case 12: {
			if (clickType == MORE_CLICKED) {
				key = "slidead_more";
				value = "更多";
			} else {
				key = "slidead";
				value = item.getImgUrl();
			}
		}
			break;
		case 6:
			key = "minibannerad";
			value = item.getImgUrl();
			break;
		case 13: {
			key = "txtcarousel";
			value = item.getContent();
		}
			break;
		case 10: {
			key = "xiaozhu_list";
			value = item.getImgUrl();
		}
			break;
		default:
			break;
		}

		// A preset element overrides the computed key and value for every click, regardless of
		// type or click kind.
		if (null == mClickElement) {
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickElement(key, value));
		} else {
			ZbjClickManager.getInstance().insertNormalLog(mClickElement);
		}

	}

	/**
	 * Affects every later click from listeners of this instance, including listeners that already
	 * exist, because the log step reads this field at click time.
	 */
	public void setmClickElement(ClickElement clickElement) {
		this.mClickElement = clickElement;
	}

}
