/*
 * Holds a shop's summary: id, name, avatar, order and case counts, staff count, recent income,
 * good-comment ratio and expert areas. Its last four fields have the same names and types as
 * fields in TradeInfo, so those values can be copied across directly. Unlike the other beans, it
 * does not implement Serializable.
 */
package com.alvatia.bundle_shop.model.shop;

import java.util.List;

public class IntoShopInfo {
    /**
     * 商铺ID
     */
    private String userId;

    /**
     * 店铺名称
     */
    private String shopName;

    /**
     * 商铺头像
     */
    private String avatar;

    /**
     * 服务订单量
     */
    private Integer serviceNum;

    /**
     * 案例数量
     */
    private Integer caseNum;

    /**
     * 工作人数
     */
    private String employeeNums;

    /**
     * 近3个月成交金额
     */
    private String lastQuarterIncome;

    /**
     * 服务好评率
     */
    private String goodCommentRatio_All;

    /**
     * 擅长领域
     */
    private List<String> expertNameTree;


    public String getUserId() {
        // The shop ID is kept as a String, so ids are compared with equals rather than as numbers.
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public Integer getServiceNum() {
        // Boxed Integer: this returns null when unset, and unboxing null into an int throws
        // NullPointerException, so check for null first; caseNum works the same way.
        return serviceNum;
    }

    public void setServiceNum(Integer serviceNum) {
        this.serviceNum = serviceNum;
    }

    public Integer getCaseNum() {
        return caseNum;
    }

    public void setCaseNum(Integer caseNum) {
        this.caseNum = caseNum;
    }

    public String getEmployeeNums() {
        return employeeNums;
    }

    public void setEmployeeNums(String employeeNums) {
        this.employeeNums = employeeNums;
    }

    public String getLastQuarterIncome() {
        // Income is text, so it is shown as given and must be parsed before any arithmetic.
        return lastQuarterIncome;
    }

    public void setLastQuarterIncome(String lastQuarterIncome) {
        this.lastQuarterIncome = lastQuarterIncome;
    }

    public String getGoodCommentRatio_All() {
        return goodCommentRatio_All;
    }

    public void setGoodCommentRatio_All(String goodCommentRatio_All) {
        this.goodCommentRatio_All = goodCommentRatio_All;
    }

    public List<String> getExpertNameTree() {
        // Returns the stored list itself, not a copy; the setter below likewise keeps the caller's
        // reference.
        return expertNameTree;
    }

    public void setExpertNameTree(List<String> expertNameTree) {
        this.expertNameTree = expertNameTree;
    }
}
