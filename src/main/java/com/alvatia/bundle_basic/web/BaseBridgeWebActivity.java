package com.alvatia.bundle_basic.web;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSeletorDialog;
import com.tencent.smtt.sdk.ValueCallback;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.web.WebProxy;
import com.telnoren.platform.widget.ProgressWebView;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_order.utils.FileUploadTools;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.container.ZbjContainer;
import com.alvatia.log.ZbjLog;
import com.alvatia.widget.GerenalTitleView;

import java.io.Serializable;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A web page with the app's web setup (WebProxy) and its JS bridge under a general title bar. It
 * loads the "url" extra with the "title" extra as its title; "isbreak" sends a guest to login
 * first. The bridge messages come to handleWeb; the JS callback names the page hands in are kept
 * in the ...FunctionName fields and called with webView.loadUrl("javascript:" + name + "()")
 * when the native screen they wait for returns.
 */
public class BaseBridgeWebActivity extends BaseActivity implements WebProxy.IZBJWebListener, BridgeInterface {
    public static final String KEY_TITLE = "title";
    public static final String KEY_URL = "url";
    public static final String KEY_IS_BREAK = "isbreak";

    /** Request codes the native screens opened from the page return with. */
    protected static final int REQUEST_CREATE_WEB_VIEW = 9;
    protected static final int REQUEST_DETAIL_TASK = 10;
    protected static final int REQUEST_COMPLETE_TASK = 11;
    protected static final int REQUEST_ADD_TASK = 12;
    protected static final int REQUEST_FILE_BOX = 14;
    protected static final int REQUEST_EVALUATE = 15;
    protected static final int REQUEST_LOGIN = 5701;
    protected static final int REQUEST_PAY = 10001;
    protected static final int REQUEST_FILE_UPLOAD = 10002;

    private static final String TAG = "Bridge";

    protected ProgressWebView webView;
    protected GerenalTitleView titleView;
    protected LinearLayout webViewLayout;
    protected WebProxy mWebProxy;
    /** Camera/album selector of the last pick; the camera result is read back from it. */
    protected PhotoSeletorDialog photoSeletorDialog;
    /** Uploads the picked pictures; each stored path goes to picUploadFunctionName. */
    protected FileUploadTools photoUploadTools;
    /** The file chooser callback of the page's file input. */
    protected ValueCallback<Uri[]> mUploadMessageForAndroid5;
    /** Replies of the page to native calls, by token. */
    protected Map<String, Handler.Callback> callbacks = new HashMap<>();
    /** The page asked to show its own "more" menu (topBarShowMore). */
    protected boolean isWebMore;
    protected String mTitle;
    /** Order and work the page's contract upload is for. */
    protected String mTaskId;
    protected String mWorkId;

    /** JS callback names handed in by the page. */
    protected String menuFunctionName;
    protected String createWebViewFunctionName;
    protected String skipNativeOrderFunctionName;
    protected String detailTaskFunctionName;
    protected String completeFunctionName;
    protected String addTaskFunctionName;
    protected String payFunctionName;
    protected String agreementFunctionName;
    protected String fileFunctionName;
    protected String evalFunctionName;
    protected String invoiceFunctionName;
    protected String fileUploadFunctionName;
    protected String picUploadFunctionName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_bridge_web);
        titleView = (GerenalTitleView) findViewById(R.id.gerenal_title_view);
        webViewLayout = (LinearLayout) findViewById(R.id.webViewLayout);
        webView = (ProgressWebView) findViewById(R.id.webView1);
        mWebProxy = new WebProxy(this, new BuyerWebJumpProxy(), this, this::openFileChooserImplForAndroid5);
        mWebProxy.initWeb(webView);
        titleView.getMoreView().setVisibility(View.GONE);
        titleView.getMoreView().setOnClickListener(v -> {
            if (isWebMore && !TextUtils.isEmpty(menuFunctionName)) {
                webView.loadUrl("javascript:" + menuFunctionName + "()");
            }
        });
        photoUploadTools = new FileUploadTools(this, new FileUploadTools.FileUploadListener() {
            @Override
            public void onUploadFailed(String message) {
                mHandler.post(() -> showTip(message));
            }

            @Override
            public void onUpdateProgress(double d) {
            }

            @Override
            public void onUploadSuccess(String localPath, String netPath) {
                mHandler.post(() -> webView.loadUrl("javascript:" + picUploadFunctionName + "(" + JSONObject.quote(netPath) + ")"));
            }
        }, this);

        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }
        mTitle = bundle.getString(KEY_TITLE);
        if (!TextUtils.isEmpty(mTitle)) {
            titleView.getTitleView().setText(mTitle);
        }
        String url = bundle.getString(KEY_URL);
        ZbjLog.d(TAG, "----->url:" + url);
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        mWebProxy.setUrl(url);
        if (isLogin()) {
            mWebProxy.refresh();
        } else if (bundle.getBoolean(KEY_IS_BREAK, false)) {
            Bundle loginBundle = new Bundle();
            loginBundle.putInt("from", REQUEST_LOGIN);
            ZbjContainer.getInstance().goBundle(this, "login", loginBundle, REQUEST_LOGIN);
        } else {
            mWebProxy.interceptUrl(webView, url);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.resumeTimers();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebProxy != null) {
            webViewLayout.removeView(webView);
            mWebProxy.destroty();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOGIN && isLogin()) {
            mWebProxy.refresh();
        }
    }

    private boolean isLogin() {
        return UserCache.getInstance().getUser() != null && !TextUtils.isEmpty(UserCache.getInstance().getUser().getToken());
    }

    /************************************ WebProxy.IZBJWebListener ************************************/

    @Override
    public void getTitle(String title) {
        // A title given by the opener stays; otherwise the page's own title is shown.
        if (TextUtils.isEmpty(mTitle) && !TextUtils.isEmpty(title)) {
            titleView.getTitleView().setText(title);
        }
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
    public void onTitleBarVisible(boolean visible) {
        titleView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * A message without a name is the page's reply to a native call, handed to the callback stored
     * under its token; the named ones this page takes are the title bar and exit.
     */
    @Override
    public void handleWeb(String message) {
        try {
            JSONObject json = new JSONObject(message);
            String token = json.optString("token", "");
            String name = json.optString("name", "");
            if ("".equals(name)) {
                Handler.Callback callback = callbacks.get(token);
                if (callback != null) {
                    Message msg = new Message();
                    Bundle data = new Bundle();
                    data.putString("ret", json.optString("ret", ""));
                    msg.setData(data);
                    callback.handleMessage(msg);
                }
                return;
            }
            JSONObject param = json.getJSONObject("param");
            if ("nav".equals(name) && "login".equals(param.optString("to"))) {
                showLogin();
            } else if ("topBarShowMore".equalsIgnoreCase(name)) {
                menuFunctionName = param.optString("callByNativeTopBarShowMore");
                isWebMore = true;
                titleView.getMoreView().setVisibility(View.VISIBLE);
            } else if ("hideNavigationBar".equalsIgnoreCase(name)) {
                titleView.setVisibility(View.GONE);
            } else if ("showNavigationBar".equalsIgnoreCase(name)) {
                titleView.setVisibility(View.VISIBLE);
            } else if ("exit".equals(name)) {
                finish();
            }
        } catch (JSONException e) {
            ZbjLog.e(TAG, e.toString());
        }
    }

    /************************************ 页面调用的原生功能 ************************************/

    /** Logs in a guest; a user already logged in gets the page reloaded with the login. */
    protected void showLogin() {
        if (isLogin()) {
            mWebProxy.refresh();
        } else {
            new LoginMgr().login(this);
        }
    }

    /** The page's search: keywords (URL-encoded) searched among shops, services or everything. */
    protected void goSearchByKewords(JSONObject param) {
        StringBuilder sb = new StringBuilder();
        JSONArray keywords = param.optJSONArray("keywords");
        String name = URLDecoder.decode(param.optString("title"));
        String type = URLDecoder.decode(param.optString("type"));
        int len = keywords == null ? 0 : keywords.length();
        for (int i = 0; i < len; i++) {
            sb.append(URLDecoder.decode(keywords.optString(i)));
            if (i != len - 1) {
                sb.append(" ");
            }
        }
        Bundle bundle = new Bundle();
        if ("shop".equalsIgnoreCase(type)) {
            bundle.putString("TAG", sb.toString());
            bundle.putString("TITLE", name);
            ZbjContainer.getInstance().goBundle(this, "shop_list", bundle);
        } else if ("service".equalsIgnoreCase(type)) {
            bundle.putString("TAG", sb.toString());
            bundle.putString("TITLE", name);
            ZbjContainer.getInstance().goBundle(this, "service_list", bundle);
        } else if ("all".equalsIgnoreCase(type)) {
            bundle.putString("word", sb.toString());
            bundle.putString("name", name);
            ZbjContainer.getInstance().goBundle(this, "search_tab", bundle);
        }
    }

    /** 查看需求详情: returns with REQUEST_DETAIL_TASK. */
    protected void skipOrderDetailActivity(String taskId, BaseTaskInfo taskInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        bundle.putSerializable("taskInfo", taskInfo);
        ZbjContainer.getInstance().goBundle(this, "order_detail", bundle, REQUEST_DETAIL_TASK);
    }

    /** 完善需求: returns with REQUEST_COMPLETE_TASK. */
    protected void skipEditOrderActivity(String taskId, BaseTaskInfo taskInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        bundle.putSerializable("taskInfo", taskInfo);
        ZbjContainer.getInstance().goBundle(this, "editor_demand", bundle, REQUEST_COMPLETE_TASK);
    }

    /** 补充说明: returns with REQUEST_ADD_TASK. */
    protected void skipAddRequirementActivity(String taskId) {
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        ZbjContainer.getInstance().goBundle(this, "add_requirement", bundle, REQUEST_ADD_TASK);
    }

    /** 文件柜 of the order and work: returns with REQUEST_FILE_BOX. */
    protected void openFileManager(String taskId, String workId) {
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        bundle.putString("workid", workId);
        ZbjContainer.getInstance().goBundle(this, "files_explorer", bundle, REQUEST_FILE_BOX);
    }

    /**
     * Pays with the pay SDK parameters the page hands in (a JSON object), on the pay page's web
     * order path. With forResult the pay page returns with REQUEST_PAY, so payFunctionName is
     * called back.
     */
    protected void convertSdkParam(String payJson, boolean forResult) {
        Bundle bundle = new Bundle();
        bundle.putString("WebOrder", payJson);
        ZbjContainer.getInstance().goBundle(this, "pay", bundle, forResult ? REQUEST_PAY : -1);
    }

    /** 选择合同: the contract pictures are taken or picked; updateAgreement gets the result. */
    protected void uploadSelectAgreementDialog() {
        photoSeletorDialog = new PhotoSeletorDialog(this, 10);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission(Manifest.permission.CAMERA, new ZbjBaseActivity.OnPermissionCheckCallback() {
                @Override
                public void onGrant() {
                    photoSeletorDialog.show();
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            photoSeletorDialog.show();
        }
    }

    /**
     * The contract pictures (91 camera, read back from the selector; 92 album, the "photos" list)
     * go to the contract upload page of mTaskId/mWorkId.
     */
    @SuppressWarnings("unchecked")
    protected void updateAgreement(int requestCode, Intent data) {
        List<PhotoModel> photos = null;
        if (requestCode == 91) {
            if (photoSeletorDialog == null || TextUtils.isEmpty(photoSeletorDialog.getImgPath())) {
                return;
            }
            photos = new ArrayList<>(1);
            photos.add(new PhotoModel(photoSeletorDialog.getImgPath()));
        } else if (requestCode == 92) {
            if (data == null || data.getExtras() == null) {
                return;
            }
            photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
        }
        if (photos == null || photos.isEmpty()) {
            ZbjToast.show(this, "对不起，合同数据错误");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("taskId", mTaskId);
        bundle.putString("worksId", mWorkId);
        bundle.putSerializable("photos", (Serializable) photos);
        ZbjContainer.getInstance().goBundle(this, "upload_contract", bundle);
    }

    /**
     * Opens a link of the page in a new order web page. Takes the link itself, or a bridge message
     * (or its param) holding it under "url".
     */
    protected void goToDetail(String data) {
        String url = data;
        try {
            JSONObject json = new JSONObject(data);
            JSONObject param = json.optJSONObject("param");
            url = (param != null ? param : json).optString("url", "");
        } catch (JSONException e) {
            // not JSON: the link itself
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, url);
        bundle.putBoolean(KEY_IS_BREAK, false);
        ZbjContainer.getInstance().goBundle(this, "ten_order_web", bundle);
    }

    /** 评价卖家: returns with REQUEST_EVALUATE, then evalFunctionName is called back. */
    @Override
    public void evaluateSeller(String data) {
        try {
            JSONObject param = new JSONObject(data);
            evalFunctionName = param.optString("ODCallback");
            Bundle bundle = new Bundle();
            bundle.putString("taskId", param.optString("taskId", ""));
            bundle.putString("workId", param.optString("workId", ""));
            bundle.putString("name", param.optString("name", ""));
            bundle.putString("face", param.optString("face", ""));
            bundle.putString("title", param.optString("title", ""));
            ZbjContainer.getInstance().goBundle(this, "eval", bundle, REQUEST_EVALUATE);
        } catch (JSONException e) {
            ZbjLog.e(TAG, e.toString());
        }
    }

    /** 图片上传: the picked pictures are uploaded by photoUploadTools. */
    @Override
    public void picUpload(String data) {
        try {
            JSONObject param = new JSONObject(data);
            picUploadFunctionName = param.optString("ODCallback");
            photoSeletorDialog = new PhotoSeletorDialog(this, param.optInt("maxCount", 9));
            photoSeletorDialog.show();
        } catch (JSONException e) {
            ZbjLog.e(TAG, e.toString());
        }
    }

    /** 文件上传: a file picked from the system chooser; returns with REQUEST_FILE_UPLOAD. */
    @Override
    public void fileUpload(String data) {
        try {
            fileUploadFunctionName = new JSONObject(data).optString("ODCallback");
        } catch (JSONException e) {
            ZbjLog.e(TAG, e.toString());
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_FILE_UPLOAD);
    }

    /************************************ 网页选择文件 ************************************/

    private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        mUploadMessageForAndroid5 = uploadMsg;
        photoSeletorDialog = new PhotoSeletorDialog(this, 3, new PhotoSeletorDialog.onSelectCallBack() {
            @Override
            public void cancel() {
                onReceiveValue(null);
            }
        });
        photoSeletorDialog.setCanceledOnTouchOutside(false);
        photoSeletorDialog.show();
    }

    /** Hands the chosen file (or none) to the page's file input. */
    protected void onReceiveValue(Uri uri) {
        if (mUploadMessageForAndroid5 != null) {
            mUploadMessageForAndroid5.onReceiveValue(uri != null ? new Uri[]{uri} : new Uri[]{});
            mUploadMessageForAndroid5 = null;
        }
    }

    /** The picture the camera of the last selector took. */
    protected String getImgPath() {
        return photoSeletorDialog == null ? null : photoSeletorDialog.getImgPath();
    }
}
