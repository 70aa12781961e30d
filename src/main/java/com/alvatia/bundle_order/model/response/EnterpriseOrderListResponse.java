/*
 * Carries a response whose data is a list of order rows, each a DataBean with private fields
 * behind plain getters and setters. Every accessor just reads or writes its field except getMode,
 * which turns the stored raw mode code into a different number, partly based on allot. A DataBean
 * may hold one ChanceCategoryVo with category and destination details. Nothing is validated or
 * derived between fields, so paired values such as mode and modeDesc, taskState and taskStateDesc,
 * or a code and its name are only as consistent as whoever fills them in. Primitive fields read as
 * zero or false until set.
 */
package com.alvatia.bundle_order.model.response;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@AutoMode
public class EnterpriseOrderListResponse extends ZbjTinaBaseResponse {

    /**
     * taskId : 450702168
     * title : 家底 测试类目0-1-3 广东
     * state : 1
     * createtime : 1610438161000
     * mode : 10
     * modeDesc : 参与报名
     * isacceptBuy : 1 甲方接受的
     * isacceptSl : 1 服务商接受的
     * isevaluation : 1 已经评价
     * isevaluationBuy : 1 甲方已评
     * isevaluationSl : 1 服务商已评
     * allot : 5
     * phoneType : 0 隐藏手机号 1显示手机号
     * succeedUserId : 0成功服务商
     * succeedNickname :
     * succeedFace :
     * isFreeTask : 1
     * total : 1
     * serviceNum : 2
     * category2id : 30
     * specification : xxx
     * ChanceCategoryVo
     * marks : [1,2,3]
     */

    private List<DataBean> data;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show in this
     * response; it is null until setData is called.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the given reference as is; passing null clears the data, and later getData calls
     * return null.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order row; a fresh instance reads zero, false or null for every field, so a missing
     * value and a real zero look the same to callers.
     */
    public static class DataBean {
        /**
         * Kept as text, so numeric ids like the class doc sample 450702168 are read and compared
         * as strings, not numbers.
         */
        private String taskId;
        private String title;
        private int state;
        private int fromsite;
        /**
         * A long, since values like the 13-digit sample createtime in the class doc exceed the int
         * maximum of 2147483647.
         */
        private long createtime;
        /**
         * Holds the raw code as set; it is only read back through getMode, which remaps it, so
         * getMode may not equal the value passed to setMode.
         */
        private int mode;
        private String modeDesc;
        private int isacceptBuy;
        private int isacceptSl;
        private int isevaluation;
        private int isevaluationBuy;
        private int isevaluationSl;
        /**
         * Read by getMode as well as getAllot: when mode is 10, an allot of 3 changes the mapped
         * result from 1 to 5.
         */
        private int allot;
        private int phoneType;
        private int endType;
        private int succeedUserId;
        private String succeedNickname;
        private String succeedFace;
        /**
         * Boolean, though the class doc sample shows 1; its accessors are named isIsFreeTask and
         * setIsFreeTask.
         */
        private boolean isFreeTask;
        private int total;
        private int serviceNum;
        private int taskSource;
        private int taskType;
        private int categoryId;
        private int category2id;
        private String specification;
        /**
         * Null until set; getMarks hands back this same list.
         */
        private List<Integer> marks;
        /**
         * The field shares its name, capital letter included, with the nested type
         * ChanceCategoryVo; the accessors below spell the type with its fully qualified name.
         */
        private ChanceCategoryVo ChanceCategoryVo;


        private long userId;
        private String nickname;

        private int integral;
        private int ispublicity;
        private long publicityOutime;
        /**
         * amount is a double while atAmount is an int and hostedAmount a long; no conversion links
         * them, and each holds just what was set.
         */
        private double amount;
        private int atAmount;

        private int signNum;
        private int worksNum;
        private int worksTime;
        private int openState;

        /**
         * hosted is an int flag and hostedAmount and hostedTime are longs; all three are set
         * independently.
         */
        private int hosted;
        private long hostedAmount;
        private long hostedTime;

        private int isfrozen;
        private int isaudit;
        private int auditState;//0未审核 1冻结待审核 2冻结审核通过 3冻结审核驳回

        private long closeTime;
        /**
         * closeTime and closeYmd are both longs set separately; the class derives neither from the
         * other.
         */
        private long closeYmd;

        private String taskStateDesc;
        /**
         * taskState and taskStateDesc are independent fields, so setting one never updates the
         * other.
         */
        private int taskState;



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
         * The getter name doubles the is prefix because the field itself is called isFreeTask.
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

        public List<Integer> getMarks() {
            return marks;
        }

        public void setMarks(List<Integer> marks) {
            this.marks = marks;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        /**
         * Returns the category details object as held, or null if none was set.
         */
        public com.alvatia.bundle_order.model.response.EnterpriseOrderListResponse.DataBean.ChanceCategoryVo getChanceCategoryVo() {
            return ChanceCategoryVo;
        }

        /**
         * Assigns the capitalised field; no copy is made, so later changes to the passed object
         * show here.
         */
        public void setChanceCategoryVo(com.alvatia.bundle_order.model.response.EnterpriseOrderListResponse.DataBean.ChanceCategoryVo chanceCategoryVo) {
            ChanceCategoryVo = chanceCategoryVo;
        }

        /**
         * Category and destination details for a row, with the same plain getter and setter
         * pattern as its enclosing class.
         */
        public static class ChanceCategoryVo {
            /**
             * id : 0
             * orderCategory2 : 0
             * orderCategory2Name : string
             * category1 : string
             * category2 : string
             * category3 : string
             * dst : string
             * dstName : string
             * style : string
             */

            private int id;
            /**
             * orderCategory2 is an int while orderCategory2Name is text; they are set separately
             * and never checked against each other.
             */
            private int orderCategory2;
            private String orderCategory2Name;
            private String category1;
            private String category2;
            private String category3;
            /**
             * dst and dstName, like the category fields, are stored as given, with no link
             * enforced between the code and its name.
             */
            private String dst;
            private String dstName;
            private String style;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getOrderCategory2() {
                return orderCategory2;
            }

            public void setOrderCategory2(int orderCategory2) {
                this.orderCategory2 = orderCategory2;
            }

            public String getOrderCategory2Name() {
                return orderCategory2Name;
            }

            public void setOrderCategory2Name(String orderCategory2Name) {
                this.orderCategory2Name = orderCategory2Name;
            }

            public String getCategory1() {
                return category1;
            }

            public void setCategory1(String category1) {
                this.category1 = category1;
            }

            public String getCategory2() {
                return category2;
            }

            public void setCategory2(String category2) {
                this.category2 = category2;
            }

            public String getCategory3() {
                return category3;
            }

            public void setCategory3(String category3) {
                this.category3 = category3;
            }

            public String getDst() {
                return dst;
            }

            public void setDst(String dst) {
                this.dst = dst;
            }

            public String getDstName() {
                return dstName;
            }

            public void setDstName(String dstName) {
                this.dstName = dstName;
            }

            public String getStyle() {
                return style;
            }

            public void setStyle(String style) {
                this.style = style;
            }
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

        public String getTaskStateDesc() {
            return taskStateDesc;
        }

        public void setTaskStateDesc(String taskStateDesc) {
            this.taskStateDesc = taskStateDesc;
        }

        public int getTaskState() {
            return taskState;
        }

        public void setTaskState(int taskState) {
            this.taskState = taskState;
        }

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

        /**
         * Translates the raw mode into another number with a switch: 10 gives 5 when allot is 3
         * and 1 otherwise, 11 gives 3, 12 gives 2, 13 gives 4, 14 gives 5 and 16 gives 6. Any
         * other value, such as 15 or 0, comes back unchanged. Because 10 with allot 3 and 14 both
         * yield 5, and an unmapped raw 2 also yields 2, callers cannot recover the raw code from
         * the result.
         */
        public int getMode() {
            switch (mode){
                case 10:                //赏金
                    // allot is consulted only in this branch; for every other mode it has no
                    // effect on the result.
                    if (allot == 3){    //接包
                        return 5;
                    }else
                        return 1;
                case 11:                //单价计量
                    return 3;

                case 12:                //约见面
                    return 2;

                case 13:                //计时
                    return 4;

                case 14:                //微任务
                    return 5;

                case 16:                //比稿
                    return 6;
                // Pass-through for unlisted codes; a fresh bean with mode 0 returns 0.
                default:
                    return mode;

            }
        }

        /**
         * Stores the raw code unmapped. Feeding getMode back in stores the mapped number instead:
         * after setMode(11), calling setMode(getMode()) leaves mode at 3.
         */
        public void setMode(int mode) {
            this.mode = mode;
        }

        /**
         * Returns the stored text as set; it is not derived from mode and does not follow
         * getMode's remapping.
         */
        public String getModeDesc() {
            return modeDesc;
        }

        public void setModeDesc(String modeDesc) {
            this.modeDesc = modeDesc;
        }

        /**
         * Returns the raw allot, the same value getMode checks against 3.
         */
        public int getAllot() {
            return allot;
        }

        public void setAllot(int allot) {
            this.allot = allot;
        }

        /**
         * Returns the state field as set; it is separate from taskState and its description.
         */
        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        /**
         * The accept and evaluation flags are plain ints; the class doc sample uses 1 for yes, but
         * nothing here checks the range.
         */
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
    }


}
