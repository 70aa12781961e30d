package com.alvatia.widget.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Space around list items: horizontal on the left and right, vertical on the top and bottom of
 * each item; with a colour, a line of lineHeight is drawn under each item but the last.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

	private final int horizontal;
	private final int vertical;
	private final Paint paint;
	private final int lineHeight;

	public SpacesItemDecoration(int horizontal, int vertical) {
		this(horizontal, vertical, 0, 0);
	}

	public SpacesItemDecoration(int horizontal, int vertical, int color, int lineHeight) {
		this.horizontal = horizontal;
		this.vertical = vertical;
		this.lineHeight = lineHeight;
		if (lineHeight > 0) {
			paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setColor(color);
		} else {
			paint = null;
		}
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		outRect.set(horizontal, vertical, horizontal, vertical + (paint != null ? lineHeight : 0));
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		if (paint == null) {
			return;
		}
		for (int i = 0; i < parent.getChildCount(); i++) {
			View child = parent.getChildAt(i);
			if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
				continue;
			}
			float top = child.getBottom() + vertical;
			c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + lineHeight, paint);
		}
	}
}
