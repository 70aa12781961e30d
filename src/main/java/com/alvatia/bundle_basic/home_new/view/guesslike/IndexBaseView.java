/*
 * Base for home page views that load lazily: needInit starts true, subclasses report it through
 * isNeedInit and clear it in initData, and setNeedInit(true) makes a caller load again.
 */
package com.alvatia.bundle_basic.home_new.view.guesslike;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.FrameLayout;

public abstract class IndexBaseView extends FrameLayout {

    protected boolean needInit = true;

    public IndexBaseView(@NonNull Context context) {
        super(context);
    }

    public void setNeedInit(boolean needInit) {
        this.needInit = needInit;
    }

    public abstract boolean isNeedInit();

    public abstract void initData();
}
