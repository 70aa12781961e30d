/*
 * Handles taps on advertisement views by turning the tapped ad's target type and value into a page
 * navigation through PageRouter, after logging the click to the click-statistics manager and, on
 * some screens, a TCAgent event. Each click runs in order: an optional re-read of the ad item from
 * a ViewPager child's tag, initJumpParameters filling jumpType, JumpValue and JumpPageTitle,
 * insertAdClickLogToServer reading those fields, then a switch on jumpType that builds a Bundle
 * for the target route. These three fields are reset on each click, and the logging step depends
 * on them being filled first. One jump type (27) first fetches praise data from CommunityLogic and
 * navigates only when that callback arrives.
 */
package com.alvatia.bundle_ad;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.tendcloud.tenddata.TCAgent;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.router.PageRouter;
import com.alvatia.bundle_ad.model.NewAdItem;
import com.alvatia.bundle_ad.model.NewAdver;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.qr.QrRule;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.bundle_category.CategoryMainActivity;
import com.alvatia.bundle_community.logic.CommunityLogic;
import com.alvatia.bundle_community.model.CommunityCircleNameListResponse;
import com.alvatia.bundle_community.model.CommunityPraiseRequest;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.HashMap;
import java.util.Map;

public class AdOnClickListener implements View.OnClickListener {
    /**
     * 当前点击行为属于 点击按钮进行跳转
     */
    public static final int BUTTON_CLICKED = 0;
    /**
     * 当前点击行为属于 点击内容进行跳转
     */
    public static final int CONTENT_CLICKED = 1;
    /**
     * Click on a module's "more" entry: the jump is read from the NewAdver's own targetType and
     * targetValue rather than from an item, and several module types log a "_more" id.
     */
    public static final int MORE_CLICKED = 2;
    /**
     * Treated like a button click for routing, but a module-type-3 click is logged as "splash_img"
     * instead of "bigimgad".
     */
    public static final int SPLASH = 3;
    /**
     * Treated like a button click for both routing and logging.
     */
    public static final int XIAOZHU = 4;
    private Context mContext;
    /**
     * Replaced on every click inside a ViewPager by that child's tag, so it may differ from the
     * item given to the constructor.
     */
    private NewAdItem adverItem = null;
    private NewAdver adver = null;
    private int adverClickedType = BUTTON_CLICKED;
    /**
     * Module type parsed from adver.moduleType; it selects the statistics id in
     * insertAdClickLogToServer and stays 0 when the value is missing or not a number.
     */
    private int adverClickedModel = 0;

    /**
     * Recomputed at the start of each click by initJumpParameters and then read by both the
     * logging and routing steps.
     */
    private int jumpType;
    private String JumpValue;
    private String JumpPageTitle;
    private CommunityLogic communityLogic;
    /**
     * Stays 0 when the four-argument constructor is used; the value 1 adds an extra "information"
     * log on each click.
     */
    private int clientCustomType;

    public AdOnClickListener(Context context, NewAdver adver, NewAdItem adverItem, int adverClickedType) {
        init(context, adver, adverItem, adverClickedType);
    }

    /**
     * Use this form when the click should also log the item's buttonTargetValue under
     * "information" (clientCustomType 1).
     */
    public AdOnClickListener(Context context, NewAdver adver, NewAdItem adverItem, int adverClickedType, int clientCustomType) {
        init(context, adver, adverItem, adverClickedType);
        this.clientCustomType = clientCustomType;
    }

    /**
     * Precondition: context must also implement ZbjRequestCallBack, because it is cast to that
     * type for CommunityLogic; any other Context throws ClassCastException here.
     */
    private void init(Context context, NewAdver adver, NewAdItem adverItem, int adverClickedType) {
        this.mContext = context;
        this.adver = adver;
        this.adverItem = adverItem;
        this.adverClickedType = adverClickedType;
        try {
            // Any exception, including a null adver, is swallowed, leaving the model at 0, which
            // maps to the default (empty) statistics id.
            this.adverClickedModel = Integer.parseInt(adver.moduleType);
        } catch (Exception e) {
        }
        this.communityLogic = new CommunityLogic((ZbjRequestCallBack) mContext);
    }

    /**
     * 点击的是轮播图中的view时,需要取view的tag,重新解析广告项
     */
    private boolean isBannerLayoutClicked(View v) {
        // True only for direct children of a ViewPager, which are expected to carry their
        // NewAdItem as the view tag.
        if (v != null && v.getParent() != null && (v.getParent() instanceof ViewPager)) {
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // A banner page's tag overrides the stored item; a tag of another type throws
        // ClassCastException, which ends the click with no logging or navigation.
        if (isBannerLayoutClicked(v)) {
            try {
                adverItem = (NewAdItem) v.getTag();
            } catch (Exception e) {
                adverItem = null;
                return;
            }
        }
        // Must run before logging, since insertAdClickLogToServer records jumpType and JumpValue
        // into the TCAgent map.
        initJumpParameters();
        insertAdClickLogToServer(adverClickedModel, adverClickedType, adverItem);
        // A jumpType of -1 together with an empty JumpValue skips routing entirely, although the
        // click has already been logged above.
        if (jumpType != -1 || jumpType == 15 || jumpType == 17 || jumpType == 18 || jumpType == 19 || jumpType == 20
                || !TextUtils.isEmpty(JumpValue)) {// 17-20是发现页面
            switch (jumpType) {
                case 3:
                    // Outside URLs go to the generic web page; inside URLs open in the web page
                    // only for a logged-in user and send others to the login route.
                    if (!QrRule.isInsideUrl(JumpValue)) {
                        jumpToOutPageWeb();
                    } else {
                        if (UserCache.getInstance().getUser() == null) {
                            PageRouter.getInstance().navigate(mContext, "login");
                        } else {
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("url", JumpValue);
                            if (!TextUtils.isEmpty(JumpPageTitle)) {
                                bundle1.putString("title", JumpPageTitle);
                            }
                            // Inside pages get isbreak true, while jumpToOutPageWeb passes false.
                            bundle1.putBoolean("isbreak", true);
                            PageRouter.getInstance().navigate(mContext, "web", bundle1);
                        }
                    }
                    break;
                case 7:
                    // Type 7 always goes through the outside-web path, with no inside-URL check
                    // and no login check.
                    jumpToOutPageWeb();
                    break;
                // 跳转到服务详情
                case 5:
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("serviceId", JumpValue);
                    PageRouter.getInstance().navigate(mContext, "service", bundle2);
                    break;
                // 跳转到威客详情
                case 6:
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("user_id", JumpValue);
                    PageRouter.getInstance().navigate(mContext, "shop_detail", bundle3);
                    break;
                // 跳转到服务列表
                case 8:
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("TAG", JumpValue);
                    // With no page title, the raw tag value doubles as the title; for example a
                    // JumpValue of "logo" with an empty title opens the list titled "logo".
                    if (TextUtils.isEmpty(JumpPageTitle)) JumpPageTitle = JumpValue;

                    bundle4.putString("TITLE", JumpPageTitle);
                    PageRouter.getInstance().navigate(mContext, "service_list", bundle4);
                    break;
                case 9:
                    Bundle bundle5 = new Bundle();
                    bundle5.putString("TAG", JumpValue);
                    if (TextUtils.isEmpty(JumpPageTitle)) JumpPageTitle = JumpValue;

                    bundle5.putString("TITLE", JumpPageTitle);
                    PageRouter.getInstance().navigate(mContext, "shop_list", bundle5);
                    break;
                // 根据点击跳转到相应的服务案例列表
                case 10:
                    Bundle bundle6 = new Bundle();
                    bundle6.putString("word", JumpValue);
                    if (TextUtils.isEmpty(JumpPageTitle)) JumpPageTitle = JumpValue;
                    bundle6.putString("name", JumpPageTitle);
                    PageRouter.getInstance().navigate(mContext, "service_shop_list", bundle6);
                    break;

                // 跳转到服务列表页面
                case 11:
                    // JumpValue has the form "categoryId/word"; for example "12/logo" gives
                    // CATEGORY "12" and, with no page title, TITLE "logo".
                    String[] resultValue11 = parseStringForJumpToList(JumpValue);
                    Bundle bundle7 = new Bundle();
                    bundle7.putString("CATEGORY", resultValue11[0]);
                    bundle7.putString("TITLE", (TextUtils.isEmpty(JumpPageTitle)) ? resultValue11[1] : JumpPageTitle);
                    PageRouter.getInstance().navigate(mContext, "service_list", bundle7);
                    // Unlike type 8, which reaches the same route, this also records a
                    // "service_list" click.
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("service_list", null));
                    break;
                // 跳转到商家列表页面
                case 12:
                    String[] resultValue12 = parseStringForJumpToList(JumpValue);
                    Bundle bundle8 = new Bundle();
                    bundle8.putString("CATEGORY", resultValue12[0]);
                    bundle8.putString("TITLE", (TextUtils.isEmpty(JumpPageTitle)) ? resultValue12[1] : JumpPageTitle);
                    PageRouter.getInstance().navigate(mContext, "shop_list", bundle8);
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop_list", null));
                    break;
                // 根据需求  跳转到服务案例列表
                case 13:
                    String[] resultValue13 = parseStringForJumpToList(JumpValue);
                    Bundle bundle9 = new Bundle();
                    // A non-numeric first segment is ignored and no page opens, as in case 24.
                    try {
                        bundle9.putInt("categoryId", Integer.parseInt(resultValue13[0]));
                    } catch (NumberFormatException e) {
                        break;
                    }
                    bundle9.putString("name", (TextUtils.isEmpty(JumpPageTitle)) ? resultValue13[1] : JumpPageTitle);
                    bundle9.putString("word", resultValue13[1]);
                    bundle9.putInt("fromActivity", 1);
                    PageRouter.getInstance().navigate(mContext, "service_shop_list", bundle9);
                    break;
                // 跳转到分类二级页面
                case 14:
                    String[] resultValue14 = parseStringForJumpToList(JumpValue);
                    Bundle bundle10 = new Bundle();
                    // The title comes from JumpPageTitle when it is non-empty or there is no item;
                    // otherwise it comes from the second segment, or from the item's content when
                    // that segment is empty.
                    bundle10.putString("title", (!TextUtils.isEmpty(JumpPageTitle) || adverItem == null) ?
                            JumpPageTitle : ((TextUtils.isEmpty(resultValue14[1])) ? adverItem.content : resultValue14[1]));
                    if (adverItem != null) {
                        bundle10.putString("word", (TextUtils.isEmpty(resultValue14[1])) ? adverItem.content : resultValue14[1]);
                    }
                    // A non-numeric first segment is ignored and no page opens.
                    try {
                        bundle10.putInt("adverType", Integer.parseInt(resultValue14[0]));
                    } catch (NumberFormatException e) {
                        break;
                    }
                    PageRouter.getInstance().navigate(mContext, "category_main_old", bundle10);
                    break;
                case 15:
                    Bundle bundle11 = new Bundle();
                    // The raw JumpValue is handed on unparsed; the demand page reads it itself.
                    bundle11.putString("JumpValue", JumpValue);
                    PageRouter.getInstance().navigate(mContext, "pub_demand", bundle11);
                    break;
                case 17:
                case 18:
                case 19:
                case 20:
                    // All four types share one destination, and jumpToFindPage passes jumpType so
                    // that page can tell them apart.
                    jumpToFindPage();
                    break;
                case 21:
                    Bundle bundle12 = new Bundle();
                    bundle12.putString("JumpValue", JumpValue);
                    bundle12.putString("title", JumpPageTitle);
                    PageRouter.getInstance().navigate(mContext, "category_hot", bundle12);
                    break;
                case 22:
                    Bundle bundle14 = new Bundle();
                    bundle14.putString("JumpValue", JumpValue);
                    bundle14.putString("title", Settings.resources.getString(R.string.str_case));
                    // Types 22, 23 and 25 share the "categoty_independent" route; the passed
                    // jumpType and the title (a fixed string resource for 22 and 23, the ad title
                    // for 25) distinguish them.
                    bundle14.putInt("jumpType", jumpType);
                    PageRouter.getInstance().navigate(mContext, "categoty_independent", bundle14);
                    break;
                case 23:
                    Bundle bundle15 = new Bundle();
                    bundle15.putString("JumpValue", JumpValue);
                    bundle15.putString("title", Settings.resources.getString(R.string.all_buy));
                    bundle15.putInt("jumpType", jumpType);
                    PageRouter.getInstance().navigate(mContext, "categoty_independent", bundle15);
                    break;
                case 24:
                    String[] resultValue16 = parseStringForJumpToList(JumpValue);
                    Bundle bundle16 = new Bundle();
                    try {
                        // Any failure to parse the first segment, such as "abc/x", is swallowed
                        // and no page opens.
                        bundle16.putInt("columnId", Integer.parseInt(resultValue16[0]));
                        PageRouter.getInstance().navigate(mContext, "happy", bundle16);
                    } catch (Exception e) {
                    }
                    break;
                case 25:
                    Bundle bundle17 = new Bundle();
                    bundle17.putString("JumpValue", JumpValue);
                    bundle17.putString("title", JumpPageTitle);
                    bundle17.putInt("jumpType", jumpType);
                    PageRouter.getInstance().navigate(mContext, "categoty_independent", bundle17);
                    break;
                // 动态详情
                case 26:
                    if (!TextUtils.isEmpty(JumpValue)) {
                        // An empty id opens nothing, with no message.
                        ZbjCommonUtils.goDynamicDetailActivity(mContext, JumpValue);
                    }
                    break;
                case 28:
                    PageRouter.getInstance().navigate(mContext, "all_category", null);
                    break;
                case 27: // 珠圈主题
                    CommunityPraiseRequest request = new CommunityPraiseRequest();
                    // Praise type "4" with the topic id as relevanceID asks the server for this
                    // topic's praise state before the topic page is opened.
                    request.praiseType = "4";
                    request.relevanceID = JumpValue;

                    final Bundle zanBundle = new Bundle();
                    zanBundle.putString("gambitId", JumpValue);
                    if (!TextUtils.isEmpty(UserCache.getInstance().getUserId())) {
                        zanBundle.putString("userId", UserCache.getInstance().getUserId());
                    }
                    // Navigation happens inside the callback, so the page opens only after the
                    // request completes; zanBundle is final so the callback can still fill it.
                    communityLogic.doGetCommunityCircleNameListZan(request, new ZbjDataCallBack<CommunityCircleNameListResponse>() {
                        @Override
                        public void onComplete(int code, CommunityCircleNameListResponse communityCircleNameListResponse, String msg) {
                            String praiseCount = "0";
                            int status = 0;
                            if (code == 0 && communityCircleNameListResponse != null && communityCircleNameListResponse.data != null) {
                                praiseCount = "" + communityCircleNameListResponse.data.praiseCount;
                                // The server status is inverted for the page: data.status 0 gives
                                // zanstatus 1, and any other value gives 0. On failure the
                                // defaults are status 0 and count "0", and the page still opens.
                                status = communityCircleNameListResponse.data.status == 0 ? 1 : 0;
                            }

                            zanBundle.putInt("zanstatus", status);
                            zanBundle.putString("zancount", praiseCount);
                            PageRouter.getInstance().navigate(mContext, "community_circle_topic", zanBundle);
                        }
                    }, false);
                    break;
                case 31:
                    //广告地图分类
                    jumpToMapCategory(31);
                    break;
                case 32:
                    //地图类别关键字
                    jumpToMapCategory(32);
                    break;
                case 30://案例详情
                    jumpToCaseDetail();
                    break;
                case 201:
                    Bundle spitboxBundle = new Bundle();
                    spitboxBundle.putString("guideId", JumpValue);
                    PageRouter.getInstance().navigate(mContext, "faq_index_page", spitboxBundle);
                    break;
                default:
                    // Any jumpType without a case, such as 16 or 29, shows this long toast instead
                    // of navigating.
                    Toast.makeText(mContext, "无法前往未知目的地，请稍后再试！", Toast.LENGTH_LONG).show();
                    break;
            }
        }

    }

    /**
     * Builds the map-search Bundle from JumpValue: type 31 passes an integer category id, type 32
     * passes a keyword. Both always set currentSelectState to 1.
     */
    private void jumpToMapCategory(int type) {
        Bundle adverMapBundle = new Bundle();
        if (type == 31) {
            // For type 31, a JumpValue that is not an integer opens no page.
            try {
                adverMapBundle.putInt("categoryIdKey", Integer.parseInt(JumpValue));
            } catch (NumberFormatException e) {
                return;
            }
        } else if (type == 32) {
            adverMapBundle.putString("wordKey", JumpValue);
        }
        adverMapBundle.putInt("currentSelectState", 1);
        PageRouter.getInstance().navigate(mContext, "search_map", adverMapBundle);
    }

    /**
     * Opens a shop case detail using JumpValue as a numeric directory id and the item's
     * extraTargetValue as the shop id.
     */
    private void jumpToCaseDetail() {
        Bundle bundle = new Bundle();
        // A null value omits directoryId, and a non-numeric one opens no page. adverItem must be
        // non-null for the shopId read below.
        if (JumpValue != null) {
            try {
                bundle.putLong("directoryId", Long.parseLong(JumpValue));
            } catch (NumberFormatException e) {
                return;
            }
        }
        bundle.putString("shopId", adverItem.extraTargetValue);
        PageRouter.getInstance().navigate(mContext, "shopcase_detail", bundle);
    }

    /**
     * Opens a URL outside the app's own pages, without the inside-URL login check used by type 3.
     */
    private void jumpToOutPageWeb() {
        Bundle bundle2 = new Bundle();
        // An empty JumpValue opens no page. A value ending exactly in ".apk" (case-sensitive) opens
        // the download page instead of the web view.
        if (TextUtils.isEmpty(JumpValue)) {
            return;
        }
        if (JumpValue.endsWith(".apk")) {
            bundle2.putString("url", JumpValue);
            PageRouter.getInstance().navigate(mContext, "down_app",bundle2);
        } else {
            bundle2.putString("url", JumpValue);
            if (!TextUtils.isEmpty(JumpPageTitle)) {
                bundle2.putString("title", JumpPageTitle);
            }
            bundle2.putBoolean("isbreak", false);
            PageRouter.getInstance().navigate(mContext, "web", bundle2);
        }
    }

    private void jumpToFindPage() {
        Bundle bundle = new Bundle();
        // Passing jumpType (17 to 20) lets the single "find_ad" route show the matching find-page
        // section.
        bundle.putInt("jumpType", jumpType);
        bundle.putString("title", JumpPageTitle);
        PageRouter.getInstance().navigate(mContext, "find_ad", bundle);
    }


    // 解析来自客户端到跳转信息 [0] = 分类id [1] : 搜索词
    private String[] parseStringForJumpToList(String JumpValue) {
        // The defaults {"0", ""} are returned unchanged when JumpValue contains "/" but splitting
        // leaves no pieces, for example "/".
        String[] resultValue = {"0", ""};
        if (!TextUtils.isEmpty(JumpValue) && JumpValue.contains("/")) {
            // String.split drops trailing empty strings, so "12/" yields one piece and takes the
            // length-1 branch, giving {"12", ""}.
            String[] splitValue = JumpValue.split("/");
            if (splitValue.length == 1) {
                resultValue[0] = splitValue[0];
                resultValue[1] = "";
            } else if (splitValue.length != 0) {
                // Two or more pieces replace the result outright; for "a/b/c" callers read only
                // "a" and "b".
                resultValue = splitValue;
            }
        } else {
            // Without a "/", the whole value (possibly empty or null) becomes the category id, and
            // the word is empty.
            resultValue[0] = JumpValue;
            resultValue[1] = "";
        }
        return resultValue;
    }

    /**
     * 解析JumpType、JumpValue和JumpPageTitle的值
     */
    private void initJumpParameters() {

        //BUTTON_CLICKED、CONTENT_CLICKED、SPLASH、XIAOZHU  解析 buttonTargetType + buttonTargetValue,为空时取 imgTargetType + imgTargetValue
        //MORE_CLICKED                                     解析 targetType + targetValue 更多的跳转类型和值
        switch (adverClickedType) {
            // For these four click kinds the item's button target wins, and the image target is
            // the fallback.
            case BUTTON_CLICKED:
            case CONTENT_CLICKED:
            case SPLASH:
            case XIAOZHU:
                // A button type that is empty, "0" or "-1" counts as unset; for example
                // buttonTargetType "0" with imgTargetType "5" gives jumpType 5.
                if (TextUtils.isEmpty(adverItem.buttonTargetType) || "0".equals(adverItem.buttonTargetType) || "-1".equals(adverItem.buttonTargetType)) {
                    jumpType = ZbjStringUtils.parseInt(adverItem.imgTargetType);
                } else {
                    jumpType = ZbjStringUtils.parseInt(adverItem.buttonTargetType);
                }
                // The value falls back independently of the type, so a set button value can pair
                // with an image-derived type.
                if (TextUtils.isEmpty(adverItem.buttonTargetValue)) {
                    JumpValue = adverItem.imgTargetValue;
                } else {
                    JumpValue = adverItem.buttonTargetValue;
                }
                JumpPageTitle = adverItem.getPageTitle();
                break;
            case MORE_CLICKED:
                // "More" clicks take all three fields from the NewAdver, and the item is not read.
                jumpType = ZbjStringUtils.parseInt(adver.targetType);
                JumpValue = adver.targetValue;
                if (TextUtils.isEmpty(adver.getPageTitle())) {
                    // Concatenating with "" turns a null title into the text "null".
                    JumpPageTitle = "" + adver.title;
                } else {
                    JumpPageTitle = adver.getPageTitle();
                }
                break;
        }
    }


    /**
     * 记录广告点击统计
     *
     * @param adverItem 可能为空，需要判断
     */
    private void insertAdClickLogToServer(int model, int type, NewAdItem adverItem) {
        // An empty id remains only for module types that are not listed, which are logged with
        // empty content.
        String uploadID = "";
        String content = null;
        switch (model) {
            case 2://文字广告
                uploadID = "textad";
                if (adverItem != null) {
                    content = adverItem.content;
                }
                break;
            case 6://小Banner
                uploadID = "minibannerad";
                if (adverItem != null) {
                    content = adverItem.imgUrl;
                }
                break;
            case 1://大图
                uploadID = "bannerad";
                if (adverItem != null) {
                    content = adverItem.imgUrl;
                }
                break;
            case 4://小图推模块
                uploadID = "3picad";
                // For modules 4, 5 and 12, a "more" click logs the localized "more" string under
                // an id with the suffix "_more" instead of the item image.
                if (type == MORE_CLICKED) {
                    content = Settings.resources.getString(R.string.more);
                    uploadID = "3picad_more";
                } else {
                    if (adverItem != null) {
                        content = adverItem.imgUrl;
                    }
                }

                break;
            case 5://2上2下模块
                uploadID = "4pic13ad";
                if (type == MORE_CLICKED) {
                    content = Settings.resources.getString(R.string.more);
                    uploadID = "4pic13ad_more";
                } else {
                    if (adverItem != null) {
                        content = adverItem.imgUrl;
                    }
                }
                break;
            case 3://上大下小大图广告
                uploadID = "bigimgad";
                // Module 3 checks SPLASH first and MORE_CLICKED last, so a "more" click always
                // ends up as "bigimgad_more".
                if (type == SPLASH) {
                    uploadID = "splash_img";
                }
                if (adverItem != null) {
                    content = adverItem.imgUrl;
                }
                if (type == MORE_CLICKED) {
                    content = Settings.resources.getString(R.string.more);
                    uploadID = "bigimgad_more";
                }
                break;
            case 12://滑动广告
                uploadID = "slidead";
                if (type == MORE_CLICKED) {
                    content = Settings.resources.getString(R.string.more);
                    uploadID = "slidead_more";
                } else {
                    if (adverItem != null) {
                        content = adverItem.imgUrl;
                    }
                }
                break;
            case 11://左右广告
                uploadID = "doubleimgad";
                if (adverItem != null) {
                    content = adverItem.getPageTitle();
                }
                break;
            case 13://热点轮播广告
                uploadID = "txtcarousel";
                if (adverItem != null) {
                    content = adverItem.content;
                }
                break;
            case 10:// 点击小助广告
                uploadID = "xiaozhu_list";
                if (adverItem != null) {
                    content = adverItem.imgUrl;
                }
                break;
            case 14:
                uploadID = "channel_2pic1";
                if (adverItem != null) {
                    content = adverItem.imgUrl;
                }
                break;
            case 15:
                uploadID = "channel_2pic2";
                if (adverItem != null) {
                    content = adverItem.imgUrl;
                }
                break;
            case 16:
                uploadID = "channel_4pic";
                if (adverItem != null) {
                    content = adverItem.imgUrl;
                }
                break;
            case 23:
                uploadID = "5picad";
                if (adverItem != null) {
                    content = adverItem.imgUrl;
                }
                break;
            case 24:
                uploadID = "bigimgadnoborder";
                if (adverItem != null) {
                    content = adverItem.imgUrl;
                }
                break;
            default:
                content = "";
                break;
        }

        // Written for every click, before the TCAgent event below and before routing.
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement(uploadID, content));

        // 统计广告图点击
        if (PageRouter.getInstance().getCurrentActivity() instanceof MainFragmentActivity) {
            // TCAgent events are sent only when the current activity is the main tabbed activity
            // or the category activity; on other screens only the click-manager log is written.
            MainFragmentActivity activity = (MainFragmentActivity) PageRouter.getInstance().getCurrentActivity();
            Map<String, String> adMap = new HashMap<String, String>();
            // The map holds a single entry, keyed by the jump type and valued by the jump value;
            // for example type 5 with value "123" gives {"5": "123"}.
            adMap.put("" + jumpType, "" + JumpValue);
            // Tab 0 is logged as a home ad. Tab 1 is split by its child tab index into dynamic
            // (0), circle (1) or find (any other); other tabs send no event.
            if (activity.getTabIndex() == 0) {
                TCAgent.onEvent(mContext, Settings.resources.getString(R.string.home_point_advertising), "" + uploadID, adMap);
            } else if (activity.getTabIndex() == 1) {
                if (activity.getChirldTabIndex(1) == 0) {
                    TCAgent.onEvent(mContext, Settings.resources.getString(R.string.dynamic_page_point), "" + uploadID, adMap);
                } else if (activity.getChirldTabIndex(1) == 1) {
                    TCAgent.onEvent(mContext, Settings.resources.getString(R.string.circle_page_ads), "" + uploadID, adMap);

                } else {
                    TCAgent.onEvent(mContext, Settings.resources.getString(R.string.find_page_ads), "" + uploadID, adMap);
                }

            }
        } else if (PageRouter.getInstance().getCurrentActivity() instanceof CategoryMainActivity) {
            Map<String, String> adMap = new HashMap<String, String>();
            adMap.put("" + jumpType, "" + JumpValue);
            TCAgent.onEvent(mContext, Settings.resources.getString(R.string.category_click_adver), "" + uploadID, adMap);
        }

        // This extra log reads adverItem directly, so it needs a non-null item.
        if (clientCustomType == 1) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("information", adverItem.buttonTargetValue));
        }
    }
}
