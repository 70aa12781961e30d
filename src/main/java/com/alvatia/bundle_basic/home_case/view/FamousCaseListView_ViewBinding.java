/*
 * Looks up the empty view, the case list and the refresh layout by id inside a source view and
 * writes them into the famous case list's fields. Unbind clears those fields and the stored
 * target, and works only once.
 */
package com.alvatia.bundle_basic.home_case.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvatia.client.R;
import com.alvatia.widget.BaseEmptyView;

public class FamousCaseListView_ViewBinding implements Unbinder {
    private FamousCaseListView target;

    @UiThread
    public FamousCaseListView_ViewBinding(FamousCaseListView target) {
        // Uses the target as its own source, for a view whose layout was inflated into itself.
        this(target, target);
    }

    @UiThread
    public FamousCaseListView_ViewBinding(FamousCaseListView target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is not found or the view found has
        // another type.
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", BaseEmptyView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_case_list, "field 'recyclerView'", RecyclerView.class);
        target.smartLay = Utils.findRequiredViewAsType(source, R.id.smart_lay, "field 'smartLay'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FamousCaseListView target = this.target;
        // A second call throws here instead of clearing the fields of a target that was already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored target is cleared first, so any later call fails the check above.
        this.target = null;

        target.emptyView = null;
        target.recyclerView = null;
        target.smartLay = null;
    }
}
