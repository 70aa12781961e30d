/*
 * Keeps typed references to the item_permission_group views so callers look each one up only once.
 * Both inflate overloads create the root and pass it to bind, and bind can also be called directly
 * on a view that is already inflated. bind checks nine required ids in a fixed order and builds
 * the binding only when all nine are found. A failed lookup raises a NullPointerException naming
 * that view's resource, so callers never receive a partly filled binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * @Describe: item_permission_group.xml
 */
public final class ItemPermissionGroupBinding implements ViewBinding {
    /**
     * This is the same view object bind received, cast to LinearLayout, and getRoot hands it back.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckedTextView ctvPermition;

    @NonNull
    public final ImageView mIvArrow;

    @NonNull
    public final LinearLayout mLLGroup;

    @NonNull
    public final TextView mTvChooseNumber;

    @NonNull
    public final TextView mTvClose;

    @NonNull
    public final TextView mTvDes;

    @NonNull
    public final TextView mTvName;

    @NonNull
    public final RelativeLayout rlAllPermition;

    /**
     * A FrameLayout child found through R.id.tag; it is a separate view, not the value stored by
     * View.setTag.
     */
    @NonNull
    public final FrameLayout tag;

    /**
     * Private, so instances come only from bind, after every lookup has returned a non-null view.
     */
    private ItemPermissionGroupBinding(@NonNull LinearLayout rootView, @NonNull CheckedTextView ctvPermition,
            @NonNull ImageView mIvArrow, @NonNull LinearLayout mLLGroup, @NonNull TextView mTvChooseNumber,
            @NonNull TextView mTvClose, @NonNull TextView mTvDes, @NonNull TextView mTvName,
            @NonNull RelativeLayout rlAllPermition, @NonNull FrameLayout tag) {
        this.rootView = rootView;
        this.ctvPermition = ctvPermition;
        this.mIvArrow = mIvArrow;
        this.mLLGroup = mLLGroup;
        this.mTvChooseNumber = mTvChooseNumber;
        this.mTvClose = mTvClose;
        this.mTvDes = mTvDes;
        this.mTvName = mTvName;
        this.rlAllPermition = rlAllPermition;
        this.tag = tag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPermissionGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the returned root is detached and the caller
        // must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPermissionGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true: the parent still lets the
        // inflater build layout params for the root, and the addView below does the attaching.
        View root = inflater.inflate(R.layout.item_permission_group, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null whenever attachToParent is true, or this line
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPermissionGroupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken from com.alvatia.client.R rather than this module's R. The lookup and the
            // recorded id must use the same constant.
            id = com.alvatia.client.R.id.ctvPermition;
            CheckedTextView ctvPermition = rootView.findViewById(com.alvatia.client.R.id.ctvPermition);
            if (ctvPermition == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mIvArrow;
            ImageView mIvArrow = rootView.findViewById(com.alvatia.client.R.id.mIvArrow);
            if (mIvArrow == null) {
                break missingId;
            }

            // Example: if ctvPermition and mIvArrow are found but mLLGroup is not, id holds
            // R.id.mLLGroup when the break fires, and the message names that resource.
            id = R.id.mLLGroup;
            LinearLayout mLLGroup = rootView.findViewById(R.id.mLLGroup);
            if (mLLGroup == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mTvChooseNumber;
            TextView mTvChooseNumber = rootView.findViewById(com.alvatia.client.R.id.mTvChooseNumber);
            if (mTvChooseNumber == null) {
                break missingId;
            }

            id = R.id.mTvClose;
            TextView mTvClose = rootView.findViewById(R.id.mTvClose);
            if (mTvClose == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mTvDes;
            TextView mTvDes = rootView.findViewById(com.alvatia.client.R.id.mTvDes);
            if (mTvDes == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mTvName;
            TextView mTvName = rootView.findViewById(com.alvatia.client.R.id.mTvName);
            if (mTvName == null) {
                break missingId;
            }

            id = R.id.rlAllPermition;
            RelativeLayout rlAllPermition = rootView.findViewById(R.id.rlAllPermition);
            if (rlAllPermition == null) {
                break missingId;
            }

            id = R.id.tag;
            FrameLayout tag = rootView.findViewById(R.id.tag);
            if (tag == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the cast throws ClassCastException if
            // rootView is not a LinearLayout, for instance when a child view is passed by mistake.
            return new ItemPermissionGroupBinding((LinearLayout) rootView, ctvPermition, mIvArrow, mLLGroup,
                    mTvChooseNumber, mTvClose, mTvDes, mTvName, rlAllPermition, tag);
        }
        // getResourceName turns the int id into a package:type/entry name for the message, and it
        // throws Resources.NotFoundException itself if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
