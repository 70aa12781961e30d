/*
 * Connects DemandDynamicView's annotated fields to the views in its layout and routes two clicks
 * to its methods. The constructor looks up each required id, casts it to the field's type and
 * assigns it. For the close icon and the complete text it also keeps the view and installs a
 * DebouncingOnClickListener that calls closeView or completeDemand. unbind reverses all of this
 * and may run only once per binding.
 */
package com.alvatia.bundle_basic.home_new.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class DemandDynamicView_ViewBinding implements Unbinder {
    private DemandDynamicView target;

    /**
     * Kept only so unbind can remove the click listeners from the same views.
     */
    private View imgCloseView;
    private View tvCompleteView;

    @UiThread
    public DemandDynamicView_ViewBinding(DemandDynamicView target) {
        // Uses the view itself as the root to search, since DemandDynamicView inflated its layout
        // into itself.
        this(target, target);
    }

    @UiThread
    public DemandDynamicView_ViewBinding(final DemandDynamicView target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method for the error raised when the id is
        // missing from source.
        view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'closeView'");
        target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
        imgCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeView();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'completeDemand'");
        target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
        tvCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.completeDemand();
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.llEditContentLay = Utils.findRequiredViewAsType(source, R.id.ll_edit_content_lay, "field 'llEditContentLay'", RelativeLayout.class);
        target.tvPubLabel = Utils.findRequiredViewAsType(source, R.id.tv_pub_label, "field 'tvPubLabel'", TextView.class);
        target.tvPubContent = Utils.findRequiredViewAsType(source, R.id.tv_pub_content, "field 'tvPubContent'", TextView.class);
        target.tvEditLabel = Utils.findRequiredViewAsType(source, R.id.tv_edit_label, "field 'tvEditLabel'", TextView.class);
        target.tvEditContent = Utils.findRequiredViewAsType(source, R.id.tv_edit_content, "field 'tvEditContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DemandDynamicView target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgClose = null;
        target.tvComplete = null;
        target.recyclerView = null;
        target.llEditContentLay = null;
        target.tvPubLabel = null;
        target.tvPubContent = null;
        target.tvEditLabel = null;
        target.tvEditContent = null;

        // Detaches the click listeners so they no longer hold the target, then drops the stored
        // views.
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
        tvCompleteView.setOnClickListener(null);
        tvCompleteView = null;
    }
}
