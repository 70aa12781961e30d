/*
 * Holds final references to the 25 child views of one inflated layout whose root is a
 * LinearLayout: seven RelativeLayouts, thirteen TextViews, three LinearLayouts, a RecyclerView and
 * a plain View. Both inflate overloads end in bind, which looks up every child by id in a fixed
 * order. bind returns a complete binding only when all 25 are found; otherwise it throws, naming
 * the first id that was absent. Nothing here sets text, listeners or adapters, so callers fill the
 * views in after binding.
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
 * Instances come only from bind, since the constructor is private; no field is reassigned after
 * construction.
 */
public final class PublishDemandDetailWaibaoBinding implements ViewBinding {
  /**
   * The view given to bind, after a cast to LinearLayout; getRoot returns it for the caller to
   * place in a screen.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so bind accepts any widget with this id; a caller that needs a subtype
   * must cast it.
   */
  @NonNull
  public final View lineViewspaceTwo;

  @NonNull
  public final LinearLayout llWaibaoCategory;

  /**
   * stepView2Area and stepView2AreaText, like the other RelativeLayout and TextView fields below,
   * are each found separately by id; nothing here checks that one is nested inside the other.
   */
  @NonNull
  public final RelativeLayout stepView2Area;

  @NonNull
  public final TextView stepView2AreaText;

  @NonNull
  public final RelativeLayout stepView2BusPanel;

  /**
   * Only the reference is held; no adapter or layout manager is set here, so the RecyclerView
   * shows no items until a caller attaches both.
   */
  @NonNull
  public final RecyclerView stepView2BusRecycler;

  @NonNull
  public final TextView stepView2BusTitle;

  @NonNull
  public final LinearLayout stepView2CategoryContainer;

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
  public final RelativeLayout stepView2Scope;

  @NonNull
  public final TextView stepView2ScopeText;

  /**
   * The six temp TextViews are as required as every other child: taking any of them out of the
   * layout makes bind throw.
   */
  @NonNull
  public final TextView temp1;

  @NonNull
  public final TextView temp2;

  @NonNull
  public final TextView temp3;

  @NonNull
  public final TextView temp6;

  @NonNull
  public final TextView temp7;

  @NonNull
  public final TextView temp8;

  /**
   * Argument order must match the call at the end of bind; most parameters share a type, so
   * swapping two TextViews or two RelativeLayouts still compiles but binds the wrong views.
   */
  private PublishDemandDetailWaibaoBinding(@NonNull LinearLayout rootView,
      @NonNull View lineViewspaceTwo, @NonNull LinearLayout llWaibaoCategory,
      @NonNull RelativeLayout stepView2Area, @NonNull TextView stepView2AreaText,
      @NonNull RelativeLayout stepView2BusPanel, @NonNull RecyclerView stepView2BusRecycler,
      @NonNull TextView stepView2BusTitle,
      @NonNull LinearLayout stepView2CategoryContainer,
      @NonNull RelativeLayout stepView2Deadline, @NonNull TextView stepView2DeadlineText,
      @NonNull LinearLayout stepView2DirectionalPanel,
      @NonNull RelativeLayout stepView2Feedback, @NonNull TextView stepView2FeedbackText,
      @NonNull RelativeLayout stepView2Invoice, @NonNull TextView stepView2InvoiceText,
      @NonNull RelativeLayout stepView2PeopleNum, @NonNull TextView stepView2PeopleNumText,
      @NonNull RelativeLayout stepView2Scope, @NonNull TextView stepView2ScopeText,
      @NonNull TextView temp1, @NonNull TextView temp2, @NonNull TextView temp3,
      @NonNull TextView temp6, @NonNull TextView temp7, @NonNull TextView temp8) {
    this.rootView = rootView;
    this.lineViewspaceTwo = lineViewspaceTwo;
    this.llWaibaoCategory = llWaibaoCategory;
    this.stepView2Area = stepView2Area;
    this.stepView2AreaText = stepView2AreaText;
    this.stepView2BusPanel = stepView2BusPanel;
    this.stepView2BusRecycler = stepView2BusRecycler;
    this.stepView2BusTitle = stepView2BusTitle;
    this.stepView2CategoryContainer = stepView2CategoryContainer;
    this.stepView2Deadline = stepView2Deadline;
    this.stepView2DeadlineText = stepView2DeadlineText;
    this.stepView2DirectionalPanel = stepView2DirectionalPanel;
    this.stepView2Feedback = stepView2Feedback;
    this.stepView2FeedbackText = stepView2FeedbackText;
    this.stepView2Invoice = stepView2Invoice;
    this.stepView2InvoiceText = stepView2InvoiceText;
    this.stepView2PeopleNum = stepView2PeopleNum;
    this.stepView2PeopleNumText = stepView2PeopleNumText;
    this.stepView2Scope = stepView2Scope;
    this.stepView2ScopeText = stepView2ScopeText;
    this.temp1 = temp1;
    this.temp2 = temp2;
    this.temp3 = temp3;
    this.temp6 = temp6;
    this.temp7 = temp7;
    this.temp8 = temp8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container
   * and the caller must attach the root itself.
   */
  @NonNull
  public static PublishDemandDetailWaibaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false so that it returns the inflated root rather than the parent, while the
   * parent still shapes the layout parameters; the root is then added by hand. With attachToParent
   * true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static PublishDemandDetailWaibaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.publish_demand_detail_waibao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose descendants carry all 25 ids; the search goes through
   * the whole subtree, not just direct children.
   */
  @NonNull
  public static PublishDemandDetailWaibaoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run top to bottom and stop at the first failure, so only one missing view is
    // reported even when several are absent; adding it back and binding again can reveal the next
    // one.
    missingId: {
      id = com.alvatia.client.R.id.line_viewspace_two;
      View lineViewspaceTwo = rootView.findViewById(com.alvatia.client.R.id.line_viewspace_two);
      if (lineViewspaceTwo == null) {
        break missingId;
      }

      id = R.id.ll_waibao_category;
      LinearLayout llWaibaoCategory = rootView.findViewById(R.id.ll_waibao_category);
      if (llWaibaoCategory == null) {
        break missingId;
      }

      // Each step sets id before calling findViewById, so a break at any step leaves id pointing
      // at the view that step just failed to find.
      id = com.alvatia.client.R.id.step_view_2_area;
      RelativeLayout stepView2Area = rootView.findViewById(com.alvatia.client.R.id.step_view_2_area);
      if (stepView2Area == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_2_area_text;
      TextView stepView2AreaText = rootView.findViewById(com.alvatia.client.R.id.step_view_2_area_text);
      if (stepView2AreaText == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_2_bus_panel;
      RelativeLayout stepView2BusPanel = rootView.findViewById(com.alvatia.client.R.id.step_view_2_bus_panel);
      if (stepView2BusPanel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_2_bus_recycler;
      RecyclerView stepView2BusRecycler = rootView.findViewById(com.alvatia.client.R.id.step_view_2_bus_recycler);
      if (stepView2BusRecycler == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_2_bus_title;
      TextView stepView2BusTitle = rootView.findViewById(com.alvatia.client.R.id.step_view_2_bus_title);
      if (stepView2BusTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_2_category_container;
      LinearLayout stepView2CategoryContainer = rootView.findViewById(com.alvatia.client.R.id.step_view_2_category_container);
      if (stepView2CategoryContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_2_deadline;
      RelativeLayout stepView2Deadline = rootView.findViewById(com.alvatia.client.R.id.step_view_2_deadline);
      if (stepView2Deadline == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_2_deadline_text;
      TextView stepView2DeadlineText = rootView.findViewById(com.alvatia.client.R.id.step_view_2_deadline_text);
      if (stepView2DeadlineText == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_2_directional_panel;
      LinearLayout stepView2DirectionalPanel = rootView.findViewById(com.alvatia.client.R.id.step_view_2_directional_panel);
      if (stepView2DirectionalPanel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_2_feedback;
      RelativeLayout stepView2Feedback = rootView.findViewById(com.alvatia.client.R.id.step_view_2_feedback);
      if (stepView2Feedback == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_2_feedback_text;
      TextView stepView2FeedbackText = rootView.findViewById(com.alvatia.client.R.id.step_view_2_feedback_text);
      if (stepView2FeedbackText == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_2_invoice;
      RelativeLayout stepView2Invoice = rootView.findViewById(com.alvatia.client.R.id.step_view_2_invoice);
      if (stepView2Invoice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_2_invoice_text;
      TextView stepView2InvoiceText = rootView.findViewById(com.alvatia.client.R.id.step_view_2_invoice_text);
      if (stepView2InvoiceText == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_2_people_num;
      RelativeLayout stepView2PeopleNum = rootView.findViewById(com.alvatia.client.R.id.step_view_2_people_num);
      if (stepView2PeopleNum == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_2_people_num_text;
      TextView stepView2PeopleNumText = rootView.findViewById(com.alvatia.client.R.id.step_view_2_people_num_text);
      if (stepView2PeopleNumText == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_2_scope;
      RelativeLayout stepView2Scope = rootView.findViewById(com.alvatia.client.R.id.step_view_2_scope);
      if (stepView2Scope == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_2_scope_text;
      TextView stepView2ScopeText = rootView.findViewById(com.alvatia.client.R.id.step_view_2_scope_text);
      if (stepView2ScopeText == null) {
        break missingId;
      }

      // The remaining steps follow the same pattern; a missing temp view aborts the bind just like
      // a missing row or text view.
      id = com.alvatia.client.R.id.temp1;
      TextView temp1 = rootView.findViewById(com.alvatia.client.R.id.temp1);
      if (temp1 == null) {
        break missingId;
      }

      id = R.id.temp2;
      TextView temp2 = rootView.findViewById(R.id.temp2);
      if (temp2 == null) {
        break missingId;
      }

      id = R.id.temp3;
      TextView temp3 = rootView.findViewById(R.id.temp3);
      if (temp3 == null) {
        break missingId;
      }

      id = R.id.temp6;
      TextView temp6 = rootView.findViewById(R.id.temp6);
      if (temp6 == null) {
        break missingId;
      }

      id = R.id.temp7;
      TextView temp7 = rootView.findViewById(R.id.temp7);
      if (temp7 == null) {
        break missingId;
      }

      id = R.id.temp8;
      TextView temp8 = rootView.findViewById(R.id.temp8);
      if (temp8 == null) {
        break missingId;
      }

      // The cast comes only after all 25 lookups succeed, so a root that has every id but is not a
      // LinearLayout fails with ClassCastException rather than with the missing-view message.
      return new PublishDemandDetailWaibaoBinding((LinearLayout) rootView, lineViewspaceTwo,
          llWaibaoCategory, stepView2Area, stepView2AreaText, stepView2BusPanel,
          stepView2BusRecycler, stepView2BusTitle, stepView2CategoryContainer, stepView2Deadline,
          stepView2DeadlineText, stepView2DirectionalPanel, stepView2Feedback, stepView2FeedbackText,
          stepView2Invoice, stepView2InvoiceText, stepView2PeopleNum, stepView2PeopleNumText,
          stepView2Scope, stepView2ScopeText, temp1, temp2, temp3, temp6, temp7, temp8);
    }
    // Example: if every view through stepView2Scope exists but stepView2ScopeText does not, the
    // block breaks right after id was set to the scope text's id, so that resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
