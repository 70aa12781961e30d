/*
 * Holds a bitmap, a click listener and a label as public fields.
 */
package com.alvatia.client.onekeyshare;

import android.graphics.Bitmap;
import android.view.View;

public class CustomerLogo {
	public Bitmap logo;
	public View.OnClickListener listener;
	public String label;
}
