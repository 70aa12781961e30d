/*
 * A serializable task-detail model built on BaseResponse. It holds the task's text, money fields,
 * participants, attachments, additions, agreement and a list of progress steps. Most members are
 * plain accessors. getAmount_num and getContent_br normalize values when read: the first turns
 * null into "0", and the second converts HTML to plain text. createServerCartoonInfo and
 * createServerStateInfo each fill taskstateinfo with a fixed five-step default, but only while it
 * is still null. A list that was already set, or that the other method built first, is kept.
 */
package com.alvatia.bundle_basic.order.model;

import android.text.Html;

import com.alvatia.model.base.BaseResponse;
import com.alvatia.model.user.SignLevel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 任务详情
 */
public class TaskInfo extends BaseResponse implements Serializable {
	private static final long serialVersionUID = 1L;
	private List<Addition> additional;
	private Agreement agreement;
	private List<Allotinfo> allotinfo;
	/**
	 * Money values such as amount, hosted_amount and originalamount are stored as strings and
	 * never parsed in this class.
	 */
	private String amount;
	
	private String amount_num;
	private String content;
	private String content_br;
	/**
	 * Starts false and changes only through setStep_is_finished.
	 */
	private boolean step_is_finished = false;
	// 任务创建时间
	private String datestr;
	private String end_str;
	private String face;
	private List<Attachment> files;
	/** 是否经过了托管确认 */
	private String hosted;
	private String hosted_amount;
	private String isprepaid;
	private String nickname;
	private String originalamount;
	private String state;
	private String task_id;
	
	
	
	/**
	 * Unlike the string codes around it, this is an int, so it reads 0 when never set.
	 */
	private int taskmode;
	private String title;
	private String user_id;
	/**
	 * Null until a setter or one of the create methods fills it. Both create methods test for null
	 * to decide whether to build their defaults.
	 */
	private List<TaskState> taskstateinfo = null;

	/**
	 * These speaker-level fields and signlevel start as null and are filled only by their setters.
	 */
	private String sl_user_id = null;
	private String sl_nickname = null;
	private SignLevel signlevel = null;
	// 是否是超级沟通工作
	private String iscfpay = null;

	public List<Addition> getAdditional() {
		return additional;
	}

	public Agreement getAgreement() {
		return agreement;
	}

	public List<Allotinfo> getAllotinfo() {
		return allotinfo;
	}

	public String getAmount() {
		return amount;
	}

	public String getAmount_num() {
		// On the first read of a null value, "0" is written back into the field, so later reads
		// and serialized copies also hold "0".
		if (amount_num == null) {
			amount_num = "0";
		}
		return amount_num;
	}

	public String getContent() {
		return content;
	}

	public String getContent_br() {
		// Only null maps to "". An empty string still goes through Html.fromHtml. Literal "/r/n"
		// text becomes a newline, as in Addition.getContent.
		return content_br == null ? "" : Html.fromHtml(content_br).toString().replace("/r/n", "\n");
	}

	/**
	 * Backed by a field declared near the end of the class. Field order in the source does not
	 * affect access.
	 */
	public String getCur_taskstate() {
		return cur_taskstate;
	}

	public String getDatestr() {
		return datestr;
	}

	public String getEnd_str() {
		return end_str;
	}

	public String getFace() {
		return face;
	}

	public List<Attachment> getFiles() {
		return files;
	}

	public String getHosted() {
		return hosted;
	}

	public String getHosted_amount() {
		return hosted_amount;
	}
	public String getIscfpay() {
		return iscfpay;
	}

	public String getIsprepaid() {
		return isprepaid;
	}

	public String getNickname() {
		return nickname;
	}

	public String getOriginalamount() {
		return originalamount;
	}

	public SignLevel getSignlevel() {
		return signlevel;
	}

	public String getSl_nickname() {
		return sl_nickname;
	}

	public String getSl_user_id() {
		return sl_user_id;
	}

	public String getState() {
		return state;
	}

	public String getTask_id() {
		return task_id;
	}

	public int getTaskmode() {
		return taskmode;
	}

	public List<TaskState> getTaskstateinfo() {
		return taskstateinfo;
	}

	public String getTitle() {
		return title;
	}

	public String getUser_id() {
		return user_id;
	}

	public String getV_categoryid() {
		return v_categoryid;
	}

	public boolean isStep_is_finished() {
		return step_is_finished;
	}

	public void setAdditional(List<Addition> additional) {
		this.additional = additional;
	}

	public void setAgreement(Agreement agreement) {
		this.agreement = agreement;
	}

	public void setAllotinfo(List<Allotinfo> allotinfo) {
		this.allotinfo = allotinfo;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setAmount_num(String amount_num) {
		this.amount_num = amount_num;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setContent_br(String content_br) {
		this.content_br = content_br;
	}

	public void setCur_taskstate(String cur_taskstate) {
		this.cur_taskstate = cur_taskstate;
	}

	public void setDatestr(String datestr) {
		this.datestr = datestr;
	}

	public void setEnd_str(String end_str) {
		this.end_str = end_str;
	}

	public void setFace(String face) {
		this.face = face;
	}

	public void setFiles(List<Attachment> files) {
		this.files = files;
	}

	public void setHosted(String hosted) {
		this.hosted = hosted;
	}

	public void setHosted_amount(String hosted_amount) {
		this.hosted_amount = hosted_amount;
	}

	public void setIscfpay(String iscfpay) {
		this.iscfpay = iscfpay;
	}

	public void setIsprepaid(String isprepaid) {
		this.isprepaid = isprepaid;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setOriginalamount(String originalamount) {
		this.originalamount = originalamount;
	}

	public void setSignlevel(SignLevel signlevel) {
		this.signlevel = signlevel;
	}

	public void setSl_nickname(String sl_nickname) {
		this.sl_nickname = sl_nickname;
	}

	public void setSl_user_id(String sl_user_id) {
		this.sl_user_id = sl_user_id;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setStep_is_finished(boolean step_is_finished) {
		this.step_is_finished = step_is_finished;
	}

	public void setTask_id(String task_id) {
		this.task_id = task_id;
	}

	public void setTaskmode(int taskmode) {
		this.taskmode = taskmode;
	}

	public void setTaskstateinfo(List<TaskState> taskstateinfo) {
		this.taskstateinfo = taskstateinfo;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setV_categoryid(String v_categoryid) {
		this.v_categoryid = v_categoryid;
	}

	/**
	 * 给动画状态设值
	 */
	public void createServerCartoonInfo() {
		// Builds five steps in order: upload photo, pay, start drawing, accept draft and review.
		// Only each step's name is set. A non-null list, even an empty one, is left untouched.
		if (taskstateinfo == null) {
			taskstateinfo = new ArrayList<TaskState>();
			// 上传照片--》付款--》开始作画--》接受稿件--》评价
			TaskState taskState = new TaskState();
			taskState.setName("上传照片");
			taskstateinfo.add(taskState);
			
			taskState = new TaskState();
			taskState.setName("付款");
			taskstateinfo.add(taskState);
			
			taskState = new TaskState();
			taskState.setName("开始作画");
			taskstateinfo.add(taskState);
			
			taskState = new TaskState();
			taskState.setName("接受稿件");
			taskstateinfo.add(taskState);
			
			taskState = new TaskState();
			taskState.setName("评价");
			taskstateinfo.add(taskState);
		}
	}

	/**
	 * 给服务状态设默认值
	 */
	public void createServerStateInfo() {
		// Builds five service steps in the same way: starting the hire, escrow of the reward,
		// start of work, payment, and review with completion. Whichever create method runs first
		// decides the list, because the later call sees a non-null field and does nothing.
		if (taskstateinfo == null) {
			taskstateinfo = new ArrayList<TaskState>();
			TaskState taskState = new TaskState();
			taskState.setName("发起雇佣");
			taskstateinfo.add(taskState);

			taskState = new TaskState();
			taskState.setName("雇主托管赏金");
			taskstateinfo.add(taskState);

			taskState = new TaskState();
			taskState.setName("服务商开始工作");
			taskstateinfo.add(taskState);

			taskState = new TaskState();
			taskState.setName("雇主付款");
			taskstateinfo.add(taskState);

			taskState = new TaskState();
			taskState.setName("评价,工作完成");
			taskstateinfo.add(taskState);
		}
	}

	/**
	 * Holds text, not a number, and stays null until setCur_taskstate is called.
	 */
	private String	cur_taskstate = null;			//当前动画用户执行到第几步了
	private String v_categoryid;
}
