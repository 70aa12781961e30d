/*
 * The Builder collects the view, its container or activity, its size, its margins and the edge
 * flag. build creates the listener and attaches it at once, so the view appears and can be dragged
 * as soon as build returns. Dragging only changes the view's translation, so its layout position
 * stays at the bottom-right corner. A touch that moves no more than eight pixels counts as a tap
 * and is passed on as a click. The touch start values live in the instance, so one instance serves
 * one view.
 */
package com.alvatia.bundle_looktm.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * A floating button that the user drags around the page; released, it moves to the nearer side edge
 * when needNearEdge is set. It is placed in the given root view, or in the activity's content, at its
 * default distance from the right and bottom edges.
 */
public class SonnyJackDragView implements View.OnTouchListener {

    private final Builder builder;
    /**
     * Raw screen coordinates taken at ACTION_DOWN. These do not shift as the view moves under the
     * finger, unlike view-relative coordinates.
     */
    private float downX, downY;
    /**
     * The translation at ACTION_DOWN, so each new drag continues from where the last one left the
     * view.
     */
    private float startX, startY;
    /**
     * Reset on every ACTION_DOWN. Once set it stays true for that gesture, so moving 10 pixels
     * away and back still counts as a drag.
     */
    private boolean dragged;

    private SonnyJackDragView(Builder builder) {
        this.builder = builder;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void attach() {
        View view = builder.view;
        ViewGroup root = builder.rootView;
        // An explicit root view wins; the activity's content view is used only when no root is
        // given.
        if (root == null && builder.activity != null) {
            root = builder.activity.findViewById(android.R.id.content);
        }
        // With no view or no container nothing is attached, but build still returns an instance.
        if (view == null || root == null) {
            return;
        }
        ViewGroup.MarginLayoutParams params;
        // RelativeLayout places children through rules. Any other container gets FrameLayout
        // params, whose gravity works in a FrameLayout such as the activity content frame.
        if (root instanceof RelativeLayout) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(builder.width, builder.height);
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params = lp;
        } else {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(builder.width, builder.height);
            lp.gravity = android.view.Gravity.RIGHT | android.view.Gravity.BOTTOM;
            params = lp;
        }
        // These margins set the starting distance from the right and bottom edges.
        params.rightMargin = builder.defaultRight;
        params.bottomMargin = builder.defaultBottom;
        root.addView(view, params);
        // The listener consumes down, move and up. The view's own click listener therefore runs
        // only through the performClick call on release.
        view.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = v.getTranslationX();
                startY = v.getTranslationY();
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
                // Eight-pixel slop on either axis decides between a drag and a tap.
                if (Math.abs(dx) > 8 || Math.abs(dy) > 8) {
                    dragged = true;
                }
                // The view follows the finger even below the slop, so a tap can nudge it by a few
                // pixels.
                v.setTranslationX(startX + dx);
                v.setTranslationY(startY + dy);
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    v.performClick();
                } else if (builder.needNearEdge && v.getParent() instanceof View) {
                    int parentWidth = ((View) v.getParent()).getWidth();
                    float left = v.getLeft() + v.getTranslationX();
                    // Compares the view's centre with the parent's centre. For a parent 1080 wide
                    // and a view with left 900 and width 100, the centre is 950, above 540, so the
                    // view goes right.
                    boolean toLeft = left + v.getWidth() / 2f < parentWidth / 2f;
                    // A translation of -getLeft puts the left edge at 0, and parentWidth -
                    // getRight puts the right edge at the parent's width. The vertical position is
                    // kept.
                    v.animate().translationX(toLeft ? -v.getLeft() : parentWidth - v.getRight()).setDuration(200).start();
                }
                return true;
            // Other actions, such as a cancel, return false and leave the view wherever the finger
            // left it.
            default:
                return false;
        }
    }

    public static class Builder {
        private Activity activity;
        private ViewGroup rootView;
        private View view;
        private int defaultRight;
        private int defaultBottom;
        /**
         * Both sizes default to wrap content unless their setters are called.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean needNearEdge;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setRootView(ViewGroup rootView) {
            this.rootView = rootView;
            return this;
        }

        public Builder setDefaultRight(int defaultRight) {
            this.defaultRight = defaultRight;
            return this;
        }

        public Builder setDefaultBottom(int defaultBottom) {
            this.defaultBottom = defaultBottom;
            return this;
        }

        public Builder setNeedNearEdge(boolean needNearEdge) {
            this.needNearEdge = needNearEdge;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /**
         * attach reads the view, root, size and margins only here, while needNearEdge is read
         * again on every release.
         */
        public SonnyJackDragView build() {
            SonnyJackDragView dragView = new SonnyJackDragView(this);
            dragView.attach();
            return dragView;
        }
    }
}
