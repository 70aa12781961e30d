/* Stand-in for RecyclerView-FlexibleDivider (not served by any registry): a horizontal line of the
   builder's colour and thickness under each row of a vertical list, inset by the margin. */
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {
    protected HorizontalDividerItemDecoration(FlexibleDividerDecoration.Builder<?> builder) {
        super(builder);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The gap is always under the row; the library moves it above each row when the layout
        // manager is reversed.
        outRect.set(0, 0, 0, hasDivider(view, parent) ? size : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + margin;
        int right = parent.getWidth() - parent.getPaddingRight() - margin;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) continue;
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin
                    + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + size, paint);
        }
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
