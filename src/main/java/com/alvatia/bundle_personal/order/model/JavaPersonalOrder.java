/*
 * Holds one order entry from an order list, keeping most values as the Strings or ints they arrive
 * as and exposing each through a plain getter and setter pair. getMode is the only getter that
 * computes anything: it turns the stored mode code into a different client-side number and also
 * reads allot, so its result depends on two fields. Every other getter returns its field
 * unchanged, and no setter checks its input, so nulls and empty text pass straight through.
 * PersonalOrderListResponse carries a list of these objects as its data.
 */
package com.alvatia.bundle_personal.order.model;

import com.telnoren.toolkit.ZbjStringUtils;

import java.util.List;

/**
 * Fields can be set in any order. getMode reads mode and allot only when it is called, so a later
 * setAllot still changes what it returns.
 */
public class JavaPersonalOrder {

    /**
     * allot affects getMode only when mode parses to 10: the value 3 gives "5" and any other
     * value, including the default 0, gives "1". No other getter reads it.
     */
    private int allot;
    /**
     * 订单总额
     */
    private String amount;
    private String atAmount;
    /**
     * auditState and auditStateDesc are separate fields, and nothing here keeps them in step. The
     * same holds for state/stateDesc, endType/endTypeDesc, taskState/taskStateDesc and
     * mode/modeDesc: each description is set on its own, not derived from its code.
     */
    private int auditState;
    /**
     * 审核状态 描述
     */
    private String auditStateDesc;
    private String category2id;
    private String categoryId;
    /**
     * 交易关闭时间
     */
    private String closeTime;
    /**
     * 订单描述
     */
    private String content;
    /**
     * 订单创建时间
     */
    private String createtime;
    /**
     * Like the other int fields, endType is 0 until set, so an order that never had it set cannot
     * be told apart from one whose value really is 0.
     */
    private int endType;
    /**
     * 结束类型描述
     */
    private String endTypeDesc;
    private String fromsite;
    private String hostedAmount;
    private String hostedTime;
    private int integral;
    private String integralDesc;
    /**
     * These is-prefixed values are Strings, not booleans. Callers get back exactly the text that
     * was set, and nothing here turns it into true or false.
     */
    private String isacceptBuy;
    private String isacceptSl;
    private String isaudit;
    /**
     * 评价
     */
    private String isevaluation;
    /**
     * 评价买家
     */
    private String isevaluationBuy;
    /**
     * 评价服务商
     */
    private String isevaluationSl;
    /**
     * 冻结状态
     */
    private String isfrozen;
    private String ispublicity;
    /**
     * mode holds the raw code as set. Because getMode translates it, reading through the getter
     * does not return what setMode stored for the codes 10 to 14 and 16.
     */
    private String mode;
    /**
     * 交易模式描述
     */
    private String modeDesc;
    /**
     * 客户昵称
     */
    private String nickname;
    private int openState;
    private String outBuyer;
    private String outFws;
    private int outType;
    private int phoneType;
    private String publicityOutime;
    private String signNum;
    private int state;
    /**
     * 状态描述
     */
    private String stateDesc;
    private String succeedFace;
    /**
     * 服务商昵称
     */
    private String succeedNickname;
    /**
     * 服务商id
     */
    private String succeedUserId;
    /**
     * 标签列表
     */
    private List<String> tags;
    /**
     * 订单id
     */
    private String taskId;
    private int taskSource;
    private int taskType;
    private String taskState;
    private String taskStateDesc;
    /**
     * 订单标题
     */
    private String title;
    /**
     * 用户id
     */
    private String userId;
    private String worksNum;
    /**
     * 作品提交时间
     */
    private String worksTime;
    private int _tag;
    /**
     * isFreeTask is false until setFreeTask(true) is called.
     */
    private boolean isFreeTask;
    
    public String getSucceedFace() {
        return this.succeedFace;
    }

    
    public void setSucceedFace(String succeedFace) {
        this.succeedFace = succeedFace;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public String getTaskStateDesc() {
        return taskStateDesc;
    }

    public void setTaskStateDesc(String taskStateDesc) {
        this.taskStateDesc = taskStateDesc;
    }

    public int getAllot() {
        return allot;
    }

    public void setAllot(int allot) {
        this.allot = allot;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAtAmount() {
        return atAmount;
    }

    public void setAtAmount(String atAmount) {
        this.atAmount = atAmount;
    }

    public int getAuditState() {
        return auditState;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public String getAuditStateDesc() {
        return auditStateDesc;
    }

    public void setAuditStateDesc(String auditStateDesc) {
        this.auditStateDesc = auditStateDesc;
    }

    public String getCategory2id() {
        return category2id;
    }

    public void setCategory2id(String category2id) {
        this.category2id = category2id;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getEndType() {
        return endType;
    }

    public void setEndType(int endType) {
        this.endType = endType;
    }

    public String getEndTypeDesc() {
        return endTypeDesc;
    }

    public void setEndTypeDesc(String endTypeDesc) {
        this.endTypeDesc = endTypeDesc;
    }

    public String getFromsite() {
        return fromsite;
    }

    public void setFromsite(String fromsite) {
        this.fromsite = fromsite;
    }

    public String getHostedAmount() {
        return hostedAmount;
    }

    public void setHostedAmount(String hostedAmount) {
        this.hostedAmount = hostedAmount;
    }

    public String getHostedTime() {
        return hostedTime;
    }

    public void setHostedTime(String hostedTime) {
        this.hostedTime = hostedTime;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getIntegralDesc() {
        return integralDesc;
    }

    public void setIntegralDesc(String integralDesc) {
        this.integralDesc = integralDesc;
    }

    public String getIsacceptBuy() {
        return isacceptBuy;
    }

    public void setIsacceptBuy(String isacceptBuy) {
        this.isacceptBuy = isacceptBuy;
    }

    public String getIsacceptSl() {
        return isacceptSl;
    }

    public void setIsacceptSl(String isacceptSl) {
        this.isacceptSl = isacceptSl;
    }

    public String getIsaudit() {
        return isaudit;
    }

    public void setIsaudit(String isaudit) {
        this.isaudit = isaudit;
    }

    public String getIsevaluation() {
        return isevaluation;
    }

    public void setIsevaluation(String isevaluation) {
        this.isevaluation = isevaluation;
    }

    public String getIsevaluationBuy() {
        return isevaluationBuy;
    }

    public void setIsevaluationBuy(String isevaluationBuy) {
        this.isevaluationBuy = isevaluationBuy;
    }

    public String getIsevaluationSl() {
        return isevaluationSl;
    }

    public void setIsevaluationSl(String isevaluationSl) {
        this.isevaluationSl = isevaluationSl;
    }

    public String getIsfrozen() {
        return isfrozen;
    }

    public void setIsfrozen(String isfrozen) {
        this.isfrozen = isfrozen;
    }

    public String getIspublicity() {
        return ispublicity;
    }

    public void setIspublicity(String ispublicity) {
        this.ispublicity = ispublicity;
    }

    // 将服务端返回的交易模式映射为客户端使用的模式编号
    public String getMode() {
        // mode is text, so it is parsed to an int before the switch. What that parse yields for
        // null or non-numeric text depends on ZbjStringUtils.parseInt. Any result that matches no
        // case returns the stored text unchanged.
        switch (ZbjStringUtils.parseInt(mode)) {
            case 10:
                // Example: mode "10" with allot 3 returns "5", while mode "10" with allot 0
                // returns "1". The allot check happens only inside this case.
                if (allot == 3) {
                    return "5";
                } else {
                    return "1";
                }
            // Example: "11" maps to "3", "12" to "2", "13" to "4" and "16" to "6". 15 has no case,
            // so "15" falls to the default and comes back as "15".
            case 11:
                return "3";
            case 12:
                return "2";
            case 13:
                return "4";
            case 14:
                // Here 14 also becomes "5", the same result as 10 with allot 3, so the returned
                // value alone does not show which raw code was stored.
                return "5";
            case 16:
                return "6";
            default:
                // Unlisted codes return the original string, not the parsed int, so any leading
                // zeros or other formatting survive. Each mapped result, "1" to "6", lies outside
                // 10 to 16. If parseInt reads those strings as their numbers, storing a getMode
                // result back with setMode and reading again gives the same value.
                return mode;
        }
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getModeDesc() {
        return modeDesc;
    }

    public void setModeDesc(String modeDesc) {
        this.modeDesc = modeDesc;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getOpenState() {
        return openState;
    }

    public void setOpenState(int openState) {
        this.openState = openState;
    }

    public String getOutBuyer() {
        return outBuyer;
    }

    public void setOutBuyer(String outBuyer) {
        this.outBuyer = outBuyer;
    }

    public String getOutFws() {
        return outFws;
    }

    public void setOutFws(String outFws) {
        this.outFws = outFws;
    }

    public int getOutType() {
        return outType;
    }

    public void setOutType(int outType) {
        this.outType = outType;
    }

    public int getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(int phoneType) {
        this.phoneType = phoneType;
    }

    public String getPublicityOutime() {
        return publicityOutime;
    }

    public void setPublicityOutime(String publicityOutime) {
        this.publicityOutime = publicityOutime;
    }

    public String getSignNum() {
        return signNum;
    }

    public void setSignNum(String signNum) {
        this.signNum = signNum;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStateDesc() {
        return stateDesc;
    }

    public void setStateDesc(String stateDesc) {
        this.stateDesc = stateDesc;
    }

    public String getSucceedNickname() {
        return succeedNickname;
    }

    public void setSucceedNickname(String succeedNickname) {
        this.succeedNickname = succeedNickname;
    }

    public String getSucceedUserId() {
        return succeedUserId;
    }

    public void setSucceedUserId(String succeedUserId) {
        this.succeedUserId = succeedUserId;
    }

    /**
     * setTags stores the given list reference and getTags returns that same reference. A change
     * made through either one shows up in this order.
     */
    public List<String> getTags() {
        return tags;
    }

    /**
     * Passing null here leaves getTags returning null, not an empty list.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public int getTaskSource() {
        return taskSource;
    }

    public void setTaskSource(int taskSource) {
        this.taskSource = taskSource;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWorksNum() {
        return worksNum;
    }

    public void setWorksNum(String worksNum) {
        this.worksNum = worksNum;
    }

    public String getWorksTime() {
        return worksTime;
    }

    public void setWorksTime(String worksTime) {
        this.worksTime = worksTime;
    }

    public int get_tag() {
        return _tag;
    }

    public void set_tag(int _tag) {
        this._tag = _tag;
    }

    public String getTaskState() {
        return taskState;
    }

    public void setTaskState(String taskState) {
        this.taskState = taskState;
    }

    public boolean isFreeTask() {
        return isFreeTask;
    }

    public void setFreeTask(boolean freeTask) {
        isFreeTask = freeTask;
    }
}
