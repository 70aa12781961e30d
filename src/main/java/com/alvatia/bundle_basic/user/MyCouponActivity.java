/*
 * Shows the user's coupon list with pull-to-refresh and load-more paging, and reacts to a tap on a
 * coupon according to its status. onCreate builds the views. The first onResume starts the initial
 * load and later resumes start a refresh; both go through doCouPonList, whose callback routes
 * results to updateCouponListDataView or to the empty and failure views. The isNext and
 * refreshState flags are set before each request and tell the server call and the adapter whether
 * this is a first page or a further one. Taps on coupons that cannot be used open a popup that
 * dims the window and offers a jump to the issuing shop.
 */
package com.alvatia.bundle_basic.user;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.view.ListLoadingView;
import com.alvatia.bundle_basic.order.BaseNewActivity;
import com.alvatia.bundle_basic.user.adapter.MyCouponAdapter;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.bundle_basic.user.model.Coupon;
import com.alvatia.bundle_basic.user.model.CouponResponse;
import com.alvatia.bundle_server.logic.ServerLogic;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.log.Log;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestHolder;
import com.telnoren.platform.utils.VerifyNetWorkStatus;
import com.alvatia.widget.ClimbListView;
import com.alvatia.widget.PullToRefreshListView;

import io.rong.imkit.R;

import java.util.List;

import com.alvatia.container.ZbjContainer;

/**
 * Description :我的优惠卷
 */
@SuppressLint("InflateParams")
public class MyCouponActivity extends BaseNewActivity implements View.OnClickListener {

	// 优惠卷状态0-未生效已领取
	private static final int NOT_EFFECTIVE = 0;
	// 优惠卷状态1已生效已领取可以使用
	private static final int VALID = 1;
	// 优惠卷状态2-已失效
	private static final int INVALID = 2;
	// 优惠卷状态3-已使用无效
	private static final int USED_INVALID = 3;

	/**
	 * Header row holding the get-coupon button; it is added to the list before the adapter is set.
	 */
	private View headerView1;
	private Button getCouponButton;
	/**
	 * Body layout passed to setCustomContentView, also used as the anchor when the popup is shown.
	 */
	private View couponLayoutView;

	/**
	 * Popup views are inflated on the first showWindow call and then reused for every later popup.
	 */
	private View view;
	private PopupWindow popupWindow; // 弹层
	private Button cancelButton;
	private Button enterButton;

	// 更新状态
	private boolean updateStatus = false;
	// ListView
	ClimbListView listView;
	// 无数据
	ScrollView noDataScrollView;
	// ListView没有网络时显示控件
	private TextView faildMsgTextView;
	// 网络无连接时
	boolean connect;
	// 加载中视图
	ListLoadingView mLoadingLy = null;

	private ServerLogic serverLogic;
	MyCouponAdapter myCouponAdapter = null;
	/**
	 * True from updateCoupon until the next non-empty result arrives; it makes that result go
	 * through addAll rather than addItem.
	 */
	private boolean refreshState = false;
	/**
	 * Passed to doGetCouponList. It is false for a first load or a refresh and becomes true after
	 * each successful response, so scrolling to the bottom asks for the following page.
	 */
	boolean isNext;

	/**
	 * Shows the list with its footer hidden and shows the failure text only when no coupon is
	 * displayed, so rows already loaded stay visible after a failed page.
	 */
	final void couponFailed() {
		noDataScrollView.setVisibility(View.GONE);
		listView.setVisibility(View.VISIBLE);
		listView.setHiddenFooterView();
		if (myCouponAdapter.getCount() == 0) {
			faildMsgTextView.setVisibility(View.VISIBLE);
		} else {
			faildMsgTextView.setVisibility(View.GONE);
		}
	}

	final void doCouPonList() {
		// Status 0 hands the list to updateCouponListDataView. Status 4 shows the failure state.
		// Any other status shows the no-data view only when the list is empty and connect is true;
		// otherwise it just stops the refresh and loading indicators.
		serverLogic.doGetCouponList(isNext, new ZbjDataCallBack<CouponResponse>() {

			@Override
			public void onComplete(final int status, CouponResponse data, String msg) {
				if (status == 0) {
					// 隐藏加载动画
					mLoadingLy.setVisibility(View.GONE);
					updateCouponListDataView(data.getList());
					isNext = true;
				} else if (status == 4) {
					listView.onRefreshComplete();
					mLoadingLy.setLoadingGone();
					couponFailed();
				} else if (myCouponAdapter.getCount() == 0 && connect) {
					listView.onRefreshComplete();
					mLoadingLy.setVisibility(View.GONE);
					noDataScrollView.setVisibility(View.VISIBLE);
					listView.setVisibility(View.GONE);
					listView.setHiddenFooterView();
				} else {
					listView.onRefreshComplete();
					mLoadingLy.setLoadingGone();
				}
			}
		}, false);
	}

	private void initContentView() {

		noDataScrollView = (ScrollView) findViewById(R.id.no_data_scrollview);
		findViewById(R.id.no_receive_coupons).setOnClickListener(this);

		headerView1 = LayoutInflater.from(this).inflate(R.layout.layout_mycoupon_list_head1, null);
		getCouponButton = (Button) headerView1.findViewById(R.id.get_coupon_button);
		getCouponButton.setOnClickListener(this);

		mLoadingLy = (ListLoadingView) findViewById(R.id.show_loading_main);
		listView = (ClimbListView) findViewById(R.id.list_view);
		faildMsgTextView = (TextView) findViewById(R.id.faild_msg_text_view);
		mLoadingLy.setNetWorkListener(this);

		listView.addHeaderView(headerView1);
		myCouponAdapter = new MyCouponAdapter(this);
		listView.setAdapter(myCouponAdapter);
		// The listener is given the same adapter so it can index that adapter's coupon list.
		listView.setOnItemClickListener(new ItemClickListener(myCouponAdapter));
		listView.initFooterView();
		listView.setonRefreshListener(new PullToRefreshListView.OnRefreshListener() {

			@Override
			public void onRefresh() {
				// A refresh goes through updateCoupon, which resets paging so the request starts
				// again from the first page.
				listView.setHiddenFooterViewForScroll();
				if (myCouponAdapter != null) {
					updateCoupon();
				} else {
					listView.onRefreshComplete();
				}
			}

		});

		listView.setUpLoadListener(new ClimbListView.UpLoadListener() {

			public void scrollTopAction() {
			}

			@Override
			public void scrollBottomAction() {
				// Loading more is skipped while the list is still empty, which leaves the first
				// page to onResume or a refresh.
				if (myCouponAdapter != null && myCouponAdapter.getCount() > 0) {
					// 加载更多
					listView.loadingFinish();
					doCouPonList();
				}
			}
		});

	}

	/**
	 * 加载优惠券列表
	 *
	 */
	private void initCouponListDataView() {
		mLoadingLy.setVisibility(View.VISIBLE);
		doCouPonList();
		// Setting this after the request starts means any later onResume refreshes the list rather
		// than reloading it.
		updateStatus = true;
	}

	/**
	 * 门店弹层提示
	 */
	private void showWindow(String center, final Coupon coupon) {
		// The popup is built only once; the text and the enter-button listener are replaced on
		// each call.
		if (popupWindow == null) {
			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.layout_center_title_two_button, null);
			cancelButton = (Button) view.findViewById(R.id.cancel_button);
			enterButton = (Button) view.findViewById(R.id.enter_button);
			// 初始化popupWindow
			popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}

		TextView centerTV = (TextView) view.findViewById(R.id.pop_content_view);
		// 居中提示
		centerTV.setText(center);
		// 设置弹层焦点，点击外部空白消失
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		// Dims the whole window to 40% while the popup is open; poponDismissListener restores full
		// opacity on dismiss.
		backgroundAlpha(0.4f);
		// 设置背景
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		int xPos = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getWidth() / 2
				- popupWindow.getWidth() / 2;
		// 设置popWindow依靠的位置
		Log.i("coder", "xPos:" + xPos);
		// Skips showing the popup when the activity is finishing, because it would have no valid
		// window to attach to.
		if (!isFinishing()) {
			popupWindow.showAtLocation(couponLayoutView, Gravity.CENTER, 0, 0);
		}

		cancelButton.setOnClickListener(this);
		// A new listener is set each time so the enter button opens the shop of the coupon just
		// tapped.
		enterButton.setOnClickListener(new CouponPopViewClickListener(coupon));
		popupWindow.setOnDismissListener(new poponDismissListener());
	}

	/**
	 * 跳转到店铺
	 * 
	 * @param coupon
	 */
	private void skipShop(Coupon coupon) {
		Bundle bundle = new Bundle();
		bundle.putString("user_id", coupon.getShopId() + "");
		ZbjContainer.getInstance().goBundle(MyCouponActivity.this, "shop", bundle);
	}

	/**
	 * 更新优惠券数据
	 * 
	 * @param couponList
	 */
	final void updateCouponListDataView(List<Coupon> couponList) {
		// 释放refresh占用
		listView.onRefreshComplete();
		// An empty but non-null page with nothing already shown means the user has no coupons. A
		// null page with an empty list is treated as a failed load.
		if (couponList != null && couponList.size() == 0 && myCouponAdapter.getCount() == 0) {
			noDataScrollView.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
			listView.setHiddenFooterView();
		} else if (couponList == null && myCouponAdapter.getCount() == 0) {
			// 优惠券数据获取失败
			couponFailed();
		} else {
			noDataScrollView.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			// The first result after a refresh goes to addAll; paged results go to addItem.
			if (refreshState) {
				myCouponAdapter.addAll(couponList);
				refreshState = false;
			} else {
				myCouponAdapter.addItem(couponList);
			}

			// Treats 10 items as a full page. On page 2 with 15 coupons, 20 > 15, so the end of
			// the list is reached and the footer shows no more data. With 20 coupons, 20 > 20 is
			// false, so more pages can still load.
			if (serverLogic.getCouponRequest().getPage() * 10 > myCouponAdapter.getCount()) {
				listView.isFirst = false;
				listView.noDataFinish();
			} else {
				listView.isFirst = true;
				listView.loadedFinish();
			}
		}
	}

	/**
	 * 设置屏幕透明度 0.0-1.0 依次变暗
	 * 
	 * @param bgAlpha
	 */
	public void backgroundAlpha(float bgAlpha) {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = bgAlpha;
		getWindow().setAttributes(lp);
	}

	protected void initTitleView(String title) {
		customTitleView.setTitleBackgroundColor(Color.rgb(255, 91, 55));
		customTitleView.setTitleText(title);
		customTitleView.setTitleTextColor(Color.WHITE);
		// 0 is the value of View.VISIBLE, so the left button is shown and clicks on it reach
		// onClick.
		customTitleView.setLeftButtonVisibility(0);
		customTitleView.setRightButtonVisibility(View.GONE);
		customTitleView.setRightButtonBackground(R.drawable.title_right_text_button_selector);
		customTitleView.setLeftButtonOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The base class handles the click first; the switch then handles the ids this screen
		// owns.
		super.onClick(v);
		switch (v.getId()) {
			case R.id.no_receive_coupons :
			// The empty-view link and the header button both open the same coupon page in the web
			// container.
			case R.id.get_coupon_button : {

				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", getCouponButton.getText().toString()));

				String baseUrl = Config.APP_BASE_URL + "sports/coupon/";
				// The user's token and getDK() are sent as query parameters, so the web page opens
				// already tied to this user.
				String params = "?token=" + UserCache.getInstance().getToken() + "&dk=" + getDK();
				String url = baseUrl + params;
				Bundle bundle = new Bundle();
				bundle.putString("url", url);
				bundle.putString("title", "领取优惠券");
				ZbjContainer.getInstance().goBundle(MyCouponActivity.this, "web", bundle);
				break;
			}

			case R.id.cancel_button : {
				if (popupWindow != null) {
					popupWindow.dismiss();
				}
			}
				break;
			// Retry from the loading view's network-error state: it hides the error and runs the
			// first load again.
			case R.id.network_res : {
				mLoadingLy.setLoadingVisible();
				mLoadingLy.setNetWorkGone();
				initCouponListDataView();
			}
				break;
			default :
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View mainCouponView = LayoutInflater.from(this).inflate(
				R.layout.layout_frame_title, null);
		couponLayoutView = LayoutInflater.from(this).inflate(
				R.layout.layout_mycoupon, null);
		setCustomContentView(mainCouponView, couponLayoutView);
		serverLogic = new ServerLogic(this);
		initTitleView("我的优惠券");
		initContentView();
	}

	@Override
	public void onFailure(ZbjRequestHolder vHolder) {
		super.onFailure(vHolder);
		// The network check tells a server-side failure apart from lost connectivity; only the
		// second case shows the loading view's network-error state.
		connect = VerifyNetWorkStatus.isNetworkConnected(this);
		if (connect) {
			mLoadingLy.setVisibility(View.GONE);
		} else {
			mLoadingLy.setVisibility(View.VISIBLE);
			mLoadingLy.setLoadingGone();
			mLoadingLy.setNetWorkVisible();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The first resume starts the initial load with the loading view; every later resume, for
		// example after returning from a shop or the web page, refreshes in place.
		if (updateStatus) {
			updateCoupon();
		} else {
			initCouponListDataView();
		}
	}

	class ItemClickListener implements AdapterView.OnItemClickListener {

		MyCouponAdapter myCouponAdapter = null;

		public ItemClickListener(MyCouponAdapter myCouponAdapter) {
			this.myCouponAdapter = myCouponAdapter;
		}

		@Override
		public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
			// Header rows report a negative id through the list's header wrapper, so taps on the
			// coupon-button header are ignored here.
			if (id < 0) {
				return;
			}
			// The row id, not the position, indexes mCoupons, so the header rows above the first
			// coupon do not shift the index.
			Coupon coupon = myCouponAdapter.mCoupons.get((int) id);
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("coupon", coupon.getShopId() + ""));
			int status = coupon.getVoucherStatus();
			// Only valid coupons go straight to the shop. Coupons that are not yet active, expired
			// or used first show a popup with a matching message. Any other status does nothing.
			if (status == NOT_EFFECTIVE) {
				showWindow("此优惠券未生效，不能使用。\n是否进入发放此优惠券的店铺看看？", coupon);
			} else if (status == VALID) {
				skipShop(coupon);
			} else if (status == INVALID) {
				showWindow("此优惠券已失效，不能使用。\n是否进入发放此优惠券的店铺看看？", coupon);
			} else if (status == USED_INVALID) {
				showWindow("此优惠券已用过，不能使用。\n是否进入发放此优惠券的店铺看看？", coupon);
			}
		}
	}

	class CouponPopViewClickListener implements View.OnClickListener {
		Coupon mCoupon = null;

		public CouponPopViewClickListener(Coupon coupon) {
			mCoupon = coupon;
		}

		@Override
		public void onClick(View v) {
			// Opens the shop first and then closes the popup, which also restores the window's
			// opacity.
			skipShop(mCoupon);
			if (popupWindow != null) {
				popupWindow.dismiss();
			}
		}

	}

	class poponDismissListener implements PopupWindow.OnDismissListener {
		public void onDismiss() {
			backgroundAlpha(1f);// 隐藏遮罩背景
		}
	}

	public void updateCoupon() {
		// Marks the next result as a refresh and clears isNext, so the request asks for the first
		// page and its result is applied with addAll.
		refreshState = true;
		isNext = false;
		doCouPonList();
	}
}
