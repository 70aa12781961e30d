/*
 * Serializable holder for one service provider's standing on a task, made of status codes
 * (agreement step, success, payment, elimination), an attachment count, a quote flag, an agreement
 * flag and display text such as title, countdown and the control description. It only stores and
 * returns values through plain accessors, with no checks and no derived fields, so the meaning of
 * each code rests with whoever fills and reads the object. Primitive fields start at 0 or false
 * until their setter is called.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;

/**
* 服务商基本信息所有字段
*/
public class ServiceProviderBaseInfo implements Serializable {

	// 状态：0,拒绝，1正在处理，2，同意
	private int agreeStep;

	// 同意的这个类型的ID：0或者1或者2
	private int agreeid;

	// 描述：订单创建时间：xx（只有在右上角显示）
	private String controldesc;

	// 倒计时
	private String countdown;

	// 类型
	private int dstate;

	// 附件数目，-1为没有附件
	private int fileNum;

	// 是否报价
	private boolean hasQuotes;

	// 是否落选团队
	private int iseliminate;

	// 0:未托管，1：已经托管，2：退款
	private int issuccess;

	// 0:不需要重新支付，1需要重新支付
	private int needPay;

	// 是否显示协议
	private boolean need_agr;

	// 项目标题
	private String title;

	// 服务商ID，是数目类型
	private int userid;

	// 稿件ID
	private int worksid;

	/**
	 * An instance that was never filled returns 0 here, which is also the rejected value on the
	 * field's own scale.
	 */
	public int getAgreeStep() {
		return agreeStep;
	}

	public void setAgreeStep(int agreeStep) {
		this.agreeStep = agreeStep;
	}

	public int getAgreeid() {
		return agreeid;
	}

	public void setAgreeid(int agreeid) {
		this.agreeid = agreeid;
	}

	public String getControldesc() {
		return controldesc;
	}

	public void setControldesc(String controldesc) {
		this.controldesc = controldesc;
	}

	public String getCountdown() {
		return countdown;
	}

	public void setCountdown(String countdown) {
		this.countdown = countdown;
	}

	public int getDstate() {
		return dstate;
	}

	public void setDstate(int dstate) {
		this.dstate = dstate;
	}

	/**
	 * An unset instance reports 0 rather than -1, so an object that was never filled reads as
	 * having zero attachments rather than none.
	 */
	public int getFileNum() {
		return fileNum;
	}

	public void setFileNum(int fileNum) {
		this.fileNum = fileNum;
	}

	public boolean isHasQuotes() {
		return hasQuotes;
	}

	public void setHasQuotes(boolean hasQuotes) {
		this.hasQuotes = hasQuotes;
	}

	public int getIseliminate() {
		return iseliminate;
	}

	public void setIseliminate(int iseliminate) {
		this.iseliminate = iseliminate;
	}

	public int getIssuccess() {
		return issuccess;
	}

	public void setIssuccess(int issuccess) {
		this.issuccess = issuccess;
	}

	public int getNeedPay() {
		return needPay;
	}

	public void setNeedPay(int needPay) {
		this.needPay = needPay;
	}

	/**
	 * The accessor names keep the underscore field name as it stands, so any mapping by property
	 * name must use need_agr.
	 */
	public boolean isNeed_agr() {
		return need_agr;
	}

	public void setNeed_agr(boolean need_agr) {
		this.need_agr = need_agr;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * The provider ID is an int here, while WorkInfo keeps its user ID as a long.
	 */
	public int getUserid() {
		return userid;
	}

	public void setUserid(int userid) {
		this.userid = userid;
	}

	public int getWorksid() {
		return worksid;
	}

	public void setWorksid(int worksid) {
		this.worksid = worksid;
	}

}
