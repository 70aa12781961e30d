/*
 * Request for posting a general task. It carries title, service category id, description, mobile,
 * reward amount, end date, named File attachments and a file name. It also holds mode,
 * platform-allot, voice and piece-amount fields. All except the attachment map are strings, stored
 * and returned as given by fifteen getter and setter pairs.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.File;
import java.util.Map;

import com.alvatia.model.base.BaseRequest;

/**
 * 发布任务
 */

public class ReleaseRequest extends BaseRequest {

	/**
	 * 任务标题
	 */
	String title;
	/**
	 * 任务发布的服务id
	 */
	String v_categoryid;
	/**
	 * 任务需求描述
	 */
	String intro;
	/**
	 * 手机号
	 */

	String mobile;

	/**
	 * 悬赏pid
	 */

	String amount;
	/**
	 * 结束时间
	 */
	String endDate;
	/**
	 * 任务附件文件
	 */
	Map<String, File> files;

	/**
	 * 文件名称
	 */
	String file;

	/**
	 * Free-form string; this class defines no allowed values and applies no default.
	 */
	String mode;

	/**
	 * 平台分配
	 */

	String allot;

	/**
	 * 是否是语音任务
	 */

	String isvoice;

	/**
	 * 语音长度
	 */

	String voicelength;
	/**
	 * Kept apart from endDate; the two are set separately and nothing here keeps them in step.
	 */
	String entime;

	/**
	 * Text like amount, so any numeric parsing, and any failure on bad input, happens in the
	 * caller.
	 */
	String pieceamount;

	/**
	 * Separate from BaseRequest's token accessors, which this class does not override.
	 */
	String key;

	public String getAllot() {
		return allot;
	}

	public String getAmount() {
		return amount;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getEntime() {
		return entime;
	}

	public String getFile() {
		return file;
	}

	public Map<String, File> getFiles() {
		return files;
	}

	public String getIntro() {
		return intro;
	}

	public String getIsvoice() {
		return isvoice;
	}

	public String getKey() {
		return key;
	}

	public String getMobile() {
		return mobile;
	}

	public String getMode() {
		return mode;
	}

	public String getPieceamount() {
		return pieceamount;
	}

	public String getTitle() {
		return title;
	}

	public String getV_categoryid() {
		return v_categoryid;
	}

	public String getVoicelength() {
		return voicelength;
	}

	public void setAllot(String allot) {
		this.allot = allot;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setEntime(String entime) {
		this.entime = entime;
	}

	public void setFile(String file) {
		this.file = file;
	}

	public void setFiles(Map<String, File> files) {
		this.files = files;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public void setIsvoice(String isvoice) {
		this.isvoice = isvoice;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public void setPieceamount(String pieceamount) {
		this.pieceamount = pieceamount;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setV_categoryid(String v_categoryid) {
		this.v_categoryid = v_categoryid;
	}

	public void setVoicelength(String voicelength) {
		this.voicelength = voicelength;
	}

}
