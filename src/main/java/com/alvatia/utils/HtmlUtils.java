/*
 * Supplies an Html.ImageGetter that resolves each img source string as an integer drawable
 * resource id from the given context.
 */
package com.alvatia.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;

public class HtmlUtils {
    public static Html.ImageGetter getImageGetter(Context context) {
    	final Context context2 = context;
        Html.ImageGetter mImageGetter = new Html.ImageGetter() {

            public Drawable getDrawable(String source) {
            	// The source must be a decimal resource id; anything else makes parseInt throw
            	// NumberFormatException.
            	int id = Integer.parseInt(source);
                Drawable d = context2.getResources().getDrawable(id);

                int[] state = {id};
                d.setState(state);
                // Bounds at intrinsic size make the image take its natural width and height in the
                // text.
                d.setBounds(0, 0,
                		d.getIntrinsicWidth(), d.getIntrinsicHeight());

                return d;
            }
        };
        return mImageGetter;
    }
}
