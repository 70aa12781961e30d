/*
 * Collects the app's share actions as static methods, each turning one page model into a title,
 * text, picture link and page link. Most of them forward these to ZbjBaseShareUtils.doSimpleShare.
 * doWechatShare goes to the ShareSDK WeChat platform directly, and doCircleShare builds its share
 * through ShareBuilder. A null or incomplete model ends a call without sharing. The nested
 * Companion repeats a subset of the entries as instance methods that forward to the static ones.
 */
package com.alvatia.bundle_share;

import android.content.Context;
import android.graphics.Bitmap;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.alvatia.bundle_basic.user.model.UserCenterCommunityReponse;
import com.alvatia.bundle_server_new.model.internal.ServiceIntroducePageVo;
import com.alvatia.bundle_shop.model.ShopInfoBaseResponse;
import com.alvatia.config.Config;
import com.telnoren.lite.R;

/**
 * The share entries of the app's pages: each builds the title, text, picture and link of what is
 * shared and hands them to {@link ZbjBaseShareUtils#doSimpleShare}. Callers reach them directly or
 * through {@link #Companion}.
 */
public class ZBJShareUtils {

    /**
     * The one Companion instance; its private constructor keeps others from being made.
     */
    public static final Companion Companion = new Companion();

    /**
     * Only static methods; no instances.
     */
    private ZBJShareUtils() {
    }

    public static void doSimpleShare(Context context, String title, String text, String imgUrl, String url,
                                     PlatformActionListener listener) {
        // Forwards with no callback.
        ZbjBaseShareUtils.doSimpleShare(context, title, text, imgUrl, url, listener, null);
    }

    public static void doSimpleShare(Context context, String title, String text, String imgUrl, String url,
                                     PlatformActionListener listener, ZbjBaseShareUtils.IShareCallBack callBack) {
        ZbjBaseShareUtils.doSimpleShare(context, title, text, imgUrl, url, listener, callBack);
    }

    /**
     * The share panel of a web page. scan and save are the page's wishes for a scan-code and a
     * save-picture entry ("1": show); the panel here offers the platforms only.
     */
    public static void doSimpleShare(Context context, String title, String text, String imgUrl, String url,
                                     String scan, String save, PlatformActionListener listener) {
        ZbjBaseShareUtils.doSimpleShare(context, title, text, imgUrl, url, listener, null);
    }

    /** Shares a live room through the panel: title, text, the anchor's picture and the room's link. */
    public static void doLiveShare(Context context, String title, String text, String imgUrl, String url,
                                   PlatformActionListener listener, ZbjBaseShareUtils.IShareCallBack callBack) {
        ZbjBaseShareUtils.doSimpleShare(context, title, text, imgUrl, url, listener, callBack);
    }

    /** Shares an anchor's live notice: title, content and picture from data, its link or the anchor's room. */
    public static void doLiveShare(Context context, long anchorId, com.alvatia.bundle_share.model.ShareLiveData data,
                                   PlatformActionListener listener, ZbjBaseShareUtils.IShareCallBack callBack) {
        // Each part falls back when data or its inner info is missing. The link is data's url,
        // else Config.LIVE_SHARE_HOST followed by the anchor id (anchor 42 gives that host plus
        // "42"). Title and content come only from info.
        com.alvatia.bundle_share.model.ShareLiveInfo info = data == null ? null : data.getData();
        String url = data != null && data.getUrl() != null ? data.getUrl() : Config.LIVE_SHARE_HOST + anchorId;
        String title = info == null ? null : info.getTitle();
        String text = info == null ? null : info.getContent();
        // The time joins the content after a space, or stands alone when there is no content:
        // content "Tonight" and time "20:00" give "Tonight 20:00".
        if (info != null && info.getTime() != null) {
            text = text == null ? info.getTime() : text + " " + info.getTime();
        }
        // The notice's own picture is preferred, and the anchor's avatar is used otherwise.
        String img = info == null ? null : (info.getImg() != null ? info.getImg() : info.getAvatar());
        ZbjBaseShareUtils.doSimpleShare(context, title, text, img, url, listener, callBack);
    }

    /** Shares straight to WeChat friends, without the panel; imagePath is a local picture (may be null). */
    public static void doWechatShare(Context context, String title, String text, String imagePath, String url,
                                     PlatformActionListener listener, ZbjBaseShareUtils.IShareCallBack callBack) {
        cn.sharesdk.framework.Platform wechat = cn.sharesdk.framework.ShareSDK.getPlatform("Wechat");
        // Without a WeChat platform from ShareSDK, the method returns with neither listener nor
        // callBack told.
        if (wechat == null) {
            return;
        }
        cn.sharesdk.framework.Platform.ShareParams params = new cn.sharesdk.framework.Platform.ShareParams();
        params.setTitle(title);
        params.setText(text);
        params.setImagePath(imagePath);
        params.setUrl(url);
        // The listener replaces the platform's action listener only when one is given; a null
        // keeps whatever the platform already held.
        if (listener != null) {
            wechat.setPlatformActionListener(listener);
        }
        wechat.share(params);
        // callBack hears onSuccess as soon as share() returns.
        if (callBack != null) {
            callBack.onSuccess(wechat);
        }
    }

    /** A circle (community post list) page; customize sets the text for each platform. */
    public static void doCircleShare(Context context, ShareContentCustomizeCallback customize, String url, String title,
                                     String content) {
        // One link serves as the title link, the content link and the site link.
        ShareBuilder.build().title(title).titleUrl(url).text(content).url(url).siteUrl(url)
                .shareContentCustomizeCallback(customize).show(context);
    }

    /** A demand (task); the page is the task's WAP page. */
    public static void doOrderShare(Context context, com.alvatia.bundle_basic.order.model.BaseTaskInfo taskInfo) {
        // Two overloads take the same shape from two model packages and both end in shareTask; a
        // null model or task shares nothing.
        if (taskInfo == null || taskInfo.getTask() == null) {
            return;
        }
        shareTask(context, taskInfo.getTask().getTitle(), taskInfo.getTask().getTaskId());
    }

    public static void doOrderShare(Context context, com.alvatia.bundle_order.model.bean.BaseTaskInfo taskInfo) {
        if (taskInfo == null || taskInfo.getTask() == null) {
            return;
        }
        shareTask(context, taskInfo.getTask().getTitle(), taskInfo.getTask().getTaskId());
    }

    private static void shareTask(Context context, String title, long taskId) {
        // The task id fills the share_wap_task string. The title is used as both title and text,
        // and no picture or listener is passed.
        String url = context.getString(R.string.share_wap_task, String.valueOf(taskId));
        doSimpleShare(context, title, title, null, url, null);
    }

    /** A work (manuscript) of a task; the page is the work's WAP page. */
    public static void doWorkShare(Context context, com.alvatia.bundle_basic.order.model.BaseTaskInfo taskInfo,
                                   com.alvatia.bundle_basic.order.model.WorkInfo workInfo) {
        // Needs the task info, its inner task and the work; if any is null, nothing is shared.
        if (taskInfo == null || taskInfo.getTask() == null || workInfo == null) {
            return;
        }
        shareWork(context, taskInfo.getTask().getTitle(), workInfo.getNickname(), workInfo.getWorksId());
    }

    public static void doWorkShare(Context context, com.alvatia.bundle_order.model.bean.BaseTaskInfo taskInfo,
                                   com.alvatia.bundle_order.model.bean.WorkInfo workInfo) {
        if (taskInfo == null || taskInfo.getTask() == null || workInfo == null) {
            return;
        }
        shareWork(context, taskInfo.getTask().getTitle(), workInfo.getNickname(), workInfo.getWorksId());
    }

    private static void shareWork(Context context, String title, String worker, long worksId) {
        String url = context.getString(R.string.share_wap_work, String.valueOf(worksId));
        // The text is the task title, a dash and the worker's nickname: "Logo design" and
        // "studio9" give "Logo design - studio9".
        doSimpleShare(context, title, title + " - " + worker, null, url, null);
    }

    /** A service; the picture is the one given, if any, else none. */
    public static void doServerShare(Context context, ServiceIntroducePageVo serverInfo, Bitmap shareBitmap) {
        if (serverInfo == null) {
            return;
        }
        // A missing shopInfo leaves the shop part of share_wap empty rather than stopping the
        // share.
        String shopId = serverInfo.shopInfo == null ? "" : String.valueOf(serverInfo.shopInfo.shopId);
        String url = context.getString(R.string.share_wap, shopId, serverInfo.serviceId);
        // The text string is filled with the service title and the link itself; the share carries
        // no picture.
        String text = context.getString(R.string.share_content_server_title, serverInfo.title, url);
        doSimpleShare(context, serverInfo.title, text, null, url, null);
    }

    /**
     * A talent's service (quick personnel); the page is the service's WAP page, the talent's user
     * id standing for the shop.
     */
    public static void doPersonnelShare(Context context,
                                        com.alvatia.bundle_quick_personnel.model.QuickPersonnelResponse.PersonServiceInfo info,
                                        PlatformActionListener listener) {
        if (info == null) {
            return;
        }
        // share_wap takes the talent's userId where a shop id goes, then the service id; the
        // talent's imgurl is the picture.
        String url = context.getString(R.string.share_wap, String.valueOf(info.userId), String.valueOf(info.serviceId));
        String text = context.getString(R.string.share_content_server_title, info.subject, url);
        doSimpleShare(context, info.subject, text, info.imgurl, url, listener);
    }

    /** A shop; the page is the shop's WAP page. */
    public static void doShopShare(Context context, String shopId, ShopInfoBaseResponse.ShopInfoBaseData shopInfo,
                                   Bitmap shareBitmap, boolean isJoin88) {
        if (shopInfo == null) {
            return;
        }
        // The link is Config.WAP_URL followed directly by "shop/" and the given shopId, not an id
        // taken from shopInfo.
        String url = Config.WAP_URL + "shop/" + shopId;
        // The text is the service area in double quotes, so Design becomes "Design" with its
        // quotes; the brand name is the title.
        String text = "\"" + shopInfo.getServiceArea() + "\"";
        doSimpleShare(context, shopInfo.getBrandname(), text, null, url, null);
    }

    /**
     * A shop given by whichever of its models is set (shop page, search result, favourite); the
     * page is the shop's WAP page.
     */
    public static void doShopShare(Context context, ShopShareData data, PlatformActionListener listener) {
        if (data == null) {
            return;
        }
        String shopId = null;
        String name = null;
        String text = null;
        String img = null;
        // The first model that is set wins: detail info, then shopInfo, then shopInfoDynamic. Only
        // the detail model supplies an about text and an avatar; the other two give the id and a
        // name, with the brand name preferred over the shop name.
        if (data.shopDetailInfo != null && data.shopDetailInfo.baseInfo != null) {
            shopId = data.shopDetailInfo.baseInfo.shopId;
            name = data.shopDetailInfo.baseInfo.shopName;
            text = data.shopDetailInfo.baseInfo.shopAbout;
            img = data.shopDetailInfo.baseInfo.shopAvatar;
        } else if (data.shopInfo != null) {
            shopId = String.valueOf(data.shopInfo.getShopId());
            name = data.shopInfo.getBrandName() != null ? data.shopInfo.getBrandName() : data.shopInfo.getShopName();
        } else if (data.shopInfoDynamic != null) {
            shopId = String.valueOf(data.shopInfoDynamic.getShopId());
            name = data.shopInfoDynamic.getBrandName() != null ? data.shopInfoDynamic.getBrandName()
                    : data.shopInfoDynamic.getShopName();
        }
        // If no model yields an id, nothing is shared.
        if (shopId == null) {
            return;
        }
        String url = Config.WAP_URL + "shop/" + shopId;
        // Without an about text, the shop name doubles as the text.
        doSimpleShare(context, name, text == null ? name : text, img, url, listener);
    }

    /** A case of a shop. */
    public static void doServiceCaseShare(Context context, ShopCaseShareData data, PlatformActionListener listener) {
        if (data == null || data.exampleInfo == null) {
            return;
        }
        // The case title is both title and text, and its cover is the picture.
        String url = Config.WAP_URL + "case/" + data.exampleInfo.getCaseId();
        doSimpleShare(context, data.exampleInfo.getTitle(), data.exampleInfo.getTitle(),
                data.exampleInfo.getCoverFileUrl(), url, listener);
    }

    /** A community (co-working place). */
    public static void doCommnutityShare(Context context, UserCenterCommunityReponse.ConmmunityInfo info) {
        if (info == null) {
            return;
        }
        // The link is Config.WAP_URL plus "community/" plus zWorkId. The description is the text
        // and imgUrl the picture, and no listener is passed.
        String url = Config.WAP_URL + "community/" + info.zWorkId;
        doSimpleShare(context, info.zWorkName, info.describe, info.imgUrl, url, null);
    }

    /**
     * The same entries as instance methods, for callers that go through ZBJShareUtils.Companion.
     */
    public static final class Companion {

        /**
         * Private, so Companion exists only as the static Companion field.
         */
        private Companion() {
        }

        /**
         * Each method here only forwards to the static method with the same name and arguments, so
         * the behaviour lives in one place.
         */
        public void doSimpleShare(Context context, String title, String text, String imgUrl, String url,
                                  PlatformActionListener listener, ZbjBaseShareUtils.IShareCallBack callBack) {
            ZBJShareUtils.doSimpleShare(context, title, text, imgUrl, url, listener, callBack);
        }

        public void doOrderShare(Context context, com.alvatia.bundle_basic.order.model.BaseTaskInfo taskInfo) {
            ZBJShareUtils.doOrderShare(context, taskInfo);
        }

        public void doOrderShare(Context context, com.alvatia.bundle_order.model.bean.BaseTaskInfo taskInfo) {
            ZBJShareUtils.doOrderShare(context, taskInfo);
        }

        public void doWorkShare(Context context, com.alvatia.bundle_basic.order.model.BaseTaskInfo taskInfo,
                                com.alvatia.bundle_basic.order.model.WorkInfo workInfo) {
            ZBJShareUtils.doWorkShare(context, taskInfo, workInfo);
        }

        public void doWorkShare(Context context, com.alvatia.bundle_order.model.bean.BaseTaskInfo taskInfo,
                                com.alvatia.bundle_order.model.bean.WorkInfo workInfo) {
            ZBJShareUtils.doWorkShare(context, taskInfo, workInfo);
        }

        public void doServerShare(Context context, ServiceIntroducePageVo serverInfo, Bitmap shareBitmap) {
            ZBJShareUtils.doServerShare(context, serverInfo, shareBitmap);
        }

        public void doServiceCaseShare(Context context, ShopCaseShareData data, PlatformActionListener listener) {
            ZBJShareUtils.doServiceCaseShare(context, data, listener);
        }

        public void doCommnutityShare(Context context, UserCenterCommunityReponse.ConmmunityInfo info) {
            ZBJShareUtils.doCommnutityShare(context, info);
        }
    }
}
