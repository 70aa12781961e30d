/*
 * Holds one backup picture record returned by the server, with an id, an enabled flag, a client
 * type and a picture title and URL. It extends the platform's Java base response, and every
 * accessor reads or writes its field directly.
 */
package com.alvatia.client.model.userbackup;

import com.telnoren.platform.af.JavaBaseResponse;

import java.io.Serializable;

public class UserBackup extends JavaBaseResponse implements Serializable {
	/**
	 * A fixed serialVersionUID keeps earlier serialized instances readable as long as the field
	 * layout stays compatible.
	 */
	private static final long serialVersionUID = 2079271999866383076L;
	private String clientType;// Android/IOS
	private int id;
	/**
	 * This is an int rather than a boolean, and it stays 0 until setIsEnabled runs.
	 */
	private int isEnabled;
	private String pictureTitle;
	private String pictureUrl;


	public String getClientType() {
		return clientType;
	}

	public int getId() {
		return id;
	}


	public int getIsEnabled() {
		return isEnabled;
	}

	public String getPictureTitle() {
		return pictureTitle;
	}


	public String getPictureUrl() {
		return pictureUrl;
	}


	public void setClientType(String clientType) {
		this.clientType = clientType;
	}


	public void setId(int id) {
		this.id = id;
	}

	public void setIsEnabled(int isEnabled) {
		this.isEnabled = isEnabled;
	}


	public void setPictureTitle(String pictureTitle) {
		this.pictureTitle = pictureTitle;
	}


	public void setPictureUrl(String pictureUrl) {
		this.pictureUrl = pictureUrl;
	}

}
