package com.alvatia.client.activity;

import java.io.Serializable;

/**
 * One picked photo: the path of its local file.
 */
public class PhotoItem implements Serializable {

	private String path;

	public PhotoItem(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
}
