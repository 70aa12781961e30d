/*
 * Draws one rounded bar per page of the followed pager, centred in the view. The current page's
 * bar uses fillColor and the others use pageColor. It redraws on page or adapter changes.
 */
package com.telnoren.platform.widget.banner_indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of short bars under a banner, one per page; the current page's bar is highlighted.
 */
public class RectanglePageIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private PagerSource pager;
    private int indicatorWidth;
    private int fillColor = Color.WHITE;
    private int pageColor = 0x80FFFFFF;

    public RectanglePageIndicator(Context context) {
        this(context, null);
    }

    public RectanglePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Bars start 12 dp wide; setIndicatorWidth overrides this in pixels.
        indicatorWidth = (int) (12 * getResources().getDisplayMetrics().density);
    }

    public void setViewPager(android.support.v4.view.ViewPager viewPager) {
        follow(PagerSource.of(viewPager));
    }

    public void setViewPager(androidx.viewpager.widget.ViewPager viewPager) {
        follow(PagerSource.of(viewPager));
    }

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

    /** The width of one bar, in pixels. */
    public void setIndicatorWidth(int indicatorWidth) {
        this.indicatorWidth = indicatorWidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = pager == null ? 0 : pager.count();
        // A single page or none draws nothing.
        if (count <= 1) {
            return;
        }
        // Bars are half the view height but at least 2 px, and a corner radius of half that height
        // rounds their ends.
        float height = Math.max(2, getHeight() / 2f);
        float gap = indicatorWidth / 2f;
        // Gaps are half a bar. Bar width 24 and four pages give 4*24 + 3*12 = 132, so in a view
        // 300 wide the first bar starts at x 84.
        float width = indicatorWidth * count + gap * (count - 1);
        float x = (getWidth() - width) / 2;
        float top = (getHeight() - height) / 2;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == pager.current() ? fillColor : pageColor);
            bar.set(x, top, x + indicatorWidth, top + height);
            canvas.drawRoundRect(bar, height / 2, height / 2, paint);
            x += indicatorWidth + gap;
        }
    }
}
