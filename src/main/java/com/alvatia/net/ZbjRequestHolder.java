package com.alvatia.net;

import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import org.xutils.http.HttpMethod;

/**
 * One request in flight and, once done, its outcome: result is the message, resultCode the status
 * (0 on success) and data the parsed response.
 */
public class ZbjRequestHolder {

	public static final String NET_ERROR = "网络出问题了，请检查网络";
	public static final String DATA_ERROR = "数据出问题了，请稍后重试";

	public ZbjRequestCallBack ui;
	public String url;
	public RequestParams params;
	public HttpRequest.HttpMethod method = HttpRequest.HttpMethod.POST;
	public org.xutils.http.RequestParams xParams;
	public HttpMethod xMethod;
	public ZbjRequestParams initRequestParams;
	public ZbjDataCallBack callBack;
	/** Called with the parsed response before callBack, when a logic class wraps the call. */
	public ZbjDataCallBack uiCallBack;

	public boolean block;
	public boolean isImage;
	public boolean retry = true;
	public int encryptType;
	public ZbjRequestHolder nextRequest;

	public String result = "";
	public int resultCode = -1;
	public ZbjResponse data;
	public String responseText;

	public ZbjRequestHolder(ZbjRequestCallBack ui, String url, RequestParams params,
			HttpRequest.HttpMethod method, ZbjDataCallBack callBack) {
		this.ui = ui;
		this.url = url;
		this.params = params;
		if (method != null) {
			this.method = method;
		}
		this.callBack = callBack;
	}

	public ZbjRequestHolder(ZbjRequestCallBack ui, org.xutils.http.RequestParams params,
			HttpMethod method, ZbjDataCallBack callBack) {
		this.ui = ui;
		this.xParams = params;
		this.xMethod = method;
		this.url = params == null ? null : params.getUri();
		this.callBack = callBack;
	}

	public ZbjRequestHolder(ZbjRequestCallBack ui, ZbjRequestParams params, ZbjDataCallBack callBack) {
		this.ui = ui;
		this.initRequestParams = params;
		this.url = params == null ? null : params.url;
		this.callBack = callBack;
	}

}
