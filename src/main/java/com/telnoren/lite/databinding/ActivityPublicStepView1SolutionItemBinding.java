/*
 * Keeps references to five views of the activity_public_step_view_1_solution_item layout, plus its
 * RelativeLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks each view up in turn and throws with the resource name of the first one missing; the
 * private constructor runs only once all five are found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityPublicStepView1SolutionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView solutionItemCk;

  @NonNull
  public final TextView solutionItemDesc;

  /**
   * A LinearLayout found inside the tree. It is a different view from rootView, which is what
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout solutionItemRoot;

  @NonNull
  public final TextView solutionItemTitle;

  @NonNull
  public final ImageView solutionItemTuijian;

  private ActivityPublicStepView1SolutionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView solutionItemCk, @NonNull TextView solutionItemDesc,
      @NonNull LinearLayout solutionItemRoot, @NonNull TextView solutionItemTitle,
      @NonNull ImageView solutionItemTuijian) {
    this.rootView = rootView;
    this.solutionItemCk = solutionItemCk;
    this.solutionItemDesc = solutionItemDesc;
    this.solutionItemRoot = solutionItemRoot;
    this.solutionItemTitle = solutionItemTitle;
    this.solutionItemTuijian = solutionItemTuijian;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicStepView1SolutionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicStepView1SolutionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in ActivityPublicStepView1Binding, parent is passed only so the inflater can build
    // LayoutParams. attachToRoot stays false so the item's own root comes back, and addView
    // attaches it afterwards.
    View root = inflater.inflate(R.layout.activity_public_step_view_1_solution_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicStepView1SolutionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.alvatia.client.R.id.solution_item_ck;
      ImageView solutionItemCk = rootView.findViewById(id);
      if (solutionItemCk == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.solution_item_desc;
      TextView solutionItemDesc = rootView.findViewById(id);
      if (solutionItemDesc == null) {
        break missingId;
      }

      // solution_item_root and solution_item_tuijian come from this module's R. The other three
      // IDs come from the same R class the step view binding uses for its fixed solution views.
      id = R.id.solution_item_root;
      LinearLayout solutionItemRoot = rootView.findViewById(id);
      if (solutionItemRoot == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.solution_item_title;
      TextView solutionItemTitle = rootView.findViewById(id);
      if (solutionItemTitle == null) {
        break missingId;
      }

      id = R.id.solution_item_tuijian;
      ImageView solutionItemTuijian = rootView.findViewById(id);
      if (solutionItemTuijian == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout. That happens after
      // all five lookups have already succeeded.
      return new ActivityPublicStepView1SolutionItemBinding((RelativeLayout) rootView,
          solutionItemCk, solutionItemDesc, solutionItemRoot, solutionItemTitle, solutionItemTuijian
          );
    }
    // Reached only through a break, with id still holding the ID of the view that was not found,
    // for example solution_item_tuijian if only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
