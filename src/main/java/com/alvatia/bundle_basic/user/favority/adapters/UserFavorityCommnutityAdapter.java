/*
 * Shows the user's favorite communities in a RecyclerView, or a single empty-state row when there
 * are none. Every row's type comes from whether dataList is empty, and each bound item wires three
 * actions: open the community detail, cancel the favorite through the page view, or share. Rows
 * leave the list only through deleteItem or deleteFavorityItem, which match entries by zWorkId and
 * refresh the whole list.
 */
package com.alvatia.bundle_basic.user.favority.adapters;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.utils.CommonUtils;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.user.favority.view.UserFavoritesCommunityView;
import com.alvatia.bundle_basic.user.model.UserCenterCommunityReponse;
import com.alvatia.bundle_share.ZBJShareUtils;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;

import java.util.ArrayList;
import java.util.List;

import org.jios.elemt.swipe.SwipeMenuLayout;

/**
 * @description 我的收藏-》公社Adapter
 */
public class UserFavorityCommnutityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Favorite communities in display order; adapter positions map directly to indexes here.
     */
    private List<UserCenterCommunityReponse.ConmmunityInfo> dataList = new ArrayList<>();

    private Context context;

    private UserFavoritesCommunityView view;

    public static final int TYPE_EMPTY = 0;
    public static final int TYPE_ITEM = 1;

    /**
     * With isAdd false the current items are replaced, otherwise the new page is appended; either
     * way the whole list is refreshed.
     */
    public void setDataList(List<UserCenterCommunityReponse.ConmmunityInfo> activitys, boolean isAdd) {
        if (!isAdd) {
            dataList.clear();
        }
        dataList.addAll(activitys);
        notifyDataSetChanged();
    }

    public UserFavorityCommnutityAdapter(Context context, UserFavoritesCommunityView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Any viewType other than the two constants leaves the holder null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == TYPE_EMPTY) {
            View itemView = LayoutInflater.from(context)
                    .inflate(R.layout.layout_commnutity_empty_view, parent, false);
            viewHolder = new EmptyViewHolder(itemView);
        } else if (viewType == TYPE_ITEM) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_commnutity_collection, parent, false);
            viewHolder = new ItemViewHolder(itemView);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            bindCommnutityItem((ItemViewHolder) holder, position);
        } else if (holder instanceof EmptyViewHolder) {
            bindEmptyView((EmptyViewHolder) holder);
        }
    }

    /**
     * The type depends only on whether the list is empty, so when there are no favorites the
     * single row counted by getItemCount is the empty view.
     */
    @Override
    public int getItemViewType(int position) {
        if (dataList.size() == 0) {
            return TYPE_EMPTY;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Reserves exactly one row for the empty view when there are no favorites.
     */
    @Override
    public int getItemCount() {
        if (dataList.size() == 0) {
            return 1;
        } else {
            return dataList.size();
        }
    }

    /**
     * Text and click handler are set on every bind, so a recycled empty holder is fully reset.
     */
    private void bindEmptyView(EmptyViewHolder holder) {
        holder.goCommnutityHomeView.setText("去办公空间看看");
        holder.goCommnutityHomeView.setOnClickListener(view -> goCommnutityPage());
    }

    /**
     * Logs the click, then opens the "main" target with skipTab 1.
     */
    private void goCommnutityPage() {
        //打点
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("to_communiy_index", null));
        //跳转到公社首页
        Bundle mainBundle = new Bundle();
        mainBundle.putInt("skipTab", 1);
        ZbjContainer.getInstance().goBundle(context, "main", mainBundle);
    }

    /**
     * position is used directly as a dataList index; the empty-list guard covers a bind that runs
     * while the list is empty.
     */
    private void bindCommnutityItem(ItemViewHolder holder, int position) {
        if (dataList == null || dataList.size() == 0) {
            return;
        }
        final UserCenterCommunityReponse.ConmmunityInfo info = dataList.get(position);
        if (info == null) {
            return;
        }
        //显示公社图片
        ZbjImageCache.getInstance().downloadImage(holder.commnutityImageView,info.imgUrl, 0);
        //公社名称
        holder.commnutityNameView.setText(""+info.zWorkName);
        //公社地址
        holder.commnutityAddressView.setText(""+info.address);
        //进入公社详情
        holder.rootView.setOnClickListener(v -> {
            // A community with id 0 is not opened, and no log is written for it.
            if(info == null || info.zWorkId == 0){
                return;
            }
            // toCommnutityDetail writes its own "community" log first, so a single tap records
            // that event and then "to_my_fav_community".
            toCommnutityDetail(info);
            //打点
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("to_my_fav_community", Config.ZWORK_URL + info.zWorkId));

        });
        //解除收藏
        holder.btCancel.setOnClickListener(v -> {
            // The id is read when the button is tapped, from the info captured at bind time, and
            // the page view is asked to cancel by that id.
            int zWorkId = info.zWorkId;
            view.deleteFavorityCommnuity(zWorkId);
            // Closes the swipe menu held in SwipeMenuLayout's cache, if any, after the request is
            // made.
            if (SwipeMenuLayout.getViewCache() != null) {
                SwipeMenuLayout.getViewCache().quickClose();
            }
        });
        //分享
        holder.btShare.setOnClickListener(v -> {
            doShare(info);
        });
    }

    /**
     * 进入公社详情
     */
    public void toCommnutityDetail(UserCenterCommunityReponse.ConmmunityInfo commnutityInfo) {
        Bundle commnutityBundler = new Bundle();
        commnutityBundler.putInt("spaceId", commnutityInfo.zWorkId);
        commnutityBundler.putString("spaceName", commnutityInfo.zWorkName);
        ZbjContainer.getInstance().goBundle(context, "activity_communtity_detail", commnutityBundler);
        //打点
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("community", commnutityInfo.zWorkName));
    }

    /**
     * 分享公社
     */
    public void doShare(UserCenterCommunityReponse.ConmmunityInfo commnutityInfo) {
        if (CommonUtils.isFastClick()) {
            return;
        }
        //打点
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("share", null));
        //公社分享
        ZBJShareUtils.Companion.doCommnutityShare(context, commnutityInfo);
    }

    /**
     * Out-of-range positions are ignored; when the last item goes, the refresh switches the list
     * to the empty row.
     */
    public void deleteItem(int pos) {
        if (pos < 0 || pos >= dataList.size()) {
            return;
        }
        dataList.remove(pos);
        notifyDataSetChanged();
    }

    /**
     * Matches on zWorkId, the same id passed to deleteFavorityCommnuity, and removes only the
     * first match.
     */
    public void deleteFavorityItem(int commnutityId) {
        for (int i = 0; i < dataList.size(); i++) {
            if (commnutityId == dataList.get(i).zWorkId) {
                deleteItem(i);
                break;
            }
        }
    }

    /**
     * Looks up the views once per inflated row; the cancel and share buttons use the same ids as
     * the case adapter's row layout.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        RelativeLayout rootView;
        ImageView commnutityImageView;
        TextView commnutityNameView, commnutityAddressView;
        Button btCancel, btShare;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            rootView = itemView.findViewById(R.id.commnutity_root);
            commnutityImageView = itemView.findViewById(R.id.item_commnutity_img);
            commnutityNameView = itemView.findViewById(R.id.item_commnutity_name);
            commnutityAddressView = itemView.findViewById(R.id.item_commnutity_address);
            btCancel = itemView.findViewById(R.id.bt_cancel);
            btShare = itemView.findViewById(R.id.bt_share);
        }
    }

    //空数据
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView goCommnutityHomeView;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            goCommnutityHomeView = (TextView) itemView.findViewById(R.id.empty_text_view);
        }
    }
}
