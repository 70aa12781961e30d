/*
 * Uploads a local file to Qiniu cloud storage in two steps. First a QiniuKeyRequest sent through
 * Tina asks the server for an upload key and token for the file's name. Then Qiniu's UploadManager
 * puts the file under that key. Callers follow progress through UploadCallBack: onStart runs at
 * once, onFail runs if the key request fails, and onEnd followed by onSuccess(key) or onFail runs
 * when the upload finishes. upLoadFaceFile differs from upLoadFile only in setting status 1 on the
 * key request.
 */
package com.alvatia.bundle_FAQ.utils;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.tianpeng.client.tina.Tina;
import com.telnoren.app.callback.ResponseCallback;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.bundle_FAQ.config.FaqConfig;
import com.alvatia.bundle_FAQ.mode.QiniuKeyRequest;
import com.alvatia.bundle_FAQ.mode.QiniuKeyResponse;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

public class QiniuUtils {
    /**
     * Only the file's name, not its full path, is sent to the server; the full path is needed
     * later for the upload itself.
     */
    public static void upLoadFile(final String filePath ,final UploadCallBack uploadCallBack){
        // Called synchronously, before any network work starts.
        uploadCallBack.onStart();
        QiniuKeyRequest qiniuKeyRequest=new QiniuKeyRequest();
        ArrayList<String> name=new ArrayList<>();
        File file=new File(filePath);
        name.add(file.getName());
        qiniuKeyRequest.setName(name);
        // The cached user token goes with the key request; the domain and system values come from
        // FaqConfig.
        qiniuKeyRequest.setToken(UserCache.getInstance().getToken());
        qiniuKeyRequest.setBelongToDomain(FaqConfig.QINIU_DOMAIN);
        qiniuKeyRequest.setBelongToSystem(FaqConfig.QINIU_SYSTEM);
        // execute starts the request; the callback methods run later, once the server answers.
        Tina.build().call(qiniuKeyRequest).callBack(new ResponseCallback<QiniuKeyResponse>() {
            @Override
            public void onFail(String message) {
                // On this path only onFail is called; onEnd is not.
                uploadCallBack.onFail();
            }

            @Override
            public void onSuccess(QiniuKeyResponse response) {
                if(!response.getData().getFileUploadVos().isEmpty()){
                    // Only the first returned entry is used, matching the single name sent.
                    String key=response.getData().getFileUploadVos().get(0).getKey();
                    String token=response.getData().getFileUploadVos().get(0).getToken();
                    UploadManager uploadManager = new UploadManager();
                    // The trailing null passes no upload options to put.
                    uploadManager.put(filePath, key, token, new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            // onEnd always comes before onSuccess or onFail once the upload
                            // completes.
                            uploadCallBack.onEnd();
                            // The result of info.isOK() alone decides between onSuccess and onFail.
                            if(info.isOK()){
                                uploadCallBack.onSuccess(key);
                            }else {
                                uploadCallBack.onFail();
                            }
                        }
                    }, null);
                }
            }
        }).execute();
    }

    public static void upLoadFaceFile(final String filePath ,final UploadCallBack uploadCallBack){
        uploadCallBack.onStart();
        QiniuKeyRequest qiniuKeyRequest=new QiniuKeyRequest();
        ArrayList<String> name=new ArrayList<>();
        File file=new File(filePath);
        name.add(file.getName());
        qiniuKeyRequest.setName(name);
        // Setting status to 1 is the only difference from upLoadFile.
        qiniuKeyRequest.setStatus(1);
        qiniuKeyRequest.setToken(UserCache.getInstance().getToken());
        qiniuKeyRequest.setBelongToDomain(FaqConfig.QINIU_DOMAIN);
        qiniuKeyRequest.setBelongToSystem(FaqConfig.QINIU_SYSTEM);
        Tina.build().call(qiniuKeyRequest).callBack(new ResponseCallback<QiniuKeyResponse>() {
            @Override
            public void onFail(String message) {
                uploadCallBack.onFail();
            }

            @Override
            public void onSuccess(QiniuKeyResponse response) {
                if(!response.getData().getFileUploadVos().isEmpty()){
                    String key=response.getData().getFileUploadVos().get(0).getKey();
                    String token=response.getData().getFileUploadVos().get(0).getToken();
                    UploadManager uploadManager = new UploadManager();
                    uploadManager.put(filePath, key, token, new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            uploadCallBack.onEnd();
                            if(info.isOK()){
                                uploadCallBack.onSuccess(key);
                            }else {
                                uploadCallBack.onFail();
                            }
                        }
                    }, null);
                }
            }
        }).execute();
    }

    /**
     * For a successful upload the calls come in the order onStart, onEnd, onSuccess.
     */
    public interface UploadCallBack{
        void onStart();
        void onSuccess(String key);
        void onFail();
        void onEnd();
    }
}
