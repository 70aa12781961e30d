/*
 * Builds a company introduction page for one shop from intent extras and a network load. onCreate
 * reads the extras first because initView passes shopId and taskInfo to the bottom bar and shows a
 * loading overlay. It may then ask whether the shop is followed, and it starts
 * ShopIntroductionLogic. It also creates the view helper that the logic's listener uses to add
 * sections to itemLayout. Lifecycle events are forwarded to that helper.
 */
package com.alvatia.bundle_shop.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_shop.ShopIntroduction.ShopIntroductionLogic;
import com.alvatia.bundle_shop.ShopIntroduction.ShopIntroductionViewHelper;
import com.alvatia.bundle_shop.model.ShopInfoBaseResponse;
import com.alvatia.bundle_shop.model.ShopInfoContact;
import com.alvatia.bundle_shop.model.ShopIntroductionGuaranteeResponse;
import com.alvatia.bundle_shop.model.shop.request.ShopIntroduceBaseInfoResponse;
import com.alvatia.bundle_shop.model.shop.request.ShopIntroduceLocationResponse;
import com.alvatia.bundle_shop.model.shop.request.ShopIntroduceTeamInfoResponse;
import com.alvatia.bundle_shop.model.shop.request.ShopIntroduceVideoResponse;
import com.alvatia.bundle_shop.view.ShopBottomView;
import com.alvatia.bundle_basic.user.model.FavoriteIsShopResponse;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;

/**
 * 公司介绍页面
 */
@Deprecated
public class ShopIntroduceActivity extends BaseActivity implements OnClickListener {

	private ShopBottomView bottomLayout;
	private LinearLayout itemLayout;

	private String shopName;
	private String shopId;

	private BaseTaskInfo taskInfo;

	/**
	 * Set at construction to the activity itself and handed to the view helper when sections are
	 * rendered.
	 */
	private Context context = this;

	private View loadingLayout;

	private ShopIntroductionViewHelper mViewHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.layout_shop_introduce);

		this.getPreviousData();

		this.initView();

		// 店铺编号为空时也调用，由解析失败给出提示
		if (shopId == null || UserCache.getInstance().getUser() != null || bottomLayout.isFavLogin) {
			// Runs after initView because the condition reads bottomLayout.isFavLogin; the query
			// also runs when a user is cached or isFavLogin is set.
			favoriteIsShop(shopId);
		}

		ShopIntroductionLogic mLogic = new ShopIntroductionLogic(this, mLogicListener);

		mLogic.getShopIntroductionInfo(shopId);

		// Created once per activity; onResume, onPause and onDestroy forward to this instance.
		this.mViewHelper = new ShopIntroductionViewHelper(this, shopName, shopId);
	}

	/**
	 * 获得上个页面的数据
	 */
	private void getPreviousData() {
		Bundle mBundle = this.getIntent().getExtras();
		// Uses the loading title string when no shopName extra is given; shopId has no default and
		// may be null.
		shopName =mBundle.getString("shopName", getResources().getString(R.string.title_loading));
		shopId = mBundle.getString("shopId");

		// Optional task context, passed to the bottom bar in initView.
		this.taskInfo = (BaseTaskInfo) mBundle.getSerializable("taskInfo");

	}

	private void initView() {
		((ImageView)findViewById(io.rong.servicekit.R.id.back)).setOnClickListener(this);
		this.itemLayout = (LinearLayout) this
				.findViewById(R.id.shop_introduce_item_layout);

		this.loadingLayout = this
				.findViewById(R.id.shop_introduce_loading_view);

		Intent intent = this.getIntent();
		Bundle bundle = intent.getExtras();
		// Shop basics and contact info come from the same extras; the bottom bar is built from
		// them together with shopId, taskInfo and mUserLogic.
		ShopInfoBaseResponse.ShopInfoBaseData shopInfoBaseData = (ShopInfoBaseResponse.ShopInfoBaseData) bundle
				.getSerializable("shopInfoBase");
		ShopInfoContact mShopInfoContact = (ShopInfoContact) bundle
				.getSerializable("shopInfoContact");

		bottomLayout =  (ShopBottomView) findViewById(R.id.shop_introduce_bottom_layout);
		bottomLayout.buildBy(shopId, shopInfoBaseData, mShopInfoContact, taskInfo, mUserLogic);

		// The overlay stays visible until a LogicListener callback calls loadingCancel.
		this.loadingShow();
	}

	/**
	 * Receives the shop id. Integer.parseInt throws NumberFormatException for null or non-numeric
	 * text such as "abc". That exception is caught, so the store-number tip is shown and no
	 * request is sent.
	 */
	private void favoriteIsShop(String userId) {
		try {
			int uid = Integer.parseInt(userId);
			mUserLogic.doFavoriteIsShop(uid, 0, new ZbjDataCallBack<FavoriteIsShopResponse>() {
				@Override
				public void onComplete(int status, FavoriteIsShopResponse data,
									   String msg) {
					// Only status 0 with non-null data changes the bar: isFavLogin is cleared and
					// the favorite state follows isFollow. Any other status, or null data, leaves
					// the bar unchanged.
					if (status == 0) {
						if (data != null && data.getData() != null) {
							bottomLayout.isFavLogin = false;
							if (data.getData().isFollow()) {
								bottomLayout.setFavoriteState(true);
							} else {
								bottomLayout.setFavoriteState(false);
							}
						}
					}
				}
			}, false);
		} catch (NumberFormatException e) {
			this.showTip(Settings.resources.getString(R.string.store_number_is_empty));
		}
	}

	private void loadingShow() {
		this.loadingLayout.setVisibility(View.VISIBLE);
	}

	private void loadingCancel() {
		this.loadingLayout.setVisibility(View.GONE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		this.mViewHelper.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		this.mViewHelper.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.mViewHelper.onDestroy();
	}

	/**
	 * Every callback, including onAllDataFailed, hides the loading overlay, so whichever result
	 * arrives first reveals the page; base info, location and guarantee sections are appended to
	 * itemLayout by the helper.
	 */
	private ShopIntroductionLogic.LogicListener mLogicListener = new ShopIntroductionLogic.LogicListener() {
		@Override
		public void onBaseInfoComplete(ShopIntroduceBaseInfoResponse model) {
			loadingCancel();
			mViewHelper.initBaseInfoView(context, itemLayout, model);
		}

		@Override
		public void onTeamInfoComplete(ShopIntroduceTeamInfoResponse model) {
			loadingCancel();
		}

		@Override
		public void onVideoComplete(ShopIntroduceVideoResponse model) {
			loadingCancel();
		}

		@Override
		public void onLocationComplete(ShopIntroduceLocationResponse model) {
			loadingCancel();
			mViewHelper.initLocationView(itemLayout, model);
		}

		@Override
		public void onAllDataFailed() {
			loadingCancel();
		}

		@Override
		public void shopGuaranteeLoaded(ShopIntroductionGuaranteeResponse response) {
			loadingCancel();
			mViewHelper.initGuaranteeView(context, itemLayout, response);
		}
	};

	@Override
	public void onClick(View view) {
		int id = view.getId();
		// Back goes through onBackPressed, the same path as the system back key.
		if (id == io.rong.servicekit.R.id.back) {
			this.onBackPressed();
		}
	}
}
