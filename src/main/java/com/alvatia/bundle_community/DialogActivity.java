/*
 * Base activity that adds an alert overlay to the window's content view, plus an empty-state view
 * and hooks for subclasses. addAlert inflates the shared tooltip layer once and registers each
 * alert view under its view id. showAlert and hideAlert then switch one registered view on or off
 * with the in and out animations. getEmptyView builds a placeholder whose click calls loadData,
 * and setEmptyTip and setEmptyImg change the latest placeholder. loadData and loadMoreData are
 * empty here, so subclasses override them to load data.
 */
package com.alvatia.bundle_community;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telnoren.platform.af.ZbjBaseActivity;

public class DialogActivity extends ZbjBaseActivity {
	public Activity mContext;
	// alert动画
	private Animation inAnimation, outAnimation;
	/**
	 * Delays hiding the overlay until the out animation has played; showAlert clears it so a
	 * pending hide cannot close a newly shown alert.
	 */
	private final Handler hideHandler = new Handler();
	// add tipView to Activity`s DecorView
	public View tipView;
	// tip content layout
	public LinearLayout tooltipContent;
	// tip back layout
	private LinearLayout backContent;
	// current alert view
	public View mCurrentView;
	/**
	 * Maps a view id to its alert view; filled by addAlert and read by showAlert.
	 */
	private SparseArray<View> map = new SparseArray<View>();

	protected TextView tvTitle;
	protected ImageView ivMore;
	protected ImageView ivShare;
	protected ImageView ivBack;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
	}

	protected void addAlert(View view) {

		// Both animations load together on the first call and are reused for every alert.
		if (inAnimation == null) {
			inAnimation = AnimationUtils.loadAnimation(DialogActivity.this,
					R.anim.window_in);
			outAnimation = AnimationUtils.loadAnimation(DialogActivity.this,
					R.anim.window_out);
		}

		if (tipView == null) {
			tipView = View.inflate(this, R.layout.tooltip, null);
			ViewGroup mDecorView = (ViewGroup) getWindow().getDecorView()
					.findViewById(android.R.id.content);
			// Added to android.R.id.content so it sits above the activity's own layout; this also
			// lets the findViewById calls below find the tooltip's containers.
			mDecorView.addView(tipView);
		}
		if (tooltipContent == null) {
			tooltipContent = (LinearLayout) findViewById(R.id.ll_tooltip_content);
		}

		if (backContent == null) {
			backContent = (LinearLayout) findViewById(R.id.ll_back_content);
			// Tapping the area behind the alert closes it.
			backContent.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					hideAlert();
				}
			});
		}

		tooltipContent.addView(view);
		// Alerts start hidden until showAlert picks them by id. A second view with the same id
		// replaces the map entry, but the first view stays in the layout.
		view.setVisibility(View.GONE);
		map.put(view.getId(), view);
	}

	public void hideAlert() {
		if (tipView == null || mCurrentView == null) {
			return;
		}
		//延时隐藏动画重新处理
		hideHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				tipView.setVisibility(View.GONE);
			}
		}, 300);
		mCurrentView.setVisibility(View.GONE);
		mCurrentView.startAnimation(outAnimation);
	}

	/**
	 * 显示提示框
	 */

	public void showAlert(int id) {
		// An id that was never added sets mCurrentView to null, so nothing is shown and a later
		// hideAlert does nothing.
		mCurrentView = map.get(id);
		if (tipView == null || mCurrentView == null) {
			return;
		}
		hideHandler.removeCallbacksAndMessages(null);
		tipView.setVisibility(View.VISIBLE);
		tipView.setClickable(true);

		mCurrentView.setVisibility(View.VISIBLE);
		mCurrentView.startAnimation(inAnimation);
	}

	/** Whether the back key may close this screen's blocking loading dialog; kept for showLoading. */
	protected boolean loadingCancelable = true;

	/** Sets whether the back key may close this screen's blocking loading dialog. */
	protected void addLoading(boolean cancelable) {
		loadingCancelable = cancelable;
	}

	/**
	 * The layout must contain all four ids; the share button only shows a toast.
	 */
	protected void findTitleBarView() {
		ivBack = (ImageView) findViewById(R.id.iv_back);
		tvTitle = (TextView) findViewById(R.id.tv_title);
		ivShare = (ImageView) findViewById(R.id.iv_share);
		ivMore = (ImageView) findViewById(R.id.iv_more);
		ivShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Toast.makeText(mContext, getString(R.string.click_to_share), Toast.LENGTH_SHORT).show();
			}
		});
	}

	protected void loadData() {

	}
	protected void loadMoreData(){
	};

	protected ImageView errorImg;
	protected TextView emptyInfo;
	public View getEmptyView(String defaultEmptyMsg) {
		LinearLayout emptyView = null;
		if (emptyView == null) {
			// Each call inflates a new view and points errorImg and emptyInfo at it, so
			// setEmptyTip and setEmptyImg affect the most recently built view.
			emptyView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.empty_nomal_view, null);
			emptyView.setBackgroundColor(getResources().getColor(R.color.gray_bg));
			errorImg = (ImageView) emptyView.findViewById(R.id.error_img_view);
			errorImg.setImageResource(R.drawable.empty_pig_cry);
			errorImg.setBackgroundColor(getResources().getColor(R.color.gray_bg));
			emptyInfo = (TextView) emptyView.findViewById(R.id.error_info);
			emptyInfo.setTextColor(getResources().getColor(R.color._999999));
		}
		emptyInfo.setText(defaultEmptyMsg);
		emptyView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadData();
			}
		});
		return emptyView;
	}

	/**
	 * Does nothing until getEmptyView has built a view.
	 */
	protected void setEmptyTip(String tip){
		if(emptyInfo != null){
			emptyInfo.setText(tip);
		}
	}

	/**
	 * Expects getEmptyView to have run first, because errorImg is set only there.
	 */
	protected void setEmptyImg(Bitmap bitmap){
		if(bitmap != null){
			errorImg.setImageBitmap(bitmap);
		}
	}

}
