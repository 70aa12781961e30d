/*
 * Binds the activity_service_list layout, whose root is a FrameLayout, to five typed child fields:
 * a coordinator layout, a back image, an app bar, a list and a refresh container. Callers go
 * through inflate, which inflates the layout and forwards to bind, or call bind directly on a tree
 * they already have. bind resolves every child before it builds the object. The first id it cannot
 * find stops it with an exception, so no partly filled binding is ever returned.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class ActivityServiceListBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot. Its FrameLayout type is enforced by the cast in bind rather
     * than checked beforehand.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final AppBarLayout mAppBarLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private ActivityServiceListBinding(@NonNull FrameLayout rootView,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView ivBack,
            @NonNull AppBarLayout mAppBarLayout, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.ivBack = ivBack;
        this.mAppBarLayout = mAppBarLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityServiceListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the root gets no
        // parent-generated layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityServiceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the inflater returns the layout root itself. Attaching
        // is then done by hand below, and bind always receives the layout root.
        View root = inflater.inflate(R.layout.activity_service_list, parent, false);
        if (attachToParent) {
            // The parent may be null only when attachToParent is false; otherwise this line throws
            // a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityServiceListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order. If several children are missing, only the first one in this
        // order is reported, because its id is what remains in id at the break.
        missingId: {
            id = com.alvatia.client.R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = com.telnoren.base.R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mAppBarLayout;
            AppBarLayout mAppBarLayout = rootView.findViewById(id);
            if (mAppBarLayout == null) {
                break missingId;
            }

            id = com.taobao.weex.R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Reached only after all five lookups returned non-null views, which is what backs the
            // @NonNull annotations on the fields.
            return new ActivityServiceListBinding((FrameLayout) rootView, coordinatorLayout, ivBack,
                    mAppBarLayout, recyclerView, refreshLayout);
        }
        // With coordinatorLayout present but iv_back absent, the break happens at the second step
        // and the message reports iv_back.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
