/*
 * Gives typed, final access to the views of the activity_public_step_view_new_4 layout, so callers
 * can reach each child without looking it up again. A caller either inflates the layout through
 * one of the two inflate methods, both of which end in bind, or passes an already inflated root
 * straight to bind. bind looks up each required child by id in a fixed order and builds the object
 * through the private constructor only when every lookup succeeds. The first absent id stops the
 * walk and is reported by resource name in a NullPointerException. The root must be a
 * RelativeLayout, because bind casts it, and getRoot hands back that same view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_public.utils.NoScrollRecyclerView;

/**
 * Instances never change after construction: every field is final and is set once by the private
 * constructor. Each inflate or bind call returns a new binding rather than updating an existing
 * one, so a binding always reflects the views that were found at the time bind ran.
 */
public final class ActivityPublicStepViewNew4Binding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to RelativeLayout by the cast in bind. It is private and is
   * exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under step_view_4_1. Like every public field below, it is assigned exactly once and is
   * never null once the binding exists, because bind throws before construction if any lookup
   * fails.
   */
  @NonNull
  public final TextView stepView41;

  @NonNull
  public final TextView stepView42;

  /**
   * The only LinearLayout field. Its id is step_view_4_anchor.
   */
  @NonNull
  public final LinearLayout stepView4Anchor;

  @NonNull
  public final TextView stepView4Budget;

  @NonNull
  public final TextView stepView4BudgetTips;

  @NonNull
  public final TextView stepView4Bus;

  /**
   * Several TableRow fields have a TextView with a related id, such as step_view_4_bus with
   * step_view_4_bus_panel. bind looks each one up separately across the whole root rather than
   * inside its row, so nothing in this class ties a text view to the row it sits in.
   */
  @NonNull
  public final TableRow stepView4BusPanel;

  @NonNull
  public final TextView stepView4BusTitle;

  @NonNull
  public final TextView stepView4Deadline;

  @NonNull
  public final TextView stepView4DemandType;

  @NonNull
  public final TextView stepView4Desc;

  @NonNull
  public final TableRow stepView4Enterprise0;

  @NonNull
  public final TableRow stepView4Enterprise1;

  @NonNull
  public final TableRow stepView4Enterprise2;

  /**
   * This row and the TextView under tv_step_view_4_enterprise_contact_phone are separate fields.
   * Changing the row and changing its text therefore go through different references.
   */
  @NonNull
  public final TableRow stepView4EnterpriseContactPhone;

  @NonNull
  public final TableRow stepView4EnterpriseContactTime;

  @NonNull
  public final TableRow stepView4EnterpriseContactType;

  @NonNull
  public final TableRow stepView4EnterpriseInfo;

  @NonNull
  public final TextView stepView4EnterpriseInfoName;

  @NonNull
  public final TextView stepView4EnterpriseName;

  @NonNull
  public final TextView stepView4EnterpriseScope;

  @NonNull
  public final TextView stepView4Feedback;

  @NonNull
  public final TableRow stepView4FeedbackPanel;

  /**
   * Typed as the library's NoScrollRecyclerView, so the layout must declare that class or a
   * subclass at step_view_4_files_recycler. Because findViewById is generic, any other class at
   * this id fails with a ClassCastException at the assignment in bind, before the null check is
   * reached. The same holds for every narrowed field here.
   */
  @NonNull
  public final NoScrollRecyclerView stepView4FilesRecycler;

  @NonNull
  public final TextView stepView4Industry;

  @NonNull
  public final TextView stepView4Invoice;

  @NonNull
  public final TableRow stepView4LimitPanel;

  /**
   * The line and space fields are plain View, with no narrowing, so any view class declared at
   * these ids fits them.
   */
  @NonNull
  public final View stepView4Line1;

  @NonNull
  public final View stepView4Line11;

  @NonNull
  public final View stepView4Line12;

  @NonNull
  public final TextView stepView4Location;

  @NonNull
  public final TableRow stepView4LocationPanel;

  @NonNull
  public final TextView stepView4Mode;

  @NonNull
  public final TextView stepView4Nofile;

  @NonNull
  public final TextView stepView4PeopleNum;

  @NonNull
  public final TableRow stepView4PeopleNumPanel;

  @NonNull
  public final TableRow stepView4PiaoPanel;

  /**
   * A TableLayout found inside the root, not the root itself. getRoot returns the RelativeLayout,
   * never this table.
   */
  @NonNull
  public final TableLayout stepView4Root;

  @NonNull
  public final TextView stepView4Scope;

  @NonNull
  public final TableRow stepView4ScopePanel;

  @NonNull
  public final TextView stepView4Title;

  /**
   * Its id, tr_fs, does not follow the step_view_4 prefix, but bind still treats it as required
   * like every other field. The same applies to trYs under tr_ys.
   */
  @NonNull
  public final TableRow trFs;

  @NonNull
  public final TableRow trYs;

  @NonNull
  public final TextView tvStepView4EnterpriseContactPhone;

  @NonNull
  public final TextView tvStepView4EnterpriseContactTime;

  @NonNull
  public final TextView tvStepView4EnterpriseContactType;

  /**
   * The last lookup in bind's order is view_space_2, so a failure there means every earlier id was
   * found.
   */
  @NonNull
  public final View viewSpace1;

  @NonNull
  public final View viewSpace2;

  private ActivityPublicStepViewNew4Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView stepView41, @NonNull TextView stepView42,
      @NonNull LinearLayout stepView4Anchor, @NonNull TextView stepView4Budget,
      @NonNull TextView stepView4BudgetTips, @NonNull TextView stepView4Bus,
      @NonNull TableRow stepView4BusPanel, @NonNull TextView stepView4BusTitle,
      @NonNull TextView stepView4Deadline, @NonNull TextView stepView4DemandType,
      @NonNull TextView stepView4Desc, @NonNull TableRow stepView4Enterprise0,
      @NonNull TableRow stepView4Enterprise1, @NonNull TableRow stepView4Enterprise2,
      @NonNull TableRow stepView4EnterpriseContactPhone,
      @NonNull TableRow stepView4EnterpriseContactTime,
      @NonNull TableRow stepView4EnterpriseContactType,
      @NonNull TableRow stepView4EnterpriseInfo, @NonNull TextView stepView4EnterpriseInfoName,
      @NonNull TextView stepView4EnterpriseName, @NonNull TextView stepView4EnterpriseScope,
      @NonNull TextView stepView4Feedback, @NonNull TableRow stepView4FeedbackPanel,
      @NonNull NoScrollRecyclerView stepView4FilesRecycler, @NonNull TextView stepView4Industry,
      @NonNull TextView stepView4Invoice, @NonNull TableRow stepView4LimitPanel,
      @NonNull View stepView4Line1, @NonNull View stepView4Line11, @NonNull View stepView4Line12,
      @NonNull TextView stepView4Location, @NonNull TableRow stepView4LocationPanel,
      @NonNull TextView stepView4Mode, @NonNull TextView stepView4Nofile,
      @NonNull TextView stepView4PeopleNum, @NonNull TableRow stepView4PeopleNumPanel,
      @NonNull TableRow stepView4PiaoPanel, @NonNull TableLayout stepView4Root,
      @NonNull TextView stepView4Scope, @NonNull TableRow stepView4ScopePanel,
      @NonNull TextView stepView4Title, @NonNull TableRow trFs, @NonNull TableRow trYs,
      @NonNull TextView tvStepView4EnterpriseContactPhone,
      @NonNull TextView tvStepView4EnterpriseContactTime,
      @NonNull TextView tvStepView4EnterpriseContactType, @NonNull View viewSpace1,
      @NonNull View viewSpace2) {
    // The root is stored apart from the children so that getRoot can return it without another
    // lookup.
    this.rootView = rootView;
    this.stepView41 = stepView41;
    this.stepView42 = stepView42;
    this.stepView4Anchor = stepView4Anchor;
    this.stepView4Budget = stepView4Budget;
    this.stepView4BudgetTips = stepView4BudgetTips;
    this.stepView4Bus = stepView4Bus;
    this.stepView4BusPanel = stepView4BusPanel;
    this.stepView4BusTitle = stepView4BusTitle;
    this.stepView4Deadline = stepView4Deadline;
    this.stepView4DemandType = stepView4DemandType;
    this.stepView4Desc = stepView4Desc;
    this.stepView4Enterprise0 = stepView4Enterprise0;
    this.stepView4Enterprise1 = stepView4Enterprise1;
    this.stepView4Enterprise2 = stepView4Enterprise2;
    this.stepView4EnterpriseContactPhone = stepView4EnterpriseContactPhone;
    this.stepView4EnterpriseContactTime = stepView4EnterpriseContactTime;
    this.stepView4EnterpriseContactType = stepView4EnterpriseContactType;
    this.stepView4EnterpriseInfo = stepView4EnterpriseInfo;
    this.stepView4EnterpriseInfoName = stepView4EnterpriseInfoName;
    this.stepView4EnterpriseName = stepView4EnterpriseName;
    this.stepView4EnterpriseScope = stepView4EnterpriseScope;
    this.stepView4Feedback = stepView4Feedback;
    this.stepView4FeedbackPanel = stepView4FeedbackPanel;
    this.stepView4FilesRecycler = stepView4FilesRecycler;
    this.stepView4Industry = stepView4Industry;
    this.stepView4Invoice = stepView4Invoice;
    this.stepView4LimitPanel = stepView4LimitPanel;
    this.stepView4Line1 = stepView4Line1;
    this.stepView4Line11 = stepView4Line11;
    this.stepView4Line12 = stepView4Line12;
    this.stepView4Location = stepView4Location;
    this.stepView4LocationPanel = stepView4LocationPanel;
    this.stepView4Mode = stepView4Mode;
    this.stepView4Nofile = stepView4Nofile;
    this.stepView4PeopleNum = stepView4PeopleNum;
    this.stepView4PeopleNumPanel = stepView4PeopleNumPanel;
    this.stepView4PiaoPanel = stepView4PiaoPanel;
    this.stepView4Root = stepView4Root;
    this.stepView4Scope = stepView4Scope;
    this.stepView4ScopePanel = stepView4ScopePanel;
    this.stepView4Title = stepView4Title;
    this.trFs = trFs;
    this.trYs = trYs;
    this.tvStepView4EnterpriseContactPhone = tvStepView4EnterpriseContactPhone;
    this.tvStepView4EnterpriseContactTime = tvStepView4EnterpriseContactTime;
    this.tvStepView4EnterpriseContactType = tvStepView4EnterpriseContactType;
    this.viewSpace1 = viewSpace1;
    this.viewSpace2 = viewSpace2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that bind received, so it is already attached to whatever parent
    // inflate or the caller placed it in.
    return rootView;
  }

  @NonNull
  public static ActivityPublicStepViewNew4Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root gets no layout params from a parent
    // and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicStepViewNew4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. With a non-null parent, LayoutInflater still uses that
    // parent to build the root's layout params, and the returned view is the layout's own root
    // rather than the parent. That is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_public_step_view_new_4, parent, false);
    // Attaching is done here by hand instead of through the inflater. A true flag with a null
    // parent throws a NullPointerException at addView, so callers must pass a parent whenever they
    // ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child throws from bind after the root may already have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPublicStepViewNew4Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every failed check breaks out of this labeled block and skips the return, so control reaches
    // the code after the block only when a view is missing.
    missingId: {
      // For example, if step_view_4_1 is found but step_view_4_2 is not, id still holds the value
      // for step_view_4_2 when the break runs, so the exception names that id and no other.
      id = com.alvatia.client.R.id.step_view_4_1;
      TextView stepView41 = rootView.findViewById(id);
      if (stepView41 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_2;
      TextView stepView42 = rootView.findViewById(id);
      if (stepView42 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_anchor;
      LinearLayout stepView4Anchor = rootView.findViewById(id);
      if (stepView4Anchor == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_budget;
      TextView stepView4Budget = rootView.findViewById(id);
      if (stepView4Budget == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_budget_tips;
      TextView stepView4BudgetTips = rootView.findViewById(id);
      if (stepView4BudgetTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_bus;
      TextView stepView4Bus = rootView.findViewById(id);
      if (stepView4Bus == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_bus_panel;
      TableRow stepView4BusPanel = rootView.findViewById(id);
      if (stepView4BusPanel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_bus_title;
      TextView stepView4BusTitle = rootView.findViewById(id);
      if (stepView4BusTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_deadline;
      TextView stepView4Deadline = rootView.findViewById(id);
      if (stepView4Deadline == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_demand_type;
      TextView stepView4DemandType = rootView.findViewById(id);
      if (stepView4DemandType == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_desc;
      TextView stepView4Desc = rootView.findViewById(id);
      if (stepView4Desc == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_enterprise_0;
      TableRow stepView4Enterprise0 = rootView.findViewById(id);
      if (stepView4Enterprise0 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_enterprise_1;
      TableRow stepView4Enterprise1 = rootView.findViewById(id);
      if (stepView4Enterprise1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_enterprise_2;
      TableRow stepView4Enterprise2 = rootView.findViewById(id);
      if (stepView4Enterprise2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_enterprise_contact_phone;
      TableRow stepView4EnterpriseContactPhone = rootView.findViewById(id);
      if (stepView4EnterpriseContactPhone == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_enterprise_contact_time;
      TableRow stepView4EnterpriseContactTime = rootView.findViewById(id);
      if (stepView4EnterpriseContactTime == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_enterprise_contact_type;
      TableRow stepView4EnterpriseContactType = rootView.findViewById(id);
      if (stepView4EnterpriseContactType == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_enterprise_info;
      TableRow stepView4EnterpriseInfo = rootView.findViewById(id);
      if (stepView4EnterpriseInfo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_enterprise_info_name;
      TextView stepView4EnterpriseInfoName = rootView.findViewById(id);
      if (stepView4EnterpriseInfoName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_enterprise_name;
      TextView stepView4EnterpriseName = rootView.findViewById(id);
      if (stepView4EnterpriseName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_enterprise_scope;
      TextView stepView4EnterpriseScope = rootView.findViewById(id);
      if (stepView4EnterpriseScope == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_feedback;
      TextView stepView4Feedback = rootView.findViewById(id);
      if (stepView4Feedback == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_feedback_panel;
      TableRow stepView4FeedbackPanel = rootView.findViewById(id);
      if (stepView4FeedbackPanel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_files_recycler;
      NoScrollRecyclerView stepView4FilesRecycler = rootView.findViewById(id);
      if (stepView4FilesRecycler == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_industry;
      TextView stepView4Industry = rootView.findViewById(id);
      if (stepView4Industry == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_invoice;
      TextView stepView4Invoice = rootView.findViewById(id);
      if (stepView4Invoice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_limit_panel;
      TableRow stepView4LimitPanel = rootView.findViewById(id);
      if (stepView4LimitPanel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_line1;
      View stepView4Line1 = rootView.findViewById(id);
      if (stepView4Line1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_line11;
      View stepView4Line11 = rootView.findViewById(id);
      if (stepView4Line11 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_line12;
      View stepView4Line12 = rootView.findViewById(id);
      if (stepView4Line12 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_location;
      TextView stepView4Location = rootView.findViewById(id);
      if (stepView4Location == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_location_panel;
      TableRow stepView4LocationPanel = rootView.findViewById(id);
      if (stepView4LocationPanel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_mode;
      TextView stepView4Mode = rootView.findViewById(id);
      if (stepView4Mode == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_nofile;
      TextView stepView4Nofile = rootView.findViewById(id);
      if (stepView4Nofile == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_people_num;
      TextView stepView4PeopleNum = rootView.findViewById(id);
      if (stepView4PeopleNum == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_people_num_panel;
      TableRow stepView4PeopleNumPanel = rootView.findViewById(id);
      if (stepView4PeopleNumPanel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_piao_panel;
      TableRow stepView4PiaoPanel = rootView.findViewById(id);
      if (stepView4PiaoPanel == null) {
        break missingId;
      }

      // Looked up with findViewById on the root, which also matches the root view itself if it
      // carries this id. In that case the cast to TableLayout would fail, because the root is cast
      // to RelativeLayout below.
      id = com.alvatia.client.R.id.step_view_4_root;
      TableLayout stepView4Root = rootView.findViewById(id);
      if (stepView4Root == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_scope;
      TextView stepView4Scope = rootView.findViewById(id);
      if (stepView4Scope == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_scope_panel;
      TableRow stepView4ScopePanel = rootView.findViewById(id);
      if (stepView4ScopePanel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_title;
      TextView stepView4Title = rootView.findViewById(id);
      if (stepView4Title == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tr_fs;
      TableRow trFs = rootView.findViewById(id);
      if (trFs == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tr_ys;
      TableRow trYs = rootView.findViewById(id);
      if (trYs == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_step_view_4_enterprise_contact_phone;
      TextView tvStepView4EnterpriseContactPhone = rootView.findViewById(id);
      if (tvStepView4EnterpriseContactPhone == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_step_view_4_enterprise_contact_time;
      TextView tvStepView4EnterpriseContactTime = rootView.findViewById(id);
      if (tvStepView4EnterpriseContactTime == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_step_view_4_enterprise_contact_type;
      TextView tvStepView4EnterpriseContactType = rootView.findViewById(id);
      if (tvStepView4EnterpriseContactType == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_space_1;
      View viewSpace1 = rootView.findViewById(id);
      if (viewSpace1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_space_2;
      View viewSpace2 = rootView.findViewById(id);
      if (viewSpace2 == null) {
        break missingId;
      }

      // The cast is the only check on the root's type. A root of any other class throws a
      // ClassCastException here, after all children were found.
      return new ActivityPublicStepViewNew4Binding((RelativeLayout) rootView, stepView41,
          stepView42, stepView4Anchor, stepView4Budget, stepView4BudgetTips, stepView4Bus,
          stepView4BusPanel, stepView4BusTitle, stepView4Deadline, stepView4DemandType,
          stepView4Desc, stepView4Enterprise0, stepView4Enterprise1, stepView4Enterprise2,
          stepView4EnterpriseContactPhone, stepView4EnterpriseContactTime,
          stepView4EnterpriseContactType, stepView4EnterpriseInfo, stepView4EnterpriseInfoName,
          stepView4EnterpriseName, stepView4EnterpriseScope, stepView4Feedback,
          stepView4FeedbackPanel, stepView4FilesRecycler, stepView4Industry, stepView4Invoice,
          stepView4LimitPanel, stepView4Line1, stepView4Line11, stepView4Line12, stepView4Location,
          stepView4LocationPanel, stepView4Mode, stepView4Nofile, stepView4PeopleNum,
          stepView4PeopleNumPanel, stepView4PiaoPanel, stepView4Root, stepView4Scope,
          stepView4ScopePanel, stepView4Title, trFs, trYs, tvStepView4EnterpriseContactPhone,
          tvStepView4EnterpriseContactTime, tvStepView4EnterpriseContactType, viewSpace1,
          viewSpace2);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form, so the
    // message shows a readable identifier instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException rather than a checked exception, so callers of bind and
    // inflate are not forced to catch it. A layout without one of these ids fails at binding time,
    // not at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
