/*
 * Builds and shows a share panel for a service detail. It first checks that the response carries
 * service, shop and footer info. It then schedules a job through ZbjSchedulers that loads the
 * service image and renders a QR code of the footer's service URL into a file. The callback fills
 * an OnekeyShare with title, text, image and URLs and shows it. The callable returns the QR file
 * path, or null on failure, and the callback treats its argument as that path when it picks the
 * image.
 */
package com.alvatia.bundle_personal.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.alvatia.bundle_basic.qr.QrTools;
import com.telnoren.toolkit.ZbjFileManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjSchedulers;
import com.alvatia.bundle_personal.R;
import com.alvatia.bundle_personal.service.model.PersonalServiceDetailResponse;
import com.alvatia.bundle_personal.service.model.bean.DetailDataBean;
import com.alvatia.bundle_personal.service.model.bean.DetailFooterInfoBean;
import com.alvatia.bundle_personal.service.model.bean.DetailServiceInfoBean;
import com.alvatia.bundle_personal.service.model.bean.DetailShopInfoBean;
import com.alvatia.bundle_share.ZbjBaseShareUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class PersonalShareUtils extends ZbjBaseShareUtils {

    /**
     * Builds and shows the share panel for a service detail. It does nothing when the response,
     * its data, the service info, the shop info or the footer info is null.
     */
    public static void doPersonalServerShare(final Context context, PersonalServiceDetailResponse response) {

        if (response == null || response.getData() == null) {
            return;
        }
        DetailDataBean data = response.getData();
        final DetailServiceInfoBean serviceInfo = data.getServiceInfo();
        final DetailShopInfoBean shopInfo = data.getShopInfo();
        final DetailFooterInfoBean footerInfo = data.getFooterInfo();
        if (serviceInfo == null || shopInfo == null || footerInfo == null) {
            return;
        }

        // This one URL is the QR payload, the share link, the site URL, the title URL and part of
        // the fallback text.
        final String url = footerInfo.getServiceUrl();
        ZbjSchedulers.subscribeOn(1001).callback(new ZbjSchedulers.ScheduleCallBack() {
            @Override
            public void onCallBack(Object result) {
                final OnekeyShare oks = new OnekeyShare();
                // The title joins the service title and the shop nickname with a hyphen, e.g.
                // "Logo design-Studio". Through string concatenation, a null part shows up as the
                // text null.
                oks.setTitle(serviceInfo.getTitle() + "-" + shopInfo.getNickName());
                if (serviceInfo.getServiceDetailContent() != null) {
                    String content = serviceInfo.getServiceDetailContent().getContent();
                    // The detail content is used when it is non-empty. Otherwise, and also when
                    // the detail content object is null, the text is share_content_server_title
                    // formatted with the title and the URL.
                    oks.setText(ZbjStringUtils.isEmpty(content) ?
                            context.getString(R.string.share_content_server_title, serviceInfo.getTitle(), url) : content);
                } else {
                    oks.setText(context.getString(R.string.share_content_server_title, serviceInfo.getTitle(), url));
                }
                // The generated QR file comes first: a non-null, non-empty result is used as a
                // local image path. Otherwise the service image URL is used, and when that is
                // empty too no image is set.
                if (result != null && !ZbjStringUtils.isEmpty(result.toString())) {
                    oks.setImagePath(result.toString());
                } else if (!ZbjStringUtils.isEmpty(serviceInfo.getImgUrl())) {
                    oks.setImageUrl(serviceInfo.getImgUrl());
                }
                oks.setUrl(url);
                Log.i("TAG", url);
                oks.setSiteUrl(url);
                oks.setSite(context.getString(R.string.app_name));
                oks.setTitleUrl(url);
                oks.setComment("分享");
                oks.setSilent(false);
                // Precondition: context must implement ShareContentCustomizeCallback, or this cast
                // throws ClassCastException before the panel is shown.
                oks.setShareContentCustomizeCallback((ShareContentCustomizeCallback) context);
                oks.show(context);
            }
        }).run(new ZbjSchedulers.SRunnable<String>() {
            @Override
            public String callable() {
                // 创建 二唯码
                String imagePath = ZbjFileManager.getInstance().getDir() + "/qr.png";

                Bitmap mBitmap;
                InputStream in = null;
                try {
                    // Fetches the service image to pass to the QR renderer. Any exception,
                    // including one from a null or malformed URL, switches to the launcher icon
                    // instead.
                    URL mUrl = new URL(serviceInfo.getImgUrl());
                    in = mUrl.openStream();
                    mBitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    mBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
                } finally {
                    // The stream is closed on both the success and the failure path. A close
                    // failure is ignored because decoding has already finished.
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                // Renders the URL as a 500 by 500 QR image, with the bitmap passed along, saved at
                // imagePath. The path is returned only when createQRImage reports success;
                // otherwise null is returned and the callback falls back to the image URL.
                return QrTools.createQRImage(url, 500, 500, mBitmap, imagePath) ? imagePath : null;
            }
        });
    }
}
