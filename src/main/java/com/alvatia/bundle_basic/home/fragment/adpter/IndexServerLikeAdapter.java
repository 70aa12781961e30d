/*
 * Shows case cards in a RecyclerView on top of AbsRecyclerViewAdapter, which supplies the context,
 * the TYPE_ITEM and TYPE_FOOTER view types and the footer and empty layouts used here.
 * onCreateViewHolder picks a holder by view type. onBindViewHolder fills only case rows, taking
 * each position straight from the shared list. A tap opens the shopcase_detail bundle through
 * ZbjContainer, passing the case id.
 */
package com.alvatia.bundle_basic.home.fragment.adpter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.fragment.model.ServerLikeResponse;
import com.alvatia.client.R;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.af.AbsRecyclerViewAdapter;
import com.telnoren.toolkit.cache.ZbjImageCache;

import java.util.List;

/**
 * 首页猜你喜欢的案例：两列的案例卡片，点击打开案例详情
 */
public class IndexServerLikeAdapter extends AbsRecyclerViewAdapter<RecyclerView.ViewHolder> {

    /**
     * The fragment changes this same list in place through getArrayList.
     */
    private List<ServerLikeResponse.DataBean.CaseListBean> arrayList;

    public IndexServerLikeAdapter(Context context, RecyclerView recyclerView, List<ServerLikeResponse.DataBean.CaseListBean> list) {
        super(context, recyclerView);
        this.arrayList = list;
    }

    public List<ServerLikeResponse.DataBean.CaseListBean> getArrayList() {
        return arrayList;
    }

    /**
     * Hands the base class the same list object that getArrayList exposes, not a copy, so the base
     * class sees the fragment's in-place edits.
     */
    @Override
    protected List<?> getList() {
        return arrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 0: 列表项, 1: 底部加载, 其他: 空视图
        if (viewType == TYPE_ITEM) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_guess_like_case_view, parent, false));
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
        // Footer and empty holders carry no case, so only a ViewHolder reaches arrayList.get,
        // where position is used as a direct list index.
        if (!(holder instanceof ViewHolder)) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        final ServerLikeResponse.DataBean.CaseListBean bean = arrayList.get(position);
        viewHolder.caseName.setText(bean.getTitle());
        viewHolder.shopName.setText(bean.getShopName());
        // Image loading goes through the shared ZbjImageCache instance, with default_ico passed as
        // the drawable argument.
        ZbjImageCache.getInstance().downloadImage(viewHolder.caseImage, bean.getImg(), R.drawable.default_ico);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The case id travels as a long under directoryId, the key this code uses when it
                // opens shopcase_detail.
                bundle.putLong("directoryId", bean.getCaseId());
                ZbjContainer.getInstance().goBundle(context, "shopcase_detail", bundle);
            }
        });
    }

    /**
     * Looks up its three views once per created row, so each bind only sets text, image and
     * listener.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView caseImage;
        TextView caseName;
        TextView shopName;

        ViewHolder(View itemView) {
            super(itemView);
            caseImage = (ImageView) itemView.findViewById(R.id.img_case);
            caseName = (TextView) itemView.findViewById(R.id.tv_case_name);
            shopName = (TextView) itemView.findViewById(R.id.tv_shop_name);
        }
    }
}
