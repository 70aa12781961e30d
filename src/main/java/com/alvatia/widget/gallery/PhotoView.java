/*
 * Records the coordinates of every touch event before the parent view handles it, so that the
 * click listener installed by setOnPhotoTapListener can turn the most recent touch into a fraction
 * of the view's size.
 */
package com.alvatia.widget.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The gallery's zoomable image view (pinch, double tap and drag, from the PhotoView library), which
 * also reports single taps with their relative position to an OnPhotoTapListener.
 */
public class PhotoView extends com.github.chrisbanes.photoview.PhotoView {

    /**
     * Position of the latest touch event in view pixels, read later by the click listener.
     */
    private float mLastTouchX;
    private float mLastTouchY;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Recorded before delegating, so the value is updated even for events the zoom handling
        // consumes; the event that ends a tap passes here before the click fires.
        mLastTouchX = event.getX();
        mLastTouchY = event.getY();
        return super.dispatchTouchEvent(event);
    }

    public void setOnPhotoTapListener(final PhotoViewAttacher.OnPhotoTapListener listener) {
        // A null listener clears the click listener instead of installing a wrapper.
        if (listener == null) {
            setOnClickListener(null);
            return;
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A zero width or height yields 0 rather than dividing by zero; for example, a
                // touch at x = 150 on a 300-pixel-wide view gives 0.5.
                float x = getWidth() > 0 ? mLastTouchX / getWidth() : 0f;
                float y = getHeight() > 0 ? mLastTouchY / getHeight() : 0f;
                listener.onPhotoTap(PhotoView.this, x, y);
            }
        });
    }
}
