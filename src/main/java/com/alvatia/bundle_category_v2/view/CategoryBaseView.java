/*
 * Base for category pages: a FrameLayout holding the filter type and a lazy-load flag that
 * subclasses read in initData and isNeedInit, plus an OperListener through which a page reports
 * scroll-driven UI changes to its host.
 */
package com.alvatia.bundle_category_v2.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.FrameLayout;

/**
 * 分类页的基类
 */
public abstract class CategoryBaseView extends FrameLayout {
    protected int filterType = CategoryFilterView.FilterType.getTYPE_COMPREHENSIVE();
    /**
     * Starts true; CategoryCaseView clears it in initData, and setNeedInit lets the host set it
     * again.
     */
    protected boolean needInit = true;
    protected OperListener operListener ;

    public CategoryBaseView(@NonNull Context context) {
        super(context);
    }

    abstract public void initData();

    abstract public boolean isNeedInit();

    public void setNeedInit(boolean needInit) {
        this.needInit = needInit;
    }

    public void setOperListener(OperListener operListener){
        this.operListener = operListener;
    }

    public interface OperListener {
        void setPubHangingVisible(int visibility);
        void goHead();
    }

}
