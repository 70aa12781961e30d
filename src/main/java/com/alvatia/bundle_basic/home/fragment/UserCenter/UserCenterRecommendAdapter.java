/*
 * Adapter that shows recommended services two per row. The base class holds the flat item list,
 * getCount reports the number of rows, getItem combines the two items of a row into one
 * ServiceRecommendCombineData, and getView inflates or reuses a row and binds it through
 * onBindViewHolder. Each filled slot shows an image, a title, a price with its unit and a sales
 * count, and a tap logs the service id and opens its detail page through the hosting activity's
 * mCommonProxy.
 */
package com.alvatia.bundle_basic.home.fragment.UserCenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.widget.multitablistview.ContentBaseDataAdapter;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.alvatia.bundle_search.model.ServiceRecommendCombineData;
import com.alvatia.bundle_search.model.ServiceRecommendItem;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

/**
 * 个人中心推荐服务
 */
@SuppressWarnings("rawtypes")
public class UserCenterRecommendAdapter extends ContentBaseDataAdapter<ServiceRecommendItem> {

    /**
     * Used to inflate rows and also cast to BaseActivity on clicks, so it must be a BaseActivity
     * instance.
     */
    private Context context;

    /**
     * Caches the views of both slots of a row so that a recycled row skips findViewById; fields
     * ending in 0 belong to the first item and those ending in 1 to the second.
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

    public UserCenterRecommendAdapter(Context context) {
        super(null);
        this.context = context;
    }

    @Override
    public int getCount() {
        // Rows are the item count divided by two, rounded up: 4 items give 2 rows, 5 give 3 and 0
        // give 0.
        return mDataList.size() == 0 ? 0 : ((mDataList.size() % 2) == 0 ? (mDataList.size() / 2) : ((mDataList.size() + 1) / 2));
    }

    @Override
    public Object getItem(int position) {
        // Row p holds items 2p and 2p+1, and a row past the end gives null; with 5 items, row 2
        // returns item 4 in the first slot and null in the second.
        if (mDataList.size() <= position * 2) {
            return null;
        }
        ServiceRecommendCombineData model = new ServiceRecommendCombineData();
        model.serviceRecommendData0 = mDataList.get(position * 2);
        if (mDataList.size() > (position * 2 + 1)) {
            model.serviceRecommendData1 = mDataList.get(position * 2 + 1);
        }
        return model;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        // A new row stores its holder as the view's tag; a recycled convertView is assumed to come
        // from this adapter and carry such a tag.
        if (convertView == null) {
            LayoutInflater mInflater = LayoutInflater.from(context);
            view = mInflater.inflate(R.layout.layout_user_center_recommend_item, parent, false);
            holder = new ViewHolder();

            holder.layout0 = (LinearLayout) view.findViewById(R.id.recommend_layout_0);
            holder.ico0 = (ImageView) view.findViewById(R.id.recommend_ico_0);
            holder.name0 = (TextView) view.findViewById(R.id.recommend_name_0);
            holder.price0 = (TextView) view.findViewById(R.id.recommend_price_0);
            holder.account0 = (TextView) view.findViewById(R.id.recommend_account_0);

            holder.layout1 = (LinearLayout) view.findViewById(R.id.recommend_layout_1);
            holder.ico1 = (ImageView) view.findViewById(R.id.recommend_ico_1);
            holder.name1 = (TextView) view.findViewById(R.id.recommend_name_1);
            holder.price1 = (TextView) view.findViewById(R.id.recommend_price_1);
            holder.account1 = (TextView) view.findViewById(R.id.recommend_account_1);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        onBindViewHolder(view, holder, position);
        return view;
    }

    public void onBindViewHolder(View view, ViewHolder holder, int position) {
        final ServiceRecommendCombineData model = (ServiceRecommendCombineData) getItem(position);
        if (model != null) {
            // 设置图标高度
            final int icoHeight = UserUtils.getWidth(context, 42) / 2;
            // Both icon heights are set to half of the width UserUtils returns for 42, the second
            // one even when its slot will be hidden.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.ico0.getLayoutParams();
            params.height = icoHeight;
            holder.ico0.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) holder.ico1.getLayoutParams();
            params.height = icoHeight;
            holder.ico1.setLayoutParams(params);

            ZbjImageCache.getInstance().downloadImage(holder.ico0, model.serviceRecommendData0.getImgUrl());
            holder.name0.setText(model.serviceRecommendData0.getTitle());
            holder.price0.setText(UserUtils.collspanPriceAndUnit("\u00a5" + model.serviceRecommendData0.getPrice(), model.serviceRecommendData0.getUnit()));
            holder.account0.setText("成交" + model.serviceRecommendData0.getSales() + "笔");
            holder.layout0.setVisibility(View.VISIBLE);
            // The listener is replaced on each bind so that a recycled row opens the item it now
            // shows.
            holder.layout0.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("recommend_service",model.serviceRecommendData0.getServiceId()));
                    ((BaseActivity) context).mCommonProxy.goServerInfo(model.serviceRecommendData0.getServiceId());
                }
            });

            if (model.serviceRecommendData1 != null) {
                ZbjImageCache.getInstance().downloadImage(holder.ico1, model.serviceRecommendData1.getImgUrl());
                holder.name1.setText(model.serviceRecommendData1.getTitle());
                holder.price1.setText(UserUtils.collspanPriceAndUnit("\u00a5" + model.serviceRecommendData1.getPrice(), model.serviceRecommendData1.getUnit()));
                holder.account1.setText("成交" + model.serviceRecommendData1.getSales() + "笔");

                holder.layout1.setVisibility(View.VISIBLE);
                holder.layout1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("recommend_service",model.serviceRecommendData1.getServiceId()));
                        ((BaseActivity) context).mCommonProxy.goServerInfo(model.serviceRecommendData1.getServiceId());
                    }
                });
            } else {
                // A lone last item leaves the second slot INVISIBLE, so it still takes its space,
                // and its listener is removed so that a recycled row cannot open the service it
                // showed before.
                holder.layout1.setVisibility(View.INVISIBLE);
                holder.layout1.setOnClickListener(null);
            }
        }
    }

}
