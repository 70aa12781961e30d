/*
 * Turns the activity_public_step_view_new_3 layout into a holder object with one field per named
 * child view. The flow runs through the inflate overloads into bind, and bind is the only caller
 * of the private constructor. bind looks up each child by id in a fixed order and stops at the
 * first one it cannot find, then throws with that id's resource name. A returned instance
 * therefore always has every field filled.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.AngleTextView;

/**
 * Its fields are final and set once, so the holder keeps pointing at the same view objects for the
 * life of the hierarchy passed to bind.
 */
public final class ActivityPublicStepViewNew3Binding implements ViewBinding {
    /**
     * This is the object bind received, cast to LinearLayout, and the one getRoot returns.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This holds the same object as rootView, because bind assigns the root itself here rather
     * than looking up a child.
     */
    @NonNull
    public final LinearLayout llStep3Container;

    @NonNull
    public final LinearLayout llStepView3RemindInfo;

    @NonNull
    public final RecyclerView stepView3BottomRecycler;

    @NonNull
    public final RelativeLayout stepView3ContactTime;

    @NonNull
    public final TextView stepView3ContactTimeText;

    @NonNull
    public final RelativeLayout stepView3ContactType;

    @NonNull
    public final TextView stepView3ContactTypeText;

    @NonNull
    public final RecyclerView stepView3TopRecycler;

    @NonNull
    public final TextView temp4;

    @NonNull
    public final TextView temp5;

    @NonNull
    public final TextView tvStepView3ContactTitle;

    /**
     * The declared type is AngleTextView, so a view with this id of any other class makes the
     * assignment in bind fail with ClassCastException.
     */
    @NonNull
    public final AngleTextView tvStepView3Desc;

    @NonNull
    public final TextView tvStepView3Remind;

    @NonNull
    public final TextView tvStepView3UserPhone;

    /**
     * Declared as plain View, so any widget class with this id is accepted.
     */
    @NonNull
    public final View viewSpaceThree;

    private ActivityPublicStepViewNew3Binding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llStep3Container, @NonNull LinearLayout llStepView3RemindInfo,
            @NonNull RecyclerView stepView3BottomRecycler,
            @NonNull RelativeLayout stepView3ContactTime,
            @NonNull TextView stepView3ContactTimeText,
            @NonNull RelativeLayout stepView3ContactType,
            @NonNull TextView stepView3ContactTypeText,
            @NonNull RecyclerView stepView3TopRecycler, @NonNull TextView temp4,
            @NonNull TextView temp5, @NonNull TextView tvStepView3ContactTitle,
            @NonNull AngleTextView tvStepView3Desc, @NonNull TextView tvStepView3Remind,
            @NonNull TextView tvStepView3UserPhone, @NonNull View viewSpaceThree) {
        this.rootView = rootView;
        this.llStep3Container = llStep3Container;
        this.llStepView3RemindInfo = llStepView3RemindInfo;
        this.stepView3BottomRecycler = stepView3BottomRecycler;
        this.stepView3ContactTime = stepView3ContactTime;
        this.stepView3ContactTimeText = stepView3ContactTimeText;
        this.stepView3ContactType = stepView3ContactType;
        this.stepView3ContactTypeText = stepView3ContactTypeText;
        this.stepView3TopRecycler = stepView3TopRecycler;
        this.temp4 = temp4;
        this.temp5 = temp5;
        this.tvStepView3ContactTitle = tvStepView3ContactTitle;
        this.tvStepView3Desc = tvStepView3Desc;
        this.tvStepView3Remind = tvStepView3Remind;
        this.tvStepView3UserPhone = tvStepView3UserPhone;
        this.viewSpaceThree = viewSpaceThree;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root gets no layout params from a container, and the caller
     * must attach it.
     */
    @NonNull
    public static ActivityPublicStepViewNew3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityPublicStepViewNew3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed while attachment stays false, so the root's layout params are built
        // from the parent even when the view is not added.
        View root = inflater.inflate(R.layout.activity_public_step_view_new_3, parent, false);
        if (attachToParent) {
            // The view is added by hand after inflating, so bind always runs on the root itself
            // rather than on the parent that inflate would return if attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPublicStepViewNew3Binding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Each break leaves this labeled block and skips the return, so control falls to the throw
        // below with id still holding the lookup that failed.
        missingId: {
            // The cast throws ClassCastException, not the missing-view exception, if the layout's
            // root is not a LinearLayout.
            LinearLayout llStep3Container = (LinearLayout) rootView;

            // findViewById searches rootView and all of its descendants, so only the id has to
            // match, not the view's depth.
            id = com.alvatia.client.R.id.ll_step_view_3_remind_info;
            LinearLayout llStepView3RemindInfo = rootView.findViewById(com.alvatia.client.R.id.ll_step_view_3_remind_info);
            if (llStepView3RemindInfo == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.step_view_3_bottom_recycler;
            RecyclerView stepView3BottomRecycler = rootView.findViewById(com.alvatia.client.R.id.step_view_3_bottom_recycler);
            if (stepView3BottomRecycler == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.step_view_3_contact_time;
            RelativeLayout stepView3ContactTime = rootView.findViewById(com.alvatia.client.R.id.step_view_3_contact_time);
            if (stepView3ContactTime == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.step_view_3_contact_time_text;
            TextView stepView3ContactTimeText = rootView.findViewById(com.alvatia.client.R.id.step_view_3_contact_time_text);
            if (stepView3ContactTimeText == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.step_view_3_contact_type;
            RelativeLayout stepView3ContactType = rootView.findViewById(com.alvatia.client.R.id.step_view_3_contact_type);
            if (stepView3ContactType == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.step_view_3_contact_type_text;
            TextView stepView3ContactTypeText = rootView.findViewById(com.alvatia.client.R.id.step_view_3_contact_type_text);
            if (stepView3ContactTypeText == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.step_view_3_top_recycler;
            RecyclerView stepView3TopRecycler = rootView.findViewById(com.alvatia.client.R.id.step_view_3_top_recycler);
            if (stepView3TopRecycler == null) {
                break missingId;
            }

            // This id and temp5 come from this module's R class, while the other lookups use
            // com.alvatia.client.R.
            id = R.id.temp4;
            TextView temp4 = rootView.findViewById(R.id.temp4);
            if (temp4 == null) {
                break missingId;
            }

            id = R.id.temp5;
            TextView temp5 = rootView.findViewById(R.id.temp5);
            if (temp5 == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_step_view_3_contact_title;
            TextView tvStepView3ContactTitle = rootView.findViewById(com.alvatia.client.R.id.tv_step_view_3_contact_title);
            if (tvStepView3ContactTitle == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_step_view_3_desc;
            // This generic lookup casts to the assigned type, so a wrong widget class fails here
            // even though the id exists.
            AngleTextView tvStepView3Desc = rootView.findViewById(com.alvatia.client.R.id.tv_step_view_3_desc);
            if (tvStepView3Desc == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_step_view_3_remind;
            TextView tvStepView3Remind = rootView.findViewById(com.alvatia.client.R.id.tv_step_view_3_remind);
            if (tvStepView3Remind == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_step_view_3_user_phone;
            TextView tvStepView3UserPhone = rootView.findViewById(com.alvatia.client.R.id.tv_step_view_3_user_phone);
            if (tvStepView3UserPhone == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.view_space_three;
            View viewSpaceThree = rootView.findViewById(com.alvatia.client.R.id.view_space_three);
            if (viewSpaceThree == null) {
                break missingId;
            }

            // This is reached only when all thirteen lookups succeeded, and rootView fills both
            // the root field and llStep3Container.
            return new ActivityPublicStepViewNew3Binding((LinearLayout) rootView, llStep3Container,
                    llStepView3RemindInfo, stepView3BottomRecycler, stepView3ContactTime,
                    stepView3ContactTimeText, stepView3ContactType, stepView3ContactTypeText,
                    stepView3TopRecycler, temp4, temp5, tvStepView3ContactTitle, tvStepView3Desc,
                    tvStepView3Remind, tvStepView3UserPhone, viewSpaceThree);
        }
        // The name comes from the last id set before the break. For example, if
        // step_view_3_contact_time is absent, the lookups before it succeed, id holds that id, and
        // the name has the usual package:id/step_view_3_contact_time form.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported, so a layout missing several ids shows just the
        // earliest one in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
