/* Stand-in for RecyclerView-FlexibleDivider (not served by any registry): the common part of the
   dividers: a colour, a thickness and a margin, set through a builder; there is no divider after
   the last row. */
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Paint;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    protected final Paint paint = new Paint();
    protected final int size;
    protected final int margin;

    protected FlexibleDividerDecoration(Builder<?> builder) {
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
        size = builder.size;
        margin = builder.margin;
    }

    protected boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Only the final item lacks a divider; the library also spares a grid's whole last row.
        return position != RecyclerView.NO_POSITION && adapter != null && position < adapter.getItemCount() - 1;
    }

    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder<T>> {
        protected final Context context;
        /**
         * Unset, the library draws the theme's listDivider drawable instead.
         */
        int color = 0xFFDDDDDD;
        int size = 2;
        int margin;

        public Builder(Context context) {
            this.context = context;
        }

        public T color(int value) {
            color = value;
            return (T) this;
        }

        public T colorResId(int resId) {
            return color(context.getResources().getColor(resId));
        }

        public T size(int value) {
            size = value;
            return (T) this;
        }

        public T margin(int value) {
            margin = value;
            return (T) this;
        }
    }
}
