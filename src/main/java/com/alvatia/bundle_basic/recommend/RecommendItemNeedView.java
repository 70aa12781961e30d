package com.alvatia.bundle_basic.recommend;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.alvatia.bundle_search.model.SearchServicesNewResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The find-demand card: its demands.
 * The entries are ItemServiceAdapter rows (picture, title, amount; a tap opens the entry's page).
 * The cards share one row pool.
 */
public class RecommendItemNeedView extends LinearLayout {

    private final RecyclerView list;
    private final ItemServiceAdapter adapter =
            new ItemServiceAdapter(new ArrayList<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem>());

    public RecommendItemNeedView(Context context) {
        this(context, null);
    }

    public RecommendItemNeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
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
