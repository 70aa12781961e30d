/*
 * Abstract checkable tab built on FrameLayout, which TabBadgeView relies on when it adds itself
 * with FrameLayout parameters; subclasses supply the icon, title and badge views, and getTabView
 * returns the tab itself.
 */
package com.alvatia.widget.verticalTableLayout.widget;

import android.content.Context;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import q.rorbin.badgeview.Badge;

public abstract class TabView extends FrameLayout implements Checkable, ITabView {
    public TabView(Context context) {
        super(context);

    }

    @Deprecated
    public abstract ImageView getIconView();
    public abstract TextView getTitleView();
    public abstract Badge getBadgeView();

    @Override
    public TabView getTabView() {
        return this;
    }
}
