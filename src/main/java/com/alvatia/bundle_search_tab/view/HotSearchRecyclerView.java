/*
 * Splits a tab's word list across two vertical lists laid side by side and fills them each time
 * initData is called. Both lists are built once in the constructors. initData replaces both
 * adapters, so calling it again on the same view shows only the new words.
 */
package com.alvatia.bundle_search_tab.view;

import android.content.Context;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alvatia.bundle_search_tab.adapter.HotSearchAdapter;
import com.alvatia.bundle_search_tab.model.SearchTemporaryRecommendVO;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the hot search pager: the tab's ranked words in two columns, ranks 1 to 5 on the
 * left and 6 to 10 on the right. Words past the tenth are not shown.
 */
public class HotSearchRecyclerView extends LinearLayout {

    /**
     * Words per column. The loop takes at most twice this many, so with 12 words the 11th and 12th
     * are dropped.
     */
    private static final int COLUMN_SIZE = 5;

    private RecyclerView mLeftList;
    private RecyclerView mRightList;

    public HotSearchRecyclerView(Context context) {
        super(context);
        initView();
    }

    public HotSearchRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setOrientation(HORIZONTAL);
        mLeftList = createList();
        mRightList = createList();
        // Width 0 with weight 1 on both lists shares the row width between them.
        addView(mLeftList, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        addView(mRightList, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    private RecyclerView createList() {
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // With nested scrolling off, the lists leave scroll gestures to the scrolling parent that
        // holds this page.
        list.setNestedScrollingEnabled(false);
        return list;
    }

    /** Fills both columns from the tab's words and returns this view. */
    public HotSearchRecyclerView initData(String title, List<SearchTemporaryRecommendVO.SearchTemporaryItemVO> keywords) {
        List<SearchTemporaryRecommendVO.SearchTemporaryItemVO> left = new ArrayList<>();
        List<SearchTemporaryRecommendVO.SearchTemporaryItemVO> right = new ArrayList<>();
        // Null keywords leave both columns empty, so the right one is hidden and the left gets an
        // empty adapter.
        if (keywords != null) {
            for (int i = 0; i < keywords.size() && i < COLUMN_SIZE * 2; i++) {
                (i < COLUMN_SIZE ? left : right).add(keywords.get(i));
            }
        }
        // The right adapter gets COLUMN_SIZE + 1 = 6 where the left gets 1, matching the ranks
        // each column starts at. With 7 words the left holds the first 5 and the right holds the
        // last 2.
        mLeftList.setAdapter(new HotSearchAdapter(left, 1, title));
        mRightList.setAdapter(new HotSearchAdapter(right, COLUMN_SIZE + 1, title));
        // With 5 words or fewer the right list is empty and set GONE. A later initData with more
        // words shows it again.
        mRightList.setVisibility(right.isEmpty() ? GONE : VISIBLE);
        return this;
    }
}
