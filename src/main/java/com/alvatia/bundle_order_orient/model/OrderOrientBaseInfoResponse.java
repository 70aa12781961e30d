/*
 * Response whose data, a TaskInfoVO, carries the task's header title and base information. The
 * nullable Integer fields bidFlag, openState, nowDirection, taskType, hostedStatus, productType
 * and taskSource are read through covertIntegerIfNull, so an absent value reads as 0, and atAmount
 * reads as 0.0 when absent. Strings, lists and version come back as stored and may be null.
 * getMode maps the stored mode, using allot as well, into a second numbering, while getNewMode
 * returns the stored mode unchanged, so callers pick the accessor by the numbering they need.
 */
package com.alvatia.bundle_order_orient.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_order.model.bean.GetTaskAdditionalVo;
import com.alvatia.bundle_order.model.bean.GetTaskAllotVo;
import com.alvatia.bundle_order.model.bean.GetTaskFileVo;

import java.util.List;

/**
 * @Description: 顶部标题以及基础信息
 */
@AutoMode
public class OrderOrientBaseInfoResponse extends ZbjTinaBaseResponse {

    private TaskInfoVO data;

    public TaskInfoVO getData() {
        return data;
    }

    public void setData(TaskInfoVO data) {
        this.data = data;
    }

    /**
     * Static, so instances exist without an enclosing response object.
     */
    public static class TaskInfoVO {
        /**
         * 需求ID
         */
        private String taskId;
        /**
         * 预算，单位：元
         */
        private String amount;
        /**
         * 需求描述
         */
        private String content;
        /**
         * 需求标题
         */
        private String title;
        /**
         * 订单更新字段，如果返回更新字段大于 06里的版本那么需要后台重查
         */
        private Integer version;
        /**
         * 是否在预算范围内:0 无预算 1 预算内 2预算外
         */
        private Integer bidFlag;
        /**
         * 排期状态:1正常 2自动 3手动 4已关闭
         */
        private Integer openState;
        /**
         * 状态描述
         */
        private String statusDesc;
        /**
         * 搜索入口：托管描述
         */
        private String hostedDesc;
        /**
         * 当前阶段：10-进行中 11-待评价 12-关闭需求 13-成功 15-经理报名 16-退款中
         */
        private Integer nowDirection;
        /**
         * 需求规范
         */
        private String specification;
        /**
         * 任务类型：0无动力 1有动力
         */
        private Integer taskType;
        /**
         * 创建时间
         */
        private long createTime;
        /**
         * 模式 1收邀 2广布局 3悬赏 4包分配    如果是7的则显示分包的图标， 如果是10则显示金钱的图标
         */
        private int mode;
        /**
         * 分包状态
         * (0非分包、1发布阶段委托分配、2发布阶段直接分配、3延迟阶段委托分配、4延迟阶段直接分配、
         * 5分配给服务商阶段委托分配、7客户指定服务商)
         */
        private int allot;
        /**
         * 托管金额，单位：元
         */
        private String hostedAmount;
        /**
         * 加价的金额
         */
        private Double atAmount;
        /**
         * 雇佣人数(必传 接口字段无用新）
         */
        private int num;
        /**
         * 托管状态  0：未托管  1.已托管
         */
        private Integer hostedStatus;
        /**
         * 是否是一键到货 【1：直播】【0：非直播】
         */
        private Integer productType;
        /**
         * 任务发布时间
         */
        private String publishTime;
        /**
         * 任务渠道 【0：web】【1：android】【2：ios】【3：jishuMall支付】【4：jishuMall安交所】【5：jishuMall其它】【6：jizhi】
         */
        private Integer taskSource;
        /**
         * 附件列表
         */
        private List<GetTaskFileVo> attachments;
        /**
         * 附加项列表
         */
        private List<GetTaskAdditionalVo> taskAdditionals;
        /**
         * 分包信息
         */
        private List<GetTaskAllotVo> allots;
        /**
         * 任务标签列表（0新企业，1新客户，2撩服务，3找服务，4业务，5组队中
         */
        private List<Integer> taskMarked;

        /**
         * The task id is kept as a String and is null until set.
         */
        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        /**
         * The amount is kept as a String; it is not checked or normalised here and may be null or
         * empty.
         */
        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Unlike the other Integer getters, version is returned without a default and can be null.
         */
        public Integer getVersion() {
            return version;
        }

        public void setVersion(Integer version) {
            this.version = version;
        }

        /**
         * An absent bidFlag reads as 0, the same value as "no budget".
         */
        public Integer getBidFlag() {
            return covertIntegerIfNull(bidFlag, 0);
        }

        public void setBidFlag(Integer bidFlag) {
            this.bidFlag = bidFlag;
        }

        /**
         * An absent openState reads as 0, which is none of the listed states 1 to 4.
         */
        public Integer getOpenState() {
            return covertIntegerIfNull(openState, 0);
        }

        public void setOpenState(Integer openState) {
            this.openState = openState;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

        public String getHostedDesc() {
            return hostedDesc;
        }

        public void setHostedDesc(String hostedDesc) {
            this.hostedDesc = hostedDesc;
        }

        /**
         * An absent nowDirection reads as 0, which is outside the listed stages.
         */
        public Integer getNowDirection() {
            return covertIntegerIfNull(nowDirection, 0);
        }

        public void setNowDirection(Integer nowDirection) {
            this.nowDirection = nowDirection;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public Integer getTaskType() {
            return covertIntegerIfNull(taskType, 0);
        }

        public void setTaskType(Integer taskType) {
            this.taskType = taskType;
        }

        /**
         * Primitive, so it reads 0 when never set.
         */
        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        /**
         *
         * @return 重新给赋值 mode代表 订单模式类型，需要转换
         */
        public int getMode() {

            // Starting from the stored value means any mode not listed below passes through
            // unchanged; for example, 7 stays 7.
            int newMode = mode;
            switch (mode) {
                // Mode 10 splits on allot: allot 3 gives 5 and any other allot gives 1, so the
                // result depends on allot at the time of the call.
                case 10: { //正常委托、直接分包
                    if (allot == 3) { // 直接分包
                        newMode = 5;
                    } else { // 正常委托
                        newMode = 1;
                    }
                    break;
                }
                // The remaining cases map 16 to 6, 11 to 3, 12 to 2 and 13 to 4.
                case 16:
                    newMode = 6;
                    break;
                case 11: //悬赏模式
                    newMode = 3;
                    break;
                case 12://广布局
                    newMode = 2;
                    break;
                case 13:// 小额担保
                    newMode = 4;
                    break;
                default:
                    break;
            }

            // Mapped outputs overlap unlisted inputs, so a result of 3 may come from a stored 11
            // or from a stored 3.
            return newMode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        /**
         * getMode reads allot, so changing it changes what getMode returns for a stored mode of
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

        /**
         * A null atAmount reads as 0.0, so callers can unbox the result without a null check.
         */
        public Double getAtAmount() {
            if (atAmount == null) {
                return 0D;
            }
            return atAmount;
        }

        public void setAtAmount(Double atAmount) {
            this.atAmount = atAmount;
        }

        /**
         * Primitive, so an unset count reads as 0.
         */
        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        /**
         * Lists are returned as the stored reference, not a copy, and are null when absent.
         */
        public List<GetTaskFileVo> getAttachments() {
            return attachments;
        }

        public void setAttachments(List<GetTaskFileVo> attachments) {
            this.attachments = attachments;
        }

        public List<GetTaskAdditionalVo> getTaskAdditionals() {
            return taskAdditionals;
        }

        public void setTaskAdditionals(List<GetTaskAdditionalVo> taskAdditionals) {
            this.taskAdditionals = taskAdditionals;
        }

        /**
         * An absent hostedStatus reads as 0, the "not hosted" value.
         */
        public Integer getHostedStatus() {
            return covertIntegerIfNull(hostedStatus, 0);
        }

        public void setHostedStatus(Integer hostedStatus) {
            this.hostedStatus = hostedStatus;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        /**
         * An absent productType reads as 0, the non-live value.
         */
        public Integer getProductType() {
            return covertIntegerIfNull(productType, 0);
        }

        public void setProductType(Integer productType) {
            this.productType = productType;
        }

        /**
         * An absent taskSource reads as 0, which cannot be told apart from the web channel.
         */
        public Integer getTaskSource() {
            return covertIntegerIfNull(taskSource, 0);
        }

        public void setTaskSource(Integer taskSource) {
            this.taskSource = taskSource;
        }

        public List<GetTaskAllotVo> getAllots() {
            return allots;
        }

        public void setAllots(List<GetTaskAllotVo> allots) {
            this.allots = allots;
        }

        public List<Integer> getTaskMarked() {
            return taskMarked;
        }

        public void setTaskMarked(List<Integer> taskMarked) {
            this.taskMarked = taskMarked;
        }

        /**
         * Returns the stored mode before the mapping that getMode applies; for example, 10 stays
         * 10, where getMode gives 1 or 5.
         */
        public int getNewMode() {
            return mode;
        }

        /**
         * Same logic as the helper in OrderJumpDistributionResponse.BaseTaskVO: null gives
         * defaultValue, and any other value is unboxed.
         */
        public int covertIntegerIfNull(Integer data, int defaultValue) {
            if (data == null) {
                return defaultValue;
            } else {
                return data;
            }
        }
    }
}
