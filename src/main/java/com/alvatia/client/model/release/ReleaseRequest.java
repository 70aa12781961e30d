/*
 * Request bean for releasing a demand: eight text fields plus a map of files, each with a plain
 * getter and setter and no checks.
 */
package com.alvatia.client.model.release;

import com.alvatia.client.BaseRequest;
import java.io.File;
import java.util.Map;

/**
 * A demand to release; the files go up as multipart parts beside the fields.
 */
public class ReleaseRequest extends BaseRequest {
	private String token;
	private String title;
	private String v_categoryid;
	private String intro;
	/**
	 * Money values are kept as strings, so any parsing or rounding is left to the code that fills
	 * or reads them.
	 */
	private String amount;
	private String allot;
	private String pieceamount;
	private String mobile;
	/**
	 * Marked transient, so Java serialization and field-based serializers that honour the modifier
	 * skip this map; the files must be handed over apart from the field values.
	 */
	private transient Map<String,File> files;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getV_categoryid() {
		return v_categoryid;
	}

	public void setV_categoryid(String v_categoryid) {
		this.v_categoryid = v_categoryid;
	}

	public String getIntro() {
		return intro;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getAllot() {
		return allot;
	}

	public void setAllot(String allot) {
		this.allot = allot;
	}

	public String getPieceamount() {
		return pieceamount;
	}

	public void setPieceamount(String pieceamount) {
		this.pieceamount = pieceamount;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public Map<String,File> getFiles() {
		return files;
	}

	/**
	 * Stores the caller's map reference, so later changes to that map show through getFiles.
	 */
	public void setFiles(Map<String,File> files) {
		this.files = files;
	}
}
