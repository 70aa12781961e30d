/*
 * Binds the activity_single_binding_apply layout to ten typed views under a LinearLayout root.
 * These include a pager with its tab strip, a round button, header parts with back controls, and a
 * separate layout shown under its own id. Callers obtain an instance from inflate, which inflates
 * and delegates, or from bind on an existing tree. bind must find all ten ids before constructing
 * anything. Failing that, it throws a NullPointerException naming the first id it could not
 * resolve.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ActivitySingleBindingApplyBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. The LinearLayout type comes from the cast in bind, which
     * throws a ClassCastException if the layout's root is anything else.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager bindApplyViewpage;

    @NonNull
    public final TabLayout bingTabLayout;

    @NonNull
    public final QMUIRoundButton checkNum;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final ImageView mIvIcon;

    @NonNull
    public final TextView mIvTitle;

    @NonNull
    public final LinearLayout mNoPermissionLayout;

    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final TextView title;

    private ActivitySingleBindingApplyBinding(@NonNull LinearLayout rootView,
            @NonNull ViewPager bindApplyViewpage, @NonNull TabLayout bingTabLayout,
            @NonNull QMUIRoundButton checkNum, @NonNull ImageView ivBack,
            @NonNull LinearLayout llBack, @NonNull ImageView mIvIcon, @NonNull TextView mIvTitle,
            @NonNull LinearLayout mNoPermissionLayout, @NonNull RelativeLayout rlHeader,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.bindApplyViewpage = bindApplyViewpage;
        this.bingTabLayout = bingTabLayout;
        this.checkNum = checkNum;
        this.ivBack = ivBack;
        this.llBack = llBack;
        this.mIvIcon = mIvIcon;
        this.mIvTitle = mIvTitle;
        this.mNoPermissionLayout = mNoPermissionLayout;
        this.rlHeader = rlHeader;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySingleBindingApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent, so the root's layout params are left for whoever
        // later adds it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySingleBindingApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the layout root, the view bind searches and
        // casts, rather than the parent.
        View root = inflater.inflate(R.layout.activity_single_binding_apply, parent, false);
        if (attachToParent) {
            // Attaching manually needs a non-null parent. A true attachToParent with a null parent
            // throws a NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySingleBindingApplyBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow field order and stop at the first miss. The id set just before each
        // findViewById is what the error path reports.
        missingId: {
            id = com.alvatia.client.R.id.bindApplyViewpage;
            ViewPager bindApplyViewpage = rootView.findViewById(id);
            if (bindApplyViewpage == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.bingTabLayout;
            TabLayout bingTabLayout = rootView.findViewById(id);
            if (bingTabLayout == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.check_num;
            QMUIRoundButton checkNum = rootView.findViewById(id);
            if (checkNum == null) {
                break missingId;
            }

            id = com.telnoren.base.R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.ll_back;
            LinearLayout llBack = rootView.findViewById(id);
            if (llBack == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mIvIcon;
            ImageView mIvIcon = rootView.findViewById(id);
            if (mIvIcon == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mIvTitle;
            TextView mIvTitle = rootView.findViewById(id);
            if (mIvTitle == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mNoPermissionLayout;
            LinearLayout mNoPermissionLayout = rootView.findViewById(id);
            if (mNoPermissionLayout == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.rl_header;
            RelativeLayout rlHeader = rootView.findViewById(id);
            if (rlHeader == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Arguments are passed positionally. ivBack and mIvIcon are both ImageView, and
            // mIvTitle and title are both TextView, so a swap would still compile but bind the
            // wrong views.
            return new ActivitySingleBindingApplyBinding((LinearLayout) rootView, bindApplyViewpage,
                    bingTabLayout, checkNum, ivBack, llBack, mIvIcon, mIvTitle, mNoPermissionLayout,
                    rlHeader, title);
        }
        // Example: with the first eight views present and rl_header missing, the break occurs at
        // the ninth step and the message names rl_header. title is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
