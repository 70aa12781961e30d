/*
 * Carries one new-task release as string fields plus a map of named files, extending BaseRequest
 * and marked Serializable. No field is validated or converted: numbers and times stay as the
 * caller's text, and any field not set remains null. The fields are package-private, so code in
 * this package can bypass the setters.
 */
package com.alvatia.client.net.release;

import com.alvatia.model.base.BaseRequest;

import java.io.File;
import java.io.Serializable;
import java.util.Map;

public class ReleaseNewRequest extends BaseRequest implements Serializable {
	
	/**
	 * With a fixed stream ID, Java serialization does not derive one from the class shape, so
	 * adding or removing fields does not by itself stop older serialized forms from being read.
	 * Change it only when old forms must be rejected.
	 */
	private static final long serialVersionUID = 1L;
	
	String token;
	String category;
	String title;
	String number;		 //任务数量
	String content;		//任务描述
	String entime;		//有效期
	String sendtime;	//公示时间
	String isvoice;
	String voicelength;
	String email;
	String phone;
	String telephone;
	String t;
	/**
	 * This field is not transient, so it is serialized with the rest. The Map instance placed here
	 * and its contents must therefore be serializable, or writing the object fails.
	 */
	Map<String, File> files;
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
	public String getToken() {
		return token;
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
	public void setToken(String token) {
		this.token = token;
	}
	public void setVoicelength(String voicelength) {
		this.voicelength = voicelength;
	}

}
