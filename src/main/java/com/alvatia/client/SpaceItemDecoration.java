package com.alvatia.client;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * Spacing of the city screen's grid: the header row (view type 1) gets 24dp above it, every other
 * row 4dp; each item has 4dp below and on both sides.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final RecyclerView.Adapter<?> adapter;

    public SpaceItemDecoration(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        boolean header = position != RecyclerView.NO_POSITION && position < adapter.getItemCount()
                && adapter.getItemViewType(position) == 1;
        outRect.top = dp(view, header ? 24 : 4);
        outRect.bottom = dp(view, 4);
        outRect.left = dp(view, 4);
        outRect.right = dp(view, 4);
    }

    private static int dp(View view, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                view.getResources().getDisplayMetrics());
    }
}
