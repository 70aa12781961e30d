package com.alvatia.qiniu;

import java.io.Serializable;

/**
 * The permission to upload one file: the file's name as asked, the key it is stored under and the
 * upload token.
 */
public class QiniuUploadToken implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	private String key;
	private String token;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
