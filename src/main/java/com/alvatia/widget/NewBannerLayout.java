/*
 * Ad banner that hosts an auto-scrolling ConvenientBanner of images; each click goes to a listener
 * supplied by the caller, with the ad item stored in the view's tag. newSetInit builds the banner
 * and, for two or more items, starts turning every 5 seconds. While the view is attached, a
 * handler message repeats every 5 seconds. It starts or stops the turning depending on whether the
 * hosting activity is on top and the view sits at horizontal screen position 0. Attaching and
 * detaching re-create and drop that handler.
 */
package com.alvatia.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.router.PageRouter;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_ad.model.NewAdItem;
import com.alvatia.client.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 广告位view
 */
public class NewBannerLayout extends FrameLayout {

	private List<NewAdItem> newAdverItems = new ArrayList<NewAdItem>();
	private ConvenientBanner banner;
	private OnClickListener listener;

	/**
	 * Height-to-width ratio for the banner. It must be set before newSetInit; left at its default
	 * of 0, it gives a zero-height banner.
	 */
	private float mWHRatio;
	private Context context;

	public NewBannerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public NewBannerLayout(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * 点屏首页 banner layout和actionbar之间需要设置一个固定的距离
	 */
	public void setMarginTop() {
		// A pixel dimension applied as top padding.
		int top = getResources().getDimensionPixelSize(R.dimen.index_ad_margin);
		setPadding(0, top, 0, 0);
	}

	/**
	 * 新广告 获得当前展示的位置数据
	 */
	public NewAdItem getNewCurrentItemData() {
		if (banner != null) {
			// Indexes the list with the banner's current page, so it returns null only before
			// newSetInit.
			return newAdverItems.get(banner.getCurrentItem());
		}
		return null;
	}

	/**
	 * 新广告 初始化多图
	 */
	public void newSetInit(List<NewAdItem> list, OnClickListener listener) {
		this.newAdverItems = list;
		this.listener = listener;
		// Example: a screenWidth of 1080 and a ratio of 0.4 give a banner 432 pixels high spanning
		// the full width.
		int height = (int) (BaseApplication.screenWidth * mWHRatio);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, height);
		banner = new ConvenientBanner<NewAdItem>(context);
		banner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {

			@Override
			public LocalImageHolderView createHolder() {
				return new LocalImageHolderView();
			}
		}, list).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
		// With no item or one item, the banner does not loop, shows no page dots and does not
		// turn, and no check is scheduled.
		if (list == null || list.size() <= 1) {
			banner.setCanLoop(false);
		} else {
			banner.setPageIndicator(new int[] { R.drawable.point_no_1, R.drawable.point_yes });
			banner.setCanLoop(true);
			banner.startTurning(5000);
			// Removing first keeps a single pending check in the queue when newSetInit runs more
			// than once.
			mAdPagerHander.removeMessages(0);
			mAdPagerHander.sendEmptyMessageDelayed(0, 5000);

		}
		addView(banner, params);
	}

	public void setmWHRatio(float mWHRatio) {
		this.mWHRatio = mWHRatio;
	}

	/**
	 * Stops the turning and the pending check; the view can still be shown again.
	 */
	public void release() {
		// The handler itself is kept, so a later attach or newSetInit can schedule the check
		// again.
		if (mAdPagerHander != null) {
			mAdPagerHander.removeMessages(0);
		}
		if (banner != null && banner.isTurning()) {
			banner.stopTurning();
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// onDetachedFromWindow nulls the handler, so reattaching builds a new one.
		if (mAdPagerHander == null) {
			mAdPagerHander = new MsgHandler(this);
		}
		// Mirrors newSetInit: only a built banner with more than one item gets the periodic check.
		if (banner != null && newAdverItems != null && newAdverItems.size() > 1) {
			mAdPagerHander.removeMessages(0);
			mAdPagerHander.sendEmptyMessageDelayed(0, 5000);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		if (mAdPagerHander != null) {
			mAdPagerHander.removeMessages(0);
			mAdPagerHander = null;
		}
		if (banner != null && banner.isTurning()) {
			banner.stopTurning();
		}
		super.onDetachedFromWindow();
	}

	/**
	 * As a field initializer, this runs before either constructor body despite its position; the
	 * handler is bound to the creating thread's Looper.
	 */
	private Handler mAdPagerHander = new MsgHandler(this);

	class MsgHandler extends Handler {

		/**
		 * Holds the view weakly so a queued message does not keep it reachable; once the view is
		 * gone, the message is ignored and not rescheduled.
		 */
		private WeakReference<View> mView;

		MsgHandler(View v) {
			mView = new WeakReference<View>(v);
		}

		@Override
		public void handleMessage(Message msg) {
			View v = mView.get();
			if (v != null) {
				switch (msg.what) {
				case 0:
					// The context must be an Activity. Turning runs only when PageRouter reports
					// that activity on top and the view's left edge is at screen x 0; any sideways
					// offset stops it.
					if (PageRouter.getInstance().isTopActivity((Activity) getContext())) {
						int x[] = new int[2];
						getLocationOnScreen(x);
						if (x[0] == 0) {
							if (!banner.isTurning()) {
								banner.startTurning(5000);
							}
						} else {
							if (banner.isTurning()) {
								banner.stopTurning();
							}
						}
					} else {
						if (banner.isTurning()) {
							banner.stopTurning();
						}
					}
					// The check reschedules itself, so it repeats every 5 seconds until detach or
					// release removes message 0.
					mAdPagerHander.sendEmptyMessageDelayed(0, 5000);
					break;
				}
			}
		}
	}

	/**
	 * One holder per banner page: createView makes the ImageView, and UpdateUI binds an item to
	 * it.
	 */
	public class LocalImageHolderView implements Holder<NewAdItem> {
		private ImageView imageView;

		@Override
		public View createView(Context context) {
			imageView = new ImageView(context);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			return imageView;
		}

		@Override
		public void UpdateUI(Context context, int position, NewAdItem data) {
			String imgUrl = data.imgUrl;
			ZbjImageCache.getInstance().downloadImage(imageView, imgUrl, 0);
			// The item goes into the tag so the shared click listener can tell which ad was
			// tapped.
			imageView.setTag(data);
			imageView.setOnClickListener(listener);
		}
	}
}
