/*
 * Serializable holder for one file entry with pic, mode, file_id and url strings, all null until
 * their setters run; ServerInfo keeps a list of these.
 */
package com.alvatia.bundle_server.model;

import java.io.Serializable;

public class ServerFile implements Serializable {

	private String pic = null;
	private String mode;
	private String file_id = null;

	private String url = null;

	public ServerFile() {
	}

	public String getFile_id() {
		return file_id;
	}

	public String getMode() {
		return mode;
	}

	public String getPic() {
		return pic;
	}

	public String getUrl() {
		return url;
	}

	public void setFile_id(String file_id) {
		this.file_id = file_id;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
