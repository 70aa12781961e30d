/*
 * Adds native actions to the bridge web page: face-based real-name verification and a PayProxy
 * payment step for a task. faceDetect reads the page's JSON and chooses the first-time or the
 * update verification flow. Both flows need a cached user and the SMS read permission. They
 * configure the face environment and then start the SDK with the app id, the URL-decoded user key,
 * the mobile number and DFPstr. On success the page's faceDetectCallBack JavaScript function is
 * called. handleWeb lets the base class handle each message first and then sends the
 * "rewardTuoguan" name on to the payment step.
 */
package com.alvatia.bundle_order.activity;

import android.Manifest;
import android.os.Bundle;

import com.telnoren.face.IFaceCallBack;
import com.telnoren.face.ZBJFace;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.bundle_basic.web.BridgeWebActivity;
import com.alvatia.bundle_pay.proxy.PayProxy;
import com.alvatia.config.Config;
import com.alvatia.log.ZbjLog;
import com.alvatia.utils.FaceUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class AgreementBridgeWebActivity extends BridgeWebActivity {
    @Override
    public void faceDetect(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A missing or non-boolean isUpdate counts as false, so a page that sends only {} gets
            // the first-time flow. Malformed JSON is only printed and starts nothing.
            boolean isUpdate = jsonObject.optBoolean("isUpdate", false);
            if (!isUpdate) {
                realName();
            } else {
                updateRealName();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void realName() {
        // Without a cached user nothing happens and the page gets no callback, since the user key
        // and the mobile number passed below come from this user.
        if (UserCache.getInstance().getUser() != null) {
            checkPermission(Manifest.permission.READ_SMS, new ZbjBaseActivity.OnPermissionCheckCallback() {
                @Override
                public void onGrant() {
                    try {
                        FaceUtils.configEnv();

                        // The user key is URL-decoded as UTF-8 before it is passed, so a stored
                        // a%2Bb reaches the SDK as a+b. This decode is the call that can throw
                        // UnsupportedEncodingException.
                        ZBJFace.getInstance().verifyStart(AgreementBridgeWebActivity.this, Config.REAL_NAME_APP_ID,
                                URLDecoder.decode(UserCache.getInstance().getUserkey(), "UTF-8"),
                                UserCache.getInstance().getUser().getMobile(), DFPstr, true, new IFaceCallBack() {
                                    // All four onSubmit hooks answer false to the SDK.
                                    public boolean onSubmitBindPhone() {
                                        return false;
                                    }

                                    @Override
                                    public boolean onSubmitLive() {
                                        return false;
                                    }

                                    @Override
                                    public boolean onSubmitIdDetail() {
                                        return false;
                                    }

                                    @Override
                                    public boolean onSubmitIdCard() {
                                        return false;
                                    }

                                    @Override
                                    public void onSuccess() {
										// The null check skips the JavaScript call if the web view
										// is gone by the time verification reports success.
										if (webView != null) {
											webView.loadUrl("javascript:faceDetectCallBack()");
										}
                                    }

                                    @Override
                                    public void onSessionIDInvalid() {
                                        // An invalid session only shows a tip. onFailed and
                                        // onCancel below do nothing, so the page hears back only
                                        // on success.
                                        showTip("实名认证失败");
                                    }

                                    @Override
                                    public void onFailed(int i) {
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }

                // If the permission is refused, the flow ends silently.
                @Override
                public void onCancel() {
                }
            });
        }
    }


    @Override
    public void handleWeb(String modelParam) {
        // The base class sees every message first, and this override only adds the rewardTuoguan
        // case.
        super.handleWeb(modelParam);
        try {
            JSONObject jsonObject = new JSONObject(modelParam);
            String token = jsonObject.optString("token", "");
            String name = jsonObject.optString("name", "");
            String param = jsonObject.optString("param", "");
            if ("rewardTuoguan".equals(name)) {
                // An absent param skips the payment, because optString turns a missing key into
                // the empty default given here.
                if (param != null && !"".equals(param)) {
                    rewardTuoguan(param);
                }
            }
        } catch (JSONException e) {
            ZbjLog.e("AgreementBridgeWebActivity", e.toString());
        }
    }


    @Override
    public void rewardTuoguan(String param) {
        try {
            JSONObject jsonObject = new JSONObject(param);
            // Both the taskid and the taskId spellings are accepted. optString with no default
            // gives "" for a missing key, which triggers the fallback, so {"taskId":"42"} yields
            // 42.
            String taskid = jsonObject.optString("taskid");
            if (taskid == null || "".equals(taskid)) {
                taskid = jsonObject.optString("taskId");
            }
            String amount = jsonObject.optString("amount");
            // optBoolean defaults to false, so the page stays open unless removeTop is true.
            Boolean removeTop = jsonObject.optBoolean("removeTop");
            Bundle bundle = new Bundle();
            bundle.putString("task_id", taskid);
            PayProxy payProxy = new PayProxy(AgreementBridgeWebActivity.this);
            // Starts the payment through goToHeposit with only the task id filled in. The other
            // arguments are null, 0 and "0".
            payProxy.goToHeposit(taskid,null,null,0,"0",null);
            if (removeTop) {
                // Finishing right after the payment starts takes this page off the back stack when
                // the page asks for it.
                AgreementBridgeWebActivity.this.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows realName step for step but calls updateVerifyStart. It is reached when the page
     * sends isUpdate true.
     */
    private void updateRealName() {
        if (UserCache.getInstance().getUser() != null) {
            checkPermission(Manifest.permission.READ_SMS, new ZbjBaseActivity.OnPermissionCheckCallback() {
                @Override
                public void onGrant() {
                    try {
                        FaceUtils.configEnv();
                        ZBJFace.getInstance().updateVerifyStart(AgreementBridgeWebActivity.this, Config.REAL_NAME_APP_ID,
                                URLDecoder.decode(UserCache.getInstance().getUserkey(), "UTF-8"),
                                UserCache.getInstance().getUser().getMobile(), DFPstr, true, new IFaceCallBack() {
                                    public boolean onSubmitBindPhone() {
                                        return false;
                                    }

                                    @Override
                                    public boolean onSubmitLive() {
                                        return false;
                                    }

                                    @Override
                                    public boolean onSubmitIdDetail() {
                                        return false;
                                    }

                                    @Override
                                    public boolean onSubmitIdCard() {
                                        return false;
                                    }

                                    @Override
                                    public void onSuccess() {
                                        // Tells the page that the update succeeded by calling its
                                        // faceDetectCallBack function.
                                        webView.loadUrl("javascript:faceDetectCallBack()");
                                    }

                                    @Override
                                    public void onSessionIDInvalid() {
                                        showTip("实名认证失败");
                                    }

                                    @Override
                                    public void onFailed(int i) {
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

}
