/*
 * Serializable snapshot of a package order's progress. It holds the current node as a name, a
 * description and an index, an overtime flag stored as a string, a jump URL, the buttons for the
 * current step, and the full list of process nodes.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;
import java.util.List;

public class OrderPackageProcessInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String currentNode;
	private String currentNodeDesc;
	/**
	 * Not checked against rwdGoodsProcess and 0 when unset, so callers indexing that list must
	 * check its bounds.
	 */
	private int currentNodeIndex;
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
