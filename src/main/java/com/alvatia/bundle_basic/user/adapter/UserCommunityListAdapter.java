/*
 * Feeds the community list screen with one row type showing the reservation time, space name,
 * address and phone of each entry. setData replaces the list, addAllData appends to it, and
 * getItemCount reads 0 until one of them has run. Tapping a row logs clicks and opens the
 * community detail page through ZbjContainer, passing the space id and name in a Bundle.
 */
package com.alvatia.bundle_basic.user.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_basic.user.model.UserCenterCommunityReponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

import java.util.ArrayList;
import java.util.List;

public class UserCommunityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Null until the first setData or addAllData with a non-null list.
     */
    private List<UserCenterCommunityReponse.ConmmunityInfo> items;

    public UserCommunityListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<UserCenterCommunityReponse.ConmmunityInfo> list) {
        if (list == null) {
            return;
        }
        // The given list is kept by reference, so a later addAllData adds into that same list.
        items = list;
        notifyDataSetChanged();
    }

    public void addAllData(List<UserCenterCommunityReponse.ConmmunityInfo> list) {
        if (list == null) {
            return;
        }
        // no first page loaded yet
        if (items == null) {
            items = new ArrayList<>();
        }
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.activity_user_community_list_item, viewGroup, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ItemViewHolder) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            // Guards an empty or unset list. A null entry below also leaves the row showing
            // whatever was bound before.
            if (items == null || items.size() == 0) {
                return;
            }
            UserCenterCommunityReponse.ConmmunityInfo info = items.get(i);
            if (info == null) {
                return;
            }
            holder.timeView.setText("预约时间：" + info.reservationTime);
            holder.nameView.setText(info.zWorkName);
            holder.addressView.setText("" + info.address);
            holder.phoneView.setText("我的电话：" + info.mobile);
            // The listener holds this row's entry and is replaced when the holder is bound again.
            holder.itemView.setOnClickListener(v -> goCommunityDetail(info));
        }
    }

    /**
     * Logs a fixed click event, routes to the detail bundle with spaceId and spaceName, and then
     * logs a second event carrying the community name.
     */
    private void goCommunityDetail(UserCenterCommunityReponse.ConmmunityInfo item) {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("activity_tips", "点击"));
        Bundle bundle = new Bundle();
        bundle.putInt("spaceId", item.zWorkId);
        bundle.putString("spaceName", item.zWorkName);
        ZbjContainer.getInstance().goBundle(context, "activity_communtity_detail", bundle);
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("community", item.zWorkName));
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        TextView timeView;
        TextView nameView;
        TextView addressView;
        TextView phoneView;
        LinearLayout rootlayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // The same view that is passed to super, kept in a field of the same name.
            this.itemView = itemView;
            rootlayout = (LinearLayout) itemView.findViewById(R.id.community_item);
            timeView = (TextView) itemView.findViewById(R.id.community_item_time);
            nameView = (TextView) itemView.findViewById(R.id.community_item_name);
            addressView = (TextView) itemView.findViewById(R.id.community_item_address);
            phoneView = (TextView) itemView.findViewById(R.id.community_item_phone);
        }
    }
}
