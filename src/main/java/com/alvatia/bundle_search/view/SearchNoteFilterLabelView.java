/*
 * LinearLayout that fills itself by inflating SearchNoteFilterLabelViewBinding in its
 * three-argument constructor; the shorter constructors chain to it with null attributes and style
 * 0.
 */
package com.alvatia.bundle_search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.telnoren.lite.databinding.SearchNoteFilterLabelViewBinding;

/**
 * 搜索笔记的筛选标签栏：综合、最热、最新、图文、视频
 */
public class SearchNoteFilterLabelView extends LinearLayout {

    public SearchNoteFilterLabelView(Context context) {
        this(context, null);
    }

    public SearchNoteFilterLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchNoteFilterLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attach true makes the inflated views children of this layout; the returned binding is
        // not kept, so no child is referenced from code here.
        SearchNoteFilterLabelViewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
