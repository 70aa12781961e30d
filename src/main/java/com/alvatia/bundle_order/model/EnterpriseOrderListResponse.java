/*
 * Holds a list of DataBean rows on top of ZbjTinaBaseResponse. The rows use the same field names
 * as DailyOrderListResponse.DataBean, add serviceNum, specification and a marks list, and hold
 * hostedAmount and hostedTime as long. Every getter but one returns its field as stored. getMode
 * instead derives its result on each call from the raw mode and allot fields, so the order in
 * which setMode and setAllot run does not matter. No getter returns the stored mode code itself,
 * although the default branch passes unmatched codes through unchanged.
 */
package com.alvatia.bundle_order.model;

import com.telnoren.app.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

/**
 * Declares only the data field and its accessors; the one conversion in this file happens inside
 * DataBean.getMode, not at this level.
 */
@AutoMode
public class EnterpriseOrderListResponse extends ZbjTinaBaseResponse {
    /**
     * Null until setData runs; getData hands back this exact list, so an edit made through either
     * reference is seen through the other.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested row with the implicit public no-argument constructor. mode and allot are the
     * only fields read by another accessor, so changing either one alters what getMode returns.
     */
    public static class DataBean {
        private String taskId;
        private String title;
        private long createtime;
        private int fromsite;
        /**
         * Raw code as set; getMode returns this value directly only when it falls through to the
         * default branch.
         */
        private int mode;
        private String modeDesc;
        /**
         * Read by getMode only when mode is 10; for every other mode its value has no effect on
         * the result.
         */
        private int allot;
        private int state;
        private int taskState;
        private String taskStateDesc;
        private int integral;
        private int ispublicity;
        private long publicityOutime;
        /**
         * A double, so arithmetic on it follows binary floating point, where 0.1 + 0.2 sums to
         * 0.30000000000000004; the field itself keeps whatever double was set.
         */
        private double amount;
        private int atAmount;
        private long userId;
        private String nickname;
        private int signNum;
        private int worksNum;
        private int worksTime;
        private int openState;
        private int hosted;
        /**
         * hostedAmount and hostedTime are long on this row, so their setters take long, and an int
         * argument is widened implicitly.
         */
        private long hostedAmount;
        private long hostedTime;
        private int isfrozen;
        private int isaudit;
        private int auditState;
        private int categoryId;
        private int category2id;
        private long closeYmd;
        private long closeTime;
        private int taskSource;
        private int taskType;
        private int phoneType;
        private int endType;
        private int isacceptBuy;
        private int isacceptSl;
        private int isevaluation;
        private int isevaluationBuy;
        private int isevaluationSl;
        private int succeedUserId;
        private String succeedNickname;
        private String succeedFace;
        private boolean isFreeTask;
        private int total;
        private int serviceNum;
        private String specification;
        /**
         * A list of boxed Integer, so elements can be null, and unboxing a null element to int
         * throws NullPointerException.
         */
        private List<Integer> marks;

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public int getFromsite() {
            return fromsite;
        }

        public void setFromsite(int fromsite) {
            this.fromsite = fromsite;
        }

        // Maps the server's mode code to the buyer task mode.
        public int getMode() {
            // Assigned on every path through the switch before the return. A case added without
            // its own break falls into the next case and takes that case's value.
            int buyTaskMode;
            // Only mode and allot are read, at call time. Codes 10 to 14 and 16 are remapped; 15
            // has no case and comes back as 15 through default.
            switch (mode) {
                case 10:
                    // allot matters only for mode 10: mode 10 with allot 3 gives 5, while mode 10
                    // with allot 0, 1 or any value other than 3 gives 1.
                    if (allot == 3) {
                        buyTaskMode = 5;
                    } else {
                        buyTaskMode = 1;
                    }
                    break;
                case 11:
                    buyTaskMode = 3;
                    break;
                case 12:
                    buyTaskMode = 2;
                    break;
                case 13:
                    buyTaskMode = 4;
                    break;
                // Mode 14 also yields 5, the same result as mode 10 with allot 3, so a caller
                // seeing 5 cannot tell these inputs apart from getMode alone.
                case 14:
                    buyTaskMode = 5;
                    break;
                case 16:
                    buyTaskMode = 6;
                    break;
                // Unlisted codes pass through unchanged, so 1 returns 1 and 7 returns 7. The
                // outputs overlap the inputs, so a result of 3 may come from a stored 11 or a
                // stored 3.
                default:
                    buyTaskMode = mode;
                    break;
            }

            return buyTaskMode;
        }

        /**
         * Stores the raw code, while getMode returns the mapped one, so feeding getMode back into
         * setMode is not an identity: a stored 11 reads as 3, and after setMode(3) it still reads
         * as 3 but the 11 is lost.
         */
        public void setMode(int mode) {
            this.mode = mode;
        }

        public String getModeDesc() {
            return modeDesc;
        }

        public void setModeDesc(String modeDesc) {
            this.modeDesc = modeDesc;
        }

        /**
         * Returns the raw allot; the mode-10 adjustment in getMode never changes the stored value.
         */
        public int getAllot() {
            return allot;
        }

        public void setAllot(int allot) {
            this.allot = allot;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getTaskState() {
            return taskState;
        }

        public void setTaskState(int taskState) {
            this.taskState = taskState;
        }

        public String getTaskStateDesc() {
            return taskStateDesc;
        }

        public void setTaskStateDesc(String taskStateDesc) {
            this.taskStateDesc = taskStateDesc;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getIspublicity() {
            return ispublicity;
        }

        public void setIspublicity(int ispublicity) {
            this.ispublicity = ispublicity;
        }

        public long getPublicityOutime() {
            return publicityOutime;
        }

        public void setPublicityOutime(long publicityOutime) {
            this.publicityOutime = publicityOutime;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public int getAtAmount() {
            return atAmount;
        }

        public void setAtAmount(int atAmount) {
            this.atAmount = atAmount;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getSignNum() {
            return signNum;
        }

        public void setSignNum(int signNum) {
            this.signNum = signNum;
        }

        public int getWorksNum() {
            return worksNum;
        }

        public void setWorksNum(int worksNum) {
            this.worksNum = worksNum;
        }

        public int getWorksTime() {
            return worksTime;
        }

        public void setWorksTime(int worksTime) {
            this.worksTime = worksTime;
        }

        public int getOpenState() {
            return openState;
        }

        public void setOpenState(int openState) {
            this.openState = openState;
        }

        public int getHosted() {
            return hosted;
        }

        public void setHosted(int hosted) {
            this.hosted = hosted;
        }

        public long getHostedAmount() {
            return hostedAmount;
        }

        public void setHostedAmount(long hostedAmount) {
            this.hostedAmount = hostedAmount;
        }

        public long getHostedTime() {
            return hostedTime;
        }

        public void setHostedTime(long hostedTime) {
            this.hostedTime = hostedTime;
        }

        public int getIsfrozen() {
            return isfrozen;
        }

        public void setIsfrozen(int isfrozen) {
            this.isfrozen = isfrozen;
        }

        public int getIsaudit() {
            return isaudit;
        }

        public void setIsaudit(int isaudit) {
            this.isaudit = isaudit;
        }

        public int getAuditState() {
            return auditState;
        }

        public void setAuditState(int auditState) {
            this.auditState = auditState;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public int getCategory2id() {
            return category2id;
        }

        public void setCategory2id(int category2id) {
            this.category2id = category2id;
        }

        public long getCloseYmd() {
            return closeYmd;
        }

        public void setCloseYmd(long closeYmd) {
            this.closeYmd = closeYmd;
        }

        public long getCloseTime() {
            return closeTime;
        }

        public void setCloseTime(long closeTime) {
            this.closeTime = closeTime;
        }

        public int getTaskSource() {
            return taskSource;
        }

        public void setTaskSource(int taskSource) {
            this.taskSource = taskSource;
        }

        public int getTaskType() {
            return taskType;
        }

        public void setTaskType(int taskType) {
            this.taskType = taskType;
        }

        public int getPhoneType() {
            return phoneType;
        }

        public void setPhoneType(int phoneType) {
            this.phoneType = phoneType;
        }

        public int getEndType() {
            return endType;
        }

        public void setEndType(int endType) {
            this.endType = endType;
        }

        public int getIsacceptBuy() {
            return isacceptBuy;
        }

        public void setIsacceptBuy(int isacceptBuy) {
            this.isacceptBuy = isacceptBuy;
        }

        public int getIsacceptSl() {
            return isacceptSl;
        }

        public void setIsacceptSl(int isacceptSl) {
            this.isacceptSl = isacceptSl;
        }

        public int getIsevaluation() {
            return isevaluation;
        }

        public void setIsevaluation(int isevaluation) {
            this.isevaluation = isevaluation;
        }

        public int getIsevaluationBuy() {
            return isevaluationBuy;
        }

        public void setIsevaluationBuy(int isevaluationBuy) {
            this.isevaluationBuy = isevaluationBuy;
        }

        public int getIsevaluationSl() {
            return isevaluationSl;
        }

        public void setIsevaluationSl(int isevaluationSl) {
            this.isevaluationSl = isevaluationSl;
        }

        public int getSucceedUserId() {
            return succeedUserId;
        }

        public void setSucceedUserId(int succeedUserId) {
            this.succeedUserId = succeedUserId;
        }

        public String getSucceedNickname() {
            return succeedNickname;
        }

        public void setSucceedNickname(String succeedNickname) {
            this.succeedNickname = succeedNickname;
        }

        public String getSucceedFace() {
            return succeedFace;
        }

        public void setSucceedFace(String succeedFace) {
            this.succeedFace = succeedFace;
        }

        /**
         * Same JavaBeans naming as in the daily row: convention-based tools see the property as
         * isFreeTask.
         */
        public boolean isIsFreeTask() {
            return isFreeTask;
        }

        public void setIsFreeTask(boolean isFreeTask) {
            this.isFreeTask = isFreeTask;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * serviceNum, specification and marks exist on this row but not on
         * DailyOrderListResponse.DataBean, so code shared between the two row types cannot rely on
         * them.
         */
        public int getServiceNum() {
            return serviceNum;
        }

        public void setServiceNum(int serviceNum) {
            this.serviceNum = serviceNum;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        /**
         * Returns the stored list itself, or null when setMarks was never called; nothing here
         * checks its size or contents.
         */
        public List<Integer> getMarks() {
            return marks;
        }

        public void setMarks(List<Integer> marks) {
            this.marks = marks;
        }
    }
}
