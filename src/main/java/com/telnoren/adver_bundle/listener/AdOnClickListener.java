/*
 * Turns a click on an advertisement into navigation to another screen. Each click first chooses
 * the target: the item's button or image fields, or the ad's own fields for a "more" click. It
 * then logs the click, and finally switches on the jump type to fill a Bundle and open a named
 * page through ZbjContainer, or to call the AdverBreakProxy. The jump fields are instance state
 * that each click overwrites, and some branches change them again while navigating. Logging reads
 * those fields, so they must be set before it runs.
 */
package com.telnoren.adver_bundle.listener;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.telnoren.adver_bundle.R;
import com.telnoren.adver_bundle.mgr.AdverBreakManager;
import com.telnoren.adver_bundle.mgr.AdverBreakProxy;
import com.telnoren.adver_bundle.model.NewAdItem;
import com.telnoren.adver_bundle.model.NewAdver;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.utils.QrRule;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;

public class AdOnClickListener implements View.OnClickListener {
    private Context mContext;
    private NewAdItem adverItem = null;
    private NewAdver adver = null;
    /**
     * Says which part of the ad was clicked, using the constants below. It decides whether the
     * jump target comes from the item or from the ad, and it adds a "_more" suffix to some log
     * labels.
     */
    private int adverClickedType = BUTTON_CLICKED;
    /**
     * Module type parsed from the ad, used only to choose the log label. It stays 0 if parsing
     * throws, and a null adver also ends up here through the caught exception.
     */
    private int adverClickedModel = 0;
    /**
     * The jump fields are rewritten by initJumpParameters on each click. Cases 8, 9 and 10 can
     * replace an empty JumpPageTitle, and the default branch can replace JumpValue, so the values
     * persist into later clicks until rewritten.
     */
    private int jumpType;
    private String JumpValue;
    private String JumpPageTitle;
    /**
     * Left at 0 unless the five-argument constructor is used. The value 1 adds a second
     * "information" click log.
     */
    private int clientCustomType;

    /**
     * SPLASH and XIAOZHU read the item the same way as BUTTON_CLICKED and CONTENT_CLICKED.
     * MORE_CLICKED reads the ad-level fields instead.
     */
    final static public int BUTTON_CLICKED = 0;
    final static public int CONTENT_CLICKED = 1;
    final static public int MORE_CLICKED = 2;
    final static public int SPLASH = 3;
    final static public int XIAOZHU = 4;

    public AdOnClickListener(Context context, NewAdver adver, NewAdItem adverItem, int adverClickedType) {
        init(context, adver, adverItem, adverClickedType);
    }

    public AdOnClickListener(Context context, NewAdver adver, NewAdItem adverItem, int adverClickedType,int clientCustomType) {
        init(context, adver, adverItem, adverClickedType);
        this.clientCustomType=clientCustomType;
    }

    private void init(Context context, NewAdver adver, NewAdItem adverItem, int adverClickedType) {
        this.mContext = context;
        this.adver = adver;
        this.adverItem = adverItem;
        this.adverClickedType = adverClickedType;

        // Any exception here is swallowed, so a missing or unparsable module type gives a click
        // log with an empty label (default case) rather than a crash.
        try {
            this.adverClickedModel = ZbjStringUtils.parseInt(adver.moduleType);
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        // For a banner page inside a ViewPager, the clicked page's tag replaces the constructor's
        // item. A tag of another type throws ClassCastException and the click is dropped. A null
        // tag casts fine and leaves adverItem null.
        if (isBannerLayoutClicked(v)) {
            try {
                adverItem = (NewAdItem) v.getTag();
            } catch (Exception e) {
                adverItem = null;
                return;
            }
        }
        // Must run before logging, because insertAdClickLogToServer forwards jumpType and
        // JumpValue to the proxy.
        initJumpParameters();

        // The click is logged before any navigation, so it is recorded even when no page opens.
        insertAdClickLogToServer(adverClickedModel, adverClickedType, adverItem);

        // In effect the switch is skipped only when jumpType is -1 and JumpValue is empty. For
        // example, jumpType 0 with a non-empty value still reaches the default branch.
        if (jumpType != -1 ||jumpType == 15 ||jumpType == 17 ||jumpType == 18 ||jumpType == 19 ||jumpType == 20 || !TextUtils.isEmpty(JumpValue)) {
            // May be null. Each case that uses it checks first and otherwise does nothing.
            AdverBreakProxy adverBreakProxy = AdverBreakManager.getInstance().getAdverBreakProxy();
            switch (jumpType) {
                case 28: {
                    Bundle bundle = new Bundle();
                    bundle.putString("typeId", JumpValue);
                    ZbjContainer.getInstance().goBundle(mContext, "all_category", bundle);
                }
                break;
                // Internal links need a logged-in user; without one the login page opens instead
                // of the link. Internal pages get isbreak true, while external ones go through
                // jumpToOutPageWeb with isbreak false.
                case 3: {// url=jumpValue
                    if (QrRule.isInsideUrl(JumpValue)) {// 内链
                        if (UserCache.getInstance().getUser() == null) {
                            ZbjContainer.getInstance().goBundle(mContext, "login");
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", JumpValue);
                            if (!TextUtils.isEmpty(JumpPageTitle)) {
                                bundle.putString("title", JumpPageTitle);
                            }
                            bundle.putBoolean("isbreak", true);
                            ZbjContainer.getInstance().goBundle(mContext, "web", bundle);
                        }
                    } else {
                        jumpToOutPageWeb();
                    }
                }
                break;
                // Cases 24 and 37 differ only in targetType, 1 versus 0.
                case 24: {
                    jumpToCategoryWeb(1);
                }
                break;
                case 37: {
                    jumpToCategoryWeb(0);
                }
                break;
                // JumpValue "12/logo" gives categoryId "12" and name "logo", unless a page title
                // is set. Case 12 matches except that stage is -1 instead of 1, and it uses a
                // different log label.
                case 11: {
                    String[] arr = parseStringForJumpToList(JumpValue);
                    Bundle bundle = new Bundle();
                    bundle.putInt("pageType", 1);
                    bundle.putString("categoryId", arr[0]);
                    String title = TextUtils.isEmpty(JumpPageTitle) ? arr[1] : JumpPageTitle;
                    bundle.putString("name", title);
                    bundle.putInt("stage", 1);
                    ZbjContainer.getInstance().goBundle(mContext, "service_shop_list", bundle);
                    ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("service_list",
                            null));
                }
                break;
                case 12: {
                    String[] arr = parseStringForJumpToList(JumpValue);
                    Bundle bundle = new Bundle();
                    bundle.putInt("pageType", 1);
                    bundle.putString("categoryId", arr[0]);
                    String titleService = TextUtils.isEmpty(JumpPageTitle) ? arr[1] : JumpPageTitle;
                    bundle.putString("name", titleService);
                    bundle.putInt("stage", -1);
                    ZbjContainer.getInstance().goBundle(mContext, "service_shop_list", bundle);
                    ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("shop_list",
                            null));
                }
                break;

                // Keyword list searches: case 8 uses stage 1 and case 9 uses stage -1. An empty
                // page title is replaced by the keyword, and that change stays in the field.
                case 8: {
                    Bundle bundle = new Bundle();
                    bundle.putInt("pageType", 1);
                    bundle.putString("word", JumpValue);
                    if (TextUtils.isEmpty(JumpPageTitle)) JumpPageTitle = JumpValue;
                    bundle.putString("name", JumpPageTitle);
                    bundle.putInt("stage", 1);
                    ZbjContainer.getInstance().goBundle(mContext, "service_shop_list", bundle);
                }
                break;
                case 9: {
                    Bundle bundle = new Bundle();
                    bundle.putInt("pageType", 1);
                    bundle.putString("word", JumpValue);
                    if (TextUtils.isEmpty(JumpPageTitle)) JumpPageTitle = JumpValue;
                    bundle.putString("name", JumpPageTitle);
                    bundle.putInt("stage", -1);
                    ZbjContainer.getInstance().goBundle(mContext, "service_shop_list", bundle);
                }
                break;
                case 10: {// 关键词搜索，不限页面类型和阶段
                    Bundle bundle = new Bundle();
                    bundle.putString("word", JumpValue);
                    if (TextUtils.isEmpty(JumpPageTitle)) JumpPageTitle = JumpValue;
                    bundle.putString("name", JumpPageTitle);
                    ZbjContainer.getInstance().goBundle(mContext, "service_shop_list", bundle);
                }
                break;
                // The text after the slash serves as both the search word and the fallback name,
                // with fromActivity set to 1.
                case 13: {
                    String[] arr = parseStringForJumpToList(JumpValue);
                    Bundle bundle = new Bundle();
                    bundle.putString("categoryId", arr[0]);
                    String title = TextUtils.isEmpty(JumpPageTitle) ? arr[1] : JumpPageTitle;
                    bundle.putString("name", title);
                    bundle.putString("word", arr[1]);
                    bundle.putInt("fromActivity", 1);
                    ZbjContainer.getInstance().goBundle(mContext, "service_shop_list", bundle);
                }
                break;

                // Title precedence: page title first, then the text after the slash, then the
                // item's content. With a null item and an empty page title, the empty page title
                // itself is used. The word is set only when an item exists.
                case 14: {
                    String[] arr = parseStringForJumpToList(JumpValue);
                    Bundle bundle = new Bundle();
                    String adverTitle = "";
                    if (TextUtils.isEmpty(JumpPageTitle) && null != adverItem) {
                        adverTitle = TextUtils.isEmpty(arr[1]) ? adverItem.content : arr[1];
                    } else {
                        adverTitle = JumpPageTitle;
                    }
                    bundle.putString("title", adverTitle);
                    if (null != adverItem) {
                        String adoverWord = TextUtils.isEmpty(arr[1]) ? adverItem.content : arr[1];
                        bundle.putString("word", adoverWord);
                    }
                    bundle.putInt("adverType", ZbjStringUtils.parseInt(arr[0]));
                    ZbjContainer.getInstance().goBundle(mContext, "category_main_old", bundle);
                }
                break;
                case 15: {
                    Bundle bundle = new Bundle();
                    bundle.putString("JumpValue", JumpValue);
                    ZbjContainer.getInstance().goBundle(mContext, "pub_demand", bundle);
                }
                break;
                case 7:
                    jumpToOutPageWeb();
                    break;
                case 5: {
                    Bundle bundle = new Bundle();
                    bundle.putString("serviceId", JumpValue);
                    ZbjContainer.getInstance().goBundle(mContext, "service", bundle);
                }
                break;
                case 6: {
                    Bundle bundle = new Bundle();
                    bundle.putString("user_id", JumpValue);
                    ZbjContainer.getInstance().goBundle(mContext, "shop_detail", bundle);
                }
                break;
                case 30: {
                    jumpToCaseDetail();
                }
                break;
                case 103: {
                    if (adverBreakProxy != null) {
                        adverBreakProxy.breakToPersonalShop(mContext, JumpValue);
                    }
                }
                break;
                case 101: {
                    ZbjContainer.getInstance().goBundle(mContext, "personal_category");
                }
                break;
                case 102: {
                    Bundle bundle = new Bundle();
                    bundle.putString("serviceId", JumpValue);
                    ZbjContainer.getInstance().goBundle(mContext, "personal_service", bundle);
                }
                break;
                case 26: {
                    if (!TextUtils.isEmpty(JumpValue)) {
                        if (adverBreakProxy != null) {
                            adverBreakProxy.breakToDynamicInfo(mContext, JumpValue);
                        }
                    }
                }
                break;

                case 201: {
                    if (adverBreakProxy != null) {
                        adverBreakProxy.breakToFaq(mContext);
                    }
                }
                break;

                case 34: {
                    Bundle b = new Bundle();
                    b.putString("guideId", JumpValue);
                    ZbjContainer.getInstance().goBundle(mContext, "community", b);
                }
                break;
                case 27: {
                    if (adverBreakProxy != null) {
                        adverBreakProxy.breakToTopicInfo(mContext, JumpValue);
                    }
                }
                break;
                case 35: {// 没东西可以跳
                }
                break;
                // Cases 17 to 20 share one page and pass jumpType so it can tell them apart.
                case 17:
                case 18:
                case 19:
                case 20:
                    jumpToFindPage();
                    break;

                case 21: {
                    Bundle bundle = new Bundle();
                    bundle.putString("JumpValue", JumpValue);
                    bundle.putString("title", JumpPageTitle);
                    ZbjContainer.getInstance().goBundle(mContext, "category_hot", bundle);
                }
                break;
                // Cases 22, 23 and 25 open the same page with jumpType passed along. Cases 22 and
                // 23 use fixed string resources as titles, and case 25 uses the page title.
                case 22: {
                    Bundle bundle = new Bundle();
                    bundle.putString("JumpValue", JumpValue);
                    bundle.putString("title", mContext.getString(R.string.str_case));
                    bundle.putInt("jumpType", jumpType);
                    ZbjContainer.getInstance().goBundle(mContext, "categoty_independent", bundle);
                }
                break;
                case 23: {
                    Bundle bundle = new Bundle();
                    bundle.putString("JumpValue", JumpValue);
                    bundle.putString("title", mContext.getString(R.string.all_buy));
                    bundle.putInt("jumpType", jumpType);
                    ZbjContainer.getInstance().goBundle(mContext, "categoty_independent", bundle);
                }
                break;
                case 25: {
                    Bundle bundle = new Bundle();
                    bundle.putString("JumpValue", JumpValue);
                    bundle.putString("title", JumpPageTitle);
                    bundle.putInt("jumpType", jumpType);
                    ZbjContainer.getInstance().goBundle(mContext, "categoty_independent", bundle);
                }
                break;
                case 31:
                    jumpToMapCategory(31);
                    break;

                case 32:
                    jumpToMapCategory(32);
                    break;
                case 36: {
                    jumpToPubBidDemand();
                }
                break;
                // Unknown types fall back to the item's defaultUrl. That URL overwrites JumpValue
                // so jumpToOutPageWeb can read it, and it also stays for later clicks. Otherwise a
                // long toast is shown.
                default: {
                    if (adverItem != null && !TextUtils.isEmpty(adverItem.defaultUrl)) {
                        JumpValue = adverItem.defaultUrl;
                        jumpToOutPageWeb();
                    } else {
                        Toast.makeText(mContext, "无法前往未知目的地，请稍后再试！", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    }

    /**
     * The first category comes from the text before the slash, and the second from the item's
     * extraTargetValue. If either put throws, for example on a null item, the keys after it are
     * skipped. The page still opens with page_type 2.
     */
    private void jumpToPubBidDemand() {
        String[] arr = parseStringForJumpToList(JumpValue);
        Bundle bundle = new Bundle();
        try {
            bundle.putInt("selected_category_first_id", ZbjStringUtils.parseInt(arr[0]));
            bundle.putInt("selected_category_snd_id", ZbjStringUtils.parseInt(adverItem.extraTargetValue));
        } catch (Exception e) {
        }
        bundle.putInt("page_type", 2);
        ZbjContainer.getInstance().goBundle(mContext,"pub_bid_demand_describe",bundle);
    }

    /**
     * Opens category_web with the column id from the text before the slash. If anything in the try
     * throws, no page is opened.
     */
    private void jumpToCategoryWeb(int targetType) {
        String[] arr = parseStringForJumpToList(JumpValue);
        Bundle bundle = new Bundle();
        try {
            bundle.putInt("targetType", targetType);
            bundle.putInt("columnId", ZbjStringUtils.parseInt(arr[0]));
            ZbjContainer.getInstance().goBundle(mContext, "category_web", bundle);
        } catch (Exception e) {
        }
    }

    /**
     * 31 passes JumpValue as a numeric category id and 32 passes it as a keyword. Both open the
     * map search with currentSelectState 1.
     */
    private void jumpToMapCategory(int JumpTypeConstant) {
        Bundle bundle = new Bundle();
        if (JumpTypeConstant == 31) {//首页，shoplist
            bundle.putInt("categoryIdKey", ZbjStringUtils.parseInt(JumpValue));
        } else if (JumpTypeConstant == 32) {//首页，service list
            bundle.putString("wordKey", JumpValue);
        }
        bundle.putInt("currentSelectState", 1);
        ZbjContainer.getInstance().goBundle(mContext, "search_map", bundle);
    }

    /**
     * A null JumpValue omits directoryId, and one that is not a decimal long opens no page.
     */
    private void jumpToCaseDetail() {
        Bundle bundle = new Bundle();
        if (JumpValue != null) {
            try {
                bundle.putLong("directoryId", Long.parseLong(JumpValue));
            } catch (NumberFormatException e) {
                return;
            }
        }
        // adverItem must be non-null here; shopId is taken from its extraTargetValue.
        bundle.putString("shopId", adverItem.extraTargetValue);
        ZbjContainer.getInstance().goBundle(mContext, "shopcase_detail", bundle);
    }

    private void jumpToExtSearch() {
        Bundle bundle = new Bundle();
        JumpValue = adverItem.buttonTargetValue;
        if (JumpValue != null) {
            bundle.putString("categoryId", adverItem.buttonTargetValue);
            String[] arr = parseStringForJumpToList(JumpValue);
            String title = TextUtils.isEmpty(JumpPageTitle) ? arr[1] : JumpPageTitle;
            bundle.putString("name", title);
            bundle.putString("word", arr[1]);
            bundle.putInt("fromActivity", 1);
        }
        String JumpValueExxt = adverItem.extraTargetValue;
        if (JumpValueExxt != null) {
            String[] Strarr = {"", ""};
            String[] arrExtra = JumpValueExxt.split("/");
            if (arrExtra.length == 1) {
                Strarr[0] = arrExtra[0];
            } else if (Strarr.length != 0) {
                Strarr = arrExtra;
            }
            bundle.putString("extIds", Strarr[0]);
            bundle.putString("extValueIds", Strarr[1]);
        }
        ZbjContainer.getInstance().goBundle(mContext, "service_shop_list", bundle);
    }

    /**
     * URLs ending in ".apk" open the download bundle. Everything else opens the web bundle with
     * isbreak false. An empty JumpValue opens no page.
     */
    private void jumpToOutPageWeb() {
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(JumpValue)) return;
        // String.endsWith is case-sensitive, so a URL ending ".APK" opens the web page rather than
        // the download page.
        if (JumpValue.endsWith(".apk")) {
            bundle.putString("url", JumpValue);
            ZbjContainer.getInstance().goBundle(mContext, "down_app", bundle);
        } else {
            bundle.putString("url", JumpValue);
            if (!TextUtils.isEmpty(JumpPageTitle)) bundle.putString("title", JumpPageTitle);
            bundle.putBoolean("isbreak", false);
            ZbjContainer.getInstance().goBundle(mContext, "web", bundle);
        }
    }

    /**
     * The title may be null when the item or ad has none.
     */
    private void jumpToFindPage() {
        Bundle bundle = new Bundle();
        bundle.putInt("jumpType", jumpType);
        bundle.putString("title", JumpPageTitle);
        ZbjContainer.getInstance().goBundle(mContext, "find_ad", bundle);
    }

    /**
     * Splits a "first/second" jump value into at least two parts. For example, "12/design" gives
     * {"12","design"}, and "12/" gives {"12",""} because split drops the trailing empty part.
     */
    private String[] parseStringForJumpToList(String jumpValue) {
        String[] arr = {"0", ""};
        if (!TextUtils.isEmpty(jumpValue) && jumpValue.contains("/")) {
            String[] parts = JumpValue.split("/");
            if (parts.length == 1) {
                arr[0] = parts[0];
                arr[1] = "";
            } else if (parts.length != 0) {
                // With three or more parts the whole array is returned; callers read only indexes
                // 0 and 1.
                return parts;
            }
        } else {
            // Without a slash the whole value is the first part, e.g. "12" gives {"12",""}. An
            // empty or null value becomes the first part as it is.
            arr[0] = jumpValue;
            arr[1] = "";
        }
        return arr;
    }

    /**
     * True only when the view's direct parent is a ViewPager, which is how banner pages are
     * detected.
     */
    private boolean isBannerLayoutClicked(View v) {
        if (v != null && v.getParent() != null && v.getParent() instanceof ViewPager) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * For item clicks, the button target type wins unless it is empty, "0" or "-1". For example,
     * button "0" with image "3" gives jumpType 3. The button value wins unless it is empty. These
     * branches need a non-null adverItem. Any other click type leaves the previous values in
     * place.
     */
    private void initJumpParameters() {
        switch (adverClickedType) {
            case BUTTON_CLICKED:
            case CONTENT_CLICKED: {
                if (!TextUtils.isEmpty(adverItem.buttonTargetType) && !"0".equals(adverItem.buttonTargetType) && !"-1".equals(adverItem.buttonTargetType)) {
                    jumpType = ZbjStringUtils.parseInt(adverItem.buttonTargetType);
                } else {
                    jumpType = ZbjStringUtils.parseInt(adverItem.imgTargetType);
                }

                if (TextUtils.isEmpty(adverItem.buttonTargetValue)) {
                    JumpValue = adverItem.imgTargetValue;
                } else {
                    JumpValue = adverItem.buttonTargetValue;
                }
                JumpPageTitle = adverItem.getPageTitle();
            }
            break;
            case SPLASH://开机大图广告
            case XIAOZHU: {
                if (!TextUtils.isEmpty(adverItem.buttonTargetType) && !"0".equals(adverItem.buttonTargetType) && !"-1".equals(adverItem.buttonTargetType)) {
                    jumpType = ZbjStringUtils.parseInt(adverItem.buttonTargetType);
                } else {
                    jumpType = ZbjStringUtils.parseInt(adverItem.imgTargetType);
                }

                if (TextUtils.isEmpty(adverItem.buttonTargetValue)) {// 从图片里面获取jumpvalue
                    JumpValue = adverItem.imgTargetValue;
                } else {
                    JumpValue = adverItem.buttonTargetValue;
                }
                JumpPageTitle = adverItem.getPageTitle();
            }
            break;
            // Uses the ad's own target. An empty page title falls back to adver.title + "", which
            // turns a null title into the text "null".
            case MORE_CLICKED: {// 更多点击
                jumpType = ZbjStringUtils.parseInt(adver.targetType);
                JumpValue = adver.targetValue;
                if (TextUtils.isEmpty(adver.getPageTitle())) {
                    JumpPageTitle = adver.title + "";
                } else {
                    JumpPageTitle = adver.getPageTitle();
                }
            }
            break;
        }
    }

    /**
     * Maps the module type to a log label and content, usually the item's image URL or text, or
     * null without an item. Unknown modules log an empty label and content. The adverItem
     * parameter shadows the field; the caller passes the field.
     */
    private void insertAdClickLogToServer(int adClickModel, int adClickType, NewAdItem adverItem) {
        String adContent = null;
        String adType = "";

        switch (adClickModel) {
            case 1: {
                adType = "bannerad";
                adContent = adverItem != null?adverItem.imgUrl:adContent;
            }
            break;
            case 2: {
                adType = "textad";
                adContent = adverItem != null?adverItem.content:adContent;
            }
            break;
            case 3: {
                adType = "bigimgad";
                // Model 3 with a "more" click logs "bigimgad_more" with fixed content. A SPLASH
                // click under model 3 logs "splash_img" instead.
                if (adClickType == MORE_CLICKED) {
                    adType += "_more";
                    adContent = "更多";
                } else {
                    if (adClickType == SPLASH) {
                        adType = "splash_img";
                    }
                    adContent = adverItem !=null?adverItem.imgUrl:adContent;
                }
            }
            break;
            case 4: {
                adType = "3picad";
                if (adClickType == MORE_CLICKED) {
                    adType += "_more";
                    adContent = "更多";
                } else {
                    adContent = adverItem != null?adverItem.imgUrl:adContent;
                }

            }
            break;
            case 5: {
                adType = "4pic13ad";
                if (adClickType == MORE_CLICKED) {
                    adType += "_more";
                    adContent = "更多";
                } else {
                    adContent = adverItem != null?adverItem.imgUrl:adContent;
                }

            }
            break;
            case 6: {
                adType = "minibannerad";
                adContent = adverItem != null?adverItem.imgUrl:adContent;
            }
            break;
            case 12: {
                adType = "slidead";
                if (adClickType == MORE_CLICKED) {
                    adType += "_more";
                    adContent = "更多";
                } else {
                    adContent = adverItem != null?adverItem.imgUrl:adContent;
                }

            }
            break;
            case 14: {
                adType = "channel_2pic1";
                adContent = adverItem != null?adverItem.imgUrl:adContent;
            }
            break;
            case 15: {
                adType = "channel_2pic2";
                adContent = adverItem != null?adverItem.imgUrl:adContent;
            }
            break;
            case 10: {
                adType = "xiaozhu_list";
                adContent = adverItem != null?adverItem.imgUrl:adContent;
            }
            break;
            case 16: {
                adType = "channel_4pic";
                adContent = adverItem != null?adverItem.imgUrl:adContent;

            }
            break;
            case 13: {
                adType = "txtcarousel";
                adContent = adverItem != null?adverItem.content:adContent;
            }
            break;
            case 24: {
                adType = "bigimgadnoborder";
                adContent = adverItem != null?adverItem.imgUrl:adContent;
            }
            break;
            // Modules 31, 33, 30 and 29 log the image target value rather than the image URL.
            case 31:
            {
                adType = "4picad_word";
                adContent = adverItem != null?adverItem.imgTargetValue:adContent;
            }
            break;
            // Module 33 logs the same label as module 4 but with different content.
            case 33:
            {
                adType = "3picad";
                adContent = adverItem != null?adverItem.imgTargetValue:adContent;
            }
            break;
            case 30: {
                adType = "2picad";
                adContent = adverItem != null?adverItem.imgTargetValue:adContent;
            }
            break;
            case 29:{
                adType = "bigbannerad";
                adContent = adverItem != null?adverItem.imgTargetValue:adContent;
            }
            break;
            case 11: {
                adType = "doubleimgad";
                // Module 11 logs the item's page title as content.
                adContent = adverItem != null?adverItem.getPageTitle():adContent;
            }
            break;
            case 23: {
                adType = "5picad";
                adContent = adverItem != null?adverItem.imgUrl:adContent;
            }
            break;
            default: {
                adType = "";
                adContent = "";
            }
            break;
        }
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement(adType, adContent));

        AdverBreakProxy appProxy = AdverBreakManager.getInstance().getAdverBreakProxy();
        if(appProxy != null){
            // Reads jumpType and JumpValue set by initJumpParameters earlier in onClick.
            appProxy.adTdClick(mContext,jumpType,JumpValue,adType);
        }

        // Only for client type 1: a second log carries the button target value.
        if(clientCustomType == 1){
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("information",
                    adverItem != null?adverItem.buttonTargetValue:null));
        }
    }

}
