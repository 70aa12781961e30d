/*
 * Subclass of CommonRecordParams that adds only a private tag; construction runs the parent's
 * sample-path setup.
 */
package com.alvatia.voice;

import android.app.Activity;

public class OnlineRecordParams extends CommonRecordParams {

    private static final String TAG = "OnlineRecordParams";

    public OnlineRecordParams(Activity activity) {
        super(activity);
    }

}
