/*
 * LinearLayout that fills itself by inflating CustomeSearchRecommendListviewBinding in its
 * three-argument constructor; the shorter constructors chain to it with null attributes and style
 * 0.
 */
package com.alvatia.bundle_search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.telnoren.lite.databinding.CustomeSearchRecommendListviewBinding;

/**
 * 搜索结果的推荐列表（含空页与发需求入口）
 */
public class SearchRecommendListView extends LinearLayout {

    public SearchRecommendListView(Context context) {
        this(context, null);
    }

    public SearchRecommendListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchRecommendListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attach true makes the inflated views children of this layout; the returned binding is
        // not kept, so no child is referenced from code here.
        CustomeSearchRecommendListviewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
