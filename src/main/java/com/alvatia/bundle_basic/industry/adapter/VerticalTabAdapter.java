/*
 * Supplies titles for a vertical tab strip from a list of category tabs, with no badges, icons or
 * custom background. getCount tolerates a null list. getTitle tolerates a null list, a short list
 * or a null entry, falling back to an empty title. Each title uses text size 14 with an orange and
 * a grey colour passed as the two text colours.
 */
package com.alvatia.bundle_basic.industry.adapter;

import android.content.Context;
import android.graphics.Color;

import com.alvatia.bundle_basic.industry.model.CategoryTabModel;
import com.alvatia.widget.verticalTableLayout.adapter.TabAdapter;
import com.alvatia.widget.verticalTableLayout.widget.ITabView;

import java.util.List;

public class VerticalTabAdapter implements TabAdapter {
    private Context mContext;
    private List<CategoryTabModel> tabList;

    public VerticalTabAdapter(Context context, List<CategoryTabModel> tabList) {
        mContext = context;
        this.tabList = tabList;

    }


    @Override
    public int getCount() {
        return tabList == null ? 0 : tabList.size();
    }

    @Override
    public ITabView.TabBadge getBadge(int position) {
        return null;
    }

    @Override
    public ITabView.TabIcon getIcon(int position) {
        return null;
    }

    @Override
    public ITabView.TabTitle getTitle(int position) {

        // e.g. 3 tabs and position 5 yields an empty title instead of an index error.
        String title = tabList != null && tabList.size() > position &&
                tabList.get(position) != null ? tabList.get(position).title : "";

        return new ITabView.TabTitle.Builder()
                .setContent(title)
                .setTextSize(14)
                .setTextColor(Color.parseColor("#ff6900"), Color.parseColor("#888888"))
                .build();
    }

    @Override
    public int getBackground(int position) {
        return 0;
    }
}
