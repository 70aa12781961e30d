/*
 * Binds a list of daily service orders into a RecyclerView with three kinds of row: an order row,
 * a loading footer and an empty-state row, chosen by the view type passed in. The caller hands in
 * the backing list and later changes it in place through getArrayList, then notifies the adapter.
 * The footer's look follows the base class's noMore flag. Taps on an order row go to the base
 * class's onItemClickListener together with that row's data bean.
 */
package com.alvatia.bundle_order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnoren.platform.af.AbsRecyclerViewAdapter;
import com.telnoren.platform.widget.CircleImageView;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_order.model.DailyOrderListResponse;
import com.alvatia.client.R;

import java.util.List;

public class DailyRecyclerViewAdapter extends AbsRecyclerViewAdapter<RecyclerView.ViewHolder> {

    /**
     * Returns the live backing list rather than a copy, so callers can clear it or append to it
     * and then call notifyDataSetChanged.
     */
    public List<DailyOrderListResponse.DataBean> getArrayList() {
        return arrayList;
    }

    /**
     * This same reference is what getList hands to the base adapter, so changes made through
     * getArrayList are what the base class sees.
     */
    private List<DailyOrderListResponse.DataBean> arrayList;

    public DailyRecyclerViewAdapter(Context context, RecyclerView v, List<DailyOrderListResponse.DataBean> l) {
        super(context, v);
        this.arrayList = l;
    }

    @Override
    protected List<?> getList() {
        return arrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // 0: item, 1: footer, 2: empty view
        if (0 == viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_daily_service_order_list, parent, false);
            viewHolder = new ViewHolder(itemView);
        } else if (1 == viewType) {
            View loadView = LayoutInflater.from(context).inflate(footerLayout, parent, false);
            viewHolder = new FooterViewHolder(loadView);
        } else if (2 == viewType) {
            // An empty view set from outside, as the fragment does, is reused as is; only when
            // none was set is emptyLayout inflated, and that happens afresh on each call.
            if (emptyView != null) {
                viewHolder = new EmptyViewHolder(emptyView);
            } else {
                View emptyView = LayoutInflater.from(context).inflate(emptyLayout, parent, false);
                viewHolder = new EmptyViewHolder(emptyView);
            }
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Captured at bind time so the click listener reports the position the row had when it was
        // bound, while the list lookup below uses the position argument.
        final int realPosition = holder.getAdapterPosition();

        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final DailyOrderListResponse.DataBean dataBean = arrayList.get(position);
            //avatar
            String face = dataBean.getSucceedFace();
            // Only a non-empty http or https URL is loaded; anything else shows the default avatar.
            if (!TextUtils.isEmpty(face) && (face.startsWith("http://") || face.startsWith("https://"))) {
                // Loads the avatar through the shared image cache, passing the default face
                // drawable as the placeholder resource.
                ZbjImageCache.getInstance().downloadImage(viewHolder.avatarIV, face, R.drawable.user_center_default_face);
            } else {
                // Set explicitly because a recycled holder can still show the avatar of the row it
                // displayed before.
                viewHolder.avatarIV.setImageResource(R.drawable.user_center_default_face);
            }
            //name
            viewHolder.nameTV.setText(dataBean.getSucceedNickname());
            //status
            int status = dataBean.getTaskState();
            switch (status) {
                case 1:
                    viewHolder.statusTV.setText(R.string.wait_for_pay);
                    break;
                case 2:
                    viewHolder.statusTV.setText(R.string.is_paying);
                    break;
                case 3:
                    viewHolder.statusTV.setText(R.string.wait_for_complete);
                    break;
                case 4:
                case 5:
                case 6:
                    viewHolder.statusTV.setText(R.string.transaction_complete);
                    break;
                case 7:
                    viewHolder.statusTV.setText(R.string.transaction_failed);
                    break;
                default:
                    viewHolder.statusTV.setText("");
                    break;
            }
            viewHolder.statusTV.setText(dataBean.getTaskStateDesc());
            //description
            viewHolder.descriptionTV.setText(dataBean.getTitle());
            //order number
            viewHolder.orderNumberTV.setText(String.valueOf("订单号：" + dataBean.getTaskId()));
            //price
            viewHolder.priceTV.setText(String.valueOf("¥ " + dataBean.getAmount()));
            // A new listener is attached on each bind and replaces the one from any earlier row
            // this holder showed; a tap does nothing while no item listener is registered.
            viewHolder.parentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, realPosition, dataBean);
                    }
                }
            });
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // The fragment sets noMore when a load-more page comes back short. In that case the
            // footer shows a grey no-more-data message and hides the spinner; otherwise it shows a
            // loading message in the primary colour with the spinner visible.
            if (noMore) {
                footerViewHolder.textView.setText("没有更多数据");
                footerViewHolder.textView.setTextColor(Color.parseColor("#B0B0B0"));
                footerViewHolder.progressBar.setVisibility(View.GONE);
            } else {
                footerViewHolder.textView.setText("正在加载");
                footerViewHolder.textView.setTextColor(context.getResources().getColor(com.telnoren.monitor.R.color.colorPrimary));
                footerViewHolder.progressBar.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof EmptyViewHolder) {

        }
    }

    /**
     * Looks up each order-row widget once per inflated view, so binding only has to set values.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        View parentView;
        CircleImageView avatarIV;
        TextView nameTV;
        TextView statusTV;
        TextView descriptionTV;
        TextView orderNumberTV;
        TextView priceTV;

        public ViewHolder(View itemView) {
            super(itemView);
            this.parentView = itemView;
            avatarIV = (CircleImageView) itemView.findViewById(R.id.adapter_daily_service_order_list_avatar);
            nameTV = (TextView) itemView.findViewById(R.id.adapter_daily_service_order_list_name);
            statusTV = (TextView) itemView.findViewById(R.id.adapter_daily_service_order_list_status);
            descriptionTV = (TextView) itemView.findViewById(R.id.adapter_daily_service_order_list_description);
            orderNumberTV = (TextView) itemView.findViewById(R.id.adapter_daily_service_order_list_order_number);
            priceTV = (TextView) itemView.findViewById(R.id.adapter_daily_service_order_list_order_price);
        }
    }
}
