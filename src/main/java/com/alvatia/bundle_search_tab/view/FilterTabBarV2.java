package com.alvatia.bundle_search_tab.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dortarel.widget.stickynav.layout.StickyNestScrollChildLayout;

/**
 * The sticky filter bar of the search tab page. It holds one filter bar per filterable page
 * (service, case, shop, in the page order of SearchTabV2Activity) and shows the one of the
 * selected page; pages without a filter bar hide it altogether.
 */
public class FilterTabBarV2 extends StickyNestScrollChildLayout {

    public static final int TAB_SERVICE = 0;
    public static final int TAB_CASE = 1;
    public static final int TAB_SHOP = 2;

    private ServiceFilterBarV2 serviceFilterView;
    private CaseFilterBar caseFilterView;
    private ShopFilterBarV2 shopFilterView;

    public FilterTabBarV2(Context context) {
        super(context);
        initView(context);
    }

    public FilterTabBarV2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        serviceFilterView = new ServiceFilterBarV2(context);
        caseFilterView = new CaseFilterBar(context);
        shopFilterView = new ShopFilterBarV2(context);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(serviceFilterView, params);
        addView(caseFilterView, new LayoutParams(params));
        addView(shopFilterView, new LayoutParams(params));
        showTab(TAB_SERVICE);
    }

    /** Shows the filter bar of the page at position; other pages hide the whole bar. */
    public void showTab(int position) {
        serviceFilterView.setVisibility(position == TAB_SERVICE ? VISIBLE : GONE);
        caseFilterView.setVisibility(position == TAB_CASE ? VISIBLE : GONE);
        shopFilterView.setVisibility(position == TAB_SHOP ? VISIBLE : GONE);
        setVisibility(position == TAB_SERVICE || position == TAB_CASE || position == TAB_SHOP ? VISIBLE : GONE);
    }

    public ServiceFilterBarV2 getServiceFilterView() {
        return serviceFilterView;
    }

    public CaseFilterBar getCaseFilterView() {
        return caseFilterView;
    }

    public ShopFilterBarV2 getShopFilterView() {
        return shopFilterView;
    }
}
