/*
 * Binds the member_mamager_department_item layout, whose root is a LinearLayout, to an ImageView
 * and a TextView. inflate creates the tree, attaching it to a parent only on request, and passes
 * the root to bind. bind builds the binding only when both lookups succeed, and otherwise throws a
 * NullPointerException naming the missing id.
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
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * A view binding for {@link LinearLayout}
 */
public final class MemberMamagerDepartmentItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under com.alvatia.client.R.id.mLogoView; bind guarantees it is non-null.
     */
    @NonNull
    public final ImageView mLogoView;

    @NonNull
    public final TextView tvDepartmentName;

    /**
     * Private, so instances come only from bind, after both views have been checked for null.
     */
    private MemberMamagerDepartmentItemBinding(@NonNull LinearLayout rootView,
                                               @NonNull ImageView mLogoView,
                                               @NonNull TextView tvDepartmentName) {
        this.rootView = rootView;
        this.mLogoView = mLogoView;
        this.tvDepartmentName = tvDepartmentName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MemberMamagerDepartmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberMamagerDepartmentItemBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root the parent's layout params
        // without attaching it; addView below does that, and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.member_mamager_department_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any attachment happens before bind, so if binding fails the root is still in parent.
        return bind(root);
    }

    @NonNull
    public static MemberMamagerDepartmentItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        missingId:
        {
            // This id comes from com.alvatia.client.R and the next from com.telnoren.lite.R. Both must
            // match the ids in the inflated layout.
            id = com.alvatia.client.R.id.mLogoView;
            ImageView mLogoView = rootView.findViewById(id);
            if (mLogoView == null) {
                break missingId;
            }

            id = R.id.tv_department_name;
            TextView tvDepartmentName = rootView.findViewById(id);
            if (tvDepartmentName == null) {
                break missingId;
            }

            // Both lookups succeeded; rootView must be a LinearLayout, or this cast throws
            // ClassCastException.
            return new MemberMamagerDepartmentItemBinding((LinearLayout) rootView, mLogoView,
                    tvDepartmentName);
        }
        // Reached only through a break. For example, a layout without tv_department_name leaves id
        // as R.id.tv_department_name, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
