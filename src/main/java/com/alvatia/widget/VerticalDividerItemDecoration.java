/*
 * Draws horizontal strips of one color under the items of a RecyclerView. getItemOffsets reserves
 * mSpace pixels below every item. onDraw then paints a strip into each of those gaps across the
 * padded width, plus a strip at the top edge for first-row children. The span count from a grid or
 * staggered-grid manager decides which children count as the first row.
 */
package com.alvatia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * 为{@link android.support.v7.widget.RecyclerView} 提供垂直分割线
 * 兼容{@link GridLayoutManager} 和{@link StaggeredGridLayoutManager}
 *
 */
public class VerticalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Paint mPaint;
    private int mSpace;
    private Rect mRect;

    /**
     * A space of zero or less falls back to 1 pixel. The Paint keeps its default fill style, so
     * drawRect paints solid strips.
     */
    private VerticalDividerItemDecoration(Context context, @ColorInt int color, int space) {
        this.mPaint = new Paint();
        this.mSpace = 1;
        this.mRect = new Rect(0, 0, 0, 0);
        if (space > 0) {
            mSpace = space;
        }
        mPaint.setColor(color);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        drawVertical(c, parent);
    }

    /**
     * Runs from onDraw, so the strips are painted before the children and show through the gaps
     * reserved by getItemOffsets.
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        int spanCount = getSpanCount(parent);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // i is the index among the attached children, not the adapter position. With spanCount
            // 3, indices 0–2 form the first row. With any other manager spanCount is -1, so i /
            // spanCount is 0 only for i = 0.
            if (i / spanCount == 0) {
                // The extra strip lies at y = 0 to mSpace, at the RecyclerView's own top edge.
                int top = 0;
                int bottom = top + mSpace;
                mRect.set(left, top, right, bottom);
                c.drawRect(mRect, mPaint);
                // The strip starts just below the child's bottom margin, which is where the mSpace
                // offset from getItemOffsets lies.
                top = child.getBottom() + lp.bottomMargin;
                bottom = top + mSpace;
                mRect.set(left, top, right, bottom);
                c.drawRect(mRect, mPaint);
            } else {
                int top = child.getBottom() + lp.bottomMargin;
                int bottom = top + mSpace;
                mRect.set(left, top, right, bottom);
                c.drawRect(mRect, mPaint);
            }
        }
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only a bottom offset is reserved, with nothing above or beside an item.
        outRect.set(0, 0, 0, mSpace);
    }

    /**
     * Returns -1 when the manager is neither grid type, including when no manager is set.
     */
    private int getSpanCount(RecyclerView parent) {
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    public static VerticalDividerItemDecoration createVertical(Context context, @ColorInt int color, int space) {
        return new VerticalDividerItemDecoration(context, color, space);
    }

}
