/*
 * Draws one dot per page of the followed pager, centred across the view. The current page's dot
 * uses fillColor and the rest use pageColor. Page and adapter changes redraw it.
 */
package com.telnoren.platform.widget.banner_indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots under a banner, one per page; the current page's dot is filled.
 */
public class CirclePageIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PagerSource pager;
    private float radius;
    private int fillColor = Color.WHITE;
    private int pageColor = 0x80FFFFFF;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is 3 dp in pixels, and the gap between dots scales with it.
        radius = 3 * getResources().getDisplayMetrics().density;
    }

    public void setViewPager(android.support.v4.view.ViewPager viewPager) {
        follow(PagerSource.of(viewPager));
    }

    public void setViewPager(androidx.viewpager.widget.ViewPager viewPager) {
        follow(PagerSource.of(viewPager));
    }

    /**
     * Each pager change only invalidates the view; onDraw reads the count and current page afresh.
     */
    private void follow(PagerSource source) {
        pager = source;
        source.listen(new Runnable() {
            @Override
            public void run() {
                invalidate();
            }
        });
        invalidate();
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        invalidate();
    }

    public void setPageColor(int pageColor) {
        this.pageColor = pageColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = pager == null ? 0 : pager.count();
        // No dots are drawn for no pages or a single page.
        if (count <= 1) {
            return;
        }
        // Dots are 2r wide with 3r gaps, and x starts at the first dot's centre. With r 6 and
        // three pages the width is 72, so in a view 200 wide the centres fall at 70, 100 and 130.
        float gap = radius * 3;
        float width = radius * 2 * count + gap * (count - 1);
        float x = (getWidth() - width) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == pager.current() ? fillColor : pageColor);
            canvas.drawCircle(x, y, radius, paint);
            x += radius * 2 + gap;
        }
    }
}
