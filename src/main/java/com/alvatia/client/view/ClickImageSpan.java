/*
 * Bitmap image span whose subclasses supply the tap action, run by ClickableMovementMethod.
 */
package com.alvatia.client.view;

import android.graphics.Bitmap;
import android.text.style.ImageSpan;
import android.view.View;

public abstract class ClickImageSpan extends ImageSpan{
	
	 public ClickImageSpan(Bitmap b) {
		super(b);
	}

	public abstract void onClick(View view);
}
