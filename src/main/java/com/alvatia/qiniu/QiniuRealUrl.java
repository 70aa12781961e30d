/*
 * A Serializable bean holding one download URL, set and read through its two accessors; it has no
 * other state.
 */
package com.alvatia.qiniu;

import java.io.Serializable;

/**
 * Where an uploaded file can be downloaded.
 */
public class QiniuRealUrl implements Serializable {

	private static final long serialVersionUID = 1L;

	private String downloadUrl;

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}
}
