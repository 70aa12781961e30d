/*
 * Request bean that carries a task id, a goods count and a frmsOperDfp value, all as strings, to
 * extend a package's quantity.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.BaseRequest;

public class EditPackageAddNumRequest extends BaseRequest {
	
	private String taskId;
	/**
	 * The count is a String, so any numeric check or parsing happens in the code that reads it.
	 */
	private String  goodsNum;
	private String frmsOperDfp;
	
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
