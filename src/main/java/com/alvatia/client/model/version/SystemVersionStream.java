/*
 * Serializable holder with the same four text fields as SystemVersionResponse but without the base
 * response, so it can be put into an Intent extra or a Bundle.
 */
package com.alvatia.client.model.version;

import java.io.Serializable;

/**
 * The version check result as the about screen reads it.
 */
public class SystemVersionStream implements Serializable {
	/**
	 * There is no copying constructor, so whoever builds it from a response must set each field.
	 */
	private String prompt;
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
