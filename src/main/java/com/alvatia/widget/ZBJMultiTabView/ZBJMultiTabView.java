/*
 * Vertical container of a tab strip, a 1dp divider and a pager. addItems creates one tab per title
 * and binds the pager to a ContentsAdapter over the given page views. The tab strip is then linked
 * to the pager, so selecting a tab and paging stay in step.
 */
package com.alvatia.widget.ZBJMultiTabView;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telnoren.toolkit.DensityUtils;
import com.alvatia.client.R;

import java.util.ArrayList;

public class ZBJMultiTabView extends LinearLayout {

    private TabLayout mTabsLayout;

    private ViewPager mContentsViewPager;

    private ContentsAdapter mContentsAdapter;

    public ZBJMultiTabView(Context context) {
        super(context);
        initView(context);
    }

    public ZBJMultiTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ZBJMultiTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_multi_tab_tabs, this, true);
        LayoutInflater.from(context).inflate(R.layout.view_multi_tab_contents, this, true);
        View lineView=new View(context);
        lineView.setBackgroundColor(Color.parseColor("#eeeeee"));
        LinearLayout.LayoutParams lineparams=new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                DensityUtils.dip2px(context,1.0F));
        lineView.setLayoutParams(lineparams);
        // Index 1 places the divider between the tab strip, inflated first, and the pager,
        // inflated second.
        addView(lineView,1);
        mTabsLayout = (TabLayout) findViewById(R.id.multi_tab_tabs);
        mContentsViewPager = (ViewPager) findViewById(R.id.multi_tab_contents);
    }

    public void addItems(String[] titles, ArrayList<View> views) {
        // Null input, or a title count that differs from the view count, is ignored without error;
        // for example, three titles with two views add nothing.
        if (titles == null || views ==null || titles.length != views.size()) return;
        int index = 0;
        for (String title : titles) {
            mTabsLayout.addTab(mTabsLayout.newTab().setText(titles[index++]));
        }
        // ContentsAdapter treats a single title as no pages, so one title with one view leaves the
        // pager empty.
        mContentsAdapter = new ContentsAdapter(titles, views);
        mContentsViewPager.setAdapter(mContentsAdapter);
        mTabsLayout.setupWithViewPager(mContentsViewPager);
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        // Does nothing for a null listener or when the pager view was not found in the layout.
        if (mContentsViewPager == null || onPageChangeListener == null) return;
        mContentsViewPager.addOnPageChangeListener(onPageChangeListener);
    }
}
