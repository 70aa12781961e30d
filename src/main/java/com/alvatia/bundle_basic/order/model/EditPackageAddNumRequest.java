/*
 * Request adding task volume to a task; it carries the token id in frmsOperDfp, the task id and
 * the goods number, all as strings.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.BaseRequest;

/**
 * 任务量不足时，给当前任务 新增任务量
 */
public class EditPackageAddNumRequest extends BaseRequest {
    private String frmsOperDfp; //	String	是	tokenId
    private String taskId; // 	String	是	验收任务id
    /**
     * The per-month count is sent as a String, so the 1 to 6 range in the comment is not enforced
     * here.
     */
    private String goodsNum; // 	String	是	任务量	1次/月，2次/月，3次/月，4次/月，5次/月，6次/月
	//最后的状态值为6次/月，6次/月后无限次需要与售前沟通

    public String getFrmsOperDfp() {
        return frmsOperDfp;
    }

    public void setFrmsOperDfp(String frmsOperDfp) {
        this.frmsOperDfp = frmsOperDfp;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }
}
