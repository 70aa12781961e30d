package com.alvatia.bundle_basic.recommend;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.alvatia.bundle_search.model.SearchServicesNewResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the guess-you-like card: up to four services, two a row.
 * The entries are ItemServiceAdapter rows (picture, title, amount; a tap opens the entry's page).
 * The cards share one row pool.
 */
public class RecommendItemGuessView extends LinearLayout {

    private final RecyclerView list;
    private final ItemServiceAdapter adapter =
            new ItemServiceAdapter(new ArrayList<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem>());

    public RecommendItemGuessView(Context context) {
        this(context, null);
    }

    public RecommendItemGuessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        list = new RecyclerView(context);
        list.setLayoutManager(new GridLayoutManager(context, 2));
        list.setNestedScrollingEnabled(false);
        list.setAdapter(adapter);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void updateData(List<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem> items,
                           RecyclerView.RecycledViewPool viewPool) {
        list.setRecycledViewPool(viewPool);
        adapter.setData(false, items);
    }
}
