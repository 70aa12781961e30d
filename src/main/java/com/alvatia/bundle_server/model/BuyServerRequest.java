/*
 * Carries the parameters for a request to buy a service: the token and service ID are fixed at
 * construction, and every other field stays null until its setter is called. The getters and
 * setters only read and write their fields, so callers choose which optional values to fill before
 * the request is sent. The token accessors override the ones declared in BaseRequest, so code
 * working through the base type sees the token held here.
 */
package com.alvatia.bundle_server.model;

import com.alvatia.base.BaseRequest;

import java.io.File;
import java.util.Map;

public class BuyServerRequest extends BaseRequest {
	
	private String token = null;
	
	/**
	 * 服务ID
	 */
	private String service_id = null;
	
	private String title = null;
	
	private String content = null;
	
	private String amount = null;
	
	/**
	 * Attached files keyed by a string name; the map is stored and returned by reference, so later
	 * changes by the caller show through the getter.
	 */
	private Map<String, File> files = null;
	
	private String mobile = null;
	
	private String user_id = null;
	
	/**
	 * The three category fields are independent: no code here relates them to each other or keeps
	 * them in step.
	 */
	private String category1id = null;
	
	private String category2id = null;
	
	private String category_id = null;
	
	/**
	 * Only the token and service ID are set here; a request with none of the setters called keeps
	 * null for amount, title, content, mobile, user ID and all categories.
	 */
	public BuyServerRequest(String token, String service_id) {
		this.token = token;
		this.service_id = service_id;
	}
	
	public String getAmount() {
		return amount;
	}
	
	public String getCategory1id() {
		return category1id;
	}
	
	public String getCategory2id() {
		return category2id;
	}
	
	public String getCategory_id() {
		return category_id;
	}
	
	public String getContent() {
		return content;
	}
	
	public Map<String, File> getFiles() {
		return files;
	}
	
	public String getMobile() {
		return mobile;
	}
	
	public String getService_id() {
		return service_id;
	}
	
	public String getTitle() {
		return title;
	}
	
	/**
	 * Overrides the base accessor so the token set in the constructor or through setToken is the
	 * one the base type reports.
	 */
	@Override
	public String getToken() {
		return token;
	}
	
	public String getUser_id() {
		return user_id;
	}
	
	public void setAmount(String amount) {
		this.amount = amount;
	}
	
	public void setCategory1id(String category1id) {
		this.category1id = category1id;
	}
	
	public void setCategory2id(String category2id) {
		this.category2id = category2id;
	}
	
	public void setCategory_id(String category_id) {
		this.category_id = category_id;
	}
	
	public void setContent(String content) {
		this.content = content;
	}
	
	public void setFiles(Map<String, File> files) {
		this.files = files;
	}
	
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	
	public void setService_id(String service_id) {
		this.service_id = service_id;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	@Override
	public void setToken(String token) {
		this.token = token;
	}
	
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	
}
