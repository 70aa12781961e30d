/*
 * Holds the fields of one task-release submission as plain text, plus a map of files to attach.
 * Every numeric-looking value here is kept as a String, such as the count, budget, unit price and
 * number of days, so any parsing or checking has to happen outside this class. Callers fill it
 * through the setters and read it back through the getters. Nothing here checks one field against
 * another, so amount, num and price need not agree.
 */
package com.alvatia.client.net.release;

import com.alvatia.model.base.BaseRequest;

import java.io.File;
import java.util.Map;

public class JavaReleaseRequest extends BaseRequest {

	private String token;
	private String categoryId;
	private String categoryCname;
	private String title;
	private String num;		 				//任务数量
	private String amount;   				//任务预算
	private String price;					//任务单价
	private String publishDay;				//公示时间，单位：天
	private String content;					//任务描述
	/**
	 * Keyed by name. setFiles keeps the caller's map reference and getFiles returns that same map,
	 * so later edits the caller makes to it show up here.
	 */
	private Map<String, File> files;
	private String pubMode;  // publishmode

	public String getAmount() {
		return amount;
	}
	public String getCategoryCname() {
		return categoryCname;
	}
	public String getCategoryId() {
		return categoryId;
	}
	public String getContent() {
		return content;
	}
	public Map<String, File> getFiles() {
		return files;
	}
	public String getNum() {
		return num;
	}
	public String getPrice() {
		return price;
	}
	public String getPubMode() {
		return pubMode;
	}
	public String getPublishDay() {
		return publishDay;
	}
	public String getTitle() {
		return title;
	}
	public String getToken() {
		return token;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public void setCategoryCname(String categoryCname) {
		this.categoryCname = categoryCname;
	}
	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setFiles(Map<String, File> files) {
		this.files = files;
	}
	public void setNum(String num) {
		this.num = num;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public void setPubMode(String pubMode) {
		this.pubMode = pubMode;
	}
	public void setPublishDay(String publishDay) {
		this.publishDay = publishDay;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setToken(String token) {
		this.token = token;
	}
}
