/*
 * Binds IndexCaseCategoryView's list, empty view and go-to-top image by id, and routes clicks on
 * the image to gohead(); unbind clears the fields and the listener again.
 */
package com.alvatia.bundle_basic.home_case.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortarel.widget.stickynav.layout.StickyNestScrollChildLayout;
import com.alvatia.client.R;

public class IndexCaseCategoryView_ViewBinding implements Unbinder {
    private IndexCaseCategoryView target;

    private View view2131297736;

    @UiThread
    public IndexCaseCategoryView_ViewBinding(IndexCaseCategoryView target) {
        // The target view also serves as the root searched for the ids.
        this(target, target);
    }

    @UiThread
    public IndexCaseCategoryView_ViewBinding(final IndexCaseCategoryView target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", StickyNestScrollChildLayout.class);
        // The required lookup fails if the id is absent from the inflated layout.
        view = Utils.findRequiredView(source, R.id.goHeadImg, "field 'goHeadImg' and method 'gohead'");
        target.goHeadImg = Utils.castView(view, R.id.goHeadImg, "field 'goHeadImg'", ImageView.class);
        // Kept so unbind can remove the click listener from this view.
        view2131297736 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.gohead();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IndexCaseCategoryView target = this.target;
        // A second unbind throws because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.emptyView = null;
        target.goHeadImg = null;

        view2131297736.setOnClickListener(null);
        view2131297736 = null;
    }
}
