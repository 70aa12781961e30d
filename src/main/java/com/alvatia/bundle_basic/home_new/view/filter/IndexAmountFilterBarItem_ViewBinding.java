/*
 * Binds the price tab's filterText and filterIco fields to the views with ids filter_text and
 * filter_ico inside a source view. findRequiredViewAsType fails if either view is missing or has
 * the wrong type. unbind clears both fields and may be called only once.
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

public class IndexAmountFilterBarItem_ViewBinding implements Unbinder {
    private IndexAmountFilterBarItem target;

    @UiThread
    public IndexAmountFilterBarItem_ViewBinding(IndexAmountFilterBarItem target) {
        // With no separate source, the tab itself is the view searched for its children.
        this(target, target);
    }

    @UiThread
    public IndexAmountFilterBarItem_ViewBinding(IndexAmountFilterBarItem target, View source) {
        this.target = target;

        target.filterText = Utils.findRequiredViewAsType(source, R.id.filter_text, "field 'filterText'", TextView.class);
        target.filterIco = Utils.findRequiredViewAsType(source, R.id.filter_ico, "field 'filterIco'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndexAmountFilterBarItem target = this.target;
        // A second unbind finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.filterText = null;
        target.filterIco = null;
    }
}
