/*
 * Binds a CategoryWebActivity's fields to views looked up by id under a source view, which
 * defaults to the window's decor view, and sends clicks on four of those views to activity methods
 * through debouncing listeners. The four clicked views are also kept in this object so that unbind
 * can detach their listeners later. After unbind, the activity's fields are null and the binding
 * cannot be used again.
 */
package com.alvatia.bundle_category_web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class CategoryWebActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs; null here means the bindings were already
     * cleared.
     */
    private CategoryWebActivity target;

    /**
     * Kept only so unbind can remove the click listeners it set; the activity's own fields are
     * cleared separately.
     */
    private View backImgView;
    private View headSearchView;
    private View hireDemandImgView;
    private View searchGlobeImgView;

    @UiThread
    public CategoryWebActivity_ViewBinding(CategoryWebActivity target) {
        // The decor view is the window's root, so any id in the activity's content can be found
        // beneath it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CategoryWebActivity_ViewBinding(final CategoryWebActivity target, View source) {
        this.target = target;

        View view;
        target.webLay = Utils.findRequiredViewAsType(source, R.id.ll_category_web, "field 'webLay'", LinearLayout.class);
        // findRequiredView throws if the id is absent; the description string names both the field
        // and the click method, so the error says what was being bound.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'backImg' and method 'back'");
        target.backImg = Utils.castView(view, R.id.iv_back, "field 'backImg'", ImageView.class);
        backImgView = view;
        // The debouncing listener drops rapid repeat clicks, so one tap does not call back()
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.back();
            }
        });
        // A required lookup fails with an exception instead of returning null, so each bound field
        // is non-null after construction.
        target.headSwitch = Utils.findRequiredViewAsType(source, R.id.vs_head_content_switch, "field 'headSwitch'", ViewSwitcher.class);
        // This id comes from com.telnoren.face.R, not the app's own R, so it must exist in that
        // module's layout.
        target.tvTitle = Utils.findRequiredViewAsType(source, com.telnoren.face.R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_head_search, "field 'headSearch' and method 'categorySearch'");
        target.headSearch = Utils.castView(view, R.id.tv_head_search, "field 'headSearch'", TextView.class);
        headSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.categorySearch();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_hire_demand, "field 'hireDemandImg' and method 'hireDemand'");
        target.hireDemandImg = Utils.castView(view, R.id.iv_hire_demand, "field 'hireDemandImg'", ImageView.class);
        hireDemandImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.hireDemand();
            }
        });
        target.rightOperSwitch = Utils.findRequiredViewAsType(source, R.id.vs_right_oper_lay, "field 'rightOperSwitch'", ViewSwitcher.class);
        view = Utils.findRequiredView(source, R.id.iv_search_globe, "field 'searchGlobeImg' and method 'globeSearch'");
        target.searchGlobeImg = Utils.castView(view, R.id.iv_search_globe, "field 'searchGlobeImg'", ImageView.class);
        searchGlobeImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.globeSearch();
            }
        });
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CategoryWebActivity target = this.target;
        // A second unbind fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webLay = null;
        target.backImg = null;
        target.headSwitch = null;
        target.tvTitle = null;
        target.headSearch = null;
        target.hireDemandImg = null;
        target.rightOperSwitch = null;
        target.searchGlobeImg = null;
        target.tvEmpty = null;

        // Clearing the listeners drops the anonymous classes that reference the activity, so the
        // views stop holding it after unbind.
        backImgView.setOnClickListener(null);
        backImgView = null;
        headSearchView.setOnClickListener(null);
        headSearchView = null;
        hireDemandImgView.setOnClickListener(null);
        hireDemandImgView = null;
        searchGlobeImgView.setOnClickListener(null);
        searchGlobeImgView = null;
    }
}
