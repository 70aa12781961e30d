/*
 * Builds and runs a two-tab header for the home page: the left tab holds search and scan buttons
 * plus ad views the host appends, and the right tab is a short demand form with a category picker,
 * a description, and a phone and SMS code block shown only to logged-out users. The host must
 * construct it, call init(), then initView(), and attach getTopTabView(). Submitting validates the
 * form first. A logged-in user posts directly through submitDataLogin; otherwise quick login runs,
 * then doUserInfo, a second validation, and the same post. The selected-category fields and the
 * heights measured on both tabs are shared across these steps, and the heights size the
 * description box so the right tab lines up with the left.
 */
package com.alvatia.bundle_basic.home.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoren.adver_bundle.model.IndexHomeAdProfResponse;
import com.telnoren.adver_bundle.model.ModulePubVO;
import com.telnoren.adver_bundle.model.NewAdver;
import com.telnoren.adver_bundle.views.PublicCenterTitleView;
import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.event.AfterGetUserInfoEvent;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.DensityUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.category.view.PubBidDemandCategoryDialog;
import com.alvatia.bundle_basic.category.view.PubBidDemandCategorySelectedDialog;
import com.alvatia.bundle_basic.category.view.PubBidDemandCategoryView;
import com.alvatia.bundle_basic.category.logic.MainCategoryLogic;
import com.alvatia.bundle_basic.category.model.PubBidDemandCategoryFirstData;
import com.alvatia.bundle_basic.category.model.PubBidDemandCategorySndData;
import com.alvatia.bundle_basic.category.model.PubBidDemandIndexRequest;
import com.alvatia.bundle_basic.category.model.PubBidDemandIndexResponse;
import com.alvatia.bundle_basic.home_new.ui.IndexPageFragment;
import com.alvatia.model.logic.PushLogic;
import com.alvatia.bundle_im.logic.ImLogic;
import com.alvatia.bundle_order.activity.PubBidDemandDescribeActivity;
import com.alvatia.bundle_order.activity.PubBidDemandPaySettingActivity;
import com.alvatia.bundle_order.logic.CategoryLogic;
import com.alvatia.bundle_order.model.bean.CategoryData;
import com.alvatia.bundle_order.model.request.DemandSummitNewRequest;
import com.alvatia.bundle_order.model.response.DemandSummitNewResponse;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.QuickLoginResponse;
import com.alvatia.bundle_basic.user.model.UserInfoResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.ZBJCountDownTimer;
import com.alvatia.widget.LoadingButtonView;

import java.util.Iterator;
import java.util.List;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * Not a View itself; it inflates its own layout and keeps references to the host activity and
 * fragment for tips, navigation and search/scan callbacks.
 */
public class IndexPageTopTabMgr {
	private BaseActivity mContext;
	private IndexPageFragment hostPage;

	// Tab toggle button
	private TextView leftTab;
	private TextView rightTab;

	// Tab Layout
	private LinearLayout topTabView;

	// left Layout
	private LinearLayout leftView;
	/**
	 * Height of the whole left panel, measured once after the first ad view is laid out; while it
	 * is 0, switchBody1Tab skips sizing the description box.
	 */
	private int leftViewHeight;

	// right Layout
	private RelativeLayout rightView;
	/**
	 * Set the first time the right-tab sizing listener is registered, so that measurement happens
	 * at most once.
	 */
	private boolean hasRightViewHeight;

	private TextView categorySelect;
	private EditText describeContent;
	private EditText verifyPhoneContent;
	private EditText verifyCodeContent;
	private TextView verifyCodeButton;
	private LoadingButtonView submit;

	/**
	 * Two pickers: this one is used while nothing is selected (mSelected false), the
	 * selected-dialog below once a category has been chosen; both are created lazily.
	 */
	private PubBidDemandCategoryDialog mCategoryDialog;
	private PubBidDemandCategorySelectedDialog mCategorySelectedDialog;

	// business logic
	private CategoryLogic mCategoryLogic;
	private MainCategoryLogic mMainCategoryLogic;
	private UserLogic mUserLogic;

	// timer
	private ZBJCountDownTimer timerTickCount;

	// is selected
	private boolean mSelected;

	// category
	private PubBidDemandIndexResponse.PubBidDemandIndexData mIndexData;
	/**
	 * Current choice; both indexes are -1 when nothing is selected, and all three are cleared
	 * again after a successful post.
	 */
	private PubBidDemandCategorySndData mSelectedCategorySndData;
	private int mSelectedFirstIndex;
	private int mSelectedSndIndex;

	// selected category change callback
	private PubBidDemandCategoryView.OnEventListener eventListener = new PubBidDemandCategoryView.OnEventListener() {
		@Override
		public void onLeavePage(int firstIndex, int sndIndex, PubBidDemandCategorySndData categorySndData) {
			// A second-level index of -1 is logged under the "category1" element, any other index
			// under "category_pub".
			if (sndIndex == -1) {
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("category1", categorySndData.getPubCategory2Id() + ""));// 点击次级分类
			} else {
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("category_pub", categorySndData.getPubCategory2Id() + ""));// 点击二级分类
			}
			// mSelected decides which dialog is open, because categoryDialogShow picks between
			// them by the same flag; an exception from dismiss is dropped so the selection is
			// still applied below.
			try {
				if (!mSelected) {
					mCategoryDialog.dismiss();
				} else {
					mCategorySelectedDialog.dismiss();
				}
			} catch (Exception ex) {
			}
			ZbjClickManager.getInstance().changePageView("new_pub", null);// 跳转发需求页面
			onSelectedCategoryChange(firstIndex, sndIndex, categorySndData);
		}

		@Override
		public void onLeftSelected(PubBidDemandCategoryFirstData firstData) {
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("category1", firstData.getPubCategory1Id() + ""));// 点击主分类
		}

		// Always reports index 0 to the dialog view.
		@Override
		public int onGetSelectedIndex() {
			return 0;
		}
	};

	// describe input heights
	private int describeContentMaxHeight;
	/**
	 * Filled in by the right-tab layout listener; 0 means not yet measured, and callers then fall
	 * back to 43dp (verify block shown) or 106dp (hidden).
	 */
	private int describeContentMinHeight;

	// Top height
	private int upSearchHeight;
	/**
	 * Accumulated height above the search area: starts at the dimension resource and grows with
	 * each updateUpSearchHeight call until resetView restores it.
	 */
	private View upSearchView;

	private View topMarginView;

	/**
	 * Only the first view passed to addLeftView triggers the left-panel measurement.
	 */
	private boolean isFirstAdView;

	/**
	 * Stores references only; no view exists until initView runs.
	 */
	public IndexPageTopTabMgr(BaseActivity context, IndexPageFragment hostPage) {
		this.mContext = context;
		this.hostPage = hostPage;
	}

	/**
	 * Must run before initView, whose click handlers use the logic objects created here. The -1
	 * indexes make the first pick always count as a change: with 0/0 defaults, picking first=0,
	 * snd=0 would match and the label would never be filled.
	 */
	public void init() {
		upSearchHeight = mContext.getResources().getDimensionPixelSize(R.dimen.view_index_up_search_height);
		mCategoryLogic = new CategoryLogic(mContext);
		mMainCategoryLogic = new MainCategoryLogic(mContext);
		mUserLogic = new UserLogic(mContext);
		isFirstAdView = true;

		mSelectedFirstIndex = -1;
		mSelectedSndIndex = -1;
	}

	/**
	 * Inflates with a null parent, so the host attaches the returned root itself via
	 * getTopTabView.
	 */
	public void initView() {
		topTabView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.view_index_page_top_tab, null);
		leftTab = (TextView) topTabView.findViewById(R.id.left_button);
		rightTab = (TextView) topTabView.findViewById(R.id.right_button);

		leftView = (LinearLayout) topTabView.findViewById(R.id.left_view);
		rightView = (RelativeLayout) topTabView.findViewById(R.id.right_view);

		categorySelect = (TextView) topTabView.findViewById(R.id.category_content);
		describeContent = (EditText) topTabView.findViewById(R.id.describe_content);
		verifyPhoneContent = (EditText) topTabView.findViewById(R.id.verify_phone_content);
		verifyCodeContent = (EditText) topTabView.findViewById(R.id.verify_code_content);
		verifyCodeButton = (TextView) topTabView.findViewById(R.id.verify_code_button);
		topMarginView = topTabView.findViewById(R.id.top_margin);
		submit = (LoadingButtonView) topTabView.findViewById(R.id.submit);
		submit.setBackgroundResource(R.drawable.round_bkg_5);
		submit.setText(Settings.resources.getString(R.string.main_index_top_tab_right_submit));// string
																								// submit
		submit.setTextColor(mContext.getResources().getColor(R.color._ffffff));
		submit.setAnimRatateDrawable(mContext.getResources().getDrawable(R.drawable.button_loading_ico));
		submit.setTextSize(14);
		submit.setLoadEnable(false);

		// Each input gets its focusability back on touch because cancelFocus removes it; returning
		// false lets the EditText still handle the touch (cursor, keyboard).
		describeContent.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				describeContent.setFocusableInTouchMode(true);
				describeContent.setFocusable(true);
				describeContent.requestFocus();
				return false;
			}
		});

		verifyPhoneContent.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				verifyPhoneContent.setFocusableInTouchMode(true);
				verifyPhoneContent.setFocusable(true);
				verifyPhoneContent.requestFocus();
				return false;
			}
		});

		verifyCodeContent.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				verifyCodeContent.setFocusableInTouchMode(true);
				verifyCodeContent.setFocusable(true);
				verifyCodeContent.requestFocus();
				return false;
			}
		});

		// One listener for both tabs; switchBody1Tab tells them apart by view id.
		TabSwitchListener listener = new TabSwitchListener();
		leftTab.setOnClickListener(listener);
		rightTab.setOnClickListener(listener);

		leftView.findViewById(R.id.view_index_head_search).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hostPage.onSearch();
			}
		});

		leftView.findViewById(R.id.view_index_head_scan).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hostPage.onScan();
			}
		});

		categorySelect.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The first tap loads the category index over the network and opens the dialog
				// from the callback; once data is held, taps open it directly. A failed load does
				// nothing, so the next tap simply retries.
				if (mIndexData == null) {
					initPreData();
				} else {
					categoryDialogShow();
				}
			}
		});

		verifyCodeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String phone = verifyPhoneContent.getText().toString().trim();
				// Only emptiness and a minimum of 11 characters are checked; a 10-character entry
				// is rejected, and longer entries pass.
				if (TextUtils.isEmpty(phone)) {
					mContext.showTip(Settings.resources.getString(R.string.main_index_top_tab_right_phone_input));
					return;
				} else if (phone.length() < 11) {
					mContext.showTip("请输入正确手机号码");
					return;
				}
				// Disables the button and shows 60 at once, before the timer's first tick.
				updateGetVerifyCodeStatus(false, 60);

				// 60-second countdown at 1-second ticks. Seconds come from integer division, e.g.
				// 59999 ms gives 59. At 0, onFinish is called directly, and because onFinish nulls
				// the field, a later call sees null and does nothing.
				timerTickCount = new ZBJCountDownTimer(60 * 1000, 1000) {
					@Override
					public void onRefresh(long millisUntilFinished) {
						if (null != timerTickCount) {
							int leftSecond = (int) (millisUntilFinished / 1000);
							if (leftSecond > 0) {
								updateGetVerifyCodeContent(leftSecond);
							} else {
								onFinish();
							}
						}
					}

					@Override
					public void onFinish() {
						if (null != timerTickCount) {
							updateGetVerifyCodeStatus(true, 0);
							timerTickCount.cancel();
							timerTickCount = null;
						}
					}
				};
				// The countdown starts before the request is sent, so the button stays locked
				// while the request is pending.
				timerTickCount.start();

				// A non-zero tag is treated as failure: the countdown stops, the button is
				// re-enabled, and any error text is shown. On success the countdown keeps running.
				mUserLogic.doGetShortMsgVerifyCode(verifyPhoneContent.getText().toString().trim(),
						new ZbjDataCallBack<JavaBaseResponse>() {
							@Override
							public void onComplete(int requestTag, JavaBaseResponse javaBaseResponse, String errInfo) {
								if (requestTag != 0) {
									if (timerTickCount != null) {
										timerTickCount.cancel();
										timerTickCount = null;
									}
									updateGetVerifyCodeStatus(true, 0);
									if (!TextUtils.isEmpty(errInfo)) {
										mContext.showTip(errInfo);
									}
								}
							}
						});
			}
		});

		submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				summitData();
			}
		});

		// Opens on the form tab. leftViewHeight is normally still 0 here, so description sizing
		// waits for a later tap on the right tab.
		switchBody1Tab(rightTab);

		// Applies the login-dependent visibility of the verify block and the description height.
		checkUserStateAndConfiguration();
	}
	
	/**
	 * 释放
	 */
	public void onDestroy(){
		// Stops the countdown so its ticks no longer update the button after the host is gone.
		if(timerTickCount != null){
			timerTickCount.cancel();
			timerTickCount = null;
		}
	}

	/**
	 * Walks from the last child down to index 1, so child 0 stays and removing children does not
	 * shift the indexes still to visit. leftViewHeight and isFirstAdView are left as they are, so
	 * views added after a reset are not measured again.
	 */
	public void resetView() {
		// Remove the ad view
		for (int index = leftView.getChildCount() - 1; index > 0; index--) {
			leftView.removeViewAt(index);
		}

		upSearchView = null;
		upSearchHeight = mContext.getResources().getDimensionPixelSize(R.dimen.view_index_up_search_height);
	}

	/**
	 * Space type 29 adds the ad image height scaled to screen width, e.g. WIDTH 1080 with a
	 * 750x300 image adds 1080*300/750 = 432. Any other type adds the view's measured height after
	 * its next layout.
	 */
	public void updateUpSearchHeight(int spaceType, NewAdver adver,
			View viewGroup) {
		if (spaceType == 29) {
			upSearchHeight = upSearchHeight + (int) (BaseApplication.WIDTH * adver.imgHeight / adver.imgWidth);
		} else {
			upSearchView = viewGroup;
			upSearchView.getViewTreeObserver().addOnGlobalLayoutListener(
					new ViewTreeObserver.OnGlobalLayoutListener() {
						@SuppressWarnings("deprecation")
						public void onGlobalLayout() {
							// 兼容 API 16 及以下
							if (Build.VERSION.SDK_INT > 16) {
								upSearchView.getViewTreeObserver()
										.removeOnGlobalLayoutListener(this);
							} else {
								upSearchView.getViewTreeObserver()
										.removeGlobalOnLayoutListener(this);
							}
							upSearchHeight = upSearchHeight + upSearchView.getHeight();
						}
					});
		}
	}

	/**
	 * Appends the view to the left panel. On the first call, a one-shot layout listener records
	 * the height of the whole left panel, not just this view.
	 */
	public void addLeftView(final View view) {
		if (leftView != null) {
			leftView.addView(view);
		}

		if (isFirstAdView) {
			isFirstAdView = false;
			view.getViewTreeObserver().addOnGlobalLayoutListener(
					new ViewTreeObserver.OnGlobalLayoutListener() {
						public void onGlobalLayout() {
							view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
							leftViewHeight = leftView.getHeight();
						}
					});
		}
	}

	/**
	 * Treats a non-null cached user as logged in. Logged-in users get the verify block hidden and
	 * the taller description minimum; logged-out users get the block shown and the shorter
	 * minimum. The flag is returned so summitData can choose its path.
	 */
	public boolean checkUserStateAndConfiguration() {
		boolean isSubmitQuick = false;
		if (UserCache.getInstance().getUser() != null) {
			isSubmitQuick = true;// 已登录
		} else {
			isSubmitQuick = false;// 未登录
		}

		if (isSubmitQuick) {
			if (rightView != null) {
				rightView.findViewById(R.id.verify_content).setVisibility(View.GONE);
			}
			if (describeContent != null) {
				describeContent.setMinHeight(describeContentMaxHeight > 0 ? describeContentMaxHeight : DensityUtils.dip2px(mContext, 106f));
			}
		} else {
			if (rightView != null) {
				rightView.findViewById(R.id.verify_content).setVisibility(View.VISIBLE);
			}
			if (describeContent != null) {
				describeContent.setMinHeight(describeContentMinHeight > 0 ? describeContentMinHeight : DensityUtils.dip2px(mContext, 43f));
			}
		}

		return isSubmitQuick;
	}

	public LinearLayout getTopTabView() {
		return topTabView;
	}

	/**
	 * marginTop gives the spacer a 10dp height, otherwise 1 pixel. Without module data the title
	 * bar is hidden; with data it is rebuilt from scratch with the main title and title.
	 */
	public void initTitleBar(IndexHomeAdProfResponse.IndexHomeAdverProfModule module) {
		FrameLayout titleLayout = (FrameLayout) topTabView.findViewById(R.id.title_bar);
		
		ModulePubVO modulePubVO = (ModulePubVO)module.data;
		if(module.marginTop){
			((LinearLayout.LayoutParams)topMarginView.getLayoutParams()).height = DensityUtils.dip2px(mContext, 10f);
		}else{
			((LinearLayout.LayoutParams)topMarginView.getLayoutParams()).height = 1;
		}
		if (modulePubVO == null) {
			titleLayout.setVisibility(View.GONE);
		} else {
			titleLayout.removeAllViews();
			titleLayout.setVisibility(View.VISIBLE);
			
			PublicCenterTitleView titleView = new PublicCenterTitleView(mContext, modulePubVO.getMainTitle(), modulePubVO.getTitle());
			titleLayout.addView(titleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.WRAP_CONTENT));

		}

	}

	/**
	 * Read by the host; the value grows with each updateUpSearchHeight call.
	 */
	public int getUpSearchHeight() {
		return upSearchHeight;
	}

	public PubBidDemandIndexResponse.PubBidDemandIndexData getIndexData() {
		return mIndexData;
	}

	/**
	 * Returns true only when v is one of the watched inputs and the touch lies outside all of
	 * them. While verify_title is visible, all three inputs are watched; otherwise only the
	 * description is. Any exception yields false.
	 */
	public boolean isShouldHideInput(View v, MotionEvent event) {
		boolean isHideKeyBoard = false;
		try {
			if (rightView != null) { // right tab attach to window
				View verifyView = rightView.findViewById(R.id.verify_title);
				if (verifyView != null) {
					if (verifyView.getVisibility() == View.VISIBLE) { // should
																		// show
																		// mobile
																		// and
																		// verifyCode
						if ((v == describeContent || v == verifyPhoneContent || v == verifyCodeContent)) {
							isHideKeyBoard = isTouchEventOutView(describeContent, event) && isTouchEventOutView(verifyPhoneContent, event)
									&& isTouchEventOutView(verifyCodeContent, event);
						}
					} else {
						if (v == describeContent) {
							isHideKeyBoard = isTouchEventOutView(describeContent, event);
						}
					}
				}
			}
		} catch (Exception e) {
		}
		return isHideKeyBoard;
	}

	// whether the touch event lies outside the given view
	private boolean isTouchEventOutView(View view, MotionEvent event) {
		// Bounds come from getLocationInWindow, and the comparisons are strict, so edges count as
		// outside. For a view at left 20 and width 100, only 20 < x < 120 is inside, and x = 20
		// counts as outside.
		int[] leftTop = {
				0, 0
		};
		view.getLocationInWindow(leftTop);
		int left = leftTop[0];
		int top = leftTop[1];
		int bottom = top + view.getHeight();
		int right = left + view.getWidth();
		if (event.getX() > left && event.getX() < right && event.getRawY() > top && event.getRawY() < bottom) {
			return false;
		}
		return true;
	}

	/**
	 * Drops focusability from all three inputs; the touch listeners from initView restore it on
	 * the next touch.
	 */
	public void cancelFocus() {
		describeContent.setFocusableInTouchMode(false);
		verifyPhoneContent.setFocusableInTouchMode(false);
		verifyCodeContent.setFocusableInTouchMode(false);

		describeContent.setFocusable(false);
		verifyPhoneContent.setFocusable(false);
		verifyCodeContent.setFocusable(false);
	}

	/**
	 * Shared by both tab buttons.
	 */
	class TabSwitchListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			switchBody1Tab(view);
		}
	}

	/**
	 * The active tab's button is disabled and the other is enabled, and only the matching panel
	 * stays visible.
	 */
	private void switchBody1Tab(View view) {
		if (view.getId() == R.id.left_button) {
			leftTab.setEnabled(false);
			rightTab.setEnabled(true);
			leftView.setVisibility(View.VISIBLE);
			rightView.setVisibility(View.GONE);
		}

		if (view.getId() == R.id.right_button) {
			leftTab.setEnabled(true);
			rightTab.setEnabled(false);
			leftView.setVisibility(View.GONE);
			rightView.setVisibility(View.VISIBLE);
			// Runs once, and only after the left panel has been measured, because the sizing below
			// needs leftViewHeight.
			if (!hasRightViewHeight && leftViewHeight > 0) {
				hasRightViewHeight = true;
				rightView.getViewTreeObserver().addOnGlobalLayoutListener(
						new ViewTreeObserver.OnGlobalLayoutListener() {
							public void onGlobalLayout() {
								rightView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
								int rightViewHeight = rightView.getHeight();
								int describeContentHeight = describeContent.getHeight();
								if (rightView.findViewById(R.id.verify_title).getVisibility() == View.VISIBLE) {
									// Verify block visible: grows the description by the height
									// gap so both panels match. E.g. description 100, left 600,
									// right 550 gives min 150. Max adds 47dp plus the
									// describe_title height, for when the block is hidden.
									describeContentMinHeight = describeContentHeight + leftViewHeight - rightViewHeight;
									if (describeContentMinHeight > 0) {
										describeContentMaxHeight = describeContentMinHeight
												+ DensityUtils.dip2px(mContext, 50f - 3f) + rightView.findViewById(R.id.describe_title).getHeight();
									}
									describeContent.setMinHeight(describeContentMinHeight > 0 ? describeContentMinHeight : DensityUtils.dip2px(mContext, 43f));
								} else {
									// Verify block hidden: the same gap gives the max, and min
									// subtracts the same 47dp plus title height. If the gap is not
									// positive, the fallback minimum is used.
									describeContentMaxHeight = describeContentHeight + leftViewHeight - rightViewHeight;
									if (describeContentMaxHeight > 0) {
										describeContentMinHeight = describeContentMaxHeight - DensityUtils.dip2px(mContext, 50f - 3f)
												- rightView.findViewById(R.id.describe_title).getHeight();
									}
									describeContent.setMinHeight(describeContentMaxHeight > 0 ? describeContentMaxHeight : DensityUtils.dip2px(mContext, 106f));
								}
							}
						});
			}
		}
	}

	/**
	 * Returns true only when the dialog is created here. It receives the mIndexData held at
	 * creation time, and closing it also closes its inner window.
	 */
	private boolean initCategoryDialog() {
		boolean isInit = false;
		if (mCategoryDialog == null) {
			isInit = true;
			mCategoryDialog = new PubBidDemandCategoryDialog(mContext, mIndexData);
			mCategoryDialog.setOnEventListener(eventListener);
			mCategoryDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					mCategoryDialog.dismissInnerWnd();
				}
			});
		}
		return isInit;
	}

	/**
	 * The true result tells categoryDialogShow to push the full index data on first creation,
	 * rather than only moving the selection.
	 */
	private boolean initCategorySelectedDialog() {
		boolean isInit = false;
		if (mCategorySelectedDialog == null) {
			isInit = true;
			mCategorySelectedDialog = new PubBidDemandCategorySelectedDialog(mContext, (byte) 3, mContext);// 在首页中弹出的dialog
			mCategorySelectedDialog.setOnEventListener(eventListener);
		}
		return isInit;
	}

	/**
	 * mSelected is always set, so later opens use the selected-dialog. If the same pair of indexes
	 * is chosen again, the label and hint are left unchanged.
	 */
	private void onSelectedCategoryChange(int firstIndex, int sndIndex, PubBidDemandCategorySndData categorySndData) {
		mSelected = true;
		if (!(mSelectedFirstIndex == firstIndex && mSelectedSndIndex == sndIndex)) {
			mSelectedCategorySndData = categorySndData;
			mSelectedFirstIndex = firstIndex;
			mSelectedSndIndex = sndIndex;

			categorySelect.setText(mSelectedCategorySndData.getCategory2Name());

			// An empty suffix (no remarks) gives the plain prefix hint; otherwise the prefix, a
			// joining string and the remark titles are combined.
			String hintSuffix = getHintSuffixText();
			if (TextUtils.isEmpty(hintSuffix)) {
				describeContent.setHint(mContext.getResources().getString(R.string.bid_demand_describe_pre));
			} else {
				describeContent.setHint(mContext.getResources().getString(R.string.bid_demand_describe_pre)
						// hot_describe
						+ mContext.getResources().getString(R.string.bid_demand_describe_suffix_0) + hintSuffix);// describe_hot
			}
		}
	}

	/**
	 * For remarks A, B, C this yields A + sep + B + sep + C + end text, where sep and end come
	 * from string resources. Null or empty remarks yield "". It reads mSelectedCategorySndData,
	 * which is set just before the call.
	 */
	private String getHintSuffixText() {
		String suffix = "";
		List<PubBidDemandCategorySndData.LabelAndRemark> remarks = mSelectedCategorySndData.getRemarks();
		if (remarks != null && remarks.size() > 0) {
			Iterator<PubBidDemandCategorySndData.LabelAndRemark> iterator = remarks.iterator();
			while (iterator.hasNext()) {
				suffix += iterator.next().getTitle();
				if (iterator.hasNext()) {
					suffix += mContext.getResources().getString(R.string.bid_demand_describe_text_1);// describe_hot
					// connect
				} else {
					suffix += mContext.getResources().getString(R.string.bid_demand_describe_suffix_1);// describe_hot
					// very_much
				}
			}
		}
		return suffix;
	}

	// initialize data
	private void initPreData() {
		// On success the response data is stored and the dialog opened. Any other result is
		// dropped silently.
		PubBidDemandIndexRequest request = new PubBidDemandIndexRequest();
		mMainCategoryLogic.doGetPubBidDemandIndex(request, new ZbjDataCallBack<PubBidDemandIndexResponse>() {
			@Override
			public void onComplete(int state, PubBidDemandIndexResponse data, String msg) {
				if (state == 0 && data != null && data.getData() != null) {
					mIndexData = data.getData();
					categoryDialogShow();
				}
			}
		});
	}

	// show category dialog
	private void categoryDialogShow() {

		// Neither dialog is reopened if it is already showing. The selected-dialog opens at the
		// stored first-level index, or at 0 when the last pick had no second-level index (-1).
		ZbjClickManager.getInstance().changePageView("pub_category", null);// 点击分类导航条

		if (!mSelected) {
			if (mCategoryDialog == null || !mCategoryDialog.isShowing()) {
				initCategoryDialog();
				mCategoryDialog.resetSelected();
				mCategoryDialog.show();
			}
		} else {
			if (mCategorySelectedDialog == null || !mCategorySelectedDialog.isShowing()) {
				int firstIndex = 0;
				if (mSelectedSndIndex != -1) {
					firstIndex = mSelectedFirstIndex;
				}
				if (initCategorySelectedDialog()) {
					mCategorySelectedDialog.updateWholeUI(firstIndex, mIndexData);
				} else {
					mCategorySelectedDialog.updateSelectedUI(firstIndex);
				}
				mCategorySelectedDialog.show();
			}
		}
	}

	// submit data
	private void summitData() {
		// Rechecks login, which also refreshes the verify block, so the check and the layout agree
		// before validation.
		boolean isLoggedIn = checkUserStateAndConfiguration();

		if (checkSubmitData(isLoggedIn)) {
			// Status 4 locks every input and starts the button spinner until a status 2 call
			// releases them.
			changeSubmitStatus((byte) 4);
			if (isLoggedIn) {
				submitDataLogin();// has login
			} else {
				mUserLogic.doQuickLogin(verifyPhoneContent.getText().toString().trim(), verifyCodeContent.getText().toString(),
						new ZbjDataCallBack<QuickLoginResponse>() {
							@Override
							public void onComplete(int state, QuickLoginResponse data, String msg) {
								if (state == 0 && data != null && data.getData() != null) {
									// Success with an empty token counts as a failed login: the
									// code field is cleared, a tip is shown and the form is
									// unlocked.
									if (TextUtils.isEmpty(data.getData().getToken())) {
										verifyCodeContent.setText("");
										mContext.showTip(Settings.resources.getString(R.string.main_index_top_tab_right_pub_fail));// submit_data_fail
										changeSubmitStatus((byte) 2);
									} else {
										// doUserInfo continues the submission. IM connect and
										// push-id registration are started alongside it and do not
										// gate the post.
										doUserInfo();

										new ImLogic(mContext).doImConnect();
										// The push id comes from the app's private preferences
										// under "push_id"; registration is skipped when it is
										// missing or empty.
										String pushId = mContext.getSharedPreferences(BaseApplication.TAG, Context.MODE_PRIVATE).getString("push_id", null);
										if (!TextUtils.isEmpty(pushId)) {
											new PushLogic().doPushInfoSet(pushId, false);
										}
									}
								} else {
									// Login failure clears only the code field and unlocks the
									// form, without a tip.
									verifyCodeContent.setText("");
									changeSubmitStatus((byte) 2);
								}
							}
						});
			}
		}
	}

	private void submitDataLogin() {
		// The title is the i_need_it string plus the category name; the memo is the trimmed
		// description; the task mode is 3.
		DemandSummitNewRequest request = new DemandSummitNewRequest();
		request.setTitle(mContext.getResources().getString(R.string.i_need_it) + mSelectedCategorySndData.getCategory2Name());	// 需要一个
		request.setMemo(describeContent.getText().toString().trim());
		request.setTaskMode(3);
		request.setPubCategoryId(mSelectedCategorySndData.getPubCategory2Id());
		mCategoryLogic.doPostSummitDataNew(request, new ZbjDataCallBack<DemandSummitNewResponse>() {
			@Override
			public void onComplete(int state, DemandSummitNewResponse data, String msg) {
				// Whatever the result, the phone and code fields are cleared, the login layout is
				// refreshed, and the form is unlocked.
				verifyPhoneContent.setText("");
				verifyCodeContent.setText("");
				checkUserStateAndConfiguration();
				changeSubmitStatus((byte) 2);
				if (state == 0 && data.getData() != null) {
					CategoryData categoryData = data.getData();
					// Crowd 0 opens the pay-setting screen with the task id as a string. Any other
					// value opens the success web page, passing the task id and category in the
					// URL and in the extra_params object.
					if (mSelectedCategorySndData.getCrowd() == 0) {
						Bundle bundle = new Bundle();
						bundle.putString("taskId", categoryData.getTaskId() + "");
						Intent intent = new Intent(mContext, PubBidDemandPaySettingActivity.class);
						
						intent.putExtras(bundle);
						mContext.startActivity(intent);
					} else {
						Bundle basicBundle = new Bundle();
						basicBundle.putString("url", Config.WAP_URL + "task/pubAPPTask?taskId=" + categoryData.getTaskId() + "&categoryId=" + mSelectedCategorySndData.getPubCategory2Id());
						basicBundle.putString("title", mContext.getResources().getString(R.string.bid_demand_success_web_title));
						basicBundle.putBoolean("isbreak", true);
						PubBidDemandDescribeActivity.TranslationData extraParamsData = new PubBidDemandDescribeActivity.TranslationData();
						extraParamsData.setTypePage(1);
						extraParamsData.setTaskID(ZbjStringUtils.parseLong(categoryData.getTaskId()));
						extraParamsData.setCategoryPubName(mSelectedCategorySndData.getCategory2Name());
						basicBundle.putSerializable("extra_params", extraParamsData);
						ZbjContainer.getInstance().goBundle(mContext, "pub_bid_demand_success_web", basicBundle);
					}

					// After a successful post the form and selection go back to the empty state,
					// so the next pick is treated as a change.
					categorySelect.setText("");
					describeContent.setText("");
					mSelected = false;
					mSelectedFirstIndex = -1;
					mSelectedSndIndex = -1;
					mSelectedCategorySndData = null;
				}
			}
		}, false);
	}

	private boolean checkSubmitData(boolean isLoggedIn) {
		// Checks run in order and stop at the first failure with a tip. An empty label means no
		// category has been picked, since only a selection fills it.
		if (ZbjStringUtils.isEmpty(categorySelect.getText().toString())) {
			mContext.showTip(Settings.resources.getString(R.string.main_index_top_tab_right_category_input));// input_category
			return false;
		}
		if (ZbjStringUtils.isEmpty(describeContent.getText().toString().trim())) {
			mContext.showTip(Settings.resources.getString(R.string.main_index_top_tab_right_describe_input));// please_input_describe
			return false;
		}
		// Length is measured after trimming and must lie between 4 and 2000 characters; e.g. "ab
		// c" passes with 4, while "  ab " trims to 2 and fails.
		if (describeContent.getText().toString().trim().length() < 4) {
			mContext.showTip(Settings.resources.getString(R.string.main_index_top_tab_right_describe_more));// enter_at_least_four_chars_25
			return false;
		}
		if (describeContent.getText().toString().trim().length() > 2000) {
			mContext.showTip(Settings.resources.getString(R.string.main_index_top_tab_right_describe_no_more));// enter_at_most_two_thousand_counts_26
			return false;
		}
		if (!isLoggedIn) {
			String phone = verifyPhoneContent.getText().toString().trim();
			if (TextUtils.isEmpty(phone)) {
				mContext.showTip(Settings.resources.getString(R.string.main_index_top_tab_right_phone_input));// mobile_input
				return false;
			}
			if (phone.length() < 11) {
				mContext.showTip("请输入正确手机号码");
				return false;
			}
			String verify = verifyCodeContent.getText().toString().trim();
			if (TextUtils.isEmpty(verify)) {
				mContext.showTip(Settings.resources.getString(R.string.main_index_top_tab_right_verify_code_input));// verify_input
				return false;
			}
			// A logged-out user needs a phone of at least 11 characters and a code of at least 6
			// characters.
			if (verify.length() < 6) {
				mContext.showTip("请输入6位验证码");
				return false;
			}
		} else {
			// A logged-in user without a mobile number is sent to the phone-binding page, and
			// submission stops.
			String usermobile = UserCache.getInstance().getUser().getUsermobile();
			if (ZbjStringUtils.isEmpty(usermobile)) {
				ZbjContainer.getInstance().goBundle(mContext, "phone_bind");
				mContext.showTip(Settings.resources.getString(R.string.please_bind_the_phone_number_first));
				return false;
			}
		}
		return true;
	}

	private void changeSubmitStatus(byte status) {
		// 1 locks the inputs; 2 unlocks them and stops the spinner; 3 does nothing; 4 locks them
		// and starts the spinner. Any other value is ignored.
		switch (status) {
		case 1:
			changeInputStatus(false);
			break;
		case 2:
			changeInputStatus(true);
			submit.stopLoading();
			submit.setBackgroundResource(R.drawable.yuanjiao2);
			break;
		case 3:
			break;
		case 4:
			changeInputStatus(false);
			submit.startLoading();
			submit.setBackgroundResource(R.drawable.yuanjiao2);
			break;
		}
	}

	/**
	 * Enables or disables every form control together, including the code and submit buttons.
	 */
	private void changeInputStatus(boolean status) {
		categorySelect.setEnabled(status);
		describeContent.setEnabled(status);
		verifyPhoneContent.setEnabled(status);
		verifyCodeContent.setEnabled(status);
		verifyCodeButton.setEnabled(status);
		submit.setEnabled(status);
	}

	private void doUserInfo() {
		// Runs after quick login. On success it stores the last user name, posts
		// AfterGetUserInfoEvent, then validates again as logged in, which now also requires a
		// bound mobile, and either posts or resets the form.
		mUserLogic.doMainUser(new ZbjDataCallBack<UserInfoResponse>() {
			@Override
			public void onComplete(int state, UserInfoResponse data, String msg) {
				if (state == 0 && data != null && data.getData() != null) {
					if(UserCache.getInstance().getUser() != null && UserCache.getInstance().getUser().getUsername() != null){
						Settings.setLastUserName(UserCache.getInstance().getUser().getUsername());
					}
					HermesEventBus.getDefault().post(new AfterGetUserInfoEvent());
					if (!checkSubmitData(true)) {
						verifyPhoneContent.setText("");
						verifyCodeContent.setText("");
						checkUserStateAndConfiguration();
						changeSubmitStatus((byte) 2);
					} else {
						submitDataLogin();
					}
				} else {
					verifyPhoneContent.setText("");
					verifyCodeContent.setText("");
					checkUserStateAndConfiguration();
					changeSubmitStatus((byte) 2);
				}
			}
		}, false);
	}

	/**
	 * set whether or not to get verification code button is available
	 * 
	 * @param b
	 * @param leftTimeSecond
	 */
	// get_verifycode
	private void updateGetVerifyCodeStatus(boolean b, int leftTimeSecond) {
		// true restores the label in orange and enables the button. false disables it in grey and
		// shows the countdown only for a positive value, so 0 leaves the label unchanged.
		if (b) {
			verifyCodeButton.setText(mContext.getResources().getString(R.string.received_verification_code));
			verifyCodeButton.setTextColor(mContext.getResources().getColor(R.color.orange));
			verifyCodeButton.setEnabled(b);
		} else {
			if (leftTimeSecond > 0) {
				updateGetVerifyCodeContent(leftTimeSecond);
			}
			verifyCodeButton.setTextColor(mContext.getResources().getColor(R.color._b0b0b0));
			verifyCodeButton.setEnabled(b);
		}
	}

	/**
	 * Prefixes the seconds to the wait text, e.g. 59 followed by the wait string.
	 */
	private void updateGetVerifyCodeContent(int leftTimeSecond) {
		verifyCodeButton.setText(leftTimeSecond + mContext.getResources().getString(R.string.main_index_top_tab_right_verify_code_wait));// verify_code
		// second
	}
}
