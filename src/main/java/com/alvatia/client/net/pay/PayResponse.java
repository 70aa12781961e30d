/*
 * Holds the fields of a payment reply as strings: an error code and message, then body,
 * notify_url, out_trade_no, packagevalue, prepayid, seller, sign, subject, total_fee and
 * yjf_userid. Every field has a plain getter and setter with no parsing or checks, so numbers such
 * as total_fee stay text and any field absent from the reply reads back as null.
 */
package com.alvatia.client.net.pay;

import com.alvatia.model.base.BaseResponse;

public class PayResponse extends BaseResponse {

	/**
	 * errcode and errmsg sit beside the payment fields; this class itself does not decide which of
	 * them are filled.
	 */
	private String errcode;
	
	private String errmsg;
	
	private String body;
	
	private String notify_url;
	
	private String out_trade_no;
	
	private String packagevalue;
	
	private String prepayid;
	
	private String seller;
	
	/**
	 * sign is stored as received; nothing here checks it against the other fields.
	 */
	private String sign;
	
	private String subject;
	
	/**
	 * Kept as a String, so any arithmetic on the fee needs the caller to parse it first.
	 */
	private String total_fee;
	
	private String yjf_userid;

	public String getBody() {
		return body;
	}

	public String getErrcode() {
		return errcode;
	}

	public String getErrmsg() {
		return errmsg;
	}

	public String getNotify_url() {
		return notify_url;
	}

	public String getOut_trade_no() {
		return out_trade_no;
	}

	public String getPackagevalue() {
		return packagevalue;
	}

	public String getPrepayid() {
		return prepayid;
	}

	public String getSeller() {
		return seller;
	}

	public String getSign() {
		return sign;
	}

	public String getSubject() {
		return subject;
	}

	public String getTotal_fee() {
		return total_fee;
	}

	public String getYjf_userid() {
		return yjf_userid;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public void setErrcode(String errcode) {
		this.errcode = errcode;
	}

	public void setErrmsg(String errmsg) {
		this.errmsg = errmsg;
	}

	public void setNotify_url(String notify_url) {
		this.notify_url = notify_url;
	}

	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
	}

	public void setPackagevalue(String packagevalue) {
		this.packagevalue = packagevalue;
	}

	public void setPrepayid(String prepayid) {
		this.prepayid = prepayid;
	}

	public void setSeller(String seller) {
		this.seller = seller;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setTotal_fee(String total_fee) {
		this.total_fee = total_fee;
	}

	public void setYjf_userid(String yjf_userid) {
		this.yjf_userid = yjf_userid;
	}


	
}
