/*
 * Holds the fields of a task release request as strings, including amount, pieceamount, endDate,
 * entime and mobile, and none of them is parsed or checked here. It extends BaseRequest and adds
 * only plain accessors. The fields are package-private, so code in this package may change them
 * without the setters, and any field left unset reads back as null.
 */
package com.alvatia.client.net.release;

import com.alvatia.model.base.BaseRequest;

import java.io.File;
import java.util.Map;

public class ReleaseRequest extends BaseRequest {

	String token;
	String v_categoryid;
	String title;
	String amount;
	String intro;
	String mode;
	String pieceamount;
	String endDate;
	String entime;
	String isvoice;
	String voicelength;
	String mobile;
	/**
	 * A single string value, separate from the files map below. Setting one does not change the
	 * other.
	 */
	String file;
	String allot;
	String key;

	/**
	 * Name-to-File map for uploads. getFiles hands back the exact map stored by setFiles, not a
	 * copy, so the caller and this request share it.
	 */
	Map<String, File> files;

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

	public String getToken() {
		return token;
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

	public void setToken(String token) {
		this.token = token;
	}

	public void setV_categoryid(String v_categoryid) {
		this.v_categoryid = v_categoryid;
	}

	public void setVoicelength(String voicelength) {
		this.voicelength = voicelength;
	}
}
