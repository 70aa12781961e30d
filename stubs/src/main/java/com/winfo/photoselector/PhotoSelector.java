/* Stand-in for winfo PhotoSelector (com.winfo.photoselector, not served by Maven Central): picks
 * images through ImageSelectorActivity, which answers with the picked files' paths as an
 * ArrayList<String> under "select_result", and (when cropping was asked) the first one as the crop
 * result. Callers use it as a Kotlin object: PhotoSelector.builder() or PhotoSelector.INSTANCE. */
package com.winfo.photoselector;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public final class PhotoSelector {

    public static final PhotoSelector INSTANCE = new PhotoSelector();

    public static final String SELECT_RESULT = "select_result";
    public static final String CROP_RESULT = "crop_result";
    static final String EXTRA_MAX = "max_select_count";
    static final String EXTRA_SINGLE = "single";
    static final String EXTRA_CROP = "crop";
    static final String EXTRA_SELECTED = "selected";

    private PhotoSelector() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The cropped image of a result; this stand-in does not crop, so it is the picked file. */
    public static Uri getCropImageUri(Intent data) {
        if (data == null) {
            return null;
        }
        Uri uri = data.getParcelableExtra(CROP_RESULT);
        if (uri == null) {
            ArrayList<String> paths = data.getStringArrayListExtra(SELECT_RESULT);
            if (paths != null && !paths.isEmpty()) {
                uri = Uri.fromFile(new java.io.File(paths.get(0)));
            }
        }
        return uri;
    }

    public static class Builder {
        private int maxSelectCount = 9;
        private boolean single;
        private boolean crop;
        private boolean showCamera;
        private int gridColumnCount = 4;
        private ArrayList<String> selected = new ArrayList<>();

        public Builder setShowCamera(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }

        public Builder setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        public Builder setSelected(ArrayList<String> selected) {
            this.selected = selected == null ? new ArrayList<String>() : selected;
            return this;
        }

        public Builder setGridColumnCount(int gridColumnCount) {
            this.gridColumnCount = gridColumnCount;
            return this;
        }

        public Builder setCrop(boolean crop) {
            this.crop = crop;
            return this;
        }

        public Builder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, ImageSelectorActivity.class);
            intent.putExtra(EXTRA_MAX, single ? 1 : maxSelectCount);
            intent.putExtra(EXTRA_SINGLE, single);
            intent.putExtra(EXTRA_CROP, crop);
            intent.putStringArrayListExtra(EXTRA_SELECTED, selected);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
