/*
 * Serializable order model, extending BaseResponse, that stores order details mostly as strings
 * along with lists of attachments, allot entries, additions and TaskState steps. Nearly all
 * accessors pass values straight through, but two change what they return. getAmount_num turns a
 * null into "0" and writes it back. getContent_br converts the stored HTML to plain text on each
 * call without touching the field. The two create methods fill taskstateinfo with a fixed
 * five-step list only while it is still null, so an earlier setTaskstateinfo or whichever create
 * method runs first decides the steps that stay.
 */
package com.alvatia.client.model.order;
import com.alvatia.bundle_basic.order.model.TaskState;

import android.text.Html;

import com.alvatia.model.base.BaseResponse;
import com.alvatia.model.user.SignLevel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @Description: 雇主订单实体
 */
public class TaskInfo extends BaseResponse implements Serializable{
	
	/**
	 * 兼容序列化
	 */
	private static final long serialVersionUID = 1L;
	
	private String nickname;
	private String title;
	private String user_id;
	private String task_id;
	private String amount;
	private String v_categoryid;
	private String content;
	private String state;
	private String face;
	private String end_str;
	private String hosted;
	private String hosted_amount;
	private List<Attachment> files;
	private String datestr;
	private List<Allotinfo> allotinfo;
	private String amount_num;
	
	private List<Addition> additional;
	
	/**
	 * Stays null until setTaskstateinfo or one of the create methods assigns it. Both create
	 * methods test for null here, so a list set from outside, even an empty one, is never replaced
	 * by the defaults.
	 */
	private List<TaskState> taskstateinfo = null;
	private String iscfpay = null;
	private String cur_taskstate = null;
	
	/**
	 * These three start as null and change only through their setters, so callers of the getters
	 * must handle null.
	 */
	private String sl_user_id = null;
	private String sl_nickname = null;
	private SignLevel signlevel = null;
	//首款
	private String isprepaid;
	private String originalamount;

	private Agreement agreement;
	
	private String content_br;
	
	private int is_allot_many;
	private int is_allot_one;
	private int is_allot_job;
	
	/**
	 * An int, so it reads 0 when never set, and 0 cannot be told apart from a missing value.
	 */
	private int taskmode;
	
	//状态流程完成显示
	private boolean step_is_finished = false;

	public String getIsprepaid() {
		return isprepaid;
	}

	public void setIsprepaid(String isprepaid) {
		this.isprepaid = isprepaid;
	}

	public String getOriginalamount() {
		return originalamount;
	}

	public void setOriginalamount(String originalamount) {
		this.originalamount = originalamount;
	}

	public String getIscfpay() {
		return iscfpay;
	}

	public void setIscfpay(String iscfpay) {
		this.iscfpay = iscfpay;
	}

	public String getCur_taskstate() {
		return cur_taskstate;
	}

	public void setCur_taskstate(String cur_taskstate) {
		this.cur_taskstate = cur_taskstate;
	}

	public String getSl_nickname() {
		return sl_nickname;
	}

	public void setSl_nickname(String sl_nickname) {
		this.sl_nickname = sl_nickname;
	}

	public SignLevel getSignlevel() {
		return signlevel;
	}

	public void setSignlevel(SignLevel signlevel) {
		this.signlevel = signlevel;
	}

	public String getSl_user_id() {
		return sl_user_id;
	}

	public void setSl_user_id(String sl_user_id) {
		this.sl_user_id = sl_user_id;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getTask_id() {
		return task_id;
	}

	public void setTask_id(String task_id) {
		this.task_id = task_id;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getV_categoryid() {
		return v_categoryid;
	}

	public void setV_categoryid(String v_categoryid) {
		this.v_categoryid = v_categoryid;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getFace() {
		return face;
	}

	public void setFace(String face) {
		this.face = face;
	}

	public String getEnd_str() {
		return end_str;
	}

	public void setEnd_str(String end_str) {
		this.end_str = end_str;
	}

	public String getHosted() {
		return hosted;
	}

	public void setHosted(String hosted) {
		this.hosted = hosted;
	}

	public String getHosted_amount() {
		return hosted_amount;
	}

	public void setHosted_amount(String hosted_amount) {
		this.hosted_amount = hosted_amount;
	}

	public List<Attachment> getFiles() {
		return files;
	}

	public void setFiles(List<Attachment> files) {
		this.files = files;
	}

	public String getDatestr() {
		return datestr;
	}

	public void setDatestr(String datestr) {
		this.datestr = datestr;
	}

	public List<Allotinfo> getAllotinfo() {
		return allotinfo;
	}

	public void setAllotinfo(List<Allotinfo> allotinfo) {
		this.allotinfo = allotinfo;
	}

	/**
	 * Lazily defaults the field: a null becomes "0" and is stored, so later reads and
	 * serialization see "0" as well. Only null is replaced; an empty string "" is returned
	 * unchanged.
	 */
	public String getAmount_num() {
		if(amount_num == null){
			amount_num = "0";
		}
		return amount_num;
	}

	public void setAmount_num(String amount_num) {
		this.amount_num = amount_num;
	}

	public List<Addition> getAdditional() {
		return additional;
	}

	public void setAdditional(List<Addition> additional) {
		this.additional = additional;
	}
	
	public List<TaskState> getTaskstateinfo() {
		return taskstateinfo;
	}

	public void setTaskstateinfo(List<TaskState> taskstateinfo) {
		this.taskstateinfo = taskstateinfo;
	}
	
	public Agreement getAgreement() {
		return agreement;
	}
	
	/**
	 * Builds the default five-step sequence in display order, each step a new TaskState with only
	 * its name set. If taskstateinfo already holds a list, even an empty one, nothing changes, so
	 * a second call adds nothing.
	 */
	public void createServerStateInfo(){
			if(taskstateinfo == null){
				taskstateinfo = new ArrayList<TaskState>();
				TaskState taskState = new TaskState();
				taskState.setName("发起雇佣");
				taskstateinfo.add(taskState);
				
				// Each step needs a fresh instance. Reusing the previous object would add the same
				// reference again, and each setName would rename every entry already in the list.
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
	 * Same null guard as createServerStateInfo but with a different five-step sequence. If the
	 * other method or the setter ran first, this call leaves the existing list in place.
	 */
	public void createServerCartoonInfo(){
			if(taskstateinfo == null){
				taskstateinfo = new ArrayList<TaskState>();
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

	public boolean isStep_is_finished() {
		return step_is_finished;
	}

	public void setStep_is_finished(boolean step_is_finished) {
		this.step_is_finished = step_is_finished;
	}

	/**
	 * Recomputed on every call, leaving the field unchanged. Null yields "". Otherwise
	 * Html.fromHtml parses the markup and toString drops the tags. Each literal "/r/n" text
	 * (forward slashes, not control characters) then becomes a newline, e.g. "a/r/nb" gives "a",
	 * newline, "b".
	 */
	public String getContent_br() {
		return content_br == null ? "" : Html.fromHtml(content_br).toString().replace("/r/n", "\n");
	}

	public void setContent_br(String content_br) {
		this.content_br = content_br;
	}

	public int getTaskmode() {
		return taskmode;
	}

	public void setTaskmode(int taskmode) {
		this.taskmode = taskmode;
	}
	
    
}
