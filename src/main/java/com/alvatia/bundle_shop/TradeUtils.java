/*
 * Turns a trade bulletin entry into styled congratulation text. It joins a masked buyer name, the
 * shop name, a sign time, the deal title and an optional suffix into one string. It then sets two
 * spans whose offsets come from the lengths of the joined prefixes: a small text size over the
 * opening part and a colour over the title.
 */
package com.alvatia.bundle_shop;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.alvatia.bundle_basic.user.viewhistory.model.TradeBulletinItemInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TradeUtils {

    /**
     * A private constructor leaves only the static helper.
     */
    private TradeUtils() {
    }

    @NonNull
    public static SpannableString getTradeSpannableString(TradeBulletinItemInfo tradeBulletinItemInfo, boolean inSuffix) {
        String buyerName = tradeBulletinItemInfo.getBuyerName();
        // Keeps the first character of the buyer name followed by "**", so "Alice" becomes
        // "[A**]、"; a null or empty name becomes "[***]、".
        buyerName = "[" + (!TextUtils.isEmpty(buyerName) ? buyerName.substring(0, 1) + "**" : "***") + "]、";
        // The shop name is inserted as-is, so a null name appears as the text "null".
        String shopName = "[" + tradeBulletinItemInfo.getShopName() + "]\n于";

        String time = tradeBulletinItemInfo.getTime();
        String dateTime;
        // Length decides the format. Ten characters are read as epoch seconds and "000" is
        // appended to make milliseconds, so "1234567890" becomes 1234567890000. Thirteen
        // characters are read as milliseconds, and any other length is shown verbatim. Both
        // numeric cases format as HH:mm in the device's default time zone, and a non-numeric 10-
        // or 13-character value throws NumberFormatException.
        if (time == null) {
            dateTime = "";
        } else if (time.length() == 10) {
            dateTime = new SimpleDateFormat("HH:mm", Locale.getDefault())
                    .format(new Date(Long.parseLong(tradeBulletinItemInfo.getTime() + "000")));
        } else if (time.length() == 13) {
            dateTime = new SimpleDateFormat("HH:mm", Locale.getDefault())
                    .format(new Date(Long.parseLong(tradeBulletinItemInfo.getTime())));
        } else {
            dateTime = time;
        }

        // dateTime ends with the opening quote, so the title that follows appears inside quotes.
        dateTime += "签订\"";
        String bizTitle = tradeBulletinItemInfo.getTitle();
        String bizWeight;
        // When inSuffix is true, the content suffix is appended after "订单 ".
        if (inSuffix) {
            bizWeight = "\"订单 " + tradeBulletinItemInfo.getContentSuffix();
        } else {
            bizWeight = "\"订单";
        }
        SpannableString spannableString = new SpannableString("恭喜" + buyerName + shopName + dateTime + bizTitle + bizWeight);
        // The 11dp size span ends one character before the end of the greeting, buyer and shop
        // text, so it stops before the trailing "于"; that character and everything after keep the
        // default size.
        spannableString.setSpan(new AbsoluteSizeSpan(11, true), 0, ("恭喜" + buyerName + shopName).length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The colour span starts right after dateTime and ends right after the title, so it covers
        // exactly the title and neither quote.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6900")), ("恭喜" + buyerName + shopName + dateTime).length(), ("恭喜" + buyerName + shopName + dateTime + bizTitle).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

}
