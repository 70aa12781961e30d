/*
 * Keeps one shop's trade figures in a Serializable bean: hire count, amount over the last three
 * months, deal count, repurchase rate, historical amount, scores, on-time rate, good-comment ratio
 * and expert areas. Each field is set and read through a plain accessor with no checks or
 * conversion. No field is worked out from another, so a caller must fill each one.
 */
package com.alvatia.bundle_shop.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class implements Serializable, any field type added here must be serializable too,
 * or writing an instance out fails with NotSerializableException.
 */
public class TradeInfo implements Serializable {

    /**
     * 雇佣人数
     */
    private String employeeNums;

    /**
     * 近3个月成交金额(万元）
     */
    private String lastQuarterIncome;

    /**
     * 复购率
     */
    private Integer repurchaseRate;

    /**
     * 历史成交金额
     */
    private double historyAmount;

    /**
     * 成交次数
     */
    private int lastQuarterIncomeTimes;

    /**
     * 综合评分
     */
    private String comprehensiveScore;

    /**
     * 按时完成率
     */
    private String completionRate;

    /**
     * 雇佣人数
     */
    public String getEmployeeNums() {
        // Hire count is held as text, not a number, so this returns the string exactly as set, or
        // null if it was never set.
        return employeeNums;
    }

    /**
     * 雇佣人数
     */
    public void setEmployeeNums(String employeeNums) {
        this.employeeNums = employeeNums;
    }

    /**
     * 近3个月成交金额(万元）
     */
    public String getLastQuarterIncome() {
        // The amount is a String, not a number, so any sum or comparison needs the caller to parse
        // it first; it is null when unset.
        return lastQuarterIncome;
    }

    /**
     * 近3个月成交金额(万元）
     */
    public void setLastQuarterIncome(String lastQuarterIncome) {
        this.lastQuarterIncome = lastQuarterIncome;
    }

    /**
     * 成交次数
     */
    public int getLastQuarterIncomeTimes() {
        // Primitive int, so an unset count reads 0, which can't be told apart from a real count of
        // zero.
        return lastQuarterIncomeTimes;
    }

    /**
     * 成交次数
     */
    public void setLastQuarterIncomeTimes(int lastQuarterIncomeTimes) {
        this.lastQuarterIncomeTimes = lastQuarterIncomeTimes;
    }

    /**
     * 综合评分
     */
    public String getComprehensiveScore() {
        return comprehensiveScore;
    }

    /**
     * 综合评分
     */
    public void setComprehensiveScore(String comprehensiveScore) {
        this.comprehensiveScore = comprehensiveScore;
    }

    /**
     * 按时完成率
     */
    public String getCompletionRate() {
        return completionRate;
    }

    /**
     * 按时完成率
     */
    public void setCompletionRate(String completionRate) {
        this.completionRate = completionRate;
    }

    /**
     * 复购率
     */
    public Integer getRepurchaseRate() {
        // Boxed Integer, so it is null when unset; assigning that to an int unboxes it and throws
        // NullPointerException, so check for null first.
        return repurchaseRate;
    }

    /**
     * 复购率
     */
    public void setRepurchaseRate(Integer repurchaseRate) {
        this.repurchaseRate = repurchaseRate;
    }

    /**
     * 历史成交金额
     */
    public double getHistoryAmount() {
        // Primitive double, so it reads 0.0 when unset; unlike lastQuarterIncome, it can be used
        // in arithmetic as is.
        return historyAmount;
    }

    /**
     * 历史成交金额
     */
    public void setHistoryAmount(double historyAmount) {
        this.historyAmount = historyAmount;
    }



    /**
     * 擅长领域
     */
    private List<String> expertNameTree;

    /**
     * 擅长领域
     */
    public List<String> getExpertNameTree() {
        // Returns the stored list itself, so changes made through the returned list change this
        // bean.
        return expertNameTree;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later edits to that list show up
     * here; null is accepted.
     */
    public void setExpertNameTree(List<String> expertNameTree) {
        this.expertNameTree = expertNameTree;
    }

    /**
     * 全部评价： 服务好评率
     */
    private String goodCommentRatio_All;

    /**
     * 全部评价： 服务好评率
     */
    public String getGoodCommentRatio_All() {
        return goodCommentRatio_All;
    }

    /**
     * 全部评价： 服务好评率
     */
    public void setGoodCommentRatio_All(String goodCommentRatio_All) {
        this.goodCommentRatio_All = goodCommentRatio_All;
    }

}
