/*
 * Handles the liveness-detection license and builds the final verification request body.
 * netWorkWarranty fetches a license on a background thread and reports the result through the
 * caller's Handler. getLiveRequestParam combines the liveness delta, the two uploaded image URLs,
 * the ID-card details and values held by Session and ZBJFace into one JSON string. Both methods
 * work on their own and share no state.
 */
package com.telnoren.face.network.biz;

import android.content.Context;
import android.os.Handler;

import com.megvii.idcardlib.util.Util;
import com.megvii.licensemanager.Manager;
import com.megvii.livenessdetection.LivenessLicenseManager;
import com.qiniu.android.utils.StringUtils;
import com.telnoren.face.ZBJFace;
import com.telnoren.face.log.RunningInfo;
import com.telnoren.face.network.entity.IDCardVerifyEntity;
import com.telnoren.face.session.Session;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveBiz extends BaseBiz{
    /**
     * Runs the license fetch on a new thread, so this returns at once. The result arrives later as
     * an empty message: what 0 means success and what 1 means failure.
     */
    public void netWorkWarranty(final Context context, final Handler handler) {
        final String uuid = Util.getUUIDString(context);
        RunningInfo.out("活体验证id: " + uuid);
        new Thread(new Runnable() {
            public void run() {
                Manager manager = new Manager(context);
                LivenessLicenseManager livenessLicenseManager = new LivenessLicenseManager(context);
                manager.registerLicenseManager(livenessLicenseManager);
                manager.takeLicenseFromNetwork(uuid);
                // Success is judged by the cached license check after the fetch, not by the fetch
                // call itself. Any value of zero or below sends message 1.
                if (livenessLicenseManager.checkCachedLicense() > 0) {
                    RunningInfo.out("身份证授权成功");
                    handler.sendEmptyMessage(0);
                } else {
                    RunningInfo.out("身份证授权失败");
                    handler.sendEmptyMessage(1);
                }
            }
        }).start();
    }

    public String getLiveRequestParam(IDCardVerifyEntity idCardEntity, String delta,
                                      String image_best, String image_env, String dfp){
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("delta", delta);
            jsonObject.put("imageBestUrl", image_best);
            jsonObject.put("imageEnvUrl", image_env);
            jsonObject.put("idCardNo", idCardEntity.getIdCardNo());
            jsonObject.put("realName", idCardEntity.getRealName());
            jsonObject.put("orderId", Session.orderId);
            jsonObject.put("device", 3);
            // A null or empty dfp is sent as an empty deviceId string, so the key is always
            // present. For example, dfp null gives "deviceId":"".
            if(StringUtils.isNullOrEmpty(dfp)){
                jsonObject.put("deviceId", "");
            }else{
                jsonObject.put("deviceId", dfp);
            }
            jsonObject.put("updateCode",ZBJFace.getInstance().getUpdateCode());
        }catch (JSONException e){
            e.printStackTrace();
        }

        return jsonObject.toString();
    }
}
