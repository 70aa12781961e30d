/*
 * Binds the expectation layout. It holds the back image, three LinearLayout sections for adding,
 * containing and status, and two text views for a count and a status, all under a LinearLayout
 * root. `inflate` builds the tree and `bind` resolves the six views in field order, returning a
 * binding only when all are present. A missing view aborts with a NullPointerException naming its
 * resource.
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

import com.telnoren.lite.R;

public final class ActivityRecruitExpectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The add, container and status sections are all typed LinearLayout; each lookup in `bind` casts
   * to that type when it assigns.
   */
  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvCountExpectation;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private; the only caller is `bind`, which guarantees that each argument is non-null.
   */
  private ActivityRecruitExpectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llStatus, @NonNull TextView tvCountExpectation,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llAdd = llAdd;
    this.llContainer = llContainer;
    this.llStatus = llStatus;
    this.tvCountExpectation = tvCountExpectation;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitExpectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add or set the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitExpectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against `parent` without attaching gives the root parent-derived layout params;
    // `addView` then attaches it with those params.
    View root = inflater.inflate(R.layout.activity_recruit_expection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitExpectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks here with `id` naming the absent view, so the code after the block
    // can report it.
    missingId: {
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      // Ids mix this module's R and another module's R; matching is by int value only.
      id = com.alvatia.client.R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      // If both text views were missing, only `tv_count_expectation` would be reported, because it
      // is checked first.
      id = R.id.tv_count_expectation;
      TextView tvCountExpectation = rootView.findViewById(id);
      if (tvCountExpectation == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if `rootView` is not a LinearLayout, even though
      // every child lookup passed.
      return new ActivityRecruitExpectionBinding((LinearLayout) rootView, ivBack, llAdd,
          llContainer, llStatus, tvCountExpectation, tvStatus);
    }
    // Resolving the name can itself fail with Resources.NotFoundException, which would then
    // replace the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
