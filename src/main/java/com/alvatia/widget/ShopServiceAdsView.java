/*
 * Hosts one vertical inner container and fills it with advert views fetched for a single space
 * key. When the view is inflated from XML, an AdsKeyID attribute that parses as an integer starts
 * a request at once. Otherwise the caller starts one with setAdsKeyRequestData or requestAds.
 * requestAds sends the selected city's admin code and province id with a one-entry space list to
 * AdLogic. The callback takes the first response item's module list, rebuilds the container
 * through setAdsView and shows the view, or hides the view when that item or its list is null.
 * Both constructors cast the context to BaseActivity, so the view must be created from one.
 */
package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.telnoren.adver_bundle.controller.AdLogic;
import com.telnoren.adver_bundle.mgr.AdverViewManager;
import com.telnoren.adver_bundle.model.IndexAdResponse;
import com.telnoren.adver_bundle.model.NewAdver;
import com.telnoren.adver_bundle.model.ShopAdVo;
import com.telnoren.adver_bundle.model.Space;
import com.telnoren.platform.utils.CommonUtils;
import com.telnoren.platform.utils.UserCity;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.log.ZbjLog;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;
import java.util.List;

public class ShopServiceAdsView extends LinearLayout {
    private AdLogic adLogic;
    private Context context;
    private LinearLayout adLayout;
    private AdverViewManager adverViewManager;

    public ShopServiceAdsView(Context context) {
        super(context);
        this.context = context;
        adverViewManager = new AdverViewManager();
        adLogic = new AdLogic((BaseActivity)context);
        initView();
    }

    public ShopServiceAdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        adverViewManager = new AdverViewManager();
        adLogic = new AdLogic((BaseActivity)context);
        // The attribute is read with a null namespace, so it must be written without a prefix. A
        // value of "12" requests space 12, while "abc" reaches the catch and only builds the empty
        // container.
        String adsKeyID= attrs.getAttributeValue(null,"AdsKeyID");

        if(adsKeyID!=null&&!"".equals(adsKeyID)){
            try {
                initView(Integer.parseInt(adsKeyID));
            }catch (NumberFormatException e){
                ZbjLog.e("ShopServiceAdsView", "NumberFormatException...");
                initView();
            }

        }else {
            initView();
        }
    }

    private void initView(int adsKeyID) {
        // setAdsView writes into adLayout, so the container is built before the request is sent.
        initView();
        requestAds(adsKeyID);
    }

    private void initView() {
        adLayout = new LinearLayout(context);
        adLayout.setOrientation(LinearLayout.VERTICAL);
        // The container fills the width and wraps its height; later updates replace only its
        // children, never the container itself.
        addView(adLayout,new LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
    }


    public void setAdsKeyRequestData(int adsKeyID) {
        requestAds(adsKeyID);
    }

    /**
     * Clearing first makes each response replace the previous adverts instead of appending to
     * them. Entries for which AdverViewManager returns no view are skipped.
     */
    public void setAdsView(List<NewAdver> newAdvers) {
        adLayout.removeAllViews();
        for(NewAdver t:newAdvers){
            ZbjStringUtils.parseInt(t.moduleType);
            View v = adverViewManager.getAdverView(context, t);
            if(v!=null){
                adLayout.addView(v,new LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

    }

    public void requestAds(int adsKeyID) {
        UserCity.UserCityData userCityData = CommonUtils.getSelectedCity();
        // With no selected city both ids stay 0, and the request is still sent.
        int provinceId = 0, adminCode = 0;
        if (null != userCityData) {
            adminCode = userCityData.getAdminCode();
            provinceId = userCityData.getProvinceId();
        }
        // Only one space is requested, which is why the callback reads just the first data item.
        List<Space> spaceList = new ArrayList<>();
        Space space = new Space();
        space.setSpaceKey(adsKeyID);
        spaceList.add(space);

        adLogic.doGetAdver(adminCode, provinceId, spaceList, new ZbjDataCallBack<IndexAdResponse>() {
            @Override
            public void onComplete(int status, IndexAdResponse adResponse, String failMessage) {
                // A non-zero status, a null response or empty data leaves the content and
                // visibility unchanged. Only a first item that is null or has no module list hides
                // the view.
                if (status == 0 && adResponse != null && adResponse.data != null && adResponse.data.size() > 0) {
                    ShopAdVo shopAdVo = adResponse.data.get(0);
                    if(shopAdVo!=null&&shopAdVo.getModuleList()!=null) {
                        List<NewAdver> newAdvers = shopAdVo.getModuleList();
                        setAdsView(newAdvers);
                        ShopServiceAdsView.this.setVisibility(View.VISIBLE);
                    }else{
                        ShopServiceAdsView.this.setVisibility(View.GONE);
                    }

                }
            }


        }, false);

    }
}
