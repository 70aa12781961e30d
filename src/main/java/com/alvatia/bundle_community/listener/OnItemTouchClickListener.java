/*
 * Turns raw touch events on one RecyclerView into item taps and long presses by feeding every
 * event to a gesture detector. Each tap or long press is mapped to the child view under the touch
 * point and that child's adapter position. Subclasses must supply onItemClick and may override
 * onLongPress. The listener never intercepts, so the list keeps scrolling and its children still
 * get their touches.
 */
package com.alvatia.bundle_community.listener;

import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public abstract class OnItemTouchClickListener implements RecyclerView.OnItemTouchListener {

    class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {

            // A touch between items or outside any child finds no view, and nothing is reported.
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                // The position passed on is the child's position in the adapter.
                int adapterPosition = recyclerView.getChildAdapterPosition(child);
                onItemClick(recyclerView.getChildViewHolder(child), adapterPosition);
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {

            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                // The position may be RecyclerView.NO_POSITION while a layout is pending, and it
                // is passed on as is.
                int adapterPosition = recyclerView.getChildAdapterPosition(child);
                // The qualified call is needed because this inner class's own onLongPress would
                // otherwise be called and recurse.
                OnItemTouchClickListener.this.onLongPress(recyclerView.getChildViewHolder(child), adapterPosition);
            }
        }
    }

    private RecyclerView recyclerView;

    private GestureDetectorCompat mGestureDetector;

    public OnItemTouchClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.mGestureDetector = new GestureDetectorCompat(this.recyclerView.getContext(), new ItemTouchHelperGestureListener());
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

        mGestureDetector.onTouchEvent(e);
        // Returning false keeps the RecyclerView handling the gesture, so onTouchEvent below is
        // not called and all detection happens here.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    /**
     * 长按
     */
    public void onLongPress(RecyclerView.ViewHolder vh, int position) {

    }

    /**
     * 点击
     */
    public abstract void onItemClick(RecyclerView.ViewHolder vh, int position);
}
