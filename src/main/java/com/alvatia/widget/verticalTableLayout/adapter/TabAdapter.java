/*
 * Supplies the number of tabs and, per position, the icon, title, badge and background of each.
 */
package com.alvatia.widget.verticalTableLayout.adapter;

import com.alvatia.widget.verticalTableLayout.widget.ITabView;

public interface TabAdapter {

    int getCount();

    ITabView.TabIcon getIcon(int position);

    ITabView.TabTitle getTitle(int position);


    ITabView.TabBadge getBadge(int position);

    int getBackground(int position);
}
