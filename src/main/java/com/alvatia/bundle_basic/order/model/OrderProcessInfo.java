/*
 * Serializable snapshot of where an order stands in its process flow. Each value is a plain field
 * with a getter and setter, with no validation and no defaults beyond Java's own. The current node
 * is carried three ways: a code, a description and an index. The button list belongs to that
 * current node, and the amount and jump URL travel alongside as text.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;
import java.util.List;

/**
 * 订单处于什么状态
 *
 */
public class OrderProcessInfo implements Serializable {

	/**
	 * Fixed at 1. Serialized forms stay compatible only while this value is unchanged.
	 */
	private static final long serialVersionUID = 1L;
    //订单流程节点
	private String currentNode;
	//订单处于流程节点的描述
	private String currentNodeDesc;
	//当前订单处于第几个流程点
	private int currentNodeIndex;
	//评价类型
	private int evaluateType;
	//延期时间(单位天)
	private int extNum;
	//是否超时
	private int isOverTime;
	//超时时间
	private String overTime;
	//是否已支付
	private boolean pay;
	//可接稿次数
	private int works_limit;
	//当前节点的按钮
	private List<OrderProcessButton> currentBtn;
	//订单交易金额
	private String amount;
	//跳转URL
	private String jumpUrl;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    /**
     * The amount is kept as a String, so no numeric parsing or rounding happens in this class.
     */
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

	/**
	 * The overtime flag is an int, not a boolean. This getter name makes the bean property
	 * isOverTime.
	 */
	public int getIsOverTime() {
		return isOverTime;
	}

	public void setIsOverTime(int isOverTime) {
		this.isOverTime = isOverTime;
	}

	/**
	 * The overtime value is kept as raw text. Its format is not parsed or checked here.
	 */
	public String getOverTime() {
		return overTime;
	}

	public void setOverTime(String overTime) {
		this.overTime = overTime;
	}

	/**
	 * A boolean getter with the is prefix, so bean-style tools expose this as the property pay.
	 */
	public boolean isPay() {
		return pay;
	}

	public void setPay(boolean pay) {
		this.pay = pay;
	}

	/**
	 * The underscored accessor names give the bean property works_limit, matching the field.
	 */
	public int getWorks_limit() {
		return works_limit;
	}

	public void setWorks_limit(int works_limit) {
		this.works_limit = works_limit;
	}

	/**
	 * Returns the stored list itself, so changes the caller makes to it also change this object.
	 * Returns null until set.
	 */
	public List<OrderProcessButton> getCurrentBtn() {
		return currentBtn;
	}

	public void setCurrentBtn(List<OrderProcessButton> currentBtn) {
		this.currentBtn = currentBtn;
	}
}
