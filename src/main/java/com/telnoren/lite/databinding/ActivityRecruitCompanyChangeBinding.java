/*
 * Wraps the company change layout in typed fields for the back image, the rounded logo image, a
 * status image and three text views under a LinearLayout root. `inflate` turns the layout resource
 * into views and always ends in `bind`. `bind` checks each id in field order and either returns a
 * fully populated binding or throws. No field of a returned binding is null, so callers need no
 * null checks.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

public final class ActivityRecruitCompanyChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as QMUIRadiusImageView, so the view with the `iv_logo` id must be that class or a
   * subclass, or the assignment in `bind` throws ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView ivLogo;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  /**
   * Takes the root already cast to LinearLayout; `getRoot` returns it unchanged.
   */
  private ActivityRecruitCompanyChangeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull QMUIRadiusImageView ivLogo, @NonNull ImageView ivStatus,
      @NonNull TextView tvChange, @NonNull TextView tvName, @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivStatus = ivStatus;
    this.tvChange = tvChange;
    this.tvName = tvName;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitCompanyChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which suits a root that is set as a whole
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitCompanyChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` while not attaching lets the inflater build layout params from the parent's
    // type; `addView` then uses those params.
    View root = inflater.inflate(R.layout.activity_recruit_company_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitCompanyChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup below assigns `id` before searching, so on a break `id` identifies exactly the
    // view that was missing.
    missingId: {
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_logo;
      QMUIRadiusImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // This id comes from the module's own R, while neighbouring lookups use other modules' R
      // classes; the layout only has to contain views with matching int ids.
      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      // The name id is taken from yet another module's R class; a layout that reuses the id
      // defined there satisfies this lookup.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if `bind` is handed a view that is not a
      // LinearLayout, even when every child was found.
      return new ActivityRecruitCompanyChangeBinding((LinearLayout) rootView, ivBack, ivLogo,
          ivStatus, tvChange, tvName, tvNo);
    }
    // Builds the message from the resource name, for example the text followed by the full
    // package:id/name form of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
