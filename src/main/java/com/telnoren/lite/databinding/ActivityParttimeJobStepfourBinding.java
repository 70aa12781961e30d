/*
 * Binds the views of the activity_parttime_job_stepfour layout to typed final fields, so callers
 * reach each view without calling findViewById themselves. Callers either inflate the layout
 * through one of the inflate overloads, which build the view tree and pass it to bind, or call
 * bind on a tree they already hold. bind looks up every required view in a fixed order inside a
 * labeled block, and the first lookup that yields null ends the search with a NullPointerException
 * that names that id. Only when every lookup succeeds does it call the private constructor, which
 * stores each reference. The resulting object exposes the root through getRoot and keeps no other
 * state. Ids come partly from the app's own R class and partly from com.alvatia.client.R, and the
 * title bar is wrapped in its own nested binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_public.utils.NoScrollRecyclerView;

/**
 * Instances only hold references: every field is final and is set only by the private constructor,
 * which only bind calls, so a binding either has every view or is never created.
 */
public final class ActivityParttimeJobStepfourBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the layout's root to that class. A layout whose top
   * element is of another class fails with ClassCastException inside bind rather than later.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding object, not a View. The title bar's own views are reached through its fields,
   * which ParttimeJobTitleBarBinding.bind builds from the view with id rl_title_bar.
   */
  @NonNull
  public final ParttimeJobTitleBarBinding rlTitleBar;

  @NonNull
  public final ScrollView scrollviewParttimeFour;

  @NonNull
  public final LinearLayout stepView4Anchor;

  @NonNull
  public final TextView stepView4Budget;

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
  public final TextView stepView4Education;

  @NonNull
  public final TextView stepView4EndDate;

  @NonNull
  public final TableRow stepView4Enterprise0;

  @NonNull
  public final TableRow stepView4Enterprise1;

  @NonNull
  public final TableRow stepView4Enterprise2;

  @NonNull
  public final TableRow stepView4EnterpriseContactPhone;

  @NonNull
  public final TableRow stepView4EnterpriseContactTime;

  @NonNull
  public final TableRow stepView4EnterpriseContactType;

  @NonNull
  public final TextView stepView4EnterpriseName;

  @NonNull
  public final TextView stepView4EnterpriseScope;

  @NonNull
  public final TextView stepView4Experience;

  @NonNull
  public final TableRow stepView4FeedbackPanel;

  /**
   * Typed as NoScrollRecyclerView from a separate module, so the cast in bind requires the layout
   * to declare that class, or a subclass of it, for this id.
   */
  @NonNull
  public final NoScrollRecyclerView stepView4FilesRecycler;

  @NonNull
  public final TextView stepView4Industry;

  @NonNull
  public final TableRow stepView4LimitPanel;

  /**
   * stepView4Line1 and stepView4Line2 are held as plain View, so bind applies no cast to them and
   * any view class in the layout satisfies these two fields.
   */
  @NonNull
  public final View stepView4Line1;

  @NonNull
  public final View stepView4Line2;

  @NonNull
  public final TableRow stepView4LocationPanel;

  @NonNull
  public final TextView stepView4Mode;

  @NonNull
  public final LinearLayout stepView4MpPanel;

  @NonNull
  public final TextView stepView4Nofile;

  @NonNull
  public final TableRow stepView4PeopleNumPanel;

  @NonNull
  public final TableRow stepView4PiaoPanel;

  @NonNull
  public final TextView stepView4RecruitNum;

  @NonNull
  public final TableLayout stepView4Root;

  @NonNull
  public final TableRow stepView4ScopePanel;

  @NonNull
  public final TextView stepView4Skill;

  @NonNull
  public final TextView stepView4Title;

  @NonNull
  public final TextView stepView4WeekAverageTime;

  /**
   * stepViewBase, stepViewDetail and stepViewEmploy lack the 4 in their names, but bind looks them
   * up the same way, and a missing one fails bind just like any other view.
   */
  @NonNull
  public final TextView stepViewBase;

  @NonNull
  public final TextView stepViewDetail;

  @NonNull
  public final TextView stepViewEmploy;

  @NonNull
  public final TableRow tableRowInsertFile;

  @NonNull
  public final TableRow trFs;

  @NonNull
  public final TableRow trYs;

  /**
   * The three tv-prefixed TextViews share their names with the TableRow fields
   * stepView4EnterpriseContactPhone, Time and Type. Rows and text views are looked up separately,
   * so each one needs its own id in the layout.
   */
  @NonNull
  public final TextView tvStepView4EnterpriseContactPhone;

  @NonNull
  public final TextView tvStepView4EnterpriseContactTime;

  @NonNull
  public final TextView tvStepView4EnterpriseContactType;

  /**
   * Private, so only bind creates instances. It checks nothing itself and relies on bind having
   * rejected nulls. Many parameters share a type (TextView, TableRow), so the argument order in
   * bind's final call must match this parameter order exactly: a swap would still compile but
   * would put views into the wrong fields.
   */
  private ActivityParttimeJobStepfourBinding(@NonNull RelativeLayout rootView,
      @NonNull ParttimeJobTitleBarBinding rlTitleBar, @NonNull ScrollView scrollviewParttimeFour,
      @NonNull LinearLayout stepView4Anchor, @NonNull TextView stepView4Budget,
      @NonNull TableRow stepView4BusPanel, @NonNull TextView stepView4BusTitle,
      @NonNull TextView stepView4Deadline, @NonNull TextView stepView4DemandType,
      @NonNull TextView stepView4Desc, @NonNull TextView stepView4Education,
      @NonNull TextView stepView4EndDate, @NonNull TableRow stepView4Enterprise0,
      @NonNull TableRow stepView4Enterprise1, @NonNull TableRow stepView4Enterprise2,
      @NonNull TableRow stepView4EnterpriseContactPhone,
      @NonNull TableRow stepView4EnterpriseContactTime,
      @NonNull TableRow stepView4EnterpriseContactType, @NonNull TextView stepView4EnterpriseName,
      @NonNull TextView stepView4EnterpriseScope, @NonNull TextView stepView4Experience,
      @NonNull TableRow stepView4FeedbackPanel,
      @NonNull NoScrollRecyclerView stepView4FilesRecycler, @NonNull TextView stepView4Industry,
      @NonNull TableRow stepView4LimitPanel, @NonNull View stepView4Line1,
      @NonNull View stepView4Line2, @NonNull TableRow stepView4LocationPanel,
      @NonNull TextView stepView4Mode, @NonNull LinearLayout stepView4MpPanel,
      @NonNull TextView stepView4Nofile, @NonNull TableRow stepView4PeopleNumPanel,
      @NonNull TableRow stepView4PiaoPanel, @NonNull TextView stepView4RecruitNum,
      @NonNull TableLayout stepView4Root, @NonNull TableRow stepView4ScopePanel,
      @NonNull TextView stepView4Skill, @NonNull TextView stepView4Title,
      @NonNull TextView stepView4WeekAverageTime, @NonNull TextView stepViewBase,
      @NonNull TextView stepViewDetail, @NonNull TextView stepViewEmploy,
      @NonNull TableRow tableRowInsertFile, @NonNull TableRow trFs, @NonNull TableRow trYs,
      @NonNull TextView tvStepView4EnterpriseContactPhone,
      @NonNull TextView tvStepView4EnterpriseContactTime,
      @NonNull TextView tvStepView4EnterpriseContactType) {
    this.rootView = rootView;
    this.rlTitleBar = rlTitleBar;
    this.scrollviewParttimeFour = scrollviewParttimeFour;
    this.stepView4Anchor = stepView4Anchor;
    this.stepView4Budget = stepView4Budget;
    this.stepView4BusPanel = stepView4BusPanel;
    this.stepView4BusTitle = stepView4BusTitle;
    this.stepView4Deadline = stepView4Deadline;
    this.stepView4DemandType = stepView4DemandType;
    this.stepView4Desc = stepView4Desc;
    this.stepView4Education = stepView4Education;
    this.stepView4EndDate = stepView4EndDate;
    this.stepView4Enterprise0 = stepView4Enterprise0;
    this.stepView4Enterprise1 = stepView4Enterprise1;
    this.stepView4Enterprise2 = stepView4Enterprise2;
    this.stepView4EnterpriseContactPhone = stepView4EnterpriseContactPhone;
    this.stepView4EnterpriseContactTime = stepView4EnterpriseContactTime;
    this.stepView4EnterpriseContactType = stepView4EnterpriseContactType;
    this.stepView4EnterpriseName = stepView4EnterpriseName;
    this.stepView4EnterpriseScope = stepView4EnterpriseScope;
    this.stepView4Experience = stepView4Experience;
    this.stepView4FeedbackPanel = stepView4FeedbackPanel;
    this.stepView4FilesRecycler = stepView4FilesRecycler;
    this.stepView4Industry = stepView4Industry;
    this.stepView4LimitPanel = stepView4LimitPanel;
    this.stepView4Line1 = stepView4Line1;
    this.stepView4Line2 = stepView4Line2;
    this.stepView4LocationPanel = stepView4LocationPanel;
    this.stepView4Mode = stepView4Mode;
    this.stepView4MpPanel = stepView4MpPanel;
    this.stepView4Nofile = stepView4Nofile;
    this.stepView4PeopleNumPanel = stepView4PeopleNumPanel;
    this.stepView4PiaoPanel = stepView4PiaoPanel;
    this.stepView4RecruitNum = stepView4RecruitNum;
    this.stepView4Root = stepView4Root;
    this.stepView4ScopePanel = stepView4ScopePanel;
    this.stepView4Skill = stepView4Skill;
    this.stepView4Title = stepView4Title;
    this.stepView4WeekAverageTime = stepView4WeekAverageTime;
    this.stepViewBase = stepViewBase;
    this.stepViewDetail = stepViewDetail;
    this.stepViewEmploy = stepViewEmploy;
    this.tableRowInsertFile = tableRowInsertFile;
    this.trFs = trFs;
    this.trYs = trYs;
    this.tvStepView4EnterpriseContactPhone = tvStepView4EnterpriseContactPhone;
    this.tvStepView4EnterpriseContactTime = tvStepView4EnterpriseContactTime;
    this.tvStepView4EnterpriseContactType = tvStepView4EnterpriseContactType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received. After an inflate call with
    // attachToParent false, this is the view the caller must attach itself, for example with
    // setContentView(binding.getRoot()).
    return rootView;
  }

  @NonNull
  public static ActivityParttimeJobStepfourBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment. LayoutInflater only builds layout params for the root
    // when a parent is given, so the root's XML layout attributes stay unresolved until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParttimeJobStepfourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. A non-null parent is
    // still used to build the root's layout params, and the explicit addView below attaches it.
    // With attachToRoot true, LayoutInflater would return the parent instead of the inflated root,
    // and bind would then search from the parent and cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_parttime_job_stepfour, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    // With a null parent a NullPointerException is thrown before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing, the root is already inside the
    // parent when the exception propagates.
    return bind(root);
  }

  /**
   * findViewById searches the given view and all of its descendants, so rootView must be the
   * layout's own root. It must also be a RelativeLayout because of the cast in the final call. A
   * view with the right id but the wrong class throws ClassCastException at its cast instead of
   * the named NullPointerException.
   */
  @NonNull
  public static ActivityParttimeJobStepfourBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Each failed check uses break to leave this block, which skips the return, so control falls
    // through to the code after it with id still holding the id that failed. Example: if
    // step_view_4_budget is absent, the anchor lookup succeeded, id was then overwritten with
    // step_view_4_budget, the break lands on the getResourceName call, and the message names
    // step_view_4_budget.
    missingId: {
      id = R.id.rl_title_bar;
      View rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }
      // The title bar's nested binding is built as soon as its view is found, before the remaining
      // lookups. Whatever ParttimeJobTitleBarBinding.bind does therefore happens even when a later
      // lookup here fails.
      ParttimeJobTitleBarBinding binding_rlTitleBar = ParttimeJobTitleBarBinding.bind(rlTitleBar);

      id = R.id.scrollview_parttime_four;
      ScrollView scrollviewParttimeFour = (ScrollView) rootView.findViewById(id);
      if (scrollviewParttimeFour == null) {
        break missingId;
      }

      // From here on, ids come from com.alvatia.client.R rather than com.telnoren.lite.R. These
      // constants must match the ids the layout assigns. If one does not match, that lookup
      // returns null and bind() throws.
      id = com.alvatia.client.R.id.step_view_4_anchor;
      // Each cast assumes the view with this id has the named class. A mismatch throws
      // ClassCastException straight away, and unlike a missing view it is not turned into the
      // message built at the end.
      LinearLayout stepView4Anchor = (LinearLayout) rootView.findViewById(id);
      if (stepView4Anchor == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_budget;
      TextView stepView4Budget = (TextView) rootView.findViewById(id);
      if (stepView4Budget == null) {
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

      id = com.alvatia.client.R.id.step_view_4_education;
      TextView stepView4Education = (TextView) rootView.findViewById(id);
      if (stepView4Education == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_end_date;
      TextView stepView4EndDate = (TextView) rootView.findViewById(id);
      if (stepView4EndDate == null) {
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

      id = com.alvatia.client.R.id.step_view_4_experience;
      TextView stepView4Experience = (TextView) rootView.findViewById(id);
      if (stepView4Experience == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_feedback_panel;
      TableRow stepView4FeedbackPanel = (TableRow) rootView.findViewById(id);
      if (stepView4FeedbackPanel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_files_recycler;
      NoScrollRecyclerView stepView4FilesRecycler = (NoScrollRecyclerView) rootView.findViewById(id);
      if (stepView4FilesRecycler == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_industry;
      TextView stepView4Industry = (TextView) rootView.findViewById(id);
      if (stepView4Industry == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_limit_panel;
      TableRow stepView4LimitPanel = (TableRow) rootView.findViewById(id);
      if (stepView4LimitPanel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_line1;
      // No cast is applied here, but the null check still makes the view required.
      View stepView4Line1 = rootView.findViewById(id);
      if (stepView4Line1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_line2;
      View stepView4Line2 = rootView.findViewById(id);
      if (stepView4Line2 == null) {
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

      id = com.alvatia.client.R.id.step_view_4_recruit_num;
      TextView stepView4RecruitNum = (TextView) rootView.findViewById(id);
      if (stepView4RecruitNum == null) {
        break missingId;
      }

      // This TableLayout sits inside the tree and is a different view from rootView, the
      // RelativeLayout that is the root of the whole layout: the two have different classes
      // despite the similar names.
      id = com.alvatia.client.R.id.step_view_4_root;
      TableLayout stepView4Root = (TableLayout) rootView.findViewById(id);
      if (stepView4Root == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_scope_panel;
      TableRow stepView4ScopePanel = (TableRow) rootView.findViewById(id);
      if (stepView4ScopePanel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_skill;
      TextView stepView4Skill = (TextView) rootView.findViewById(id);
      if (stepView4Skill == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_title;
      TextView stepView4Title = (TextView) rootView.findViewById(id);
      if (stepView4Title == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_4_week_average_time;
      TextView stepView4WeekAverageTime = (TextView) rootView.findViewById(id);
      if (stepView4WeekAverageTime == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_base;
      TextView stepViewBase = (TextView) rootView.findViewById(id);
      if (stepViewBase == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_detail;
      TextView stepViewDetail = (TextView) rootView.findViewById(id);
      if (stepViewDetail == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_employ;
      TextView stepViewEmploy = (TextView) rootView.findViewById(id);
      if (stepViewEmploy == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.table_row_insert_file;
      TableRow tableRowInsertFile = (TableRow) rootView.findViewById(id);
      if (tableRowInsertFile == null) {
        break missingId;
      }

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

      id = com.alvatia.client.R.id.tv_step_view_4_enterprise_contact_type;
      TextView tvStepView4EnterpriseContactType = (TextView) rootView.findViewById(id);
      if (tvStepView4EnterpriseContactType == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup has succeeded, so a wrong root
      // class shows up only once all ids are found. The argument order here must match the
      // constructor's parameter order.
      return new ActivityParttimeJobStepfourBinding((RelativeLayout) rootView, binding_rlTitleBar,
          scrollviewParttimeFour, stepView4Anchor, stepView4Budget, stepView4BusPanel,
          stepView4BusTitle, stepView4Deadline, stepView4DemandType, stepView4Desc,
          stepView4Education, stepView4EndDate, stepView4Enterprise0, stepView4Enterprise1,
          stepView4Enterprise2, stepView4EnterpriseContactPhone, stepView4EnterpriseContactTime,
          stepView4EnterpriseContactType, stepView4EnterpriseName, stepView4EnterpriseScope,
          stepView4Experience, stepView4FeedbackPanel, stepView4FilesRecycler, stepView4Industry,
          stepView4LimitPanel, stepView4Line1, stepView4Line2, stepView4LocationPanel,
          stepView4Mode, stepView4MpPanel, stepView4Nofile, stepView4PeopleNumPanel,
          stepView4PiaoPanel, stepView4RecruitNum, stepView4Root, stepView4ScopePanel,
          stepView4Skill, stepView4Title, stepView4WeekAverageTime, stepViewBase, stepViewDetail,
          stepViewEmploy, tableRowInsertFile, trFs, trYs, tvStepView4EnterpriseContactPhone,
          tvStepView4EnterpriseContactTime, tvStepView4EnterpriseContactType);
    }
    // getResourceName returns a string of the form package:type/entry, such as a name ending in
    // id/step_view_4_budget. It throws Resources.NotFoundException if the id is not among the
    // resources of rootView's context, and that exception would then replace the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never
    // receive a partly filled binding. When several views are missing, only the first one in the
    // lookup order above is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
