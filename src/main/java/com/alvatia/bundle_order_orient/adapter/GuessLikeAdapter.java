/*
 * Shows recommended services in a RecyclerView. addAllData replaces the list, onCreateViewHolder
 * inflates a row and the ViewHolder looks up its views once. onBindViewHolder fills the image,
 * sizes it square, and sets the title, price with unit and sales count. It also attaches a
 * listener that opens the service through the CommonProxy handed in by the caller and logs the
 * click.
 */
package com.alvatia.bundle_order_orient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.proxy.CommonProxy;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.alvatia.bundle_search.model.ServiceRecommendByIdItem;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class GuessLikeAdapter extends RecyclerView.Adapter<GuessLikeAdapter.ViewHolder> {

    private List<ServiceRecommendByIdItem> serviceItemsBeens = new ArrayList<>();
    private Context context;
    private CommonProxy mCommonProxy;
    private int height;

    public GuessLikeAdapter(Context context, CommonProxy mCommonProxy) {
        this.context = context;
        this.mCommonProxy = mCommonProxy;
        // Computed once and used for both icon width and height, making it square; for example, if
        // getWidth returns 600 the icon is 300 by 300.
        this.height = UserUtils.getWidth(context, 42) / 2;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false keeps the row's XML layout params while
        // leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.view_order_guess_like, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ServiceRecommendByIdItem serviceItemsBean = serviceItemsBeens.get(position);
        // A null entry returns early, so a recycled row keeps the text, image and click listener
        // of whatever it showed before.
        if (serviceItemsBean == null) {
            return;
        }
        ZbjImageCache.getInstance().downloadInfoImage(holder.ico, serviceItemsBean.getImgUrl());

        // The cast requires the icon's parent in the layout to be a RelativeLayout; any other
        // parent throws ClassCastException here.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.ico.getLayoutParams();
        params.width = height;
        params.height = height;
        holder.ico.setLayoutParams(params);
        holder.name.setText(serviceItemsBean.getSubject());

        // The yuan sign is joined to the amount, then UserUtils combines that string with the
        // unit.
        String price = "¥" + serviceItemsBean.getAmount();

        holder.price.setText(UserUtils.collspanPriceAndUnit(price, serviceItemsBean.getUnit()));
        holder.account.setText("成交" + serviceItemsBean.getSales() + "笔");
        holder.rootlayout.setVisibility(View.VISIBLE);
        // A new listener is made on every bind so a reused row always refers to its current item.
        holder.itemView.setOnClickListener(new ServerClickListener(serviceItemsBean));
    }

    /**
     * 点击
     */
    class ServerClickListener extends NoDoubleClickListener {

        ServiceRecommendByIdItem serviceItemsBean = null;


        public ServerClickListener(ServiceRecommendByIdItem serviceItemsBean) {
            this.serviceItemsBean = serviceItemsBean;
        }

        @Override
        public void onNoDoubleClick(View v) {
            // Navigation happens before the click log is written.
            if (null == serviceItemsBean) return;
            mCommonProxy.goServerInfo(serviceItemsBean.getServiceId());
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("order_guessyoulike", serviceItemsBean.getServiceId()));
        }
    }

    /**
     * A null list keeps the current items, while an empty list clears them.
     */
    public void addAllData(List<ServiceRecommendByIdItem> list) {
        if (null == list) {
            return;
        }
        serviceItemsBeens.clear();
        serviceItemsBeens.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The null check only matters if the list field is ever reassigned, since it starts as an
        // empty list.
        return serviceItemsBeens == null ? 0 : serviceItemsBeens.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Declared again here and set to the same view as RecyclerView.ViewHolder's itemView, so
         * both names refer to the row root.
         */
        View itemView;
        RelativeLayout rootlayout;
        ImageView ico;
        TextView name;
        TextView price;
        TextView account;

        public ViewHolder(View v) {
            super(v);
            this.itemView = v;
            View rootView = v;
            rootlayout = (RelativeLayout) rootView.findViewById(R.id.recommend_layout_0);
            ico = (ImageView) rootView.findViewById(R.id.recommend_ico_0);
            name = (TextView) rootView.findViewById(R.id.recommend_name_0);
            price = (TextView) rootView.findViewById(R.id.recommend_price_0);
            account = (TextView) rootView.findViewById(R.id.recommend_account_0);
        }
    }
}
