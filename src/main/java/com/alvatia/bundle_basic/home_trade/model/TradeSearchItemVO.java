/*
 * Represents one search result with its three category levels, numeric flags and a BigDecimal
 * price. Helper methods turn the mode code, the state code and the category hierarchy into display
 * strings. Each helper returns an empty string when no case matches.
 */
package com.alvatia.bundle_basic.home_trade.model;

import android.text.TextUtils;

import java.math.BigDecimal;

public class TradeSearchItemVO{
    public String areaName;
    public String content;
    public Category category3;
    public Category category2;
    public Category category1;
    public String title;
    public Long orderId;
    public Integer taskId;
    public Integer mode;
    public Integer isUrgent;
    public Integer isSuper;
    public Integer discount;
    public Integer isTop;
    public Integer hostState;
    public Integer state;
    public Integer isSelfPublish;
    public Integer isBid;
    public Integer isFavourite;
    public BigDecimal price;

    /**
     * Maps mode codes 1, 2, 3, 4, 6 and 7 to fixed labels; 5 or any other code gives "". The
     * switch unboxes mode, so a null mode throws a NullPointerException.
     */
    public String getModeName(){
        switch (mode) {
            case 1:
                return "招标";
            case 2:
                return "比稿";
            case 3:
                return "计件";
            case 4:
                return "大赛";
            case 6:
                return "雇佣";
            case 7:
                return "买服务";
            default:
                return "";
        }
    }

    /**
     * Prefers the most specific category that has a non-empty value. For example, if category3 is
     * null and category2.value is set, it returns category2.value. If no level qualifies, it
     * returns "".
     */
    public String getCategoryName() {
        String cateName = "";
        if (category3 != null && !TextUtils.isEmpty(category3.value)) {
            cateName = category3.value;
        } else if (category2 != null && !TextUtils.isEmpty(category2.value)) {
            cateName = category2.value;
        } else if (category1 != null && !TextUtils.isEmpty(category1.value)) {
            cateName = category1.value;
        }
        return cateName;
    }

    /**
     * Maps state 1, 2 and 3 to fixed labels and any other value to "". As in getModeName, a null
     * state throws when the switch unboxes it.
     */
    public String getProcessName(){
        switch (state) {
            case 1:
                return "匹配中";
            case 2:
                return "工作中";
            case 3:
                return "交易成功";
            default:
                return "";
        }
    }
}
