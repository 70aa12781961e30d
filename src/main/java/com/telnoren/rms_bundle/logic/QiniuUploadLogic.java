/*
 * Uploads one local file in two steps. A server request returns a key and an upload token for the
 * file's name, then the Qiniu upload manager sends the file under that key. Every outcome reaches
 * the listener, either as progress 0 and 1 around a success or as one failure message.
 */
package com.telnoren.rms_bundle.logic;

import android.app.Activity;
import android.content.Context;

import com.alvatia.bundle_FAQ.config.FaqConfig;
import com.alvatia.bundle_FAQ.mode.QiniuKeyRequest;
import com.alvatia.bundle_FAQ.mode.QiniuKeyResponse;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.telnoren.app.callback.ResponseCallback;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.rms_bundle.IQiniuUploadOneListener;
import com.tianpeng.client.tina.Tina;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;

/**
 * Uploads one file to the file store: asks the server for the file's key and upload token (the
 * same request the FAQ upload uses), then puts the file there with the Qiniu SDK.
 */
public class QiniuUploadLogic {

    private final Context context;

    /** context may be null; an activity ends the token request when it is destroyed. */
    public QiniuUploadLogic(Context context) {
        this.context = context;
    }

    public void doUploadFile(final String path, final IQiniuUploadOneListener listener) {
        // A null path fails at once without contacting the server.
        if (path == null) {
            listener.onUploadFailed("no file");
            return;
        }
        QiniuKeyRequest request = new QiniuKeyRequest();
        ArrayList<String> names = new ArrayList<>();
        names.add(new File(path).getName());
        request.setName(names);
        // The request carries the file name, the token held in UserCache, and the domain and
        // system from the FAQ config.
        request.setToken(UserCache.getInstance().getToken());
        request.setBelongToDomain(FaqConfig.QINIU_DOMAIN);
        request.setBelongToSystem(FaqConfig.QINIU_SYSTEM);
        Tina tina = Tina.build();
        if (context instanceof Activity) {
            tina.deamon((Activity) context);
        }
        tina.call(request).callBack(new ResponseCallback<QiniuKeyResponse>() {
            @Override
            public void onSuccess(QiniuKeyResponse response) {
                // Any missing level of the answer, or an empty list, counts as failure; only the
                // first entry is used.
                if (response == null || response.getData() == null || response.getData().getFileUploadVos() == null
                        || response.getData().getFileUploadVos().isEmpty()) {
                    listener.onUploadFailed("no upload token");
                    return;
                }
                String key = response.getData().getFileUploadVos().get(0).getKey();
                String token = response.getData().getFileUploadVos().get(0).getToken();
                // No progress options are passed to put, so 0 here and 1 on success are the only
                // progress reports.
                listener.onUpdateProgress(0);
                new UploadManager().put(path, key, token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject answer) {
                        if (info != null && info.isOK()) {
                            listener.onUpdateProgress(1);
                            // key is the one the completion reports; a null answer is passed on as
                            // an empty string.
                            listener.onUploadSuccess(key, answer == null ? "" : answer.toString());
                        } else {
                            // info.error carries the SDK's message; a missing info gets a fixed
                            // text.
                            listener.onUploadFailed(info == null ? "upload failed" : info.error);
                        }
                    }
                }, null);
            }

            @Override
            public void onFail(String message) {
                // Failures of the token request pass their message on unchanged.
                listener.onUploadFailed(message);
            }
        }).execute();
    }
}
