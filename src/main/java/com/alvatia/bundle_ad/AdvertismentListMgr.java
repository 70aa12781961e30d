/*
 * Pages through advertised service or shop ids ten at a time and fetches the cards for the current
 * page through AdLogic, handing the results to the IAdListListener. setIdsAndType parses the JSON
 * id array and records the type. getFirstAdList and getNextAdList set pageIndex and call
 * getAdList, which slices the ids with getIdsList and sends them to getAdServiceList or
 * getAdShopList according to the type. arrIds and pageIndex are the shared state, so setIdsAndType
 * must come before any fetch.
 */
package com.alvatia.bundle_ad;

import android.content.Context;
import android.text.TextUtils;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_ad.logic.AdLogic;
import com.alvatia.bundle_server.model.ServiceListResponse;
import com.alvatia.bundle_shop.model.ShopListResponse;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class AdvertismentListMgr {

    /**
     * Ids per page: page n covers indexes n*10 up to, but not including, (n+1)*10.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * 广告模块类型
     */
    private int adModualType = 0;

    /**
     * Zero-based page being fetched. getFirstAdList resets it and getNextAdList raises it;
     * setIdsAndType leaves it as it is.
     */
    private int pageIndex = 0;

    /**
     * Ids parsed from the last JSON given to setIdsAndType. It is null until that first call, and
     * haveMoreData treats null as more data.
     */
    private String[] arrIds;

    private AdLogic adLogic;

    private IAdListListener adListListener;

    /**
     * The context must be a BaseActivity, since it is cast and handed to AdLogic as its
     * ZbjRequestCallBack.
     */
    public AdvertismentListMgr(Context context) {
        adLogic = new AdLogic((BaseActivity) context);
    }

    public void setAdListListener(IAdListListener listener) {
        this.adListListener = listener;
    }

    /**
     * 获取广告服务列表
     *
     * @param serviceIds
     */
    public void getAdServiceList(List<String> serviceIds) {
        // A null or empty page reports failure at once without sending a request, which is what
        // happens after paging past the last id.
        if (serviceIds != null && serviceIds.size() > 0) {
            adLogic.doGetAdServiceList(serviceIds, new ZbjDataCallBack<ServiceListResponse>() {
                @Override
                public void onComplete(int errorCode, ServiceListResponse response, String errorMessage) {
                    // Error code 0 means success; a successful answer with a null list calls no
                    // listener method.
                    if (errorCode == 0) {
                        // 显示广告列表
                        if (adListListener != null && response.getList() != null) {
                            adListListener.onAdServiceListSuccess(response.getList());
                        }
                    } else {
                        adListListener.onAdServiceListFailed();
                    }
                }
            }, false);
        }else{
            adListListener.onAdServiceListFailed();
        }
    }

    /**
     * 获取广告店铺列表
     *
     * @param serviceIds
     */
    public void getAdShopList(List<String> serviceIds) {
        if (serviceIds != null && serviceIds.size() > 0) {
            adLogic.doGetAdShopList(serviceIds, new ZbjDataCallBack<ShopListResponse>() {
                @Override
                public void onComplete(int errorCode, ShopListResponse response, String errorMessage) {
                    if (errorCode == 0) {
                        // 显示广告列表
                        if (adListListener != null) {
                            // Unlike the service path, the list is forwarded even when it is null.
                            adListListener.onAdShopListSuccess(response.getList());
                        }
                    } else {
                        adListListener.onAdShopListFailed();
                    }
                }
            }, false);
        }else{
            adListListener.onAdShopListFailed();
        }
    }

    public void getAdList(int adModualType) {

        // Type 8 fetches service cards and type 9 fetches shop cards; any other value sends no
        // request and calls no listener method.
        switch (adModualType) {
            case 8:
                getAdServiceList(getIdsList());
                break;
            case 9:
                getAdShopList(getIdsList());
                break;

        }
    }

    private List<String> getIdsList() {
        // With 13 ids and pageIndex 1, start is 10 and end is 20, and the length check stops the
        // loop after ids 10 to 12.
        int startIndex = pageIndex * PAGE_SIZE;
        int endIndex = (pageIndex + 1) * PAGE_SIZE;
        List<String> strArrays = new ArrayList<String>();
        for (int i = startIndex; i < endIndex && i < arrIds.length; i++) {
            strArrays.add(arrIds[i]);
        }
        return strArrays;
    }

    /**
     * Returns true only when at least one id was parsed. Empty input clears the ids; text that is
     * not a JSON array throws before arrIds is touched, so the previous ids stay and false is
     * returned.
     */
    public boolean setIdsAndType(String jsonString, int adModualType) {
        boolean haveData = false;
        this.adModualType = adModualType;
        if (TextUtils.isEmpty(jsonString)) {
            arrIds = new String[0];
        } else {
            try {
                JSONArray arrayIds = new JSONArray(jsonString);
                arrIds = null;
                arrIds = new String[arrayIds.length()];
                for (int i = 0; i < arrayIds.length(); i++) {
                    arrIds[i] = arrayIds.optString(i);
                }
                if (arrIds.length > 0) {
                    haveData = true;
                }
            } catch (JSONException e) {
            }
        }

        return haveData;
    }

    /**
     * 获取下一页广告
     */
    public void getNextAdList() {
        // There is no bound check; past the end, the slice is empty and the listener gets the
        // failed callback.
        pageIndex++;
        getAdList(adModualType);
    }

    public void getFirstAdList() {
        pageIndex = 0;
        getAdList(adModualType);
    }

    public boolean haveMoreData() {
        // With 13 ids, page 0 gives 10 < 13, so there is more; page 1 gives 20 < 13, so there is
        // none.
        return arrIds == null || (pageIndex + 1) * PAGE_SIZE < arrIds.length;
    }

}
