package com.alvatia.widget.gallery;

import android.view.View;

/**
 * The listener types of the gallery's zoomable PhotoView.
 */
public class PhotoViewAttacher {

    /**
     * Called on a single tap on the photo; x and y are the tap's position relative to the view's
     * width and height (0 to 1).
     */
    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }
}
