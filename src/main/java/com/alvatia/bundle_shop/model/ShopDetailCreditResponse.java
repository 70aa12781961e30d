/*
 * Response model for a shop's credit details, split into nested sections: punishment counts,
 * refund figures for three time spans, service scores, impression tags and a credit degree. The
 * data field holds a ShopDetailCredit, which references ShopPunish, ShopRefund and ShopScore.
 * ShopRefund reuses RefundBase for each span, and ShopScore reuses ShopScoreItem for each rated
 * aspect. Boxed Integer fields stay null when they are absent, while primitive int fields fall
 * back to 0.
 */
package com.alvatia.bundle_shop.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

@AutoMode
public class ShopDetailCreditResponse extends ZbjTinaBaseResponse implements Serializable {

    /**
     * Stays null if the payload has no data block, and each nested section below can be null in
     * the same way.
     */
    private ShopDetailCredit data;

    public ShopDetailCredit getData() {
        return data;
    }

    public void setData(ShopDetailCredit data) {
        this.data = data;
    }

    /**
     * Groups punishment, refund and score data plus impression tags. This class, the outer
     * response and every nested section class implement Serializable.
     */
    public static class ShopDetailCredit implements Serializable {

        private ShopPunish punishInfo;
        private ShopRefund refundInfo;
        private ShopScore scoreInfo;
        private List<String> impressions;
        /**
         * A credit degree appears both here and in ShopPunish. The two fields are set separately,
         * and nothing here keeps them in step.
         */
        private Integer creditDegree;
        /**
         * Public and without accessors, so it is read and written directly, unlike the other
         * fields of this class.
         */
        public String establish; //企业时间

        public ShopScore getScoreInfo() {
            return scoreInfo;
        }

        public void setScoreInfo(ShopScore scoreInfo) {
            this.scoreInfo = scoreInfo;
        }

        public ShopRefund getRefundInfo() {
            return refundInfo;
        }

        public void setRefundInfo(ShopRefund refundInfo) {
            this.refundInfo = refundInfo;
        }

        public Integer getCreditDegree() {
            return creditDegree;
        }

        public void setCreditDegree(Integer creditDegree) {
            this.creditDegree = creditDegree;
        }

        public ShopPunish getPunishInfo() {
            return punishInfo;
        }

        public void setPunishInfo(ShopPunish punishInfo) {
            this.punishInfo = punishInfo;
        }

        public List<String> getImpressions() {
            return impressions;
        }

        public void setImpressions(List<String> impressions) {
            this.impressions = impressions;
        }
    }

    /**
     * Punishment counts over three spans: last month, last quarter and total. Each is an Integer
     * and reads null when absent.
     */
    public static class ShopPunish implements Serializable {
        private Integer creditDegree;
        private Integer lastMonthPunish;
        private Integer lastQuarterPunish;
        private Integer totalPunish;

        public Integer getCreditDegree() {
            return creditDegree;
        }

        public void setCreditDegree(Integer creditDegree) {
            this.creditDegree = creditDegree;
        }

        public Integer getLastMonthPunish() {
            return lastMonthPunish;
        }

        public void setLastMonthPunish(Integer lastMonthPunish) {
            this.lastMonthPunish = lastMonthPunish;
        }

        public Integer getLastQuarterPunish() {
            return lastQuarterPunish;
        }

        public void setLastQuarterPunish(Integer lastQuarterPunish) {
            this.lastQuarterPunish = lastQuarterPunish;
        }

        public Integer getTotalPunish() {
            return totalPunish;
        }

        public void setTotalPunish(Integer totalPunish) {
            this.totalPunish = totalPunish;
        }
    }


    /**
     * Holds one RefundBase per span, matching the last-month, last-quarter and total split used by
     * ShopPunish.
     */
    public static class ShopRefund implements Serializable {
        private RefundBase lastMonth;
        private RefundBase lastQuarter;
        private RefundBase total;

        public RefundBase getLastMonth() {
            return lastMonth;
        }

        public void setLastMonth(RefundBase lastMonth) {
            this.lastMonth = lastMonth;
        }

        public RefundBase getLastQuarter() {
            return lastQuarter;
        }

        public void setLastQuarter(RefundBase lastQuarter) {
            this.lastQuarter = lastQuarter;
        }

        public RefundBase getTotal() {
            return total;
        }

        public void setTotal(RefundBase total) {
            this.total = total;
        }

    }


    /**
     * The two rates are kept as Strings exactly as received, so arithmetic on them needs a parse
     * first. refundCount is numeric.
     */
    public static class RefundBase implements Serializable {
        private Integer refundCount;
        private String refundRate;
        private String disputeRate;

        public Integer getRefundCount() {
            return refundCount;
        }

        public void setRefundCount(Integer refundCount) {
            this.refundCount = refundCount;
        }

        public String getRefundRate() {
            return refundRate;
        }

        public void setRefundRate(String refundRate) {
            this.refundRate = refundRate;
        }

        public String getDisputeRate() {
            return disputeRate;
        }

        public void setDisputeRate(String disputeRate) {
            this.disputeRate = disputeRate;
        }
    }

    /**
     * The overall score is a String, while quality, speed and attitude each carry a ShopScoreItem
     * with its own score and comparison figures.
     */
    public static class ShopScore implements Serializable {
        private String comprehensive;
        private ShopScoreItem quality;
        private ShopScoreItem speed;
        private ShopScoreItem attitude;

        public String getComprehensive() {
            return comprehensive;
        }

        public void setComprehensive(String comprehensive) {
            this.comprehensive = comprehensive;
        }

        public ShopScoreItem getQuality() {
            return quality;
        }

        public void setQuality(ShopScoreItem quality) {
            this.quality = quality;
        }

        public ShopScoreItem getSpeed() {
            return speed;
        }

        public void setSpeed(ShopScoreItem speed) {
            this.speed = speed;
        }

        public ShopScoreItem getAttitude() {
            return attitude;
        }

        public void setAttitude(ShopScoreItem attitude) {
            this.attitude = attitude;
        }
    }

    public static class ShopScoreItem implements Serializable {
        private String score;
        private String compareRate;
        /**
         * A primitive int, so a missing value reads as 0 rather than null, unlike the two String
         * fields beside it.
         */
        private int compareSign;

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getCompareRate() {
            return compareRate;
        }

        public void setCompareRate(String compareRate) {
            this.compareRate = compareRate;
        }

        public int getCompareSign() {
            return compareSign;
        }

        public void setCompareSign(int compareSign) {
            this.compareSign = compareSign;
        }

    }
}
