/*
 * Response bean for one step of a service-hire workflow, extending JavaBaseResponse with the
 * operation buttons to show, a node group number, the current step as text and the node data
 * object. Setters store what they are given. The button getter returns the stored list itself,
 * which is null until set.
 */
package com.alvatia.bundle_order.model.bean;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

public class ServiceHireProcessNodeObj extends JavaBaseResponse{
	


	/**
	 * 按钮
	 */
	private List<ServiceHireNodeShopButton> listWapWorkBenchOperationButton;
	
	/**
	 * 显示节点组
	 */
	private int showNodeChunk;

	/**
	 * 当前步骤
	 */
	private String step;
	
	/**
	 * 数据
	 */
	private ServiceHireProcessNodeData wapWorkBenchNode;

	public List<ServiceHireNodeShopButton> getListWapWorkBenchOperationButton() {
		return listWapWorkBenchOperationButton;
	}

	public void setListWapWorkBenchOperationButton(
			List<ServiceHireNodeShopButton> listWapWorkBenchOperationButton) {
		this.listWapWorkBenchOperationButton = listWapWorkBenchOperationButton;
	}

	public int getShowNodeChunk() {
		return showNodeChunk;
	}

	public void setShowNodeChunk(int showNodeChunk) {
		this.showNodeChunk = showNodeChunk;
	}

	public String getStep() {
		return step;
	}

	public void setStep(String step) {
		this.step = step;
	}

	public ServiceHireProcessNodeData getWapWorkBenchNode() {
		return wapWorkBenchNode;
	}

	public void setWapWorkBenchNode(ServiceHireProcessNodeData wapWorkBenchNode) {
		this.wapWorkBenchNode = wapWorkBenchNode;
	}
	

}
