/*
 * Wraps GifImageView with two names for loading a resource; both pass the id straight to
 * setImageResource, so they behave the same.
 */
package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;

import pl.droidsonroids.gif.GifImageView;

/**
 * Plays an animated GIF resource.
 */
public class GifView extends GifImageView {

	public GifView(Context context) {
		super(context);
	}

	public GifView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMovieResource(int resId) {
		setImageResource(resId);
	}

	public void setGifResource(int resId) {
		setImageResource(resId);
	}
}
