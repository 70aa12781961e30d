/*
 * LinearLayout that fills itself by inflating SearchFilterLabelViewBinding in its three-argument
 * constructor; the shorter constructors chain to it with null attributes and style 0.
 */
package com.alvatia.bundle_search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.telnoren.lite.databinding.SearchFilterLabelViewBinding;

/**
 * 搜索服务商的筛选标签栏：综合、等级、价格、筛选
 */
public class SearchProviderFilterLabelView extends LinearLayout {

    public SearchProviderFilterLabelView(Context context) {
        this(context, null);
    }

    public SearchProviderFilterLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchProviderFilterLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attach true makes the inflated views children of this layout; the returned binding is
        // not kept, so no child is referenced from code here.
        SearchFilterLabelViewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
