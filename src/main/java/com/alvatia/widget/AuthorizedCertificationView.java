/*
 * Declares an empty LinearLayout subclass; both constructors pass their arguments straight up and
 * add no children, attributes or behaviour.
 */
package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row of a shop's authorised certificates.
 */
public class AuthorizedCertificationView extends LinearLayout {

	public AuthorizedCertificationView(Context context) {
		super(context);
	}

	public AuthorizedCertificationView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
