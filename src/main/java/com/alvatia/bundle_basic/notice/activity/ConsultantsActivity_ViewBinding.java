/*
 * Wires the four @BindView fields of ConsultantsActivity to views looked up by id, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument form searches any root view it is given. unbind may run only once per binding.
 */
package com.alvatia.bundle_basic.notice.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvatia.client.R;

public class ConsultantsActivity_ViewBinding implements Unbinder {
    private ConsultantsActivity target;

    public ConsultantsActivity_ViewBinding(ConsultantsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ConsultantsActivity_ViewBinding(ConsultantsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // field text appears in that message.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
        // The ids come from two R classes and must match the ones named on the activity's
        // @BindView fields.
        target.noDataTv = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.nodata_tv, "field 'noDataTv'", TextView.class);
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.list, "field 'listView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ConsultantsActivity target = this.target;
        // A second call throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.noDataTv = null;
        target.smartLayout = null;
        target.listView = null;
    }
}
