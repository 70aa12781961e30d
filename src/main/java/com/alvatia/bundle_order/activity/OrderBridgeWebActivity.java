/*
 * Hosts an order web page and turns bridge messages from its JavaScript into native screens,
 * dialogs and uploads, then reports back by loading "javascript:<name>()" into webView. handleWeb
 * parses each JSON message. A message without a name is a reply that is routed to the callback
 * stored under its token. A named message usually stores the param's ODCallback function name in
 * an inherited field and then starts a native action. onActivityResult later maps the request code
 * back to the matching stored name. The native order detail case uses callback_code, checked in
 * onResume, in place of a request code. Photo and file results are uploaded, or passed to
 * onReceiveValue.
 */
package com.alvatia.bundle_order.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.github.mzule.activityrouter.router.Routers;
import com.photoselector.model.PhotoModel;
import com.alvatia.bundle_basic.private_contact.proxy.ContactProxy;
import com.alvatia.bundle_basic.web.BaseBridgeWebActivity;
import com.alvatia.bundle_order.proxy.OrderInfoProxy;
import com.alvatia.bundle_order.utils.FileUploadTools;
import com.alvatia.bundle_server.model.RequestConfirmModel;
import com.alvatia.client.R;
import com.alvatia.log.ZbjLog;
import com.alvatia.utils.FileUri2PathUtils;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderBridgeWebActivity extends BaseBridgeWebActivity {

    /**
     * Marker put into callback_code when the native order detail screen is opened, so onResume
     * knows to call skipNativeOrderFunctionName.
     */
    private final int CALLBACK_SKIP_NATIVE_ORDER=1;  //跳转任务详情页面并回调的code
    /**
     * Zero means no callback is pending. Only the native_order branch sets it, and onResume clears
     * it.
     */
    private int callback_code=0;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override protected void onResume() {
        super.onResume();
        if(callback_code == CALLBACK_SKIP_NATIVE_ORDER){
            // Cleared before loadUrl so that later resumes do not call the same JS function again.
            callback_code = 0;
            webView.loadUrl("javascript:"+skipNativeOrderFunctionName +"()");
        }
    }

    @Override public void handleWeb(String str) {
        try {
            // A message carries token, name, param (a JSON object) and, for replies, ret.
            JSONObject jsonObject = new JSONObject(str);
            String token = jsonObject.optString("token", "");
            String name = jsonObject.optString("name", "");
            ZbjLog.e("Bridge", str);
            // A missing or empty name marks a reply to an earlier native call. ret is wrapped in a
            // Bundle and sent to the handler kept under token. Any exception here, such as a null
            // lookup for an unknown token, is swallowed.
            if ("".equals(name)) {
                try {
                    String ret = jsonObject.optString("ret", "");
                    Bundle bundle = new Bundle();
                    bundle.putString("ret", ret);
                    Message msg = new Message();
                    msg.setData(bundle);
                    callbacks.get(token).handleMessage(msg);
                } catch (Exception e) {
                }
            } else {
                // getJSONObject throws JSONException when param is absent. The catch at the end
                // logs it, so a named message without param triggers nothing.
                JSONObject param = jsonObject.getJSONObject("param");
                // This login check is a separate if that runs before the chain below. "nav"
                // matches no branch of that chain.
                if ("nav".equals(name) && "login".equals(param.optString("to"))) {
                    showLogin();
                }
                if ("search".equals(name)) {
                    goSearchByKewords(param);
                } else if ("topBarShowMore".equalsIgnoreCase(name)) {
                    // Remembers the page's handler for the top bar more button, and isWebMore
                    // marks the menu as web-driven.
                    menuFunctionName = param.optString("callByNativeTopBarShowMore");
                    isWebMore = true;
                } else if ("hideNavigationBar".equalsIgnoreCase(name)) {
                    // 隐藏导航
                    titleView.setVisibility(View.GONE);
                } else if ("showNavigationBar".equalsIgnoreCase(name)) {
                    // 显示导航
                    titleView.setVisibility(View.VISIBLE);
                    // The native more button shows only when isNativeMore is true. A missing key
                    // reads as false and hides it.
                    if (param.optBoolean("isNativeMore")) {
                        titleView.getMoreView().setVisibility(View.VISIBLE);
                    } else {
                        titleView.getMoreView().setVisibility(View.GONE);
                    }
                } else if ("exit".equals(name)) {
                    // 关闭
                    this.onBackPressed();
                } else if ("createNewWebView".equals(name)) {
                    // The stored createWebViewFunctionName is invoked by the requestCode 9 branch
                    // of onActivityResult. skipWebOrder receives that same 9.
                    String targetPath = param.optString("tabUrl");
                    createWebViewFunctionName = param.optString("ODCallback");
                    new OrderInfoProxy().skipWebOrder(targetPath, 9);
                } else if ("native_order".equals(name)) {    //跳到原生任务详情页面
                    skipNativeOrderFunctionName = param.optString("ODCallback");
                    String taskId = param.optString("taskId", "");
                    new OrderInfoProxy().goOrderDetail(taskId);
                    // Set after goOrderDetail so that the next onResume, on coming back, calls the
                    // JS callback.
                    callback_code = CALLBACK_SKIP_NATIVE_ORDER;
                } else if ("requirementDetail".equals(name)) {
                    // 查看需求详情
                    detailTaskFunctionName = param.optString("ODCallback");
                    // detailTaskFunctionName is read back in the requestCode 10 branch of
                    // onActivityResult. A missing taskId becomes "".
                    skipOrderDetailActivity(param.optString("taskId", ""), null);
                } else if ("completeRequirement".equals(name)) {
                    // 完善需求
                    completeFunctionName = param.optString("ODCallback");
                    // completeFunctionName is invoked by the requestCode 11 branch.
                    skipEditOrderActivity(param.optString("taskId", ""), null);
                } else if ("appendRequirement".equals(name)) {
                    // 补充说明
                    addTaskFunctionName = param.optString("ODCallback");
                    // addTaskFunctionName is invoked by the requestCode 12 branch.
                    skipAddRequirementActivity(param.optString("taskId", ""));
                } else if ("contactIM".equals(name)) { //联系卖家
                    contactSellerByIM(param.toString());
                } else if ("payMoney".equals(name)) {
                    // 付款
                    payFunctionName = param.optString("ODCallback");
                    String payJson = param.optString("payJson");
                    // Only a non-empty payJson reaches convertSdkParam. payFunctionName is called
                    // from the requestCode 10001 branch.
                    if (payJson != null && !("".equals(payJson)) && !TextUtils.isEmpty(payJson)) {
                        convertSdkParam(payJson, true);
                    }
                } else if ("uploadingContract".equals(name)) {
                    // 上传合同
                    agreementFunctionName = param.optString("ODCallback");
                    // taskId and workId are kept in the shared fields mTaskId and mWorkId before
                    // the contract dialog opens. The callback name fires in the requestCode 13
                    // branch.
                    mTaskId = param.optString("taskId", "");
                    mWorkId = param.optString("workId", "");
                    uploadSelectAgreementDialog();
                } else if ("lookFileBox".equals(name)) {
                    // 文件柜
                    fileFunctionName = param.optString("ODCallback");
                    // fileFunctionName is invoked by the requestCode 14 branch. Missing ids are
                    // passed as "".
                    openFileManager(param.optString("taskId", ""),
                            param.optString("workId", ""));
                } else if ("evaluate".equals(name)) {
                    // 评价卖家
                    evaluateSeller(param.toString());
                } else if ("invoiceInformation".equals(name)) {
                    // 发票信息
                    openInvoice(param.toString());
                } else if ("shopDetail".equals(name)) {
                    // 店铺详情
                    shop(param.toString());
                } else if ("goBackOrderPage".equals(name)) {
                    String taskId = param.optString("taskId", "");
                    // Opens the order detail for taskId and then closes this page.
                    new OrderInfoProxy().goOrderDetail(taskId); //跳转到对应的订单详情
                    this.onBackPressed();
                } else if ("goPublishTask".equals(name)) {
                    pubDemand(param.toString());
                } else if ("goToDetail".equals(name)) {
                    // Unlike the other branches, this passes the whole raw message str and not
                    // just param.
                    goToDetail(str);
                } else if ("picStorage".equals(name)) {
                    // 图片
                    picStorage(param.toString());
                } else if ("picUpload".equals(name)) {
                    picUpload(param.toString());
                } else if ("voiceUpload".equals(name)) {
                    //语音
                    voiceUpload(param.toString());
                } else if ("fileUpload".equals(name)) {
                    // 文件
                    fileUpload(param.toString());
                } else if ("contactPrivacy".equals(name)) { //联系客服-隐私号
                    String shopId = param.optString("shopId", "");
                    // Type 1 with the shop id, passed together with 7 to the contact dialog. A
                    // 50008 result comes back in the last branch of onActivityResult.
                    RequestConfirmModel requestConfirmModel=new RequestConfirmModel();
                    requestConfirmModel.setType(1);
                    requestConfirmModel.setmShopId(shopId); //店铺ID
                    new ContactProxy(this).showContastPhoneForDeal(7,requestConfirmModel,null);
                }
            }
        } catch (JSONException e) {
            // A malformed message, or a named one without param, ends here and is only logged.
            ZbjLog.e("Bridge", e.toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both 91 and 92 refresh the contract list, and updateAgreement receives the code to tell
        // them apart.
        if (requestCode == 91) {
            // 直接更新合同列表
            updateAgreement(requestCode, data);
        } else if (requestCode == 92) {
            // 更新合同列表
            updateAgreement(requestCode, data);
        } else if(requestCode == 94){
            // No extras means nothing was picked, so there is nothing to upload.
            if(data == null || data.getExtras() == null) return;
            List<PhotoModel> photos=(List<PhotoModel>)data.getExtras().getSerializable("photos");
            // Every picked photo is uploaded in turn from its original path. For example, three
            // picks start three upload2Qiniu calls.
            for(PhotoModel photo : photos){
                String path = photo.getOriginalPath();
                photoUploadTools.upload2Qiniu(path);
            }
        }else if (requestCode == 93) {
            // For a camera capture, the path comes from the dialog. The upload is skipped when
            // there is no dialog, the path is empty, or no file was written.
            if(null == photoSeletorDialog)
                return;
            if(TextUtils.isEmpty(photoSeletorDialog.getImgPath()))
                return;

            File file = new File(photoSeletorDialog.getImgPath());
            if(!file.exists()) return;
            String path = photoSeletorDialog.getImgPath();
            photoUploadTools.upload2Qiniu(path);
        } else if (requestCode == 80) {
            if (data != null && data.getExtras() != null) {
                // The return inside the loop means that only the first selected photo is handed
                // back. An empty list falls through to onReceiveValue(null).
                List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
                // only the first selected photo is handed back
                for(PhotoModel photo : photos){
                    onReceiveValue(Uri.fromFile(new File(photo.getOriginalPath())));
                    return;
                }
                onReceiveValue(null);
            } else {
                // A pick without data still answers onReceiveValue, with null.
                onReceiveValue(null);
            }
        } else if (requestCode == 81) {
            // A camera result for the page's file input. An empty path shows an error tip and
            // answers null.
            String imgPath = getImgPath();
            if (!TextUtils.isEmpty(imgPath)){
                onReceiveValue(Uri.fromFile(new File(imgPath)));
            } else {
                showTip(getString(R.string.data_exception_please_try_again_later));
                onReceiveValue(null);
            }
        } else if (requestCode == 10002) {
            if (resultCode == RESULT_OK) {
                Uri uri = data.getData();
                String path = null;
                // Above KITKAT the path is resolved with getPath, and otherwise with
                // getRealPathFromURI.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                    path = FileUri2PathUtils.getPath(this, uri);
                } else {
                    path = FileUri2PathUtils.getRealPathFromURI(this, uri);
                }
                FileUploadTools mFileUploadTools = new FileUploadTools(this, new FileUploadTools.FileUploadListener() {
                    @Override
                    public void onUploadFailed(String message) {
                        // hideLoading is posted through mHandler rather than called directly from
                        // the listener.
                        mHandler.post(()-> hideLoading());
                    }

                    @Override
                    public void onUpdateProgress(double percent) {

                    }

                    @Override
                    public void onUploadSuccess(String localPath, String netPath) {
                        // Passes netPath to the page's fileUploadFunctionName after a successful
                        // upload.
                        webView.loadUrl("javascript:" + fileUploadFunctionName + "(" + netPath + ")");
                        mHandler.post(() -> hideLoading());
                    }
                }, this);
                // Loading is shown first. An empty path hides it again at once, without starting
                // an upload.
                showLoading();
                if (TextUtils.isEmpty(path) == false) {
                    mFileUploadTools.upload2Qiniu(path);
                } else {
                    hideLoading();
                }
            }
        } else if (requestCode == 5701 && resultCode != 5701) {
            // 完善订单
            this.onBackPressed();
        } else if (requestCode == 10) {
            // 查看需求
            webView.loadUrl("javascript:" + detailTaskFunctionName + "()");
        } else if (requestCode == 11) {
            // 完善需求
            webView.loadUrl("javascript:" + completeFunctionName + "()");
        } else if (requestCode == 12) {
            // 补充说明
            webView.loadUrl("javascript:" + addTaskFunctionName + "()");
        } else if (requestCode == 13) {
            // 上传合同
            webView.loadUrl("javascript:" + agreementFunctionName + "()");
        } else if (requestCode == 14) {
            // 文件
            webView.loadUrl("javascript:" + fileFunctionName + "()");
        } else if (requestCode == 15) {
            // 评价卖家
            webView.loadUrl("javascript:" + evalFunctionName + "()");
        } else if (requestCode == 16) {
            // 发票
            webView.loadUrl("javascript:" + invoiceFunctionName + "()");
        } else if (requestCode == 10001) {
            // 支付
            webView.loadUrl("javascript:" + payFunctionName + "()");
        } else if (requestCode == 9) {
            // 跳转webview
            webView.loadUrl("javascript:" + createWebViewFunctionName + "()");
        }else if(requestCode == 50008){ //隐私电话联系回调
            // Only a 50008 result opens the router URL held by mWebProxy. Any other result does
            // nothing.
            if(resultCode == 50008){ //拨打电话
                Routers.open(this,Uri.parse(mWebProxy.getRouterUrl()));
            }
        }
    }
}
