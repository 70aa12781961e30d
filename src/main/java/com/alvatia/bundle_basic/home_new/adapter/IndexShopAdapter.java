/*
 * Shows a paged list of shops and then one footer row whose look follows a load-more state. Each
 * shop row is filled from a ShopInfo: avatar, name, city, online and tag icons, a line with a
 * percentage rate, income and integrity score, and its services, of which only the first two show
 * until the user expands them. Callers hand a list to the constructor, then call resetItemData for
 * a new search, addMoreItemData for the next page and changeState to switch the footer. A row
 * click logs the click, opens the shop page or its web url, and marks the row as visited in a map
 * keyed by position.
 */
package com.alvatia.bundle_basic.home_new.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_find.utils.MeasureViewUtils;
import com.alvatia.bundle_search_tab.activity.SearchTabV2Activity;
import com.alvatia.bundle_search_tab.model.ServiceInfo;
import com.alvatia.bundle_search_tab.model.ShopInfo;
import com.alvatia.bundle_search_tab.utils.AdvClickUtils;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.GlideUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IndexShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows with more services than this show only this many plus a "more" toggle. Rows with this
     * many or fewer show all of them and no toggle.
     */
    private static final int DEFAULT_SERVICE_COUNT = 2;

    /**
     * The constructor replaces this initial list with the caller's list, so the adapter and the
     * caller share one list object.
     */
    protected List<ShopInfo> dataList = new ArrayList<ShopInfo>();
    /**
     * Visited marks keyed by adapter position. A missing key counts as not visited because the
     * bind checks Boolean.TRUE.equals. Only resetItemData clears the map, since after a reset the
     * positions point at other shops.
     */
    private HashMap<Integer, Boolean> isSelectItem;
    private Context context;

    /**
     * A null list becomes an empty one, so the count and the bind never see null. In that case
     * only the footer row is shown.
     */
    public IndexShopAdapter(Context context, List<ShopInfo> shopBdataResults) {
        this.dataList = shopBdataResults;
        if (this.dataList == null) {
            this.dataList = new ArrayList<ShopInfo>();
        }
        this.context = context;
        isSelectItem = new HashMap<Integer, Boolean>();
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer, so an empty list still gives a count of 1, with the footer
        // at position 0.
        return dataList.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The footer gets a fixed height of 50 converted through display2dp. Item rows keep the
        // layout params they were inflated with.
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_service_provider_load_more, parent, false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (int) MeasureViewUtils.display2dp(context, 50));
            view.setLayoutParams(params);
            return new FootViewHolder(view);
        } else if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_shop_b, parent, false);
            return new ItemViewHolder(view);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer. For example, with 3 shops the count is 4, position
        // 3 is the footer and positions 0 to 2 are shops.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.rootLay.setVisibility(View.GONE);
            // Item positions always lie below dataList.size(), because the last position is taken
            // by the footer.
            final ShopInfo shopInfo = dataList.get(position);
            if (shopInfo != null) {
                ZbjImageCache.getInstance().downloadImage(itemViewHolder.imgShop, shopInfo.getShopPhoto(), R.drawable.default_face);
                itemViewHolder.tvShopName.setText(shopInfo.getShopName());
                // Holders are recycled, so both branches set a color. Visited rows turn grey, and
                // the others get back the colors captured from the layout. Without the reset, a
                // grey name could carry over into an unvisited row.
                if (Boolean.TRUE.equals(isSelectItem.get(position))) {
                    itemViewHolder.tvShopName.setTextColor(context.getResources().getColor(R.color._999999));
                } else {
                    itemViewHolder.tvShopName.setTextColor(itemViewHolder.defaultNameColors);
                }

                if (shopInfo.getOnLineStatus() == 1) {
                    itemViewHolder.onLineStatus.setVisibility(View.VISIBLE);
                } else {
                    itemViewHolder.onLineStatus.setVisibility(View.GONE);
                }

                // A null or empty city shows "--" instead of a blank.
                String cityName = shopInfo.getCityName();
                if (cityName != null && !"".equals(cityName)) {
                    itemViewHolder.tvCity.setText(cityName);
                } else {
                    itemViewHolder.tvCity.setText("--");
                }

                renderTags(itemViewHolder, shopInfo);

                // The rate is rounded half-up to two decimals before it is scaled to a percent.
                // For example, 0.125 becomes 0.13 and then prints as 13%.
                double secondGlance = shopInfo.getSecondGlance();
                BigDecimal bgm = new BigDecimal(secondGlance);
                double f1 = bgm.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                double lastQuarterIncome = shopInfo.getLastQuarterIncome();

                String credibility;
                // A missing integrity score prints as "--". Otherwise the number is turned into
                // text by concatenation.
                if (shopInfo.getIntegrity() == null) {
                    credibility = "--";
                } else {
                    credibility = shopInfo.getIntegrity() + "";
                }
                String contentHtml = "<font color='#999999'>雇主回头率></font><font color='#666666'>" + (int) Math.round(f1 * 100) + "%同行 "
                        + "</font><font color='#999999'>| 收入</font><font color='#666666'>" + amountParse(shopInfo.getLastQuarterIncome() + "")
                        + "</font><font color='#999999'> | 诚信分</font><font color='#666666'>" + credibility + "</font>";

                // The figures line is hidden only when the rate and the income are both zero and
                // there is no integrity score. In every other case it stays visible, with "--" in
                // place of a missing score.
                if (secondGlance == 0 && lastQuarterIncome == 0 && credibility == "--") {
                    itemViewHolder.saleDataLayout.setVisibility(View.GONE);
                } else {
                    itemViewHolder.saleDataLayout.setVisibility(View.VISIBLE);
                }
                itemViewHolder.tvSaleEvalCount.setText(Html.fromHtml(contentHtml));
                renderServices(itemViewHolder, shopInfo);

                // The listener is replaced on every bind, so it always refers to the shop and
                // position of the current bind.
                itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("service_store", shopInfo.getShopId() + ""));
                        // Shops without a url open the native shop page by id. Shops with a url
                        // open it in the web bundle instead.
                        if (TextUtils.isEmpty(shopInfo.getUrl())) {
                            toShop(shopInfo.getShopId());
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", shopInfo.getUrl());
                            ZbjContainer.getInstance().goBundle(context, "web", bundle);
                        }

                        // Greys the name right away to mark the shop as visited. Each bind
                        // restores the color from the tracked selection.
                        itemViewHolder.tvShopName.setTextColor(context.getResources().getColor(R.color._999999));
                        // Records the visit under this adapter position, so the grey name survives
                        // scrolling and later rebinds.
                        updateItemSelect(position);
                        // Reports an ad click only when this shop carries ad info.
                        onAdvClick(view, shopInfo);

                        // The extra analytics event is sent only when the search tab screen is the
                        // top activity.
                        if (ZbjContainer.getInstance().getTopActivity() instanceof SearchTabV2Activity) {
                            TCAgent.onEvent(context, Settings.resources.getString(R.string.search_list_page_point_of_a_shop));
                        }
                    }
                });
            }

        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;

            // With no shops the footer sits at position 0. These views are hidden first, but each
            // of the three known states below sets their visibility again.
            if (position == 0) {
                footViewHolder.loadMoreProgressBar.setVisibility(View.GONE);
                footViewHolder.loadMoreTextView.setVisibility(View.GONE);
            }

            // LOAD_FINISH hides the whole footer. LOADING_MORE shows the spinner and its text.
            // NO_MORE shows only the "no more" text.
            switch (footer_state) {
                case LOAD_FINISH:
                    footViewHolder.itemView.setVisibility(View.GONE);
                    footViewHolder.loadMoreProgressBar.setVisibility(View.GONE);
                    footViewHolder.loadMoreTextView.setVisibility(View.GONE);
                    footViewHolder.loadMoreTextView.setText(
                            context.getResources().getString(R.string.new_load_finish));
                    break;
                case LOADING_MORE:
                    footViewHolder.itemView.setVisibility(View.VISIBLE);
                    footViewHolder.loadMoreProgressBar.setVisibility(View.VISIBLE);
                    footViewHolder.loadMoreTextView.setVisibility(View.VISIBLE);
                    footViewHolder.loadMoreTextView.setText(
                            context.getResources().getString(R.string.new_loading));
                    break;
                case NO_MORE:
                    footViewHolder.itemView.setVisibility(View.VISIBLE);
                    footViewHolder.loadMoreProgressBar.setVisibility(View.GONE);
                    footViewHolder.loadMoreTextView.setVisibility(View.VISIBLE);
                    footViewHolder.loadMoreTextView.setText(
                            context.getResources().getString(R.string.new_load_over));
                    break;
            }
        }
    }

    /**
     * The shop id is sent as text under the "user_id" key to the "shop_detail" bundle.
     */
    public void toShop(long shopId) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", shopId + "");
        ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle);
    }

    /**
     * Does nothing for shops without ad info. Both the row click and the service clicks call this.
     */
    private void onAdvClick(View view, ShopInfo shopInfo) {
        if (shopInfo.getAdInfo() == null) {
            return;
        }
        AdvClickUtils.Companion.onAdvClick(shopInfo.getAdInfo(), AdvClickUtils.AD_LOCATION_ID_INDEX_GUESS_LIEK_SHOP);
    }

    /** 底部“正在加载...”样式 */
    public static class FootViewHolder extends RecyclerView.ViewHolder {
        /** 底部“正在加载...”ProgressBar */
        private ProgressBar loadMoreProgressBar;
        /** 底部“正在加载...”TextView */
        private TextView loadMoreTextView;

        public FootViewHolder(final View itemView) {
            super(itemView);
            // Both views are looked up once per holder and reused on every footer bind.
            loadMoreProgressBar = (ProgressBar) itemView.findViewById(R.id.load_more_progress_bar);
            loadMoreTextView = (TextView) itemView.findViewById(R.id.load_more_text_view);
        }
    }

    /** 行 ItemViewHolder */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        /** 根 layout */
        LinearLayout rootLay;
        /** 店铺头像 */
        ImageView imgShop;
        /** 店铺名称 */
        TextView tvShopName;
        /** 城市 */
        TextView tvCity;
        /** 销售数据区 */
        LinearLayout saleDataLayout;
        TextView tvSaleEvalCount;

        /**
         * Filled with one inflated view per service by renderServiceCommonViews, and emptied again
         * on each bind.
         */
        LinearLayout serviceLayout;
        TextView moreServiceView;
        View moreServiceCloseView;

        View dottedLineView;
        View selfSupportIcon;   //自营商铺标识符
        View advIcon;   //广告图片标识符

        View onLineStatus;

        ColorStateList defaultNameColors;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            rootLay = (LinearLayout) itemView.findViewById(R.id.tag_root);
            imgShop = (ImageView) itemView.findViewById(R.id.item_shop_img);
            tvShopName = (TextView) itemView.findViewById(R.id.item_shop_name);
            // Captured before any bind changes the color, so it keeps the layout's own name color
            // for unvisited rows.
            defaultNameColors = tvShopName.getTextColors();
            tvCity = (TextView) itemView.findViewById(R.id.item_shop_city);

            // 销售数据区
            saleDataLayout = (LinearLayout) itemView.findViewById(R.id.item_shop_sale_data_layout);
            tvSaleEvalCount = (TextView) itemView.findViewById(R.id.item_shop_eval_count_tv);

            serviceLayout = (LinearLayout) itemView.findViewById(R.id.service_layout);
            moreServiceView = (TextView) itemView.findViewById(R.id.more_service_text);
            moreServiceCloseView = itemView.findViewById(R.id.more_service_close_text);

            dottedLineView = itemView.findViewById(R.id.dotted_line_view);
            selfSupportIcon = itemView.findViewById(R.id.self_support_icon);
            advIcon = itemView.findViewById(R.id.adv_icon);
            onLineStatus = itemView.findViewById(R.id.item_shop_online_status);
        }
    }

    public static final int TYPE_ITEM = 0;    //普通 Item View
    public static final int TYPE_FOOTER = 1;    //底部 FootView

    /** 当前加载状态,默认为正在加载 */
    private int footer_state = IndexShopAdapter.LOADING_MORE;
    /** 正在加载 */
    public static final int LOADING_MORE = 1;
    /** 已加载完毕没有更多数据了 */
    public static final int NO_MORE = 2;
    /** 隐藏底部加载视图 */
    public static final int LOAD_FINISH = -1;

    /**
     * 当滑动到底部时再次加载更多-数据
     */
    public void addMoreItemData(List<ShopInfo> list) {
        // Null or empty pages are ignored. New shops are appended at the end, so the visited marks
        // of existing positions stay correct and the new positions start without a mark.
        if (list == null || list.size() <= 0) {
            return;
        }
        if (dataList == null) {
            dataList = new ArrayList<ShopInfo>();
        }
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    /** 初始化记录Item的List的状态值 */
    private void initSelectItem() {
        // Fills a false mark for each current index. A false mark behaves the same as a missing
        // key in the bind.
        isSelectItem.clear();
        for (int i = 0; i < dataList.size(); i++) {
            isSelectItem.put(i, false);
        }
    }

    /**
     * 记录被点击的Item
     */
    private void updateItemSelect(int position) {
        // Marks stay until the next resetItemData, even when the row scrolls away.
        isSelectItem.put(position, true);
    }

    /**
     * 点击搜索-重置数据
     */
    public void resetItemData(List<ShopInfo> list) {
        // A null or empty list returns without changes, so the previous rows stay on screen.
        // Otherwise the contents are replaced in the same list object, and the visited marks are
        // rebuilt for the new positions.
        if (list == null || list.size() <= 0) {
            return;
        }
        if (dataList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<ShopInfo>();
        }
        dataList.addAll(list);
        initSelectItem();
        notifyDataSetChanged();
    }

    /** 切换加载状态 */
    public void changeState(int state) {
        // Any int is stored. A value that is none of the three constants leaves the footer views
        // as they were last set, and every row is rebound.
        this.footer_state = state;
        notifyDataSetChanged();
    }

    public boolean isLoadingFinish() {
        // True only for NO_MORE. The LOAD_FINISH state returns false.
        return footer_state == NO_MORE;
    }


    /**
     * 将收入按元转换成万元/元
     */
    private String amountParse(String value) {
        // A null value comes back as null. The text is parsed, and above 10000 it is divided by
        // 10000, rounded half-up to two decimals and followed by the ten-thousand unit string. For
        // example, "25000.0" becomes "2.5" plus the unit. Values up to 10000, including 10000
        // itself, come back unchanged.
        if (value != null) {
            Double amount = ZbjStringUtils.parseDouble(value);

            if (amount > 10000) {
                BigDecimal bgm = new BigDecimal((double) (amount / 10000));
                double f1 = bgm.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                value = f1 + Settings.resources.getString(R.string.ten_thousand);
            }
        }

        return value;
    }

    private void renderServices(ItemViewHolder itemViewHolder, final ShopInfo info) {
        // The holder may carry service views and toggle states from another shop, so everything is
        // cleared and hidden before this shop is drawn.
        itemViewHolder.serviceLayout.removeAllViews();
        itemViewHolder.moreServiceView.setVisibility(View.GONE);
        itemViewHolder.moreServiceCloseView.setVisibility(View.GONE);
        itemViewHolder.dottedLineView.setVisibility(View.GONE);

        final List<ServiceInfo> services = info.getServices();
        if (services != null && services.size() > 0) {
            itemViewHolder.dottedLineView.setVisibility(View.VISIBLE);

            int serviceCount = services.size(); // Services's count
            // With two services or fewer, all are drawn and both toggles stay hidden.
            if (serviceCount <= DEFAULT_SERVICE_COUNT) {    //  The case which services' count is not greater than Default value.
                renderServiceCommonViews(itemViewHolder, services, info);
            } else {    //  The case which services' count greater than Default value.
                // The expanded flag lives on the ShopInfo, not on the holder, so the choice
                // survives recycling. Each toggle flips the flag and rebinds every row.
                if (info.isShowAllService()) {
                    itemViewHolder.moreServiceCloseView.setVisibility(View.VISIBLE);
                    itemViewHolder.moreServiceView.setVisibility(View.GONE);
                    renderServiceCommonViews(itemViewHolder, services, info);

                    itemViewHolder.moreServiceCloseView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            info.setShowAllService(false);
                            notifyDataSetChanged();
                        }
                    });
                } else {
                    itemViewHolder.moreServiceCloseView.setVisibility(View.GONE);
                    itemViewHolder.moreServiceView.setVisibility(View.VISIBLE);

                    // Only the first DEFAULT_SERVICE_COUNT services are drawn. For example, 5
                    // services show two rows and the toggle text counts the 3 that are hidden.
                    renderServiceCommonViews(itemViewHolder, services.subList(0, DEFAULT_SERVICE_COUNT), info);

                    itemViewHolder.moreServiceView.setText("其他" + (serviceCount - DEFAULT_SERVICE_COUNT) + "个相关服务");
                    itemViewHolder.moreServiceView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            info.setShowAllService(true);
                            notifyDataSetChanged();
                        }
                    });
                }
            }
        }
    }

    /**
     * Each visible icon takes room from the name. Zero, one or two icons cap the name at 17, 15 or
     * 13 ems.
     */
    private void renderTags(ItemViewHolder itemViewHolder, ShopInfo shopInfo) {
        int tagCount = 0;

        if (shopInfo.hasAdv()) {
            itemViewHolder.advIcon.setVisibility(View.VISIBLE);
            tagCount += 1;
        } else {
            itemViewHolder.advIcon.setVisibility(View.GONE);
        }

        if (shopInfo.getSelfSupport() == 1) {
            itemViewHolder.selfSupportIcon.setVisibility(View.VISIBLE);
            tagCount += 1;
        } else {
            itemViewHolder.selfSupportIcon.setVisibility(View.GONE);
        }

        switch (tagCount) {
            case 0:
                itemViewHolder.tvShopName.setMaxEms(17);
                break;
            case 1:
                itemViewHolder.tvShopName.setMaxEms(15);
                break;
            case 2:
                itemViewHolder.tvShopName.setMaxEms(13);
                break;
            default:
                break;
        }
    }

    /**
     * Inflates a new view for every service on every bind. renderServices empties serviceLayout
     * first, so the rows do not pile up.
     */
    private void renderServiceCommonViews(ItemViewHolder itemViewHolder, List<ServiceInfo> services, final ShopInfo info) {
        for (int i = 0; i < services.size(); i++) {
            final ServiceInfo serviceInfo = services.get(i);
            final int finalI = i;
            View serviceView = View.inflate(context, R.layout.item_shop_service_b, null);
            ImageView serviceImg = (ImageView) serviceView.findViewById(R.id.service_img);

            GlideUtils.showImage(serviceImg, serviceInfo.getImgUrl());
            String serviceTitle = serviceInfo.getTitle();
            // The price line is the currency string, a space, the price from computePriceByRule
            // and then the unit.
            String servicePrice = context.getResources().getString(R.string.en_rmb) + " " + serviceInfo.computePriceByRule() + serviceInfo.getUnit();
            String servicePeoAndRes = "成交 " + serviceInfo.getSaleCount() + " | 评分" + serviceInfo.getComprehensiveScore();

            TextView tvServiceTitle = (TextView) serviceView.findViewById(R.id.item_inner_service_name);
            TextView tvServicePrice = (TextView) serviceView.findViewById(R.id.item_inner_service_price);
            TextView tvServicePeoAndRes = (TextView) serviceView.findViewById(R.id.item_inner_service_count);

            tvServiceTitle.setText(serviceTitle);
            tvServicePrice.setText(servicePrice);
            tvServicePeoAndRes.setText(servicePeoAndRes);

            serviceView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The click log depends on the index within the drawn list: index 0 and index
                    // 1 each have their own element, and any later index shares one element.
                    if (finalI == 0) {
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("each_store_first_service", null));
                    }
                    if (finalI == 1) {
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("each_store_second_service", null));
                    }
                    if (finalI >= 2) {
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("all_other_services", null));
                    }
                    long serviceId = serviceInfo.getServiceId();
                    toService(serviceId + "");
                    // After the service page opens, the shop's ad click is reported too, when the
                    // shop has ad info.
                    onAdvClick(v, info);
                }
            });

            itemViewHolder.serviceLayout.addView(serviceView);
        }
    }

    public void toService(String serviceId) {
        Bundle bundle = new Bundle();
        bundle.putString("serviceId", serviceId);
        // The id is sent as text under the "serviceId" key to the "service" bundle.
        ZbjContainer.getInstance().goBundle(context, "service", bundle);
    }
}
