package com.alvatia.widget;

import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;

/**
 * Movement for text that holds links: a tap on a link opens it (LinkMovementMethod), one shared
 * instance.
 */
public class TextLinkMovement extends LinkMovementMethod {

	private static TextLinkMovement sInstance;

	public static MovementMethod getInstance() {
		if (sInstance == null) {
			sInstance = new TextLinkMovement();
		}
		return sInstance;
	}
}
