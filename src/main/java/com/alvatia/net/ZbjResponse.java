package com.alvatia.net;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * Base of every response the old network layer parses. Subclasses say when the server reported an
 * error and which message goes with it; an image answer carries its picture.
 */
public class ZbjResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The picture of an image answer (a captcha); null for JSON answers. */
	private transient Bitmap bitmap;

	public boolean isDataError() {
		return false;
	}

	public String getZbjErrMsg() {
		return null;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
}
