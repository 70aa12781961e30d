/*
 * Tells the tab segment to draw tabs in the default typeface at normal weight, with bold applied
 * only to the selected tab.
 */
package com.alvatia.bundle_basic.home_new

import android.graphics.Typeface

import com.alvatia.widget.QMUITabSegmentZbj

internal class TabTypefaceProvider : QMUITabSegmentZbj.TypefaceProvider {
    override
    fun getTypeface(): Typeface {
        return Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
    }

    override
    fun isNormalTabBold(): Boolean {
        return false
    }

    override
    fun isSelectedTabBold(): Boolean {
        return true
    }
}
