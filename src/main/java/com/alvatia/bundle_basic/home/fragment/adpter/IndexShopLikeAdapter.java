/*
 * Lists shops in a RecyclerView on top of AbsRecyclerViewAdapter, which supplies the context, the
 * view types and the footer and empty layouts. Each shop row shows the shop name and a set of
 * service views. Only the name takes the tap that opens shop_detail. The service views are rebuilt
 * on every bind from the shop's service list. Rows come from the list the fragment edits in place,
 * indexed by adapter position.
 */
package com.alvatia.bundle_basic.home.fragment.adpter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.fragment.IndexShopLikeServiceItem;
import com.alvatia.bundle_basic.home.fragment.model.ShopLikeResponse;
import com.alvatia.client.R;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.af.AbsRecyclerViewAdapter;

import java.util.List;

/**
 * 首页猜你喜欢的店铺：店铺名和它的服务（IndexShopLikeServiceItem），点击店铺名打开店铺
 */
public class IndexShopLikeAdapter extends AbsRecyclerViewAdapter<RecyclerView.ViewHolder> {

    /**
     * The fragment changes this same list in place through getArrayList.
     */
    private List<ShopLikeResponse.DataBean.ListShopBean> arrayList;

    public IndexShopLikeAdapter(Context context, RecyclerView recyclerView, List<ShopLikeResponse.DataBean.ListShopBean> list) {
        super(context, recyclerView);
        this.arrayList = list;
    }

    public List<ShopLikeResponse.DataBean.ListShopBean> getArrayList() {
        return arrayList;
    }

    /**
     * Returns the same list object the fragment edits, so the base class sees in-place changes
     * without a copy.
     */
    @Override
    protected List<?> getList() {
        return arrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 0: 列表项, 1: 底部加载, 其他: 空视图
        if (viewType == TYPE_ITEM) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_index_shop_like, parent, false));
        } else if (viewType == TYPE_FOOTER) {
            return new FooterViewHolder(LayoutInflater.from(context).inflate(footerLayout, parent, false));
        }
        if (emptyView != null) {
            return new EmptyViewHolder(emptyView);
        }
        return new EmptyViewHolder(LayoutInflater.from(context).inflate(emptyLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only shop rows are bound; footer and empty holders return before arrayList.get is
        // reached.
        if (!(holder instanceof ViewHolder)) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        final ShopLikeResponse.DataBean.ListShopBean bean = arrayList.get(position);
        viewHolder.shopName.setText(bean.getShopName());
        // The click is set on the name TextView rather than the whole row, so taps on the services
        // area do not trigger this listener.
        viewHolder.shopName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Appending an empty string turns the shop id into its string form for putString;
                // for example, 1024 becomes "1024".
                bundle.putString("user_id", bean.getShopId() + "");
                ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle);
            }
        });
        // Rows are recycled, so the services of an earlier shop are removed first.
        viewHolder.services.removeAllViews();
        // A null service list leaves the row showing only the name. Otherwise one
        // IndexShopLikeServiceItem view is added per service, in list order, so a shop with three
        // services gets three child views.
        if (bean.getListService() != null) {
            for (ShopLikeResponse.DataBean.ListShopBean.ListServiceBean service : bean.getListService()) {
                viewHolder.services.addView(new IndexShopLikeServiceItem().initView(context, service));
            }
        }
    }

    /**
     * Caches the name view and the services container once per created row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView shopName;
        LinearLayout services;

        ViewHolder(View itemView) {
            super(itemView);
            shopName = (TextView) itemView.findViewById(R.id.tv_shop_name);
            services = (LinearLayout) itemView.findViewById(R.id.layout_shop_services);
        }
    }
}
