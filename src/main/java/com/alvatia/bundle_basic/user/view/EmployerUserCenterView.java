package com.alvatia.bundle_basic.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The employer's user centre (the version beside EmployerUserCenterBView).
 */
public class EmployerUserCenterView extends FrameLayout {

    public EmployerUserCenterView(Context context) {
        super(context);
    }

    public EmployerUserCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 猜你喜欢当前的分类
    private int currentItem;

    /**
     * A tab of the recommended categories (ReceommednCategoryView) was tapped: that category
     * becomes the current one.
     */
    public void categotyTabClick(int index) {
        currentItem = index;
    }
}
