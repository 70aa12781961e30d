/*
 * Serializable bean for a task or order as the order screens use it: ids, prices and amounts as
 * text, times, state codes, category ids, location, source, verification flags, work counts and
 * tags. Nearly every member is a plain getter or setter; two getters compute their result. getMode
 * rewrites stored service-mode codes 10 to 13 and 16 into values 1 to 6 and also reads allot, so
 * both fields must be set before it gives the intended value, while getNewMode returns the stored
 * code unchanged. getContent turns escaped line breaks into real ones and never returns null.
 */
package com.alvatia.bundle_order.model.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class TaskDoVo implements Serializable {

    /**
     * The cancellation fields stay at 0 and null until set; nothing here checks that they are set
     * together.
     */
    private int cancelOrderRole;

    private String cancelOrderReason;

    /**
     * expTime is a long, like createTime, while startTime and endTime are ints, so the time fields
     * do not share one width and should not be mixed without checking their units.
     */
    private long expTime;

    private boolean promotionOrderFlag;

    /**
     * unit, goodId and the later price, amount and hostedAmount are Strings, so numeric values
     * arrive and leave as text and are never parsed in this class.
     */
    private String unit;

    private String goodId;
    /**
     * 一级基础类目id
     */
    private String pubCategoryId;
    /**
     * 成交价格
     */
    private String price;
    /**
     * 任务状态  1:交易进行中 2:交易完成  3:交易失败
     */
    private Integer refundState;

    // 中标人
    private int succeedUserId;

    // 任务ID
    private long taskId;

    // 任务创建时间
    private long createTime;

    // 交易开始时间
    private int startTime;

    // 交易结束时间
    private int endTime;

    // 活动宣传图片链接
    private String enjoyUrl;

    // 描述
    private String description;

    // 所需天数
    private int day;

    // 所需服务方式
    // 1 - 全程服务（全包型）
    // 2 - 人员驻场（计件型）
    // 3 - 人员驻场（计时型）
    // 4 - 计件型按次订单
    // 5 - 人员驻场（固定单价型）
    // 6 - 约见面谈
    private int mode;

    // 所需金额
    private String amount;

    /**
     * Raw text as set; getContent returns a rewritten copy, so the stored value can differ from
     * what the getter gives.
     */
    private String content;

    private String nickname;	//任务方昵称

    private String title;

    // 评论数
    private int commentNum;

    // 浏览量
    private int views;

    // 任务状态
    private int state;

    // 是否托管
    private int allot;

    // 托管金额
    private String hostedAmount;

    // 招募中(0)，作品已选中(1)，交易进行中(2)，交易已结束(3)，任务失败(4)
    private int openState;

    // 作品数量
    private int worksNum;

    // 作品限制个数
    private int worksLimit;

    // 可投作品数
    private int worksAvailableNum;

    // 3级类目id
    private int basicCategory3Id;

    // 2级类目id
    private int basicCategory2Id;

    // 1级类目id
    private int basicCategory1Id;

    // 特价单类型
    private int specialType;

    // 推荐状态:0 未推荐，1 已推荐
    private int recmdStatus;

    // 纬度
    private double latitude;

    // 经度
    private double longitude;

    // 任务来源 1pc 2app 3wap
    private int taskSource;

    // 任务来源详细 1android 2ios 3pc
    private int taskSourceDetai;

    // 城市
    private String cityName;

    // 省
    private String provinceName;

    // 是否托管
    private boolean hosted;

    // 是否已实名验证
    private boolean realNameAuth;

    // 是否已手机认证
    private boolean cellPhoneAuth;

    // 所需作品个数
    private int num;

    // 任务类型 1线上 2 线下
    private int taskType;

    //任务服务方式名称
    private String buyGifts;
    /**
     俱乐部标、悬赏标
     */
    private boolean isFreeTask;

    /**
     * Boxed and started at 0, so it reads 0 rather than null unless a setter call passes null
     * explicitly.
     */
    private Integer temporaryMark =0;
    // 服务状态(线下单)
    private int taskState;

    // 规格
    private String specification;

    //服务ID
    private long serviceId;

    //商品类型 1：非框计件 0：计件
    private int productType;

    //成功作品数量
    private int succeedNum;

    public int getCancelOrderRole() {
        return cancelOrderRole;
    }

    public void setCancelOrderRole(int cancelOrderRole) {
        this.cancelOrderRole = cancelOrderRole;
    }

    public String getCancelOrderReason() {
        return cancelOrderReason;
    }

    public void setCancelOrderReason(String cancelOrderReason) {
        this.cancelOrderReason = cancelOrderReason;
    }

    public long getExpTime() {
        return expTime;
    }

    public void setExpTime(long expTime) {
        this.expTime = expTime;
    }

    public boolean isPromotionOrderFlag() {
        return promotionOrderFlag;
    }

    public void setPromotionOrderFlag(boolean promotionOrderFlag) {
        this.promotionOrderFlag = promotionOrderFlag;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getPubCategoryId() {
        return pubCategoryId;
    }

    public void setPubCategoryId(String pubCategoryId) {
        this.pubCategoryId = pubCategoryId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * refundState and version are boxed Integers with no initializer, so they read null until set;
     * unboxing them into an int without a null check throws NullPointerException.
     */
    public Integer getRefundState() {
        return refundState;
    }

    public void setRefundState(Integer refundState) {
        this.refundState = refundState;
    }

    /**
     * succeedUserId is an int while taskId is a long, so the two ids have different ranges.
     */
    public int getSucceedUserId() {
        return succeedUserId;
    }

    public void setSucceedUserId(int succeedUserId) {
        this.succeedUserId = succeedUserId;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public String getEnjoyUrl() {
        return enjoyUrl;
    }

    public void setEnjoyUrl(String enjoyUrl) {
        this.enjoyUrl = enjoyUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /**
     * 服务方式
     */
    public int getMode() {
        // Maps the stored code to the set listed at the mode field; codes other than 10, 11, 12,
        // 13 and 16 pass through unchanged, so a value already in that set comes back as it is.
        switch (mode) {
            case 10:
                // Code 10 splits on allot: with mode 10 and allot 3 the result is 5, with mode 10
                // and allot 0 or any other value it is 1.
                if (allot==3){
                    return 5;
                }
                return 1;
            // Code 11 gives 3, 12 gives 2, 13 gives 4 and 16 gives 6; 14 and 15 have no case and
            // fall to the default, so they come back as 14 and 15.
            case 11:
                return 3;
            case 12:
                return 2;
            case 13:
                return 4;
            case 16:
                return 6;
            default:
                return mode;
        }
    }

    /**
     * Returns the stored code with no mapping, so for mode 11 this gives 11 while getMode gives 3.
     */
    public int getNewMode() {
        return mode;
    }

    /**
     * Stores the raw code; the mapping happens only on read in getMode.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getContent() {
        // Null or empty content both come back as an empty string, so callers never receive null
        // from this getter.
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        // Replaces each two-character sequence of backslash followed by n with a real newline; for
        // example text holding a, backslash, n, b becomes a, newline, b. A real newline already in
        // the text is left alone.
        return content.replace("\\n", "\n");
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * allot is read by getMode, so changing it can change the mode returned for a stored code of
     * 10.
     */
    public int getAllot() {
        return allot;
    }

    public void setAllot(int allot) {
        this.allot = allot;
    }

    public String getHostedAmount() {
        return hostedAmount;
    }

    public void setHostedAmount(String hostedAmount) {
        this.hostedAmount = hostedAmount;
    }

    public int getOpenState() {
        return openState;
    }

    public void setOpenState(int openState) {
        this.openState = openState;
    }

    public int getWorksNum() {
        return worksNum;
    }

    public void setWorksNum(int worksNum) {
        this.worksNum = worksNum;
    }

    public int getWorksLimit() {
        return worksLimit;
    }

    public void setWorksLimit(int worksLimit) {
        this.worksLimit = worksLimit;
    }

    public int getWorksAvailableNum() {
        return worksAvailableNum;
    }

    public void setWorksAvailableNum(int worksAvailableNum) {
        this.worksAvailableNum = worksAvailableNum;
    }

    public int getBasicCategory3Id() {
        return basicCategory3Id;
    }

    public void setBasicCategory3Id(int basicCategory3Id) {
        this.basicCategory3Id = basicCategory3Id;
    }

    public int getBasicCategory2Id() {
        return basicCategory2Id;
    }

    public void setBasicCategory2Id(int basicCategory2Id) {
        this.basicCategory2Id = basicCategory2Id;
    }

    public int getBasicCategory1Id() {
        return basicCategory1Id;
    }

    public void setBasicCategory1Id(int basicCategory1Id) {
        this.basicCategory1Id = basicCategory1Id;
    }

    public int getSpecialType() {
        return specialType;
    }

    public void setSpecialType(int specialType) {
        this.specialType = specialType;
    }

    public int getRecmdStatus() {
        return recmdStatus;
    }

    public void setRecmdStatus(int recmdStatus) {
        this.recmdStatus = recmdStatus;
    }

    /**
     * latitude and longitude are doubles defaulting to 0.0, so an unset location reads as a real
     * coordinate rather than as missing.
     */
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getTaskSource() {
        return taskSource;
    }

    public void setTaskSource(int taskSource) {
        this.taskSource = taskSource;
    }

    public int getTaskSourceDetai() {
        return taskSourceDetai;
    }

    public void setTaskSourceDetai(int taskSourceDetai) {
        this.taskSourceDetai = taskSourceDetai;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public boolean isHosted() {
        return hosted;
    }

    public void setHosted(boolean hosted) {
        this.hosted = hosted;
    }

    public boolean isRealNameAuth() {
        return realNameAuth;
    }

    public void setRealNameAuth(boolean realNameAuth) {
        this.realNameAuth = realNameAuth;
    }

    public boolean isCellPhoneAuth() {
        return cellPhoneAuth;
    }

    public void setCellPhoneAuth(boolean cellPhoneAuth) {
        this.cellPhoneAuth = cellPhoneAuth;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    /**
     * The field is named isFreeTask, so its accessors are isFreeTask and setFreeTask rather than a
     * setter carrying the Is prefix.
     */
    public boolean isFreeTask() {
        return isFreeTask;
    }

    public void setFreeTask(boolean freeTask) {
        isFreeTask = freeTask;
    }

    public Integer getTemporaryMark() {
        return temporaryMark;
    }

    public void setTemporaryMark(Integer temporaryMark) {
        this.temporaryMark = temporaryMark;
    }

    public int getTaskState() {
        return taskState;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public long getServiceId() {
        return serviceId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public int getSucceedNum() {
        return succeedNum;
    }

    public void setSucceedNum(int succeedNum) {
        this.succeedNum = succeedNum;
    }
    //标签
    private List<Integer> taskMarked;

    /**
     * Tag codes as boxed Integers; the getter returns the stored list object, which is null until
     * set.
     */
    public List<Integer> getTaskMarked() {
        return taskMarked;
    }

    public void setTaskMarked(List<Integer> taskMarked) {
        this.taskMarked = taskMarked;
    }

    /**
     * buyGifts holds the service-mode name as text, separate from the numeric mode code read by
     * getMode.
     */
    public String getBuyGifts() {
        return buyGifts;
    }

    public void setBuyGifts(String buyGifts) {
        this.buyGifts = buyGifts;
    }

    private Integer version;

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }
}
