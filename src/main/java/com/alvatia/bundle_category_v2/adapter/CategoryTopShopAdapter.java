/*
 * Shows a list of shops, one row per shop, with at most one service card in each row and a
 * trailing footer row whose look follows a load state. The constructor, resetItemData and
 * addMoreItemData fill mDataList and keep the isSelectItem map in step with it. onBindViewHolder
 * sends each row either to the footer switch or down the path renderServices,
 * renderServiceCaseViews, bindServiceView, which fills the image, flags, price, sales and score of
 * the card. Tapping a card reports the ad click, greys the title, opens the service and then
 * reports the shop-level ad. Row 9 can also carry a category tag block, and changeState switches
 * the footer and rebinds every row.
 */
package com.alvatia.bundle_category_v2.adapter;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.telnoren.adver_bundle.controller.ZbjBundleJumpProxy;
import com.telnoren.adver_bundle.model.SearchJumpModel;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_category_v2.model.CategoryVO;
import com.alvatia.bundle_category_v2.view.CategoryTagView;
import com.alvatia.bundle_search.model.City;
import com.alvatia.bundle_search_tab.activity.SearchTabV2Activity;
import com.alvatia.bundle_search_tab.model.ServiceInfo;
import com.alvatia.bundle_search_tab.model.ShopInfo;
import com.alvatia.bundle_search_tab.utils.AdvClickUtils;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.ShowUtils;
import com.alvatia.widget.ZBJFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 顶级分类-店铺列表
 */
public class CategoryTopShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "CategoryTopShopAdapter";

    /**
     * Row view types; only the last row is ever TYPE_FOOTER.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int ADAPTER_FROM_SEARCH = 0;
    public static final int ADAPTER_FROM_INDEX = -1;
    /**
     * Footer states set through changeState and read by the switch in onBindViewHolder;
     * LOAD_FINISH hides the whole footer, while NO_MORE keeps it visible with the load-over text.
     */
    public static final int LOADING_MORE = 1;
    public static final int LOAD_FINISH = -1;
    public static final int NO_MORE = 2;
    /**
     * Services of this type open a web page instead of the service bundle (see goService).
     */
    private static final int SERVICE_TYPE_YAN_XUAN = 2;
    private static final int SHOP_TYPE_YAN_XUAN = 2;
    /**
     * Used twice: as the single extra footer row in getItemCount and as the cap on service cards
     * per shop in bindServiceView, so changing it changes both.
     */
    private static final int DEFAULT_SERVICE_COUNT = 1;
    /**
     * Starts at LOADING_MORE, so the footer shows the spinner and loading text until changeState
     * is called.
     */
    private int footer_state = LOADING_MORE;
    /**
     * Passed with pageIndex to the ad service click report; pageId also serves as the typeId of
     * the shop ad click.
     */
    private int pageId;
    private int pageIndex;
    /**
     * Keyed by data position, false for every position by default and set true when a row is
     * tapped.
     */
    private SparseBooleanArray isSelectItem = new SparseBooleanArray();
    protected List<ShopInfo> mDataList;
    private Context mContext;
    private LayoutInflater inflater;
    public City city;
    /**
     * When non-empty, row 9 shows a category tag block built from this list.
     */
    private List<CategoryVO> categoryVOS;

    /**
     * No notify here, so the tags appear only when row 9 is next bound.
     */
    public void setCategoryVOS(List<CategoryVO> categoryVOS) {
        this.categoryVOS = categoryVOS;

    }

    /**
     * Returns the adapter's own list rather than a copy, so outside changes show up in rows after
     * the next notify.
     */
    public List<ShopInfo> getDataList() {
        return mDataList;
    }

    public void setCity(City city) {
        this.city = city;
    }


    /**
     * Opens the "service" bundle through the container, passing only the service id as the string
     * extra "serviceId".
     */
    public void toService(String shopId, String serviceId) {
        Bundle bundle = new Bundle();
        bundle.putString("serviceId", serviceId);
        ZbjContainer.getInstance().goBundle(mContext, "service", bundle);
    }

    /**
     * A null list becomes an empty one, so mDataList is non-null from here on, and every starting
     * position is marked unselected.
     */
    public CategoryTopShopAdapter(Context context, List<ShopInfo> list, int pageId, int pageIndex) {
        this.mDataList = list;
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        this.mContext = context;
        this.pageId = pageId;
        this.pageIndex = pageIndex;
        inflater = LayoutInflater.from(context);
        //默认情况，所有item为未选中状态
        initSelectItem();
    }

    @Override
    public int getItemCount() {
        // One footer row follows the data, e.g. 10 shops give 11 rows with the footer at position
        // 10; an empty list still gives 1 row, the footer at position 0.
        return mDataList.size() + DEFAULT_SERVICE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer; every earlier position maps to mDataList at the same
        // index.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // The footer height is forced to 50dp, whatever the layout file says.
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_service_provider_load_more, parent, false);
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ZbjConvertUtils.dip2px(mContext, 50f)));
            return new FootViewHolder(view);
        } else if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_top_shop_category, parent, false);
            return new ViewHolder(view);
        }
        // Not reached by this adapter, as getItemViewType returns only the two handled types.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Only the tenth row (position 9) shows the "细选" tag block, and only when categories
            // are set. Every other row hides rootLay so that a recycled holder does not keep the
            // block.
            if (position == 9 && categoryVOS != null && !categoryVOS.isEmpty()) {
                createTag(viewHolder.rootLay, viewHolder.tagLay);
                viewHolder.tagTitle.setText("细选");
            } else {
                viewHolder.rootLay.setVisibility(View.GONE);
            }
            // position is always below mDataList.size() here, because the footer row is bound in
            // the other branch.
            ShopInfo shopInfo = mDataList.get(position);
            if (shopInfo != null) {
                renderServices(viewHolder, shopInfo, position);
                ((ViewHolder) holder).itemView.setOnClickListener(v -> {
                    updateItemSelect(position);
                });
            }
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // Position 0 means the list is empty. These views are hidden here, and the switch
            // below sets their visibility again for each of the three known states.
            if (position == 0) {
                footViewHolder.loadMoreProgressBar.setVisibility(View.GONE);
                footViewHolder.loadMoreTextView.setVisibility(View.GONE);
            }
            switch (footer_state) {
                case LOAD_FINISH:
                    footViewHolder.itemView.setVisibility(View.GONE);
                    footViewHolder.loadMoreProgressBar.setVisibility(View.GONE);
                    footViewHolder.loadMoreTextView.setVisibility(View.GONE);
                    footViewHolder.loadMoreTextView.setText(mContext.getResources().getString(R.string.new_load_finish));
                    break;
                case LOADING_MORE:
                    footViewHolder.itemView.setVisibility(View.VISIBLE);
                    footViewHolder.loadMoreProgressBar.setVisibility(View.VISIBLE);
                    footViewHolder.loadMoreTextView.setVisibility(View.VISIBLE);
                    footViewHolder.loadMoreTextView.setText(mContext.getResources().getString(R.string.new_loading));
                    break;
                case NO_MORE:
                    footViewHolder.itemView.setVisibility(View.VISIBLE);
                    footViewHolder.loadMoreProgressBar.setVisibility(View.GONE);
                    footViewHolder.loadMoreTextView.setVisibility(View.VISIBLE);
                    footViewHolder.loadMoreTextView.setText(mContext.getResources().getString(R.string.new_load_over));
                    break;
            }
        }
    }

    private void renderServices(ViewHolder holder, ShopInfo shopInfo, int position) {
        // Holders are recycled, so old service cards are removed before adding new ones; otherwise
        // cards would pile up in the row.
        holder.serviceLayout.removeAllViews();
        renderServiceCaseViews(holder, shopInfo.getServices(), shopInfo, position);
    }

    public void changeState(int state) {
        footer_state = state;
        notifyDataSetChanged();
    }

    public boolean isLoadingFinish() {
        return footer_state == NO_MORE;
    }

    private void renderServiceCaseViews(ViewHolder holder, List<ServiceInfo> serviceInfos, ShopInfo shopInfo, int position) {
        // With no services the card area stays empty after the clear in renderServices.
        if (serviceInfos == null || serviceInfos.size() <= 0) {
            return;
        }
        bindServiceView(holder, serviceInfos, shopInfo, position);
    }

    private void bindServiceView(ViewHolder holder, List<ServiceInfo> serviceInfos, ShopInfo shopInfo, int position) {
        // At most one card per shop, e.g. 3 services give 1 card and 1 service gives 1; an empty
        // list never gets here.
        int serviceSize = (serviceInfos.size() > 1) ? DEFAULT_SERVICE_COUNT : serviceInfos.size();
        for (int i = 0; i < serviceSize; i++) {
            final ServiceInfo serviceInfo = serviceInfos.get(i);
            // A null entry ends the loop, so no card is added for it or any later entry.
            if (serviceInfo == null) {
                return;
            }
            View serviceView = inflater.inflate(R.layout.item_shop_service_b, null);
            ImageView imgView = serviceView.findViewById(R.id.service_img);
            ZbjImageCache.getInstance().downloadImage(imgView, serviceInfo.getImgUrl(), R.mipmap.favorite_place_image);
            View advView = serviceView.findViewById(R.id.tv_adv);
            if (serviceInfo.hasAdv()) {
                advView.setVisibility(View.VISIBLE);
            } else {
                advView.setVisibility(View.GONE);
            }
            TextView serviceNameTv = serviceView.findViewById(R.id.item_inner_service_name);
            serviceNameTv.setText(serviceInfo.getTitle());
            ZBJFlowLayout serviceFlagFl = serviceView.findViewById(R.id.item_shop_service_flags);
            renderShopServiceFlags(serviceFlagFl, serviceInfo.getSalePoint());
            String serviceUnit = serviceInfo.getUnit();
            // Long units are cut to their first five characters, e.g. "per project" becomes "per
            // p"; a unit of exactly five stays as is.
            if (serviceUnit.length() >= 5) {
                serviceUnit = serviceUnit.substring(0, 5);
            }
            // Currency string, a space, the price computed by the service, then the unit, e.g.
            // price 300 with unit "/day" gives "<currency> 300/day".
            String servicePrice = mContext.getResources().getString(R.string.en_rmb) + " " + serviceInfo.computePriceByRule() + serviceUnit;
            TextView servicePriceTv = serviceView.findViewById(R.id.item_inner_service_price);
            servicePriceTv.setText(servicePrice);
            TextView tvInto = serviceView.findViewById(R.id.item_inner_into);
            tvInto.setVisibility(View.GONE);
            TextView tvSaleNum = serviceView.findViewById(R.id.tv_sale_num);
            // The sales label is hidden when the count is zero or less; its text is set either
            // way.
            if (serviceInfo.getSaleCount() > 0) {
                tvSaleNum.setVisibility(View.VISIBLE);
            } else {
                tvSaleNum.setVisibility(View.GONE);
            }
            tvSaleNum.setText(serviceInfo.getSaleCount() + "销量");
            renderServiceScore(serviceView, serviceInfo);
            serviceView.setOnClickListener(v -> {
                // The shop's ad info and spread type are copied onto the service before reporting,
                // so the report carries the shop's ad data. The rank is sent 1-based (position +
                // 1), with 1 as the final argument.
                serviceInfo.setAdInfo(shopInfo.getAdInfo());
                serviceInfo.setSpreadType(shopInfo.getSpreadType());
                AdvClickUtils.Companion.onAdServiceClick(mContext, serviceInfo, "service_detail", "" + serviceInfo.getServiceId(), pageId, pageIndex, position + 1, 1);

                ((TextView) (v.findViewById(R.id.item_inner_service_name))).setTextColor(mContext.getResources().getColor(R.color._999999));
                // Navigation runs before the shop-level ad click is reported.
                goService(serviceInfo);
                onAdvClick(v, shopInfo, pageId);
            });
            holder.serviceLayout.addView(serviceView);
        }
    }

    /**
     * 商品评分
     */
    private void renderServiceScore(View view, ServiceInfo serviceInfo) {
        // The whole score block is hidden when there is no comment text, even if a score exists;
        // the stars and value are filled only when the comprehensive score is non-empty.
        LinearLayout llScore = view.findViewById(R.id.item_inner_service_score);
        if (serviceInfo == null || ZbjStringUtils.isEmpty(serviceInfo.getServiceComment())) {
            llScore.setVisibility(View.GONE);
            return;
        }
        llScore.setVisibility(View.VISIBLE);
        String comScore = serviceInfo.getComprehensiveScore();
        if (!ZbjStringUtils.isEmpty(comScore)) {
            TextView scoreTv = view.findViewById(R.id.item_inner_service_score_value);
            scoreTv.setText(comScore);
            LinearLayout llStart = view.findViewById(R.id.item_inner_service_score_start);
            llStart.removeAllViews();
            // The integer part gives the full stars and the rest pad to five, e.g. "4.7" gives 4
            // full stars, then 0.7 > 0.5 makes the fifth a half star; "4.5" gives 4 full and 1
            // empty, since 0.5 is not above 0.5; "3.2" gives 3 full and 2 empty.
            int starCount = ZbjStringUtils.parseDouble(comScore).intValue();
            for (int i = 0; i < starCount; i++) {
                ImageView imgStart = (ImageView) View.inflate(mContext, R.layout.item_shop_service_score_start, null);
                imgStart.setImageResource(R.drawable.service_good_start);
                llStart.addView(imgStart);
            }
            for (int i = 0; i < 5 - starCount; i++) {
                ImageView imgStart = (ImageView) View.inflate(mContext, R.layout.item_shop_service_score_start, null);
                // Only the first star after the full ones can be a half star.
                if ((ZbjStringUtils.parseDouble(comScore) - starCount) > 0.5 && i == 0) {
                    imgStart.setImageResource(R.drawable.service_half_start);
                } else {
                    imgStart.setImageResource(R.drawable.service_no_start);
                }
                llStart.addView(imgStart);
            }
        }
        TextView commentTv = view.findViewById(R.id.item_inner_service_score_cotent);
        // The comment is shown in curly quotes at once. The ellipsis pass is deferred with post to
        // a later turn of the UI thread and uses the raw comment.
        commentTv.setText("“" + serviceInfo.getServiceComment() + "”");
        commentTv.post(() -> ShowUtils.setEllipsisText(commentTv, serviceInfo.getServiceComment()));
    }

    private void goService(ServiceInfo serviceInfo) {
        // A TalkingData event is logged on every service tap, whichever page is opened.
        TCAgent.onEvent(mContext, mContext.getString(R.string.search_list_page_for_a_service));
        // Type 2 services open the web bundle with their own product URL; all others open the
        // service bundle by id.
        if (serviceInfo.getServiceType() == SERVICE_TYPE_YAN_XUAN) {
            Bundle bundle = new Bundle();
            bundle.putString("url", serviceInfo.getYxProductServiceUrl());
            ZbjContainer.getInstance().goBundle(mContext, "web", bundle);
        } else {
            long serviceId = serviceInfo.getServiceId();
            toService("" + serviceInfo.getShopId(), serviceId + "");
        }
    }

    /**
     * 展示店铺标签
     */
    private void renderShopServiceFlags(ZBJFlowLayout flowLayout, List<String> serviceFlags) {
        // A missing or empty flag list leaves the flow layout as it was inflated.
        if (serviceFlags == null || serviceFlags.size() == 0) {
            return;
        }
        flowLayout.setVisibility(View.GONE);
        flowLayout.removeAllViews();
        flowLayout.setVisibility(View.VISIBLE);
        int i = 0;
        // At most five flags (indexes 0 to 4) are considered. Empty strings are skipped but still
        // use up a slot, e.g. ["", a, b, c, d, e] shows a to d.
        for (; i < serviceFlags.size() && i <= 4; i++) {
            LinearLayout convertView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_shop_service_flags, null);
            TextView flag = convertView.findViewById(R.id.shop_service_flag_name);
            if (!ZbjStringUtils.isEmpty(serviceFlags.get(i))) {
                flag.setText(serviceFlags.get(i));
                flowLayout.addView(convertView);
            }
        }
    }

    private void onAdvClick(View v, ShopInfo shopInfo, int typeId) {
        // The shop ad click is reported only when the shop carries ad info.
        if (shopInfo.getAdInfo() == null) {
            return;
        }
        AdvClickUtils.Companion.onAdvClick(shopInfo.getAdInfo(), typeId);
    }


    /**
     * Clears the tag container and builds the tag view into it. A tag tap logs "more_choice" and
     * opens the search tab with the category name as both name and keyword. The outer block is
     * shown only when createTag reports success.
     */
    private void createTag(LinearLayout llTag, LinearLayout llList) {
        llList.removeAllViews();
        CategoryTagView tagView = new CategoryTagView(mContext, categoryVOS, llList, SearchTabV2Activity.TYPE_SHOP);
        tagView.setTagClickListener(categoryVO -> {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("more_choice", null));
            if (categoryVO != null) {
                SearchJumpModel jumpModel = new SearchJumpModel();
                jumpModel.setName(categoryVO.categoryName);
                jumpModel.setKeyword(categoryVO.categoryName);
                ZbjBundleJumpProxy.Companion.goSearchTabPage(mContext, jumpModel, null);
            }
        });
        boolean creat = tagView.createTag();
        if (creat) {
            llTag.setVisibility(View.VISIBLE);
        } else {
            llTag.setVisibility(View.GONE);
        }
    }


    /**
     * Null or empty input is ignored. New shops are appended, the selection map grows for the new
     * positions only, and all rows are refreshed.
     */
    public void addMoreItemData(List<ShopInfo> list) {
        if (list != null && list.size() > 0) {
            if (mDataList == null) {
                mDataList = new ArrayList<>();
            }
            mDataList.addAll(list);
            addSelectItem();
            notifyDataSetChanged();
        }
    }

    private void initSelectItem() {
        isSelectItem.clear();
        for (int i = 0; i < mDataList.size(); i++) {
            isSelectItem.put(i, false);
        }
    }

    private void addSelectItem() {
        // Starts at the map's size, which equals the number of tracked positions because keys are
        // filled from 0 without gaps and updateItemSelect only rewrites existing keys.
        for (int i = isSelectItem.size(); i < mDataList.size(); i++) {
            isSelectItem.put(i, false);
        }
    }

    private void updateItemSelect(int position) {
        isSelectItem.put(position, true);
    }

    /**
     * Clears the data and the selection map; afterwards the footer is the only row.
     */
    public void removeAllItemData() {
        if (mDataList != null) {
            mDataList.clear();
            isSelectItem.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Null or empty input is ignored, so this cannot empty the list; use removeAllItemData for
     * that. Otherwise the list is replaced and every position is marked unselected.
     */
    public void resetItemData(List<ShopInfo> shopInfoList) {
        if (shopInfoList != null && shopInfoList.size() > 0) {
            if (mDataList != null) {
                mDataList.clear();
            } else {
                mDataList = new ArrayList<>();
            }
            mDataList.addAll(shopInfoList);
            initSelectItem();
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the footer's progress bar and text, which onBindViewHolder shows or hides per footer
     * state.
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder {
        private TextView loadMoreTextView;
        private ProgressBar loadMoreProgressBar;

        public FootViewHolder(View view) {
            super(view);
            loadMoreProgressBar = view.findViewById(R.id.load_more_progress_bar);
            loadMoreTextView = view.findViewById(R.id.load_more_text_view);
        }
    }

    /**
     * Caches the row's views: serviceLayout takes the service cards, rootLay is the tag block,
     * with tagLay holding the tags and tagTitle its heading.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        LinearLayout serviceLayout;
        LinearLayout rootLay;
        LinearLayout tagLay;
        TextView tagTitle;

        public ViewHolder(View view) {
            super(view);
            // This field hides RecyclerView.ViewHolder.itemView, but both point to the same
            // inflated row view.
            itemView = view;
            rootLay = view.findViewById(R.id.tag_root);
            tagLay = view.findViewById(R.id.tag_lay);
            tagTitle = view.findViewById(R.id.tv_tag_title);
            serviceLayout = view.findViewById(R.id.service_lay);
        }
    }
}
