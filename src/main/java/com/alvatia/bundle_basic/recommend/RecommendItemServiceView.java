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
 * One page of the hot-sale card: up to three services, ranked when showSort is set.
 * The entries are ItemServiceAdapter rows (picture, title, amount; a tap opens the entry's page).
 * The cards share one row pool.
 */
public class RecommendItemServiceView extends LinearLayout {

    private final RecyclerView list;
    private final ItemServiceAdapter adapter =
            new ItemServiceAdapter(new ArrayList<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem>());

    public RecommendItemServiceView(Context context) {
        this(context, null);
    }

    public RecommendItemServiceView(Context context, AttributeSet attrs) {
        this(context, attrs, new LinearLayoutManager(context));
    }

    /** The list of rows, laid out by layoutManager (the other recommend cards lay the same rows out their way). */
    protected RecommendItemServiceView(Context context, AttributeSet attrs, RecyclerView.LayoutManager layoutManager) {
        super(context, attrs);
        setOrientation(VERTICAL);
        list = new RecyclerView(context);
        list.setLayoutManager(layoutManager);
        list.setNestedScrollingEnabled(false);
        list.setAdapter(adapter);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void updateData(boolean showSort,
                           List<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem> items,
                           RecyclerView.RecycledViewPool viewPool) {
        list.setRecycledViewPool(viewPool);
        adapter.setData(showSort, items);
    }
}
