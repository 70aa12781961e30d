/*
 * Response bean for the version check, holding four text fields: a prompt, a status code, a
 * download url and the version.
 */
package com.alvatia.client.model.version;

import com.alvatia.model.base.BaseResponse;

/**
 * The newest app version: status "3" means none is newer; url is the download address.
 */
public class SystemVersionResponse extends BaseResponse {
	private String prompt;
	/**
	 * Kept as a string, so it has to be compared as text, for example equals("3"), not as a
	 * number.
	 */
	private String status;
	private String url;
	private String version;

	public String getPrompt() {
		return prompt;
	}

	public void setPrompt(String prompt) {
		this.prompt = prompt;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
