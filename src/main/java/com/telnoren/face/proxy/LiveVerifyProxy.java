/*
 * Drives the image upload chain for a liveness check. obtainToken(0) gets an upload token and key,
 * uploadImg sends the best image to Qiniu, and obtainDLUrl stores its download URL. The chain then
 * repeats with target 1 for the environment image, and lastBiz posts both URLs with the delta to
 * the verification endpoint. The target value travels through every step, and the instance keeps
 * shared state in urlsList. A run must start with target 0 on a fresh instance, because lastBiz
 * reads the URLs by position. Step failures go to onFail, a failed final request goes to onRetry,
 * and a rejected verdict goes to onHelp.
 */
package com.telnoren.face.proxy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.telnoren.face.ZBJFace;
import com.telnoren.face.config.Config;
import com.telnoren.face.network.HttpManager;
import com.telnoren.face.network.biz.BaseBiz;
import com.telnoren.face.network.biz.LiveBiz;
import com.telnoren.face.network.biz.QiniuBiz;
import com.telnoren.face.network.entity.BaseEntity;
import com.telnoren.face.network.entity.QiniuEntity;
import com.telnoren.face.session.Session;
import com.telnoren.face.util.FaceException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

//活体验证过程代理
public class LiveVerifyProxy {
    private HttpManager httpManager;
    private UploadManager uploadManager;
    private QiniuBiz qnBiz;
    private LiveBiz liveBiz;
    /**
     * Download URLs are stored in completion order: index 0 comes from target 0 (the best image)
     * and index 1 from target 1 (the environment image). Target 1 only starts after target 0 has
     * added its URL.
     */
    private List<String> urlsList = new ArrayList<>();
    private String delta;
    private Map<String, byte[]> images;

    /**
     * images must map "image_best" and "image_env" to JPEG-style byte arrays. delta is passed
     * unchanged into the final request.
     */
    public LiveVerifyProxy(Context context, String delta, Map<String, byte[]> images) {
        httpManager = new HttpManager(context);
        uploadManager = new UploadManager();
        qnBiz = new QiniuBiz();
        liveBiz = new LiveBiz();
        this.delta = delta;
        this.images = images;
    }

    //步骤1. 七牛token获取，检测最佳是否需要第二次环境上传
    public void obtainToken(final int target, final IProxyCallBack proxyCallBack) {
        // target is also passed as the request id. On success it is handed to uploadImg, which
        // uses it to choose the image.
        httpManager.sendGetRequest(qnBiz.getTokenKeyUrl(), target, new HttpManager.IHttpCallback<String>() {
            @Override
            public void onSuccess(int id, String t) {
                final QiniuEntity qnEntity = qnBiz.parseTokenKeyParam(t);
                if (qnEntity.isSuccess()) {
                    uploadImg(id, qnEntity, proxyCallBack);
                } else {
                    // An unsuccessful token response stops the chain here. The server's
                    // description goes to onFail.
                    proxyCallBack.onFail(id, qnEntity.getDes());
                }
            }

            public void onFail(int target, String errorMsg) {
                proxyCallBack.onFail(target, errorMsg);
            }
        });
    }

    //步骤2. 上传至七牛
    private void uploadImg(final int target, final QiniuEntity qiniuEntity, final IProxyCallBack proxyCallBack) {
        byte[] data;
        // Target 0 uploads the best image, and any other value uploads the environment image.
        if (target == 0) {
            data = images.get("image_best");
        } else {
            data = images.get("image_env");
        }
        // Three checks run in order (image bytes, key, token). Each reports its own code to the
        // caller and to CrashReport, then returns before any upload starts.
        if (data == null || data.length == 0) {
            proxyCallBack.onFail(target, "人脸识别异常[0x1]-" + target);
            CrashReport.postCatchedException(new FaceException("人脸识别异常:" + ZBJFace.getInstance().getUserID() + "[提取人脸识别图片异常] "));
            return;
        }
        if (qiniuEntity.getKey() == null) {
            proxyCallBack.onFail(target, "人脸识别异常[0x2]");
            CrashReport.postCatchedException(new FaceException("人脸识别异常:" + ZBJFace.getInstance().getUserID() + "[七牛云token获取失败] "));
            return;
        }
        if (qiniuEntity.getToken() == null) {
            proxyCallBack.onFail(target, "人脸识别异常[0x3]");
            CrashReport.postCatchedException(new FaceException("人脸识别异常:" + ZBJFace.getInstance().getUserID() + "[七牛云token获取失败] "));
            return;
        }
        uploadManager.put(data, qiniuEntity.getKey(), qiniuEntity.getToken(), new UpCompletionHandler() {
            public void complete(String s, ResponseInfo responseInfo, final JSONObject jsonObject) {
                // On success, the chain continues straight to the download-URL step with the same
                // key the file was stored under.
                if(responseInfo.isOK()){
                    obtainDLUrl(target, qiniuEntity.getKey(), proxyCallBack);
                }else{
                    // The failure report is posted to the main looper, so onFail runs on the main
                    // thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // jsonObject can be null here. Its toString would then throw, and the
                            // catch lets the onFail call below still run.
                            try {
                                CrashReport.postCatchedException(new FaceException("人脸识别异常:" + ZBJFace.getInstance().getUserID() +
                                        "[七牛云上传异常-0x" + responseInfo.statusCode+ "]," + responseInfo.error + "," +
                                        jsonObject.toString()));
                            } catch (Exception e) {

                            }
                            proxyCallBack.onFail(target, "人脸识别异常[" + "0x" + responseInfo.statusCode + "]," + responseInfo.error);
                        }
                    });
                }
            }
        }, null);
    }

    //步骤3. 上传七牛成功后获取七牛下载链接
    private void obtainDLUrl(final int target, String key, final IProxyCallBack proxyCallBack) {
        httpManager.sendGetRequest(qnBiz.getDLUrl(key), target, new HttpManager.IHttpCallback<String>() {
            @Override
            public void onSuccess(int id, String t) {
                QiniuEntity qnEntity = qnBiz.parseDLUrlParam(t);
                if (qnEntity.isSuccess()) {
                    urlsList.add(qnEntity.getDlUrl());
                    // The switch expects id to be the target passed to sendGetRequest. Id 0 starts
                    // the second upload round, id 1 sends the final request, and any other id adds
                    // a URL but does nothing more.
                    switch (id) {
                        case 0:
                            //继续上传
                            obtainToken(1, proxyCallBack);
                            break;
                        case 1:
                            lastBiz(id, proxyCallBack);
                            break;
                    }
                } else {
                    proxyCallBack.onFail(id, qnEntity.getDes());
                }
            }

            public void onFail(int target, String errorMsg) {
                proxyCallBack.onFail(target, errorMsg);
            }
        });
    }

    //步骤4. 上传终审接口
    private void lastBiz(int target, final IProxyCallBack callBack) {
        // Indexes 0 and 1 rely on both rounds having finished. The device fingerprint comes from
        // ZBJFace and may be empty.
        httpManager.sendPostRequest(Config.getURL_DOVERIFY(), liveBiz.getLiveRequestParam(Session.idCardEntity,
                delta, urlsList.get(0), urlsList.get(1), ZBJFace.getInstance().getDfpCode()), target, new HttpManager.IHttpCallback<String>() {
            @Override
            public void onSuccess(int id, String t) {
                if (checkState(callBack, t)) {
                    callBack.onSuccess(id, null);
                }
            }

            public void onFail(int target, String errorMsg) {
                // A transport failure at the last step goes to onRetry instead of onFail, so the
                // caller can tell it apart from upload errors.
                callBack.onRetry(target, errorMsg);
            }
        });
    }

    /**
     * Accepts only a resCode equal to "1", ignoring case. Anything else, including an empty code,
     * calls onHelp with the raw code and message and returns false. For example, resCode "0" with
     * message "m" gives onHelp("0", "m"), and onSuccess is skipped.
     */
    private boolean checkState(IProxyCallBack callBack, String t) {
        boolean flag = false;
        BaseEntity baseEntity = new BaseEntity();
        BaseBiz baseBiz = new BaseBiz();
        baseBiz.parseBaseParam(t, baseEntity);
        if (!TextUtils.isEmpty(baseEntity.getResCode()) && baseEntity.getResCode().equalsIgnoreCase("1")) {
            flag = true;
        } else {
            callBack.onHelp(baseEntity.getResCode(), baseEntity.getResMsg());
        }
        return flag;
    }

    public interface IProxyCallBack<T> {
        void onSuccess(int target, T t);

        void onFail(int target, String errorMsg);

        void onRetry(int target, String errorMsg);

        void onHelp(String resCode, String resMsg);
    }
}
