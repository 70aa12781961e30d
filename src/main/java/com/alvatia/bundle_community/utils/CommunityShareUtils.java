/*
 * Builds and shows a OnekeyShare panel for community content, and offers helpers that fetch an
 * image over HTTP as a Bitmap or as raw bytes. doCommonShare either hands a given image URL
 * straight to the panel or, when none is given, writes the launcher icon to a cached PNG through
 * ZbjSchedulers and attaches that local path before showing. The context given to doCommonShare
 * must also implement ShareContentCustomizeCallback, because it is cast to that type.
 * ShareCallBack wraps another customize callback and then rewrites the share text for each
 * platform.
 */
package com.alvatia.bundle_community.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.webkit.URLUtil;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.telnoren.platform.config.ApiConfig;
import com.telnoren.toolkit.ZbjFileManager;
import com.telnoren.toolkit.ZbjSchedulers;
import com.alvatia.bundle_community.R;
import com.alvatia.bundle_share.ZbjBaseShareUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 社区分享工具
 */
public class CommunityShareUtils extends ZbjBaseShareUtils {

    /**
     * 通用分享
     *
     * @param context    activity
     * @param text       文字内容
     * @param logoIconId 图片地址，为空时使用默认图标
     * @param url        分享链接
     */
    public static void doCommonShare(final Context context, final String text, final String logoIconId, final String url) {
        final OnekeyShare oks = new OnekeyShare();
        // 分享标题
        oks.setTitle("手机示例网");
        // 分享文字内容
        oks.setText(text);
        oks.setComment("分享");
        oks.setSite(ApiConfig.APP_NAME);
        oks.setUrl(URLUtil.guessUrl(url));
        oks.setSiteUrl(URLUtil.guessUrl(url));
        oks.setTitleUrl(URLUtil.guessUrl(url));
        oks.setSilent(false);

        if (TextUtils.isEmpty(logoIconId)) {
            // The path returned by callable() below, or null, is passed to onCallBack, and the
            // panel is shown only from there, so the image path is set before show; with null the
            // panel opens with no image.
            ZbjSchedulers.subscribeOn(1001).callback(new ZbjSchedulers.ScheduleCallBack() {
                @Override
                public void onCallBack(Object obj) {
                    if (obj != null) {
                        oks.setImagePath(obj.toString());
                    }
                    // Throws ClassCastException if the context does not implement
                    // ShareContentCustomizeCallback.
                    oks.setShareContentCustomizeCallback((ShareContentCustomizeCallback) context);
                    oks.show(context);
                }
            }).run(new ZbjSchedulers.SRunnable<String>() {
                @Override
                public String callable() {
                    String path = ZbjFileManager.getInstance().getDir() + "/community.png";
                    // The icon is written once and then reused by later shares; an existing file
                    // is returned without checking its contents.
                    if (!new File(path).exists()) {
                        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
                        FileOutputStream out = null;
                        try {
                            out = new FileOutputStream(path);
                            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                                return path;
                            }
                        } catch (Exception e) {
                            // 写入失败时返回 null
                        } finally {
                            if (out != null) {
                                try {
                                    out.close();
                                } catch (IOException e) {
                                }
                            }
                        }
                        // Reached only when compress returned false or writing threw; the partial
                        // file is deleted so that the next call writes it again instead of reusing
                        // a broken PNG.
                        new File(path).delete();
                        return null;
                    }
                    return path;
                }
            });

        } else {
            // In this branch logoIconId is passed on as an image URL, not as a resource id.
            oks.setImageUrl(logoIconId);
            oks.setShareContentCustomizeCallback((ShareContentCustomizeCallback) context);
            oks.show(context);
        }


    }

    /**
     * Returns null on any status other than 200 and on any exception. The Bitmap is fully decoded
     * before the finally block disconnects, because the return value is computed first. The
     * connect timeout is 10 s and the read timeout 5 s.
     */
    public static Bitmap getImageFromNet(String urlPath) {
        HttpURLConnection conn = null;
        try {
            URL url = new URL(urlPath);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(10 * 1000);
            conn.setReadTimeout(5 * 1000);
            conn.setRequestMethod("GET");
            conn.connect();
            if (conn.getResponseCode() == 200) {
                return BitmapFactory.decodeStream(conn.getInputStream());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) conn.disconnect();
        }
        return null;
    }

    /**
     * Unlike getImageFromNet, failures propagate to the caller; HttpURLConnection.getInputStream
     * throws for error statuses, so no status check is made here.
     */
    public static byte[] readImage(String path) throws Exception {
        URL url = new URL(path);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod("GET");
        conn.setConnectTimeout(5 * 1000);
        InputStream inputStream = conn.getInputStream();
        return readStream(inputStream);
    }

    /**
     * 从输入流中获取字节数组
     */
    public static byte[] readStream(InputStream inputStream) throws Exception {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        try {
            // Reads 1024-byte chunks until read returns -1 and writes only len bytes each time, so
            // a short final read adds no stale buffer bytes.
            while ((len = inputStream.read(buffer)) != -1) {
                bout.write(buffer, 0, len);
            }
            bout.close();
        } finally {
            // The input stream is closed even when reading throws; closing the
            // ByteArrayOutputStream does not affect toByteArray.
            inputStream.close();
        }

        return bout.toByteArray();
    }

    public static class ShareCallBack implements ShareContentCustomizeCallback {
        ShareContentCustomizeCallback shareContentCustomizeCallback;
        String text;
        String url;

        /**
         * The delegate is called on every share, so it must not be null or onShare throws
         * NullPointerException.
         */
        public ShareCallBack(ShareContentCustomizeCallback shareContentCustomizeCallback, String text, String url) {
            this.shareContentCustomizeCallback = shareContentCustomizeCallback;
            this.text = text;
            this.url = url;
        }

        /**
         * The delegate runs first, and its text setting is then always overwritten here.
         */
        @Override
        public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
            shareContentCustomizeCallback.onShare(platform, paramsToShare);
            if ("SinaWeibo".equals(platform.getName()) || "ShortMessage".equals(platform.getName())) {
                paramsToShare.setText(text + url);
            } else {
                paramsToShare.setText(text);
            }
        }
    }
}
