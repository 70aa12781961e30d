package com.alvatia.bundle_basic.recommend;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.alvatia.bundle_search.model.SearchServicesNewResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the hot-sale card: up to three services, ranked when showSort is set.
 * The entries are ItemServiceAdapter rows (picture, title, amount; a tap opens the entry's page).
 * The cards' shared row pool is androidx's and this list is the support library's (the row
 * adapter's), so the pool is not taken.
 */
public class RecommendItemServiceView extends LinearLayout {

    private final ItemServiceAdapter adapter =
            new ItemServiceAdapter(new ArrayList<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem>());

    public RecommendItemServiceView(Context context) {
        this(context, null);
    }

    public RecommendItemServiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setNestedScrollingEnabled(false);
        list.setAdapter(adapter);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void updateData(boolean showSort,
                           List<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem> list,
                           androidx.recyclerview.widget.RecyclerView.RecycledViewPool viewPool) {
        adapter.setData(showSort, list);
    }
}
