package com.alvatia.net;

import java.util.Map;

/**
 * Parameters of a request to url: a JSON body (jsonParams), or with isForm a form of
 * formParams whose values are strings or files (sent as multipart when a file is among them).
 */
public class ZbjRequestParams {

	public String url;
	public String jsonParams;
	public boolean isPost = true;
	public boolean isForm;
	public Map<String, Object> formParams;
	public String boundary;

	public ZbjRequestParams(String url) {
		this.url = url;
	}
}
