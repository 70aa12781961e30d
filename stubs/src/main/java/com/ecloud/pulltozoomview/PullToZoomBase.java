/* Stand-in for PullZoomView (com.ecloud.pulltozoomview, not served by Maven Central): the common
 * part of the pull-to-zoom views. It holds a scrolling view whose top is a header frame (zoom view
 * under header view, from the layout's zoomView/headerView/contentView attributes); pulling down
 * while the scrolling view is at its top stretches the header frame, letting go springs it back. */
package com.ecloud.pulltozoomview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

abstract class PullToZoomBase<T extends View> extends LinearLayout {

    private static final float FRICTION = 2f;

    protected final T rootView;
    protected final FrameLayout headerContainer;
    protected View zoomView;
    protected View headerView;
    protected View contentView;
    private boolean zoomEnabled = true;
    private int headerHeight;
    private float lastY;
    private boolean zooming;
    private final int touchSlop;

    PullToZoomBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerContainer = new FrameLayout(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                int res = attrs.getAttributeResourceValue(i, 0);
                // Only layout attributes that hold a resource reference get past this check.
                // Boolean attributes that PullZoomView also accepts in the layout, such as
                // isHeaderParallax, give 0 here, so this stub ignores them.
                if (res == 0) {
                    continue;
                }
                if ("zoomView".equals(name)) {
                    zoomView = inflater.inflate(res, headerContainer, false);
                } else if ("headerView".equals(name)) {
                    headerView = inflater.inflate(res, headerContainer, false);
                } else if ("contentView".equals(name)) {
                    contentView = inflater.inflate(res, this, false);
                }
            }
        }
        if (zoomView != null) {
            headerContainer.addView(zoomView);
        }
        if (headerView != null) {
            headerContainer.addView(headerView);
        }
        rootView = createRootView(context);
        addView(rootView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRootView(Context context);

    /** Whether the scrolling view shows its very top. */
    protected abstract boolean isAtTop();

    public T getPullRootView() {
        return rootView;
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    public void setHeaderView(View headerView) {
        if (this.headerView != null) {
            headerContainer.removeView(this.headerView);
        }
        this.headerView = headerView;
        if (headerView != null) {
            headerContainer.addView(headerView);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!zoomEnabled) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                zooming = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - lastY > touchSlop && isAtTop()) {
                    lastY = ev.getY();
                    headerHeight = headerContainer.getHeight();
                    zooming = true;
                }
                break;
            default:
                break;
        }
        return zooming;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!zooming) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int stretch = (int) Math.max(0, (ev.getY() - lastY) / FRICTION);
                setHeaderHeight(headerHeight + stretch);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                zooming = false;
                springBack();
                return true;
            default:
                return true;
        }
    }

    private void springBack() {
        ValueAnimator animator = ValueAnimator.ofInt(headerContainer.getHeight(), headerHeight);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setHeaderHeight((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams params = headerContainer.getLayoutParams();
        if (params != null && height > 0) {
            params.height = height;
            headerContainer.setLayoutParams(params);
        }
    }
}
