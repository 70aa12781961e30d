package com.alvatia.bundle_order.utils;

import android.content.Context;

import com.alvatia.net.ZbjRequestCallBack;
import com.telnoren.rms_bundle.IQiniuUploadOneListener;
import com.telnoren.rms_bundle.logic.QiniuUploadLogic;

/**
 * Uploads the attachment files of an order (one file per call) to the file store and tells the
 * listener of the progress and of the stored file.
 */
public class FileUploadTools {

    private final FileUploadListener listener;
    private final QiniuUploadLogic uploadLogic;

    /**
     * callBack is the screen that shows the upload's progress; the upload itself runs on context.
     */
    public FileUploadTools(Context context, FileUploadListener listener, ZbjRequestCallBack callBack) {
        this.listener = listener;
        this.uploadLogic = new QiniuUploadLogic(context);
    }

    /**
     * Uploads the file at path; onUploadSuccess gets the local path and the stored path.
     */
    public void upload2Qiniu(String path) {
        uploadLogic.doUploadFile(path, new IQiniuUploadOneListener() {
            @Override
            public void onUpdateProgress(double progress) {
                listener.onUpdateProgress(progress);
            }

            @Override
            public void onUploadSuccess(String localPath, String netPath) {
                listener.onUploadSuccess(localPath, netPath);
            }

            @Override
            public void onUploadFailed(String errorMessage) {
                listener.onUploadFailed(errorMessage);
            }
        });
    }

    public interface FileUploadListener {
        void onUploadFailed(String message);

        void onUpdateProgress(double progress);

        void onUploadSuccess(String localPath, String netPath);
    }
}
