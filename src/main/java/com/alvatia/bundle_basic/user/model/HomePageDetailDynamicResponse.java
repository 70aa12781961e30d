/*
 * Response model for a home page. Its own fields caseNum, serviceNum, shopName, tradeInfo and
 * userId sit beside data, a PageVO that repeats caseNum, serviceNum, shopName and userId along
 * with avatar, follower and tag fields. The same names come with different types at the two
 * levels: caseNum is a String at the top but an Integer inside PageVO, and tradeInfo is a
 * TradeInfo at the top but a DynamicShopInfo inside. None of the holders check or copy values, so
 * every getter returns exactly what was set, null included.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class HomePageDetailDynamicResponse extends ZbjTinaBaseResponse {
    /**
     * A String here, while PageVO.caseNum is an Integer; moving a value between the two needs an
     * explicit conversion, and nothing keeps them in step.
     */
    private String caseNum;
    /**
     * Nested page payload of type PageVO; it is null when not set, so check it before reading any
     * of its fields.
     */
    private PageVO data;
    private String serviceNum;
    private String shopName;
    /**
     * Top-level TradeInfo, whose expertNameTree is one String, not the list found in PageVO's
     * DynamicShopInfo.
     */
    private TradeInfo tradeInfo;
    private String userId;

    public String getCaseNum() {
        return caseNum;
    }

    public void setCaseNum(String caseNum) {
        this.caseNum = caseNum;
    }

    public PageVO getData() {
        return data;
    }

    public void setData(PageVO data) {
        this.data = data;
    }

    public String getServiceNum() {
        return serviceNum;
    }

    public void setServiceNum(String serviceNum) {
        this.serviceNum = serviceNum;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public TradeInfo getTradeInfo() {
        return tradeInfo;
    }

    public void setTradeInfo(TradeInfo tradeInfo) {
        this.tradeInfo = tradeInfo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Page payload: profile fields such as avatarUrl, nickname and selfInfo, along with counts,
     * follow state, tags and a DynamicShopInfo.
     */
    public static class PageVO implements Serializable {
        private String avatarUrl;
        /**
         * caseNum and serviceNum are boxed Integers, so they can be null, unlike the primitive
         * ints below that read 0 when unset.
         */
        private Integer caseNum;
        /**
         * fanNum and followCount are strings, not numbers, so any arithmetic on them needs parsing
         * first.
         */
        private String fanNum;
        private String followCount;
        /**
         * followId, followStatus, philosopherTag and providerTag are primitive ints: an absent
         * value reads as 0, the same as an explicit 0.
         */
        private int followId;
        private int followStatus;
        /**
         * A list of integers rather than one value, so a profile can hold several identity types
         * at once; it may also be null or empty.
         */
        private List<Integer> identityType;
        private String nickname;
        private int philosopherTag;
        private int providerTag;
        private String selfInfo;
        private Integer serviceNum;
        private String shopName;
        /**
         * Typed as DynamicShopInfo, not the TradeInfo used at the top level, even though both
         * share field names.
         */
        private DynamicShopInfo tradeInfo;
        private String userId;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public Integer getCaseNum() {
            return caseNum;
        }

        public void setCaseNum(Integer caseNum) {
            this.caseNum = caseNum;
        }

        public String getFanNum() {
            return fanNum;
        }

        public void setFanNum(String fanNum) {
            this.fanNum = fanNum;
        }

        public String getFollowCount() {
            return followCount;
        }

        public void setFollowCount(String followCount) {
            this.followCount = followCount;
        }

        public int getFollowId() {
            return followId;
        }

        public void setFollowId(int followId) {
            this.followId = followId;
        }

        public int getFollowStatus() {
            return followStatus;
        }

        public void setFollowStatus(int followStatus) {
            this.followStatus = followStatus;
        }

        public List<Integer> getIdentityType() {
            return identityType;
        }

        public void setIdentityType(List<Integer> identityType) {
            this.identityType = identityType;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getPhilosopherTag() {
            return philosopherTag;
        }

        public void setPhilosopherTag(int philosopherTag) {
            this.philosopherTag = philosopherTag;
        }

        public int getProviderTag() {
            return providerTag;
        }

        public void setProviderTag(int providerTag) {
            this.providerTag = providerTag;
        }

        public String getSelfInfo() {
            return selfInfo;
        }

        public void setSelfInfo(String selfInfo) {
            this.selfInfo = selfInfo;
        }

        public Integer getServiceNum() {
            return serviceNum;
        }

        public void setServiceNum(Integer serviceNum) {
            this.serviceNum = serviceNum;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public DynamicShopInfo getTradeInfo() {
            return tradeInfo;
        }

        public void setTradeInfo(DynamicShopInfo tradeInfo) {
            this.tradeInfo = tradeInfo;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

    }

    /**
     * Holds employeeNums, goodCommentRatio_All and historyAmount as strings and expertNameTree as
     * a list of strings.
     */
    public static class DynamicShopInfo implements Serializable {
        private String employeeNums;
        /**
         * A List of strings here, while TradeInfo.expertNameTree is a single String, so code
         * moving values between the two types has to convert between the forms.
         */
        private List<String> expertNameTree;
        /**
         * The underscore is part of the field and accessor names, so any mapping by bean property
         * name uses goodCommentRatio_All exactly as written.
         */
        private String goodCommentRatio_All;
        private String historyAmount;

        public String getEmployeeNums() {
            return employeeNums;
        }

        public void setEmployeeNums(String employeeNums) {
            this.employeeNums = employeeNums;
        }

        public List<String> getExpertNameTree() {
            return expertNameTree;
        }

        public void setExpertNameTree(List<String> expertNameTree) {
            this.expertNameTree = expertNameTree;
        }

        public String getGoodCommentRatio_All() {
            return goodCommentRatio_All;
        }

        public void setGoodCommentRatio_All(String goodCommentRatio_All) {
            this.goodCommentRatio_All = goodCommentRatio_All;
        }

        public String getHistoryAmount() {
            return historyAmount;
        }

        public void setHistoryAmount(String historyAmount) {
            this.historyAmount = historyAmount;
        }

    }

    /**
     * Another payload shape: profile fields, the paging values page, total and totalPage, and a
     * list of ListItem, with every scalar held as a String.
     */
    public static class Data implements Serializable {
        private String avatarUrl;
        private String caseNum;
        private List<ListItem> list;
        private String nickname;
        /**
         * page, total and totalPage are strings, so a check such as page below totalPage needs
         * parsing first, for example "2" and "5" become 2 and 5.
         */
        private String page;
        /**
         * providerTag is a String here but an int in PageVO, so the two forms need a conversion
         * before one is used as the other.
         */
        private String providerTag;
        private String serviceNum;
        private String shopName;
        private String total;
        private String totalPage;
        private TradeInfo tradeInfo;
        private String userId;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getCaseNum() {
            return caseNum;
        }

        public void setCaseNum(String caseNum) {
            this.caseNum = caseNum;
        }

        public List<ListItem> getList() {
            return list;
        }

        public void setList(List<ListItem> list) {
            this.list = list;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getProviderTag() {
            return providerTag;
        }

        public void setProviderTag(String providerTag) {
            this.providerTag = providerTag;
        }

        public String getServiceNum() {
            return serviceNum;
        }

        public void setServiceNum(String serviceNum) {
            this.serviceNum = serviceNum;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(String totalPage) {
            this.totalPage = totalPage;
        }

        public TradeInfo getTradeInfo() {
            return tradeInfo;
        }

        public void setTradeInfo(TradeInfo tradeInfo) {
            this.tradeInfo = tradeInfo;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

    }

    /**
     * Top-level shop figures with the same four names as DynamicShopInfo, but every field,
     * expertNameTree included, is a single String.
     */
    public static class TradeInfo implements Serializable {
        private String employeeNums;
        private String expertNameTree;
        private String goodCommentRatio_All;
        private String historyAmount;

        public String getEmployeeNums() {
            return employeeNums;
        }

        public void setEmployeeNums(String employeeNums) {
            this.employeeNums = employeeNums;
        }

        public String getExpertNameTree() {
            return expertNameTree;
        }

        public void setExpertNameTree(String expertNameTree) {
            this.expertNameTree = expertNameTree;
        }

        public String getGoodCommentRatio_All() {
            return goodCommentRatio_All;
        }

        public void setGoodCommentRatio_All(String goodCommentRatio_All) {
            this.goodCommentRatio_All = goodCommentRatio_All;
        }

        public String getHistoryAmount() {
            return historyAmount;
        }

        public void setHistoryAmount(String historyAmount) {
            this.historyAmount = historyAmount;
        }

    }

    /**
     * Element type of Data.list; it declares no fields or methods.
     */
    public static class ListItem implements Serializable {

    }

}
