package com.alvatia.bundle_basic.user.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 常用工具组件 of the B version of the seller centre (BaseApplication.version 2): the same grid of
 * tools, filled by initData, as UserCenterCommonToolView.
 */
public class UserCenterCommonToolBView extends UserCenterCommonToolView {

    public UserCenterCommonToolBView(Context context) {
        super(context);
    }

    public UserCenterCommonToolBView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserCenterCommonToolBView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
