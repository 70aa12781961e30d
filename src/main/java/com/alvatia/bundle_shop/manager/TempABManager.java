/*
 * Fetches five A/B values from the server and stores each one in its own static setting on
 * Settings. init fires one request per setting through the Tina client, and each callback writes
 * only on success and only when the payload passes its checks. On failure nothing is written, so
 * the earlier setting stays. No two callbacks write the same field, so the order in which replies
 * arrive does not change the outcome.
 */
package com.alvatia.bundle_shop.manager;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.bundle_search_tab.model.SearchShopABRequest;
import com.alvatia.bundle_search_tab.model.ShopABResponse;
import com.alvatia.bundle_shop.model.TeamABRequest;
import com.alvatia.bundle_shop.model.TempABResponse;
import com.alvatia.config.Settings;
import com.alvatia.utils.CalcUtils;

public class TempABManager {

    /**
     * Starts all five fetches in turn. Each fetch is independent, so removing one call affects
     * only its own setting.
     */
    public void init() {
        initSearchShopAB();
        initShopRecommendAB();
        initBuyResultShopAB();

        initServiceRecommendAB();
        initBuyResultServiceAB();
    }

    /**
     * Unlike the other four fetches, this one uses SearchShopABRequest and ShopABResponse, and
     * passes the probability to updateAB as received, with no range check.
     */
    private void initSearchShopAB() {
        SearchShopABRequest request = new SearchShopABRequest();

        Tina.build().call(request).callBack(new TinaSingleCallBack<ShopABResponse>() {
            @Override
            public void onSuccess(ShopABResponse data) {
                // Both the response and its data block must be present, otherwise
                // searchShopABSetting keeps whatever value it already had.
                if(data != null && data.getData() != null){
                    Settings.searchShopABSetting.updateAB(data.getData().getProbability());
                }
            }

            @Override
            public void onFail(TinaException e) {
            }
        }).request();
    }

    /**
     * Sends id 1 and writes Settings.recommendShopABSetting. Ids 2, 3 and 4 below follow the same
     * flow for their own settings.
     */
    private void initShopRecommendAB(){
        TeamABRequest request = new TeamABRequest(1);

        Tina.build().call(request).callBack(new TinaSingleCallBack<TempABResponse>() {
            @Override
            public void onSuccess(TempABResponse data) {
                // The bounds are inclusive: a probability of 0 or 1 is accepted, while -0.1 or 1.2
                // is dropped and the setting is left unchanged. The null check must come first,
                // because the comparisons after it unbox the value.
                if(data != null && data.getData() != null && data.getData().getProbability() != null
                        && data.getData().getProbability() >= 0 && data.getData().getProbability() <= 1){
                    // The stored value is not the probability itself but CalcUtils.sub applied to
                    // 1.0 and the probability, narrowed to float for updateAB.
                    float abValue = CalcUtils.convertsToFloat(CalcUtils.sub(1.0, data.getData().getProbability()));
                    Settings.recommendShopABSetting.updateAB(abValue);
                }
            }

            @Override
            public void onFail(TinaException e) {
            }
        }).request();
    }

    /**
     * Same flow as initShopRecommendAB with id 2, writing Settings.buyResultShopABSetting.
     */
    private void initBuyResultShopAB(){
        TeamABRequest request = new TeamABRequest(2);

        Tina.build().call(request).callBack(new TinaSingleCallBack<TempABResponse>() {
            @Override
            public void onSuccess(TempABResponse data) {
                if(data != null && data.getData() != null && data.getData().getProbability() != null
                        && data.getData().getProbability() >= 0 && data.getData().getProbability() <= 1){
                    float abValue = CalcUtils.convertsToFloat(CalcUtils.sub(1.0, data.getData().getProbability()));
                    Settings.buyResultShopABSetting.updateAB(abValue);
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();
    }

    /**
     * Same flow with id 3, writing Settings.recommendServiceABSetting.
     */
    private void initServiceRecommendAB(){
        TeamABRequest request = new TeamABRequest(3);

        Tina.build().call(request).callBack(new TinaSingleCallBack<TempABResponse>() {
            @Override
            public void onSuccess(TempABResponse data) {
                if(data != null && data.getData() != null && data.getData().getProbability() != null
                        && data.getData().getProbability() >= 0 && data.getData().getProbability() <= 1){
                    float abValue = CalcUtils.convertsToFloat(CalcUtils.sub(1.0, data.getData().getProbability()));
                    Settings.recommendServiceABSetting.updateAB(abValue);
                }
            }

            @Override
            public void onFail(TinaException e) {
            }
        }).request();
    }

    /**
     * Same flow with id 4, writing Settings.buyResultServiceABSetting.
     */
    private void initBuyResultServiceAB(){
        TeamABRequest request = new TeamABRequest(4);

        Tina.build().call(request).callBack(new TinaSingleCallBack<TempABResponse>() {
            @Override
            public void onSuccess(TempABResponse data) {
                if(data != null && data.getData() != null && data.getData().getProbability() != null
                        && data.getData().getProbability() >= 0 && data.getData().getProbability() <= 1){
                    float abValue = CalcUtils.convertsToFloat(CalcUtils.sub(1.0, data.getData().getProbability()));
                    Settings.buyResultServiceABSetting.updateAB(abValue);
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();
    }



}
