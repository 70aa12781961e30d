/*
 * Same rows and vertical LinearLayoutManager as RecommendItemServiceView, which the two-argument
 * super constructor picks.
 */
package com.alvatia.bundle_basic.recommend;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatia.bundle_search.model.SearchServicesNewResponse;

import java.util.List;

/**
 * The find-demand card: its demands, as the hot-sale card's rows, unranked.
 */
public class RecommendItemNeedView extends RecommendItemServiceView {

    public RecommendItemNeedView(Context context) {
        this(context, null);
    }

    public RecommendItemNeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fixes showSort to false, so callers pass only the items and the shared row pool.
     */
    public void updateData(List<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem> items,
                           RecyclerView.RecycledViewPool viewPool) {
        updateData(false, items, viewPool);
    }
}
