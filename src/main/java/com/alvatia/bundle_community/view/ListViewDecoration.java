/*
 * Draws a divider drawable below every RecyclerView item except the last. getItemOffsets reserves
 * the drawable's intrinsic height under each item. onDrawOver paints the drawable into that gap
 * across the parent's width inside its padding.
 */
package com.alvatia.bundle_community.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import android.support.v4.content.ContextCompat;
import com.alvatia.bundle_community.R;

public class ListViewDecoration extends RecyclerView.ItemDecoration {
    private Drawable mDrawable;

    public ListViewDecoration(Context context) {
        mDrawable = ContextCompat.getDrawable(context, R.drawable.divider_recycler);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // No line is drawn below the list's last item.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // Compares the adapter position, not the child index, because the attached children
            // are only the visible window of the list.
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts below the bottom margin so the line lands in the space reserved by
            // getItemOffsets.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDrawable.getIntrinsicHeight();
            mDrawable.setBounds(left, top, right, bottom);
            mDrawable.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The gap is reserved for the last item as well, so the last row gets blank space of
        // divider height without a line.
        outRect.set(0, 0, 0, mDrawable.getIntrinsicHeight());
    }
}
