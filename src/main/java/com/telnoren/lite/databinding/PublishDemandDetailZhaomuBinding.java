/*
 * Binds the views of the layout publish_demand_detail_zhaomu to typed final fields, so callers
 * reach each child without their own lookups. A caller either inflates the layout through one of
 * the inflate methods or passes an already inflated root to bind. Every path ends in bind, which
 * looks up each id in a fixed order under the given root. It builds the object only when all of
 * them are found, and otherwise throws for the first id that is absent. The object keeps the view
 * references and nothing else: it sets no text, listeners, adapters or visibility.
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

public final class PublishDemandDetailZhaomuBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot. It is the very view handed to bind, narrowed to
   * LinearLayout by the cast at construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, like viewLineSpaceBus below, so the layout may put any view class under
   * this id; callers get only View methods on it.
   */
  @NonNull
  public final View lineSpaceOne;

  @NonNull
  public final LinearLayout llBusContainer;

  @NonNull
  public final LinearLayout llSkillContainer;

  /**
   * The lookup result is assigned to this custom widget type. So the view under
   * parttime_demand_categoryview must be that class or a subclass, otherwise bind fails with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final PartTimeDemandCategoryView parttimeDemandCategoryview;

  @NonNull
  public final RelativeLayout stepView2Area;

  @NonNull
  public final TextView stepView2AreaText;

  /**
   * Bound as found: this class attaches no adapter or layout manager, so the caller has to supply
   * both before the list shows items.
   */
  @NonNull
  public final RecyclerView stepView2BusRecycler;

  @NonNull
  public final TextView stepView2BusTitle;

  @NonNull
  public final RelativeLayout stepView2Deadline;

  @NonNull
  public final TextView stepView2DeadlineText;

  @NonNull
  public final LinearLayout stepView2DirectionalPanel;

  @NonNull
  public final RelativeLayout stepView2Invoice;

  @NonNull
  public final TextView stepView2InvoiceText;

  @NonNull
  public final RelativeLayout stepView2PeopleNum;

  @NonNull
  public final TextView stepView2PeopleNumText;

  @NonNull
  public final RelativeLayout stepView3Experience;

  @NonNull
  public final TextView stepView3ExperienceText;

  @NonNull
  public final RelativeLayout stepView3Worktype;

  @NonNull
  public final TextView stepView3WorktypeText;

  /**
   * Like every field here, these TextViews are required: bind throws if any one of the six is
   * absent, even though nothing in this class reads them.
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
  public final TextView temp6;

  @NonNull
  public final TextView temp8;

  @NonNull
  public final TextView tvSkillTitle;

  @NonNull
  public final View viewLineSpaceBus;

  private PublishDemandDetailZhaomuBinding(@NonNull LinearLayout rootView,
      @NonNull View lineSpaceOne, @NonNull LinearLayout llBusContainer,
      @NonNull LinearLayout llSkillContainer,
      @NonNull PartTimeDemandCategoryView parttimeDemandCategoryview,
      @NonNull RelativeLayout stepView2Area, @NonNull TextView stepView2AreaText,
      @NonNull RecyclerView stepView2BusRecycler, @NonNull TextView stepView2BusTitle,
      @NonNull RelativeLayout stepView2Deadline, @NonNull TextView stepView2DeadlineText,
      @NonNull LinearLayout stepView2DirectionalPanel, @NonNull RelativeLayout stepView2Invoice,
      @NonNull TextView stepView2InvoiceText, @NonNull RelativeLayout stepView2PeopleNum,
      @NonNull TextView stepView2PeopleNumText, @NonNull RelativeLayout stepView3Experience,
      @NonNull TextView stepView3ExperienceText, @NonNull RelativeLayout stepView3Worktype,
      @NonNull TextView stepView3WorktypeText, @NonNull TextView temp1, @NonNull TextView temp2,
      @NonNull TextView temp3, @NonNull TextView temp4, @NonNull TextView temp6,
      @NonNull TextView temp8, @NonNull TextView tvSkillTitle, @NonNull View viewLineSpaceBus) {
    this.rootView = rootView;
    this.lineSpaceOne = lineSpaceOne;
    this.llBusContainer = llBusContainer;
    this.llSkillContainer = llSkillContainer;
    this.parttimeDemandCategoryview = parttimeDemandCategoryview;
    this.stepView2Area = stepView2Area;
    this.stepView2AreaText = stepView2AreaText;
    this.stepView2BusRecycler = stepView2BusRecycler;
    this.stepView2BusTitle = stepView2BusTitle;
    this.stepView2Deadline = stepView2Deadline;
    this.stepView2DeadlineText = stepView2DeadlineText;
    this.stepView2DirectionalPanel = stepView2DirectionalPanel;
    this.stepView2Invoice = stepView2Invoice;
    this.stepView2InvoiceText = stepView2InvoiceText;
    this.stepView2PeopleNum = stepView2PeopleNum;
    this.stepView2PeopleNumText = stepView2PeopleNumText;
    this.stepView3Experience = stepView3Experience;
    this.stepView3ExperienceText = stepView3ExperienceText;
    this.stepView3Worktype = stepView3Worktype;
    this.stepView3WorktypeText = stepView3WorktypeText;
    this.temp1 = temp1;
    this.temp2 = temp2;
    this.temp3 = temp3;
    this.temp4 = temp4;
    this.temp6 = temp6;
    this.temp8 = temp8;
    this.tvSkillTitle = tvSkillTitle;
    this.viewLineSpaceBus = viewLineSpaceBus;
  }

  /**
   * Returns the whole inflated tree, the same object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes from the
   * XML are not turned into LayoutParams, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static PublishDemandDetailZhaomuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDemandDetailZhaomuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it only supplies LayoutParams for the root.
    // Attaching here would make LayoutInflater return the parent instead of the inflated root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.publish_demand_detail_zhaomu, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the lookups search the same subtree whether or not it was
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static PublishDemandDetailZhaomuBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read the last id
    // that was tried.
    int id;
    // Each null check breaks out of this block, which skips the return at its end and falls
    // through to the throw. The first absent view in lookup order is therefore the one reported.
    missingId: {
      id = R.id.line_space_one;
      View lineSpaceOne = rootView.findViewById(id);
      if (lineSpaceOne == null) {
        break missingId;
      }

      // Ids are taken from more than one R class. Whichever class an id comes from, it must match
      // a view inside this layout's tree, or the lookup returns null and bind stops here.
      id = com.alvatia.client.R.id.ll_bus_container;
      LinearLayout llBusContainer = rootView.findViewById(id);
      if (llBusContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_skill_container;
      LinearLayout llSkillContainer = rootView.findViewById(id);
      if (llSkillContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.parttime_demand_categoryview;
      PartTimeDemandCategoryView parttimeDemandCategoryview = rootView.findViewById(id);
      if (parttimeDemandCategoryview == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_2_area;
      RelativeLayout stepView2Area = rootView.findViewById(id);
      if (stepView2Area == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_2_area_text;
      TextView stepView2AreaText = rootView.findViewById(id);
      if (stepView2AreaText == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_2_bus_recycler;
      RecyclerView stepView2BusRecycler = rootView.findViewById(id);
      if (stepView2BusRecycler == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_2_bus_title;
      TextView stepView2BusTitle = rootView.findViewById(id);
      if (stepView2BusTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_2_deadline;
      RelativeLayout stepView2Deadline = rootView.findViewById(id);
      if (stepView2Deadline == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_2_deadline_text;
      TextView stepView2DeadlineText = rootView.findViewById(id);
      if (stepView2DeadlineText == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_2_directional_panel;
      LinearLayout stepView2DirectionalPanel = rootView.findViewById(id);
      if (stepView2DirectionalPanel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_2_invoice;
      RelativeLayout stepView2Invoice = rootView.findViewById(id);
      if (stepView2Invoice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_2_invoice_text;
      TextView stepView2InvoiceText = rootView.findViewById(id);
      if (stepView2InvoiceText == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_2_people_num;
      RelativeLayout stepView2PeopleNum = rootView.findViewById(id);
      if (stepView2PeopleNum == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_2_people_num_text;
      TextView stepView2PeopleNumText = rootView.findViewById(id);
      if (stepView2PeopleNumText == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_3_experience;
      RelativeLayout stepView3Experience = rootView.findViewById(id);
      if (stepView3Experience == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_3_experience_text;
      TextView stepView3ExperienceText = rootView.findViewById(id);
      if (stepView3ExperienceText == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_3_worktype;
      RelativeLayout stepView3Worktype = rootView.findViewById(id);
      if (stepView3Worktype == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_3_worktype_text;
      TextView stepView3WorktypeText = rootView.findViewById(id);
      if (stepView3WorktypeText == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.temp1;
      TextView temp1 = rootView.findViewById(id);
      if (temp1 == null) {
        break missingId;
      }

      // Back to this module's R class for the next ids; the order of lookups only matters for
      // which absent view gets reported first.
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

      id = R.id.temp6;
      TextView temp6 = rootView.findViewById(id);
      if (temp6 == null) {
        break missingId;
      }

      id = R.id.temp8;
      TextView temp8 = rootView.findViewById(id);
      if (temp8 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_skill_title;
      TextView tvSkillTitle = rootView.findViewById(id);
      if (tvSkillTitle == null) {
        break missingId;
      }

      id = R.id.view_line_space_bus;
      View viewLineSpaceBus = rootView.findViewById(id);
      if (viewLineSpaceBus == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The cast then needs the root itself to be a
      // LinearLayout, and a different root class fails here with ClassCastException.
      return new PublishDemandDetailZhaomuBinding((LinearLayout) rootView, lineSpaceOne,
          llBusContainer, llSkillContainer, parttimeDemandCategoryview, stepView2Area,
          stepView2AreaText, stepView2BusRecycler, stepView2BusTitle, stepView2Deadline,
          stepView2DeadlineText, stepView2DirectionalPanel, stepView2Invoice, stepView2InvoiceText,
          stepView2PeopleNum, stepView2PeopleNumText, stepView3Experience, stepView3ExperienceText,
          stepView3Worktype, stepView3WorktypeText, temp1, temp2, temp3, temp4, temp6, temp8,
          tvSkillTitle, viewLineSpaceBus);
    }
    // id still holds the value that failed. For example, if step_view_2_bus_recycler is absent,
    // the seven earlier lookups pass, id holds the recycler's id, and getResourceName yields its
    // full package:id/step_view_2_bus_recycler name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException whose message names the absent view, so a layout
    // without that id fails at bind time instead of at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
