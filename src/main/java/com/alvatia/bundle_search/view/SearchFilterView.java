/*
 * Sort and filter bar over the search results, with comprehensive, sales, price, shop and filter
 * entries. The chosen sort state is kept in ISearchOptimizeView, not here. setNaviOnclick repaints
 * the titles for a state code, writes the state back and calls filterConditionChange. A click sets
 * the state, reloads the shop and service lists, refreshes the extension attributes, logs the
 * click and mirrors the state onto an optionally bound second bar. Child views and listeners are
 * set up only in setOptimizeView, so the bar does nothing before that call.
 */
package com.alvatia.bundle_search.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_search.ISearchOptimizeView;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

/**
 * 筛选布局
 */
public class SearchFilterView extends RelativeLayout implements View.OnClickListener {

    //排序----------------------2
    private LinearLayout naviComprehensiveLayout;//综合
    private TextView comprehensiveTitleTextView;
    private LinearLayout naviSalesLayout;//销量
    private TextView salesTitleTextView;
    private LinearLayout naviPriceLayout;//价格
    private TextView priceTitleTextView;
    private ImageView priceArrowImageView;

    //商家----------------------1
    private LinearLayout naviShopLayout;//商家
    private TextView shopTitleTextView;

    //筛选----------------------1
    private LinearLayout naviStrainsLayout;//筛选

    private ISearchOptimizeView optimizeView;
    /**
     * Second bar kept in step with this one. It only receives setNaviOnclick, never onClick, so
     * the lists are not reloaded twice and the state is not mirrored back here.
     */
    private SearchFilterView bindedView;

    public SearchFilterView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.activity_service_shop_list_middle,this);
        ButterKnife.bind(this);
    }

    public void setOptimizeView(ISearchOptimizeView optimizeView) {
        this.optimizeView = optimizeView;
        // Set-up runs here rather than in the constructor because it reads the view's current
        // state. Calling this again registers the listeners again and reapplies the state.
        initView();
    }

    private void initView() {

        naviComprehensiveLayout = (LinearLayout) findViewById(R.id.navi_comprehensive_layout);
        comprehensiveTitleTextView = (TextView) findViewById(R.id.comprehensive_title_text_view);
        naviSalesLayout = (LinearLayout) findViewById(R.id.navi_sales_layout);
        salesTitleTextView = (TextView) findViewById(R.id.sales_title_text_view);
        naviPriceLayout = (LinearLayout) findViewById(R.id.navi_price_layout);
        priceTitleTextView = (TextView) findViewById(R.id.price_title_text_view);
        priceArrowImageView = (ImageView) findViewById(R.id.price_arrow_image_view);
        naviShopLayout = (LinearLayout) findViewById(R.id.navi_shop_layout);
        shopTitleTextView = (TextView) findViewById(R.id.shop_title_text_view);
        naviStrainsLayout = (LinearLayout) findViewById(R.id.navi_strains_layout);

        naviComprehensiveLayout.setOnClickListener(this);
        naviSalesLayout.setOnClickListener(this);
        naviPriceLayout.setOnClickListener(this);
        naviShopLayout.setOnClickListener(this);
        naviStrainsLayout.setOnClickListener(this);

        // Applies the stored state on set-up. For states 1, 2, 3, 4 and -1 this also calls
        // filterConditionChange through setNaviOnclick.
        setNaviOnclick(optimizeView.getCurrentSelectState());
    }

    /**
     * 设置导航条选中状态
     */
    public void setNaviOnclick(int state) {
        // Does nothing before setOptimizeView, when the child view fields are still null.
        if (optimizeView != null) {
            // Every title is first reset to black with the default arrow, so at most one entry
            // ends up highlighted.
            comprehensiveTitleTextView.setTextColor(getResources().getColor(R.color.search_result_navi_black));
            salesTitleTextView.setTextColor(getResources().getColor(R.color.search_result_navi_black));
            priceTitleTextView.setTextColor(getResources().getColor(R.color.search_result_navi_black));
            priceArrowImageView.setImageResource(R.drawable.search_result_default_ico);
            shopTitleTextView.setTextColor(getResources().getColor(R.color.search_result_navi_black));
            // State codes: 1 comprehensive, 2 sales, 3 price ascending (up arrow), 4 price
            // descending (down arrow), -1 shop. Any other value leaves everything black and
            // neither writes state nor calls filterConditionChange.
            switch (state) {
                case 1:
                    comprehensiveTitleTextView.setTextColor(getResources().getColor(R.color.search_result_navi_orange));
                    optimizeView.setCurrentSelectState(1);
                    // Resetting the price state to 0 makes the next price click start at
                    // descending.
                    optimizeView.setCurrentPriceState(0);
                    optimizeView.filterConditionChange();
                    break;
                case 2:
                    salesTitleTextView.setTextColor(getResources().getColor(R.color.search_result_navi_orange));
                    optimizeView.setCurrentSelectState(2);
                    optimizeView.setCurrentPriceState(0);
                    optimizeView.filterConditionChange();
                    break;
                case 3:
                    priceTitleTextView.setTextColor(getResources().getColor(R.color.search_result_navi_orange));
                    priceArrowImageView.setImageResource(R.drawable.search_result_up_ico);
                    // For 3 and 4 the price state is left as onClick set it; only the select state
                    // is written.
                    optimizeView.setCurrentSelectState(3);
                    optimizeView.filterConditionChange();
                    break;
                case 4:
                    priceTitleTextView.setTextColor(getResources().getColor(R.color.search_result_navi_orange));
                    priceArrowImageView.setImageResource(R.drawable.search_result_down_ico);
                    optimizeView.setCurrentSelectState(4);
                    optimizeView.filterConditionChange();
                    break;
                case -1:     //点击商家
                    shopTitleTextView.setTextColor(getResources().getColor(R.color.search_result_navi_orange));
                    optimizeView.setCurrentSelectState(-1);
                    optimizeView.setCurrentPriceState(0);
                    optimizeView.filterConditionChange();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (optimizeView != null) {
            switch (v.getId()) {
                case R.id.navi_comprehensive_layout:
                    setNaviOnclick(1);
                    optimizeView.getAllShopAndServiceList(false);
                    optimizeView.getShopOrServiceExtAttr();

                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("sort_overall",null));
                    if (bindedView != null)
                        bindedView.setNaviOnclick(1);
                    break;
                case R.id.navi_sales_layout:
                    setNaviOnclick(2);
                    optimizeView.getAllShopAndServiceList(false);
                    optimizeView.getShopOrServiceExtAttr();

                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("sort_sales",null));
                    if (bindedView != null)
                        bindedView.setNaviOnclick(2);
                    break;
                case R.id.navi_price_layout:
                    // Toggle: 4 goes to 3, and anything else (0 or 3) goes to 4. From 0, the first
                    // price click gives descending, the second ascending and the third descending
                    // again. Leaving for another entry resets the price state to 0.
                    if (optimizeView.getCurrentPriceState() == 4) {
                        optimizeView.setCurrentPriceState(3);//正序
                    } else {
                        optimizeView.setCurrentPriceState(4);//默认和倒序
                    }
                    // The price state doubles as the select state, because codes 3 and 4 mean the
                    // same in both.
                    setNaviOnclick(optimizeView.getCurrentPriceState());
                    optimizeView.getAllShopAndServiceList(false);
                    optimizeView.getShopOrServiceExtAttr();

                    // The log label is read after the toggle, so it names the order now in effect.
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("sort_price",Settings.resources.getString(optimizeView.getCurrentPriceState() == 3 ? R.string.ascending : R.string.descending)));

                    if (bindedView != null)
                        bindedView.setNaviOnclick(optimizeView.getCurrentPriceState());
                    break;
                case R.id.navi_shop_layout://商家
                    setNaviOnclick(-1);
                    optimizeView.getAllShopAndServiceList(false);
                    optimizeView.getShopOrServiceExtAttr();

                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("search_shop",null));
                    if (bindedView != null)
                        bindedView.setNaviOnclick(-1);
                    break;
                case R.id.navi_strains_layout://筛选
                    // The filter entry changes no sort state and triggers no reload; it only
                    // passes the click on.
                    optimizeView.clickConditionFilter();
                    break;
            }
        }
    }

    /**
     * The binding is one-way; for both bars to mirror each other, each must be bound to the other.
     */
    public void bindView(SearchFilterView bindedView) {
        this.bindedView = bindedView;
    }
}
