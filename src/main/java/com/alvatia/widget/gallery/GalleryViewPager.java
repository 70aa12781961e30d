/*
 * A ViewPager subclass that adds no behaviour of its own; the one-argument constructor passes a
 * null attribute set to the two-argument one.
 */
package com.alvatia.widget.gallery;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of pictures of a gallery.
 */
public class GalleryViewPager extends ViewPager {

    public GalleryViewPager(Context context) {
        this(context, null);
    }

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
