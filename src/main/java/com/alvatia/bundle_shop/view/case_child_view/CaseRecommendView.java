/*
 * Shows a titled two-column staggered grid of cases that fills page by page. dealData() hides the
 * whole view when the first page is empty. Otherwise it appends each page to the adapter's current
 * list, or replaces that list for page 0, and stops the combined list at 20 items.
 * getAdapterDataCount() reports how many items the adapter holds, which callers can use to decide
 * whether to load more.
 */
package com.alvatia.bundle_shop.view.case_child_view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnoren.face.R;
import com.alvatia.bundle_find.adapter.FindCaseRycAdapter;
import com.alvatia.bundle_find.model.CaseInfo;
import com.alvatia.bundle_search_tab.model.CaseInFirstTabResponse;

import java.util.ArrayList;
import java.util.List;

public class CaseRecommendView extends LinearLayout {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private FindCaseRycAdapter adapter;

    public CaseRecommendView(Context context) {
        super(context);
        initView(context);
    }

    public CaseRecommendView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // The view inflates its layout into itself and then binds, because ButterKnife can only
        // find the @BindView ids once the layout has been inflated.
        LayoutInflater.from(context).inflate(com.alvatia.client.R.layout.view_case_recommend, this);
        ButterKnife.bind(this);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is created once with the same column count as the grid. Each later page
        // replaces its data through setData.
        adapter = new FindCaseRycAdapter(context, 2, null);
        recyclerView.setAdapter(adapter);
    }

    public void dealData(CaseInFirstTabResponse data, int currentPage) {
        // On page 0, a null or empty response at any level hides the view. Later pages never hide
        // it, even when they are empty.
        if (currentPage == 0 && (data == null || data.getData() == null || data.getData().getList() == null || data.getData().getList().isEmpty())) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        List<CaseInfo> dataList = new ArrayList<>();
        // Page 0 clears the adapter's current list before copying it, so a refresh starts from the
        // new items alone.
        List<CaseInfo> list = adapter.getData();
        if (currentPage == 0) {
            list.clear();
        }
        if (list != null) {
            dataList.addAll(list);
        }
        if (data != null && data.getData() != null && data.getData().getList() != null) {
            dataList.addAll(data.getData().getList());
        }
        // Example: 16 items already shown plus a page of 8 gives 24, which is cut to the first 20.
        // Copying the subList keeps the result separate from the longer list.
        if (dataList.size() > 20) {
            dataList = new ArrayList<>(dataList.subList(0, 20));
        }
        adapter.setData(dataList);
        adapter.notifyDataSetChanged();
    }

    public int getAdapterDataCount() {
        if (adapter != null) {
            // Reports the adapter's own count, so the number reflects the 20-item cap.
            return adapter.getCount();
        }
        return 0;
    }
}
