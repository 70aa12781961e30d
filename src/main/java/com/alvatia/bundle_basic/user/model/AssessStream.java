/*
 * One evaluation record within an AssessResponse list. It holds the task id and title, amount,
 * score, comment and date, the two parties' ids, brand names and avatar, and a list of
 * ImpressionStream tags. Every value except the tag list is a string, and the class only stores
 * what its setters receive.
 */
package com.alvatia.bundle_basic.user.model;

import java.util.List;

public class AssessStream {
	private String amount;// 金额
	private String brandname; // 任务品牌
	private String comment;
	/**
	 * Date kept as text in whatever form it arrives; this class never parses it.
	 */
	private String dateymd;
	private String pbrandname; // 个人认证
	private String pface;// 头像
	private String puser_id;// 威客id
	/**
	 * String rather than a number, so comparing or averaging scores needs parsing by the caller
	 * first.
	 */
	private String score;// 评分
	private String task_id;
	private String title; // 任务标题
	private String user_id;
	/**
	 * One ImpressionStream per tag name; null until setYx is called.
	 */
	private List<ImpressionStream> yx;
	public String getAmount() {
		return amount;
	}
	public String getBrandname() {
		return brandname;
	}
	public String getComment() {
		return comment;
	}
	public String getDateymd() {
		return dateymd;
	}
	public String getPbrandname() {
		return pbrandname;
	}
	public String getPface() {
		return pface;
	}
	public String getPuser_id() {
		return puser_id;
	}
	public String getScore() {
		return score;
	}
	public String getTask_id() {
		return task_id;
	}
	public String getTitle() {
		return title;
	}
	public String getUser_id() {
		return user_id;
	}
	public List<ImpressionStream> getYx() {
		return yx;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public void setBrandname(String brandname) {
		this.brandname = brandname;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public void setDateymd(String dateymd) {
		this.dateymd = dateymd;
	}
	public void setPbrandname(String pbrandname) {
		this.pbrandname = pbrandname;
	}
	public void setPface(String pface) {
		this.pface = pface;
	}
	public void setPuser_id(String puser_id) {
		this.puser_id = puser_id;
	}
	public void setScore(String score) {
		this.score = score;
	}
	public void setTask_id(String task_id) {
		this.task_id = task_id;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public void setYx(List<ImpressionStream> yx) {
		this.yx = yx;
	}
	
	
}
