/*
 * Feeds a RecyclerView that lists the user's favorited services and then recommended services,
 * using three row kinds: favorite rows first, then recommendation rows, with a single
 * empty-placeholder row at position 0 when there are no favorites. Callers fill it through
 * setDataList and setRecommendList, and each call triggers a full refresh. Recommendation rows are
 * drawn by UserFavorityRecommendUtils, which is handed this adapter's own recommendation list. Row
 * clicks open other screens through ZbjContainer.goBundle with string extras. Cancel buttons pass
 * the item's mainId to UserFavoritesServicesView, and deleteFavorityItem removes that entry here.
 */
package com.alvatia.bundle_basic.user.favority.adapters;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.utils.CommonUtils;
import com.telnoren.platform.widget.CircleImageView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.user.favority.view.UserFavoritesServicesView;
import com.alvatia.bundle_search_tab.model.ServiceInfo;
import com.alvatia.bundle_server_new.model.internal.ServiceIntroducePageVo;
import com.alvatia.bundle_server_new.model.internal.ServiceIntroduceShopItemVo;
import com.alvatia.bundle_share.ZBJShareUtils;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.jios.elemt.swipe.SwipeMenuLayout;

/**
 * 功能描述： 服务收藏列表项的RecyclerView的Adapter
 */
public class UserFavorityServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private UserFavoritesServicesView view;
    /**
     * Favorites in display order; entry i is drawn at adapter position i.
     */
    private List<ServiceInfo> dataList = new ArrayList();
    /**
     * Holds the recommendations; the helper is given this list object rather than the caller's.
     */
    private List<ServiceInfo> recommendList = new ArrayList();
    UserFavorityRecommendUtils favorityRecommendUtils;

    public UserFavorityServiceAdapter(Context context, UserFavoritesServicesView view) {
        this.context = context;
        this.view = view;
        favorityRecommendUtils = new UserFavorityRecommendUtils(context);
    }

    /**
     * When isLoadMore is false the list is replaced; when true the new page is appended after the
     * existing items.
     */
    public void setDataList(List<ServiceInfo> dataList, boolean isLoadMore) {
        if (!isLoadMore) {
            this.dataList.clear();
        }
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public List<ServiceInfo> getDataList() {
        return dataList;
    }

    /**
     * Replaces all recommendations and points the helper at the refreshed list before the redraw.
     */
    public void setRecommendList(List<ServiceInfo> recommendList) {
        this.recommendList.clear();
        this.recommendList.addAll(recommendList);
        favorityRecommendUtils.setRecommendList(this.recommendList);
        notifyDataSetChanged();
    }

    /**
     * TYPE_FOOTER marks recommendation rows, which can be many, not a single footer.
     */
    public static final int TYPE_EMPTY = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_FOOTER = 2;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only these three types come from getItemViewType, so the null return is not reached in
        // practice.
        if (viewType == TYPE_EMPTY) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.layout_service_empty_view, parent, false);
            return new EmptyViewHolder(itemView);
        } else if (viewType == TYPE_ITEM) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_service_collection, parent, false);
            return new ItemViewHolder(itemView);
        } else if (viewType == TYPE_FOOTER) {
            View header1View = LayoutInflater.from(context).inflate(R.layout.layout_gerenal_recommend_shop_item, parent, false);
            return new RecommendViewHolder(header1View);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            bindServices((ItemViewHolder) holder, position);
        } else if (holder instanceof EmptyViewHolder) {
            bindEmptyView((EmptyViewHolder) holder);
        } else if (holder instanceof RecommendViewHolder) {
            // Converts an adapter position into a recommendation index. With no favorites the
            // empty row takes position 0, so position 1 maps to index 0. With 2 favorites,
            // position 2 maps to index 0.
            if (dataList != null && dataList.size() <= 0) {
                bindRecommendView((RecommendViewHolder) holder, position - 1);
            } else {
                bindRecommendView((RecommendViewHolder) holder, position - dataList.size());
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 0 favorites, position 0 is the empty row and every later position is a
        // recommendation. With 2 favorites, positions 0 and 1 pass position + 1 <= 2 and are
        // items, and position 2 onward are recommendations.
        if (dataList.size() == 0 && position == 0) {
            return TYPE_EMPTY;
        } else if (position + 1 <= dataList.size()) {
            return TYPE_ITEM;
        } else {
            return TYPE_FOOTER;
        }
    }


    @Override
    public int getItemCount() {
        // An empty favorites list still takes one row for the placeholder. For example, 0
        // favorites and 3 recommendations give 4 rows, while 2 favorites and 3 recommendations
        // give 5.
        if (dataList.size() == 0) {
            return getRecommendCount() + 1;
        }
        return dataList.size() + getRecommendCount();
    }

    public int getRecommendCount() {
        return recommendList.size();
    }

    /**
     * 绑定推荐列表的item
     *
     * @param holder
     * @param position
     */
    private void bindRecommendView(RecommendViewHolder holder, int position) {
        favorityRecommendUtils.bindRecommendView(holder, position);
    }

    /**
     * 绑定服务收藏列表空布局
     *
     * @param holder
     */
    private void bindEmptyView(EmptyViewHolder holder) {
        holder.goHomeView.setVisibility(View.GONE);
        holder.goHomeView.setOnClickListener(v -> goHomePage());
        ((TextView) holder.itemView.findViewById(R.id.empty_content_view)).setText("暂无收藏，马上去发掘优质服务");
    }


    /**
     * Logs a "to_index" click, then opens the "main" bundle with both skipTab and currentTab set
     * to 0.
     */
    private void goHomePage() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("to_index", null));
        Bundle bundle = new Bundle();
        bundle.putInt("skipTab", 0);
        bundle.putInt("currentTab", 0);
        ZbjContainer.getInstance().goBundle(context, "main", bundle);
    }

    /**
     * 绑定服务收藏列表item
     *
     * @param holder
     * @param position
     */
    private void bindServices(final ItemViewHolder holder, int position) {
        // Item rows sit at positions 0..size-1, so the position indexes dataList directly.
        if (dataList == null || dataList.size() == 0) {
            return;
        }
        final ServiceInfo info = dataList.get(position);
        if (info == null) {
            return;
        }
        ZbjImageCache.getInstance().downloadInfoImage(holder.imgService, info.getImgUrl());
        if (info.getServiceType() == 1) {
            // 服务类型为1的时候为商家服务，商家服务相关的属性都展示出来
            holder.tvSaleCount.setVisibility(View.VISIBLE);
            holder.tvShopCity.setVisibility(View.VISIBLE);
            holder.tvShopDistance.setVisibility(View.VISIBLE);

            // Builds a line such as "成交 12    评分 4.9" from the sale count and the overall score.
            String saleCount = "成交 " + info.getSaleCount() + "    评分 " + info.getComprehensiveScore();
            holder.tvSaleCount.setText(saleCount);
            ZbjCommonUtils.Companion.setTextIfNotNull(holder.tvShopCity, info.getCityName());
            // The text is cleared when there is no distance because holders are recycled, and a
            // stale distance from an earlier row would otherwise remain.
            if (!TextUtils.isEmpty(info.getDistanceShow())) {
                ZbjCommonUtils.Companion.setTextIfNotNull(holder.tvShopDistance, "  距离" + info.getDistanceShow());
            } else {
                holder.tvShopDistance.setText("");
            }
            // A serviceId of 0 is ignored. Talent entries open "quick_personnel" with the shop and
            // service ids as strings; others open the service page. Both log "shopId-serviceId",
            // e.g. "15-302".
            holder.rootView.setOnClickListener(v -> {
                // 预防点击的时候info数据为空的情况崩溃
                if (info == null || info.getServiceId() == 0) {
                    return;
                }
                if (info.getTalent()) {//点击优品马上详情
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("talent_detail", info.getShopId() + "-" +
                            +info.getServiceId()));
                    Bundle bundle = new Bundle();
                    bundle.putString("pubUserId", info.getShopId() + "");
                    bundle.putString("talentId", info.getServiceId() + "");
                    ZbjContainer.getInstance().goBundle(context, "quick_personnel", bundle);
                } else {//点击服务详情
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("service_detail", info.getShopId() + "-" +
                            +info.getServiceId()));
                    toService(info.getServiceId());
                }
            });
        } else {
            // 卖家服务，没有相关信息
            holder.tvSaleCount.setVisibility(View.GONE);
            holder.tvShopCity.setVisibility(View.GONE);
            holder.tvShopDistance.setVisibility(View.GONE);
            holder.rootView.setOnClickListener(v -> {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("service_detail", info.getUrl()));
                Bundle bundle = new Bundle();
                bundle.putString("url", info.getUrl());
                ZbjContainer.getInstance().goBundle(context, "web", bundle);
            });
        }
        holder.tvServiceName.setText(info.getTitle());
        // The price is the currency string followed by computePriceByRule(), plus the unit when
        // one is set, e.g. "¥" + "99" + "/次".
        if (TextUtils.isEmpty(info.getUnit())) {
            holder.tvServicePrice.setText(context.getResources().getString(R.string.en_rmb) + info.computePriceByRule());
        } else {
            holder.tvServicePrice.setText(context.getResources().getString(R.string.en_rmb) + info.computePriceByRule() + info.getUnit());
        }
        holder.tvServiceLessPrice.setVisibility(View.GONE);
        // The shop block and its divider appear only when a shop name exists; the shop photo falls
        // back to default_face.
        if (TextUtils.isEmpty(info.getShopName())) {
            holder.shopLay.setVisibility(View.GONE);
            holder.line.setVisibility(View.GONE);
        } else {
            holder.shopLay.setVisibility(View.VISIBLE);
            holder.line.setVisibility(View.VISIBLE);
            holder.tvShopName.setText(info.getShopName());
            ZbjImageCache.getInstance().downloadImage(holder.imgShop, info.getShopPhoto(), R.drawable.default_face);
        }
        holder.rootView.setBackgroundResource(R.drawable.bg_ffffff_4);

        // Passes the favorite's mainId to the view, then closes whatever swipe menu
        // SwipeMenuLayout holds in its static cache, if any.
        holder.btCancel.setOnClickListener(v -> {
            long mainId = info.getMainId();
            view.deleteFavorityService(mainId);
            SwipeMenuLayout viewCache = SwipeMenuLayout.getViewCache();
            if (viewCache != null) {
                viewCache.quickClose();
            }

        });

        // Sharing uses the info captured for this bind, so it matches the row as last bound.
        holder.btShare.setOnClickListener(v -> {
            doShare(info);
        });
    }

    /**
     * 跳转到服务详情页面
     *
     * @param serviceId
     */
    public void toService(long serviceId) {
        Bundle bundle = new Bundle();
        bundle.putString("serviceId", serviceId + "");
        ZbjContainer.getInstance().goBundle(context, "service", bundle);
    }

    /**
     * 跳转到服务商家详情页面
     *
     * @param shopId
     */
    public void toShop(long shopId) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", shopId + "");
        ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle);
    }


    /**
     * 分享
     *
     * @param serviceInfo
     */
    public void doShare(ServiceInfo serviceInfo) {
        // Repeated taps that CommonUtils counts as too fast are dropped before anything is logged.
        if (CommonUtils.isFastClick()) {
            return;
        }
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("share", null));
        // Non-type-1 services share title, url and shop photo with a fixed content string. Type 1
        // builds a ServiceIntroducePageVo with the id as a string, the title and the shop details
        // for doServerShare.
        if (serviceInfo.getServiceType() != 1) {
            String title = serviceInfo.getTitle();
            String shareUrl = serviceInfo.getUrl();
            String imgUrl = serviceInfo.getShopPhoto();
            String content = context.getString(R.string.share_content_server_title);
            ZBJShareUtils.Companion.doSimpleShare(context, title, content, imgUrl, shareUrl, null, null);
        } else {
            ServiceIntroducePageVo data = new ServiceIntroducePageVo();
            data.serviceId = serviceInfo.getServiceId() + "";
            data.title = serviceInfo.getTitle();
            ServiceIntroduceShopItemVo shopItemVo = new ServiceIntroduceShopItemVo();
            shopItemVo.imgUrl = serviceInfo.getShopPhoto();
            shopItemVo.shopName = serviceInfo.getShopName();
            shopItemVo.shopId = serviceInfo.getShopId();
            data.shopInfo = shopItemVo;
            ZBJShareUtils.Companion.doServerShare(context, data, null);

        }
    }


    /**
     * 删除一项
     *
     * @param position
     */
    public void deleteItem(int position) {
        // Out-of-range positions, including any position when the list is empty, are ignored. A
        // valid removal redraws every row.
        if (position < 0 || position >= dataList.size()) {
            return;
        }
        dataList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * 删除一项
     *
     * @param mainId
     */
    public void deleteFavorityItem(long mainId) {
        // Scans in order and removes only the first entry whose mainId matches; with no match
        // nothing changes. Once the list empties, the view is asked for recommendations to show
        // under the empty row.
        for (int pos = 0; pos < dataList.size(); pos++) {
            if (mainId == dataList.get(pos).getMainId()) {
                deleteItem(pos);
                if (dataList.size() == 0) {
                    view.getRecommendData();
                }
                break;
            }
        }
    }

    /**
     * Holds the placeholder row; goHomeView is the empty_text_view, which is wired to goHomePage
     * but hidden on bind.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView goHomeView;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            goHomeView = (TextView) itemView.findViewById(R.id.empty_text_view);
        }

    }

    /**
     * Looks up each child view of item_service_collection once per inflation so binding avoids
     * repeated findViewById calls.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        LinearLayout rootView;
        CircleImageView imgShop;
        ImageView imgService;
        TextView tvSaleCount;
        TextView tvServiceName;
        TextView tvServicePrice;
        TextView tvServiceLessPrice;
        TextView tvShopName;
        TextView tvShopCity;
        TextView tvShopDistance;
        RelativeLayout shopLay;
        RelativeLayout serviceLay;
        View line;
        Button btCancel;
        Button btShare;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            rootView = (LinearLayout) itemView.findViewById(R.id.service_item_layout);
            imgShop = (CircleImageView) itemView.findViewById(R.id.item_shop_img_in_service);
            imgService = (ImageView) itemView.findViewById(R.id.item_service_img);
            tvSaleCount = (TextView) itemView.findViewById(R.id.item_service_sale_count);
            tvServiceName = (TextView) itemView.findViewById(R.id.item_service_name);
            tvServicePrice = (TextView) itemView.findViewById(R.id.item_service_price);
            tvServiceLessPrice = (TextView) itemView.findViewById(R.id.item_service_price_tag);
            tvShopName = (TextView) itemView.findViewById(R.id.item_shop_name_in_service);
            tvShopCity = (TextView) itemView.findViewById(R.id.item_shop_city_in_service);
            tvShopDistance = (TextView) itemView.findViewById(R.id.item_shop_distance_in_service);
            shopLay = (RelativeLayout) itemView.findViewById(R.id.shop_lay_in_service);
            serviceLay = (RelativeLayout) itemView.findViewById(R.id.service_info_lay);
            line = itemView.findViewById(R.id.line);
            btCancel = (Button) itemView.findViewById(R.id.bt_cancel);
            btShare = (Button) itemView.findViewById(R.id.bt_share);
        }

    }
}
