/*
 * Holds one task or order record as plain fields with getters and setters, and can be serialized.
 * The only accessor with logic is getMode, which reads the stored mode code and the allot field at
 * the moment it is called and returns a translated code; every other getter returns its field as
 * set. Paired code and description fields, such as state and stateDesc or auditState and
 * auditStateDesc, are set independently, so nothing keeps them in agreement.
 */
package com.alvatia.bundle_order.model.bean;

import com.telnoren.toolkit.ZbjStringUtils;

import java.io.Serializable;
import java.util.List;

public class JavaOrder implements Serializable {
	/**
	 * The id is fixed, so changing it makes previously serialized JavaOrder objects fail to
	 * deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = -2631029329592134732L;

	private String userId;
	private String integralDesc;
	private String nickname;
	private String taskId;
	private String title;
	private int integral;
	private String modeDesc;
	private String outBuyer;
	private String outFws;
	private int outType;
	/**
	 * Counts are stored in mixed types: worksNum and signNum are strings while serviceNum is an
	 * int, so callers parse the string ones themselves.
	 */
	private String worksNum;
	private int serviceNum;
	/**
	 * Holds the raw mode code exactly as passed to setMode; getMode returns a different code for
	 * raw values 10 to 14 and 16.
	 */
	private String mode;
	private String content;
	private String categoryId;
	private String createtime;
	private String signNum;
	private String worksTime;
	/**
	 * taskState is a string while state is an int; they are separate fields and neither is derived
	 * from the other.
	 */
	private String taskState;
	private String succeedUserId;
	private String succeedNickname;
	private String succeedFace;
	private List<String> tags;
	private int taskType;
	private String ispublicity;
	private String publicityOutime;
	private String taskStateDesc;
	private String atAmount;
	private String amount;

	private String stateDesc;
	private int state;
	private String endTypeDesc;
	private int endType;
	private String closeTime;

	private int openState;

	/**
	 * These acceptance and evaluation flags, like isfrozen, isaudit and ispublicity, are strings
	 * rather than booleans, so tests on them are string comparisons against whatever values the
	 * filler of this object uses.
	 */
	private String isacceptBuy;
	private String isevaluationBuy;

	private String isacceptSl;
	private String isevaluationSl;

	private String auditStateDesc;

	private int auditState;

	private String isfrozen;
	private String isevaluation;
	/**
	 * getMode reads allot: when the raw mode is 10, an allot of 3 turns the result into 5 instead
	 * of 1, so changing allot changes what getMode reports for the same stored mode.
	 */
	private int allot;
	private String fromsite;
	private String hostedTime;
	private String hostedAmount;
	private long total;
	/**
	 * Its accessors are isFreeTask and setFreeTask, so under JavaBeans naming the property is
	 * freeTask, not isFreeTask.
	 */
	private boolean isFreeTask;

	private String specification;
	private String category2id;
	private String isaudit;
	private int phoneType;
	private int taskSource;

	public String getSucceedFace() {
		return succeedFace;
	}

	public void setSucceedFace(String succeedFace) {
		this.succeedFace = succeedFace;
	}

	public int getTaskType() {
		return taskType;
	}

	public void setTaskType(int taskType) {
		this.taskType = taskType;
	}

	public String getTaskStateDesc() {
		return taskStateDesc;
	}

	public void setTaskStateDesc(String taskStateDesc) {
		this.taskStateDesc = taskStateDesc;
	}

	public int getAllot() {
		return allot;
	}

	public void setAllot(int allot) {
		this.allot = allot;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getAtAmount() {
		return atAmount;
	}

	public void setAtAmount(String atAmount) {
		this.atAmount = atAmount;
	}

	public int getAuditState() {
		return auditState;
	}

	public void setAuditState(int auditState) {
		this.auditState = auditState;
	}

	public String getAuditStateDesc() {
		return auditStateDesc;
	}

	public void setAuditStateDesc(String auditStateDesc) {
		this.auditStateDesc = auditStateDesc;
	}

	public String getCategory2id() {
		return category2id;
	}

	public void setCategory2id(String category2id) {
		this.category2id = category2id;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public String getCloseTime() {
		return closeTime;
	}

	public void setCloseTime(String closeTime) {
		this.closeTime = closeTime;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getCreatetime() {
		return createtime;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public int getEndType() {
		return endType;
	}

	public void setEndType(int endType) {
		this.endType = endType;
	}

	public String getEndTypeDesc() {
		return endTypeDesc;
	}

	public void setEndTypeDesc(String endTypeDesc) {
		this.endTypeDesc = endTypeDesc;
	}

	public String getFromsite() {
		return fromsite;
	}

	public void setFromsite(String fromsite) {
		this.fromsite = fromsite;
	}

	public String getHostedAmount() {
		return hostedAmount;
	}

	public void setHostedAmount(String hostedAmount) {
		this.hostedAmount = hostedAmount;
	}

	public String getHostedTime() {
		return hostedTime;
	}

	public void setHostedTime(String hostedTime) {
		this.hostedTime = hostedTime;
	}

	public int getIntegral() {
		return integral;
	}

	public void setIntegral(int integral) {
		this.integral = integral;
	}

	public String getIntegralDesc() {
		return integralDesc;
	}

	public void setIntegralDesc(String integralDesc) {
		this.integralDesc = integralDesc;
	}

	public String getIsacceptBuy() {
		return isacceptBuy;
	}

	public void setIsacceptBuy(String isacceptBuy) {
		this.isacceptBuy = isacceptBuy;
	}

	public String getIsacceptSl() {
		return isacceptSl;
	}

	public void setIsacceptSl(String isacceptSl) {
		this.isacceptSl = isacceptSl;
	}

	public String getIsaudit() {
		return isaudit;
	}

	public void setIsaudit(String isaudit) {
		this.isaudit = isaudit;
	}

	public String getIsevaluation() {
		return isevaluation;
	}

	public void setIsevaluation(String isevaluation) {
		this.isevaluation = isevaluation;
	}

	public String getIsevaluationBuy() {
		return isevaluationBuy;
	}

	public void setIsevaluationBuy(String isevaluationBuy) {
		this.isevaluationBuy = isevaluationBuy;
	}

	public String getIsevaluationSl() {
		return isevaluationSl;
	}

	public void setIsevaluationSl(String isevaluationSl) {
		this.isevaluationSl = isevaluationSl;
	}

	public String getIsfrozen() {
		return isfrozen;
	}

	public void setIsfrozen(String isfrozen) {
		this.isfrozen = isfrozen;
	}

	public String getIspublicity() {
		return ispublicity;
	}

	public void setIspublicity(String ispublicity) {
		this.ispublicity = ispublicity;
	}

	/**
	 * Parses the stored mode and maps source codes to local ones: 11 to 3, 12 to 2, 13 to 4, 14 to
	 * 5 and 16 to 6, while 10 depends on allot. Any other parsed value, 15 included, reaches
	 * default. Every mapped result lies between 1 and 6, none of which is a case label, so mapping
	 * an already translated code returns it unchanged.
	 */
	public String getMode() {
		// 转换为本地模式编号：低价模式5、抢单模式1、招标模式3、限时模式2、雇佣模式4
		int tmp = ZbjStringUtils.parseInt(mode);
		switch (tmp) {
		case 10:
			// Example: mode "10" with allot 3 returns "5", the same as code 14; with any other
			// allot, such as 0 or 2, it returns "1".
			if (allot == 3) {
				return "5";
			}
			return "1";
		case 11:
			return "3";
		case 12:
			return "2";
		case 13:
			return "4";
		case 14:
			return "5";
		case 16:
			return "6";
		// Returns the stored string itself rather than a rendering of the parsed number, so an
		// unmatched value comes back exactly as it was set.
		default:
			return mode;
		}
	}

	/**
	 * Stores the raw code without translation, so after setMode("10") getMode yields "1" or "5"
	 * rather than "10"; copying one JavaOrder into another by pairing getMode with setMode stores
	 * the translated value.
	 */
	public void setMode(String mode) {
		this.mode = mode;
	}

	public String getModeDesc() {
		return modeDesc;
	}

	public void setModeDesc(String modeDesc) {
		this.modeDesc = modeDesc;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public int getOpenState() {
		return openState;
	}

	public void setOpenState(int openState) {
		this.openState = openState;
	}

	public String getOutBuyer() {
		return outBuyer;
	}

	public void setOutBuyer(String outBuyer) {
		this.outBuyer = outBuyer;
	}

	public String getOutFws() {
		return outFws;
	}

	public void setOutFws(String outFws) {
		this.outFws = outFws;
	}

	public int getOutType() {
		return outType;
	}

	public void setOutType(int outType) {
		this.outType = outType;
	}

	public int getPhoneType() {
		return phoneType;
	}

	public void setPhoneType(int phoneType) {
		this.phoneType = phoneType;
	}

	public String getPublicityOutime() {
		return publicityOutime;
	}

	public void setPublicityOutime(String publicityOutime) {
		this.publicityOutime = publicityOutime;
	}

	public String getSignNum() {
		return signNum;
	}

	public void setSignNum(String signNum) {
		this.signNum = signNum;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getStateDesc() {
		return stateDesc;
	}

	public void setStateDesc(String stateDesc) {
		this.stateDesc = stateDesc;
	}

	public String getSucceedNickname() {
		return succeedNickname;
	}

	public void setSucceedNickname(String succeedNickname) {
		this.succeedNickname = succeedNickname;
	}

	public String getSucceedUserId() {
		return succeedUserId;
	}

	public void setSucceedUserId(String succeedUserId) {
		this.succeedUserId = succeedUserId;
	}

	public List<String> getTags() {
		return tags;
	}

	/**
	 * The list is stored and returned by reference, so later changes made to it by the caller are
	 * seen by this object.
	 */
	public void setTags(List<String> tags) {
		this.tags = tags;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public int getTaskSource() {
		return taskSource;
	}

	public void setTaskSource(int taskSource) {
		this.taskSource = taskSource;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getWorksNum() {
		return worksNum;
	}

	public void setWorksNum(String worksNum) {
		this.worksNum = worksNum;
	}

	public String getWorksTime() {
		return worksTime;
	}

	public void setWorksTime(String worksTime) {
		this.worksTime = worksTime;
	}

	public String getTaskState() {
		return taskState;
	}

	public void setTaskState(String taskState) {
		this.taskState = taskState;
	}

	public boolean isFreeTask() {
		return isFreeTask;
	}

	public void setFreeTask(boolean isFreeTask) {
		this.isFreeTask = isFreeTask;
	}

	public long getTotal() {
		return total;
	}

	public void setTotal(long total) {
		this.total = total;
	}

	public String getSpecification() {
		return specification;
	}

	public void setSpecification(String specification) {
		this.specification = specification;
	}

	public int getServiceNum() {
		return serviceNum;
	}

	public void setServiceNum(int serviceNum) {
		this.serviceNum = serviceNum;
	}

}
