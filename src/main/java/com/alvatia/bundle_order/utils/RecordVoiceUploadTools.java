/*
 * Records a voice clip in a dialog, uploads the file through QiniuUploadLogic and plays a local
 * clip back as a preview. recordVoiceUpload shows the dialog, and once recording completes it
 * calls onUpdateStart and hands the path to upload2Qiniu, which relays progress, success and
 * failure to the caller's listener. The upload logic is built on the first upload and reused
 * afterwards. voicePreview toggles playback on each call, using the ImageView's tag as its on/off
 * state.
 */
package com.alvatia.bundle_order.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.widget.ImageView;
import android.widget.Toast;

import com.lanverel.voicerecord.RecordVoiceDialog;
import com.telnoren.rms_bundle.IQiniuUploadOneListener;
import com.telnoren.rms_bundle.logic.QiniuUploadLogic;
import com.telnoren.toolkit.cache.ZbjImageUtils;
import com.alvatia.client.R;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.utils.PermissionCheck;

import java.io.IOException;

public class RecordVoiceUploadTools {

    private MediaPlayer mMediaPlayer;
    /**
     * Built once on the first upload, so the context chosen then stays for every later upload
     * through this instance.
     */
    private QiniuUploadLogic uploadLogic;

    public interface RecordVoiceUploadListener {

        void onUpdateStart();

        void onUpdateProgress(double currentProgress);

        void onUploadSuccess(String netPath);

        void onUploadFailed(String errorMessage);

    }

    /**
     * 录音并开始上传录音
     *
     * @param context
     */
    public void recordVoiceUpload(final Context context, final RecordVoiceUploadListener uploadListener, final ZbjRequestCallBack callBack) {
        // Created before the permission branch so both paths show the same dialog; its callback
        // gets the file path and length, and only the path is used.
        final RecordVoiceDialog recordVoiceDialog = new RecordVoiceDialog(context, new RecordVoiceDialog.RecordCallBack() {
            @Override
            public void recordComplete(String filePath, float seconds) {
                uploadListener.onUpdateStart();
                upload2Qiniu(filePath, uploadListener, callBack);
            }
        });
        // From API level M on, the dialog opens only from inside the permission listener's
        // callback; older versions show it at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionCheck.openRecordVoicePermissionCheck(context, new PermissionCheck.RecordVoicePermissionListener() {
                @Override
                public void recordVoicePermissionResult() {
                    recordVoiceDialog.show();
                }
            });
        } else {
            recordVoiceDialog.show();
        }
    }

    /**
     * 上传录音到七牛
     *
     * @param filePath
     * @param uploadListener
     */
    private void upload2Qiniu(String filePath, final RecordVoiceUploadListener uploadListener, ZbjRequestCallBack back) {
        if (uploadLogic == null) {
            // Uses the callback as the context only when it is itself a Context; otherwise null is
            // passed.
            uploadLogic = new QiniuUploadLogic(back instanceof Context ? (Context) back : null);
        }
        uploadLogic.doUploadFile(filePath, new IQiniuUploadOneListener() {
            @Override
            public void onUpdateProgress(double progress) {
                uploadListener.onUpdateProgress(progress);
            }

            @Override
            public void onUploadSuccess(String localPath, String netPath) {
                // Only the uploaded path reaches the listener; the local path is dropped.
                uploadListener.onUploadSuccess(netPath);
            }

            @Override
            public void onUploadFailed(String errorMessage) {
                uploadListener.onUploadFailed(errorMessage);
            }
        });
    }

    /**
     * 预览录音
     *
     * @param context
     * @param filePath
     * @param previewImg
     */
    public void voicePreview(final Context context, String filePath, final ImageView previewImg) {
        try {
            // The tag "open" marks playback in progress, and a call then stops it and resets the
            // icon; any other tag, including null on a fresh view, starts playback.
            if ("open".equals(previewImg.getTag())) {
                previewImg.setTag("close");
                previewImg.setImageBitmap(ZbjImageUtils.readBitmap(context, R.drawable.docmusic1));

                if (mMediaPlayer != null) {
                    mMediaPlayer.stop();
                    mMediaPlayer.release();
                    mMediaPlayer = null;
                }
            } else {
                previewImg.setTag("open");
                previewImg.setImageBitmap(ZbjImageUtils.readBitmap(context, R.drawable.release_voice_stop));
                // A new player is made for each start; the stop branch above releases and clears
                // it.
                mMediaPlayer = new MediaPlayer();
                mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // When the clip ends, the tag and icon go back to the stopped state, so
                        // the next call starts playback again.
                        previewImg.setTag("close");
                        previewImg.setImageBitmap(ZbjImageUtils.readBitmap(context, R.drawable.docmusic1));
                        if (null != mMediaPlayer) {
                            mMediaPlayer.stop();
                            mMediaPlayer.release();
                        }
                    }
                });
                // setDataSource and prepare run on the calling thread and may throw IOException,
                // which the catch below reports with a toast.
                mMediaPlayer.setDataSource(filePath);
                mMediaPlayer.prepare();
                mMediaPlayer.start();
            }
        } catch (IOException e) {
            Toast.makeText(context.getApplicationContext(), context.getResources().getString(R.string.play_exception), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}
