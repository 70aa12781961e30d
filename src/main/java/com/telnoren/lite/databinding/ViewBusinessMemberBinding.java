/*
 * Binds a layout whose RelativeLayout root holds two images, three TextViews and a plain View. The
 * inflate overloads inflate the layout and pass its root to bind. bind casts the root first and
 * keeps it also as autoRollLayout. It then looks up the six children in a fixed order and
 * constructs the binding only when all are found; otherwise it throws with the first absent view's
 * resource name.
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

public final class ViewBusinessMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child: bind assigns the root itself here, so this field and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout autoRollLayout;

  @NonNull
  public final ImageView ivBusinessArrow;

  @NonNull
  public final ImageView ivbac;

  @NonNull
  public final TextView tvBusinessMainTitle;

  @NonNull
  public final TextView tvBusinessSubTitle;

  @NonNull
  public final TextView tvButton;

  /**
   * Typed as View, so only its presence is checked and the layout may use any view class for it.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so every instance comes from bind after all lookups succeeded. Keep the parameter
   * order in step with the call in bind.
   */
  private ViewBusinessMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout autoRollLayout, @NonNull ImageView ivBusinessArrow,
      @NonNull ImageView ivbac, @NonNull TextView tvBusinessMainTitle,
      @NonNull TextView tvBusinessSubTitle, @NonNull TextView tvButton, @NonNull View vLine) {
    this.rootView = rootView;
    this.autoRollLayout = autoRollLayout;
    this.ivBusinessArrow = ivBusinessArrow;
    this.ivbac = ivbac;
    this.tvBusinessMainTitle = tvBusinessMainTitle;
    this.tvBusinessSubTitle = tvBusinessSubTitle;
    this.tvButton = tvButton;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBusinessMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation, and the root is attached
   * afterwards by addView. That way bind receives the root, and a true attachToParent requires a
   * non-null parent.
   */
  @NonNull
  public static ViewBusinessMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_business_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBusinessMemberBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    RelativeLayout autoRollLayout = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_business_arrow;
      ImageView ivBusinessArrow = rootView.findViewById(id);
      if (ivBusinessArrow == null) {
        break missingId;
      }

      id = R.id.ivbac;
      ImageView ivbac = rootView.findViewById(id);
      if (ivbac == null) {
        break missingId;
      }

      id = R.id.tv_business_mainTitle;
      TextView tvBusinessMainTitle = rootView.findViewById(id);
      if (tvBusinessMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_business_subTitle;
      TextView tvBusinessSubTitle = rootView.findViewById(id);
      if (tvBusinessSubTitle == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      // Resolved from com.alvatia.client.R, while the others use com.telnoren.lite.R, and it must
      // match the layout's id. vLine is typed as plain View, so any view type with this id passes.
      id = com.alvatia.client.R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ViewBusinessMemberBinding((RelativeLayout) rootView, autoRollLayout, ivBusinessArrow,
          ivbac, tvBusinessMainTitle, tvBusinessSubTitle, tvButton, vLine);
    }
    // Reached only after a break. Example: if tv_business_subTitle is absent, the message names
    // it, and tvButton and vLine are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
