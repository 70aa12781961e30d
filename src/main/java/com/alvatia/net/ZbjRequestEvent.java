package com.alvatia.net;

/**
 * One call of a controller: the requests to send, the callbacks for their results, the screen
 * that asked, and whether a blocking progress is shown meanwhile.
 */
public class ZbjRequestEvent<T> {

	public ZbjRequestCallBack ui;
	public Object[] request;
	public ZbjDataCallBack[] callBack;
	public boolean block;
	/** Set when the response is an image rather than JSON. */
	public boolean image;

	public ZbjRequestEvent(ZbjRequestCallBack ui, Object request, ZbjDataCallBack<T> callBack) {
		this(ui, request, callBack, false);
	}

	public ZbjRequestEvent(ZbjRequestCallBack ui, Object request, ZbjDataCallBack<T> callBack,
			boolean block) {
		this.ui = ui;
		this.request = new Object[] { request };
		this.callBack = callBack == null ? new ZbjDataCallBack[0] : new ZbjDataCallBack[] { callBack };
		this.block = block;
	}

	public ZbjRequestEvent(ZbjRequestCallBack ui, Object[] request, ZbjDataCallBack[] callBack,
			boolean block) {
		this.ui = ui;
		this.request = request;
		this.callBack = callBack;
		this.block = block;
	}
}
