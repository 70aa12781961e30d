/*
 * Describes the current state of an order's process: amount, current node with its text and index,
 * evaluation type, extension count, overtime flag and time, payment flag, works limit and the
 * buttons available at this node; it can be serialized. Every accessor only reads or writes its
 * own field.
 */
package com.alvatia.bundle_order.model.bean;

import java.io.Serializable;
import java.util.List;

public class OrderProcessInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * amount is a string, so any arithmetic on it needs parsing by the caller.
	 */
	private String amount;
	private String currentNode;
	private String currentNodeDesc;
	private int currentNodeIndex;
	private int evaluateType;
	private int extNum;
	/**
	 * isOverTime is an int flag while overTime is a separate string; nothing sets one from the
	 * other.
	 */
	private int isOverTime;
	private String jumpUrl;
	private String overTime;
	/**
	 * pay is exposed through isPay and setPay, so its bean property name is pay.
	 */
	private boolean pay;
	private int works_limit;
	/**
	 * The button list is stored and returned by reference, with no copy and no replacement of null
	 * by an empty list.
	 */
	private List<OrderProcessButton> currentBtn;

	public String getJumpUrl() {
		return jumpUrl;
	}

	public void setJumpUrl(String jumpUrl) {
		this.jumpUrl = jumpUrl;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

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

	public int getEvaluateType() {
		return evaluateType;
	}

	public void setEvaluateType(int evaluateType) {
		this.evaluateType = evaluateType;
	}

	public int getExtNum() {
		return extNum;
	}

	public void setExtNum(int extNum) {
		this.extNum = extNum;
	}

	public int getIsOverTime() {
		return isOverTime;
	}

	public void setIsOverTime(int isOverTime) {
		this.isOverTime = isOverTime;
	}

	public String getOverTime() {
		return overTime;
	}

	public void setOverTime(String overTime) {
		this.overTime = overTime;
	}

	public boolean isPay() {
		return pay;
	}

	public void setPay(boolean pay) {
		this.pay = pay;
	}

	public int getWorks_limit() {
		return works_limit;
	}

	public void setWorks_limit(int works_limit) {
		this.works_limit = works_limit;
	}

	public List<OrderProcessButton> getCurrentBtn() {
		return currentBtn;
	}

	public void setCurrentBtn(List<OrderProcessButton> currentBtn) {
		this.currentBtn = currentBtn;
	}
}
