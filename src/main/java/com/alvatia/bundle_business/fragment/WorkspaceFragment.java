/*
 * Builds a scroll view holding two stacked lists, then fills them from two independent Tina
 * requests. Each success clears and refills only its own list, so the replies may arrive in either
 * order. Calling initData again replaces the rows instead of adding more. Every row's click hands
 * its link to goWeb, which opens the "web" bundle through ZbjContainer. initData relies on
 * initViews having created both lists first.
 */
package com.alvatia.bundle_business.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.alvatia.af.BaseLazyFragment;
import com.alvatia.bundle_basic.user.model.shopCenter.EntranceItemVO;
import com.alvatia.bundle_basic.user.model.shopCenter.OrderProgressCountRequest;
import com.alvatia.bundle_basic.user.model.shopCenter.OrderProgressCountResponse;
import com.alvatia.bundle_basic.user.model.shopCenter.ShopToolRequest;
import com.alvatia.bundle_basic.user.model.shopCenter.ShopToolResponse;
import com.alvatia.container.ZbjContainer;
import com.telnoren.lite.databinding.ItemWorkspaceHotUtilBinding;
import com.telnoren.lite.databinding.ItemWorkspaceManageBinding;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;

/**
 * The workbench tab of the seller's main screen: the bench's order counts by state (each opens its
 * order list) and the bench's tools (each opens its page).
 */
public class WorkspaceFragment extends BaseLazyFragment {

    /**
     * Filled by the order-count request, one equal-width row per state.
     */
    private LinearLayout manageList;
    /**
     * Filled by the tool request, one row per tool, stacked vertically.
     */
    private LinearLayout utilList;

    public WorkspaceFragment() {
        pn = "workbench";
    }

    @Override
    public View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView root = new ScrollView(inflater.getContext());
        LinearLayout content = new LinearLayout(inflater.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        // No orientation is set, so LinearLayout's default horizontal layout puts the count rows
        // side by side.
        manageList = new LinearLayout(inflater.getContext());
        utilList = new LinearLayout(inflater.getContext());
        utilList.setOrientation(LinearLayout.VERTICAL);
        content.addView(manageList);
        content.addView(utilList);
        root.addView(content);
        return root;
    }

    @Override
    public void initData() {
        Tina.build().call(new OrderProgressCountRequest()).callBack(new TinaSingleCallBack<OrderProgressCountResponse>() {
            @Override
            public void onSuccess(OrderProgressCountResponse response) {
                // The list is cleared before the null checks, so an empty reply also removes the
                // old rows.
                manageList.removeAllViews();
                if (response == null || response.data == null || response.data.progressCountVOS == null) {
                    return;
                }
                for (OrderProgressCountResponse.OrderProgressEntity item : response.data.progressCountVOS) {
                    // The row is inflated unattached so that addView below can give it weighted
                    // layout params.
                    ItemWorkspaceManageBinding row = ItemWorkspaceManageBinding.inflate(getLayoutInflater(), manageList, false);
                    row.tvName.setText(item.name);
                    row.tvCount.setText(item.count);
                    row.getRoot().setOnClickListener(v -> goWeb(item.jumpUrl));
                    // Width 0 with weight 1 splits the row equally: four states each get a quarter
                    // of the width.
                    manageList.addView(row.getRoot(), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                }
            }
        }).request();
        Tina.build().call(new ShopToolRequest()).callBack(new TinaSingleCallBack<ShopToolResponse>() {
            @Override
            public void onSuccess(ShopToolResponse response) {
                utilList.removeAllViews();
                // data is the tool list itself, so a null list simply leaves utilList empty.
                if (response == null || response.data == null) {
                    return;
                }
                for (EntranceItemVO item : response.data) {
                    // attachToRoot true adds the row to utilList at inflation, so no addView
                    // follows.
                    ItemWorkspaceHotUtilBinding row = ItemWorkspaceHotUtilBinding.inflate(getLayoutInflater(), utilList, true);
                    ZbjImageCache.getInstance().downloadImage(row.ivHeader, item.icon);
                    row.tvTitle.setText(item.title);
                    row.tvContent.setText(item.stateLabel);
                    row.getRoot().setOnClickListener(v -> goWeb(item.url));
                }
            }
        }).request();
    }

    /**
     * The link is passed unchanged under "url", the key the web bundle reads.
     */
    private void goWeb(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        ZbjContainer.getInstance().goBundle(getContext(), "web", bundle);
    }
}
