/*
 * Serializable trade figures: history amount, comprehensive score and good comment rate as
 * strings, completion rate and employee count as boxed Integers, and an int yxTag.
 */
package com.alvatia.bundle_shop.model.bean.index;

import java.io.Serializable;

public class ShopTrade implements Serializable {
    public String historyAmount;
    public String comprehensiveScore;
    public Integer completionRate;
    public Integer employeeNums;
    /**
     * No getter, and being primitive it reads 0 when unset.
     */
    public int yxTag;
    public String goodCommentRate;

    public String getHistoryAmount() {
        return historyAmount;
    }

    public String getComprehensiveScore() {
        return comprehensiveScore;
    }

    public Integer getCompletionRate() {
        return completionRate;
    }

    public Integer getEmployeeNums() {
        return employeeNums;
    }

    public String getGoodCommentRate() {
        return goodCommentRate;
    }
}
