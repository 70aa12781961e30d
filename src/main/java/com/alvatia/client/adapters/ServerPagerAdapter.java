/*
 * Supplies the pages of a ViewPager from a list of ready-made Views, and builds two kinds of page
 * for callers to put in that list: a video page with a centred play button, and an image page
 * loaded through the image cache. The caller passes the list in with setViews, which also tells
 * the pager to refresh. instantiateItem adds the view at a position to the pager and returns that
 * same view as the page key. isViewFromObject matches keys by identity, and destroyItem removes
 * the view by position.
 */
package com.alvatia.client.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alvatia.cache.ZBJImageCache;
import com.alvatia.client.R;
import com.alvatia.client.widgets.PlayButtonView;

import java.util.ArrayList;
import java.util.List;

	public class ServerPagerAdapter extends PagerAdapter {
		
		private Context context = null;
		private List<View> views = null;
		/**
		 * Only the ViewGroup overload of instantiateItem sets this, so it holds the last position
		 * built, which need not be the page on screen when the pager builds neighbouring pages
		 * ahead of time.
		 */
		private int currentPosition = 0; // 当前视频,当前图片的item

		public ServerPagerAdapter(Context context) {
			super();
			this.context = context;
			views = new ArrayList<View>();
		}

		/**
		 * The list reference itself is kept, so later changes to the caller's list show here;
		 * notifyDataSetChanged makes the pager read getCount and rebuild its pages.
		 */
		public void setViews(List<View> nowViews) {
			views = nowViews;
			notifyDataSetChanged();
		}

		/**
		 * Looks the view up by position in the current list, so the list must not be reordered or
		 * shrunk while pages are still attached.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			((ViewPager) container).removeView(views.get(position));
		}
		
		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(views.get(position));
		}

		@Override
		public int getCount() {
			return views.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// An empty title means no page has a label.
			return "";
		}

		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(views.get(position));
			return views.get(position);
		}
		
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			((ViewPager) container).addView(views.get(position));
			// Any page that is built, including a preloaded neighbour, overwrites this value.
			currentPosition = position;
			return views.get(position);
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {// 一定要写
			// A plain identity test is enough because instantiateItem returns the page view itself
			// as the key.
			return arg0 == arg1;
		}

		/**
		 * 创建视频
		 * @param videoUrl
		 * @param listener
		 * @return
		 */
		public View createVideoItem(String videoUrl, View.OnClickListener listener) {
			// The outer layout fills the width; the thumbnail fills the layout and the play button
			// sits centred over it, so both take the same listener and a tap anywhere on the page
			// has the same effect.
			RelativeLayout relativePlayItem = new RelativeLayout(context);
			RelativeLayout.LayoutParams relLayisLay = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			relativePlayItem.setLayoutParams(relLayisLay);

			ImageView ivThunbnail = new ImageView(context);
			RelativeLayout.LayoutParams lpIvThunbnail = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			ivThunbnail.setLayoutParams(lpIvThunbnail);
			ivThunbnail.setOnClickListener(listener);
			relativePlayItem.addView(ivThunbnail);
			
			PlayButtonView ibtnPlay = new PlayButtonView(context);
			RelativeLayout.LayoutParams lpIbtnPlay = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			lpIbtnPlay.addRule(RelativeLayout.CENTER_IN_PARENT);
			ibtnPlay.setLayoutParams(lpIbtnPlay);
			ibtnPlay.setOnClickListener(listener);
			relativePlayItem.addView(ibtnPlay);
			return relativePlayItem;
		}
		
		
		/**
		 * 创建图片
		 * @param imageUrl
		 * @param listener
		 * @return
		 */
		public View createImageItem(String imageUrl, View.OnClickListener listener) {
			ImageView ivPhoto = new ImageView(context);
			AbsListView.LayoutParams lpImage = new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT,
					AbsListView.LayoutParams.WRAP_CONTENT);
			ivPhoto.setLayoutParams(lpImage);
			ivPhoto.setOnClickListener(listener);
			// The singleton image cache loads imageUrl into ivPhoto, and the default_file drawable
			// id is passed along with it.
			ZBJImageCache.getInstance().downloadImage(ivPhoto, imageUrl, false,
					R.drawable.default_file);
			return ivPhoto;
		}

	}
