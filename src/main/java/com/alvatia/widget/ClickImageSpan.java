/*
 * An ImageSpan built from a bitmap whose subclasses must supply onClick(View); this class itself
 * never calls it.
 */
package com.alvatia.widget;

import android.graphics.Bitmap;
import android.text.style.ImageSpan;
import android.view.View;

public abstract class ClickImageSpan extends ImageSpan {

	public ClickImageSpan(Bitmap b) {
		super(b);
	}
	
	public abstract void onClick(View view); 

}
