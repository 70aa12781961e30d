package com.alvatia.log;

import java.io.Serializable;

/**
 * One recorded request: its address, when it ended, its status (0 for success), what was sent and
 * what came back.
 */
public class LogEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String url;
	private long time;
	private int status;
	private String request;
	private String jsonParams;
	private String response;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getRequest() {
		return request;
	}

	public void setRequest(String request) {
		this.request = request;
	}

	public String getJsonParams() {
		return jsonParams;
	}

	public void setJsonParams(String jsonParams) {
		this.jsonParams = jsonParams;
	}

	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}
}
