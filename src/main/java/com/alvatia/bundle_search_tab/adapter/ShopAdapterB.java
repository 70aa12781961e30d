/*
 * Binds a list of shop search results to RecyclerView rows, each showing the shop's avatar, name,
 * city, sales figures and a nested list of its services. Some fixed positions also host extra
 * blocks: facet tag blocks, an enterprise-manager banner and a publish-demand view. The index set
 * by setPubData decides where the publish-demand view goes. A SparseBooleanArray keyed by position
 * remembers which shops were clicked, so their names stay grey across rebinds. The add, reset and
 * remove methods must keep that array in step with mDataList. Expand or collapse state for
 * services lives on each ShopInfo, and toggling it rebinds the whole list.
 */
package com.alvatia.bundle_search_tab.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_basic.home_new.view.EnterpriseMgrView;
import com.alvatia.bundle_search.model.City;
import com.alvatia.bundle_search_tab.activity.SearchTabActivity;
import com.alvatia.bundle_search_tab.base.PubDemandFunction;
import com.alvatia.bundle_search_tab.manager.SearchABManager;
import com.alvatia.bundle_search_tab.model.FacetInfo;
import com.alvatia.bundle_search_tab.model.ServiceInfo;
import com.alvatia.bundle_search_tab.model.ShopInfo;
import com.alvatia.bundle_search_tab.utils.AdvClickUtils;
import com.alvatia.bundle_search_tab.view.SearchPubDemandView;
import com.alvatia.bundle_search_tab.view.TagBlockView;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.GlideUtils;
import com.alvatia.utils.ScreenUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShopAdapterB extends RecyclerView.Adapter<ShopAdapterB.ViewHolder> implements PubDemandFunction {
    /**
     * Number of services shown before the rest are folded behind the "more services" text.
     */
    private static final int DEFAULT_SERVICE_COUNT = 2;

    private static final String TAG = "ShopAdapterB";
    /**
     * Holds the caller's list itself, not a copy, so appends made here are visible to the caller.
     */
    protected List<ShopInfo> mDataList;
    private Context mContext;
    private LayoutInflater inflater;
    private List<FacetInfo> facetInfos;
    /**
     * Position-to-clicked map; position keys must run 0..size-1 so addSelectItem can use size() as
     * the next free index.
     */
    private SparseBooleanArray isSelectItem = new SparseBooleanArray();
    /**
     * Pub view of the most recently created holder; pubDemand and updateKeyword forward to it.
     */
    private SearchPubDemandView pubDemandView;
    private SearchTabActivity searchTabActivity;
    /**
     * 1-based row index for the publish-demand view; 0 disables it.
     */
    private int pubWeight;
    private String categoryName;
    private String categoryId;
    public City city;

    public ShopAdapterB(Context context, List<ShopInfo> list, List<FacetInfo> facetInfos, SearchTabActivity searchTabActivity) {
        this.mDataList = list;
        this.searchTabActivity = searchTabActivity;
        // A null list becomes empty so getItemCount and initSelectItem can call size() without a
        // check.
        if (this.mDataList == null) {
            this.mDataList = new ArrayList<>();
        }
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        this.facetInfos = facetInfos;
        initSelectItem();
    }

    /**
     * Sets the publish-demand row and the category used by that row and by the enterprise banner;
     * it takes effect on the next bind.
     */
    public void setPubData(int weight, String name, String id) {
        this.pubWeight = weight;
        this.categoryName = name;
        this.categoryId = id;
    }

    public void setCity(City city) {
        this.city = city;
    }

    /**
     * Opens the shop-detail bundle, passing the numeric id as a string under "user_id".
     */
    public void toShop(long shopId) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", shopId + "");
        ZbjContainer.getInstance().goBundle(mContext, "shop_detail", bundle);
    }

    public void toService(String serviceId) {
        Bundle bundle = new Bundle();
        bundle.putString("serviceId", serviceId);
        ZbjContainer.getInstance().goBundle(mContext, "service", bundle);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_shop_b, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        // Overwritten on each creation, so only the latest holder's pub view receives pubDemand
        // and updateKeyword calls.
        pubDemandView = viewHolder.pubView;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //分类标签
        if (position == 9) {
            // At a tag position the block stays visible only if createTagByType found matching
            // facets.
            createTag(holder.rootLay, holder.tagLay, mContext.getResources().getString(R.string.tag_classify));
        } else if (position == 19) {
            createTag(holder.rootLay, holder.tagLay, mContext.getResources().getString(R.string.tag_industry));
        } else if (position == 29) {
            createTag(holder.rootLay, holder.tagLay, mContext.getResources().getString(R.string.tag_theme));
        } else
            holder.rootLay.setVisibility(View.GONE);

        final ShopInfo shopInfo = mDataList.get(position);
        if (shopInfo != null) {
            if (shopInfo.getSelfSupport() != 2) {
                shopInfo.setSelfSupport(2);
            }
            // 店铺头像
            renderShopImg(holder, shopInfo);

            if (shopInfo.getOnLineStatus() == 1) {
                holder.onLineStatus.setVisibility(View.VISIBLE);
            } else {
                holder.onLineStatus.setVisibility(View.GONE);
            }

            holder.tvShopName.setText(shopInfo.getShopName());
            // Positions never put into the map read as false, so unclicked rows fall back to the
            // holder's original colours.
            if (isSelectItem.get(position)) {
                holder.tvShopName.setTextColor(mContext.getResources().getColor(R.color._999999));
            } else {
                holder.tvShopName.setTextColor(holder.defaultNameColors);
            }
            String cityName = shopInfo.getCityName();
            // An empty or null city name shows "--" instead.
            if (cityName == null || "".equals(cityName)) {
                holder.tvCity.setText("--");
            } else {
                holder.tvCity.setText(cityName);
            }

            renderTags(holder, shopInfo);

            double rate = shopInfo.getSecondGlance();
            //雇主回头率保留两位小数
            BigDecimal b = new BigDecimal(rate);
            double bRate = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

            double lastQuarterIncome = shopInfo.getLastQuarterIncome();
            String sum = "--";
            if (shopInfo.getIntegrity() == null) {
                sum = "--";
            } else {
                sum = shopInfo.getIntegrity() + "";
            }

            // For example, rate 0.46, income 25000.0 and integrity 80 render the percentage as 46,
            // the income as "2.5" plus the ten-thousand unit, and the score as 80, all in grey.
            String str = "<font color='#999999'>雇主回头率></font><font color='#999999'>"
                    + ((int) Math.round(bRate * 100)) + "%同行</font><font color='#999999'> | 收入</font><font color='#999999'>" + amountParse(lastQuarterIncome + "") + "</font><font color='#999999'> | 诚信分</font><font color='#999999'>"
                    + sum + "</font>";

            // The block is hidden only when all three figures are absent; if any is present, the
            // others appear as 0 or "--".
            if (rate == 0d && lastQuarterIncome == 0d && "--".equals(sum)) {
                holder.saleDataLayout.setVisibility(View.GONE);
            } else {
                holder.saleDataLayout.setVisibility(View.VISIBLE);
            }
            holder.tvSaleEvalCount.setText(Html.fromHtml(str));

            //提供服务
            renderServices(holder, shopInfo);

            //发需求
            renderPubDemanItem(holder, position);

            // The banner title embeds categoryName from setPubData, so setPubData must run before
            // this row binds.
            if (position == 17) {
                holder.enterpriseMgrView.setVisibility(View.VISIBLE);
                holder.enterpriseMgrView.getBigTitle().setText("没有找到合适的"+categoryName+"?");
                holder.enterpriseMgrView.getSmallTitle().setText("企业管家一对一服务，为您定制解决方案");
                holder.enterpriseMgrView.initScene(EnterpriseMgrView.SceneType.SERVICE_LIST, categoryName);
            } else {
                holder.enterpriseMgrView.setVisibility(View.GONE);
            }

            // A new listener is set on every bind, so the captured shopInfo and position always
            // match the current row.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String logName = "search_results_shop_detail";
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement(logName,
                            shopInfo.getShopId() + SearchABManager.getSeparatorEN()));

                    // A shop that has a url opens in the web bundle; otherwise it opens the native
                    // shop page by id.
                    if (TextUtils.isEmpty(shopInfo.getUrl())) {
                        toShop(shopInfo.getShopId());
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", shopInfo.getUrl());
                        ZbjContainer.getInstance().goBundle(mContext, "web", bundle);
                    }

                    // The name is greyed at once because no rebind is requested here;
                    // updateItemSelect makes the grey survive later rebinds.
                    TextView tvShopName = (TextView) v.findViewById(R.id.item_shop_name);
                    tvShopName.setTextColor(mContext.getResources().getColor(R.color._999999));
                    updateItemSelect(position);
                    onAdvClick(v, shopInfo);

                    //增加统计--点击店铺
                    if (ZbjContainer.getInstance().getTopActivity() instanceof SearchTabActivity) {
                        TCAgent.onEvent(mContext, Settings.resources.getString(R.string.search_list_page_point_of_a_shop));
                    }
                }
            });
        }
    }

    /**
     * 渲染发需求切片
     */
    private void renderPubDemanItem(ViewHolder holder, int position) {
        // The stored index is 1-based, so pubWeight 5 shows the view at position 4; with pubWeight
        // 0 no position matches.
        if (pubWeight != 0 && position == pubWeight - 1) {
            holder.pubView.setSearchTabActivity(searchTabActivity);
            holder.pubView.setVisibility(View.VISIBLE);
            holder.pubView.setData(categoryName, categoryId);
            // Both values are passed as empty strings here.
            holder.pubView.setEnPn("", "");
            holder.pubView.requestCitySharedServiceCenter(city);
            holder.pubView.setViewBackground(Color.WHITE);
            // The 20 dp margin is converted to pixels for the current screen density.
            holder.pubView.setItemMarginHorizontal(ScreenUtils.dp2px(mContext,20.0f));
        } else {
            holder.pubView.setVisibility(View.GONE);
        }
    }


    private void renderTags(ViewHolder holder, ShopInfo shopInfo) {
        // Counts the icons shown beside the name so the name's width can shrink to make room.
        int count = 0;
        if (shopInfo.hasAdv()) {
            holder.advIcon.setVisibility(View.VISIBLE);
            ++count;
        } else {
            holder.advIcon.setVisibility(View.GONE);
        }

        if (shopInfo.getSelfSupport() == 1) {
            holder.selfSupportIcon.setVisibility(View.VISIBLE);
            ++count;
        } else {
            holder.selfSupportIcon.setVisibility(View.GONE);
        }

        //根据图标数量决定截取店铺名称的长度
        switch (count) {
            // With no icons the name gets 17 ems, with one icon 15 and with two 13; count never
            // exceeds 2, so default does nothing.
            case 0:
                holder.tvShopName.setMaxEms(17);
                break;
            case 1:
                holder.tvShopName.setMaxEms(15);
                break;
            case 2:
                holder.tvShopName.setMaxEms(13);
                break;
            default:
                break;
        }
    }

    private void renderServices(final ViewHolder holder, final ShopInfo shopInfo) {
        LinearLayout serviceLayout = holder.serviceLayout;
        // Child views from an earlier bind of a recycled holder are cleared first, and all three
        // controls start hidden so each branch shows only what it needs.
        serviceLayout.removeAllViews();

        holder.moreServiceView.setVisibility(View.GONE);
        holder.moreServiceCloseView.setVisibility(View.GONE);
        holder.dottedLineView.setVisibility(View.GONE);

        List<ServiceInfo> services = shopInfo.getServices();

        // A shop with no services keeps the divider hidden and shows no service rows.
        if (services == null || services.size() <= 0) {
            return;
        }

        holder.dottedLineView.setVisibility(View.VISIBLE);

        int serviceCount = services.size();
        // With two or fewer services, all are shown and neither toggle appears.
        if (serviceCount <= DEFAULT_SERVICE_COUNT) {
            renderServiceCommonViews(holder, services, shopInfo);
        } else {
            if (shopInfo.isShowAllService() == true) { //如果点击了更多服务，展示全部，并展示收起
                holder.moreServiceCloseView.setVisibility(View.VISIBLE);
                holder.moreServiceView.setVisibility(View.GONE);
                renderServiceCommonViews(holder, services, shopInfo);
                holder.moreServiceCloseView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Collapsing only flips the flag on the model; the full rebind then takes
                        // the folded branch.
                        shopInfo.setIsShowAllService(false);
                        notifyDataSetChanged();
                    }
                });
            } else { //只展示DEFAULT_SERVICE_COUNT个服务和展开按钮
                holder.moreServiceCloseView.setVisibility(View.GONE);
                holder.moreServiceView.setVisibility(View.VISIBLE);
                // subList is a view of the first two entries, not a copy; with 5 services the text
                // reads "其他3个相关服务".
                List<ServiceInfo> firstTwoService = services.subList(0, DEFAULT_SERVICE_COUNT);
                renderServiceCommonViews(holder, firstTwoService, shopInfo);
                holder.moreServiceView.setText("其他" + (serviceCount - DEFAULT_SERVICE_COUNT) + "个相关服务");
                holder.moreServiceView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("other_service", "b"));

                        shopInfo.setIsShowAllService(true);
                        // The expanded state is stored on ShopInfo, so it survives recycling and
                        // is redrawn by the full rebind.
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }

    private void renderServiceCommonViews(ViewHolder holder, List<ServiceInfo> services, final ShopInfo shopInfo) {
        LinearLayout serviceLayout = holder.serviceLayout;

        // index is the service's place in the full list, because the folded branch passes a prefix
        // of it and the expanded branch passes all of it.
        for (int i = 0; i < services.size(); i++) {
            final int index = i;
            final ServiceInfo info = services.get(i);
            // Inflated with no parent, so layout params come from addView on serviceLayout.
            View childView = inflater.inflate(R.layout.item_shop_service_b, null);
            ImageView serviceImg = (ImageView) childView.findViewById(com.lanvevio.bobowitkey.R.id.service_img);
            GlideUtils.showImage(serviceImg, info.getImgUrl());
            String title = info.getTitle();
            // Price is the RMB label, a space, the price from computePriceByRule and the unit,
            // joined without separators.
            String price = mContext.getResources().getString(R.string.en_rmb) + " "
                    + info.computePriceByRule() + info.getUnit();
            String number = "成交 " + info.getSaleCount() + " | 评分" + info.getComprehensiveScore();
            TextView tvName = (TextView) childView.findViewById(R.id.item_inner_service_name);
            TextView tvPrice = (TextView) childView.findViewById(R.id.item_inner_service_price);
            TextView tvNumber = (TextView) childView.findViewById(R.id.item_inner_service_count);
            tvName.setText(title);
            tvPrice.setText(price);
            tvNumber.setText(number);

            childView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //增加统计--点击第一个服务
                    if (index == 0) {
                        String logName = "search_results_service_detail1";
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement(logName, "b"));
                    }

                    //增加统计--点击第二个服务
                    if (index == 1) {
                        String logName = "search_results_service_detail2";
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement(logName, "b"));
                    }

                    //增加统计--点击更多服务中的服务
                    if (index >= 2) {
                        String logName = "other_service_detail3";
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement(logName, "b"));
                    }

                    long serviceId = info.getServiceId();
                    toService(serviceId + "");
                    // After opening the service, an ad click is reported if the shop carries ad
                    // info.
                    onAdvClick(v, shopInfo);
                }
            });

            serviceLayout.addView(childView);
        }
    }

    private void renderShopImg(ViewHolder holder, ShopInfo shopInfo) {
        ImageView imgShop = holder.imgShop;
        GlideUtils.showImageCircle(imgShop, shopInfo.getShopPhoto());
    }

    private void onAdvClick(View view, ShopInfo shopInfo) {
        // Shops without ad info report nothing; only shops with ad info go to AdvClickUtils.
        if (shopInfo.getAdInfo() == null) {
            return;
        }
        AdvClickUtils.Companion.onAdvClick(shopInfo.getAdInfo(), AdvClickUtils.AD_LOCATION_ID_SEARCH_SHOP);
    }

    private void createTag(LinearLayout rootLay, LinearLayout tagLay, String tagStr) {
        // Earlier tags are cleared before rebuilding, since tagLay belongs to a recycled holder.
        tagLay.removeAllViews();
        TagBlockView tagBlockView = new TagBlockView(mContext, facetInfos, tagLay, 1);
        boolean createFlag = tagBlockView.createTagByType(tagStr);
        if (createFlag) {
            rootLay.setVisibility(View.VISIBLE);
        } else {
            rootLay.setVisibility(View.GONE);
        }
    }

    /**
     * @Title: addMoreItemData
     * @Description: 添加更多数据，显示时追加到列表底部
     */
    public void addMoreItemData(List<ShopInfo> itemList) {
        // A null or empty batch is ignored and no refresh happens.
        if (itemList != null && itemList.size() > 0) {
            if (mDataList == null) {
                mDataList = new ArrayList<>();
            }
            mDataList.addAll(itemList);
            // Adds false entries only for the new positions, so earlier clicks keep their grey
            // names.
            addSelectItem();
            notifyDataSetChanged();
        }
    }

    /**
     * @Title: initSelectItem
     * @Description: 初始化选中数据
     */
    private void initSelectItem() {
        // Resets every position to unclicked; used at construction and when the data is replaced.
        isSelectItem.clear();
        for (int i = 0; i < mDataList.size(); i++) {
            isSelectItem.put(i, false);
        }
    }

    /**
     * @Title: addSelectItem
     * @Description: 添加选中记录
     */
    private void addSelectItem() {
        // With 20 rows already tracked and 10 appended, this fills keys 20 through 29; it relies
        // on keys 0..size-1 being present.
        int index = isSelectItem.size();
        while (index < mDataList.size()) {
            isSelectItem.put(index, false);
            index++;
        }
    }

    /**
     * @Title: updateItemSelect
     * @Description: 更新选中
     */
    private void updateItemSelect(int position) {
        // Marks the position in place; the key already exists, so size() and the numbering
        // addSelectItem relies on do not change.
        isSelectItem.put(position, true);
    }

    /**
     * @Title: removeAllItemData
     * @Description: 移除所有资源数据
     */
    public void removeAllItemData() {
        if (mDataList != null) {
            mDataList.clear();
            // Both lists are cleared together so positions stay aligned with future appends.
            isSelectItem.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * @Title: resetItemData
     * @Description: 用新数据替换现有资源数据
     */
    public void resetItemData(List<ShopInfo> itemList) {
        // A null or empty list leaves the current rows and clicked marks untouched, rather than
        // clearing them.
        if (itemList != null && itemList.size() > 0) {
            if (mDataList != null) {
                mDataList.clear();
            } else {
                mDataList = new ArrayList<>();
            }
            mDataList.addAll(itemList);
            // A new data set starts with every shop unclicked.
            initSelectItem();
            notifyDataSetChanged();
        }
    }

    /**
     * Turns a numeric string above 10000 into ten-thousands rounded to two places; for example
     * "25000.0" gives 2.5 and then the unit text. Values of 10000 or less, including exactly
     * 10000, come back unchanged, such as "10000.0".
     */
    private String amountParse(String value) {
        if (value != null) {
            Double val = ZbjStringUtils.parseDouble(value);
            if (val > 10000d) {
                double d = val / 10000d;
                //以万为单位，保留两位小数
                BigDecimal b = new BigDecimal(d);
                double bd = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                value = bd + Settings.resources.getString(R.string.ten_thousand);
            }
        }
        return value;
    }

    /**
     * Caches all of a row's views once per inflation, so binds avoid repeated lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        LinearLayout rootLay;
        LinearLayout tagLay;
        SearchPubDemandView pubView;
        ImageView imgShop;
        TextView tvShopName;
        TextView tvCity;
        LinearLayout saleDataLayout;
        TextView tvSaleEvalCount;
        EnterpriseMgrView enterpriseMgrView;
        LinearLayout serviceLayout;//服务layout
        TextView moreServiceView;//更多服务
        View moreServiceCloseView;//收起更多服务
        View dottedLineView;//虚线
        View selfSupportIcon;//自营标签
        View advIcon;//广告图标
        View onLineStatus;//在线状态
        ColorStateList defaultNameColors;

        public ViewHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;

            rootLay = (LinearLayout) itemView.findViewById(R.id.tag_root);
            tagLay = (LinearLayout) itemView.findViewById(R.id.tag_lay);
            pubView = (SearchPubDemandView) itemView.findViewById(R.id.searcb_pub_view);

            imgShop = (ImageView) itemView.findViewById(R.id.item_shop_img);
            tvShopName = (TextView) itemView.findViewById(R.id.item_shop_name);
            // Read before any bind recolours the name, so unclicked rows can be restored to the
            // layout's original colours.
            defaultNameColors = tvShopName.getTextColors();
            tvCity = (TextView) itemView.findViewById(R.id.item_shop_city);
            saleDataLayout = (LinearLayout) itemView.findViewById(R.id.item_shop_sale_data_layout);//收入 诚信分 回头率
            tvSaleEvalCount = (TextView) itemView.findViewById(R.id.item_shop_eval_count_tv);
            enterpriseMgrView = (EnterpriseMgrView) itemView.findViewById(R.id.search_88_company);
            serviceLayout = (LinearLayout) itemView.findViewById(R.id.service_layout);//服务layout
            moreServiceView = (TextView) itemView.findViewById(R.id.more_service_text);//更多服务
            moreServiceCloseView = itemView.findViewById(R.id.more_service_close_text);//收起更多服务
            dottedLineView = itemView.findViewById(R.id.dotted_line_view);//虚线
            selfSupportIcon = itemView.findViewById(R.id.self_support_icon);//自营标签
            advIcon = itemView.findViewById(R.id.adv_icon);//广告标签
            onLineStatus = itemView.findViewById(R.id.item_shop_online_status);
        }
    }

    @Override
    public void pubDemand(String categoryName, int categoryId) {
        if (pubDemandView != null) {
            pubDemandView.subDemandByCategoryName(categoryName, categoryId);
        }
    }

    @Override
    public void updateKeyword(String keyword) {
        if (pubDemandView != null) {
            pubDemandView.setCategoryName(keyword);
        }
    }
}
