/*
 * Describes where a package order stands in its process: the current node's code, text and index,
 * an overtime flag, a jump URL, the buttons offered now and the full list of process nodes; it can
 * be serialized. The fields are only stored, so nothing checks that currentNodeIndex points inside
 * rwdGoodsProcess.
 */
package com.alvatia.bundle_order.model.bean;

import java.io.Serializable;
import java.util.List;

public class OrderPackageProcessInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String currentNode;
    private String currentNodeDesc;
	private int currentNodeIndex;
    /**
     * isOverTime is a string here, whereas OrderProcessInfo stores the field of the same name as
     * an int, so code shared between the two must convert.
     */
    private String isOverTime;
	private String jumpUrl;
    private List<OrderProcessButton> currentBtn;
    private List<OrderPackageProcessNode> rwdGoodsProcess;

	public String getCurrentNode() {
		return currentNode;
	}

	public void setCurrentNode(String currentNode) {
		this.currentNode = currentNode;
	}

	public String getCurrentNodeDesc() {
		return currentNodeDesc;
	}

	public void setCurrentNodeDesc(String currentNodeDesc) {
		this.currentNodeDesc = currentNodeDesc;
	}

	public int getCurrentNodeIndex() {
		return currentNodeIndex;
	}

	public void setCurrentNodeIndex(int currentNodeIndex) {
		this.currentNodeIndex = currentNodeIndex;
	}

	public String getIsOverTime() {
		return isOverTime;
	}

	public void setIsOverTime(String isOverTime) {
		this.isOverTime = isOverTime;
	}

	public String getJumpUrl() {
		return jumpUrl;
	}

	public void setJumpUrl(String jumpUrl) {
		this.jumpUrl = jumpUrl;
	}

	public List<OrderProcessButton> getCurrentBtn() {
		return currentBtn;
	}

	public void setCurrentBtn(List<OrderProcessButton> currentBtn) {
		this.currentBtn = currentBtn;
	}

	public List<OrderPackageProcessNode> getRwdGoodsProcess() {
		return rwdGoodsProcess;
	}

	public void setRwdGoodsProcess(List<OrderPackageProcessNode> rwdGoodsProcess) {
		this.rwdGoodsProcess = rwdGoodsProcess;
	}
}
