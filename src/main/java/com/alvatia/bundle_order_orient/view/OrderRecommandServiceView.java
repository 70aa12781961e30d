/*
 * Recommendation section of the order detail screen. It inflates view_order_recommand_service into
 * itself, binds the recycler view and title through ButterKnife, then sets up a two-column grid
 * backed by GuessLikeAdapter. setData hands lists of ServiceRecommendByIdItem to the adapter, and
 * SpaceItemDecoration spaces the grid cells.
 */
package com.alvatia.bundle_order_orient.view;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatia.af.proxy.CommonProxy;
import com.alvatia.bundle_order_orient.activity.OrderDetailOrientActivity;
import com.alvatia.bundle_order_orient.adapter.GuessLikeAdapter;
import com.alvatia.bundle_search.model.ServiceRecommendByIdItem;
import com.alvatia.client.R;
import com.alvatia.config.Settings;

import java.util.List;

public class OrderRecommandServiceView extends LinearLayout {

    @BindView(R.id.recommand_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.recommend_title)
    TextView title;
    private OrderDetailOrientActivity hostActivity;
    private GuessLikeAdapter likeAdapter;

    public OrderRecommandServiceView(OrderDetailOrientActivity hostActivity) {
        super(hostActivity);
        this.hostActivity = hostActivity;
        LayoutInflater.from(this.hostActivity).inflate(R.layout.view_order_recommand_service, this);
        // Binding must follow inflation and precede initView, since setTitle uses title without a
        // null check.
        ButterKnife.bind(this);
        this.initView();
    }

    private void initView() {
        this.setTitle(Settings.resources.getString(R.string.guess_you_need));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(hostActivity, 2);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        // Auto-measure lets the grid size to its content, and disabling nested scrolling keeps it
        // from scrolling on its own.
        gridLayoutManager.setAutoMeasureEnabled(true);
        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(gridLayoutManager);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setNestedScrollingEnabled(false);
            // A 10-pixel gap, applied per cell by SpaceItemDecoration.
            mRecyclerView.addItemDecoration(new SpaceItemDecoration(10));
        }

        likeAdapter = new GuessLikeAdapter(hostActivity, new CommonProxy(hostActivity));
        if (mRecyclerView != null)
            mRecyclerView.setAdapter(likeAdapter);
    }

    public void setTitle(String titleStr) {
        title.setText(titleStr);
    }

    /**
     * Passes the list straight to the adapter; what happens to earlier items depends on
     * addAllData.
     */
    public void setData(List<ServiceRecommendByIdItem> list) {
        if (likeAdapter != null)
            likeAdapter.addAllData(list);
    }

    /**
     * Puts the given pixel gap below every cell and to the left of odd-position cells only, so
     * adjacent columns are separated without an outer left margin.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.bottom = space;

            if (parent.getChildLayoutPosition(view) % 2 == 0) {
                outRect.left = 0;
            }
        }
    }
}
