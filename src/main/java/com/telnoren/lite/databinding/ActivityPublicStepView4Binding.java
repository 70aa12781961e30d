/*
 * Gives typed, final references to the views of the activity_public_step_view_4 layout, whose top
 * element must be a RelativeLayout. Either inflate overload ends in bind, which looks up each
 * required id under the root in a fixed order and stops at the first one it cannot find. When
 * every lookup succeeds, bind hands all views to the private constructor, which stores them once;
 * nothing is reassigned afterwards. When a lookup fails, bind throws a NullPointerException whose
 * message carries that id's resource name, so no partly filled instance is ever created.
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
 * Each instance wraps one inflated tree, and its fields stay pointing at the views found in that
 * tree at bind time. If the tree is later changed by removing or replacing a view, the stale
 * reference is still held here and is not looked up again.
 */
public final class ActivityPublicStepView4Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the view passed to bind, cast to
   * RelativeLayout at construction, so a layout whose top element is another class fails with a
   * ClassCastException there, after all the id lookups have already succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four container fields come first because bind looks up their ids first. For each field,
   * the declared type must match the class used in the layout, since bind casts the lookup result
   * to it.
   */
  @NonNull
  public final LinearLayout ensureContainer;

  @NonNull
  public final LinearLayout llContainerGurantee;

  @NonNull
  public final LinearLayout llFragmentContainer;

  @NonNull
  public final LinearLayout serviceinfoContainer;

  /**
   * The three numbered TextViews are bound like every other field: required, non-null after
   * construction, and cast without any check beyond the cast itself.
   */
  @NonNull
  public final TextView stepView41;

  @NonNull
  public final TextView stepView42;

  @NonNull
  public final TextView stepView43;

  @NonNull
  public final LinearLayout stepView4Anchor;

  @NonNull
  public final TextView stepView4Budget;

  @NonNull
  public final TextView stepView4BudgetTips;

  @NonNull
  public final TextView stepView4Bus;

  /**
   * A TableRow, distinct from the stepView4Bus TextView above and the stepView4BusTitle TextView
   * below. Row-level work such as hiding the whole line goes through this field, and text goes
   * through the TextViews.
   */
  @NonNull
  public final TableRow stepView4BusPanel;

  @NonNull
  public final TextView stepView4BusTitle;

  @NonNull
  public final TextView stepView4Deadline;

  @NonNull
  public final TextView stepView4DeadlineDirection;

  @NonNull
  public final TextView stepView4DemandPayDate;

  @NonNull
  public final TextView stepView4DemandType;

  @NonNull
  public final TextView stepView4Desc;

  @NonNull
  public final LinearLayout stepView4Employ;

  @NonNull
  public final TextView stepView4EmployDesc;

  @NonNull
  public final TextView stepView4EmployNofile;

  @NonNull
  public final TableRow stepView4Enterprise0;

  @NonNull
  public final TableRow stepView4Enterprise1;

  @NonNull
  public final TableRow stepView4Enterprise2;

  /**
   * The three contact fields here are TableRows. The TextViews that carry the matching text are
   * the tv-prefixed fields at the end of the class, so a row field and its text field are not
   * interchangeable.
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
   * Typed as the NoScrollRecyclerView class from the bundle_public module. The layout must declare
   * this class or a subclass, or the cast in bind throws a ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final NoScrollRecyclerView stepView4FilesRecycler;

  @NonNull
  public final NoScrollRecyclerView stepView4FilesRecyclerEmploy;

  @NonNull
  public final TextView stepView4Gurantee;

  @NonNull
  public final TextView stepView4Industry;

  @NonNull
  public final TextView stepView4Invoice;

  @NonNull
  public final TableRow stepView4LimitPanel;

  /**
   * The two line fields are plain View, so bind stores them without a cast and any view class in
   * the layout satisfies them.
   */
  @NonNull
  public final View stepView4Line1;

  @NonNull
  public final View stepView4Line2;

  @NonNull
  public final TextView stepView4Location;

  @NonNull
  public final TableRow stepView4LocationPanel;

  @NonNull
  public final TextView stepView4Mode;

  @NonNull
  public final LinearLayout stepView4MpPanel;

  @NonNull
  public final TextView stepView4Nofile;

  @NonNull
  public final TextView stepView4PeopleNum;

  @NonNull
  public final TableRow stepView4PeopleNumPanel;

  @NonNull
  public final TableRow stepView4PiaoPanel;

  /**
   * A TableLayout found inside the tree. It is not the same object as rootView, which is the
   * RelativeLayout returned by getRoot.
   */
  @NonNull
  public final TableLayout stepView4Root;

  @NonNull
  public final TextView stepView4Scope;

  @NonNull
  public final TableRow stepView4ScopePanel;

  @NonNull
  public final TextView stepView4Title;

  @NonNull
  public final TextView stepView4TitleRow10;

  /**
   * The tabRow fields are bound only by id. Their numbers skip 5 and 6, and the names set no
   * order, so only the layout file decides where each row sits in the table.
   */
  @NonNull
  public final TableRow tabRow1;

  @NonNull
  public final TableRow tabRow10;

  @NonNull
  public final TableRow tabRow11;

  @NonNull
  public final TableRow tabRow2;

  @NonNull
  public final TableRow tabRow3;

  @NonNull
  public final TableRow tabRow4;

  @NonNull
  public final TableRow tabRow7;

  @NonNull
  public final TableRow tabRow8;

  @NonNull
  public final TableRow tabRow9;

  /**
   * Bound like the other TableRows: required, non-null and cast to TableRow.
   */
  @NonNull
  public final TableRow trFs;

  @NonNull
  public final TableRow trYs;

  /**
   * The field name follows the id tv_date_empoly as spelled. Renaming either one alone breaks the
   * link between them.
   */
  @NonNull
  public final TextView tvDateEmpoly;

  @NonNull
  public final TextView tvStepView4EnterpriseContactPhone;

  @NonNull
  public final TextView tvStepView4EnterpriseContactTime;

  @NonNull
  public final TextView tvStepView4EnterpriseContactType;

  /**
   * Private, so bind is the only way to build an instance. Many neighbouring parameters share a
   * type (TextView or TableRow), so swapping two arguments in the call from bind still compiles
   * but silently wires a field to the wrong view. Keep this parameter order and the argument order
   * in bind in step.
   */
  private ActivityPublicStepView4Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ensureContainer, @NonNull LinearLayout llContainerGurantee,
      @NonNull LinearLayout llFragmentContainer, @NonNull LinearLayout serviceinfoContainer,
      @NonNull TextView stepView41, @NonNull TextView stepView42, @NonNull TextView stepView43,
      @NonNull LinearLayout stepView4Anchor, @NonNull TextView stepView4Budget,
      @NonNull TextView stepView4BudgetTips, @NonNull TextView stepView4Bus,
      @NonNull TableRow stepView4BusPanel, @NonNull TextView stepView4BusTitle,
      @NonNull TextView stepView4Deadline, @NonNull TextView stepView4DeadlineDirection,
      @NonNull TextView stepView4DemandPayDate, @NonNull TextView stepView4DemandType,
      @NonNull TextView stepView4Desc, @NonNull LinearLayout stepView4Employ,
      @NonNull TextView stepView4EmployDesc, @NonNull TextView stepView4EmployNofile,
      @NonNull TableRow stepView4Enterprise0, @NonNull TableRow stepView4Enterprise1,
      @NonNull TableRow stepView4Enterprise2, @NonNull TableRow stepView4EnterpriseContactPhone,
      @NonNull TableRow stepView4EnterpriseContactTime,
      @NonNull TableRow stepView4EnterpriseContactType, @NonNull TableRow stepView4EnterpriseInfo,
      @NonNull TextView stepView4EnterpriseInfoName, @NonNull TextView stepView4EnterpriseName,
      @NonNull TextView stepView4EnterpriseScope, @NonNull TextView stepView4Feedback,
      @NonNull TableRow stepView4FeedbackPanel,
      @NonNull NoScrollRecyclerView stepView4FilesRecycler,
      @NonNull NoScrollRecyclerView stepView4FilesRecyclerEmploy,
      @NonNull TextView stepView4Gurantee, @NonNull TextView stepView4Industry,
      @NonNull TextView stepView4Invoice, @NonNull TableRow stepView4LimitPanel,
      @NonNull View stepView4Line1, @NonNull View stepView4Line2, @NonNull TextView stepView4Location,
      @NonNull TableRow stepView4LocationPanel, @NonNull TextView stepView4Mode,
      @NonNull LinearLayout stepView4MpPanel, @NonNull TextView stepView4Nofile,
      @NonNull TextView stepView4PeopleNum, @NonNull TableRow stepView4PeopleNumPanel,
      @NonNull TableRow stepView4PiaoPanel, @NonNull TableLayout stepView4Root,
      @NonNull TextView stepView4Scope, @NonNull TableRow stepView4ScopePanel,
      @NonNull TextView stepView4Title, @NonNull TextView stepView4TitleRow10,
      @NonNull TableRow tabRow1, @NonNull TableRow tabRow10, @NonNull TableRow tabRow11,
      @NonNull TableRow tabRow2, @NonNull TableRow tabRow3, @NonNull TableRow tabRow4,
      @NonNull TableRow tabRow7, @NonNull TableRow tabRow8, @NonNull TableRow tabRow9,
      @NonNull TableRow trFs, @NonNull TableRow trYs, @NonNull TextView tvDateEmpoly,
      @NonNull TextView tvStepView4EnterpriseContactPhone,
      @NonNull TextView tvStepView4EnterpriseContactTime,
      @NonNull TextView tvStepView4EnterpriseContactType) {
    // Plain assignments in parameter order. No view is checked, copied or touched here, because
    // bind has already made sure each one is non-null.
    this.rootView = rootView;
    this.ensureContainer = ensureContainer;
    this.llContainerGurantee = llContainerGurantee;
    this.llFragmentContainer = llFragmentContainer;
    this.serviceinfoContainer = serviceinfoContainer;
    this.stepView41 = stepView41;
    this.stepView42 = stepView42;
    this.stepView43 = stepView43;
    this.stepView4Anchor = stepView4Anchor;
    this.stepView4Budget = stepView4Budget;
    this.stepView4BudgetTips = stepView4BudgetTips;
    this.stepView4Bus = stepView4Bus;
    this.stepView4BusPanel = stepView4BusPanel;
    this.stepView4BusTitle = stepView4BusTitle;
    this.stepView4Deadline = stepView4Deadline;
    this.stepView4DeadlineDirection = stepView4DeadlineDirection;
    this.stepView4DemandPayDate = stepView4DemandPayDate;
    this.stepView4DemandType = stepView4DemandType;
    this.stepView4Desc = stepView4Desc;
    this.stepView4Employ = stepView4Employ;
    this.stepView4EmployDesc = stepView4EmployDesc;
    this.stepView4EmployNofile = stepView4EmployNofile;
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
    this.stepView4FilesRecyclerEmploy = stepView4FilesRecyclerEmploy;
    this.stepView4Gurantee = stepView4Gurantee;
    this.stepView4Industry = stepView4Industry;
    this.stepView4Invoice = stepView4Invoice;
    this.stepView4LimitPanel = stepView4LimitPanel;
    this.stepView4Line1 = stepView4Line1;
    this.stepView4Line2 = stepView4Line2;
    this.stepView4Location = stepView4Location;
    this.stepView4LocationPanel = stepView4LocationPanel;
    this.stepView4Mode = stepView4Mode;
    this.stepView4MpPanel = stepView4MpPanel;
    this.stepView4Nofile = stepView4Nofile;
    this.stepView4PeopleNum = stepView4PeopleNum;
    this.stepView4PeopleNumPanel = stepView4PeopleNumPanel;
    this.stepView4PiaoPanel = stepView4PiaoPanel;
    this.stepView4Root = stepView4Root;
    this.stepView4Scope = stepView4Scope;
    this.stepView4ScopePanel = stepView4ScopePanel;
    this.stepView4Title = stepView4Title;
    this.stepView4TitleRow10 = stepView4TitleRow10;
    this.tabRow1 = tabRow1;
    this.tabRow10 = tabRow10;
    this.tabRow11 = tabRow11;
    this.tabRow2 = tabRow2;
    this.tabRow3 = tabRow3;
    this.tabRow4 = tabRow4;
    this.tabRow7 = tabRow7;
    this.tabRow8 = tabRow8;
    this.tabRow9 = tabRow9;
    this.trFs = trFs;
    this.trYs = trYs;
    this.tvDateEmpoly = tvDateEmpoly;
    this.tvStepView4EnterpriseContactPhone = tvStepView4EnterpriseContactPhone;
    this.tvStepView4EnterpriseContactTime = tvStepView4EnterpriseContactTime;
    this.tvStepView4EnterpriseContactType = tvStepView4EnterpriseContactType;
  }

  /**
   * Fulfils the ViewBinding contract with a narrower RelativeLayout return type. This is the view
   * a caller would pass to setContentView or return from a fragment's view creation.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object on every call, never a new inflation.
    return rootView;
  }

  /**
   * Convenience form for a screen that owns its whole content. With no parent, the layout_
   * attributes on the layout's top element are not resolved against any container.
   */
  @NonNull
  public static ActivityPublicStepView4Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false is the only combination the other overload allows without a parent,
    // because attachToParent true needs a non-null parent.
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies the layout parameters for the new root. Attaching happens
   * only when attachToParent is true, and then the parent must be non-null.
   */
  @NonNull
  public static ActivityPublicStepView4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout's own root rather than
    // the parent. A non-null parent still lets the inflater build layout parameters for the root,
    // which addView then keeps.
    View root = inflater.inflate(R.layout.activity_public_step_view_4, parent, false);
    // Attaching by hand, rather than through the inflater, ensures that the view handed to bind is
    // always the layout root. Otherwise bind would receive the parent and cast it to
    // RelativeLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach. A missing id therefore throws while the half-built view is
    // already in the parent.
    return bind(root);
  }

  /**
   * Also works on a view inflated by other means, as long as its tree holds every required id and
   * the top view is a RelativeLayout. Lookups go through rootView and its descendants only.
   */
  @NonNull
  public static ActivityPublicStepView4Binding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds exactly the id that was not
    // found. The message built after the block uses it.
    int id;
    // Labeled block: any break jumps straight past the return to the exception code below. The
    // return inside is reached only when all lookups have succeeded.
    missingId: {
      // Ids are taken from com.alvatia.client.R, while inflate() loads the layout through
      // com.telnoren.lite.R. Each id here must exist inside the inflated activity_public_step_view_4
      // tree. Renaming or removing one in the layout compiles fine but fails here at runtime.
      id = com.alvatia.client.R.id.ensure_container;
      // findViewById returns the first matching view in the subtree or null. The cast is applied
      // before the null check, so a view that exists but has a different class throws a
      // ClassCastException and never reaches the missing-id path.
      LinearLayout ensureContainer = (LinearLayout) rootView.findViewById(id);
      if (ensureContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_container_gurantee;
      LinearLayout llContainerGurantee = (LinearLayout) rootView.findViewById(id);
      if (llContainerGurantee == null) {
        break missingId;
      }

      // The lookups do not depend on one another. Their order only decides which id is reported
      // when several are missing at once.
      id = com.alvatia.client.R.id.ll_fragment_container;
      LinearLayout llFragmentContainer = (LinearLayout) rootView.findViewById(id);
      if (llFragmentContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.serviceinfo_container;
      LinearLayout serviceinfoContainer = (LinearLayout) rootView.findViewById(id);
      if (serviceinfoContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_1;
      TextView stepView41 = (TextView) rootView.findViewById(id);
      if (stepView41 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_2;
      TextView stepView42 = (TextView) rootView.findViewById(id);
      if (stepView42 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_3;
      TextView stepView43 = (TextView) rootView.findViewById(id);
      if (stepView43 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_anchor;
      LinearLayout stepView4Anchor = (LinearLayout) rootView.findViewById(id);
      if (stepView4Anchor == null) {
        break missingId;
      }

      // Example: if step_view_4_budget is absent, the eight lookups above have succeeded, id now
      // holds R.id.step_view_4_budget, and the break leads to an exception naming that entry
      // rather than any later missing one.
      id = com.alvatia.client.R.id.step_view_4_budget;
      TextView stepView4Budget = (TextView) rootView.findViewById(id);
      if (stepView4Budget == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_budget_tips;
      TextView stepView4BudgetTips = (TextView) rootView.findViewById(id);
      if (stepView4BudgetTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_bus;
      TextView stepView4Bus = (TextView) rootView.findViewById(id);
      if (stepView4Bus == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_bus_panel;
      TableRow stepView4BusPanel = (TableRow) rootView.findViewById(id);
      if (stepView4BusPanel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_bus_title;
      TextView stepView4BusTitle = (TextView) rootView.findViewById(id);
      if (stepView4BusTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_deadline;
      TextView stepView4Deadline = (TextView) rootView.findViewById(id);
      if (stepView4Deadline == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_deadline_direction;
      TextView stepView4DeadlineDirection = (TextView) rootView.findViewById(id);
      if (stepView4DeadlineDirection == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_demand_pay_date;
      TextView stepView4DemandPayDate = (TextView) rootView.findViewById(id);
      if (stepView4DemandPayDate == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_demand_type;
      TextView stepView4DemandType = (TextView) rootView.findViewById(id);
      if (stepView4DemandType == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_desc;
      TextView stepView4Desc = (TextView) rootView.findViewById(id);
      if (stepView4Desc == null) {
        break missingId;
      }

      // A LinearLayout, unlike the TextViews around it. Changing this element's class in the
      // layout means changing the field, parameter and cast together.
      id = com.alvatia.client.R.id.step_view_4_employ;
      LinearLayout stepView4Employ = (LinearLayout) rootView.findViewById(id);
      if (stepView4Employ == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_employ_desc;
      TextView stepView4EmployDesc = (TextView) rootView.findViewById(id);
      if (stepView4EmployDesc == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_employ_nofile;
      TextView stepView4EmployNofile = (TextView) rootView.findViewById(id);
      if (stepView4EmployNofile == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_enterprise_0;
      TableRow stepView4Enterprise0 = (TableRow) rootView.findViewById(id);
      if (stepView4Enterprise0 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_enterprise_1;
      TableRow stepView4Enterprise1 = (TableRow) rootView.findViewById(id);
      if (stepView4Enterprise1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_enterprise_2;
      TableRow stepView4Enterprise2 = (TableRow) rootView.findViewById(id);
      if (stepView4Enterprise2 == null) {
        break missingId;
      }

      // The contact ids found here resolve to TableRows. The TextViews with tv_-prefixed ids are
      // looked up near the end of the block.
      id = com.alvatia.client.R.id.step_view_4_enterprise_contact_phone;
      TableRow stepView4EnterpriseContactPhone = (TableRow) rootView.findViewById(id);
      if (stepView4EnterpriseContactPhone == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_enterprise_contact_time;
      TableRow stepView4EnterpriseContactTime = (TableRow) rootView.findViewById(id);
      if (stepView4EnterpriseContactTime == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_enterprise_contact_type;
      TableRow stepView4EnterpriseContactType = (TableRow) rootView.findViewById(id);
      if (stepView4EnterpriseContactType == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_enterprise_info;
      TableRow stepView4EnterpriseInfo = (TableRow) rootView.findViewById(id);
      if (stepView4EnterpriseInfo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_enterprise_info_name;
      TextView stepView4EnterpriseInfoName = (TextView) rootView.findViewById(id);
      if (stepView4EnterpriseInfoName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_enterprise_name;
      TextView stepView4EnterpriseName = (TextView) rootView.findViewById(id);
      if (stepView4EnterpriseName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_enterprise_scope;
      TextView stepView4EnterpriseScope = (TextView) rootView.findViewById(id);
      if (stepView4EnterpriseScope == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_feedback;
      TextView stepView4Feedback = (TextView) rootView.findViewById(id);
      if (stepView4Feedback == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_feedback_panel;
      TableRow stepView4FeedbackPanel = (TableRow) rootView.findViewById(id);
      if (stepView4FeedbackPanel == null) {
        break missingId;
      }

      // Casts to NoScrollRecyclerView. A plain RecyclerView in the layout would pass the lookup
      // and then fail this cast.
      id = com.alvatia.client.R.id.step_view_4_files_recycler;
      NoScrollRecyclerView stepView4FilesRecycler = (NoScrollRecyclerView) rootView.findViewById(id);
      if (stepView4FilesRecycler == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_files_recycler_employ;
      NoScrollRecyclerView stepView4FilesRecyclerEmploy = (NoScrollRecyclerView) rootView.findViewById(id);
      if (stepView4FilesRecyclerEmploy == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_gurantee;
      TextView stepView4Gurantee = (TextView) rootView.findViewById(id);
      if (stepView4Gurantee == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_industry;
      TextView stepView4Industry = (TextView) rootView.findViewById(id);
      if (stepView4Industry == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_invoice;
      TextView stepView4Invoice = (TextView) rootView.findViewById(id);
      if (stepView4Invoice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_limit_panel;
      TableRow stepView4LimitPanel = (TableRow) rootView.findViewById(id);
      if (stepView4LimitPanel == null) {
        break missingId;
      }

      // No cast is needed for a plain View field, so the only failure here is a missing id.
      id = com.alvatia.client.R.id.step_view_4_line1;
      // Any view class with this id is accepted, since the result is stored as View.
      View stepView4Line1 = rootView.findViewById(id);
      if (stepView4Line1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_line2;
      View stepView4Line2 = rootView.findViewById(id);
      if (stepView4Line2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_location;
      TextView stepView4Location = (TextView) rootView.findViewById(id);
      if (stepView4Location == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_location_panel;
      TableRow stepView4LocationPanel = (TableRow) rootView.findViewById(id);
      if (stepView4LocationPanel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_mode;
      TextView stepView4Mode = (TextView) rootView.findViewById(id);
      if (stepView4Mode == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_mp_panel;
      LinearLayout stepView4MpPanel = (LinearLayout) rootView.findViewById(id);
      if (stepView4MpPanel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_nofile;
      TextView stepView4Nofile = (TextView) rootView.findViewById(id);
      if (stepView4Nofile == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_people_num;
      TextView stepView4PeopleNum = (TextView) rootView.findViewById(id);
      if (stepView4PeopleNum == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_people_num_panel;
      TableRow stepView4PeopleNumPanel = (TableRow) rootView.findViewById(id);
      if (stepView4PeopleNumPanel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_piao_panel;
      TableRow stepView4PiaoPanel = (TableRow) rootView.findViewById(id);
      if (stepView4PiaoPanel == null) {
        break missingId;
      }

      // Found inside the tree, not the root itself. findViewById also checks the view it is called
      // on, so the root would match only if it carried this id, and then the TableLayout cast
      // would fail because the root is a RelativeLayout.
      id = com.alvatia.client.R.id.step_view_4_root;
      TableLayout stepView4Root = (TableLayout) rootView.findViewById(id);
      if (stepView4Root == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_scope;
      TextView stepView4Scope = (TextView) rootView.findViewById(id);
      if (stepView4Scope == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_scope_panel;
      TableRow stepView4ScopePanel = (TableRow) rootView.findViewById(id);
      if (stepView4ScopePanel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_title;
      TextView stepView4Title = (TextView) rootView.findViewById(id);
      if (stepView4Title == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_title_row10;
      TextView stepView4TitleRow10 = (TextView) rootView.findViewById(id);
      if (stepView4TitleRow10 == null) {
        break missingId;
      }

      // The tabRow lookups run in the ids' sorted order (1, 10, 11, 2, ...), matching the field
      // order. Nothing here depends on how the rows are numbered.
      id = com.alvatia.client.R.id.tab_row1;
      TableRow tabRow1 = (TableRow) rootView.findViewById(id);
      if (tabRow1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tab_row10;
      TableRow tabRow10 = (TableRow) rootView.findViewById(id);
      if (tabRow10 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tab_row11;
      TableRow tabRow11 = (TableRow) rootView.findViewById(id);
      if (tabRow11 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tab_row2;
      TableRow tabRow2 = (TableRow) rootView.findViewById(id);
      if (tabRow2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tab_row3;
      TableRow tabRow3 = (TableRow) rootView.findViewById(id);
      if (tabRow3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tab_row4;
      TableRow tabRow4 = (TableRow) rootView.findViewById(id);
      if (tabRow4 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tab_row7;
      TableRow tabRow7 = (TableRow) rootView.findViewById(id);
      if (tabRow7 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tab_row8;
      TableRow tabRow8 = (TableRow) rootView.findViewById(id);
      if (tabRow8 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tab_row9;
      TableRow tabRow9 = (TableRow) rootView.findViewById(id);
      if (tabRow9 == null) {
        break missingId;
      }

      // The two tr_ ids are bound exactly like the tabRow ids: each must exist and be a TableRow.
      id = com.alvatia.client.R.id.tr_fs;
      TableRow trFs = (TableRow) rootView.findViewById(id);
      if (trFs == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tr_ys;
      TableRow trYs = (TableRow) rootView.findViewById(id);
      if (trYs == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_date_empoly;
      TextView tvDateEmpoly = (TextView) rootView.findViewById(id);
      if (tvDateEmpoly == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_step_view_4_enterprise_contact_phone;
      TextView tvStepView4EnterpriseContactPhone = (TextView) rootView.findViewById(id);
      if (tvStepView4EnterpriseContactPhone == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_step_view_4_enterprise_contact_time;
      TextView tvStepView4EnterpriseContactTime = (TextView) rootView.findViewById(id);
      if (tvStepView4EnterpriseContactTime == null) {
        break missingId;
      }

      // Last required lookup. After it, every local holds a non-null view of its declared type.
      id = com.alvatia.client.R.id.tv_step_view_4_enterprise_contact_type;
      TextView tvStepView4EnterpriseContactType = (TextView) rootView.findViewById(id);
      if (tvStepView4EnterpriseContactType == null) {
        break missingId;
      }

      // The root is cast only here, after all child lookups. The arguments must follow the
      // constructor's parameter order exactly.
      return new ActivityPublicStepView4Binding((RelativeLayout) rootView, ensureContainer,
          llContainerGurantee, llFragmentContainer, serviceinfoContainer, stepView41, stepView42,
          stepView43, stepView4Anchor, stepView4Budget, stepView4BudgetTips, stepView4Bus,
          stepView4BusPanel, stepView4BusTitle, stepView4Deadline, stepView4DeadlineDirection,
          stepView4DemandPayDate, stepView4DemandType, stepView4Desc, stepView4Employ,
          stepView4EmployDesc, stepView4EmployNofile, stepView4Enterprise0, stepView4Enterprise1,
          stepView4Enterprise2, stepView4EnterpriseContactPhone, stepView4EnterpriseContactTime,
          stepView4EnterpriseContactType, stepView4EnterpriseInfo, stepView4EnterpriseInfoName,
          stepView4EnterpriseName, stepView4EnterpriseScope, stepView4Feedback,
          stepView4FeedbackPanel, stepView4FilesRecycler, stepView4FilesRecyclerEmploy,
          stepView4Gurantee, stepView4Industry, stepView4Invoice, stepView4LimitPanel,
          stepView4Line1, stepView4Line2, stepView4Location, stepView4LocationPanel, stepView4Mode,
          stepView4MpPanel, stepView4Nofile, stepView4PeopleNum, stepView4PeopleNumPanel,
          stepView4PiaoPanel, stepView4Root, stepView4Scope, stepView4ScopePanel, stepView4Title,
          stepView4TitleRow10, tabRow1, tabRow10, tabRow11, tabRow2, tabRow3, tabRow4, tabRow7,
          tabRow8, tabRow9, trFs, trYs, tvDateEmpoly, tvStepView4EnterpriseContactPhone,
          tvStepView4EnterpriseContactTime, tvStepView4EnterpriseContactType);
    }
    // Reached only through a break, with id holding the missing id. getResourceName gives the full
    // package:type/entry form, so the message names the exact layout id to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException rather than a null return, so no caller can go on with a
    // binding that lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
