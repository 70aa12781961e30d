package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.io.Serializable;

/**
 * This is both a JavaBaseResponse and Serializable, so it can be parsed from a reply and also
 * stored or passed as a Serializable.
 */
public class UserBackup extends JavaBaseResponse implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable. Changing it breaks them.
	 */
	private static final long serialVersionUID = 2079271999866383076L;

	private String clientType;

	private int id;

	/**
	 * An int, not a boolean. No allowed values are enforced here.
	 */
	private int isEnabled;

	private String pictureTitle;

	private String pictureUrl;

	/**
	 * @return the clientType
	 */
	public String getClientType() {
		return clientType;
	}

	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * @return the isEnabled
	 */
	public int getIsEnabled() {
		return isEnabled;
	}

	/**
	 * @return the pictureTitle
	 */
	public String getPictureTitle() {
		return pictureTitle;
	}

	/**
	 * @return the pictureUrl
	 */
	public String getPictureUrl() {
		return pictureUrl;
	}

	/**
	 * @param clientType the clientType to set
	 */
	public void setClientType(String clientType) {
		this.clientType = clientType;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @param isEnabled the isEnabled to set
	 */
	public void setIsEnabled(int isEnabled) {
		this.isEnabled = isEnabled;
	}

	/**
	 * @param pictureTitle the pictureTitle to set
	 */
	public void setPictureTitle(String pictureTitle) {
		this.pictureTitle = pictureTitle;
	}

	/**
	 * @param pictureUrl the pictureUrl to set
	 */
	public void setPictureUrl(String pictureUrl) {
		this.pictureUrl = pictureUrl;
	}

}
