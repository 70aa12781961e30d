/*
 * Gives typed access to the views of the activity_service_invalidate layout: an image, a list, a
 * refresh container, a top bar and two text views. The inflate overloads build the view tree and
 * pass its root to bind. bind finds each required child by id and only then calls the private
 * constructor. A binding is either complete or never created, because a missing child makes bind
 * throw a NullPointerException that names its id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class ActivityServiceInvalidateBinding implements ViewBinding {
    /**
     * Held privately and reached only through getRoot. bind casts the given root to LinearLayout,
     * so a root of any other type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final RecyclerView recyEmpty;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final QMUITopBar topbar;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvTips;

    private ActivityServiceInvalidateBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivEmpty, @NonNull RecyclerView recyEmpty,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull QMUITopBar topbar,
            @NonNull TextView tvEmpty, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.recyEmpty = recyEmpty;
        this.smartRefreshLayout = smartRefreshLayout;
        this.topbar = topbar;
        this.tvEmpty = tvEmpty;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityServiceInvalidateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityServiceInvalidateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. Attach stays
        // false because inflating with attach true would return the parent, and bind needs the
        // layout's own root.
        View root = inflater.inflate(R.layout.activity_service_invalidate, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityServiceInvalidateBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so a break leaves id holding the first child
        // that was not found. The return is reached only when all six lookups succeed.
        missingId: {
            id = com.alvatia.client.R.id.iv_empty;
            ImageView ivEmpty = rootView.findViewById(id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.recy_empty;
            RecyclerView recyEmpty = rootView.findViewById(id);
            if (recyEmpty == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.topbar;
            QMUITopBar topbar = rootView.findViewById(id);
            if (topbar == null) {
                break missingId;
            }

            id = com.domob.sdk.ads.R.id.tv_empty;
            TextView tvEmpty = rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_tips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            return new ActivityServiceInvalidateBinding((LinearLayout) rootView, ivEmpty,
                    recyEmpty, smartRefreshLayout, topbar, tvEmpty, tvTips);
        }
        // For example, if iv_empty is found but recy_empty is not, id still holds the recy_empty
        // value and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
