/* Stand-in for the PhotoSelector library (com.photoselector, not served by any registry): the
 * same camera-or-album dialog as PhotoSeletorDialog, with a cancel listener of its own. */
package com.photoselector.ui;

import android.content.Context;

public class PhotoSelectorDialog extends PhotoSeletorDialog {

    public interface OnCancelListener {
        void cancel();
    }

    private final OnCancelListener cancelListener;

    public PhotoSelectorDialog(Context context, int maxCount) {
        this(context, maxCount, null);
    }

    public PhotoSelectorDialog(Context context, int maxCount, OnCancelListener cancelListener) {
        super(context, maxCount);
        this.cancelListener = cancelListener;
    }

    public String getImagePath() {
        return getImgPath();
    }

    @Override
    protected void onCancelled() {
        if (cancelListener != null) {
            cancelListener.cancel();
        }
    }
}
