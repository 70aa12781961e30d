/*
 * Serializable order record with ids, titles, amounts, state codes and their descriptions, flags
 * and tags. Almost every accessor returns its field unchanged. getMode is the exception: it
 * rewrites the stored mode code on each read, using allot, while the field keeps the raw code. Any
 * code that reads the property through the getter therefore sees the mapped value rather than the
 * stored one. The mapping is stable on its own outputs, because "1" through "6" fall to the
 * default branch and come back unchanged.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.toolkit.ZbjStringUtils;

import java.io.Serializable;
import java.util.List;

public class JavaOrder implements Serializable {
	/**
	 * A fixed UID keeps previously serialized orders readable after compatible field changes;
	 * changing it makes those stored forms fail to deserialize.
	 */
	private static final long serialVersionUID = -2631029329592134732L;

    private String succeedFace;

	public String getSucceedFace() {
		return succeedFace;
	}

	public void setSucceedFace(String succeedFace) {
		this.succeedFace = succeedFace;
	}

	private int taskType;
	private String taskStateDesc;
	/**
	 * Besides its accessors, allot is read by getMode: a value of 3 turns mode 10 into "5" instead
	 * of "1".
	 */
	private int allot;
	/**
	 * amount, atAmount and hostedAmount are strings, so any arithmetic on them needs parsing by
	 * the caller.
	 */
	private String amount;
	private String atAmount;
	/**
	 * auditState is an int code and auditStateDesc is its text. Nothing here keeps the two in
	 * step, so set them together.
	 */
	private int auditState;
	private String auditStateDesc;
	private String category2id;
	private String categoryId;
	private String closeTime;
	private String content;
	private String createtime;
	private int endType;
	private String endTypeDesc;
	private String fromsite;
	private String hostedAmount;
	private String hostedTime;
	private int integral;
	private String integralDesc;
	private String isacceptBuy;
	private String isacceptSl;
	private String isaudit;
	private String isevaluation;
	private String isevaluationBuy;
	private String isevaluationSl;
	private String isfrozen;
	private String ispublicity;
	/**
	 * Raw mode code exactly as set; getMode returns a mapped value, not this string.
	 */
	private String mode;
	private String modeDesc;
	private String nickname;
	private int openState;
	private String outBuyer;
	private String outFws;
	private int outType;
	private int phoneType;
	private String publicityOutime;
	private String signNum;
	/**
	 * state and stateDesc are separate fields with no link between them; updating one leaves the
	 * other unchanged.
	 */
	private int state;
	private String stateDesc;
	private String succeedNickname;
	private String succeedUserId;
	/**
	 * Null unless setTags is called; no empty list is created by default.
	 */
	private List<String> tags;
	private String taskId;
	private int taskSource;
	private String title;
	private String userId;
	private String worksNum;
	private String worksTime;
	/**
	 * The leading underscore gives accessors get_tag and set_tag, so the bean property name is
	 * _tag.
	 */
	private int _tag;
	private String taskState;
	private boolean isFreeTask; // 是否免费任务

	/**
	 * total is a long, unlike signNum and worksNum, which are held as strings.
	 */
	private long total;
	private String specification; //规格信息
	private int serviceNum;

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

	// maps the numeric mode code to the client-side mode value
	public String getMode() {
		// result is assigned on every branch, default included, so the return always has a value
		// from the switch.
		String result;
		// The string code is parsed to an int for the switch. Any parsed value without a case
		// below, such as 15, goes to default.
		switch (ZbjStringUtils.parseInt(mode)) {
			case 10:
				// Mode 10 depends on allot. With allot 3 it reads "5", the same as mode 14.
				// Otherwise it reads "1"; for example, mode "10" with allot 0 gives "1".
				result = allot == 3 ? "5" : "1";
				break;
			case 11:
				result = "3";
				break;
			case 12:
				result = "2";
				break;
			case 13:
				result = "4";
				break;
			case 14:
				result = "5";
				break;
			// No case 15 exists, so mode "15" is returned unchanged by default.
			case 16:
				result = "6";
				break;
			default:
				// Default returns the stored string, not the parsed number, so any unmatched text
				// comes back exactly as it was set.
				result = mode;
				break;
		}
		return result;
	}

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

	public int get_tag() {
		return _tag;
	}

	public void set_tag(int _tag) {
		this._tag = _tag;
	}

	public String getTaskState() {
		return taskState;
	}

	public void setTaskState(String taskState) {
		this.taskState = taskState;
	}

	/**
	 * Because the field is named isFreeTask, the accessors are isFreeTask and setFreeTask, and
	 * bean tooling sees a property named freeTask.
	 */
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
