/*
 * Shows one column's hot-sale services in a pull-to-refresh list, with an ad and sort-menu header
 * above the items. initView wires the list, header, refresh and load-more listeners to a
 * CategoryHotSalesProxy. The proxy reports back through three callbacks: onAdLoad rebuilds the
 * header, onItemLoad replaces the list contents and onMoreItemLoad appends a page. The header
 * holds a four-tab sort menu, and a second copy of it floats in the content frame. A click on
 * either copy restyles both and passes the tab's numeric tag to changeFilter.
 */
package com.alvatia.bundle_category.view;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tendcloud.tenddata.TCAgent;
import com.telnoren.adver_bundle.mgr.AdverViewManager;
import com.telnoren.adver_bundle.model.NewAdver;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_category.adapter.CategoryHotSaleAdapter;
import com.alvatia.bundle_category.model.ServiceM;
import com.alvatia.bundle_category.proxy.CategoryHotSalesProxy;
import com.alvatia.bundle_category.proxy.ICategoryHotSalesListener;
import com.alvatia.bundle_category.view.parts.GoHead;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.List;

/**
 * Implements the hot-sales listener so the proxy built in initView can call back into this view
 * with ads, first pages and further pages.
 */
public class CategoryHotSaleView extends CategoryBaseView implements ICategoryHotSalesListener {

    private PullToRefreshListView mRefreshListView;
    private CategoryHotSaleAdapter mAdapter;
    private CategoryHotSalesProxy mCategoryHotSalesProxy;
    private LinearLayout mAdLayout;
    private AdverViewManager adverViewManager;
    private GoHead controlHead;
    private View mFloatMenuLayout;
    
    private Context mContext;
    private long mColumnId;
    
    /**
     * Set by the first loadView call, and nothing in this class clears it. Later loadView calls
     * therefore only log the event and never call initData again.
     */
    private boolean isLoading;

    public CategoryHotSaleView(Context context, long columnId) {
        super(context);
        this.mContext = context;
        this.mColumnId = columnId;

        adverViewManager = new AdverViewManager();

        // initView runs after mColumnId is stored because the refresh listener it installs reads
        // that id.
        initView(context);
    }

    @Override
    public View loadView(Context context) {
        return View.inflate(context, R.layout.view_category_model, null);
    }

    @Override
    public void loadView() {
        // The event is logged on every call, before the guard, so repeated entries are still
        // counted.
        TCAgent.onEvent(getContext(), Settings.resources.getString(R.string.enter_hotsale));
        if (isLoading) {
            return;
        }
        isLoading = true;
        mCategoryHotSalesProxy.initData(mColumnId);
    }

    private void initView(Context context) {
        View view = getContentView();
        
        mAdLayout = new LinearLayout(context);
        // The header goes inside a ListView, which expects AbsListView.LayoutParams on its header
        // views rather than LinearLayout ones.
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        mAdLayout.setLayoutParams(lp);
        mAdLayout.setOrientation(LinearLayout.VERTICAL);
        mRefreshListView = (PullToRefreshListView) view.findViewById(R.id.category_main_view);
        // The header is added here, before any adapter is set in onItemLoad or onAdLoad; older
        // ListView versions reject headers added after setAdapter.
        mRefreshListView.getRefreshableView().addHeaderView(mAdLayout);
        // 设置 设置加载更多的提前量
        mRefreshListView.setOnLastOffset(-5);

        
        TextView textView = (TextView) view.findViewById(R.id.loading_fail_image_view);
        // Sets the text shown in the empty or failed state.
        textView.setText(Settings.resources.getString(R.string.no_data));
        
        // Created after the list and header exist, because the proxy's callbacks fill both.
        mCategoryHotSalesProxy = new CategoryHotSalesProxy(this);
        
        // 设置下拉 刷新
        mRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down reloads the first page. Unlike loadView, it has no isLoading guard, so
                // every pull triggers a request.
                mCategoryHotSalesProxy.initData(mColumnId);
            }
        });
        
        // 加载更多
        mRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

            @Override
            public void onLastItemVisible() {
                // Called each time the last row becomes visible, which can happen earlier by the
                // offset set above.
                mCategoryHotSalesProxy.moreData();
            }
        });
        
        // Looked up on this view itself rather than on the content view used for the other views.
        ImageView goheadImg = (ImageView) findViewById(R.id.go_head);
        controlHead = new GoHead(goheadImg, mRefreshListView, mAdLayout);
    }

    @Override
    public void onAdLoad(List<NewAdver> adverList) {
        // Clears the old ads and the old inline menu, since each call appends a new menu to this
        // same header.
        mAdLayout.removeAllViews();

        // A null ad list still goes on to build both menus, so the sort tabs always appear.
        if (adverList != null) {
            int size = adverList.size();
            for (int i = 0; i < size; i++) {
                NewAdver adver = adverList.get(i);
                View adverView = adverViewManager.getAdverView(getContext(), adver);
                // Ads the manager returns no view for are skipped.
                if (adverView != null) {
                    mAdLayout.addView(adverView);
                }
            }
        }

        View menuLayout = View.inflate(getContext(), R.layout.view_category_four_textmenu_area, null);
        menuLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        final TextView menuTodayTxt = (TextView) menuLayout.findViewById(R.id.menu_tody);
        final TextView menuWeekTxt = (TextView) menuLayout.findViewById(R.id.menu_week);
        final TextView menuMonthTxt = (TextView) menuLayout.findViewById(R.id.menu_month);
        final TextView menuTotalTxt = (TextView) menuLayout.findViewById(R.id.menu_total);
        // Tags "1" to "4" are the filter types parsed in the click handlers and passed to
        // changeFilter.
        final TextView menuBar[] = {menuTodayTxt, menuWeekTxt, menuMonthTxt, menuTotalTxt};
        menuBar[0].setTag("1");
        menuBar[1].setTag("2");
        menuBar[2].setTag("3");
        menuBar[3].setTag("4");
        
        // A second, identical menu is attached to the content frame further down, outside the
        // list. It is kept in step with the inline menu.
        View floatMenuLayout = View.inflate(getContext(), R.layout.view_category_four_textmenu_area, null);
        floatMenuLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        final TextView floatMenuTodayTxt = (TextView) floatMenuLayout.findViewById(R.id.menu_tody);
        final TextView floatMenuWeekTxt = (TextView) floatMenuLayout.findViewById(R.id.menu_week);
        final TextView floatMenuMonthTxt = (TextView) floatMenuLayout.findViewById(R.id.menu_month);
        final TextView floatMenuTotalTxt = (TextView) floatMenuLayout.findViewById(R.id.menu_total);
        final TextView floatMenuBar[] = {floatMenuTodayTxt, floatMenuWeekTxt, floatMenuMonthTxt, floatMenuTotalTxt};
        floatMenuBar[0].setTag("1");
        floatMenuBar[1].setTag("2");
        floatMenuBar[2].setTag("3");
        floatMenuBar[3].setTag("4");

        // Both menus come from the same layout, so tabs in the two bars share ids, and matching by
        // id selects the same tab in each. Tapping the inline week tab (tag "2") bolds week in
        // both bars and calls changeFilter(2) twice, once per bar.
        for (final TextView tab : menuBar) {
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (TextView b : menuBar) {
                        if (b.getId() == tab.getId()) {
                            b.setTextColor(getResources().getColor(R.color.hotsales_title_font));
                            b.getPaint().setFakeBoldText(true);
                            // A parse failure is swallowed, and the tab stays highlighted without
                            // changing the filter.
                            try {
                                int type = Integer.parseInt(b.getTag().toString());
                                mCategoryHotSalesProxy.changeFilter(type);
                            } catch (Exception e) {
                            }
                            // Only clicks on the inline menu are logged; the floating menu's
                            // handler below records nothing.
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("sort_type", b.getText().toString()));
                        } else {
                            b.setTextColor(getResources().getColor(R.color.shop_black_90));
                            b.getPaint().setFakeBoldText(false);
                        }
                    }
                    for (TextView b: floatMenuBar) {
                        if (b.getId() == tab.getId()) {
                            b.setTextColor(getResources().getColor(R.color.hotsales_title_font));
                            b.getPaint().setFakeBoldText(true);
                            try {
                                int type = Integer.parseInt(b.getTag().toString());
                                mCategoryHotSalesProxy.changeFilter(type);
                            } catch (Exception e) {
                            }
                        } else {
                            b.setTextColor(getResources().getColor(R.color.shop_black_90));
                            b.getPaint().setFakeBoldText(false);
                        }
                    }
                }
            });
        }
        
        // Added after the ads so the menu sits at the bottom of the header.
        mAdLayout.addView(menuLayout);
        // Mirror of the handler above, with the loops swapped so the tapped bar is restyled first.
        for (final TextView tab : floatMenuBar) {
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (TextView b : floatMenuBar) {
                        if (b.getId() == tab.getId()) {
                            b.setTextColor(getResources().getColor(R.color.hotsales_title_font));
                            b.getPaint().setFakeBoldText(true);
                            try {
                                int type = Integer.parseInt(b.getTag().toString());
                                mCategoryHotSalesProxy.changeFilter(type);
                            } catch (Exception e) {
                            }
                        } else {
                            b.setTextColor(getResources().getColor(R.color.shop_black_90));
                            b.getPaint().setFakeBoldText(false);
                        }
                    }
                    for (TextView b: menuBar) {
                        if (b.getId() == tab.getId()) {
                            b.setTextColor(getResources().getColor(R.color.hotsales_title_font));
                            b.getPaint().setFakeBoldText(true);
                            try {
                                int type = Integer.parseInt(b.getTag().toString());
                                mCategoryHotSalesProxy.changeFilter(type);
                            } catch (Exception e) {
                            }
                        } else {
                            b.setTextColor(getResources().getColor(R.color.shop_black_90));
                            b.getPaint().setFakeBoldText(false);
                        }
                    }
                }
            });
        }
        FrameLayout layout = (FrameLayout) getContentView();
        // Drops the floating menu from a previous onAdLoad so repeated calls do not stack copies
        // in the frame.
        if (mFloatMenuLayout != null) {
            layout.removeView(mFloatMenuLayout);
        }
        mFloatMenuLayout = floatMenuLayout;
        layout.addView(floatMenuLayout);
        
        // The offset passed to GoHead is the status bar height plus 48dp in pixels. With density 2
        // and a 50 px status bar it comes to 50 + 96 = 146.
        float density = mContext.getResources().getDisplayMetrics().density;  
        controlHead.setFloatLay(menuLayout, floatMenuLayout, ZbjCommonUtils.getStatusBarHeight(mContext) + 48 * density);
        
        // If items have not arrived yet, the list gets a null adapter and the refresh indicator is
        // stopped.
        if (mAdapter == null) {
            mRefreshListView.setNullAdapter();
            mRefreshListView.onRefreshComplete();
        }
    }

    @Override
    public void onItemLoad(List<ServiceM> list) {
        // Each first-page load builds a fresh adapter, discarding items appended by earlier
        // load-more calls.
        mAdapter = new CategoryHotSaleAdapter(getContext(), list);
        mRefreshListView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        mRefreshListView.onRefreshComplete();
    }

    @Override
    public void onMoreItemLoad(List<ServiceM> list) {
        // Relies on onItemLoad having created mAdapter first.
        mAdapter.addAll(list);
        mAdapter.notifyDataSetChanged();
        // A list of exactly 10 items passes false; a shorter, longer or null list passes true. For
        // example, a page of 7 items passes true.
        if (list != null && list.size() == 10) {
            mRefreshListView.onRefreshComplete(false);
        } else {
            mRefreshListView.onRefreshComplete(true);
        }
    }

}
