/*
 * Shows a shop's introduction page, built from the shop id, name, cached shop info and task passed
 * in the launching intent. onCreate reads those extras, wires the views and bottom bar, may ask
 * whether the user follows the shop, and then starts the introduction request. Each section that
 * arrives through mLogicListener hides the loading view and is handed to mViewHelper to be added
 * to itemLayout. Resume, pause and destroy are forwarded to mViewHelper.
 */
package com.alvatia.bundle_shop.ShopIntroduction;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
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

public class ShopIntroduceActivity extends BaseActivity implements View.OnClickListener {
	private Context context = this;
	
	private String shopName;
	private String shopId;
			
	private ShopBottomView bottomLayout;
	
	private LinearLayout itemLayout;
	
	private ShopIntroductionLogic mLogic;
	
	private View loadingLayout;
	
	private ShopIntroductionViewHelper mViewHelper;
	
	private BaseTaskInfo taskInfo;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_shop_introduce);
        // Must run before initView, which passes shopId and taskInfo to the bottom bar.
        getPreviousData();
        initView();
        // A null shopId also enters here; Integer.parseInt(null) throws NumberFormatException, so
        // favoriteIsShop shows the empty store number tip instead of querying.
        if((null == shopId) || (null != UserCache.getInstance().getUser())
				|| bottomLayout.isFavLogin) { // 是否有登陆 及 是否重新登陆
			favoriteIsShop(shopId);
		} 
        // The listener callbacks use mViewHelper and itemLayout, so both are filled in before any
        // section arrives.
        mLogic = new ShopIntroductionLogic(this, mLogicListener);
        mLogic.getShopIntroductionInfo(shopId);
        mViewHelper = new ShopIntroductionViewHelper(this, shopName, shopId);
	}
	
	/**
	 * 获取 上个画面传递数据
	 */
	private void getPreviousData(){
		Bundle b = getIntent().getExtras();
		// If the caller sent no name, the loading title string is used instead.
		shopName = b.getString("shopName", getResources().getString(R.string.title_loading));
		shopId = b.getString("shopId");
		// Kept so initView can pass it to the bottom bar.
		taskInfo = (BaseTaskInfo) b.getSerializable("taskInfo");
	}
	
    private void initView(){
    	ImageView back= (ImageView)findViewById(R.id.back);
		back.setOnClickListener(this);
		itemLayout = (LinearLayout)findViewById(R.id.shop_introduce_item_layout);
		loadingLayout = findViewById(R.id.shop_introduce_loading_view);
		Bundle bundle = getIntent().getExtras();
		// Shop info and contact data already fetched by the caller are reused by the bottom bar
		// and not requested again here.
		ShopInfoBaseResponse.ShopInfoBaseData infoBaseData = (ShopInfoBaseResponse.ShopInfoBaseData) bundle.getSerializable("shopInfoBase");
		ShopInfoContact infoContact = (ShopInfoContact) bundle.getSerializable("shopInfoContact");
		bottomLayout = (ShopBottomView)findViewById(R.id.shop_introduce_bottom_layout);
		// mUserLogic is not declared in this class; the bottom bar receives the same object used
		// for the favorite query.
		bottomLayout.buildBy(shopId, infoBaseData, infoContact, taskInfo, mUserLogic);
		
		// Stays visible until the first section callback or the all-failed callback hides it.
		loadingShow();
    }
    
  //查询是否已收藏该商家
  		private void favoriteIsShop(String shopId) {
  			try {
  				// A non-numeric id, such as "abc", fails here and only shows the tip; no request
  				// is sent.
  				int id = Integer.parseInt(shopId);
  				mUserLogic.doFavoriteIsShop(id, 0,
  						new ZbjDataCallBack<FavoriteIsShopResponse>() {

  							@Override
  							public void onComplete(int type,
  									FavoriteIsShopResponse response,
  									String message) {
  								// A type of 0 with data present is treated as success; on any
  								// other result the favorite state and isFavLogin are left
  								// unchanged.
  								if (0 == type && response != null
  										&& response.getData() != null) {
  									// Cleared after a successful answer so a later onCreate does
  									// not enter the query just because of a pending re-login.
  									bottomLayout.isFavLogin = false;
  									if (response.getData().isFollow()) {
  										bottomLayout.setFavoriteState(true);
  									} else {
  										bottomLayout.setFavoriteState(false);
  									}
  								}
  							}
  						}, false);
  			} catch (NumberFormatException e) {
  				showTip(Settings.resources.getString(R.string.store_number_is_empty));
  			}
  		}
	
    private void loadingShow() {
		loadingLayout.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Hiding an already hidden view has no further effect, so every callback may call this.
	 */
	private void loadingCancel() {
		loadingLayout.setVisibility(View.GONE);
	}
    
    /**
	 * logic回调处理
	 */
	private ShopIntroductionLogic.LogicListener mLogicListener = new ShopIntroductionLogic.LogicListener() {
		
		@Override
		public void onBaseInfoComplete(ShopIntroduceBaseInfoResponse response) {
			loadingCancel();
			mViewHelper.initBaseInfoView(context, itemLayout, response);
		}
		
		@Override
		public void onLocationComplete(ShopIntroduceLocationResponse response) {
			loadingCancel();
			mViewHelper.initLocationView(itemLayout, response);
		}
		
		@Override
		public void onTeamInfoComplete(ShopIntroduceTeamInfoResponse response) {
			loadingCancel();
			mViewHelper.initTeamInfoView(context, itemLayout, response);
		}
		
		@Override
		public void onVideoComplete(ShopIntroduceVideoResponse response) {
			loadingCancel();
			mViewHelper.initVideoView(context, itemLayout, response);
		}
		
		@Override
		public void onAllDataFailed() {
			// Only the loading view is hidden; no section or error view is added.
			loadingCancel();
		}

		@Override
		public void shopGuaranteeLoaded(ShopIntroductionGuaranteeResponse guaranteeResponse) {
			loadingCancel();
			mViewHelper.initGuaranteeView(context, itemLayout, guaranteeResponse);
		}
	};

	@Override
	protected void onResume() {
		super.onResume();
		mViewHelper.onResume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		mViewHelper.onPause();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mViewHelper.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.back:
			onBackPressed();
			break;
		}
	}
}
