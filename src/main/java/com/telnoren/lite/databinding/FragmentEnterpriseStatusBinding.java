/*
 * Wraps the views of the fragment_enterprise_status layout so callers get typed references instead
 * of repeated lookups. Both inflate overloads build the view tree and pass its root to bind, which
 * finds each required child by ID and hands them all to the private constructor. bind can also be
 * called directly on a tree inflated elsewhere. Every view sits in a final field that is set once,
 * and getRoot returns the outer LinearLayout. If any required child is absent, bind throws before
 * a binding exists, so a returned binding has no null fields.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class FragmentEnterpriseStatusBinding implements ViewBinding {
    /**
     * The top-level view of the inflated layout, exposed only through getRoot; bind's cast
     * requires it to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout lFilter;

    @NonNull
    public final LinearLayout layoutEmpty;

    @NonNull
    public final LinearLayout layoutNotification;

    @NonNull
    public final RelativeLayout llRoot;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final TextView mTvEmpty;

    @NonNull
    public final TextView newUserDownloadLeftView;

    /**
     * The view found at qrb_open must be a QMUIRoundButton or a subclass, because bind's
     * assignment casts the lookup result to this type.
     */
    @NonNull
    public final QMUIRoundButton qrbOpen;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Declared as ImageView, not TextView. findViewById's generic result is cast on assignment in
     * bind, so a view of another class at this ID fails with ClassCastException rather than the
     * missing-view exception.
     */
    @NonNull
    public final ImageView tvClear;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType;

    /**
     * Private, so instances come only from bind, which has already checked every argument; the
     * constructor stores the references with no further checks.
     */
    private FragmentEnterpriseStatusBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout lFilter, @NonNull LinearLayout layoutEmpty,
            @NonNull LinearLayout layoutNotification, @NonNull RelativeLayout llRoot,
            @NonNull RecyclerView mRecyclerView, @NonNull TextView mTvEmpty,
            @NonNull TextView newUserDownloadLeftView, @NonNull QMUIRoundButton qrbOpen,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ImageView tvClear,
            @NonNull TextView tvLevel, @NonNull TextView tvState, @NonNull TextView tvTime,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.lFilter = lFilter;
        this.layoutEmpty = layoutEmpty;
        this.layoutNotification = layoutNotification;
        this.llRoot = llRoot;
        this.mRecyclerView = mRecyclerView;
        this.mTvEmpty = mTvEmpty;
        this.newUserDownloadLeftView = newUserDownloadLeftView;
        this.qrbOpen = qrbOpen;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvClear = tvClear;
        this.tvLevel = tvLevel;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    /**
     * Returns the exact object passed to bind, so attaching it shows the same tree that the fields
     * point into.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching; without a parent, the inflater does not create
     * LayoutParams from the root's layout_ attributes.
     */
    @NonNull
    public static FragmentEnterpriseStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEnterpriseStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done by hand below; parent
        // is still passed so the root gets LayoutParams built for that parent's type.
        View root = inflater.inflate(R.layout.fragment_enterprise_status, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException; the root is added after the parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the root, not the parent, so lookups stay inside this layout even after
        // the root joins a larger tree.
        return bind(root);
    }

    /**
     * Looks up the children in field order inside the labelled block, and the first null breaks
     * out with id still holding the failing ID. For example, if layout_empty is absent, lFilter is
     * found, the layoutEmpty check breaks, and the exception names layout_empty; the later views
     * are never searched.
     */
    @NonNull
    public static FragmentEnterpriseStatusBinding bind(@NonNull View rootView) {
        // Declared outside the block so its last value survives the break and identifies the
        // missing view.
        int id;
        missingId: {
            id = com.alvatia.client.R.id.lFilter;
            // findViewById searches rootView itself and all its descendants and returns the first
            // match it finds.
            LinearLayout lFilter = rootView.findViewById(id);
            if (lFilter == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.layout_empty;
            LinearLayout layoutEmpty = rootView.findViewById(id);
            if (layoutEmpty == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.layout_notification;
            LinearLayout layoutNotification = rootView.findViewById(id);
            if (layoutNotification == null) {
                break missingId;
            }

            // This ID is read from com.telnoren.base.R while the others use com.alvatia.client.R. Each
            // one must match the ID the layout actually assigns, or the lookup returns null and
            // bind throws.
            id = com.telnoren.base.R.id.llRoot;
            RelativeLayout llRoot = rootView.findViewById(id);
            if (llRoot == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mRecyclerView;
            RecyclerView mRecyclerView = rootView.findViewById(id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mTvEmpty;
            TextView mTvEmpty = rootView.findViewById(id);
            if (mTvEmpty == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.new_user_download_left_view;
            TextView newUserDownloadLeftView = rootView.findViewById(id);
            if (newUserDownloadLeftView == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.qrb_open;
            QMUIRoundButton qrbOpen = rootView.findViewById(id);
            if (qrbOpen == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tvClear;
            ImageView tvClear = rootView.findViewById(id);
            if (tvClear == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tvLevel;
            TextView tvLevel = rootView.findViewById(id);
            if (tvLevel == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tvState;
            TextView tvState = rootView.findViewById(id);
            if (tvState == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tvType;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed; the cast throws ClassCastException
            // if the layout's top-level element is not a LinearLayout.
            return new FragmentEnterpriseStatusBinding((LinearLayout) rootView, lFilter,
                    layoutEmpty, layoutNotification, llRoot, mRecyclerView, mTvEmpty,
                    newUserDownloadLeftView, qrbOpen, smartRefreshLayout, tvClear, tvLevel, tvState,
                    tvTime, tvType);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message;
        // it throws Resources.NotFoundException if the ID is not in the resources.
        String missingId = rootView.getResources().getResourceName(id);
        // This is an unchecked exception and nothing partial is returned, so a caller that wants
        // to cope with an incomplete layout must catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
