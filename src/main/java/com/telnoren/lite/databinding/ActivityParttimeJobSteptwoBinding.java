/*
 * Wraps the view tree of the second part-time job step screen in one object whose final fields
 * point at its child views. A caller either inflates the layout through one of the inflate
 * overloads or hands an existing root to bind. Both paths end in bind, which looks up each child
 * by resource ID and fails fast with a NullPointerException naming the first ID it cannot find.
 * The title bar is held as a nested binding rather than a plain view. After construction the
 * object only hands out the root and the stored references and keeps no other state.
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
import com.alvatia.bundle_parttime.piacker.widget.PartTimeDemandCategoryView;

/**
 * Every public field is final and annotated non-null, and the only constructor is private.
 * Instances therefore come only from bind, which checks each reference before construction, so
 * callers can use any field without a null check.
 */
public final class ActivityParttimeJobSteptwoBinding implements ViewBinding {
  /**
   * This is the layout's outermost view and the value getRoot hands out. It is stored as a
   * RelativeLayout because bind casts the view it was given to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View lineViewSpaceOne;

  @NonNull
  public final View lineViewSpaceTwo;

  @NonNull
  public final PartTimeDemandCategoryView parttimeDemandCategoryview;

  /**
   * This field holds a nested binding object, not a View. bind builds it by passing the view found
   * under rl_title_bar to ParttimeJobTitleBarBinding.bind, so the title bar's own children are
   * reached through this field.
   */
  @NonNull
  public final ParttimeJobTitleBarBinding rlTitleBar;

  @NonNull
  public final RelativeLayout stepView2BusPanel;

  @NonNull
  public final RecyclerView stepView2BusRecycler;

  @NonNull
  public final TextView stepView2BusTitle;

  @NonNull
  public final LinearLayout stepView2CategoryContainer;

  @NonNull
  public final LinearLayout stepView2Root;

  @NonNull
  public final RelativeLayout stepView3Area;

  @NonNull
  public final TextView stepView3AreaText;

  @NonNull
  public final RelativeLayout stepView3Deadline;

  @NonNull
  public final TextView stepView3DeadlineText;

  @NonNull
  public final RelativeLayout stepView3Employ;

  @NonNull
  public final TextView stepView3EmployText;

  @NonNull
  public final RelativeLayout stepView3Experience;

  @NonNull
  public final TextView stepView3ExperienceText;

  @NonNull
  public final RelativeLayout stepView3Need;

  @NonNull
  public final TextView stepView3NeedText;

  @NonNull
  public final RelativeLayout stepView3Period;

  @NonNull
  public final TextView stepView3PeriodText;

  @NonNull
  public final RelativeLayout stepView3Skill;

  @NonNull
  public final TextView stepView3SkillText;

  @NonNull
  public final LinearLayout stepView3TalentsPanel;

  @NonNull
  public final RelativeLayout stepView3Worktype;

  @NonNull
  public final TextView stepView3WorktypeText;

  @NonNull
  public final TextView temp1;

  @NonNull
  public final TextView temp11;

  @NonNull
  public final TextView temp12;

  @NonNull
  public final TextView temp2;

  @NonNull
  public final TextView temp4;

  @NonNull
  public final TextView temp6;

  @NonNull
  public final TextView temp7;

  @NonNull
  public final TextView temp8;

  @NonNull
  public final TextView tvSettingRequirement;

  @NonNull
  public final View tvSettingRequirementLine;

  @NonNull
  public final TextView tvWorktitleRemindinfo;

  @NonNull
  public final View viewLineSpaceThree;

  /**
   * The parameters arrive in the same order as the arguments of the single call in bind. Adding,
   * removing or reordering a view means changing this list, the field list and that call together,
   * or values would land in the wrong fields.
   */
  private ActivityParttimeJobSteptwoBinding(@NonNull RelativeLayout rootView,
      @NonNull View lineViewSpaceOne, @NonNull View lineViewSpaceTwo,
      @NonNull PartTimeDemandCategoryView parttimeDemandCategoryview,
      @NonNull ParttimeJobTitleBarBinding rlTitleBar,
      @NonNull RelativeLayout stepView2BusPanel, @NonNull RecyclerView stepView2BusRecycler,
      @NonNull TextView stepView2BusTitle, @NonNull LinearLayout stepView2CategoryContainer,
      @NonNull LinearLayout stepView2Root, @NonNull RelativeLayout stepView3Area,
      @NonNull TextView stepView3AreaText, @NonNull RelativeLayout stepView3Deadline,
      @NonNull TextView stepView3DeadlineText, @NonNull RelativeLayout stepView3Employ,
      @NonNull TextView stepView3EmployText, @NonNull RelativeLayout stepView3Experience,
      @NonNull TextView stepView3ExperienceText, @NonNull RelativeLayout stepView3Need,
      @NonNull TextView stepView3NeedText, @NonNull RelativeLayout stepView3Period,
      @NonNull TextView stepView3PeriodText, @NonNull RelativeLayout stepView3Skill,
      @NonNull TextView stepView3SkillText, @NonNull LinearLayout stepView3TalentsPanel,
      @NonNull RelativeLayout stepView3Worktype, @NonNull TextView stepView3WorktypeText,
      @NonNull TextView temp1, @NonNull TextView temp11, @NonNull TextView temp12,
      @NonNull TextView temp2, @NonNull TextView temp4, @NonNull TextView temp6,
      @NonNull TextView temp7, @NonNull TextView temp8, @NonNull TextView tvSettingRequirement,
      @NonNull View tvSettingRequirementLine, @NonNull TextView tvWorktitleRemindinfo,
      @NonNull View viewLineSpaceThree) {
    this.rootView = rootView;
    this.lineViewSpaceOne = lineViewSpaceOne;
    this.lineViewSpaceTwo = lineViewSpaceTwo;
    this.parttimeDemandCategoryview = parttimeDemandCategoryview;
    this.rlTitleBar = rlTitleBar;
    this.stepView2BusPanel = stepView2BusPanel;
    this.stepView2BusRecycler = stepView2BusRecycler;
    this.stepView2BusTitle = stepView2BusTitle;
    this.stepView2CategoryContainer = stepView2CategoryContainer;
    this.stepView2Root = stepView2Root;
    this.stepView3Area = stepView3Area;
    this.stepView3AreaText = stepView3AreaText;
    this.stepView3Deadline = stepView3Deadline;
    this.stepView3DeadlineText = stepView3DeadlineText;
    this.stepView3Employ = stepView3Employ;
    this.stepView3EmployText = stepView3EmployText;
    this.stepView3Experience = stepView3Experience;
    this.stepView3ExperienceText = stepView3ExperienceText;
    this.stepView3Need = stepView3Need;
    this.stepView3NeedText = stepView3NeedText;
    this.stepView3Period = stepView3Period;
    this.stepView3PeriodText = stepView3PeriodText;
    this.stepView3Skill = stepView3Skill;
    this.stepView3SkillText = stepView3SkillText;
    this.stepView3TalentsPanel = stepView3TalentsPanel;
    this.stepView3Worktype = stepView3Worktype;
    this.stepView3WorktypeText = stepView3WorktypeText;
    this.temp1 = temp1;
    this.temp11 = temp11;
    this.temp12 = temp12;
    this.temp2 = temp2;
    this.temp4 = temp4;
    this.temp6 = temp6;
    this.temp7 = temp7;
    this.temp8 = temp8;
    this.tvSettingRequirement = tvSettingRequirement;
    this.tvSettingRequirementLine = tvSettingRequirementLine;
    this.tvWorktitleRemindinfo = tvWorktitleRemindinfo;
    this.viewLineSpaceThree = viewLineSpaceThree;
  }

  /**
   * This returns the stored root unchanged, so repeated calls give the same instance. It is the
   * view an activity would pass to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build layout params for the XML root. The
   * root's own layout_ attributes are therefore dropped until the view is added somewhere.
   */
  @NonNull
  public static ActivityParttimeJobSteptwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the parent.addView call below
   * would otherwise throw. When attachToParent is false, parent may be null or non-null; it is
   * only used to size the root.
   */
  @NonNull
  public static ActivityParttimeJobSteptwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always asking not to attach lets the inflater create layout params that
    // suit the parent. Attachment is then left to the explicit addView below, so the returned root
    // is the inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_parttime_job_steptwo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks one of the required IDs fails here with bind's exception, even though
    // inflation itself succeeded.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. The cast happens only at construction, after every lookup
   * has passed, so a wrong root type shows up as a ClassCastException rather than as a missing-ID
   * message.
   */
  @NonNull
  public static ActivityParttimeJobSteptwoBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the ID just tried.
    // Control then skips the constructor call and falls through to the error path below. That is
    // why id must be assigned before each findViewById call.
    missingId: {
      id = R.id.line_view_space_one;
      View lineViewSpaceOne = rootView.findViewById(id);
      if (lineViewSpaceOne == null) {
        break missingId;
      }
      id = R.id.line_view_space_two;
      View lineViewSpaceTwo = rootView.findViewById(id);
      if (lineViewSpaceTwo == null) {
        break missingId;
      }
      id = R.id.parttime_demand_categoryview;
      // The generic findViewById casts to the declared type on assignment. If the ID belongs to a
      // view of another class, this line throws a ClassCastException instead of taking the
      // missing-view path.
      PartTimeDemandCategoryView parttimeDemandCategoryview = rootView.findViewById(id);
      if (parttimeDemandCategoryview == null) {
        break missingId;
      }
      id = R.id.rl_title_bar;
      View rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }
      // The nested title bar binding runs its own lookups at this point, before any of the step
      // views that follow are checked.
      ParttimeJobTitleBarBinding binding_rlTitleBar = ParttimeJobTitleBarBinding.bind(rlTitleBar);
      id = R.id.step_view_2_bus_panel;
      RelativeLayout stepView2BusPanel = rootView.findViewById(id);
      if (stepView2BusPanel == null) {
        break missingId;
      }
      id = R.id.step_view_2_bus_recycler;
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
      id = R.id.step_view_2_root;
      LinearLayout stepView2Root = rootView.findViewById(id);
      if (stepView2Root == null) {
        break missingId;
      }
      id = R.id.step_view_3_area;
      RelativeLayout stepView3Area = rootView.findViewById(id);
      if (stepView3Area == null) {
        break missingId;
      }
      id = R.id.step_view_3_area_text;
      TextView stepView3AreaText = rootView.findViewById(id);
      if (stepView3AreaText == null) {
        break missingId;
      }
      id = R.id.step_view_3_deadline;
      RelativeLayout stepView3Deadline = rootView.findViewById(id);
      if (stepView3Deadline == null) {
        break missingId;
      }
      id = R.id.step_view_3_deadline_text;
      TextView stepView3DeadlineText = rootView.findViewById(id);
      if (stepView3DeadlineText == null) {
        break missingId;
      }
      id = R.id.step_view_3_employ;
      RelativeLayout stepView3Employ = rootView.findViewById(id);
      if (stepView3Employ == null) {
        break missingId;
      }
      id = R.id.step_view_3_employ_text;
      TextView stepView3EmployText = rootView.findViewById(id);
      if (stepView3EmployText == null) {
        break missingId;
      }
      id = R.id.step_view_3_experience;
      RelativeLayout stepView3Experience = rootView.findViewById(id);
      if (stepView3Experience == null) {
        break missingId;
      }
      id = R.id.step_view_3_experience_text;
      TextView stepView3ExperienceText = rootView.findViewById(id);
      if (stepView3ExperienceText == null) {
        break missingId;
      }
      id = R.id.step_view_3_need;
      RelativeLayout stepView3Need = rootView.findViewById(id);
      if (stepView3Need == null) {
        break missingId;
      }
      id = R.id.step_view_3_need_text;
      TextView stepView3NeedText = rootView.findViewById(id);
      if (stepView3NeedText == null) {
        break missingId;
      }
      id = R.id.step_view_3_period;
      RelativeLayout stepView3Period = rootView.findViewById(id);
      if (stepView3Period == null) {
        break missingId;
      }
      id = R.id.step_view_3_period_text;
      TextView stepView3PeriodText = rootView.findViewById(id);
      if (stepView3PeriodText == null) {
        break missingId;
      }
      id = R.id.step_view_3_skill;
      RelativeLayout stepView3Skill = rootView.findViewById(id);
      if (stepView3Skill == null) {
        break missingId;
      }
      id = R.id.step_view_3_skill_text;
      TextView stepView3SkillText = rootView.findViewById(id);
      if (stepView3SkillText == null) {
        break missingId;
      }
      id = R.id.step_view_3_talents_panel;
      LinearLayout stepView3TalentsPanel = rootView.findViewById(id);
      if (stepView3TalentsPanel == null) {
        break missingId;
      }
      id = R.id.step_view_3_worktype;
      RelativeLayout stepView3Worktype = rootView.findViewById(id);
      if (stepView3Worktype == null) {
        break missingId;
      }
      id = R.id.step_view_3_worktype_text;
      TextView stepView3WorktypeText = rootView.findViewById(id);
      if (stepView3WorktypeText == null) {
        break missingId;
      }
      // The temp lookups follow the same rule as the others: a view of the wrong class under one
      // of these IDs throws a ClassCastException here, and a missing one breaks out with id set to
      // that ID.
      id = R.id.temp1;
      TextView temp1 = rootView.findViewById(id);
      if (temp1 == null) {
        break missingId;
      }
      id = R.id.temp11;
      TextView temp11 = rootView.findViewById(id);
      if (temp11 == null) {
        break missingId;
      }
      id = R.id.temp12;
      TextView temp12 = rootView.findViewById(id);
      if (temp12 == null) {
        break missingId;
      }
      id = R.id.temp2;
      TextView temp2 = rootView.findViewById(id);
      if (temp2 == null) {
        break missingId;
      }
      id = R.id.temp4;
      TextView temp4 = rootView.findViewById(id);
      if (temp4 == null) {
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
      id = R.id.tv_setting_requirement;
      TextView tvSettingRequirement = rootView.findViewById(id);
      if (tvSettingRequirement == null) {
        break missingId;
      }
      id = R.id.tv_setting_requirement_line;
      View tvSettingRequirementLine = rootView.findViewById(id);
      if (tvSettingRequirementLine == null) {
        break missingId;
      }
      id = R.id.tv_worktitle_remindinfo;
      TextView tvWorktitleRemindinfo = rootView.findViewById(id);
      if (tvWorktitleRemindinfo == null) {
        break missingId;
      }
      id = R.id.view_line_space_three;
      View viewLineSpaceThree = rootView.findViewById(id);
      if (viewLineSpaceThree == null) {
        break missingId;
      }

      // This line is reached only when all of the lookups have returned non-null views. The cast
      // of rootView is the one step left that can still throw.
      return new ActivityParttimeJobSteptwoBinding((RelativeLayout) rootView, lineViewSpaceOne,
          lineViewSpaceTwo, parttimeDemandCategoryview, binding_rlTitleBar, stepView2BusPanel,
          stepView2BusRecycler, stepView2BusTitle, stepView2CategoryContainer, stepView2Root,
          stepView3Area, stepView3AreaText, stepView3Deadline, stepView3DeadlineText,
          stepView3Employ, stepView3EmployText, stepView3Experience, stepView3ExperienceText,
          stepView3Need, stepView3NeedText, stepView3Period, stepView3PeriodText, stepView3Skill,
          stepView3SkillText, stepView3TalentsPanel, stepView3Worktype, stepView3WorktypeText,
          temp1, temp11, temp12, temp2, temp4, temp6, temp7, temp8, tvSettingRequirement,
          tvSettingRequirementLine, tvWorktitleRemindinfo, viewLineSpaceThree);
    }
    // Only the first missing ID is reported, because the block is left at the first gap. For
    // example, if every view up to temp2 exists but temp4 does not, id holds R.id.temp4 and the
    // name takes the package:id/temp4 form.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A layout that lacks any required view is reported only through this
    // exception, so the screen must be created with a layout that defines all of these IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
