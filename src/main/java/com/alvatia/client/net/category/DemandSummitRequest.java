/*
 * Request for publishing a demand: category ids at two levels, title, quantity, description,
 * phone, amount and price, a start date, a publish mode and an attachment string. Callers fill it
 * through setters, none of which check their input. The publishDate field is reached through
 * getPublishDay and setPublishDay, so the accessor name differs from the field name.
 */
package com.alvatia.client.net.category;

import com.alvatia.model.base.BaseRequest;

import java.util.List;

/**
 * 需求发布请求
 */
public class DemandSummitRequest extends BaseRequest {

	/**
	 * 二级目录id
	 */
	private String categoryId;

	/**
	 * 一级目录id
	 */
	private String baseCategoryId;

	
	/**
	 * 需求标题
	 */
	private String title;
	
	/**
	 * 需求数量
	 */
	private Integer num;
	
	/**
	 * 内容描述
	 */
	private String content;
	
	/**
	 * 联系电话
	 */
	private String tel;
	/**
	 * 交易金额
	 */
	private double amount;
	/**
	 * 报价
	 */
	private double price;
	/**
	 * 服务开始日期
	 */
	private String publishDate;
	
	private String categoryCname;
	/**
	 * Null until setCkeakId runs; the setter stores the caller's list itself.
	 */
	private List<String> ckeakId;
	
	/**
	 * 需求发布模式（1=个人推荐，2=企业推荐，3=公开发布 ）
	 */
	private Integer pubMode;

	 //附件列表
	 private String append_list; 


	/**
	 * The attachment list is held as one String, not a List.
	 */
	public String getAppend_list() {
		return append_list;
	}


	public String getBaseCategoryId() {
		return baseCategoryId;
	}


	public String getCategoryCname() {
		return categoryCname;
	}


	public String getCategoryId() {
		return categoryId;
	}


	public List<String> getCkeakId() {
		return ckeakId;
	}


	public String getContent() {
		return content;
	}


	/**
	 * Integer, so it may be null; unboxing an unset value throws NullPointerException.
	 */
	public Integer getNum() {
		return num;
	}


	/**
	 * Primitive double, so an unset price reads 0.0 and cannot be told apart from a real zero.
	 */
	public double getPrice() {
		return price;
	}


	/**
	 * Holds the codes 1, 2 or 3 described on the field, but any Integer, including null, is
	 * accepted.
	 */
	public Integer getPubMode() {
		return pubMode;
	}



	/**
	 * Reads the publishDate field despite the Day in its name.
	 */
	public String getPublishDay() {
		return publishDate;
	}


	public String getTel() {
		return tel;
	}


	public String getTitle() {
		return title;
	}


	public void setAppend_list(String append_list) {
		this.append_list = append_list;
	}


	public void setBaseCategoryId(String baseCategoryId) {
		this.baseCategoryId = baseCategoryId;
	}

	public void setCategoryCname(String categoryCname) {
		this.categoryCname = categoryCname;

	}


	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}


	public void setCkeakId(List<String> ckeakId) {
		this.ckeakId = ckeakId;
	}


	public void setContent(String content) {
		this.content = content;
	}


	public void setNum(Integer num) {
		this.num = num;
	}


	public void setPrice(double price) {
		this.price = price;
	}


	public void setPubMode(Integer pubMode) {
		this.pubMode = pubMode;
	}


	public void setPublishDay(String publishDate) {
		this.publishDate = publishDate;
	}


	public void setTel(String tel) {
		this.tel = tel;
	}


	public void setTitle(String title) {
		this.title = title;
	}


	/**
	 * Like price, a primitive double that reads 0.0 until setAmount runs.
	 */
	public double getAmount() {
		return amount;
	}


	public void setAmount(double amount) {
		this.amount = amount;
	}

}
