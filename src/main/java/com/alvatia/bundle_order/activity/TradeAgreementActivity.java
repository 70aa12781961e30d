/*
 * Shows a task's trade agreement in a web view and, when the launching intent asks for it, a
 * button to sign it. Signing goes through a confirm dialog and TaskLogic; on success the activity
 * sets result code 6, reloads the page and hides the button. WebProxy loads the page, passes page
 * messages to handleWeb and asks openFileChooserImplForAndroid5 for files. The chosen file comes
 * back through onActivityResult and onReceiveValue. The pending web file callback is the state
 * shared by these steps, and each path clears it after answering once.
 */
package com.alvatia.bundle_order.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.photoselector.R;
import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSeletorDialog;
import com.tencent.smtt.sdk.ValueCallback;
import com.tendcloud.tenddata.TCAgent;
import com.telnoren.platform.af.JavaBaseResponse;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.web.WebProxy;
import com.telnoren.platform.web.bridge.FileChooseListener;
import com.telnoren.platform.widget.ProgressWebView;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.logic.TaskLogic;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.log.ZbjLog;
import com.alvatia.net.ZbjDataCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import org.json.JSONException;
import org.json.JSONObject;

public class TradeAgreementActivity extends BaseActivity implements WebProxy.IZBJWebListener {
    /**
     * Tag under which handleWeb logs incoming messages and JSON errors.
     */
    private static final String TAG = TradeAgreementActivity.class.getSimpleName();
    public static final String TASK_ID = "task_id";
    public static final String AGREE_ID = "agree_id";
    public static final String OPTION = "option"; //false 不显示按钮，true 显示确认按钮
    private ProgressWebView mWebView;
    /**
     * Reply callbacks are looked up in handleWeb by each message's "token"; a reply with no
     * callback under its token is dropped.
     */
    private Map<String, Handler.Callback> callbacks = new HashMap();
    private TaskLogic taskLogic;
    private WebProxy mWebProxy;
    private RelativeLayout optionLayout;
    /**
     * Pending answer for the page's file request. It holds at most one request and is set to null
     * after answering, so later results find nothing to answer.
     */
    public ValueCallback<Uri[]> mUploadMessageForAndroid5;
    private PhotoSeletorDialog photoSeletorDialog;

    @TargetApi(Build.VERSION_CODES.M)
    private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        mUploadMessageForAndroid5 = uploadMsg;
        // Cancelling the dialog answers the page with an empty array and clears the pending
        // callback, so the page is not left waiting.
        photoSeletorDialog = new PhotoSeletorDialog(this, 3, new PhotoSeletorDialog.onSelectCallBack() {
            @Override
            public void cancel() {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[0]);
                mUploadMessageForAndroid5 = null;
            }
        });
        photoSeletorDialog.setCanceledOnTouchOutside(false);
        // On M and above, the dialog opens only from onFinish, after camera and storage are
        // granted. onClose, once a permission is turned down, answers the page with no file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<PermissionItem> permissions = new ArrayList<>();
            permissions.add(new PermissionItem(Manifest.permission.CAMERA, "相机", R.drawable.permission_ic_camera));
            permissions.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储", R.drawable.permission_ic_storage));
            HiPermission.create(this)
                    .title("使用此功能需要开启相机和存储权限")
                    .permissions(permissions)
                    .checkMutiPermission(new PermissionCallback() {
                        @Override
                        public void onClose() {
                            onReceiveValue(null);
                        }

                        @Override
                        public void onFinish() {
                            //到这里已经获取到权限
                            photoSeletorDialog.show();
                        }

                        @Override
                        public void onDeny(String permission, int position) {

                        }

                        @Override
                        public void onGuarantee(String permission, int position) {

                        }
                    });
        } else {
            photoSeletorDialog.show();
        }
    }


    /**
     * Answers the pending file request with the single uri, or with an empty array when uri is
     * null. When no request is pending it does nothing, so repeated or late results are harmless.
     */
    private void onReceiveValue(Uri uri) {

        if (mUploadMessageForAndroid5 != null) {
            if (uri != null) {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{uri});
            } else {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
            }
            mUploadMessageForAndroid5 = null;
        }
    }

    /**
     * The camera photo path is held by the dialog, so this is null if no chooser dialog was ever
     * created.
     */
    private String getImgPath() {
        if (photoSeletorDialog == null) {
            return null;
        } else {
            return photoSeletorDialog.getImgPath();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.alvatia.client.R.layout.activity_trade_agreement);
        taskLogic = new TaskLogic(this);
        initTopBar();
        // The proxy is built and initWeb is called on the web view before any URL is set on it.
        mWebProxy = new WebProxy(this, null, this, new FileChooseListener() {
            @Override
            public void getFile(ValueCallback<Uri[]> uploadMsg) {
                openFileChooserImplForAndroid5(uploadMsg);
            }
        });
        mWebProxy.setWebListener(this);
        mWebView = findViewById(com.alvatia.client.R.id.webview_main);
        optionLayout = findViewById(com.alvatia.client.R.id.option);
        mWebProxy.initWeb(mWebView);
        Bundle bundle = getIntent().getExtras();
        // Without extras there is no task or agreement id, so the screen leaves at once; the
        // return keeps the rest of setup from running.
        if (bundle == null) {
            onBackPressed();
            return;
        }
        final String agree_id = bundle.getString(AGREE_ID);
        final String taskid = bundle.getString(TASK_ID);
        // getBoolean yields false when the extra is absent, so the sign button stays hidden by
        // default.
        boolean option = bundle.getBoolean(OPTION);
        optionLayout.setVisibility(View.GONE);
        if (option) {
            optionLayout.setVisibility(View.VISIBLE);
            optionLayout.findViewById(com.alvatia.client.R.id.trade_agree).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    showConfirmDialog(Settings.resources.getString(com.alvatia.client.R.string.confirm_the_signing_of_the_agreement), Settings.resources.getString(com.alvatia.client.R.string.transaction_agreement_signed_by_you_and_the), Settings.resources.getString(com.alvatia.client.R.string.cancel), Settings.resources.getString(com.alvatia.client.R.string.foot_sure), null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            taskLogic.doAgreeXieyi(taskid, agree_id, new ZbjDataCallBack<JavaBaseResponse>() {
                                @Override
                                public void onComplete(int i, JavaBaseResponse o, String s) {
                                    // Only code 0 counts as signed. setResult(6) reports the
                                    // signing to the caller while the screen stays open on the
                                    // reloaded page.
                                    if (i == 0) {
                                        setResult(6);
                                        mWebView.reload();
                                        optionLayout.setVisibility(View.GONE);
                                    }
                                }
                            }, true);
                        }
                    });
                }
            });
        }
        // The current time in the "_" parameter makes each load's URL distinct. For example, task
        // id 42 at millis 1000 gives ".../api/agreement/do-14-tid-42.html?tab=1&_=1000&from=app";
        // a missing task id appears as "null".
        String url = Config.TASK_URL + "api/agreement/do-14-tid-" + taskid + ".html?tab=1&_=" + System.currentTimeMillis() + "&from=app";
        mWebProxy.setUrl(url);
        // With no cached user or an empty token, the URL is passed to interceptUrl; a user with a
        // token goes through refresh instead.
        if (UserCache.getInstance().getUser() == null || TextUtils.isEmpty(UserCache.getInstance().getUser().getToken())) {
            mWebProxy.interceptUrl(mWebView, url);
        } else {
            mWebProxy.refresh();
        }
    }

    @Override
    protected void onDestroy() {
        // The proxy is torn down before super.onDestroy runs.
        mWebProxy.destroty();
        super.onDestroy();
    }

    private void initTopBar() {
        findViewById(com.alvatia.client.R.id.back_btn_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void handleWeb(String param) {
        ZbjLog.i(TAG, "handleWeb input: " + param);
        try {
            JSONObject json = new JSONObject(param);
            // Messages with an empty or missing "name" are replies: their "ret" value is packed
            // into a Message under the key "ret" and handed to the callback registered under
            // "token". Named messages carry a "param" object; only "nav" with "to" equal to
            // "login" has an effect, opening the login flow.
            String flag = json.optString("token", "");
            String event = json.optString("name", "");
            if ("".equals(event)) {
                // A reply without "ret", or a named message without "param", throws JSONException;
                // it is caught below, logged and otherwise ignored.
                String result = json.getString("ret");
                Bundle bundle = new Bundle();
                bundle.putString("ret", result);
                Message msg = new Message();
                msg.setData(bundle);
                Handler.Callback callback = callbacks.get(flag);
                if (callback != null) {
                    callback.handleMessage(msg);
                }
            } else {
                JSONObject paramJson = json.getJSONObject("param");
                if ("nav".equals(event)) {
                    String option = paramJson.optString("to");
                    if ("login".equals(option)) {
                        showLogin();
                    }
                }
            }
        } catch (JSONException e) {
            ZbjLog.e(TAG, e.toString());
        }
    }

    private void showLogin() {
        LoginMgr mLogin = new LoginMgr();
        mLogin.login(this);
    }

    @Override
    public void onPageStarted(String url) {

    }

    @Override
    public void onPageFinished() {

    }

    @Override
    public void onPageLoadError() {

    }

    @Override
    public void getTitle(String title) {

    }

    @Override
    public void onLoadErorr501(String url, Map sPara) {
        // Reports the failed URL and its parameters through TCAgent as an "onLoadErorr501" event.
        TCAgent.onEvent(this, "onLoadErorr501", url, sPara);

    }

    @Override
    public void onTitleBarVisible(boolean visible) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code arrives here. Codes other than the two photo ones answer the pending
        // request with no file, which does nothing when no request is pending.
        if (requestCode == PhotoSeletorDialog.PTOTO_SELETOR_FROM_ALBUM) {
            // When the album returns no extras, the page gets an empty answer.
            if (data != null && data.getExtras() != null) {
                List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
                // Only the first photo is sent, because the loop returns after one pass.
                for (PhotoModel model : photos
                ) {
                    onReceiveValue(Uri.fromFile(new File(model.getOriginalPath())));
                    return;
                }
            } else {
                onReceiveValue(null);
            }
        } else if (requestCode == PhotoSeletorDialog.PTOTO_SELETOR_FROM_CAMERA) {
            String imgPath = getImgPath();
            // The camera result is read from the path the dialog kept, not from data; an empty
            // path shows a toast and answers with no file.
            if (!TextUtils.isEmpty(imgPath)) {
                onReceiveValue(Uri.fromFile(new File(imgPath)));
            } else {
                ZbjToast.show(this, getString(com.alvatia.client.R.string.data_exception_please_try_again_later));
                onReceiveValue(null);
            }
        } else {
            onReceiveValue(null);
        }
    }


}
