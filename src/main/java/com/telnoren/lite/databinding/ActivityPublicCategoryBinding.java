/*
 * Binds the views of the activity_public_category layout to final typed fields: a search input,
 * three RecyclerViews, a QMUIFloatLayout and the views around them. The inflate methods inflate
 * the layout without attaching it, optionally add it to a parent, and hand the root to bind. bind
 * looks up all ten required views in order. It either returns a binding over a RelativeLayout root
 * or throws a NullPointerException naming the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.telnoren.lite.R;

/**
 * Constructed only by bind. Each field refers to a view inside the one hierarchy that was passed
 * to bind.
 */
public final class ActivityPublicCategoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView activityPublicCategoryBack;

    @NonNull
    public final EditText activityPublicCategoryInput;

    @NonNull
    public final RecyclerView activityPublicCategoryRecyclerLeft;

    @NonNull
    public final RecyclerView activityPublicCategoryRecyclerResult;

    @NonNull
    public final RecyclerView activityPublicCategoryRecyclerRight;

    @NonNull
    public final TextView activityPublicTitle;

    /**
     * Must be a QMUIFloatLayout in the layout. A different view class under this id makes bind
     * throw ClassCastException.
     */
    @NonNull
    public final QMUIFloatLayout flYc;

    @NonNull
    public final LinearLayout layoutSearch;

    /**
     * Typed as plain View, so any widget class with this id satisfies bind.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final TextView tvYcTitle;

    /**
     * Stores the references as given, since bind has already checked each one for null.
     */
    private ActivityPublicCategoryBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView activityPublicCategoryBack, @NonNull EditText activityPublicCategoryInput,
            @NonNull RecyclerView activityPublicCategoryRecyclerLeft,
            @NonNull RecyclerView activityPublicCategoryRecyclerResult,
            @NonNull RecyclerView activityPublicCategoryRecyclerRight,
            @NonNull TextView activityPublicTitle, @NonNull QMUIFloatLayout flYc,
            @NonNull LinearLayout layoutSearch, @NonNull View line1, @NonNull TextView tvYcTitle) {
        this.rootView = rootView;
        this.activityPublicCategoryBack = activityPublicCategoryBack;
        this.activityPublicCategoryInput = activityPublicCategoryInput;
        this.activityPublicCategoryRecyclerLeft = activityPublicCategoryRecyclerLeft;
        this.activityPublicCategoryRecyclerResult = activityPublicCategoryRecyclerResult;
        this.activityPublicCategoryRecyclerRight = activityPublicCategoryRecyclerRight;
        this.activityPublicTitle = activityPublicTitle;
        this.flYc = flYc;
        this.layoutSearch = layoutSearch;
        this.line1 = line1;
        this.tvYcTitle = tvYcTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPublicCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not applied to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPublicCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes attachToRoot as false so the inflater returns the layout root itself, while
        // parent still lets the root's layout params be built. Calling with attachToParent true
        // and a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_public_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPublicCategoryBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out of this block with id set to the failing id. Only full
        // success reaches the return inside the block.
        missingId: {
            id = com.alvatia.client.R.id.activity_public_category_back;
            ImageView activityPublicCategoryBack = rootView.findViewById(com.alvatia.client.R.id.activity_public_category_back);
            if (activityPublicCategoryBack == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.activity_public_category_input;
            // The input must be an EditText or a subclass, since the generic result is cast at
            // this assignment.
            EditText activityPublicCategoryInput = rootView.findViewById(com.alvatia.client.R.id.activity_public_category_input);
            if (activityPublicCategoryInput == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.activity_public_category_recycler_left;
            RecyclerView activityPublicCategoryRecyclerLeft = rootView.findViewById(com.alvatia.client.R.id.activity_public_category_recycler_left);
            if (activityPublicCategoryRecyclerLeft == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.activity_public_category_recycler_result;
            RecyclerView activityPublicCategoryRecyclerResult = rootView.findViewById(com.alvatia.client.R.id.activity_public_category_recycler_result);
            if (activityPublicCategoryRecyclerResult == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.activity_public_category_recycler_right;
            RecyclerView activityPublicCategoryRecyclerRight = rootView.findViewById(com.alvatia.client.R.id.activity_public_category_recycler_right);
            if (activityPublicCategoryRecyclerRight == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.activity_public_title;
            TextView activityPublicTitle = rootView.findViewById(com.alvatia.client.R.id.activity_public_title);
            if (activityPublicTitle == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.fl_yc;
            QMUIFloatLayout flYc = rootView.findViewById(com.alvatia.client.R.id.fl_yc);
            if (flYc == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.layout_search;
            LinearLayout layoutSearch = rootView.findViewById(com.alvatia.client.R.id.layout_search);
            if (layoutSearch == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.line_1;
            View line1 = rootView.findViewById(com.alvatia.client.R.id.line_1);
            if (line1 == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_yc_title;
            TextView tvYcTitle = rootView.findViewById(com.alvatia.client.R.id.tv_yc_title);
            if (tvYcTitle == null) {
                break missingId;
            }

            // The cast to RelativeLayout is the last check. It throws ClassCastException if
            // rootView is some other ViewGroup.
            return new ActivityPublicCategoryBinding((RelativeLayout) rootView,
                    activityPublicCategoryBack, activityPublicCategoryInput,
                    activityPublicCategoryRecyclerLeft, activityPublicCategoryRecyclerResult,
                    activityPublicCategoryRecyclerRight, activityPublicTitle, flYc, layoutSearch, line1,
                    tvYcTitle);
        }
        // Resolves the id to its package:type/entry name for the message. An id unknown to the
        // resources makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports only the first missing id; lookups after it are never attempted.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
