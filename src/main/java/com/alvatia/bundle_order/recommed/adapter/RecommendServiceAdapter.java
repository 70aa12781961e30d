/*
 * Shows a flat list of recommended services two per list row. The adapter reports half as many
 * rows as items, rounded up, and getItem pairs items 2i and 2i+1 into a DealRecommendInfo. getView
 * inflates or recycles a row and caches its subviews in a ViewHolder tag. onBindViewHolder then
 * fills the left cell, fills or hides the right cell, and wires clicks that log the service id and
 * open that service through the hosting BaseActivity. initDatas replaces the items and addDatas
 * appends to them, and both refresh the list.
 */
package com.alvatia.bundle_order.recommed.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.alvatia.bundle_order.recommed.model.DealRecommendInfo;
import com.alvatia.bundle_order.recommed.model.RecommendInfo;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐服务适配器，每行显示两个服务
 */

public class RecommendServiceAdapter extends BaseAdapter {

    /**
     * Used to inflate rows and, on click, cast to BaseActivity, so clicks only work when the
     * adapter is built with a BaseActivity.
     */
    private Context context;

    /**
     * Flat backing list owned by the adapter; callers' lists are copied into it with addAll, so
     * later changes to those lists don't reach the adapter until it is refilled.
     */
    private List<RecommendInfo> recommendInfos = new ArrayList<RecommendInfo>();

    public RecommendServiceAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Row count is the item count halved and rounded up: 4 items give 2 rows, while 5 items
        // give (5+1)/2 = 3 rows, the last holding one item.
        if (recommendInfos.size() == 0)
            return 0;
        if (recommendInfos.size() % 2 == 0)
            return recommendInfos.size() / 2;
        else
            return (recommendInfos.size() + 1) / 2;
    }

    @Override
    public Object getItem(int i) {
        // Row i covers indices 2i and 2i+1; a row past the end yields null, which onBindViewHolder
        // treats as nothing to bind.
        if (recommendInfos.size() <= i * 2)
            return null;
        DealRecommendInfo dealRecommendInfo = new DealRecommendInfo();
        dealRecommendInfo.recommendInfo0 = recommendInfos.get(i * 2);
        // With 5 items, row 2 takes index 4 only and leaves recommendInfo1 null, which marks a
        // half-filled row for binding.
        if (recommendInfos.size() > (i * 2 + 1))
            dealRecommendInfo.recommendInfo1 = recommendInfos.get(i * 2 + 1);
        return dealRecommendInfo;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder vh;
        // Only a newly inflated row looks up its subviews; the holder is stored as the view's tag
        // so recycled rows skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_gerenal_recommend_shop_item, viewGroup, false);
            vh = new ViewHolder();
            vh.layout0 = (LinearLayout) convertView.findViewById(R.id.recommend_layout_0);
            vh.ico0 = (ImageView) convertView.findViewById(R.id.recommend_ico_0);
            vh.name0 = (TextView) convertView.findViewById(R.id.recommend_name_0);
            vh.price0 = (TextView) convertView.findViewById(R.id.recommend_price_0);
            vh.account0 = (TextView) convertView.findViewById(R.id.recommend_account_0);
            vh.layout1 = (LinearLayout) convertView.findViewById(R.id.recommend_layout_1);
            vh.ico1 = (ImageView) convertView.findViewById(R.id.recommend_ico_1);
            vh.name1 = (TextView) convertView.findViewById(R.id.recommend_name_1);
            vh.price1 = (TextView) convertView.findViewById(R.id.recommend_price_1);
            vh.account1 = (TextView) convertView.findViewById(R.id.recommend_account_1);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // Binding runs on both paths, so a recycled row is fully rebound for its new position.
        onBindViewHolder(convertView, vh, i);
        return convertView;
    }

    /**
     * Cached subviews of one row: fields ending in 0 belong to the left cell, those ending in 1 to
     * the right cell.
     */
    static class ViewHolder {
        public LinearLayout layout0;
        public ImageView ico0;
        public TextView name0;
        public TextView price0;
        public TextView account0;
        public LinearLayout layout1;
        public ImageView ico1;
        public TextView name1;
        public TextView price1;
        public TextView account1;
    }

    public void onBindViewHolder(View contextView, ViewHolder vh, int position) {
        final DealRecommendInfo dealRecommend = (DealRecommendInfo) getItem(position);
        if (dealRecommend == null)
            return;

        // Both icon heights are set to half of what UserUtils.getWidth returns for 42, whether or
        // not the right cell is filled, so the two cells line up.
        int bannerIcoHeight = UserUtils.getWidth(context, 42) / 2;
        LinearLayout.LayoutParams ll0 = (LinearLayout.LayoutParams)vh.ico0.getLayoutParams();
        ll0.height = bannerIcoHeight;
        vh.ico0.setLayoutParams(ll0);
        LinearLayout.LayoutParams ll1 = (LinearLayout.LayoutParams)vh.ico1.getLayoutParams();
        ll1.height = bannerIcoHeight;
        vh.ico1.setLayoutParams(ll1);

        ZbjImageCache.getInstance().downloadInfoImage(vh.ico0, dealRecommend.recommendInfo0.getImgUrl());
        vh.name0.setText(dealRecommend.recommendInfo0.getTitle());
        vh.price0.setText(UserUtils.collspanPriceAndUnit("¥" + dealRecommend.recommendInfo0.getPrice(), dealRecommend.recommendInfo0.getUnit()));
        vh.account0.setText("成交" + dealRecommend.recommendInfo0.getSales() + "笔");
        // The left cell is always made visible, since any row that reaches here has at least its
        // first item.
        vh.layout0.setVisibility(View.VISIBLE);
        vh.layout0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click logs a recommend_service event with the service id, then opens that
                // service through the activity's mCommonProxy.
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("recommend_service",
                        dealRecommend.recommendInfo0.getServiceId()));
                ((BaseActivity)context).mCommonProxy.goServerInfo(dealRecommend.recommendInfo0.getServiceId());
            }
        });

        if (dealRecommend.recommendInfo1 != null) {
            ZbjImageCache.getInstance().downloadInfoImage(vh.ico1, dealRecommend.recommendInfo1.getImgUrl());
            vh.name1.setText(dealRecommend.recommendInfo1.getTitle());
            vh.price1.setText(UserUtils.collspanPriceAndUnit("¥" + dealRecommend.recommendInfo1.getPrice(), dealRecommend.recommendInfo1.getUnit()));
            vh.account1.setText("成交" + dealRecommend.recommendInfo1.getSales() + "笔");
            vh.layout1.setVisibility(View.VISIBLE);
            vh.layout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("recommend_service",
                            dealRecommend.recommendInfo1.getServiceId()));
                    ((BaseActivity)context).mCommonProxy.goServerInfo(dealRecommend.recommendInfo1.getServiceId());
                }
            });
        }
        else {
            // INVISIBLE rather than GONE keeps the right cell's space, so a lone last item keeps
            // the same width as items in full rows.
            vh.layout1.setVisibility(View.INVISIBLE);
            // Clearing the listener stops a recycled row from opening the service it showed
            // before.
            vh.layout1.setOnClickListener(null);
        }
    }

    /**
     * A null list is ignored and keeps the current items, while an empty list clears them.
     */
    public void initDatas(List<RecommendInfo> list) {
        if(list == null){
            return;
        }
        this.recommendInfos.clear();
        this.recommendInfos.addAll(list);
        notifyDataSetChanged();
    }

    public void addDatas(List<RecommendInfo> list) {
        if(list == null){
            return;
        }
        // Rows are re-paired from the flat list, so after an odd count the first appended item
        // fills the right cell of the previous last row.
        this.recommendInfos.addAll(list);
        notifyDataSetChanged();
    }
}
