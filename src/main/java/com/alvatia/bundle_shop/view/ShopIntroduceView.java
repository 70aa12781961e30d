/*
 * Shows a shop introduction panel that starts with a loading view and fills in sections as data
 * arrives. Construction inflates the layout and creates a ShopIntroductionLogic that reports back
 * through logicListener. setData starts the request and creates the view helper. Every callback
 * hides the loading view. Only the base-info and location callbacks also ask the helper to add
 * sections to the content layout. Because those two callbacks use viewHelper, they rely on setData
 * having run first.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.alvatia.bundle_shop.ShopIntroduction.ShopIntroductionLogic;
import com.alvatia.bundle_shop.ShopIntroduction.ShopIntroductionViewHelper;
import com.alvatia.bundle_shop.model.ShopIntroductionGuaranteeResponse;
import com.alvatia.bundle_shop.model.shop.request.ShopIntroduceBaseInfoResponse;
import com.alvatia.bundle_shop.model.shop.request.ShopIntroduceLocationResponse;
import com.alvatia.bundle_shop.model.shop.request.ShopIntroduceTeamInfoResponse;
import com.alvatia.bundle_shop.model.shop.request.ShopIntroduceVideoResponse;
import com.alvatia.client.R;

public class ShopIntroduceView extends LinearLayout {
    private Context context;
    private View loadingView;
    private LinearLayout introduceContentLayout;
    private ShopIntroductionLogic mLogic;
    private ShopIntroductionViewHelper viewHelper;

    public ShopIntroduceView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_shop_info_introduce, this);
        initView();
    }

    public ShopIntroduceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_shop_info_introduce, this);
        initView();
    }

    private void initView() {
        loadingView = findViewById(R.id.shop_introduce_loading_view);
        introduceContentLayout = (LinearLayout) findViewById(R.id.shop_introduce_item_layout);
        // Field initializers run before the constructor body, so logicListener is already set when
        // it is passed here.
        mLogic = new ShopIntroductionLogic(context, logicListener);
        // The loading view stays visible until the first callback arrives.
        loadingShow();
    }

    public void setData(String shopId, String shopName) {
        // viewHelper doubles as a loaded-once flag. Later calls, even with a different shopId,
        // start no new request.
        if(viewHelper==null) {
            mLogic.getShopIntroductionInfo(shopId);
            viewHelper = new ShopIntroductionViewHelper(context, shopName, shopId);
        }
    }

    private void loadingShow() {
        loadingView.setVisibility(View.VISIBLE);
    }

    private void loadingCancel() {
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Results can arrive in any order. Whichever comes first hides the loading view, and later
     * calls to loadingCancel do nothing further.
     */
    private ShopIntroductionLogic.LogicListener logicListener = new ShopIntroductionLogic.LogicListener() {
        @Override
        public void onBaseInfoComplete(ShopIntroduceBaseInfoResponse response) {
            loadingCancel();
           viewHelper.initBaseInfoView(context, introduceContentLayout,response);
        }

        @Override
        public void onTeamInfoComplete(ShopIntroduceTeamInfoResponse response) {
            loadingCancel();
        }

        @Override
        public void onVideoComplete(ShopIntroduceVideoResponse response) {
            loadingCancel();
        }

        @Override
        public void onLocationComplete(ShopIntroduceLocationResponse response) {
            loadingCancel();
            // The location section is appended to the same container as base info, after anything
            // already added.
            viewHelper.initLocationView(introduceContentLayout,response);
        }

        @Override
        public void shopGuaranteeLoaded(ShopIntroductionGuaranteeResponse response) {
            loadingCancel();
        }

        @Override
        public void onAllDataFailed() {
            // On total failure only the loading view is hidden, leaving the content area empty.
            loadingCancel();
        }
    };


}
