/*
 * Callback that receives the clicked View when an evaluate-select click is reported.
 */
package com.alvatia.bundle_im.provider;

import android.view.View;

public interface ImEvaluateSelectListener {
    void onEvaluateSelectClick(View view);
}
