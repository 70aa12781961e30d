/*
 * Serializable request for posting an idea entry. It holds a title, content, service category id,
 * phone and email, a voice flag and voice length, and named File attachments, plus further string
 * fields. Every instance field has a matching getter and setter that store or return it unchanged.
 * Nothing is checked or converted here.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.File;
import java.io.Serializable;
import java.util.Map;

import com.alvatia.model.base.BaseRequest;

public class ReleaseNewRequest extends BaseRequest implements Serializable {
	/**
	 * Fixed at 1 so serialized instances keep matching this class. Changing it makes Java reject
	 * older serialized forms with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 思路标题
	 */
	String title;
	/**
	 * 思路内容
	 */
	String content;
	/**
	 * 服务id
	 */
	String category;
	/**
	 * 文件上传
	 */
	Map<String, File> files;
	
	/**
	 * 联系电话
	 */
	String phone;
	/**
	 * 联系邮箱
	 */
	String email;
	/**
	 * Held as raw text; no date parsing or format check happens in this class.
	 */
	String sendtime;
	String t;
	/**
	 * 语音值
	 */
	String isvoice;
	/**
	 * 语音长度
	 */
	String voicelength;
	
	/**
	 * Stored independently of phone; setting one never changes the other.
	 */
	String telephone;
	
	String number;
	
	/**
	 * Plain string like sendtime, with no parsing or range check here.
	 */
	String entime;
	
	public String getCategory() {
		return category;
	}
	
	public String getContent() {
		return content;
	}
	
	public String getEmail() {
		return email;
	}
	
	public String getEntime() {
		return entime;
	}
	
	public Map<String, File> getFiles() {
		return files;
	}
	
	public String getIsvoice() {
		return isvoice;
	}
	
	public String getNumber() {
		return number;
	}
	
	public String getPhone() {
		return phone;
	}
	
	public String getSendtime() {
		return sendtime;
	}

	public String getT() {
		return t;
	}
	
	public String getTelephone() {
		return telephone;
	}
	
	public String getTitle() {
		return title;
	}
	
	public String getVoicelength() {
		return voicelength;
	}
	
	public void setCategory(String category) {
		this.category = category;
	}
	
	public void setContent(String content) {
		this.content = content;
	}
	
	public void setEmail(String email) {
		this.email = email;
	}
	
	public void setEntime(String entime) {
		this.entime = entime;
	}
	
	public void setFiles(Map<String, File> files) {
		this.files = files;
	}
	
	public void setIsvoice(String isvoice) {
		this.isvoice = isvoice;
	}
	
	public void setNumber(String number) {
		this.number = number;
	}
	
	public void setPhone(String phone) {
		this.phone = phone;
	}
	
	public void setSendtime(String sendtime) {
		this.sendtime = sendtime;
	}
	
	public void setT(String t) {
		this.t = t;
	}
	
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	public void setVoicelength(String voicelength) {
		this.voicelength = voicelength;
	}

}
