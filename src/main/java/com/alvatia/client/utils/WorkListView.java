/*
 * Extends the climbing list view with a single header that shows one work record: the author's
 * face, nickname and card link, a mode label, a type badge, three status counters, the text
 * content and a row of work images. The constructors build an image cache manager whose download
 * callback fills the queued image views. initHeaderView inflates the header once, binds a fresh
 * ViewHolder and passes it with the record to doUpdateWorkData. Click listeners then read view
 * tags set during binding to open the image browser or the business card activity. Touch
 * interception lets gestures that are mostly horizontal reach child views.
 */
package com.alvatia.client.utils;
import com.alvatia.utils.StringUtils;
import com.alvatia.log.Log;
import com.alvatia.widget.ClimbListView;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.af.BaseApplication;
import com.alvatia.client.R;
import com.alvatia.client.activity.BrowseImageActivity;
import com.alvatia.client.activity.BusinessCardActivity;
import com.alvatia.client.model.work.Imgurl;
import com.alvatia.client.model.work.WorkResponse;
import com.alvatia.client.widgets.AsyncImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 沿用ClimbListView类。 WorkListView只用于ListView的顶部加头布局的情况。
 * 该类方法仅用于处理顶部加头布局的ListView在活动显示时的处理逻辑。
 * 
 * 
 * 功能：WorkListView显示逻辑。
 * 
 * */

public class WorkListView extends ClimbListView {
	// main head layout
	private View mWorkHeadView = null;
	/**
	 * The record last passed to initHeaderView; lImageClick reads its image list when clicked.
	 */
	private WorkResponse mWork = null;
	// final view holder
	ViewHolder holder = null;
	/**
	 * Parallel to urlListTag: the same index holds an image URL here and its MD5 key there, so a
	 * key found in one list gives the URL in the other.
	 */
	ArrayList<String> urlList = new ArrayList<String>();
	ArrayList<String> urlListTag = new ArrayList<String>();

	/**
	 * 触摸事件的累计滑动距离与上次坐标
	 */
	private float xDistance, yDistance, xLast, yLast;

	/**
	 * Header child views, looked up once per initHeaderView call so that binding does not repeat
	 * findViewById.
	 */
	static class ViewHolder {
		ImageView mFaceImage;
		View mMyCardLayout;
		TextView mMyCardText;
		View mUserId;
		ImageView mTypeImage;
		TextView mWorkTypeText;
		TextView mDateCityText;
		TextView mIsHidden;
		LinearLayout mWorkImage;
		TextView mContentText;
		TextView mStatus1Text;
		TextView mStatus2Text;
		TextView mStatus3Text;

		TextView mUserNickNameText;
	}

	/**
	 * Instance field initializers, including taskCallBack, run after super returns and before
	 * initView, so the callback handed to the cache manager is already non-null.
	 */
	public WorkListView(Context context) {
		super(context);
		initView();
	}

	public WorkListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	// 图片缓存管理器。
	protected ImageCacheManager headImageManager = null;
	protected ImageCacheManager taskImageManager = null;
	public static final String tag = "WorkListView";

	/**
	 * 初始化视图控制参数
	 */
	private void initView() {
		// Each image is first shown as the default_file placeholder and is cached under
		// BaseApplication.SD_DIR plus "/cache".
		taskImageManager = new ImageCacheManager();
		taskImageManager.setCallBack(taskCallBack);
		taskImageManager.setDefaultImage(this.getContext(),
				R.drawable.default_file);
		taskImageManager.setLocalCachePath(BaseApplication.SD_DIR + "/cache");
		taskImageManager.setUsesZIP(false, 0f);
	}

	/**
	 * Adds up the absolute movement on each axis since ACTION_DOWN and gives up interception once
	 * horizontal travel exceeds vertical travel.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {

		switch (ev.getAction()) {

		case MotionEvent.ACTION_DOWN: {

			xDistance = yDistance = 0f;

			xLast = ev.getX();

			yLast = ev.getY();

			break;

		}

		case MotionEvent.ACTION_MOVE: {

			final float curX = ev.getX();

			final float curY = ev.getY();

			// Distances add up over all moves, so a gesture is judged by its whole path; for
			// example, down at (0,0) and then moves to (10,3) give xDistance 10 and yDistance 3,
			// so the event goes to the child.
			xDistance += Math.abs(curX - xLast);

			yDistance += Math.abs(curY - yLast);

			xLast = curX;

			yLast = curY;

			// 横向滑动为主时不拦截，交给子视图处理。
			if (xDistance > yDistance) {

				return false;

			}

		}

		}

		// Down events and mostly vertical moves, such as (2,8), are left to the parent list to
		// decide.
		return super.onInterceptTouchEvent(ev);

	}
	
	/**
	 * 返回头布局中显示评论数的TextView
	 * @return 评论数TextView
	 */
	public TextView getCommentNumTextViewFromHolder() {
		// Valid only after initHeaderView has run, because holder is null until then.
		return holder.mStatus3Text;
	}

	/**
	 * Can be called again with a new record; the header is inflated and added only the first time,
	 * but its views are looked up again and rebound each call.
	 */
	public void initHeaderView(WorkResponse mWork) {
		this.mWork = mWork;
		if (mWorkHeadView == null) {
			LayoutInflater inflater = (LayoutInflater) getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			mWorkHeadView = inflater.inflate(R.layout.work_final_heads, null,
					false);

			// The header is added with no data object and as not selectable, so list item clicks
			// do not treat it as a row.
			addHeaderView(mWorkHeadView, null, false);

		}
		mWorkHeadView.setBackgroundResource(R.drawable.zitem_bg_unselect);

		holder = new ViewHolder();
		holder.mFaceImage = (ImageView) mWorkHeadView
				.findViewById(R.id.work_face_img);
		holder.mMyCardLayout = mWorkHeadView
				.findViewById(R.id.work_mycard_layout);
		holder.mMyCardText = (TextView) mWorkHeadView
				.findViewById(R.id.work_mycard_text);
		holder.mContentText = (TextView) mWorkHeadView
				.findViewById(R.id.work_content_text);
		holder.mDateCityText = (TextView) mWorkHeadView
				.findViewById(R.id.work_datecity_text);
		holder.mIsHidden = (TextView) mWorkHeadView
				.findViewById(R.id.work_is_hidden_img);
		holder.mStatus1Text = (TextView) mWorkHeadView
				.findViewById(R.id.work_status1_text);
		holder.mStatus2Text = (TextView) mWorkHeadView
				.findViewById(R.id.work_status2_text);
		holder.mStatus3Text = (TextView) mWorkHeadView
				.findViewById(R.id.work_status3_text);
		holder.mTypeImage = (ImageView) mWorkHeadView
				.findViewById(R.id.work_type_img);
		holder.mUserId = mWorkHeadView.findViewById(R.id.work_userid);
		holder.mUserNickNameText = (TextView) mWorkHeadView
				.findViewById(R.id.work_username_text);
		holder.mWorkTypeText = (TextView) mWorkHeadView
				.findViewById(R.id.work_type_text);
		holder.mWorkImage = (LinearLayout) mWorkHeadView
				.findViewById(R.id.work_workimage_pager);

		// lCardClick reads the user id that doUpdateWorkData stores in this view's tag.
		holder.mMyCardText.setOnClickListener(lCardClick);

		doUpdateWorkData(holder, mWork);

	}

	// 视图更新
	private void doUpdateWorkData(ViewHolder holder, WorkResponse mWork) {
		// Requires a non-null record; every getter below is called on it without a null check.
		holder.mUserId.setTag(mWork.getUser_id());

		// The card text is shown and tagged only when is_usercard is 1; otherwise only the text is
		// hidden, and the layout keeps its visibility.
		if (mWork.getIs_usercard() == 1) {
			holder.mMyCardLayout.setVisibility(View.VISIBLE);
			holder.mMyCardText.setVisibility(View.VISIBLE);
			holder.mMyCardText.setTag(mWork.getUser_id());
		} else {
			holder.mMyCardText.setVisibility(View.GONE);
		}

		// 头像ImageLoader实现。
		String faceUrl = mWork.getFace();
		Bitmap headImg = null;
		// Returns the bitmap at once when it is already available, otherwise null; the callback
		// sets the bitmap later on the same holder.
		headImg = AsyncImageLoader.getInstance().loadImageToRef("head",
				faceUrl, new AsyncImageLoader.ImageCallback() {

					@Override
					public void imageLoaded(Bitmap imageDrawable, String url) {
						holder.mFaceImage.setImageBitmap(imageDrawable);
						holder.mFaceImage.invalidate();
					}
				});

		// When no bitmap is returned yet, a default face is set as the background until the
		// callback supplies the image.
		if (headImg != null) {
			holder.mFaceImage.setImageBitmap(headImg);
		} else {
			holder.mFaceImage.setBackgroundResource(R.drawable.default_face);
		}
		
		holder.mUserNickNameText.setText(mWork.getNickname());

		String lookStr = "";
		// getIsview must be non-null; only the exact string "1" appends the viewed suffix.
		if (mWork.getIsview().equals("1")) {
			lookStr = " 买家已浏览";
		}
		String dateCity = mWork.getDatestr() + " " + mWork.getAddress() + lookStr;

		holder.mDateCityText.setText(dateCity);
		String modeString = "交稿";

		// getMode must hold a decimal integer or parseInt throws; unlisted codes get the same
		// label as 0 and 10.
		switch (Integer.parseInt(mWork.getMode())) {
		case 0:
			modeString = "交稿";
			break;
		case 1:
			modeString = "招标";
			break;
		case 2:
			modeString = "速配";
			break;
		case 12:
			modeString = "雇佣";
			break;
		case 11:
			modeString = "购买服务";
			break;
		case 10:
			modeString = "交稿";
			break;
		case 25:
			modeString = "求保证选标";
			break;
		case 24:
			modeString = "求担保";
			break;
		case 23:
			modeString = "求加价";
			break;
		case 22:
			modeString = "求真相";
			break;
		case 21:
			modeString = "报名";
			break;
		case 20:
			modeString = "回应";
			break;
		default:
			modeString = "交稿";
			break;
		}

		// 求加价时附带显示金额。
		if (mWork.getAmount() != null) {
			// The amount is appended only when the mode string is exactly "23", so a mode such as
			// "023" maps to the same label above but shows no amount.
			if("23".equals(mWork.getMode())) {
				holder.mWorkTypeText.setText(modeString + "  " + mWork.getAmount() + "元");
			}else {
				holder.mWorkTypeText.setText(modeString);
			}
		} else {
			holder.mWorkTypeText.setText(modeString);
		}

		// getType must parse as an integer; getTask_allot must be non-null for types 1 and 3,
		// where it selects between two badges.
		switch (Integer.parseInt(mWork.getType())) {
		case 0:
			holder.mTypeImage.setImageResource(R.drawable.zbg_alpha);
			break;
		// Type 3 shows the unauthorized badge only when task_allot is "3" or "1"; any other value
		// shows the transparent image.
		case 3:
			if (mWork.getTask_allot().equals("3")
					|| mWork.getTask_allot().equals("1")) {
				holder.mTypeImage
						.setImageResource(R.drawable.zimg_work_unauthorized);
			} else {
				holder.mTypeImage.setImageResource(R.drawable.zbg_alpha);
			}
			break;
		case 4:
			holder.mTypeImage
					.setImageResource(R.drawable.zimg_work_unauthorized);
			break;
		case 2:
			holder.mTypeImage.setImageResource(R.drawable.zimg_work_bak);
			break;
		// Type 1 shows the authorized badge for task_allot "3" and the select badge for any other
		// value.
		case 1:
			if (mWork.getTask_allot().equals("3")) {
				holder.mTypeImage
						.setImageResource(R.drawable.zimg_work_authorized);
			} else {
				holder.mTypeImage.setImageResource(R.drawable.zimg_work_select);
			}
			break;
		default:
			holder.mTypeImage.setImageResource(R.drawable.zbg_alpha);
			break;
		}
		
		// Each counter is formatted from a string resource; the status1 text also has the
		// water_user value appended after a space.
		String commentStr = getContext().getString(R.string.comment_data1, mWork.getComment_num());
	
		String watermelon = getContext().getString(R.string.watermelon_data1, mWork.getWatermelon()) + " " + mWork.getWater_user();
		String ball = getContext().getString(R.string.ball_data1, mWork.getBall());

		holder.mStatus1Text.setText(watermelon);
		holder.mStatus2Text.setText(ball);
		holder.mStatus3Text.setText(commentStr);

		// A null is_hidden is treated like "1": the hidden notice is shown and the content and
		// images are hidden.
		if (mWork.getIs_hidden() != null && !"1".equals(mWork.getIs_hidden())) {
			holder.mIsHidden.setVisibility(View.GONE);
			holder.mWorkImage.setVisibility(View.VISIBLE);
			holder.mContentText.setVisibility(View.VISIBLE);

			if (mWork.getContent() == null) {
				holder.mContentText.setVisibility(View.GONE);
			} else {
				holder.mContentText.setText(mWork.getContent());
				holder.mContentText.setVisibility(View.VISIBLE);
			}

			// Old image views are cleared first so that binding again does not stack images;
			// getImgurl must be non-null.
			holder.mWorkImage.removeAllViews();
			if (mWork.getImgurl().size() > 0) {
				List<Imgurl> work_urls = mWork.getImgurl();
				for (int i = 0; i < work_urls.size(); i++) {
					String pic_url = work_urls.get(i).getSrc().toString();

					ImageView view = new ImageView(this.getContext());
					view.setLayoutParams(new AbsListView.LayoutParams(
							AbsListView.LayoutParams.WRAP_CONTENT,
							AbsListView.LayoutParams.WRAP_CONTENT));
					// Each image gets a 12-pixel top padding and starts with the cache's default
					// placeholder.
					view.setPadding(0, 12, 0, 0);
					// 此处我们将图片缩放策略设成拉伸填满的形式。
					 view.setScaleType(ImageView.ScaleType.FIT_XY);
					view.setImageBitmap(taskImageManager
							.getImageCache(ImageCacheManager.defaultKey));

					// Records the URL and its MD5 key in the parallel lists that
					// picImageViewListener searches.
					setImageViewOnClickListener(view, pic_url);

					// The MD5 of the source URL is both the cache key and the view tag, which
					// picImageViewListener uses to find the URL.
					String pic_url_key_view = StringUtils.MD5(mWork.getImgurl()
							.get(i).getSrc().toString());

					// A cached bitmap is shown at once; otherwise the view and URL are queued as a
					// pair for the download callback to fill.
					if (taskImageManager.containsKey(pic_url_key_view)) {
						view.setTag(pic_url_key_view);
						// The container tag is overwritten on every pass, so after the loop it
						// holds the key of the last image.
						holder.mWorkImage.setTag(pic_url_key_view);
						view.setImageBitmap(taskImageManager
								.getImageCache(pic_url_key_view));
					} else {
						view.setTag(pic_url_key_view);
						holder.mWorkImage.setTag(pic_url_key_view);
						Object obj[] = { view,
								mWork.getImgurl().get(i).getSrc().toString() };
						taskImageManager.addImageUrl(obj);
					}
					holder.mWorkImage.addView(view);
				}
				// Runs once after all images are queued rather than once per image.
				taskImageManager.executeImageDownloadTask();
			}else{
				// An empty image list hides the image row but leaves the content text as set
				// above.
				holder.mWorkImage.setVisibility(View.GONE);
			}
		} else {
			holder.mIsHidden.setVisibility(View.VISIBLE);
			holder.mWorkImage.setVisibility(View.GONE);
			holder.mContentText.setVisibility(View.GONE);
		}
	}

	private void setImageViewOnClickListener(ImageView view, String pic_url) {
		Log.i("进来没得", "111111111111111111111111");
		// These lists are appended to on every bind and are not cleared here.
		urlList.add(pic_url);
		urlListTag.add(StringUtils.MD5(pic_url));

		view.setOnClickListener(picImageViewListener);
	}

	private View.OnClickListener picImageViewListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Log.i("点击没得", v.getTag().toString());
			String pic = v.getTag().toString();
			// Linear search for the clicked view's MD5 tag; the first match supplies the URL, and
			// equal URLs give equal keys, so any match gives the same URL.
			for (int i = 0; i < urlListTag.size(); i++) {
				if (pic.equals(urlListTag.get(i).toString())) {

					String url = urlList.get(i).toString();
					// The browser receives a one-element list with only the clicked image under
					// "image_path_list".
					ArrayList<String> viewStr = new ArrayList<String>();
					viewStr.add(url);

					Intent intent = new Intent();
					intent.setClass(getContext(), BrowseImageActivity.class);
					Bundle bundle = new Bundle();
					bundle.putStringArrayList("image_path_list", viewStr);
					intent.putExtras(bundle);
					getContext().startActivity(intent);
					break;
				}
			}

		}
	};

	private View.OnClickListener lImageClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			ArrayList<String> viewStr = new ArrayList<String>();
			// Unlike picImageViewListener, this sends every image URL of the current record to the
			// browser.
			for (int i = 0; i < mWork.getImgurl().size(); i++) {
				viewStr.add(mWork.getImgurl().get(i).getSrc().toString());
			}

			Intent intent = new Intent();
			intent.setClass(getContext(), BrowseImageActivity.class);
			Bundle bundle = new Bundle();
			bundle.putStringArrayList("image_path_list", viewStr);
			intent.putExtras(bundle);
			getContext().startActivity(intent);
		}
	};

	// ImageLoader按图实现。
	class WorkPagerAdapter extends PagerAdapter {
		/**
		 * Pages are all built at construction time and kept in vList; instantiateItem and
		 * destroyItem only attach and detach these prebuilt layouts.
		 */
		Context context = null;
		List<String> mList = null;
		List<LinearLayout> vList = null;
		LayoutInflater inflater = null;

		/**
		 * Must be created after initHeaderView has run, because initView writes to
		 * holder.mWorkImage for uncached images.
		 */
		public WorkPagerAdapter(List<String> list, Context c) {
			mList = list;
			context = c;
			initView();
		}

		private void initView() {
			inflater = (LayoutInflater) this.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			vList = new ArrayList<LinearLayout>();
			// One full-size page per URL, each an ImageView scaled with FIT_CENTER and keyed by
			// the URL's MD5, in the same order as the list.
			for (int i = 0; i < mList.size(); i++) {
				String faceUrl = mList.get(i);
				String pic_url_key = StringUtils.MD5(faceUrl);
				LinearLayout layout = new LinearLayout(context);
				layout
						.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
								AbsListView.LayoutParams.MATCH_PARENT));

				ImageView view = new ImageView(context);
				view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
						AbsListView.LayoutParams.MATCH_PARENT));
				view.setScaleType(ImageView.ScaleType.FIT_CENTER);
				view.setImageBitmap(taskImageManager
						.getImageCache(ImageCacheManager.defaultKey));
				layout.addView(view);

				// 已缓存的图片直接显示，否则加入下载队列。
				if (taskImageManager.containsKey(pic_url_key)) {
					view.setImageBitmap(taskImageManager
							.getImageCache(pic_url_key));
				} else {
					holder.mWorkImage.setTag(pic_url_key);
					Object obj[] = { view, faceUrl };
					taskImageManager.addImageUrl(obj);
				}
				vList.add(layout);

				// Clicking any page opens the browser with all images of the current record, not
				// only that page.
				layout.setOnClickListener(lImageClick);
			}
			// Starts one download run for all pages queued in the loop.
			taskImageManager.executeImageDownloadTask();

		}

		/**
		 * Detaches every prebuilt page from the pager, whatever position it holds.
		 */
		public void destroyAllItem(View container) {
			ViewPager pager = (ViewPager) container;
			for (int i = 0; i < vList.size(); i++) {
				pager.removeView(vList.get(i));
			}
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(vList.get(position));
		}

		@Override
		public int getCount() {
			return vList.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return "";
		}

		/**
		 * Returns the page layout itself as the key object, which isViewFromObject then checks by
		 * identity.
		 */
		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(vList.get(position));
			return vList.get(position);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

	}

	// 作品图片下载完成回调。
	private ImageCacheManager.ImageCallBack taskCallBack = new ImageCacheManager.ImageCallBack() {

		@Override
		public void callBack(Object l, Object objurl) {
			// The first argument is the ImageView queued with addImageUrl; the cache is looked up
			// by the second argument's string form.
			ImageView arg = (ImageView) l;
			Bitmap imageDrawable = taskImageManager.getImageCache(objurl
					.toString());
			// When no bitmap is found under that key, the view is hidden instead of keeping its
			// placeholder.
			if (arg != null)
				if (imageDrawable == null) {
					arg.setVisibility(View.GONE);
				} else {
					arg.setVisibility(View.VISIBLE);
					arg.setImageBitmap(imageDrawable);
					arg.invalidate();
				}
		}
	};
	
	/*
	 * 用于显示用户名片。 跳转到用户名片视图。
	 */
	private View.OnClickListener lCardClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(getContext(), BusinessCardActivity.class);
			Bundle bundle = new Bundle();
			// The tag is the user id set in doUpdateWorkData, which happens only when is_usercard
			// is 1, the only case where this text is made visible.
			bundle.putString("user_id", v.getTag().toString());
			intent.putExtras(bundle);
			getContext().startActivity(intent);
		}
	};
}
