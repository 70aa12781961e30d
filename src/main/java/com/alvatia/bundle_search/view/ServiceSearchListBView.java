/*
 * LinearLayout that inflates CustomeServiceSearchListviewBinding, the same binding
 * ServiceSearchListView uses, so both show the same layout; the shorter constructors chain with
 * null attributes and style 0.
 */
package com.alvatia.bundle_search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.telnoren.lite.databinding.CustomeServiceSearchListviewBinding;

/**
 * 严选服务搜索结果的列表（B 版）
 */
public class ServiceSearchListBView extends LinearLayout {

    public ServiceSearchListBView(Context context) {
        this(context, null);
    }

    public ServiceSearchListBView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ServiceSearchListBView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attach true makes the inflated views children of this layout; the returned binding is
        // not kept here.
        CustomeServiceSearchListviewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
