/*
 * Abstract FrameLayout base for feed views. It keeps an int listType next to four TYPE_ codes from
 * 1 to 4, plus a needInit flag, and leaves isNeedInit and initData to subclasses.
 */
package com.alvatia.bundle_basic.industry.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.FrameLayout;

/**
 * 发现feed流父类
 */
public abstract class DynamicBaseView extends FrameLayout {
    public static final int TYPE_RECOMMEND = 1;
    public static final int TYPE_NEWEST = 2;
    public static final int TYPE_ATTENTION = 3;
    public static final int TYPE_LIVE = 4;

    protected int listType;
    /**
     * Starts true and setNeedInit overwrites it, but isNeedInit is abstract, so each subclass
     * decides whether this field drives loading.
     */
    protected boolean needInit = true;

    public DynamicBaseView(@NonNull Context context) {
        super(context);
    }

    public abstract boolean isNeedInit();

    public void setNeedInit(boolean needInit) {
        this.needInit = needInit;
    }

    public abstract void initData();
}
