/*
 * Loads share text templates and reports shares to the server. doShareContent first tries the JSON
 * cached under SHARE_KEY, and if that parses into all three template models it finishes without a
 * request. Otherwise it fetches the templates, parses them into ShareCache, caches the raw
 * response and then forwards the result. The constructor has to run before doShareContent because
 * it is what sets SHARE_KEY.
 */
package com.alvatia.bundle_share.logic;

import android.text.TextUtils;

import com.telnoren.platform.af.BaseRequest;
import com.telnoren.platform.af.JavaBaseResponse;
import com.telnoren.toolkit.ZbjJSONHelper;
import com.alvatia.cache.ZbjDataCache;
import com.alvatia.bundle_share.cache.ShareCache;
import com.alvatia.bundle_share.config.ShareDataCacheConfig;
import com.alvatia.bundle_share.controller.ShareController;
import com.alvatia.bundle_share.modle.Notitleshare;
import com.alvatia.bundle_basic.web.model.ShareCallBackResponse;
import com.alvatia.client.net.share.ShareRequest;
import com.alvatia.bundle_share.modle.SinaWeiboShare;
import com.alvatia.bundle_share.modle.Titleshare;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

import org.json.JSONObject;

public class ShareLogic {
    private ZbjRequestCallBack ui;
    public ShareLogic(ZbjRequestCallBack ui) {
        this.ui = ui;
        // Sets SHARE_KEY before any cache lookup in doShareContent uses it.
        ShareDataCacheConfig.init();
    }


    public void doShareContent(final ZbjDataCallBack<JavaBaseResponse> uiCallBack, boolean showProgress){
        String json = ZbjDataCache.getInstance().getStringData(ShareDataCacheConfig.SHARE_KEY);
        if(!TextUtils.isEmpty(json) && createShare(json)){
            if(uiCallBack != null) {
                // A cache hit reports status 0 with null data and an empty JSON string, so callers
                // cannot read the content from these arguments; it is already in ShareCache.
                uiCallBack.onComplete(0, null, "");
            }
        } else {
            BaseRequest request = new BaseRequest();
            ZbjDataCallBack<JavaBaseResponse> callback = new ZbjDataCallBack<JavaBaseResponse>() {

                @Override
                public void onComplete(int status, JavaBaseResponse data, String jsonString) {
                    // Responses containing simplexml_load_file are neither parsed nor cached. Any
                    // other response is saved even if createShare rejects it, and because the
                    // cached copy then fails to parse, the next call goes back to the network.
                    if(!jsonString.contains("simplexml_load_file")){
                        createShare(jsonString);
                        ZbjDataCache.getInstance().saveStringData(ShareDataCacheConfig.SHARE_KEY,jsonString);
                    }
                    // The caller is notified in both cases with the raw status, data and JSON.
                    if(uiCallBack != null) {
                        uiCallBack.onComplete(status, data, jsonString);
                    }
                }
            };

            ShareController.getInstance().doShareContent(
                    new ZbjRequestEvent(ui, request, callback, showProgress));
        }

    }

    public void doShare(ShareRequest shareRequest, ZbjDataCallBack<ShareCallBackResponse> uiCallBack, boolean showProgress){
        // The platform name WechatMoments is sent as WechatMoment; every other name passes through
        // unchanged.
        if(shareRequest.getPlatfrom().equals("WechatMoments")){
            shareRequest.setPlatfrom("WechatMoment");
        }
        ShareController.getInstance().doShare(
                new ZbjRequestEvent(ui, shareRequest, uiCallBack, showProgress));
    }


    /**
     * 解析分享内容
     * @param json
     */
    private boolean createShare(String json){
        try {
            // Expects data.share to hold notitleShare, withtitleShare and sinaweiboShare objects.
            // A missing data or share returns false. A missing inner object or invalid JSON
            // throws, and the exception is swallowed and false is returned before ShareCache is
            // touched.
            JSONObject jsonObject = new JSONObject(json).optJSONObject("data");
            if(jsonObject != null && jsonObject.has("share")) {
                JSONObject shareJson = jsonObject.getJSONObject("share");
                JSONObject noTitleShareJson = shareJson.getJSONObject("notitleShare");
                JSONObject withtitleShareJson = shareJson.getJSONObject("withtitleShare");
                JSONObject sinaWeiboShareJson = shareJson.getJSONObject("sinaweiboShare");

                Notitleshare nts = ZbjJSONHelper.jsonToObject(noTitleShareJson.toString(), Notitleshare.class);
                SinaWeiboShare swb = ZbjJSONHelper.jsonToObject(sinaWeiboShareJson.toString(), SinaWeiboShare.class);
                Titleshare ts = ZbjJSONHelper.jsonToObject(withtitleShareJson.toString(), Titleshare.class);

                // The models are stored even when a conversion yields null; the ShareCache getters
                // then hand out empty instances.
                ShareCache.getInstance().setNotitleshare(nts);
                ShareCache.getInstance().setSinaWeiboshare(swb);
                ShareCache.getInstance().setTitleshare(ts);

                // True only when all three models were converted.
                if(nts != null && swb != null && ts != null){
                    return true;
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

}
