/*
 * A LinearLayout that fetches the ads for one ad space and stacks the returned ad views vertically
 * in an inner layout. When the XML constructor finds a numeric AdsKeyID attribute, it requests ads
 * straight away. Otherwise only the empty layout is built, and the caller must later call
 * setAdsKeyRequestData or requestAds. The request carries the selected city and province, and the
 * callback passes the first result's module list to setAdsView. The context must be a
 * BaseActivity, because both constructors cast it for AdLogic.
 */
package com.alvatia.bundle_shop.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telnoren.adver_bundle.controller.AdLogic;
import com.telnoren.adver_bundle.mgr.AdverViewManager;
import com.telnoren.adver_bundle.model.IndexAdResponse;
import com.telnoren.adver_bundle.model.NewAdver;
import com.telnoren.adver_bundle.model.ShopAdVo;
import com.telnoren.adver_bundle.model.Space;
import com.telnoren.platform.utils.UserCity;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.log.ZbjLog;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 单个广告位，多个广告
 * 广告自定义控件
 */

public class ShopDetailHomeAdsView extends LinearLayout {
    /**
     * Inner vertical container that holds the ad views; setAdsView empties and refills it.
     */
    private LinearLayout adLayout;
    private Context context;
    private AdLogic adLogic;


    public ShopDetailHomeAdsView(Context context) {
        super(context);
        this.context = context;
        // Throws ClassCastException when the view is inflated with a context that is not a
        // BaseActivity.
        adLogic=new AdLogic((BaseActivity) context);
        initView();
    }

    public ShopDetailHomeAdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        adLogic=new AdLogic((BaseActivity) context);
        // Read with a null namespace, so the XML must carry a plain, unprefixed attribute such as
        // AdsKeyID="12".
        String AdsKeyID = attrs.getAttributeValue(null, "AdsKeyID");
        if (AdsKeyID != null && !"".equals(AdsKeyID)) {
            try {
                // For "12" this builds the layout and requests space 12; for "abc" the parse fails
                // and only the empty layout is built.
                initView(Integer.parseInt(AdsKeyID));
            } catch (NumberFormatException e) {
                ZbjLog.e("ShopServiceAdsView", "NumberFormatException...");
                initView();
            }
        } else {
            initView();
        }
    }

    private void initView(int spaceKey) {
        // The layout is built before the request so that adLayout exists when the callback calls
        // setAdsView.
        initView();
        requestAds(spaceKey);
    }

    private void initView() {
        adLayout = new LinearLayout(context);
        adLayout.setOrientation(VERTICAL);
        addView(adLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setAdsKeyRequestData(int spaceKey) {
        requestAds(spaceKey);
    }

    public void setAdsView(List<NewAdver> adverList) {

        AdverViewManager adverViewManager = new AdverViewManager();
        // Old ads are cleared first, so a repeated request replaces the content instead of
        // appending to it.
        adLayout.removeAllViews();
        for (NewAdver adver : adverList) {
            int moduleType = ZbjStringUtils.parseInt(adver.moduleType);
            View adverView = adverViewManager.getAdverView(context, adver);
            // Ads for which the manager returns no view are skipped, so the layout may show fewer
            // views than the list holds.
            if (adverView != null) {
                adLayout.addView(adverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }

    }

    public void requestAds(final int spaceKey) {
        UserCity.UserCityData userCityData = ZbjCommonUtils.getSelectedCity();

        // Both ids stay 0 when no city has been selected.
        int cityId = 0;
        int provinceId = 0;
        if (userCityData != null) {
            cityId = userCityData.getAdminCode();
            provinceId = userCityData.getProvinceId();
        }
        // Only one space is requested, so the code takes the first entry of the response as this
        // space's result.
        List<Space> spaceList = new ArrayList<>();
        Space space = new Space();
        space.setSpaceKey(spaceKey);
        spaceList.add(space);
        adLogic.doGetAdver(cityId, provinceId, spaceList, new ZbjDataCallBack<IndexAdResponse>() {
            @Override
            public void onComplete(int errCode, IndexAdResponse data, String msg) {
                // On an error code or empty data the visibility is left untouched, so whatever was
                // shown before stays.
                if (0 == errCode && data != null && data.data!=null && data.data.size()>0) {
                    ShopAdVo adVo = data.data.get(0);
                    if (adVo != null && adVo.getModuleList() != null) {
                        List<NewAdver> adverList = adVo.getModuleList();
                        setAdsView(adverList);
                        // Made visible again here because an earlier response may have hidden the
                        // view.
                        setVisibility(VISIBLE);
                    }else {
                        setVisibility(GONE);
                    }

                }
            }
        }, false);

    }

}
