/*
 * Binds a list of ServiceInfo search results to RecyclerView rows, each showing an image, score,
 * sales count, price, promotion tag, shop block and ad label. The rows at indexes 9, 19 and 29
 * also hold a facet tag block built from facetInfos, and the row at pubWeight - 1 holds a
 * publish-demand view set up from setPubData and setCity, so those two calls must come before rows
 * bind. Taps open the shop or service through ZbjContainer bundle routing and log click events. A
 * tap also marks the row as visited in a SparseBooleanArray, which greys its title. That array is
 * kept in step with mDataList by initSelectItem, addSelectItem and clear.
 */
package com.alvatia.bundle_search_tab.adapter;

import android.content.Context;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.widget.CircleImageView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_search.model.City;
import com.alvatia.bundle_search_tab.activity.SearchTabActivity;
import com.alvatia.bundle_search_tab.model.FacetInfo;
import com.alvatia.bundle_search_tab.model.ServiceInfo;
import com.alvatia.bundle_search_tab.utils.AdvClickUtils;
import com.alvatia.bundle_search_tab.view.SearchPubDemandView;
import com.alvatia.bundle_search_tab.view.TagBlockView;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ViewHolder> {

    private Context context;
    /**
     * The constructor stores the caller's list object as it is, so addMoreItemData and
     * resetItemData change that same list; it is replaced by a new list only when null.
     */
    protected List<ServiceInfo> mDataList = new ArrayList<>();
    private List<FacetInfo> facetInfos;
    /**
     * One-based row position of the publish-demand view, with 0 meaning none; for example,
     * pubWeight 5 places it on index 4.
     */
    private int pubWeight;
    private String categoryName;
    private String categoryId;
    /**
     * Visited flag per row position, with keys kept contiguous from 0 so that size() equals the
     * next free index.
     */
    private SparseBooleanArray isSelectItem = new SparseBooleanArray();
    /**
     * Passed to the publish-demand view on bind; it stays null unless setCity is called first.
     */
    public City city;

    public ServiceAdapter(Context context, List<ServiceInfo> dataList, List<FacetInfo> facetInfos) {
        mDataList = dataList;
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        this.context = context;
        this.facetInfos = facetInfos;
        // Runs after mDataList is set, because it creates one false flag per item.
        initSelectItem();
    }

    /**
     * Does not notify the adapter, so the values reach only rows bound afterwards.
     */
    public void setPubData(int weight, String category_name, String category_id) {
        pubWeight = weight;
        categoryName = category_name;
        categoryId = category_id;
    }

    public void setCity(City city){
        this.city = city;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout rootLay;
        TextView tvEvaluate;
        TextView tvSaleCount;
        TextView tvServiceName;
        TextView tvServicePrice;
        TextView tvShopName;
        ImageView imgService;
        CircleImageView imgShop;
        RelativeLayout shopLay;
        TextView tvServiceLessPrice;
        TextView tvShopCity;
        TextView tvShopDistance;
        TextView tvAdv;
        TextView tvGoldStatusTag;
        LinearLayout tagLay;
        View line;
        SearchPubDemandView searchPubView;
        View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Holds the same view as the inherited itemView field; the click listener in
            // onBindViewHolder is attached to it.
            this.itemView = itemView;
            rootLay = (LinearLayout) itemView.findViewById(R.id.tag_root);
            tagLay = (LinearLayout) itemView.findViewById(R.id.tag_lay);
            searchPubView = (SearchPubDemandView) itemView.findViewById(R.id.searcb_pub_view);
            imgShop = (CircleImageView) itemView.findViewById(R.id.item_shop_img_in_service);
            imgService = (ImageView) itemView.findViewById(R.id.item_service_img);
            tvSaleCount = (TextView) itemView.findViewById(R.id.item_service_sale_count);
            tvEvaluate = (TextView) itemView.findViewById(R.id.item_service_evaluate);
            tvServiceName = (TextView) itemView.findViewById(R.id.item_service_name);
            tvServicePrice = (TextView) itemView.findViewById(R.id.item_service_price);
            tvServiceLessPrice = (TextView) itemView.findViewById(R.id.item_service_price_tag);
            tvShopName = (TextView) itemView.findViewById(R.id.item_shop_name_in_service);
            tvShopCity = (TextView) itemView.findViewById(R.id.item_shop_city_in_service);
            tvShopDistance = (TextView) itemView.findViewById(R.id.item_shop_distance_in_service);
            tvAdv = (TextView) itemView.findViewById(R.id.adv_tag);
            shopLay = (RelativeLayout) itemView.findViewById(R.id.shop_lay_in_service);
            tvGoldStatusTag = (TextView) itemView.findViewById(R.id.item_service_gold_status_tag);
            line = itemView.findViewById(R.id.shop_line);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_service, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {

        // Indexes 9, 19 and 29 (the 10th, 20th and 30th rows) get the classify, industry and theme
        // tag blocks; every other row hides rootLay, because a recycled holder may still show a
        // block from an earlier position.
        if (i == 9) {
            createTag(viewHolder.rootLay, viewHolder.tagLay, context.getResources().getString(R.string.tag_classify));
        } else if (i == 19) {
            createTag(viewHolder.rootLay, viewHolder.tagLay, context.getResources().getString(R.string.tag_industry));
        } else if (i == 29) {
            createTag(viewHolder.rootLay, viewHolder.tagLay, context.getResources().getString(R.string.tag_theme));
        } else {
            viewHolder.rootLay.setVisibility(View.GONE);
        }

        // Throws if i is out of range; a null entry skips all the binding below.
        final ServiceInfo serviceInfo = mDataList.get(i);

        if (serviceInfo != null) {

            ZbjImageCache.getInstance().downloadInfoImage(viewHolder.imgService, serviceInfo.getImgUrl());

            // An empty score hides the view; otherwise the score follows a padded separator bar
            // and the label string.
            if (TextUtils.isEmpty(serviceInfo.getComprehensiveScore())) {
                viewHolder.tvEvaluate.setVisibility(View.GONE);
            } else {
                viewHolder.tvEvaluate.setVisibility(View.VISIBLE);
                viewHolder.tvEvaluate.setText(Html.fromHtml("<font color='#EEEEEE'>&nbsp;&nbsp;|&nbsp;&nbsp;</font>" + context.getResources().getString(R.string.service_eveluate) + serviceInfo.getComprehensiveScore()));
            }

            viewHolder.tvSaleCount.setText(context.getResources().getString(R.string.deal) + " " + serviceInfo.getSaleCount());
            viewHolder.tvServiceName.setText(serviceInfo.getTitle());
            // Resets the normal colour on every bind, so a recycled holder from a visited row does
            // not keep grey text.
            viewHolder.tvServiceName.setTextColor(context.getResources().getColor(R.color._333333));
            if (isSelectItem != null && isSelectItem.size() > 0 && isSelectItem.get(i))
                viewHolder.tvServiceName.setTextColor(context.getResources().getColor(R.color._999999));
            // Price text is the currency string, then computePriceByRule(), then the unit, joined
            // with no spaces.
            viewHolder.tvServicePrice.setText(context.getResources().getString(R.string.en_rmb) + serviceInfo.computePriceByRule() + serviceInfo.getUnit());


            // Checked in order red packet, then HuiTiYan, then a non-empty app price; each shows
            // the same preferential description and differs only in background, and the tag is
            // hidden when none applies.
            if (serviceInfo.isHasRadpacket()) {
                setTagDescripe(viewHolder.tvServiceLessPrice, serviceInfo.getPreferentialDescribe(), R.drawable.bg_ff4e4a);
            } else if (serviceInfo.isHuiTiYan()) {
                setTagDescripe(viewHolder.tvServiceLessPrice, serviceInfo.getPreferentialDescribe(), R.drawable.bg_8566ee);
            } else if (!TextUtils.isEmpty(serviceInfo.getAppPriceShow())) {
                setTagDescripe(viewHolder.tvServiceLessPrice, serviceInfo.getPreferentialDescribe(), R.drawable.bg_ff9f4a);
            } else {
                viewHolder.tvServiceLessPrice.setVisibility(View.GONE);
            }

            // With no shop name, both the shop block and its divider are hidden; the click
            // listener below is still attached to the hidden block.
            if (TextUtils.isEmpty(serviceInfo.getShopName())) {
                viewHolder.shopLay.setVisibility(View.GONE);
                viewHolder.line.setVisibility(View.GONE);
            } else {
                viewHolder.shopLay.setVisibility(View.VISIBLE);
                viewHolder.line.setVisibility(View.VISIBLE);

                ZbjImageCache.getInstance().downloadImage(viewHolder.imgShop, serviceInfo.getShopPhoto(), R.drawable.default_face);
                viewHolder.tvShopName.setText(serviceInfo.getShopName());
                ZbjCommonUtils.setTextIfNotNull(viewHolder.tvShopCity, serviceInfo.getCityName());
                // Distance text is cleared when empty, so a recycled row does not show the
                // previous shop's distance.
                if (!TextUtils.isEmpty(serviceInfo.getDistanceShow()))
                    ZbjCommonUtils.setTextIfNotNull(viewHolder.tvShopDistance, "  距离" + serviceInfo.getDistanceShow());
                else
                    viewHolder.tvShopDistance.setText("");
            }

            // The label is hidden when there is no ad info or the type is 0; types other than 1
            // and 2 get the plain label with its background removed.
            if (serviceInfo.getAdInfo() == null || serviceInfo.getAdInfo().getAdType() == 0) {
                viewHolder.tvAdv.setVisibility(View.GONE);
            } else {
                viewHolder.tvAdv.setVisibility(View.VISIBLE);
                switch (serviceInfo.getAdInfo().getAdType()) {
                    /**
                     * 0=普通广告，1=极速广告，2=竞标广告
                     */
                    case 1:
                        updateAdvText(viewHolder.tvAdv, R.string.extreme, R.color._43a6fd, R.drawable.straight_air_bule);
                        break;
                    case 2:
                        updateAdvText(viewHolder.tvAdv, R.string.king_of_bid, R.color._43a6fd, R.drawable.straight_air_bule);
                        break;
                    case 0:
                    default:
                        updateAdvText(viewHolder.tvAdv, R.string.adv, R.color._eeeeee, 0);
                        break;
                }
            }

            ZbjCommonUtils.setTextIfNotNull(viewHolder.tvGoldStatusTag, serviceInfo.getGoldStatusDescripe());

            // pubWeight 0 matches no row; with pubWeight 10 the view is set up on index 9, which
            // is also the classify tag row.
            if (pubWeight != 0 && i == pubWeight - 1) {
                viewHolder.searchPubView.setData(categoryName, categoryId);
                viewHolder.searchPubView.setEnPn("", "");
                viewHolder.searchPubView.requestCitySharedServiceCenter(city);
            } else {
                viewHolder.searchPubView.setVisibility(View.GONE);
            }

            // Listeners are created again on each bind, capturing this row's serviceInfo and
            // bind-time position i.
            viewHolder.shopLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("to_shop_in_service", "" + serviceInfo.getShopId()));
                    toShop(serviceInfo.getShopId());
                }
            });

            // Order on tap: log, navigate (to the web bundle when a URL exists, else to the
            // service page), grey the title at once, record the visit so later rebinds stay grey,
            // report the ad click, log again, and send the TCAgent event only when the top
            // activity is SearchTabActivity.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("to_service", "" + serviceInfo.getShopId()));

                    if (TextUtils.isEmpty(serviceInfo.getUrl())) {
                        toService(serviceInfo.getServiceId());
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", serviceInfo.getUrl());
                        ZbjContainer.getInstance().goBundle(context, "web", bundle);
                    }
                    ((TextView) v.findViewById(R.id.item_service_name)).setTextColor(context.getResources().getColor(R.color._999999));
                    updateItemSelect(i);
                    onAdvClick(v, serviceInfo);
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("service_list", "" + serviceInfo.getServiceId()));
                    if (ZbjContainer.getInstance().getTopActivity() instanceof SearchTabActivity)
                        TCAgent.onEvent(context, Settings.resources.getString(R.string.search_list_page_for_a_service));
                }
            });
        }
    }

    /**
     * An id of 0 removes the background instead of setting a resource.
     */
    private void updateAdvText(TextView textView, int textId, int tapColorId, int id) {
        textView.setText(context.getResources().getString(textId));
        textView.setTextColor(context.getResources().getColor(tapColorId));
        if (id == 0) {
            textView.setBackgroundDrawable(null);
        } else {
            textView.setBackgroundResource(id);
        }
    }

    /**
     * 设置tag
     *
     * @param tvServiceLessPrice tvServiceLessPrice
     * @param describe           describe
     * @param backTag            backTag
     */
    private void setTagDescripe(TextView tvServiceLessPrice, String describe, int backTag) {
        // Only visibility depends on describe; text and background are set in both cases.
        if (!TextUtils.isEmpty(describe)) {
            tvServiceLessPrice.setVisibility(View.VISIBLE);
        } else {
            tvServiceLessPrice.setVisibility(View.GONE);
        }
        tvServiceLessPrice.setText(describe);
        tvServiceLessPrice.setBackgroundResource(backTag);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void toService(long serviceId) {
        Bundle bundle = new Bundle();
        // The numeric id is sent as a decimal string under "serviceId".
        bundle.putString("serviceId", "" + serviceId);
        ZbjContainer.getInstance().goBundle(context, "service", bundle);
    }

    public void toShop(long shopId) {
        Bundle bundle = new Bundle();
        // The shop id is passed under the "user_id" key.
        bundle.putString("user_id", "" + shopId);
        ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle);
    }

    private void onAdvClick(View view, ServiceInfo serviceInfo) {
        // Rows without ad info report nothing.
        if (serviceInfo.getAdInfo() == null) return;
        AdvClickUtils.Companion.onAdvClick(serviceInfo.getAdInfo(), AdvClickUtils.AD_LOCATION_ID_SEARCH_SERVICE);
    }

    /**
     * 生成分类的tag
     */
    private void createTag(LinearLayout rootLay, LinearLayout viewLay, String type) {
        // Clears tags left from an earlier bind of this recycled holder before new ones are built
        // from facetInfos.
        viewLay.removeAllViews();
        TagBlockView tagView = new TagBlockView(context, facetInfos, viewLay, 2);
        // The block is shown only when createTagByType reports it created tags for this type.
        if (tagView.createTagByType(type)) {
            rootLay.setVisibility(View.VISIBLE);
        } else {
            rootLay.setVisibility(View.GONE);
        }
    }

    public void addMoreItemData(List<ServiceInfo> list) {
        // A null or empty list is ignored, and no notification is sent.
        if (list == null || list.size() <= 0)
            return;
        if (mDataList == null) {
            mDataList = new ArrayList<ServiceInfo>();
        }
        this.mDataList.addAll(list);
        // Adds false flags only for the new items, so existing visited marks survive; for example,
        // 20 items plus 10 new ones add flags 20 to 29.
        addSelectItem();
        notifyDataSetChanged();
    }

    private void initSelectItem() {
        // Clears first, then adds one false flag per current item, so every visited mark is lost.
        isSelectItem.clear();
        for (int i = 0; i < mDataList.size(); i++) {
            isSelectItem.put(i, false);
        }
    }

    private void addSelectItem() {
        // Starts at the current flag count, which matches the next index only while keys stay
        // contiguous from 0.
        for (int i = isSelectItem.size(); i < mDataList.size(); i++) {
            isSelectItem.put(i, false);
        }
    }

    private void updateItemSelect(int item) {
        // Called only with a bound position below the flag count, so it overwrites an existing key
        // and the flag count does not change.
        isSelectItem.put(item, true);
    }

    /**
     * 删除全部的数据
     */
    public void removeAllItemData() {
        if (mDataList == null)
            return;

        // The list and flags are cleared together so that positions keep matching their flags.
        this.mDataList.clear();
        isSelectItem.clear();
        notifyDataSetChanged();
    }

    /**
     * 重置全部的数据
     */
    public void resetItemData(List<ServiceInfo> list) {
        // A null or empty list leaves the old data in place; removeAllItemData is the way to empty
        // the list.
        if (list == null || list.size() <= 0)
            return;
        if (mDataList != null)
            this.mDataList.clear();
        else
            mDataList = new ArrayList<>();
        this.mDataList.addAll(list);
        // Every flag is rebuilt as false, because old positions no longer refer to the same items.
        initSelectItem();
        notifyDataSetChanged();
    }

}
