/*
 * Binds workstation entries into the same row layout used for places and sends taps on each row's
 * button to a visit page. convert fills a recycled ItemViewHolder and tags the button with its
 * Workstation. The shared listener from the constructor reads that tag. If no user is cached, it
 * starts a login through LoginMgr and opens the page only when login succeeds; otherwise it opens
 * the page at once. addMoreData appends further pages of results to the inherited mData list.
 */
package com.alvatia.bundle_basic.community.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.community.modle.WorkstationListResponse;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.Config;
import com.alvatia.widget.ZBJFlowLayout;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class WorkstationListAdapter extends HFBaseAdapter<WorkstationListAdapter.ItemViewHolder, WorkstationListResponse.Workstation> {
    /**
     * Every row shares this listener, which learns the tapped workstation only from the button tag
     * that convert sets.
     */
    private View.OnClickListener mBtnListener;

    public WorkstationListAdapter(Context context) {
        super(context);
        mBtnListener = v -> {
            WorkstationListResponse.Workstation workstation = (WorkstationListResponse.Workstation) v.getTag();
            if (UserCache.getInstance().getUser() == null) {
                // A new LoginMgr is created on each tap. The success callback uses the captured
                // workstation to build the URL once login finishes, and on failure nothing is
                // opened.
                LoginMgr loginMgr = new LoginMgr();
                loginMgr.setListener(new LoginMgr.OnLoginFinishedListener() {
                    @Override
                    public void loginSuccess(int type, boolean isFirst, @NonNull String token) {
                        // The spaceId is appended directly to the subscribe URL base, so id 7
                        // gives that base followed by "7".
                        communityToWeb(Config.ZWORK_SUBSCRIBE_URL + workstation.spaceId, workstation);
                    }

                    @Override
                    public void loginFailed(@NotNull String msg) {

                    }
                });
                loginMgr.login(mContext);
            } else {
                communityToWeb(Config.ZWORK_SUBSCRIBE_URL + workstation.spaceId, workstation);
            }
        };
    }

    /**
     * A null list is ignored; a non-null list is appended after the current items and the whole
     * list is redrawn.
     */
    public void addMoreData(List<WorkstationListResponse.Workstation> receiveBuyList) {
        if (receiveBuyList != null) {
            mData.addAll(receiveBuyList);
            notifyDataSetChanged();
        }
    }

    @Override
    protected RecyclerView.ViewHolder getContentHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.community_place_info_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    protected void convert(ItemViewHolder holder, WorkstationListResponse.Workstation workstation) {
        // Rows without images get the default icon so a recycled view does not keep an earlier
        // entry's cover.
        if (workstation.imgList != null && workstation.imgList.size() > 0) {
            ZbjImageCache.getInstance().downloadImage(holder.cover, workstation.imgList.get(0), 0);
        } else {
            holder.cover.setImageResource(R.drawable.default_ico);
        }
        // The shared layout's community name line is hidden here, and spaceName fills the main
        // name field instead.
        holder.communityName.setVisibility(View.GONE);
        holder.name.setText(workstation.spaceName);
        // An empty price, or one that parses to zero such as "0", shows the no-quote text.
        // Otherwise price and unit are concatenated, so "80" and "/d" give "80/d".
        if (TextUtils.isEmpty(workstation.price) || ZbjStringUtils.parseDouble(workstation.price) == 0) {
            holder.price.setText("暂无报价");
        } else {
            holder.price.setText(workstation.price + workstation.unit);
        }
        holder.address.setText(workstation.address);
        // The remain_workstation resource receives the count of workstations that can be hired,
        // and its HTML markup is rendered.
        holder.info.setText(Html.fromHtml(mContext.getString(R.string.remain_workstation, workstation.canHireCount)));
        if (workstation.tags != null && !workstation.tags.isEmpty()) {
            holder.tagFlow.setVisibility(View.VISIBLE);
            // Clearing first stops a recycled row from showing the previous entry's tags. At most
            // four are then added, so five tags show four.
            holder.tagFlow.removeAllViews();
            int tagNumber = workstation.tags.size() > 4 ? 4 : workstation.tags.size();
            for (int i = 0; i < tagNumber; i++) {
                TextView view = (TextView) View.inflate(mContext, R.layout.place_tag, null);
                String name = workstation.tags.get(i).tagName;
                if (TextUtils.isEmpty(name)) {
                    name = "";
                }
                view.setText(name);
                holder.tagFlow.addView(view);
            }
        } else {
            holder.tagFlow.setVisibility(View.GONE);
        }
        // The label here is fixed and does not depend on any workstation field.
        holder.commitBtn.setText("预约参观");
        holder.commitBtn.setTag(workstation);
        holder.commitBtn.setOnClickListener(mBtnListener);
    }

    /**
     * Passes the URL under the "url" key to the container's "web" bundle.
     */
    final void communityToWeb(String url, WorkstationListResponse.Workstation workstation) {
        Bundle bundleWeb = new Bundle();
        bundleWeb.putString("url", url);
        ZbjContainer.getInstance().goBundle(mContext,"web",bundleWeb);
    }

    /**
     * Looks up the same view ids as PlaceListAdapter's holder, because both adapters inflate
     * community_place_info_item.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView cover;
        TextView communityName;
        TextView name;
        TextView price;
        TextView address;
        TextView info;
        ZBJFlowLayout tagFlow;
        Button commitBtn;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.place_item_cover);
            communityName = itemView.findViewById(R.id.place_item_community_name);
            name = itemView.findViewById(R.id.place_item_name);
            price = itemView.findViewById(R.id.place_item_price);
            address = itemView.findViewById(R.id.place_item_address);
            info = itemView.findViewById(R.id.place_item_info);
            tagFlow = itemView.findViewById(R.id.place_item_flow);
            commitBtn = itemView.findViewById(R.id.place_item_btn);
        }
    }
}
