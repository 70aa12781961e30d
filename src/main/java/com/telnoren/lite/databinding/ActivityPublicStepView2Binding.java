/*
 * Binds the views of the activity_public_step_view_2 layout to typed fields, so callers can reach
 * them without their own lookups. The two inflate overloads build the view tree and then hand its
 * root to bind. bind looks up every required id in a fixed order and stops at the first one that
 * is absent, throwing an exception that names that id. Instances come only from bind, because the
 * constructor is private, and every field is final and set exactly once there. The root of the
 * layout must be a RelativeLayout, since bind casts it to one.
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

/**
 * Holds one reference per required view, plus the root. It keeps no other state, so two bindings
 * made over the same view tree share the same view objects.
 */
public final class ActivityPublicStepView2Binding implements ViewBinding {
    /**
     * Kept private and reached through getRoot. It is the view that was passed to bind, cast to
     * RelativeLayout, and it is not the same object as stepView2Root, which bind finds separately
     * as a LinearLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * These five divider fields are typed as plain View, so bind accepts any view class under
     * their ids, and callers get only the methods of View on them.
     */
    @NonNull
    public final View lineSpaceviewOne;

    @NonNull
    public final View lineViewspaceFive;

    @NonNull
    public final View lineViewspaceFour;

    @NonNull
    public final View lineViewspaceThree;

    @NonNull
    public final View lineViewspaceTwo;

    @NonNull
    public final LinearLayout llRequirementsPay;

    @NonNull
    public final LinearLayout llServiceGuaranteeContainer;

    @NonNull
    public final LinearLayout llServiceRequirementContainer;

    @NonNull
    public final RelativeLayout stepView2Area;

    @NonNull
    public final TextView stepView2AreaText;

    @NonNull
    public final RelativeLayout stepView2BusPanel;

    /**
     * bind only finds this list and sets no adapter or layout manager on it, so a caller must
     * attach both before the list can show items.
     */
    @NonNull
    public final RecyclerView stepView2BusRecycler;

    @NonNull
    public final TextView stepView2BusTitle;

    @NonNull
    public final LinearLayout stepView2CategoryContainer;

    @NonNull
    public final RelativeLayout stepView2ContactTime;

    @NonNull
    public final TextView stepView2ContactTimeText;

    @NonNull
    public final RelativeLayout stepView2ContactType;

    @NonNull
    public final TextView stepView2ContactTypeText;

    @NonNull
    public final RelativeLayout stepView2Deadline;

    @NonNull
    public final TextView stepView2DeadlineText;

    @NonNull
    public final LinearLayout stepView2DirectionalPanel;

    @NonNull
    public final RelativeLayout stepView2Feedback;

    @NonNull
    public final TextView stepView2FeedbackText;

    @NonNull
    public final RelativeLayout stepView2Invoice;

    @NonNull
    public final TextView stepView2InvoiceText;

    @NonNull
    public final RelativeLayout stepView2PeopleNum;

    @NonNull
    public final TextView stepView2PeopleNumText;

    @NonNull
    public final RelativeLayout stepView2PeopleService1;

    /**
     * Despite its name this is a descendant found by id, not the binding root; use getRoot for the
     * view that goes to setContentView or a parent.
     */
    @NonNull
    public final LinearLayout stepView2Root;

    @NonNull
    public final RelativeLayout stepView2Scope;

    @NonNull
    public final TextView stepView2ScopeText;

    @NonNull
    public final TextView stepView2Service3;

    @NonNull
    public final LinearLayout stepView2ServiceContainer;

    /**
     * temp1 through temp8 are eight separate required TextViews, each found by its own id in bind;
     * losing any one of them from the layout makes bind throw.
     */
    @NonNull
    public final TextView temp1;

    @NonNull
    public final TextView temp2;

    @NonNull
    public final TextView temp3;

    @NonNull
    public final TextView temp4;

    @NonNull
    public final TextView temp5;

    @NonNull
    public final TextView temp6;

    @NonNull
    public final TextView temp7;

    @NonNull
    public final TextView temp8;

    @NonNull
    public final TextView tvLableService3;

    /**
     * Arguments are positional and many share the type TextView or RelativeLayout, so reordering
     * parameters here without matching the call in bind still compiles but silently binds views to
     * the wrong fields.
     */
    private ActivityPublicStepView2Binding(@NonNull RelativeLayout rootView, @NonNull View lineSpaceviewOne,
            @NonNull View lineViewspaceFive, @NonNull View lineViewspaceFour, @NonNull View lineViewspaceThree,
            @NonNull View lineViewspaceTwo, @NonNull LinearLayout llRequirementsPay,
            @NonNull LinearLayout llServiceGuaranteeContainer, @NonNull LinearLayout llServiceRequirementContainer,
            @NonNull RelativeLayout stepView2Area, @NonNull TextView stepView2AreaText,
            @NonNull RelativeLayout stepView2BusPanel, @NonNull RecyclerView stepView2BusRecycler,
            @NonNull TextView stepView2BusTitle, @NonNull LinearLayout stepView2CategoryContainer,
            @NonNull RelativeLayout stepView2ContactTime, @NonNull TextView stepView2ContactTimeText,
            @NonNull RelativeLayout stepView2ContactType, @NonNull TextView stepView2ContactTypeText,
            @NonNull RelativeLayout stepView2Deadline, @NonNull TextView stepView2DeadlineText,
            @NonNull LinearLayout stepView2DirectionalPanel, @NonNull RelativeLayout stepView2Feedback,
            @NonNull TextView stepView2FeedbackText, @NonNull RelativeLayout stepView2Invoice,
            @NonNull TextView stepView2InvoiceText, @NonNull RelativeLayout stepView2PeopleNum,
            @NonNull TextView stepView2PeopleNumText, @NonNull RelativeLayout stepView2PeopleService1,
            @NonNull LinearLayout stepView2Root, @NonNull RelativeLayout stepView2Scope,
            @NonNull TextView stepView2ScopeText, @NonNull TextView stepView2Service3,
            @NonNull LinearLayout stepView2ServiceContainer, @NonNull TextView temp1, @NonNull TextView temp2,
            @NonNull TextView temp3, @NonNull TextView temp4, @NonNull TextView temp5, @NonNull TextView temp6,
            @NonNull TextView temp7, @NonNull TextView temp8, @NonNull TextView tvLableService3) {
        // Plain assignments with no null checks; the NonNull annotations are not enforced at run
        // time, so the non-null guarantee comes only from bind checking each lookup first.
        this.rootView = rootView;
        this.lineSpaceviewOne = lineSpaceviewOne;
        this.lineViewspaceFive = lineViewspaceFive;
        this.lineViewspaceFour = lineViewspaceFour;
        this.lineViewspaceThree = lineViewspaceThree;
        this.lineViewspaceTwo = lineViewspaceTwo;
        this.llRequirementsPay = llRequirementsPay;
        this.llServiceGuaranteeContainer = llServiceGuaranteeContainer;
        this.llServiceRequirementContainer = llServiceRequirementContainer;
        this.stepView2Area = stepView2Area;
        this.stepView2AreaText = stepView2AreaText;
        this.stepView2BusPanel = stepView2BusPanel;
        this.stepView2BusRecycler = stepView2BusRecycler;
        this.stepView2BusTitle = stepView2BusTitle;
        this.stepView2CategoryContainer = stepView2CategoryContainer;
        this.stepView2ContactTime = stepView2ContactTime;
        this.stepView2ContactTimeText = stepView2ContactTimeText;
        this.stepView2ContactType = stepView2ContactType;
        this.stepView2ContactTypeText = stepView2ContactTypeText;
        this.stepView2Deadline = stepView2Deadline;
        this.stepView2DeadlineText = stepView2DeadlineText;
        this.stepView2DirectionalPanel = stepView2DirectionalPanel;
        this.stepView2Feedback = stepView2Feedback;
        this.stepView2FeedbackText = stepView2FeedbackText;
        this.stepView2Invoice = stepView2Invoice;
        this.stepView2InvoiceText = stepView2InvoiceText;
        this.stepView2PeopleNum = stepView2PeopleNum;
        this.stepView2PeopleNumText = stepView2PeopleNumText;
        this.stepView2PeopleService1 = stepView2PeopleService1;
        this.stepView2Root = stepView2Root;
        this.stepView2Scope = stepView2Scope;
        this.stepView2ScopeText = stepView2ScopeText;
        this.stepView2Service3 = stepView2Service3;
        this.stepView2ServiceContainer = stepView2ServiceContainer;
        this.temp1 = temp1;
        this.temp2 = temp2;
        this.temp3 = temp3;
        this.temp4 = temp4;
        this.temp5 = temp5;
        this.temp6 = temp6;
        this.temp7 = temp7;
        this.temp8 = temp8;
        this.tvLableService3 = tvLableService3;
    }

    /**
     * Returns the same RelativeLayout on every call, the one bind received, so repeated calls
     * never inflate or look up anything again.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root element's layout_ attributes have no
     * parent to build LayoutParams from; this suits setContentView, which supplies its own.
     */
    @NonNull
    public static ActivityPublicStepView2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true requires a non-null parent, since the view is then added with
     * parent.addView.
     */
    @NonNull
    public static ActivityPublicStepView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent; the parent, when given, is still used to build LayoutParams from the
        // root's layout_ attributes.
        View root = inflater.inflate(R.layout.activity_public_step_view_2, parent, false);
        // Attaching by hand after inflating keeps the returned root pointing at the layout's view,
        // which bind needs to cast to RelativeLayout.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated tree, for example one built by a list adapter or a fragment,
     * as long as it contains every id below and its root is a RelativeLayout.
     */
    @NonNull
    public static ActivityPublicStepView2Binding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was missing, which the error message below reports.
        int id;
        // The labelled block acts as one exit for all failed lookups: each null result breaks out
        // to the throw after the block, and only a run with all lookups found reaches the return
        // inside it.
        missingId: {
            id = R.id.line_spaceview_one;
            // findViewById searches rootView and its descendants. The typed locals below rely on
            // its generic return, so a view with the right id but a different class fails with
            // ClassCastException at the assignment rather than with the missing view error. If an
            // id occurs more than once, whichever view the search meets first is bound.
            View lineSpaceviewOne = rootView.findViewById(id);
            if (lineSpaceviewOne == null) {
                break missingId;
            }

            id = R.id.line_viewspace_five;
            View lineViewspaceFive = rootView.findViewById(id);
            if (lineViewspaceFive == null) {
                break missingId;
            }

            id = R.id.line_viewspace_four;
            View lineViewspaceFour = rootView.findViewById(id);
            if (lineViewspaceFour == null) {
                break missingId;
            }

            id = R.id.line_viewspace_three;
            View lineViewspaceThree = rootView.findViewById(id);
            if (lineViewspaceThree == null) {
                break missingId;
            }

            id = R.id.line_viewspace_two;
            View lineViewspaceTwo = rootView.findViewById(id);
            if (lineViewspaceTwo == null) {
                break missingId;
            }

            id = R.id.ll_requirements_pay;
            LinearLayout llRequirementsPay = rootView.findViewById(id);
            if (llRequirementsPay == null) {
                break missingId;
            }

            id = R.id.ll_service_guarantee_container;
            LinearLayout llServiceGuaranteeContainer = rootView.findViewById(id);
            if (llServiceGuaranteeContainer == null) {
                break missingId;
            }

            id = R.id.ll_service_requirement_container;
            LinearLayout llServiceRequirementContainer = rootView.findViewById(id);
            if (llServiceRequirementContainer == null) {
                break missingId;
            }

            id = R.id.step_view_2_area;
            RelativeLayout stepView2Area = rootView.findViewById(id);
            if (stepView2Area == null) {
                break missingId;
            }

            id = R.id.step_view_2_area_text;
            TextView stepView2AreaText = rootView.findViewById(id);
            if (stepView2AreaText == null) {
                break missingId;
            }

            id = R.id.step_view_2_bus_panel;
            RelativeLayout stepView2BusPanel = rootView.findViewById(id);
            if (stepView2BusPanel == null) {
                break missingId;
            }

            id = R.id.step_view_2_bus_recycler;
            // Example of the early exit: if the layout has no step_view_2_bus_recycler, the eleven
            // lookups before it succeed, id is set to this id, the lookup returns null, and
            // control leaves the block without checking any later id.
            RecyclerView stepView2BusRecycler = rootView.findViewById(id);
            if (stepView2BusRecycler == null) {
                break missingId;
            }

            id = R.id.step_view_2_bus_title;
            TextView stepView2BusTitle = rootView.findViewById(id);
            if (stepView2BusTitle == null) {
                break missingId;
            }

            id = R.id.step_view_2_category_container;
            LinearLayout stepView2CategoryContainer = rootView.findViewById(id);
            if (stepView2CategoryContainer == null) {
                break missingId;
            }

            id = R.id.step_view_2_contact_time;
            RelativeLayout stepView2ContactTime = rootView.findViewById(id);
            if (stepView2ContactTime == null) {
                break missingId;
            }

            id = R.id.step_view_2_contact_time_text;
            TextView stepView2ContactTimeText = rootView.findViewById(id);
            if (stepView2ContactTimeText == null) {
                break missingId;
            }

            id = R.id.step_view_2_contact_type;
            RelativeLayout stepView2ContactType = rootView.findViewById(id);
            if (stepView2ContactType == null) {
                break missingId;
            }

            id = R.id.step_view_2_contact_type_text;
            TextView stepView2ContactTypeText = rootView.findViewById(id);
            if (stepView2ContactTypeText == null) {
                break missingId;
            }

            id = R.id.step_view_2_deadline;
            RelativeLayout stepView2Deadline = rootView.findViewById(id);
            if (stepView2Deadline == null) {
                break missingId;
            }

            id = R.id.step_view_2_deadline_text;
            TextView stepView2DeadlineText = rootView.findViewById(id);
            if (stepView2DeadlineText == null) {
                break missingId;
            }

            id = R.id.step_view_2_directional_panel;
            LinearLayout stepView2DirectionalPanel = rootView.findViewById(id);
            if (stepView2DirectionalPanel == null) {
                break missingId;
            }

            id = R.id.step_view_2_feedback;
            RelativeLayout stepView2Feedback = rootView.findViewById(id);
            if (stepView2Feedback == null) {
                break missingId;
            }

            id = R.id.step_view_2_feedback_text;
            TextView stepView2FeedbackText = rootView.findViewById(id);
            if (stepView2FeedbackText == null) {
                break missingId;
            }

            id = R.id.step_view_2_invoice;
            RelativeLayout stepView2Invoice = rootView.findViewById(id);
            if (stepView2Invoice == null) {
                break missingId;
            }

            id = R.id.step_view_2_invoice_text;
            TextView stepView2InvoiceText = rootView.findViewById(id);
            if (stepView2InvoiceText == null) {
                break missingId;
            }

            id = R.id.step_view_2_people_num;
            RelativeLayout stepView2PeopleNum = rootView.findViewById(id);
            if (stepView2PeopleNum == null) {
                break missingId;
            }

            id = R.id.step_view_2_people_num_text;
            TextView stepView2PeopleNumText = rootView.findViewById(id);
            if (stepView2PeopleNumText == null) {
                break missingId;
            }

            id = R.id.step_view_2_people_service1;
            RelativeLayout stepView2PeopleService1 = rootView.findViewById(id);
            if (stepView2PeopleService1 == null) {
                break missingId;
            }

            // Looking up step_view_2_root as a child means the layout must nest a LinearLayout
            // with this id under the RelativeLayout root; the root itself would not match the
            // LinearLayout type.
            id = R.id.step_view_2_root;
            LinearLayout stepView2Root = rootView.findViewById(id);
            if (stepView2Root == null) {
                break missingId;
            }

            id = R.id.step_view_2_scope;
            RelativeLayout stepView2Scope = rootView.findViewById(id);
            if (stepView2Scope == null) {
                break missingId;
            }

            id = R.id.step_view_2_scope_text;
            TextView stepView2ScopeText = rootView.findViewById(id);
            if (stepView2ScopeText == null) {
                break missingId;
            }

            id = R.id.step_view_2_service3;
            TextView stepView2Service3 = rootView.findViewById(id);
            if (stepView2Service3 == null) {
                break missingId;
            }

            id = R.id.step_view_2_service_container;
            LinearLayout stepView2ServiceContainer = rootView.findViewById(id);
            if (stepView2ServiceContainer == null) {
                break missingId;
            }

            id = R.id.temp1;
            TextView temp1 = rootView.findViewById(id);
            if (temp1 == null) {
                break missingId;
            }

            id = R.id.temp2;
            TextView temp2 = rootView.findViewById(id);
            if (temp2 == null) {
                break missingId;
            }

            id = R.id.temp3;
            TextView temp3 = rootView.findViewById(id);
            if (temp3 == null) {
                break missingId;
            }

            id = R.id.temp4;
            TextView temp4 = rootView.findViewById(id);
            if (temp4 == null) {
                break missingId;
            }

            id = R.id.temp5;
            TextView temp5 = rootView.findViewById(id);
            if (temp5 == null) {
                break missingId;
            }

            id = R.id.temp6;
            TextView temp6 = rootView.findViewById(id);
            if (temp6 == null) {
                break missingId;
            }

            id = R.id.temp7;
            TextView temp7 = rootView.findViewById(id);
            if (temp7 == null) {
                break missingId;
            }

            id = R.id.temp8;
            TextView temp8 = rootView.findViewById(id);
            if (temp8 == null) {
                break missingId;
            }

            // Last required lookup; only when this and all earlier ones return non-null does
            // control reach the constructor call.
            id = R.id.tv_lable_service3;
            TextView tvLableService3 = rootView.findViewById(id);
            if (tvLableService3 == null) {
                break missingId;
            }

            // The cast of rootView runs only after every lookup has succeeded, so a layout whose
            // root is not a RelativeLayout fails here with ClassCastException even when all ids
            // are present.
            return new ActivityPublicStepView2Binding((RelativeLayout) rootView, lineSpaceviewOne, lineViewspaceFive,
                    lineViewspaceFour, lineViewspaceThree, lineViewspaceTwo, llRequirementsPay,
                    llServiceGuaranteeContainer, llServiceRequirementContainer, stepView2Area, stepView2AreaText,
                    stepView2BusPanel, stepView2BusRecycler, stepView2BusTitle, stepView2CategoryContainer,
                    stepView2ContactTime, stepView2ContactTimeText, stepView2ContactType, stepView2ContactTypeText,
                    stepView2Deadline, stepView2DeadlineText, stepView2DirectionalPanel, stepView2Feedback,
                    stepView2FeedbackText, stepView2Invoice, stepView2InvoiceText, stepView2PeopleNum,
                    stepView2PeopleNumText, stepView2PeopleService1, stepView2Root, stepView2Scope, stepView2ScopeText,
                    stepView2Service3, stepView2ServiceContainer, temp1, temp2, temp3, temp4, temp5, temp6, temp7,
                    temp8, tvLableService3);
        }
        // Reached only through a break, so id is the first absent view in lookup order.
        // getResourceName gives the full form package:type/entry, such as a name ending in
        // id/step_view_2_bus_recycler. Only one missing id is reported per call, so adding it back
        // may reveal the next one on a later run.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised as NullPointerException carrying the resource name; callers that
        // want to recover from a layout lacking these views must catch that type around bind or
        // inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
