/*
 * Holds one order summary as string fields with plain accessors, apart from getTitle, which
 * renders its stored HTML to text on each call. Amounts, times, status codes and ids all stay
 * text, so callers parse them and must handle null for any field never set.
 */
package com.alvatia.client.model.order;

import android.text.Html;

import java.io.Serializable;

public class JavaOrder implements Serializable {
    /**
     * Fixed serialization id; changing it makes data written under the old id fail to deserialize.
     */
    private static final long serialVersionUID = -2631029329592134732L;
	/**
	 * amount, at_amount and hosted_amount are strings, so arithmetic needs parsing first, and an
	 * empty or non-numeric value fails there, not here.
	 */
	private String amount;
	private String at_amount;
	private String createtime;
	private String date;
	private String endtiem;
	private String face;
	private String hosted;
	private String hosted_amount;
	private String mode;
	private String nickname;
	private String sate;
	private String scene;
	private String sl_nickname;
	private String sl_userId;
	/**
	 * stateCode and stateMsg are separate from status and sate; no method keeps them in agreement.
	 */
	private String stateCode;
	private String stateMsg;
	private String stattime;
	private String status;
	private String task_id;
	private String title;
	/**
	 * works_num is a count kept as text.
	 */
	private String works_num;

	public String getAmount() {
		return this.amount;
	}

	public String getAt_amount() {
		return this.at_amount;
	}

	public String getCreatetime() {
		return this.createtime;
	}

	public String getDate() {
		return this.date;
	}

	public String getEndtiem() {
		return this.endtiem;
	}

	public String getFace() {
		return this.face;
	}

	public String getHosted() {
		return this.hosted;
	}

	public String getHosted_amount() {
		return this.hosted_amount;
	}

	public String getMode() {
		return this.mode;
	}

	public String getNickname() {
		return this.nickname;
	}

	public String getSate() {
		return this.sate;
	}

	public String getScene() {
		return this.scene;
	}

	public String getSl_nickname() {
		return this.sl_nickname;
	}

	/**
	 * sl_userId is a string id here, unlike the int ids of evaluation records.
	 */
	public String getSl_userId() {
		return this.sl_userId;
	}

	public String getStateCode() {
		return stateCode;
	}

	public String getStateMsg() {
		return stateMsg;
	}

	public String getStattime() {
		return this.stattime;
	}

	public String getStatus() {
		return this.status;
	}

	public String getTask_id() {
		return this.task_id;
	}

	/**
	 * Returns plain text, not the stored markup: tags are dropped and entities decoded, so
	 * setTitle(getTitle()) changes the stored value. A null title gives empty text.
	 */
	public String getTitle() {
		// Html.fromHtml yields a Spanned; toString keeps only its characters, so "a &amp;
		// <i>b</i>" becomes "a & b".
		return this.title == null ? "" : Html.fromHtml(this.title).toString();
	}

	public String getWorks_num() {
		return this.works_num;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setAt_amount(String at_amount) {
		this.at_amount = at_amount;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setEndtiem(String endtiem) {
		this.endtiem = endtiem;
	}

	public void setFace(String face) {
		this.face = face;
	}

	public void setHosted(String hosted) {
		this.hosted = hosted;
	}

	public void setHosted_amount(String hosted_amount) {
		this.hosted_amount = hosted_amount;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setSate(String sate) {
		this.sate = sate;
	}

	public void setScene(String scene) {
		this.scene = scene;
	}

	public void setSl_nickname(String sl_nickname) {
		this.sl_nickname = sl_nickname;
	}

	public void setSl_userId(String sl_userId) {
		this.sl_userId = sl_userId;
	}

	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
	}

	public void setStateMsg(String stateMsg) {
		this.stateMsg = stateMsg;
	}

	public void setStattime(String stattime) {
		this.stattime = stattime;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTask_id(String task_id) {
		this.task_id = task_id;
	}

	/**
	 * Stores the raw markup untouched; the conversion happens only in getTitle, so it runs on
	 * every read.
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	public void setWorks_num(String works_num) {
		this.works_num = works_num;
	}
}
