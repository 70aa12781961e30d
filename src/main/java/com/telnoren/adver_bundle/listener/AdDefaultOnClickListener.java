/*
 * Turns a click on an ad view into a logged click event and a jump to another page. Each click
 * fills the jump type, value and title fields from either the ad item or the whole ad slot, then
 * calls insertAdClickLogToServer, then switches on the jump type. Each branch builds a Bundle and
 * opens a page through ZbjContainer by a string key, opens a search tab through
 * ZbjBundleJumpProxy, or hands off to the AdverBreakProxy from AdverBreakManager. The helpers all
 * read the shared fields, so initJumpParameters must run before any of them, and some branches
 * rewrite those fields for later clicks.
 */
package com.telnoren.adver_bundle.listener;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.telnoren.adver_bundle.R;
import com.telnoren.adver_bundle.controller.ZbjBundleJumpProxy;
import com.telnoren.adver_bundle.event.AdverLoginEvent;
import com.telnoren.adver_bundle.mgr.AdverBreakManager;
import com.telnoren.adver_bundle.mgr.AdverBreakProxy;
import com.telnoren.adver_bundle.model.NewAdItem;
import com.telnoren.adver_bundle.model.NewAdver;
import com.telnoren.adver_bundle.model.SearchJumpModel;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.utils.QrRule;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class AdDefaultOnClickListener implements View.OnClickListener {

    /**
     * Numeric target read from the item or slot on each click. Only initJumpParameters and its
     * four item-based cases and its slot case assign it; for any other click type it keeps its old
     * value, starting at 0, which falls to the default branch.
     */
    private int jumpType;
    private Context mContext;
    /**
     * Target of the jump: an id, a keyword, a URL, or an "id/title" pair, depending on jumpType.
     * The default branch and cases 8, 9, 10 and 40 can overwrite this field or the title, and the
     * change lasts until the next initJumpParameters.
     */
    private String JumpValue;
    private String JumpPageTitle;
    private NewAdver adver = null;
    private NewAdItem adverItem = null;
    /**
     * Module type parsed from the ad slot. It selects the log tag in insertAdClickLogToServer, and
     * 0 there means no log is written.
     */
    private int adverClickedModel = 0;
    /**
     * Which part of the ad was clicked. Values 0, 1, 3 and 4 read the item's fields, and 2 reads
     * the slot's fields.
     */
    private int adverClickedType = 0;
    private int clientCustomType;

    /**
     * @param adverClickedType 用于事件分析，通过不同的type标识产生的点击事件
     */
    public AdDefaultOnClickListener(Context context, NewAdver adver, NewAdItem item, int adverClickedType) {
        // Leaves clientCustomType at 0.
        init(context, adver, item, adverClickedType);
    }

    public AdDefaultOnClickListener(Context context, NewAdver adver, NewAdItem item, int adverClickedType, int clientCustomType) {
        init(context, adver, item, adverClickedType);
        this.clientCustomType = clientCustomType;
    }

    /**
     * Shared by both constructors. The item may be replaced later by a banner page's tag in
     * onClick.
     */
    private void init(Context context, NewAdver adver, NewAdItem adverItem, int adverClickedType) {
        this.mContext = context;
        this.adver = adver;
        this.adverItem = adverItem;
        this.adverClickedType = adverClickedType;
        // If adver is null or the parse throws, the exception is dropped and adverClickedModel
        // stays 0. Later clicks then log nothing, because 0 is passed as both model and source.
        try {
            adverClickedModel = ZbjStringUtils.parseInt(adver.moduleType);
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        // Pages of a multi-image banner share this listener. Each page view carries its own
        // NewAdItem as a tag, and that tag replaces the item given to the constructor.
        if (isBannerLayoutClicked(v)) {
            try {
                // A null tag casts without error and leaves adverItem null. A tag of another type
                // throws ClassCastException, and the click then returns before any logging or
                // jump.
                adverItem = (NewAdItem) v.getTag();
            } catch (Exception e) {
                adverItem = null;
                return;
            }
        }

        // Must run before the log and the switch, because both read the fields it sets.
        initJumpParameters();
        // adverClickedModel is passed as both the model and the source. Any positive model takes
        // the first logging branch, and 0 logs nothing, so the information branch is never reached
        // from here.
        insertAdClickLogToServer(adverClickedModel, adverClickedType, adverItem, adverClickedModel, true);
        // The click is logged before this check. Because every compared value differs from -1, the
        // early return happens only when jumpType is -1 and JumpValue is empty.
        if (jumpType == -1 && jumpType != 15 && jumpType != 17 && jumpType != 18 && jumpType != 19 && jumpType != 20
                && TextUtils.isEmpty(JumpValue)) {
            return;
        }
        // Fetched once for cases 50, 26 and 27. If it is null, those cases do nothing beyond the
        // log.
        AdverBreakProxy adverBreakProxy = AdverBreakManager.getInstance().getAdverBreakProxy();
        switch (jumpType) {
            case 3:
                // For an inside URL, a signed-out user gets a login event instead of a page. A
                // signed-in user is sent to the service, personal service or shop page when QrRule
                // recognizes the URL, and otherwise to the web page with isbreak set to true. An
                // outside URL goes to jumpToOutPageWeb.
                if (QrRule.isInsideUrl(JumpValue)) {
                    if (UserCache.getInstance().getUser() == null) {
                        HermesEventBus.getDefault().post(new AdverLoginEvent());
                    } else {
                        Bundle bundle = new Bundle();
                        if (QrRule.isServiceUrl(JumpValue)) {
                            bundle.putString("serviceId", QrRule.getServiceId(JumpValue));
                            ZbjContainer.getInstance().goBundle(mContext, "service", bundle);
                        } else if (QrRule.isPersonalServiceUrl(JumpValue)) {
                            bundle.putString("serviceId", QrRule.getPersonalServiceId(JumpValue));
                            ZbjContainer.getInstance().goBundle(mContext, "personal_service", bundle);
                        } else if (QrRule.isShopUrl(JumpValue)) {
                            bundle.putString("user_id", QrRule.getShopId(JumpValue));
                            ZbjContainer.getInstance().goBundle(mContext, "shop_detail", bundle);
                        } else {
                            bundle.putString("url", JumpValue);
                            if (!TextUtils.isEmpty(JumpPageTitle)) {
                                bundle.putString("title", JumpPageTitle);
                            }
                            bundle.putBoolean("isbreak", true);
                            ZbjContainer.getInstance().goBundle(mContext, "web", bundle);
                        }
                    }
                } else {
                    jumpToOutPageWeb(false);
                }
                break;
            case 50:
                if (TextUtils.isEmpty(JumpValue)) {
                    return;
                }
                if (adverBreakProxy != null) {
                    adverBreakProxy.breakToChannel(mContext, JumpValue);
                }
                break;
            // Types 201, 103 and 35 only log the click and open nothing.
            case 201:
                break;
            // Cases 22, 23 and 25 all open the same page key and pass jumpType so that page can
            // tell them apart. Cases 22 and 23 use a fixed string resource as the title, and case
            // 25 uses the ad's own title.
            case 22:
                Bundle teaHoseBundle = new Bundle();
                teaHoseBundle.putString("JumpValue", JumpValue);
                teaHoseBundle.putString("title", mContext.getString(R.string.lib_adver_bundle_str_case));
                teaHoseBundle.putInt("jumpType", jumpType);
                ZbjContainer.getInstance().goBundle(mContext, "categoty_independent", teaHoseBundle);
                break;
            case 25:
                Bundle teaHoseBundle1 = new Bundle();
                teaHoseBundle1.putString("JumpValue", JumpValue);
                teaHoseBundle1.putString("title", JumpPageTitle);
                teaHoseBundle1.putInt("jumpType", jumpType);
                ZbjContainer.getInstance().goBundle(mContext, "categoty_independent", teaHoseBundle1);
                break;
            case 23:
                Bundle redActivitiesbundle = new Bundle();
                redActivitiesbundle.putString("JumpValue", JumpValue);
                redActivitiesbundle.putString("title", mContext.getString(R.string.lib_adver_bundle_all_buy));
                redActivitiesbundle.putInt("jumpType", jumpType);
                ZbjContainer.getInstance().goBundle(mContext, "categoty_independent", redActivitiesbundle);
                break;
            case 21:
                Bundle lateCategory = new Bundle();
                lateCategory.putString("JumpValue", JumpValue);
                lateCategory.putString("title", JumpPageTitle);
                ZbjContainer.getInstance().goBundle(mContext, "category_hot", lateCategory);
                break;
            case 5:
                Bundle data5 = new Bundle();
                data5.putString("serviceId", JumpValue);
                ZbjContainer.getInstance().goBundle(mContext, "service", data5);
                break;
            case 6:
                Bundle bundle6 = new Bundle();
                bundle6.putString("user_id", JumpValue);
                ZbjContainer.getInstance().goBundle(mContext, "shop_detail", bundle6);
                break;
            case 7:
                // Same routing as the signed-in inside-URL path of case 3, with no login check.
                // Unrecognized URLs open as outside pages, not shown full screen.
                if (TextUtils.isEmpty(JumpValue)) {
                    return;
                }
                Bundle bundle = new Bundle();
                if (QrRule.isServiceUrl(JumpValue)) {
                    bundle.putString("serviceId", QrRule.getServiceId(JumpValue));
                    ZbjContainer.getInstance().goBundle(mContext, "service", bundle);
                } else if (QrRule.isPersonalServiceUrl(JumpValue)) {
                    bundle.putString("serviceId", QrRule.getPersonalServiceId(JumpValue));
                    ZbjContainer.getInstance().goBundle(mContext, "personal_service", bundle);
                } else if (QrRule.isShopUrl(JumpValue)) {
                    bundle.putString("user_id", QrRule.getShopId(JumpValue));
                    ZbjContainer.getInstance().goBundle(mContext, "shop_detail", bundle);
                } else {
                    jumpToOutPageWeb(false);
                }
                break;
            case 38:
                // 同7，外部网页全屏打开
                if (TextUtils.isEmpty(JumpValue)) {
                    return;
                }
                Bundle fullBundle = new Bundle();
                if (QrRule.isServiceUrl(JumpValue)) {
                    fullBundle.putString("serviceId", QrRule.getServiceId(JumpValue));
                    ZbjContainer.getInstance().goBundle(mContext, "service", fullBundle);
                } else if (QrRule.isPersonalServiceUrl(JumpValue)) {
                    fullBundle.putString("serviceId", QrRule.getPersonalServiceId(JumpValue));
                    ZbjContainer.getInstance().goBundle(mContext, "personal_service", fullBundle);
                } else if (QrRule.isShopUrl(JumpValue)) {
                    fullBundle.putString("user_id", QrRule.getShopId(JumpValue));
                    ZbjContainer.getInstance().goBundle(mContext, "shop_detail", fullBundle);
                } else {
                    jumpToOutPageWeb(true);
                }
                break;
            case 10:
                // An empty title falls back to the keyword itself, so the search page shows the
                // searched word. The field keeps this value after the click.
                if (TextUtils.isEmpty(JumpPageTitle)) {
                    JumpPageTitle = JumpValue;
                }
                jumpToSearch(0, JumpValue, JumpPageTitle, null);
                break;
            case 39:
                // For example, JumpValue "42/Logo design" gives id "42" and title "Logo design".
                // An empty ad title then shows "Logo design", and "42" is sent as the category id.
                String JumpValue12[] = parseStringForJumpToList(JumpValue);
                jumpToCaseList(3, null, TextUtils.isEmpty(JumpPageTitle) ? JumpValue12[1] : JumpPageTitle, JumpValue12[0]);
                // The tag is set under the ad-click key before the extra log line that records the
                // id part.
                v.setTag(R.id.tag_id_adver_click, "lr_slide");
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("lr_slide", JumpValue12[0]));
                break;
            case 8:
                if (TextUtils.isEmpty(JumpPageTitle)) {
                    JumpPageTitle = JumpValue;
                }
                jumpToSearch(2, JumpValue, JumpPageTitle, null);
                break;
            case 9:// 加载shop列表
                if (TextUtils.isEmpty(JumpPageTitle)) {
                    JumpPageTitle = JumpValue;
                }
                jumpToSearch(1, JumpValue, JumpPageTitle, null);
                break;
            case 26:// 加载动态详情
                if (TextUtils.isEmpty(JumpValue)) {
                    return;
                }
                if (adverBreakProxy != null) {
                    adverBreakProxy.breakToDynamicInfo(mContext, JumpValue);
                }
                break;
            case 27:// 加载话题详情
                if (adverBreakProxy != null) {
                    adverBreakProxy.breakToTopicInfo(mContext, JumpValue);
                }
                break;
            case 11:// 加载服务列表
                // Only the id part is used as the category. The keyword is null, and the title
                // part fills in when the ad has no page title.
                String JumpValue4_Service[] = parseStringForJumpToList(JumpValue);
                jumpToSearch(2, null, TextUtils.isEmpty(JumpPageTitle) ? JumpValue4_Service[1]
                        : JumpPageTitle, JumpValue4_Service[0]);
                v.setTag(R.id.tag_id_adver_click, "service_list");
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("service_list", null));

                break;
            case 12:// 加载商家列表
                String JumpValue5[] = parseStringForJumpToList(JumpValue);
                jumpToSearch(1, null, TextUtils.isEmpty(JumpPageTitle) ? JumpValue5[1] : JumpPageTitle,
                        JumpValue5[0]);
                v.setTag(R.id.tag_id_adver_click, "shop_list");
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("shop_list", null));

                break;
            case 13:
                // Unlike cases 11 and 12, the title part is also sent as the keyword, for example
                // "5/Logo" searches "Logo" in category "5".
                String JumpValue6[] = parseStringForJumpToList(JumpValue);
                jumpToSearch(0, JumpValue6[1], TextUtils.isEmpty(JumpPageTitle) ? JumpValue6[1] : JumpPageTitle,
                        JumpValue6[0]);
                break;
            case 14:
                // Example: JumpValue "7/Logo" with an empty ad title gives title "Logo", word
                // "Logo" and adverType from "7". With "7" alone, both fall back to
                // adverItem.content. The title keeps an empty ad title only when adverItem is
                // null.
                String JumpValue7[] = parseStringForJumpToList(JumpValue);
                Bundle serviceBundle = new Bundle();
                serviceBundle.putString("title", TextUtils.isEmpty(JumpPageTitle) && adverItem != null ? (TextUtils.isEmpty(JumpValue7[1]) ? adverItem.content : JumpValue7[1])
                        : JumpPageTitle);
                if (adverItem != null) {
                    serviceBundle.putString("word", TextUtils.isEmpty(JumpValue7[1]) ? adverItem.content : JumpValue7[1]);
                }
                serviceBundle.putInt("adverType", ZbjStringUtils.parseInt(JumpValue7[0]));
                ZbjContainer.getInstance().goBundle(mContext, "category_main_old", serviceBundle);
                break;
            case 24:
                // Cases 24 and 37 open the same category web page and differ only in targetType, 1
                // here and 0 for 37.
                jumpToCategoryWeb(1);
                break;
            case 30:
                jumpToCaseDetail();
                break;
            case 31: // 根据品类跳转地图
                jumpToMapCategory(31);
                break;
            case 32:
                // 根据关键字跳转地图
                jumpToMapCategory(32);
                break;
            case 34:
                Bundle communityBundle = new Bundle();
                communityBundle.putString("guideId", JumpValue);
                ZbjContainer.getInstance().goBundle(mContext, "community", communityBundle);
                break;
            case 37:
                jumpToCategoryWeb(0);
                break;
            case 36:
                // 发布竞标需求
                jumpToPubBidDemand();
                break;
            case 102://个人服务，直接进入详情
                Bundle anyServiceBundle = new Bundle();
                anyServiceBundle.putString("serviceId", JumpValue);
                ZbjContainer.getInstance().goBundle(mContext, "personal_service", anyServiceBundle);
                break;
            case 103:
                break;
            case 15: // 发布需求
                ZbjContainer.getInstance().goBundle(mContext, "pub_demand", null);
                break;
            case 16: // 发布需求，带品类
                Bundle data16 = new Bundle();
                data16.putString("categoryId", JumpValue);
                ZbjContainer.getInstance().goBundle(mContext, "pub_demand", data16);
                break;
            case 17: // 进入发现新版首页
                ZbjContainer.getInstance().goBundle(mContext, "find_new");
                break;
            // 以下是发现模块发现广告跳到二级页面
            case 18:
                // Types 18, 19 and 20 share one page, which receives jumpType to choose its
                // content.
                jumpToFindPage();
                break;
            case 19:
                jumpToFindPage();
                break;
            case 20:
                jumpToFindPage();
                break;
            case 40:
                if (TextUtils.isEmpty(JumpPageTitle)) {
                    JumpPageTitle = JumpValue;
                }
                jumpToSearch(3, JumpValue, JumpPageTitle, null);
                break;
            case 41:
                ZbjContainer.getInstance().goBundle(mContext, "all_category");
                break;
            case 28:
                //全部工具
                ZbjContainer.getInstance().goBundle(mContext, "all_service_tools");
                break;
            case 101:
                ZbjContainer.getInstance().goBundle(mContext, "personal_category");
                break;
            case 35:
                break;
            default:
                // Unknown types fall back to the item's defaultUrl, opened as an outside web page.
                // Like case 14, this branch checks adverItem for null first.
                if (adverItem != null && !TextUtils.isEmpty(adverItem.defaultUrl)) {
                    JumpValue = adverItem.defaultUrl;
                    jumpToOutPageWeb(false);
                }
                break;
        }
    }

    /**
     * The first category id comes from the id part of JumpValue and the second from the item's
     * extraTargetValue. An exception from either put skips the keys not yet added, but page_type 2
     * is always set and the page always opens.
     */
    private void jumpToPubBidDemand() {
        String JumpValue4[] = parseStringForJumpToList(JumpValue);

        Bundle perserPubBidDemondBundle = new Bundle();
        try {
            perserPubBidDemondBundle.putInt("selected_category_first_id", ZbjStringUtils.parseInt(JumpValue4[0]));
            perserPubBidDemondBundle.putInt("selected_category_snd_id", ZbjStringUtils.parseInt(adverItem.extraTargetValue));
        } catch (Exception e1) {
        }
        perserPubBidDemondBundle.putInt("page_type", 2);
        ZbjContainer.getInstance().goBundle(mContext, "pub_bid_demand_describe", perserPubBidDemondBundle);
    }

    /**
     * targertType is 1 for case 24 and 0 for case 37. columnId comes from the id part of
     * JumpValue. Any exception is swallowed, and then no page opens.
     */
    private void jumpToCategoryWeb(int targertType) {
        String JumpValue4[] = parseStringForJumpToList(JumpValue);
        Bundle data = new Bundle();
        try {
            data.putInt("targetType", targertType);
            data.putInt("columnId", ZbjStringUtils.parseInt(JumpValue4[0]));
            ZbjContainer.getInstance().goBundle(mContext, "category_web", data);
        } catch (Exception e) {
        }
    }

    /**
     * 跳转二级页面-服务，动态，等列表
     */
    private void jumpToSearch(int pageType, String word, String name, String categoryId) {
        // The word argument is stored as the model's name and the name argument as its keyword.
        // pageType is 0, 1, 2 or 3 depending on the case: 10 and 13 use 0; 9 and 12 use 1; 8 and
        // 11 use 2; 40 uses 3.
        SearchJumpModel model = new SearchJumpModel();
        model.setName(word);
        model.setKeyword(name);
        model.setPageType(pageType);
        model.setCategoryId(categoryId);
        ZbjBundleJumpProxy.Companion.goSearchTabPage(mContext, model, null);
    }

    /**
     * Only case 39 calls this, always with pageType 3 and a null word.
     */
    private void jumpToCaseList(int pageType, String word, String name, String categoryId) {
        Bundle data = new Bundle();
        data.putInt("pageType", pageType);
        data.putString("word", word);
        data.putString("name", name);
        data.putString("categoryId", categoryId);
        ZbjContainer.getInstance().goBundle(mContext, "case_list", data);
    }

    private void jumpToMapCategory(int pageType) {
        Bundle mapBundle = new Bundle();
        // Case 31 sends JumpValue as an int category id and case 32 sends it as a keyword. Any
        // other value sends only currentSelectState.
        if (pageType == 31) {
            mapBundle.putInt("categoryIdKey", ZbjStringUtils.parseInt(JumpValue));
        } else if (pageType == 32) {
            mapBundle.putString("wordKey", JumpValue);
        }
        mapBundle.putInt("currentSelectState", 1);
        ZbjContainer.getInstance().goBundle(mContext, "search_map", mapBundle);
    }

    private void jumpToCaseDetail() {
        Bundle b = new Bundle();
        // A null JumpValue only leaves out the directoryId key, and one that is not a decimal
        // long opens no page.
        String directoryId = JumpValue;
        if (directoryId != null) {
            try {
                // For example, "123" is stored as directoryId 123L, and "12a" returns before any
                // page opens.
                long directoryIdLong = Long.parseLong(directoryId);
                b.putLong("directoryId", directoryIdLong);
            } catch (NumberFormatException e) {
                return;
            }
        }
        // The shop id comes from the item's extraTargetValue, not from JumpValue.
        b.putString("shopId", adverItem.extraTargetValue);
        ZbjContainer.getInstance().goBundle(mContext, "shopcase_detail", b);
    }

    /**
     * 外部网页
     */
    private void jumpToOutPageWeb(boolean isFull) {
        Bundle data1 = new Bundle();
        // An empty JumpValue opens no page. The suffix check is case-sensitive. Matching URLs go
        // to the download page with only the url key, with no title and no flags.
        if (TextUtils.isEmpty(JumpValue)) return;
        if (JumpValue.endsWith(".apk")) {
            data1.putString("url", JumpValue);
            ZbjContainer.getInstance().goBundle(mContext, "down_app", data1);
        } else {
            data1.putString("url", JumpValue);
            if (!TextUtils.isEmpty(JumpPageTitle)) {
                data1.putString("title", JumpPageTitle);
            }
            // isbreak is false here, while inside URLs in case 3 pass true. isfull is true only
            // for case 38.
            data1.putBoolean("isbreak", false);
            data1.putBoolean("isfull", isFull);
            ZbjContainer.getInstance().goBundle(mContext, "web", data1);
        }

    }

    /********************************************
     * 发现模块的二级页面
     ***********************************************/
    private void jumpToFindPage() {
        Bundle findPageBundle = new Bundle();
        // The caller's jumpType, 18, 19 or 20, tells the shared page which list to show.
        findPageBundle.putInt("jumpType", jumpType);
        findPageBundle.putString("title", JumpPageTitle);
        ZbjContainer.getInstance().goBundle(mContext, "find_ad", findPageBundle);
    }

    /**
     * 抽取出来的方法，上级页面传过来的字符串根据"/"分成两段，其中之前的是id,后面的是列表页标题
     *
     * @param JumpValue
     * @return 返回的String 的第一个元素是id，第二个元素是最后显示的列表页标题
     */
    private String[] parseStringForJumpToList(String JumpValue) {
        // Defaults: id "0" and an empty title. For example, "12/Design" gives ["12","Design"],
        // "12/" gives ["12",""] because split drops trailing empties, and "/" gives the defaults.
        // "a/b/c" returns all three parts, and callers read only the first two. An input with no
        // slash becomes [input,""], so null yields a null id and "" yields an empty one.
        String JumpValue1[] = new String[]{"0", ""};
        if (!TextUtils.isEmpty(JumpValue) && JumpValue.contains("/")) {
            String splitValues[] = JumpValue.split("/");
            if (splitValues.length == 1) {
                JumpValue1[0] = splitValues[0];
                JumpValue1[1] = "";
            } else if (splitValues.length == 0) {
                return JumpValue1;
            } else {
                JumpValue1 = splitValues;
            }
        } else {
            JumpValue1[0] = JumpValue;
            JumpValue1[1] = "";
        }
        return JumpValue1;
    }

    /**
     * 判断是否点击的是多图广告中的一张广告图片
     */
    private boolean isBannerLayoutClicked(View v) {
        // The parent must be a ViewPager, not any ancestor, so nesting the image in another layout
        // inside a page stops the tag swap.
        if (v == null || v.getParent() == null || !(v.getParent() instanceof ViewPager)) {
            return false;
        }
        return true;

    }

    /**
     * 根据点击类型从广告项或广告位取跳转参数
     */
    private void initJumpParameters() {
        // The item-based cases prefer the button target. The button type is used unless it is
        // empty, "0" or "-1", and the button value is used unless it is empty; otherwise the
        // image's fields apply. The two checks are separate, so a button value can pair with an
        // image type. Other click types leave all three fields as they were.
        switch (this.adverClickedType) {
            case 0:
            case 1:
            case 3:
            case 4:
                if (TextUtils.isEmpty(adverItem.buttonTargetType) || "0".equals(adverItem.buttonTargetType)
                        || "-1".equals(adverItem.buttonTargetType)) {
                    jumpType = ZbjStringUtils.parseInt(adverItem.imgTargetType);
                } else {
                    jumpType = ZbjStringUtils.parseInt(adverItem.buttonTargetType);
                }
                if (TextUtils.isEmpty(adverItem.buttonTargetValue)) {
                    JumpValue = adverItem.imgTargetValue;
                } else {
                    JumpValue = adverItem.buttonTargetValue;
                }
                JumpPageTitle = adverItem.getPageTitle();
                break;
            case 2:
                jumpType = ZbjStringUtils.parseInt(adver.targetType);
                JumpValue = adver.targetValue;
                if (TextUtils.isEmpty(adver.getPageTitle())) {
                    // If adver.title is null, string concatenation gives the text "null" as the
                    // title.
                    JumpPageTitle = "" + adver.title;
                } else {
                    JumpPageTitle = adver.getPageTitle();
                }
                break;
            default:
                break;
        }
    }


    /**
     * 点击事件日志上传
     */
    public static String insertAdClickLogToServer(int adverClickedModel, int adverClickedType, NewAdItem item, int source, boolean isInsert2Server) {
        // Returns "model|modelValue" for any positive adverClickedModel, even when isInsert2Server
        // is false. The information form is returned only when the model is not positive, source
        // is 1 and item is present; otherwise null.
        String model = "";
        String modelValue = "";

        switch (adverClickedModel) {
            case 1:// 广告栏
                model = "bannerad";
                if (item != null) {
                    modelValue = item.imgTargetValue;
                } else {
                    modelValue = null;
                }
                break;
            case 6:
                model = "minibannerad";
                if (item != null) {
                    modelValue = item.imgTargetValue;
                } else {
                    modelValue = null;
                }
                break;
            // Click type 3 tags the image as splash_img. Click type 2 overrides both the tag and
            // the value with the fixed "more" pair.
            case 3:
                if (adverClickedType == 3) {
                    model = "splash_img";
                } else {
                    model = "bigimgad";
                }
                if (item != null) {
                    modelValue = item.imgTargetValue;
                } else {
                    modelValue = null;
                }

                if (adverClickedType == 2) {
                    model = "bigimgad_more";
                    modelValue = "更多";
                }
                break;
            case 4:
                if (adverClickedType == 2) {

                    model = "3picad_more";
                    modelValue = "更多";
                } else {
                    model = "3picad";
                    if (item != null) {
                        modelValue = item.imgTargetValue;
                    } else {
                        modelValue = null;
                    }
                }
                break;
            case 5:
                if (adverClickedType == 2) {

                    model = "4pic13ad_more";
                    modelValue = "更多";
                } else {
                    model = "4pic13ad";
                    if (item != null) {
                        modelValue = item.imgTargetValue;
                    } else {
                        modelValue = null;
                    }
                }
                break;
            case 11:
                model = "doubleimgad";
                if (item != null) {
                    modelValue = item.getPageTitle();
                } else {
                    modelValue = null;
                }
                break;
            case 10://小猪列表
                model = "xiaozhu_list";
                if (item != null) {
                    modelValue = item.imgTargetValue;
                } else {
                    modelValue = null;
                }
                break;
            case 2:
                model = "textad";
                if (item != null) {
                    modelValue = item.content;
                } else {
                    modelValue = null;
                }
                break;
            case 33:
                model = "3picad";
                if (item != null) {
                    modelValue = item.imgTargetValue;
                } else {
                    modelValue = null;
                }
                break;
            case 12:
                if (adverClickedType == 2) {

                    model = "slidead_more";
                    modelValue = "更多";
                } else {
                    model = "slidead";
                    if (item != null) {
                        modelValue = item.imgTargetValue;
                    } else {
                        modelValue = null;
                    }
                }
                break;
            case 13:// 文字滚动条
                model = "txtcarousel";
                if (item != null) {
                    modelValue = item.content;
                } else {
                    modelValue = null;
                }
                break;
            case 14:
            case 15:
            case 16:
            case 23:
            case 24:
                // These five modules share one value rule. Each gets its own tag, and the value is
                // the image target.
                if (adverClickedModel == 14) {
                    model = "channel_2pic1";
                } else if (adverClickedModel == 15) {
                    model = "channel_2pic2";
                } else if(adverClickedModel == 16){
                    model = "channel_4pic";
                } else if(adverClickedModel == 23){
                    model = "5picad";
                } else if(adverClickedModel == 24){
                    model = "bigimgadnoborder";
                }
                if (item != null) {
                    modelValue = item.imgTargetValue;
                } else {
                    modelValue = null;
                }
                break;

            case 29:
                model = "bigbannerad";
                if (item != null) {
                    modelValue = item.imgTargetValue;
                } else {
                    modelValue = null;
                }
                break;
            case 30:
                model = "2picad";
                if (item != null) {
                    modelValue = item.imgTargetValue;
                } else {
                    modelValue = null;
                }
                break;
            case 31:
                model = "4picad_word";
                if (item != null) {
                    modelValue = item.imgTargetValue;
                } else {
                    modelValue = null;
                }
                break;
            // An unlisted positive model keeps an empty tag and value. For example, 7 with no
            // suffix logs and returns "|".
            default:
                break;
        }
        // The suffix goes on every tag, including the "more" tags. For example, bannerad with
        // suffix "home" becomes "bannerad_home". With model 0 the suffixed tag is built but never
        // used.
        if (item != null && !TextUtils.isEmpty(item.suffix)) {
            model = model + "_" + item.suffix;
        }
        if (adverClickedModel > 0) {
            if (isInsert2Server) {
                ZbjClickManager.getInstance().insertNormalLog(
                        new ZbjClickElement(model, modelValue));
            }
            return model + "|" + modelValue;
        } else if (source == 1 && item != null) { //资讯和活动的都记为 type：information，value ： targetValue
            if (isInsert2Server) {
                ZbjClickManager.getInstance().insertNormalLog(
                        new ZbjClickElement("information", item.buttonTargetValue));
            }
            return "information|" + item.buttonTargetValue;
        }
        return null;
    }
}
