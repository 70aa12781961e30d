/*
 * Binds layout_business_member, a RelativeLayout root that holds an arrow icon, two titles, a
 * button text and a line view. inflate builds the tree and hands it to bind, which looks up five
 * children by id and reports the first missing one by name in a NullPointerException. rlContent is
 * not looked up, because it is the root itself. As a result, rlContent and getRoot return the same
 * object, and a change made through one shows through the other.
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

public final class LayoutBusinessMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBusinessArrow;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvBusinessMainTitle;

  @NonNull
  public final TextView tvBusinessSubTitle;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final View vLine;

  /**
   * Private. bind supplies all the views and passes rootView twice: once as the root and once as
   * rlContent.
   */
  private LayoutBusinessMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBusinessArrow, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvBusinessMainTitle, @NonNull TextView tvBusinessSubTitle,
      @NonNull TextView tvButton, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivBusinessArrow = ivBusinessArrow;
    this.rlContent = rlContent;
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
  public static LayoutBusinessMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBusinessMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the returned view as the layout root. When attachToParent is true,
    // parent.addView attaches it, and parent must be non-null.
    View root = inflater.inflate(R.layout.layout_business_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusinessMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_business_arrow;
      ImageView ivBusinessArrow = rootView.findViewById(id);
      if (ivBusinessArrow == null) {
        break missingId;
      }

      // The root layout itself serves as the content container
      RelativeLayout rlContent = (RelativeLayout) rootView;

      // The root was already cast to RelativeLayout just above. A root of another class therefore
      // throws ClassCastException before tv_business_mainTitle and the later ids are checked.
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

      // vLine's id comes from com.alvatia.client.R, while the other ids come from com.telnoren.lite.R.
      // Only the integer is matched.
      id = com.alvatia.client.R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast has already succeeded for rlContent by this point, so this second cast of
      // the same object cannot fail.
      return new LayoutBusinessMemberBinding((RelativeLayout) rootView, ivBusinessArrow, rlContent,
          tvBusinessMainTitle, tvBusinessSubTitle, tvButton, vLine);
    }
    // Reached only through a break. id is the last lookup tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
