/*
 * Reuses the hot-sale card's rows and adapter but lays them out in a two-column grid, by passing a
 * GridLayoutManager to the protected parent constructor.
 */
package com.alvatia.bundle_basic.recommend;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatia.bundle_search.model.SearchServicesNewResponse;

import java.util.List;

/**
 * One page of the guess-you-like card: up to four services, two a row, unranked.
 */
public class RecommendItemGuessView extends RecommendItemServiceView {

    public RecommendItemGuessView(Context context) {
        this(context, null);
    }

    public RecommendItemGuessView(Context context, AttributeSet attrs) {
        super(context, attrs, new GridLayoutManager(context, 2));
    }

    /**
     * Always updates with showSort false, so the rows show no rank; the shared viewPool lets the
     * cards reuse one another's row views.
     */
    public void updateData(List<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem> items,
                           RecyclerView.RecycledViewPool viewPool) {
        updateData(false, items, viewPool);
    }
}
