/*
 * Builds Android views for server-configured advertisement modules and wires their taps to in-app
 * navigation. buildAdView parses the module type of a NewAdver, registers eventListener with
 * ThirdPartySdkInit through loadAds, and inflates the layout for that type. It then fills the
 * layout through the bind method for that layout, giving each tappable part an AdClickListener. On
 * a tap, the listener logs the click, resolves a numeric target type and a target value from the
 * item or the advert, and starts the matching activity or requests a server detail. Category
 * targets read rootCategories, a snapshot copied from ThirdPartySdkInit when state event 2
 * arrives, so those targets do nothing until that copy has happened.
 */
package com.alvatia.client.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatia.cache.ZBJImageCache;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.client.R;
import com.alvatia.client.activity.BridgeWebActivity;
import com.alvatia.client.activity.DemandCategoryActivity;
import com.alvatia.client.activity.DownZBJAppActivity;
import com.alvatia.client.activity.EditorDemandForNewActivity;
import com.alvatia.client.activity.SearchResultActivity;
import com.alvatia.client.activity.SearchShopResultActivity;
import com.alvatia.client.activity.ServerHappyActivity;
import com.alvatia.client.activity.ServiceAndShopListActivity;
import com.alvatia.client.activity.ServiceShopActivity;
import com.alvatia.client.model.ad.NewAdItem;
import com.alvatia.client.model.ad.NewAdver;
import com.alvatia.client.model.demandcategory.DemandChildCategory;
import com.alvatia.client.model.demandcategory.DemandRootCategory;
import com.alvatia.bundle_basic.order.DemandChildCategoryView;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;
import com.alvatia.model.logic.ServerLogic;
import com.alvatia.utils.ConvertUtils;
import com.alvatia.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import com.alvatia.client.utils.AdStateObserver;
import com.alvatia.client.utils.ServerListLoader;
import com.alvatia.client.utils.ThirdPartySdkInit;

public class AdvertisementView extends View {

	private LayoutInflater inflater;
	/**
	 * Holds the view most recently returned by buildAdView. Types 8 and 9 can end without building
	 * a view, and then the previous value is returned again.
	 */
	private View currentView = null;
	/**
	 * Package-private and replaced by createClickListener. Most navigation in AdClickListener
	 * starts activities through this field, so replacing it also redirects listeners that already
	 * exist.
	 */
	Context context;
	/**
	 * Snapshot filled only by copyRootCategories. Click targets 15 and 16 search it and return
	 * without navigating while it is empty.
	 */
	private ArrayList<DemandRootCategory> rootCategories = new ArrayList<DemandRootCategory>();
	private AdEventListener eventListener = new AdEventListener();
	/**
	 * Built from the constructor's Context cast to BaseActivity, so this view can only be created
	 * with a BaseActivity as its context. Click target 5 uses it to fetch a server detail.
	 */
	private ServerLogic serverLogic;

	/**
	 * Passed with every click log so each entry records the page this view belongs to.
	 */
	private ClickPage clickPage;

	public AdvertisementView(Context context,ClickPage clickPage) {
		super(context);
		serverLogic = new ServerLogic((BaseActivity) context);
		this.context = context;
		this.currentView = new View(this.context);
		// The placeholder carries the tag "true"; the header built for types 8 and 9 carries
		// "false" instead.
		this.currentView.setTag("true");
		this.clickPage = clickPage;
		this.inflater = LayoutInflater.from(context);

	}

	/**
	 * Runs on every buildAdView and createClickListener call and registers the same eventListener
	 * both times. When addListener returns false, the current state is pulled at once through
	 * applyAds, so root categories can be copied without waiting for a callback.
	 */
	private void loadAds()
	{
		if(!ThirdPartySdkInit.getInstance().addListener(this.eventListener))
		{
			this.applyAds();
		}

		if(!ThirdPartySdkInit.getInstance().addCategoryListener(this.eventListener))
		{
		}
	}

	/**
	 * Logs a click against clickPage, with a name chosen by the module type. Mode 2 clicks (the
	 * header's "more" link) return before logging. The logged url is the item's image URL, except
	 * for text ads (type 2), which log the item's content. For example, an item in module 4 logs
	 * ("threead", imgUrl), while an unlisted type logs an empty name and url.
	 */
	private void logAdClick(int type, int clickMode, NewAdItem item)
	{
		if (clickMode == 2) {
			return;
		}
		String name = "";
		String url = "";
		if (item == null) {
			url = "";
		}
		switch (type) {
		case 1:
			name = "bannerad";
			url = item.getImgUrl();
			break;
		case 2:
			name = "textad";
			url = item.getContent();
			break;
		case 3:
			name = "bigimglistad";
			url = item.getImgUrl();
			break;
		case 4:
			name = "threead";
			url = item.getImgUrl();
			break;
		case 5:
			name = "four13ad";
			url = item.getImgUrl();
			break;
		case 6:
			name = "listbannerad";
			url = item.getImgUrl();
			break;
		case 7:
			name = "fourad";
			url = item.getImgUrl();
			break;

		case 10:
			name = "xiaozhu_list";
			url = item.getImgUrl();
			break;

		default:
			break;
		}
		ZbjClickManager.getInstance().insertNormalLog(this.clickPage, new ClickElement(name, url));
	}

	/**
	 * Fills the text-list layout (module type 2) with one inflated row per item. Each row's button
	 * uses click mode 0 and its text uses mode 1; both resolve the item's button target first and
	 * fall back to its image target. The "more" link is kept only when the advert has both a
	 * target type and a target value, and it uses mode 2, which reads the advert's own target.
	 */
	private void bindLetterQueen(View view, NewAdver adver) {
		List<NewAdItem> list = adver.getAds();
		int moduleType = 0;
		try {
			// An unparsable module type leaves moduleType at 0. The listeners then log under the
			// default case, with an empty name.
			moduleType = Integer.valueOf(adver.getModuleType());
		} catch (Exception e) {

		}
		LinearLayout contentLayout = (LinearLayout) view.findViewById(R.id.ad_text_queen_content_layout);
		RelativeLayout nameLayout = (RelativeLayout) view.findViewById(R.id.ad_name_layout);
		final TextView tvMore = (TextView) view.findViewById(R.id.ad_more_tv);
		if (TextUtils.isEmpty(adver.getTitle())) {
			nameLayout.setVisibility(View.GONE);
		} else {
			TextView tvTitle = (TextView) view.findViewById(R.id.ad_name_tv);
			tvTitle.setText(adver.getTitle());
		}
		int size = list.size();
		if (!TextUtils.isEmpty(adver.getTargetType()) && !TextUtils.isEmpty(adver.getTargetValue())) {
			tvMore.setOnClickListener(new AdClickListener(adver, 2, moduleType));
		} else {
			tvMore.setVisibility(View.GONE);
		}

		for (int i = 0; i < size; i++) {
			final NewAdItem item = list.get(i);
			LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.advertisement_letter_queen_content_layout, null);
			TextView textView = (TextView) layout.findViewById(R.id.ad_content);
		    ImageView imageView = (ImageView) layout.findViewById(R.id.ad_picture);
		    Button button = (Button) layout.findViewById(R.id.ad_detail);
			button.setOnClickListener(new AdClickListener(item, 0, moduleType));
			// Every row after the first is preceded by a full-width, 1-pixel divider, so n items
			// produce n - 1 dividers.
			if (i != 0) {
				View splitline = new View(context);
				ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 1);
				splitline.setLayoutParams(param);
				splitline.setBackgroundColor(getResources().getColor(R.color.black_16));
				contentLayout.addView(splitline);
			}
			textView.setText(item.getContent());
			textView.setOnClickListener(new AdClickListener(item, 1, moduleType));

			button.setText(item.getButtonTitle());
			contentLayout.addView(layout);
			// Rows without an image URL hide the image, leaving text and button only. Other rows
			// download the image, with default_file shown until it arrives.
			if (!TextUtils.isEmpty(item.getImgUrl())) {
				ZBJImageCache.getInstance().downloadImage(imageView, item.getImgUrl(), false, R.drawable.default_file);
			} else {
				imageView.setVisibility(View.GONE);
			}
		}
	}


	private void applyAds() {

		this.onAdsChanged(ThirdPartySdkInit.getInstance().getState());
	}

	/**
	 * Fills the single-picture layout (module type 3) with one full-width ImageView per item,
	 * stacked vertically. Each image is stretched with FIT_XY to a fixed aspect, and tapping it
	 * uses click mode 1.
	 */
	private void bindSinglePic(View view, NewAdver adver) {
		List<NewAdItem> list = adver.getAds();
		int moduleType = 0;
		try {
			moduleType = Integer.valueOf(adver.getModuleType());
		} catch (Exception e) {

		}
		LinearLayout contentLayout = (LinearLayout) view.findViewById(R.id.ad_picures_layout);
		RelativeLayout nameLayout = (RelativeLayout) view.findViewById(R.id.ad_name_layout);
		TextView tvMore = (TextView) view.findViewById(R.id.ad_more_tv);
		if (TextUtils.isEmpty(adver.getTitle())) {
			nameLayout.setVisibility(View.GONE);
		} else {
			TextView tvTitle = (TextView) view.findViewById(R.id.ad_name_tv);
			tvTitle.setText(adver.getTitle());
		}

		int size = list.size();

		if (!TextUtils.isEmpty(adver.getTargetType()) && !TextUtils.isEmpty(adver.getTargetValue())) {
			tvMore.setVisibility(View.VISIBLE);
			tvMore.setOnClickListener(new AdClickListener(adver, 2, moduleType));
		} else {
			tvMore.setVisibility(View.GONE);
		}
		for (int i = 0; i < size; i++) {
			NewAdItem item = list.get(i);
			ImageView imageView = new ImageView(context);
			// The height scales with screen width at 192/640. For example, a 1080 px wide screen
			// gives 192 * 1080 / 640 = 324 px.
			LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 192 * BaseApplication.screenWidth / 640);
			if (i != 0) {
				// Only images after the first get a 4 dp top gap, so the first image sits flush
				// with the header.
				param.setMargins(0, ConvertUtils.dip2px(context, 4.0F), 0, 0);
			} else {
				param.setMargins(0, 0, 0, 0);
			}
			imageView.setLayoutParams(param);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			contentLayout.addView(imageView);
			imageView.setOnClickListener(new AdClickListener(list.get(i), 1, moduleType));
			ZBJImageCache.getInstance().downloadImage(imageView, item.getImgUrl(), false, R.drawable.default_file);
		}

	}

	/**
	 * Replaces rootCategories with the entries of ThirdPartySdkInit's list, in order. The size is
	 * read once before the loop, and the copy holds the same category objects, not copies of them.
	 */
	private void copyRootCategories()
	{
		int size = ThirdPartySdkInit.getInstance().getRootCategories().size();
		rootCategories.clear();
		for (int i = 0; i < size; ++i) {
			rootCategories.add(i, ThirdPartySdkInit.getInstance().getRootCategories().get(i));
		}
	}

	/**
	 * Fills the three-picture layout (module type 4) with rows of up to three images. times is the
	 * ceiling of size / 3; for example, 7 items give 2 full rows plus 1 more, and that last row
	 * fills only its left slot.
	 */
	private void bindThreePics(View view, NewAdver adver) {

		List<NewAdItem> list = adver.getAds();
		int moduleType = 0;
		try {
			moduleType = Integer.valueOf(adver.getModuleType());
		} catch (Exception e) {

		}
		ViewGroup layout = (ViewGroup) view.findViewById(R.id.card_type_three_pics);
		RelativeLayout nameLayout = (RelativeLayout) view.findViewById(R.id.ad_name_layout);
		TextView tvMore = (TextView) view.findViewById(R.id.ad_more_tv);
		if (TextUtils.isEmpty(adver.getTitle())) {
			nameLayout.setVisibility(View.GONE);
		} else {
			TextView tvTitle = (TextView) view.findViewById(R.id.ad_name_tv);
			tvTitle.setText(adver.getTitle());
		}
		if (!TextUtils.isEmpty(adver.getTargetType()) && !TextUtils.isEmpty(adver.getTargetValue())) {
			tvMore.setVisibility(View.VISIBLE);
			tvMore.setOnClickListener(new AdClickListener(adver, 2, moduleType));
		} else {
			tvMore.setVisibility(View.GONE);
		}

		int size = list.size();
		int times = size / 3;
		if (size % 3 > 0) {
			times++;
		}
		// Both sizes use integer arithmetic on screen width. On a 1080 px screen, height = 233280
		// / 640 = 364 and width = 198720 / 640 = 310 after truncation.
		int height = 216 * BaseApplication.screenWidth / 640;
		int width = 184 * BaseApplication.screenWidth / 640;
		for (int i = 0; i < times; i++) {
			LinearLayout tempLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.advertisement_type_three_pics_content, null);
			layout.addView(tempLayout);

			View separatorLine1 = tempLayout.findViewById(R.id.three_pics_layout_seperate_line1);
			View separatorLine2 = tempLayout.findViewById(R.id.three_pics_layout_seperate_line2);
			separatorLine1.setLayoutParams(new LinearLayout.LayoutParams(1, height));
			separatorLine2.setLayoutParams(new LinearLayout.LayoutParams(1, height));

			LinearLayout leftLayout = (LinearLayout) tempLayout.findViewById(R.id.three_pics_layout_left_picture_layout);
			LinearLayout rightLayout = (LinearLayout) tempLayout.findViewById(R.id.three_pics_layout_right_picture_layout);
			LinearLayout middleLayout = (LinearLayout) tempLayout.findViewById(R.id.three_pics_layout_middle_picture_layout);

			ImageView leftImageView = (ImageView) tempLayout.findViewById(R.id.three_pics_layout_left_picture);
			ImageView middleImageView = (ImageView) tempLayout.findViewById(R.id.three_pics_layout_middle_picture);
			ImageView rightImageView = (ImageView) tempLayout.findViewById(R.id.three_pics_layout_right_picture);

			leftImageView.setLayoutParams(new LinearLayout.LayoutParams(width, height));
			middleImageView.setLayoutParams(new LinearLayout.LayoutParams(width, height));
			rightImageView.setLayoutParams(new LinearLayout.LayoutParams(width, height));

			// Row i takes items i*3 up to i*3+2, stopping at size, and j % 3 picks the left,
			// middle or right slot. A slot and its separator are set visible only when an item
			// fills them; their first visibility comes from the layout.
			for (int j = i * 3; j < size && j < (i + 1) * 3; j++) {
				NewAdItem item = list.get(j);
				switch (j % 3) {
				case 0: {
					leftLayout.setVisibility(View.VISIBLE);

					ZBJImageCache.getInstance().downloadImage(leftImageView, item.getImgUrl(), false, R.drawable.default_file);

					leftImageView.setOnClickListener(new AdClickListener(item, 1, moduleType));
				}
					break;
				case 1:
					middleLayout.setVisibility(View.VISIBLE);
					separatorLine1.setVisibility(View.VISIBLE);
					ZBJImageCache.getInstance().downloadImage(middleImageView, item.getImgUrl(), false, R.drawable.default_file);
					middleImageView.setOnClickListener(new AdClickListener(item, 1, moduleType));
					break;
				case 2:
					rightLayout.setVisibility(View.VISIBLE);
					separatorLine2.setVisibility(View.VISIBLE);
					ZBJImageCache.getInstance().downloadImage(rightImageView, item.getImgUrl(), false, R.drawable.default_file);
					rightImageView.setOnClickListener(new AdClickListener(item, 1, moduleType));
					break;
				default:
					break;
				}
			}
		}
	}

	/**
	 * Fills the four-picture layout (module type 5), whose first image is full width. Only the
	 * first four items are used and any further items are ignored. With fewer than four items, the
	 * remaining images get neither a download nor a listener.
	 */
	private void bindFourPics(View view, NewAdver adver) {
		List<NewAdItem> list = adver.getAds();
		int moduleType = 0;
		try {
			moduleType = Integer.valueOf(adver.getModuleType());
		} catch (Exception e) {

		}
		RelativeLayout nameLayout = (RelativeLayout) view.findViewById(R.id.ad_name_layout);
		TextView tvMore = (TextView) view.findViewById(R.id.ad_more_tv);
		ImageView firstImage = (ImageView) view.findViewById(R.id.four_pics_layout_first_picture);
		ImageView secondImage = (ImageView) view.findViewById(R.id.four_pics_layout_second_picture);
		ImageView thirdImage = (ImageView) view.findViewById(R.id.four_pics_layout_third_picture);
		ImageView forthImage = (ImageView) view.findViewById(R.id.four_pics_layout_forth_picture);

		// The first image's height is 272/640 of screen width, while the other three only get a
		// minimum height of 128/640, so the layout can make them taller.
		firstImage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 272*BaseApplication.screenWidth/640));

		secondImage.setMinimumHeight(128*BaseApplication.screenWidth/640);
		thirdImage.setMinimumHeight(128*BaseApplication.screenWidth/640);
		forthImage.setMinimumHeight(128*BaseApplication.screenWidth/640);

		if (TextUtils.isEmpty(adver.getTitle())) {
			nameLayout.setVisibility(View.GONE);
		} else {
			TextView tvTitle = (TextView) view.findViewById(R.id.ad_name_tv);
			tvTitle.setText(adver.getTitle());
		}

		if (!TextUtils.isEmpty(adver.getTargetType()) && !TextUtils.isEmpty(adver.getTargetValue())) {
			tvMore.setVisibility(View.VISIBLE);
			tvMore.setOnClickListener(new AdClickListener(adver, 2, moduleType));
		} else {
			tvMore.setVisibility(View.GONE);
		}

		int size = list.size();
		for (int i = 0; i < 4 && i < size; i++) {
			NewAdItem item = list.get(i);
			switch (i) {
			case 0:
				ZBJImageCache.getInstance().downloadImage(firstImage, item.getImgUrl(), false, R.drawable.default_file);
				firstImage.setOnClickListener(new AdClickListener(item, 1, moduleType));
				break;
			case 1:
				ZBJImageCache.getInstance().downloadImage(secondImage, item.getImgUrl(), false, R.drawable.default_file);
				secondImage.setOnClickListener(new AdClickListener(item, 1, moduleType));
				break;
			case 2:
				ZBJImageCache.getInstance().downloadImage(thirdImage, item.getImgUrl(), false, R.drawable.default_file);
				thirdImage.setOnClickListener(new AdClickListener(item, 1, moduleType));
				break;
			case 3:
				ZBJImageCache.getInstance().downloadImage(forthImage, item.getImgUrl(), false, R.drawable.default_file);
				forthImage.setOnClickListener(new AdClickListener(item, 1, moduleType));
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Fills the selected-service layout (module type 7) with rows of four slots, each showing an
	 * item's image and content text. The whole slot is tappable with click mode 1. titleText is
	 * the ad_more_tv view and is treated like the "more" link of the other bind methods.
	 */
	private void bindSelectedService(View view, NewAdver adver) {
		List<NewAdItem> list = adver.getAds();
		int moduleType = 0;
		try {
			moduleType = Integer.valueOf(adver.getModuleType());
		} catch (Exception e) {
		}
		ViewGroup layout = (ViewGroup) view.findViewById(R.id.selected_service_title_and_content);
		RelativeLayout nameLayout = (RelativeLayout) view.findViewById(R.id.ad_name_layout);
		TextView titleText = (TextView) view.findViewById(R.id.ad_more_tv);
		if (TextUtils.isEmpty(adver.getTitle())) {
			nameLayout.setVisibility(View.GONE);
		} else {
			TextView tvTitle = (TextView) view.findViewById(R.id.ad_name_tv);
			tvTitle.setText(adver.getTitle());
		}
		if (!TextUtils.isEmpty(adver.getTargetType()) && !TextUtils.isEmpty(adver.getTargetValue())) {
			titleText.setVisibility(View.VISIBLE);
			titleText.setOnClickListener(new AdClickListener(adver, 2, moduleType));
		} else {
			titleText.setVisibility(View.GONE);
		}

		int size = list.size();

		// count is the ceiling of size / 4. For example, 9 items give 3 rows, and the last row
		// shows only its first slot.
		int count = size / 4;
		if (size % 4 > 0) {
			count++;
		}

		for (int i = 0; i < count; i++) {
			LinearLayout contentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.advertisement_type_selected_service_content, null);
			layout.addView(contentView);

			LinearLayout serverOne = (LinearLayout) contentView.findViewById(R.id.server_one);
			ImageView imgOne = (ImageView) serverOne.findViewById(R.id.server_img_one);
			TextView textOne = (TextView) serverOne.findViewById(R.id.server_tv_one);

			LinearLayout serverTwo = (LinearLayout) contentView.findViewById(R.id.server_two);
			ImageView imgTwo = (ImageView) serverTwo.findViewById(R.id.server_img_two);
			TextView textTwo = (TextView) serverTwo.findViewById(R.id.server_tv_two);

			LinearLayout serverThr = (LinearLayout) contentView.findViewById(R.id.server_thr);
			ImageView imgThr = (ImageView) serverThr.findViewById(R.id.server_img_thr);
			TextView textThr = (TextView) serverThr.findViewById(R.id.server_tv_thr);

			LinearLayout serverFour = (LinearLayout) contentView.findViewById(R.id.server_four);
			ImageView imgFour = (ImageView) serverFour.findViewById(R.id.server_img_four);
			TextView textFour = (TextView) serverFour.findViewById(R.id.server_tv_four);

			for (int j = i * 4; j < size && j < (i + 1) * 4; j++) {
				NewAdItem item = list.get(j);

				switch (j % 4) {
				case 0: {
					serverOne.setVisibility(View.VISIBLE);
					ZBJImageCache.getInstance().downloadImage(imgOne, item.getImgUrl(), false, R.drawable.default_file);
					textOne.setText(item.getContent());
					serverOne.setOnClickListener(new AdClickListener(item, 1, moduleType));
				}
					;
					break;
				case 1: {
					serverTwo.setVisibility(View.VISIBLE);
					ZBJImageCache.getInstance().downloadImage(imgTwo, item.getImgUrl(), false, R.drawable.default_file);
					textTwo.setText(item.getContent());
					serverTwo.setOnClickListener(new AdClickListener(item, 1, moduleType));
				}
					;
					break;
				case 2: {
					serverThr.setVisibility(View.VISIBLE);
					ZBJImageCache.getInstance().downloadImage(imgThr, item.getImgUrl(), false, R.drawable.default_file);
					textThr.setText(item.getContent());
					serverThr.setOnClickListener(new AdClickListener(item, 1, moduleType));
				}
					;
					break;
				case 3: {
					serverFour.setVisibility(View.VISIBLE);
					ZBJImageCache.getInstance().downloadImage(imgFour, item.getImgUrl(), false, R.drawable.default_file);
					textFour.setText(item.getContent());
					serverFour.setOnClickListener(new AdClickListener(item, 1, moduleType));
				}
					;
					break;
				default:
					break;
				}
			}
		}

	}

	/** The view of an ad module, under the older callers' name. */
	public View createView(NewAdver adver) {
		return getAdView(adver);
	}

	/**
	 * Passes no loader, so module types 8 and 9 never build their header through this path.
	 */
	public View getAdView(NewAdver adver) {
		return this.buildAdView(adver, null);
	}

	/**
	 * Returns a blank View, without registering listeners, when the module type is missing or not
	 * numeric. Otherwise it registers listeners, builds the view for the type, stores it in
	 * currentView and returns it. Unknown types get a blank View.
	 */
	public View buildAdView(NewAdver adver, ServerListLoader loader) {

		int moduleType ;
		try {
			moduleType = Integer.parseInt(adver.getModuleType());
		} catch (Exception e) {
			return new View(context);
		}

		this.loadAds();

		switch (moduleType) {
		case 1: // 轮播
		case 6: // 列表页轮播
		{
			this.currentView = new NewBannerLayout(context);
			if (6 == moduleType) {
				// The list-page banner (type 6) is 80 dp high and the main banner (type 1) is 112
				// dp, both full width.
				this.currentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ConvertUtils.dip2px(getContext(), 80.0F)));
			} else {
				this.currentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ConvertUtils.dip2px(getContext(), 112.0F)));
			}
			NewBannerLayout banner = (NewBannerLayout) this.currentView;
			banner.setDefaultStyle();
			List<NewAdItem> list = adver.getAds();
			// At most the first 8 items go to the banner; 10 items, for example, pass items 0 to
			// 7. The listener has no item of its own, because onClick reads the banner's current
			// item at tap time.
			if(list.size() >8){
				banner.setAdItems(list.subList(0,8), new AdClickListener(1, moduleType));
			}else{
				banner.setAdItems(list, new AdClickListener(1, moduleType));
			}
		}
		break;
		case 2:
			this.currentView = this.inflater.inflate(R.layout.advertisement_type_letter_queen, null);
			this.bindLetterQueen(this.currentView, adver);
			break;
		case 3: // 单张图片
			this.currentView = this.inflater.inflate(R.layout.advertisement_type_single_pic_pingjie, null);
			this.bindSinglePic(this.currentView, adver);
			break;
		case 4: // 三张图片
			this.currentView = this.inflater.inflate(R.layout.advertisement_type_three_pics, null);
			this.bindThreePics(this.currentView, adver);
			break;
		case 5: // 四张图片
			this.currentView = this.inflater.inflate(R.layout.advertisement_type_four_pics, null);
			this.bindFourPics(this.currentView, adver);
			break;
		case 7: // 精选服务
			this.currentView = this.inflater.inflate(R.layout.advertisement_type_selected_service, null);
			this.bindSelectedService(this.currentView, adver);
			break;
		case 8:
		case 9:
		{
			// The header needs a loader, at least one item and a non-null first item. Without all
			// three, the switch breaks and currentView keeps its earlier value.
			if (null == loader) {
				break;
			}

			List<NewAdItem> items = adver.getAds();
			if (0 == items.size()) {
				break;
			}

			NewAdItem adItem = items.get(0);

			if (null == adItem) {
				break;
			}

			// only the title header is shown here; the loader supplies the content
			if (loader.canShow(adItem.getContent(), moduleType)) {
				this.currentView = this.inflater.inflate(R.layout.advertisement_type_single_pic_pingjie, null);
				this.currentView.setTag("false");
				LinearLayout contentLayout = (LinearLayout) this.currentView.findViewById(R.id.ad_picures_layout);
				RelativeLayout nameLayout = (RelativeLayout) this.currentView.findViewById(R.id.ad_name_layout);
				TextView tvMore = (TextView) this.currentView.findViewById(R.id.ad_more_tv);
				tvMore.setVisibility(View.GONE);
				contentLayout.setVisibility(View.GONE);
				if (TextUtils.isEmpty(adver.getTitle())) {
					nameLayout.setVisibility(View.GONE);
				} else {
					TextView tvTitle = (TextView) this.currentView.findViewById(R.id.ad_name_tv);
					tvTitle.setText(adver.getTitle());
				}
				// The loader is asked to show only after the header has been built and its title
				// set.
				loader.show();
			}
		}
		break;
		default:
			this.currentView = new View(context);
			break;
		}

		return this.currentView;
	}

	/**
	 * Creates a listener for an item outside the built views. It first replaces this.context,
	 * which affects every listener that navigates through the outer context. It then registers
	 * listeners so category targets can get their snapshot.
	 */
	public AdClickListener createClickListener(NewAdItem adItem, int clickMode, int moduleType, Context context)
	{
		this.context = context;

		this.loadAds();

		return new AdClickListener(adItem, clickMode, moduleType);
	}

	/**
	 * Forwards state events to onAdsChanged only when they arrive with module type 2, and ignores
	 * all other module types.
	 */
	private class AdEventListener extends AdStateObserver
	{
		@Override
		public void onStateChanged(int events, int moduleType)
		{
			switch (moduleType)
			{
				case 2:
				{
					AdvertisementView.this.onAdsChanged(events);
				}
				break;
				default:
				break;
			}
		}
	}

	/**
	 * Event 2 refreshes the root-category snapshot and every other event is ignored. applyAds
	 * calls this with ThirdPartySdkInit's current state.
	 */
	public void onAdsChanged(int events)
	{
		if (2 == events)
		{
			this.copyRootCategories();
		}
	}

	/**
	 * Resolves and performs the navigation for one tap. Three private constructors set it up: one
	 * with an item (modes 0 and 1), one with an advert (mode 2), and one with neither, for the
	 * banner, which supplies its item at tap time.
	 */
	public class AdClickListener implements OnClickListener {

		private NewAdItem adItem = null;
		private NewAdver adver = null;
		private int clickMode = 0;
		/**
		 * Captured when the listener is created. Targets 6 and 14 start activities through this
		 * field, while the other targets use the outer view's current context.
		 */
		private Context context = AdvertisementView.this.context;
		private int moduleType = 0;
		/**
		 * Set by resolveTarget on every tap; -1 marks a target type that could not be parsed.
		 */
		private int targetType;
		private String targetValue;
		private String pageTitle;

		private AdClickListener(NewAdItem adItem, int clickMode, int moduleType) {
			this.adItem = adItem;
			this.clickMode = clickMode;
			this.moduleType = moduleType;
		}

		private AdClickListener(NewAdver adver, int clickMode, int moduleType) {
			this.adver = adver;
			this.clickMode = clickMode;
			this.moduleType = moduleType;
		}

		private AdClickListener(int clickMode, int moduleType) {
			this.clickMode = clickMode;
			this.moduleType = moduleType;
		}

		/**
		 * For modes 0 and 1, the button's target type and value are each preferred when non-empty,
		 * and the image's are the fallback, chosen separately. For example, a button type "" with
		 * an image type "3" gives 3. Mode 2 reads the advert's target. A parse failure sets -1 and
		 * empty values, which onClick treats as nothing to open.
		 */
		private void resolveTarget()
		{
			switch (this.clickMode) {
				case 0:
				case 1:
				{
					try
					{
						this.targetType =
								StringUtils.parseInt(TextUtils.isEmpty(this.adItem.getButtonTargetType()) ?
										this.adItem.getImgTargetType() :
										this.adItem.getButtonTargetType());
					}
					catch (Exception e)
					{
						this.targetType = -1;
						this.targetValue = "";
						this.pageTitle = "";
						break;
					}

					this.targetValue = TextUtils.isEmpty(this.adItem.getButtonTargetValue()) ?
							this.adItem.getImgTargetValue() :
							this.adItem.getButtonTargetValue();
					this.pageTitle = this.adItem.getPageTitle();
				}
				break;
				case 2:
				{
					try
					{
						this.targetType = StringUtils.parseInt(this.adver.getTargetType());
					}
					catch (Exception e)
					{
						this.targetType = -1;
						this.targetValue = "";
						this.pageTitle = "";
						break;
					}

					this.targetValue = this.adver.getTargetValue();
					this.pageTitle = this.adver.getPageTitle();
				}
				break;
				default:
				break;
			}
		}

		/**
		 * Mark 2 opens the category's template as a URL in BridgeWebActivity, with a fixed title
		 * and isbreak true. Other marks open EditorDemandForNewActivity with the category
		 * serialized under "cat".
		 */
		private void openChildCategory(DemandChildCategory category) {
			// 如果是h5需要跳转
			if (category.getMark() == 2) {
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				intent.setClass(AdvertisementView.this.context, BridgeWebActivity.class);
				bundle.putString("url", category.getTemplate());
				bundle.putString("title", "发布需求");
				bundle.putBoolean("isbreak", true);
				intent.putExtras(bundle);
				AdvertisementView.this.context.startActivity(intent);
			} else {
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				intent.setClass(AdvertisementView.this.context, EditorDemandForNewActivity.class);
				bundle.putSerializable("cat", category);
				intent.putExtras(bundle);
				AdvertisementView.this.context.startActivity(intent);
			}
		}

		/**
		 * Copies the root's fields into a DemandChildCategory so the same editor and web screens
		 * accept it. When getPub is true, it branches on mark exactly like openChildCategory.
		 * Otherwise it opens DemandChildCategoryView with a copy of the children, or an empty list
		 * when there are none. The closing animation call casts the context to Activity, so this
		 * path needs an Activity context.
		 */
		private void openRootCategory(DemandRootCategory category) {
			if (null == category) {
				return;
			}

			DemandChildCategory temp = new DemandChildCategory();
			temp.setParentId(category.getParentId());
			temp.setMode(category.getMode());
			temp.setCategoryId(category.getCategoryId());
			temp.setCategoryName(category.getCategoryName());
			temp.setPubTitle(category.getPubTitle());
			temp.setCndir(category.getCndir());
			temp.setAmount(category.getAmount());
			temp.setParentName(category.getParentName());
			temp.setIco(category.getIco());
			temp.setMark(category.getMark());
			temp.setTemplate(category.getTemplate());

			//如果是在发布需求的情况下,直接打开二级类别的填写需求界面
			if (true == category.getPub()) {
				// 如果是h5需要跳转
				if (temp.getMark() == 2) {
					Intent intent = new Intent();
					Bundle bundle = new Bundle();
					intent.setClass(AdvertisementView.this.context, BridgeWebActivity.class);
					bundle.putString("url", temp.getTemplate());
					bundle.putString("title", "发布需求");
					bundle.putBoolean("isbreak", true);
					intent.putExtras(bundle);
					AdvertisementView.this.context.startActivity(intent);
				} else {
					Intent intent = new Intent();
					Bundle bundle = new Bundle();
					intent.setClass(AdvertisementView.this.context, EditorDemandForNewActivity.class);
					bundle.putSerializable("cat", temp);
					intent.putExtras(bundle);
					AdvertisementView.this.context.startActivity(intent);
				}
			} else {
				//如果不是发布需求,打开父节点的孩子节点
				Intent intent = new Intent(AdvertisementView.this.context, DemandChildCategoryView.class);
				Bundle bundle = new Bundle();
				ArrayList<DemandChildCategory> arrayList = new ArrayList<DemandChildCategory>();

				if (null != category.getChildren()) {
					arrayList.addAll(category.getChildren());
				}

				bundle.putSerializable(DemandCategoryActivity.childCategoryListKey, arrayList);
				intent.putExtras(bundle);
				AdvertisementView.this.context.startActivity(intent);
				((Activity) AdvertisementView.this.context).overridePendingTransition(R.anim.in_from_right, R.anim.stay_at_place);
			}
		}

		/**
		 * True only when the view's direct parent is a ViewPager; a null view or a view without a
		 * parent gives false.
		 */
		private boolean isInViewPager(View view) {
			return (null == view) || (null == view.getParent()) || (!(view.getParent() instanceof ViewPager)) ? false : true;
		}

		/**
		 * Returns the target's parts around "/", and callers read index 0 and index 1. Without a
		 * "/", the whole target is part 0 and part 1 is empty. For example, "12/Logo" gives {"12",
		 * "Logo"} and "a/b/c" returns all three parts. It splits this.targetValue, which every
		 * caller passes as the target. A value made only of slashes splits to no parts and keeps
		 * the defaults.
		 */
		private String[] splitTarget(String target)
		{
			String[] values = { "0", "" };

			if (TextUtils.isEmpty(target) || !target.contains("/")) {
				values[0] = target;
				values[1] = "";
			} else {
				String[] parts = this.targetValue.split("/");
				if (1 == parts.length) {
					values[0] = parts[0];
					values[1] = "";
				}
				else if (0 != parts.length)
				{
					values = parts;
				}
			}

			return values;
		}

		/**
		 * 
		 * @param cndir the suffix of the child category's cndir.
		 */
		protected void openCategoryByCndir(String cndir)
		{
			// Children of all roots are gathered in root order, so the first child whose cndir
			// ends with the suffix is opened. For example, suffix "logo" matches "design/logo"
			// before a later root's "web/logo". If nothing matches, nothing is opened.
			ArrayList<DemandChildCategory> temp = new ArrayList<DemandChildCategory>();
			if (null == cndir) {
				return;
			}

			for (int i = 0; i < AdvertisementView.this.rootCategories.size(); ++i) {
				if (null != AdvertisementView.this.rootCategories.get(i).getChildren())
				{
					temp.addAll(AdvertisementView.this.rootCategories.get(i).getChildren());
				}
			}

			for (DemandChildCategory category : temp) {
				if (category.getCndir().endsWith(cndir)) {
					this.openChildCategory(category);
					return;
				}

			}
		}

		/**
		 * Banner images sit directly in a ViewPager whose parent is a NewBannerLayout, so for them
		 * the item is replaced by the banner's current item. If either cast fails, the item is
		 * cleared and the tap is dropped. The tap is then logged, the target resolved, and the
		 * target type chooses the screen.
		 */
		@Override
		public void onClick(View view)
		{
			if (this.isInViewPager(view)) {
				try
				{
					ViewPager viewPager = (ViewPager) ((ImageView) view).getParent();
					this.adItem = ((NewBannerLayout) viewPager.getParent()).getCurrentAdItem();
				}
				catch (Exception e)
				{
					this.adItem = null;
					return;
				}
			}

			AdvertisementView.this.logAdClick(this.moduleType, this.clickMode, this.adItem);

			this.resolveTarget();

			Intent intent = new Intent();
			Bundle bundle = new Bundle();

			// Taps whose target could not be parsed, or whose value is empty or null, are logged
			// but open nothing.
			if (-1 == this.targetType || TextUtils.isEmpty(this.targetValue)) {
				return;
			}

			switch (this.targetType)
			{
				// Type 3 opens the value as a web page with isbreak true. The title falls back to
				// a fixed string when no page title is configured.
				case 3:
				{
					intent.setClass(AdvertisementView.this.context, BridgeWebActivity.class);
					bundle.putString("url", this.targetValue);
					bundle.putString("title", TextUtils.isEmpty(this.pageTitle) ? "活动介绍" : this.pageTitle);
					bundle.putBoolean("isbreak", true);
					intent.putExtras(bundle);
					AdvertisementView.this.context.startActivity(intent);
				}
				break;
				case 5: // server detail
				{
					// Type 5 is asynchronous: it requests the server by id and gives this listener
					// to ServerDetailCallback, which handles the result.
					AdvertisementView.this.serverLogic.doGetServerById(this.targetValue, new ServerDetailCallback(this), true);
				}
				break;
				case 6: // shop index
				{
					// Type 6 passes the value as user_id to the shop screen, started through this
					// listener's own context.
					Bundle data = new Bundle();
					data.putString("user_id", this.targetValue);
					intent.setClass(this.context, ServiceShopActivity.class);
					intent.putExtras(data);
					this.context.startActivity(intent);
				}
				break;
				case 7: // open web.
				{
					// A value ending in ".apk" goes to the download screen, single-top in a new
					// task. Any other value opens as a web page, this time with isbreak false.
					if (this.targetValue.endsWith(".apk"))
					{
						intent.setClass(AdvertisementView.this.context,
								DownZBJAppActivity.class);
						bundle.putString("url", this.targetValue);
						intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
								| Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.putExtras(bundle);
						AdvertisementView.this.context.startActivity(intent);
					}
					else
					{
						intent.setClass(AdvertisementView.this.context,
								BridgeWebActivity.class);
						bundle.putString("url", this.targetValue);
						bundle.putString("title", TextUtils
								.isEmpty(this.pageTitle) ? "活动介绍" : this.pageTitle);
						bundle.putBoolean("isbreak", false);
						intent.putExtras(bundle);
						AdvertisementView.this.context.startActivity(intent);
					}
				}
				break;
				case 8: // search service.
				{
					intent.setClass(AdvertisementView.this.context, SearchResultActivity.class);
					intent.putExtra("TAG", this.targetValue);
					// The page title falls back to the search word. Overwriting pageTitle here is
					// harmless for modes 0 to 2, because resolveTarget sets it again on the next
					// tap.
					this.pageTitle = TextUtils.isEmpty(this.pageTitle) ? this.targetValue : this.pageTitle;
					intent.putExtra("TITLE", this.pageTitle);
					AdvertisementView.this.context.startActivity(intent);
				}
				break;
				case 9: // search shop
				{
					intent.setClass(AdvertisementView.this.context, SearchShopResultActivity.class);
					intent.putExtra("TAG", this.targetValue);
					this.pageTitle = TextUtils.isEmpty(this.pageTitle) ? this.targetValue : this.pageTitle;
					intent.putExtra("TITLE", this.pageTitle);
					AdvertisementView.this.context.startActivity(intent);
				}
				break;
				case 10: // search service and shop
				{
					intent.setClass(AdvertisementView.this.context, ServiceAndShopListActivity.class);
					intent.putExtra("word", this.targetValue);
					this.pageTitle = TextUtils.isEmpty(this.pageTitle) ? this.targetValue : this.pageTitle;
					intent.putExtra("name", this.pageTitle);
					AdvertisementView.this.context.startActivity(intent);
				}
				break;
				case 11: // search service by category
				{
					// Types 11 and 12 put part 0 under CATEGORY, and the title falls back to part
					// 1. For example, "12/Logo" with no page title gives CATEGORY "12" and TITLE
					// "Logo".
					String[] values = this.splitTarget(this.targetValue);
					intent.setClass(AdvertisementView.this.context, SearchResultActivity.class);
					intent.putExtra("CATEGORY", values[0]);
					intent.putExtra("TITLE", TextUtils.isEmpty(this.pageTitle) ? values[1] : this.pageTitle);
					AdvertisementView.this.context.startActivity(intent);
				}
				break;
				case 12: // search shop by category
				{
					String[] values = this.splitTarget(this.targetValue);
					intent.setClass(AdvertisementView.this.context, SearchShopResultActivity.class);
					intent.putExtra("CATEGORY", values[0]);
					intent.putExtra("TITLE", TextUtils.isEmpty(this.pageTitle) ? values[1] : this.pageTitle);
					AdvertisementView.this.context.startActivity(intent);
				}
				break;
				case 13: // search service and shop by category
				{
					String[] values = this.splitTarget(this.targetValue);
					intent.setClass(AdvertisementView.this.context, ServiceAndShopListActivity.class);
					// Here part 0 is sent as an Integer extra named categoryId, and part 1 is both
					// the search word and the fallback name.
					intent.putExtra("categoryId", Integer.valueOf(values[0]));
					intent.putExtra("name", TextUtils.isEmpty(this.pageTitle) ? values[1] : this.pageTitle);
					intent.putExtra("word", values[1]);
					AdvertisementView.this.context.startActivity(intent);
				}
				break;
				case 14:
				{
					String[] values = this.splitTarget(this.targetValue);
					intent.setClass(context, ServerHappyActivity.class);
					// Title fallback order: the configured page title, then the second part of the
					// target, then the item's content (the advert's title when there is no item).
					// The search word skips the page title.
					String content = null != this.adItem ? this.adItem.getContent() : this.adver.getTitle();
					bundle.putString("title", (TextUtils.isEmpty(this.pageTitle) ? (TextUtils.isEmpty(values[1]) ? content : values[1]) : this.pageTitle));
					bundle.putString(
							"word", TextUtils.isEmpty(values[1]) ? content : values[1]);
					// Part 0 is parsed to the int extra adverType, and the activity is started
					// through this listener's own context.
					bundle.putInt("adverType", Integer.valueOf(values[0]));
					intent.putExtras(bundle);
					context.startActivity(intent);
				}
				break;
				case 15: // open the child category whose cndir ends with the target
				{
					try
					{
						// An empty snapshot means the copy triggered by event 2 has not yet
						// happened, so the tap does nothing.
						if (0 == AdvertisementView.this.rootCategories.size()) {
							return;
						}

						this.openCategoryByCndir(this.targetValue);
					}
					catch (NumberFormatException e)
					{
						Toast.makeText(AdvertisementView.this.context, "数据配置错误",
								Toast.LENGTH_LONG).show();
						return;
					}
				}
				break;
				case 16: // open the root category at the target index
				{
					try
					{
						if (0 == AdvertisementView.this.rootCategories.size()) {
							return;
						}

						// The target value is used as an index into the root-category snapshot. A
						// non-numeric or out-of-range value shows the configuration-error toast.
						this.openRootCategory(AdvertisementView.this.rootCategories.get(Integer.parseInt(this.targetValue)));
					}
					catch (NumberFormatException | IndexOutOfBoundsException e)
					{
						Toast.makeText(AdvertisementView.this.context, "数据配置错误", Toast.LENGTH_LONG).show();
						return;
					}
				}
				break;
				// Target types not listed here are logged and resolved, but open nothing.
				default:
				break;
			}
		}
	}
}
