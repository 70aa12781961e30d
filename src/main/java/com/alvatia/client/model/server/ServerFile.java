/*
 * Holds one file entry as four strings, mode, pic, file_id and url, with plain accessors.
 */
package com.alvatia.client.model.server;

/**
 * 服务资料文件类
 * 
 */
public class ServerFile {

	private String mode;

	/**
	 * The explicit null initializers match the default; mode has none and also starts null.
	 */
	private String pic = null;

	private String file_id = null;

	private String url = null;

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
