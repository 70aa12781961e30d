/*
 * Models one stage of an order workflow as ConverterModel builds it from a server chunk. A stage
 * has a step key, visibility and open flags, a title, a status and buttons, plus child entries
 * taken from its logs. The step string decides which extras get filled: an evaluation pair,
 * follow-up evaluations, period items, cloud progress or ids. Extras that do not apply to the
 * stage stay null.
 */
package com.alvatia.bundle_order_orient.ServiceProviderNodes.model;

import java.util.ArrayList;
import java.util.List;

public class OrientParentNode {
	// 是否显示
	private boolean isShowNode;

	// 节点状态
	private int nodeStatus;

	// 节点标题
	private String nodeTitle;

	// 子节点
	private List<OrientChildNode> childNodes;

	// 节点控制按钮
	private List<OrientNodeButton> nodeButtons;
	// 是否展开
	private boolean isOpen = false;

	// 补充评价
	List<AddEval> addEvals;

	// 评价节点
	private OrientEvalNode evalNode;

	// 华为云
	private OrientHuaWeiCloud huaWeiCloud;

	/**
	 * Set only on the follow_bid_node step, from a log's quotationId entry.
	 */
	private String quotationId;

	/**
	 * Set only on the evaluate step, from a log's evaluation_id entry.
	 */
	private String addEvalId;

	/**
	 * Set only on the agreement_node step, from a log's agreeid entry.
	 */
	private String agreeId;

	/**
	 * Parsed from the agreementItems JSON of a start_work_node log.
	 */
	private List<OrientPeriodNode> periodNodes;

	/**
	 * Server step key, which ConverterModel compares ignoring case to decide which extras to fill.
	 */
	private String step;

	public String getStep() {
		return step;
	}

	public void setStep(String step) {
		this.step = step;
	}

	public String getNodeTitle() {
		return nodeTitle;
	}

	public void setNodeTitle(String nodeTitle) {
		this.nodeTitle = nodeTitle;
	}

	public boolean isShowNode() {
		return isShowNode;
	}

	public void setShowNode(boolean isShowNode) {
		this.isShowNode = isShowNode;
	}

	public int getNodeStatus() {
		return nodeStatus;
	}

	public void setNodeStatus(int nodeStatus) {
		this.nodeStatus = nodeStatus;
	}

	public String getAgreeId() {
		return agreeId;
	}

	public void setAgreeId(String agreeId) {
		this.agreeId = agreeId;
	}

	public String getAddEvalId() {
		return addEvalId;
	}

	public void setAddEvalId(String addEvalId) {
		this.addEvalId = addEvalId;
	}

	public String getQuotationId() {
		return quotationId;
	}

	public void setQuotationId(String quotationId) {
		this.quotationId = quotationId;
	}

	public OrientHuaWeiCloud getHuaWeiCloud() {
		return huaWeiCloud;
	}

	public void setHuaWeiCloud(OrientHuaWeiCloud huaWeiCloud) {
		this.huaWeiCloud = huaWeiCloud;
	}

	public OrientEvalNode getEvalNode() {
		return evalNode;
	}

	public void setEvalNode(OrientEvalNode evalNode) {
		this.evalNode = evalNode;
	}

	public List<AddEval> getAddEvals() {
		return addEvals;
	}

	public void setAddEvals(List<AddEval> addEvals) {
		this.addEvals = addEvals;
	}

	public List<OrientPeriodNode> getPeriodNodes() {
		return periodNodes;
	}

	public void setPeriodNodes(List<OrientPeriodNode> periodNodes) {
		this.periodNodes = periodNodes;
	}

	public List<OrientChildNode> getChildNodes() {
		return childNodes;
	}

	/**
	 * Returns a new list with at most the first number child nodes. For example, 5 nodes and
	 * number 3 give 3, while 2 nodes give 2; number 0 or below gives an empty list.
	 */
	public List<OrientChildNode> getChildNodes(int number) {
		
		List<OrientChildNode> nodes = new ArrayList<OrientChildNode>();
		
		// A null list stays null instead of becoming an empty list, so callers must check for it.
		if (childNodes == null) {
			return null;
		}
		int count = childNodes.size();
		// The loop stops at the list size, so a large number never reads past the end.
		for(int i=0;i<number;i++){
			if(i>=count){
				break;
			}
			nodes.add(childNodes.get(i));
		}
		return nodes;
	}

	public void setChildNodes(List<OrientChildNode> childNodes) {
		this.childNodes = childNodes;
	}

	public List<OrientNodeButton> getNodeButtons() {
		return nodeButtons;
	}

	public void setNodeButtons(List<OrientNodeButton> nodeButtons) {
		this.nodeButtons = nodeButtons;
	}

	public boolean isOpen() {
		return isOpen;
	}

	public void setOpen(boolean isOpen) {
		this.isOpen = isOpen;
	}

}
