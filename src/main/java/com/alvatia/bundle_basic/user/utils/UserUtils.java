package com.alvatia.bundle_basic.user.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.user.model.UserFootPrint;
import com.alvatia.bundle_basic.user.model.UserFootPrintContent;
import com.alvatia.bundle_basic.user.model.UserFootPrintRequest;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Small helpers of the user centre: the sign-in check, phone and code checks, the name shown for
 * the user, price and time texts, and the footprint request of a shop visit.
 */
public class UserUtils {

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern VERIFY_CODE = Pattern.compile("^\\d{4,6}$");
    private static final String PREFS = "user_utils";
    private static final String KEY_NEW_ACTIVITY_CLOSED = "new_activity_closed_day";

    private UserUtils() {
    }

    /**
     * True when a user is signed in. Otherwise the sign-in page opens and false is returned, so
     * the caller stops.
     */
    public static boolean checkUserLogin(Context context) {
        if (UserCache.getInstance().getUser() != null) {
            return true;
        }
        if (context != null) {
            ZbjContainer.getInstance().goBundle(context, "login");
        }
        return false;
    }

    /** An 11-digit mainland mobile number starting with 1. */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    /** A verification code of 4 to 6 digits. */
    public static boolean isRightVerifyCode(String code) {
        return code != null && VERIFY_CODE.matcher(code.trim()).matches();
    }

    /** The nickname, else the brand name, else the user name of the signed-in user. */
    public static String getUserShowName() {
        UserInfo user = UserCache.getInstance().getUser();
        if (user == null) {
            return "";
        }
        if (!TextUtils.isEmpty(user.getNickname())) {
            return user.getNickname();
        }
        if (!TextUtils.isEmpty(user.getBrandname())) {
            return user.getBrandname();
        }
        return user.getUsername() == null ? "" : user.getUsername();
    }

    /** Screen width in pixels less the given margin in dp. */
    public static int getWidth(Context context, int marginDp) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels - (int) (marginDp * dm.density + 0.5f);
    }

    /**
     * Returns {phone price, pc price} as texts with the unit. A price that is empty, "null" or
     * zero gives null; the phone price is only given when it differs from the pc price.
     */
    public static Object[] transferPrice(String price, String appPrice, String unit) {
        String pc = priceText(price, unit);
        String phone = priceText(appPrice, unit);
        if (phone != null && phone.equals(pc)) {
            phone = null;
        }
        return new Object[]{phone, pc};
    }

    private static String priceText(String price, String unit) {
        if (TextUtils.isEmpty(price) || "null".equals(price)) {
            return null;
        }
        try {
            if (Double.parseDouble(price) == 0) {
                return null;
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return "¥" + price + (TextUtils.isEmpty(unit) || "null".equals(unit) ? "" : "/" + unit);
    }

    /** The price followed by "/unit" in a smaller size; the price alone without a unit. */
    public static CharSequence collspanPriceAndUnit(String price, String unit) {
        String p = price == null ? "" : price;
        if (TextUtils.isEmpty(unit) || "null".equals(unit)) {
            return p;
        }
        SpannableString text = new SpannableString(p + "/" + unit);
        text.setSpan(new RelativeSizeSpan(0.8f), p.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /** A time in milliseconds (as text) in the given pattern; text that is no number is returned as it is. */
    public static String transferTime(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            long millis = Long.parseLong(time.trim());
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
        } catch (NumberFormatException e) {
            return time;
        }
    }

    /** A time in milliseconds in the given pattern. */
    public static String transferTime(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /** The new-user activity banner shows unless it was closed today. */
    public static boolean showNewActivityView() {
        SharedPreferences sp = prefs();
        return sp == null || !today().equals(sp.getString(KEY_NEW_ACTIVITY_CLOSED, ""));
    }

    /** Remembers that the new-user activity banner was closed today. */
    public static void setNewActivityData() {
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().putString(KEY_NEW_ACTIVITY_CLOSED, today()).apply();
        }
    }

    /**
     * The footprint of a shop visit: one entry whose button and icon keys are the shop id, with
     * the given behaviour type, icon type and button type, stamped now.
     */
    public static UserFootPrintRequest getUserFootPrintRequest(String shopId, int behaviorType, int icoType, int btnType) {
        UserFootPrint footPrint = new UserFootPrint();
        int key = 0;
        try {
            key = Integer.parseInt(shopId);
        } catch (NumberFormatException ignored) {
        }
        footPrint.setBtnOperationKey(key);
        footPrint.setBtnOperationType(btnType);
        footPrint.setIcoOperationKey(key);
        footPrint.setIcoOperationType(icoType);
        footPrint.setType(behaviorType);
        footPrint.setCreateTime(System.currentTimeMillis());
        UserFootPrintContent content = new UserFootPrintContent();
        content.setFootTitle(shopId);
        footPrint.setContent(JSON.toJSONString(content));
        List<UserFootPrint> list = new ArrayList<>(1);
        list.add(footPrint);
        UserFootPrintRequest request = new UserFootPrintRequest();
        request.setFootPrintList(list);
        return request;
    }

    private static SharedPreferences prefs() {
        Context context = ZbjContainer.getInstance().getTopActivity();
        return context == null ? null : context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }
}
