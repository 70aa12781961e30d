/*
 * Binds the views of the search result activity to its fields by id, and clears those fields again
 * later. The constructor must run once the activity's layout is in place, with source as the root
 * view to search, and each lookup throws if its id is missing or the view has another type. unbind
 * sets every bound field to null so that the views can be released, and it can run only once,
 * because a second call finds target already cleared and throws.
 */
package com.alvatia.bundle_search.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.bundle_search.view.SearchContentEditView;
import com.alvatia.bundle_search.view.SearchOptimizeRecyclerView;
import com.alvatia.client.R;

public class ServiceAndShopListActivity_ViewBinding<T extends ServiceAndShopListActivity> implements Unbinder {
    /**
     * Kept until unbind, which uses a null value here to detect a repeated call.
     */
    protected T target;

    @UiThread
    public ServiceAndShopListActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup passes the field's name for its error message, so a failed lookup reports
        // which field could not be bound.
        target.mXizoZhu = Utils.findRequiredViewAsType(source, R.id.pub, "field 'mXizoZhu'", ImageView.class);
        target.backImage = Utils.findRequiredViewAsType(source, R.id.back, "field 'backImage'", ImageView.class);
        target.mGoHead = Utils.findRequiredViewAsType(source, R.id.go_head, "field 'mGoHead'", ImageView.class);
        target.searchResultTitle = Utils.findRequiredViewAsType(source, R.id.search_result_title, "field 'searchResultTitle'", TextView.class);
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarLayout'", RelativeLayout.class);
        target.mainView = Utils.findRequiredViewAsType(source, R.id.server_shop_main, "field 'mainView'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_service_or_shop, "field 'mRecyclerView'", SearchOptimizeRecyclerView.class);
        target.llTopArea = Utils.findRequiredViewAsType(source, R.id.ll_top_area, "field 'llTopArea'", LinearLayout.class);
        target.mSearchContentView = Utils.findRequiredViewAsType(source, R.id.search_content_lay, "field 'mSearchContentView'", SearchContentEditView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mXizoZhu = null;
        target.backImage = null;
        target.mGoHead = null;
        target.searchResultTitle = null;
        target.titleBarLayout = null;
        target.mainView = null;
        target.mRecyclerView = null;
        target.llTopArea = null;
        target.mSearchContentView = null;

        // Clearing target last drops the reference to the activity and makes any later unbind
        // throw.
        this.target = null;
    }
}
