/*
 * Gives typed access to the views of the activity_public_step_view_3_bottom_item layout. Either
 * inflate method builds the layout and passes its root to bind. bind finds a title, a title text,
 * a ClearEditText input, an arrow image and a divider line by id, and also exposes the root
 * RelativeLayout itself as stepView3EnterpriseIndustry. Any absent child makes bind throw
 * NullPointerException with that child's resource name; otherwise every field is set once and
 * never changes.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.ClearEditText;

public final class ActivityPublicStepView3BottomItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomItemTitle;

  /**
   * The view with this id in the layout must be a ClearEditText or a subclass, or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final ClearEditText bottomItemTitleInput;

  @NonNull
  public final TextView bottomItemTitleText;

  @NonNull
  public final ImageView ivArrowRight;

  /**
   * Not a child view: it refers to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout stepView3EnterpriseIndustry;

  @NonNull
  public final View viewLine;

  private ActivityPublicStepView3BottomItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomItemTitle, @NonNull ClearEditText bottomItemTitleInput,
      @NonNull TextView bottomItemTitleText, @NonNull ImageView ivArrowRight,
      @NonNull RelativeLayout stepView3EnterpriseIndustry, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bottomItemTitle = bottomItemTitle;
    this.bottomItemTitleInput = bottomItemTitleInput;
    this.bottomItemTitleText = bottomItemTitleText;
    this.ivArrowRight = ivArrowRight;
    this.stepView3EnterpriseIndustry = stepView3EnterpriseIndustry;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicStepView3BottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicStepView3BottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is this layout's RelativeLayout; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_public_step_view_3_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicStepView3BottomItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out skips the constructor; id then still holds the lookup that returned null, taken
    // in the order below.
    missingId: {
      id = R.id.bottom_item_title;
      TextView bottomItemTitle = rootView.findViewById(id);
      if (bottomItemTitle == null) {
        break missingId;
      }

      id = R.id.bottom_item_title_input;
      ClearEditText bottomItemTitleInput = rootView.findViewById(id);
      if (bottomItemTitleInput == null) {
        break missingId;
      }

      id = R.id.bottom_item_title_text;
      TextView bottomItemTitleText = rootView.findViewById(id);
      if (bottomItemTitleText == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = rootView.findViewById(id);
      if (ivArrowRight == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root itself fills this role and cannot be
      // missing; the same cast is made again for rootView at the constructor call.
      RelativeLayout stepView3EnterpriseIndustry = (RelativeLayout) rootView;

      // This is the only lookup here that uses com.alvatia.client.R. Its id must match the one in
      // the inflated layout.
      id = com.alvatia.client.R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all five child lookups succeed; stepView3EnterpriseIndustry and
      // rootView go in as the same reference.
      return new ActivityPublicStepView3BottomItemBinding((RelativeLayout) rootView, bottomItemTitle,
          bottomItemTitleInput, bottomItemTitleText, ivArrowRight, stepView3EnterpriseIndustry,
          viewLine);
    }
    // If bottom_item_title_text were the first missing view, id still holds its value here and the
    // message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
