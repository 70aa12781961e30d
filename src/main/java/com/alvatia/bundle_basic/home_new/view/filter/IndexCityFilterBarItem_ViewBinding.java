/*
 * Binds the city tab's filterText and filterIco fields to the filter_text and filter_ico views
 * found in a source view. A missing or wrongly typed view makes the binding fail. unbind nulls
 * both fields and must not be called twice.
 */
package com.alvatia.bundle_basic.home_new.view.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class IndexCityFilterBarItem_ViewBinding implements Unbinder {
    private IndexCityFilterBarItem target;

    @UiThread
    public IndexCityFilterBarItem_ViewBinding(IndexCityFilterBarItem target) {
        // The tab serves as its own source view when no other is given.
        this(target, target);
    }

    @UiThread
    public IndexCityFilterBarItem_ViewBinding(IndexCityFilterBarItem target, View source) {
        this.target = target;

        target.filterText = Utils.findRequiredViewAsType(source, R.id.filter_text, "field 'filterText'", TextView.class);
        target.filterIco = Utils.findRequiredViewAsType(source, R.id.filter_ico, "field 'filterIco'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndexCityFilterBarItem target = this.target;
        // Guards against a repeated unbind once target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.filterText = null;
        target.filterIco = null;
    }
}
