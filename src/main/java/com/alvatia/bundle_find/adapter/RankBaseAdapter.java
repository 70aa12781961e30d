/*
 * Base adapter for ranking lists: it holds the untyped rows, a per-position selection flag, and a
 * footer that opens search for the current category. The footer's only view type is created here;
 * bindings for other types come from elsewhere. rankingType 5 selects service wording and the
 * service search type, and any other value selects shop. The helper methods open service, web or
 * shop detail bundles through ZbjContainer.
 */
package com.alvatia.bundle_find.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoren.adver_bundle.controller.ZbjBundleJumpProxy;
import com.telnoren.adver_bundle.model.SearchJumpModel;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_find.activity.RankingServiceActivity;
import com.alvatia.bundle_find.activity.RankingShopActivity;
import com.alvatia.bundle_find.model.GroupCategory;
import com.alvatia.bundle_search_tab.activity.SearchTabV2Activity;
import com.alvatia.bundle_search_tab.model.ServiceInfo;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

import java.util.ArrayList;
import java.util.List;

public class RankBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_YAN_XUAN = 2;
    /**
     * One flag per position. It is reset on each data load and set by updateItemSelect.
     */
    protected SparseBooleanArray isSelectItem = new SparseBooleanArray();
    public List datas = new ArrayList<>();
    public GroupCategory category;
    public int pageId;
    public int pageIndex;
    public int rankingType;
    public Context context;

    public RankBaseAdapter(Context context, int rankingType, GroupCategory category, int pageId, int pageIndex) {
        this.context = context;
        this.rankingType = rankingType;
        this.category = category;
        this.pageId = pageId;
        this.pageIndex = pageIndex;
        // datas is still empty here, so this only leaves the flags cleared.
        initSelectItem();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the footer type gets a holder here; any other type returns null.
        if (viewType == TYPE_FOOTER) {
            View v = View.inflate(context, R.layout.rank_foot_view, null);
            return new FootViewHolder(v);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FootViewHolder) {
            FootViewHolder footHolder = (FootViewHolder) holder;
            updateSearchView(footHolder);
        }
    }

    /**
     * The search entry is hidden at once and shown again after 350 ms, but only when the context
     * is one of the two ranking activities; otherwise it stays hidden.
     */
    private void updateSearchView(FootViewHolder holder) {
        holder.searchRoot.setVisibility(View.GONE);
        // A null category gives an empty name, so the title is only the service or shop suffix.
        String categoryName = category == null ? "" : category.categoryName;
        if (rankingType == 5) {
            holder.titleTextView.setText(categoryName + "服务");
        } else {
            holder.titleTextView.setText(categoryName + "店铺");
        }
        if (context instanceof RankingShopActivity) {
            ((RankingShopActivity) context).getHandler().postDelayed(() -> {
                holder.searchRoot.setVisibility(View.VISIBLE);
            }, 350);
        }
        if (context instanceof RankingServiceActivity) {
            ((RankingServiceActivity) context).getHandler().postDelayed(() -> {
                holder.searchRoot.setVisibility(View.VISIBLE);
            }, 350);
        }
        holder.searchRoot.setOnClickListener(v -> {
            goSearchActivity();
        });
    }

    @Override
    public int getItemViewType(int position) {
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        return datas.size() + 1;
    }

    /**
     * The click is always logged, but search only opens when there is a category, using its name
     * as both name and keyword.
     */
    private void goSearchActivity() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("to_searchlist", null));
        if (category != null) {
            SearchJumpModel model = new SearchJumpModel();
            if (rankingType == 5) {
                model.setPageType(SearchTabV2Activity.TYPE_SERVICE);
            } else {
                model.setPageType(SearchTabV2Activity.TYPE_SHOP);
            }
            model.setName(category.categoryName);
            model.setKeyword(category.categoryName);
            ZbjBundleJumpProxy.Companion.goSearchTabPage(context, model, null);
        }
    }

    public void goService(ServiceInfo serviceInfo) {
        // Service type 2 opens its product URL in the web bundle; every other type opens the
        // service detail page by id.
        if (serviceInfo.getServiceType() == 2) {
            Bundle bundle = new Bundle();
            bundle.putString("url", serviceInfo.getYxProductServiceUrl());
            ZbjContainer.getInstance().goBundle(context, "web", bundle);
        } else {//跳转到服务详情
            long id = serviceInfo.getServiceId();
            toService("" + serviceInfo.getShopId(), "" + id);
        }
    }

    /**
     * The bundle carries only the service id, as a string under serviceId.
     */
    public void toService(String shopId, String serviceId) {
        Bundle bundle = new Bundle();
        bundle.putString("serviceId", serviceId);
        ZbjContainer.getInstance().goBundle(context, "service", bundle);
    }

    public void toShop(long shopId, int tabIndex) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", shopId + "");
        bundle.putInt("tabIndex", tabIndex);
        ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle);
    }

    /**
     * A null or empty list is ignored and the current rows stay. Otherwise the contents are
     * replaced, the flags are reset and the list refreshes.
     */
    public void addItemData(List data) {
        if (data != null && data.size() > 0) {
            this.datas.clear();
            this.datas.addAll(data);
            addSelectItem();
            notifyDataSetChanged();
        }
    }

    private void initSelectItem() {
        isSelectItem.clear();
        for (int i = 0; i < datas.size(); i++) {
            isSelectItem.put(i, false);
        }
    }

    /**
     * After the clear, size() is 0, so the loop sets a false flag for every position in datas.
     */
    private void addSelectItem() {
        isSelectItem.clear();
        for (int i = isSelectItem.size(); i < datas.size(); i++) {
            isSelectItem.put(i, false);
        }
    }

    /**
     * Marks a row without notifying, so the change shows on the next bind.
     */
    public void updateItemSelect(int position) {
        isSelectItem.put(position, true);
    }

    public void removeAllItemData() {
        if (datas != null) {
            datas.clear();
            isSelectItem.clear();
            notifyDataSetChanged();
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout searchRoot;
        private TextView titleTextView;

        public FootViewHolder(View v) {
            super(v);
            searchRoot = (RelativeLayout) v.findViewById(R.id.rank_pub_view);
            titleTextView = (TextView) v.findViewById(R.id.rank_item_guide_right_title);
        }
    }
}
