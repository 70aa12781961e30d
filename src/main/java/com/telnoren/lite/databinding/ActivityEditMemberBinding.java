/*
 * Binds the views of the activity_edit_member layout to nineteen typed final fields, so callers
 * never repeat the lookups themselves. A caller either inflates through one of the inflate
 * overloads, which then calls bind, or passes an inflated tree straight to bind. bind checks each
 * required id in a fixed order and constructs the binding only after all have been found. The
 * first id that is not found ends the search and becomes the name in a NullPointerException. The
 * root must be a LinearLayout, because bind casts it to one.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.BoldQMUITopBar;

public final class ActivityEditMemberBinding implements ViewBinding {
  /**
   * Private root view returned by getRoot; it is the exact view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, assigned once in the constructor and guaranteed non-null, since
   * bind refuses to construct when a lookup returns null.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView mIvTick;

  @NonNull
  public final RelativeLayout rlAbilityRight;

  @NonNull
  public final RelativeLayout rlAppRight;

  @NonNull
  public final RelativeLayout rlAssetRight;

  @NonNull
  public final RelativeLayout rlDataRight;

  @NonNull
  public final RelativeLayout rlDepartment;

  @NonNull
  public final RelativeLayout rlManagerRight;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final BoldQMUITopBar topbar;

  @NonNull
  public final TextView tvAbilityRight;

  @NonNull
  public final TextView tvAppRight;

  @NonNull
  public final TextView tvAssetRight;

  @NonNull
  public final TextView tvDataRight;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvManagerRight;

  /**
   * Typed as an EditText, unlike the other tv fields, which are plain TextViews; bind looks it up
   * with that type, so the view with this id must be editable.
   */
  @NonNull
  public final EditText tvMemberName;

  @NonNull
  public final TextView tvRemoveRight;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that instances can only come out of bind, after all nineteen child views have been
   * located.
   */
  private ActivityEditMemberBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull ImageView mIvTick, @NonNull RelativeLayout rlAbilityRight,
      @NonNull RelativeLayout rlAppRight, @NonNull RelativeLayout rlAssetRight,
      @NonNull RelativeLayout rlDataRight, @NonNull RelativeLayout rlDepartment,
      @NonNull RelativeLayout rlManagerRight, @NonNull RelativeLayout rlType,
      @NonNull BoldQMUITopBar topbar, @NonNull TextView tvAbilityRight,
      @NonNull TextView tvAppRight, @NonNull TextView tvAssetRight, @NonNull TextView tvDataRight,
      @NonNull TextView tvDepartment, @NonNull TextView tvManagerRight,
      @NonNull EditText tvMemberName, @NonNull TextView tvRemoveRight, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.mIvTick = mIvTick;
    this.rlAbilityRight = rlAbilityRight;
    this.rlAppRight = rlAppRight;
    this.rlAssetRight = rlAssetRight;
    this.rlDataRight = rlDataRight;
    this.rlDepartment = rlDepartment;
    this.rlManagerRight = rlManagerRight;
    this.rlType = rlType;
    this.topbar = topbar;
    this.tvAbilityRight = tvAbilityRight;
    this.tvAppRight = tvAppRight;
    this.tvAssetRight = tvAssetRight;
    this.tvDataRight = tvDataRight;
    this.tvDepartment = tvDepartment;
    this.tvManagerRight = tvManagerRight;
    this.tvMemberName = tvMemberName;
    this.tvRemoveRight = tvRemoveRight;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent only guides layout param creation,
    // and adding happens in the next step.
    View root = inflater.inflate(R.layout.activity_edit_member, parent, false);
    // addView is called on parent directly, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout missing any required id fails here just as a
    // direct bind would.
    return bind(root);
  }

  @NonNull
  public static ActivityEditMemberBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // A break from this block skips the constructor call and lands on the throw, with id still
    // holding the id whose lookup returned null.
    missingId: {
      id = R.id.btnSave;
      // findViewById looks through rootView and its descendants; null means no view in the tree
      // has this id.
      Button btnSave = rootView.findViewById(R.id.btnSave);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.mIvTick;
      ImageView mIvTick = rootView.findViewById(R.id.mIvTick);
      if (mIvTick == null) {
        break missingId;
      }

      id = R.id.rlAbilityRight;
      RelativeLayout rlAbilityRight = rootView.findViewById(R.id.rlAbilityRight);
      if (rlAbilityRight == null) {
        break missingId;
      }

      id = R.id.rlAppRight;
      RelativeLayout rlAppRight = rootView.findViewById(R.id.rlAppRight);
      if (rlAppRight == null) {
        break missingId;
      }

      id = R.id.rlAssetRight;
      RelativeLayout rlAssetRight = rootView.findViewById(R.id.rlAssetRight);
      if (rlAssetRight == null) {
        break missingId;
      }

      id = R.id.rlDataRight;
      RelativeLayout rlDataRight = rootView.findViewById(R.id.rlDataRight);
      if (rlDataRight == null) {
        break missingId;
      }

      id = R.id.rlDepartment;
      RelativeLayout rlDepartment = rootView.findViewById(R.id.rlDepartment);
      if (rlDepartment == null) {
        break missingId;
      }

      id = R.id.rlManagerRight;
      RelativeLayout rlManagerRight = rootView.findViewById(R.id.rlManagerRight);
      if (rlManagerRight == null) {
        break missingId;
      }

      id = R.id.rlType;
      RelativeLayout rlType = rootView.findViewById(R.id.rlType);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.topbar;
      // findViewById casts its result to the variable's type, so a view with this id that is not a
      // BoldQMUITopBar raises ClassCastException here rather than the missing-view error below.
      BoldQMUITopBar topbar = rootView.findViewById(R.id.topbar);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvAbilityRight;
      TextView tvAbilityRight = rootView.findViewById(R.id.tvAbilityRight);
      if (tvAbilityRight == null) {
        break missingId;
      }

      id = R.id.tvAppRight;
      TextView tvAppRight = rootView.findViewById(R.id.tvAppRight);
      if (tvAppRight == null) {
        break missingId;
      }

      id = R.id.tvAssetRight;
      TextView tvAssetRight = rootView.findViewById(R.id.tvAssetRight);
      if (tvAssetRight == null) {
        break missingId;
      }

      id = R.id.tvDataRight;
      TextView tvDataRight = rootView.findViewById(R.id.tvDataRight);
      if (tvDataRight == null) {
        break missingId;
      }

      id = R.id.tvDepartment;
      TextView tvDepartment = rootView.findViewById(R.id.tvDepartment);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tvManagerRight;
      TextView tvManagerRight = rootView.findViewById(R.id.tvManagerRight);
      if (tvManagerRight == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      EditText tvMemberName = rootView.findViewById(R.id.tvMemberName);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tvRemoveRight;
      TextView tvRemoveRight = rootView.findViewById(R.id.tvRemoveRight);
      if (tvRemoveRight == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(R.id.tvType);
      if (tvType == null) {
        break missingId;
      }

      // Only reached after all nineteen lookups succeeded; the cast fails with ClassCastException
      // if the root handed to bind is not a LinearLayout.
      return new ActivityEditMemberBinding((LinearLayout) rootView, btnSave, mIvTick,
          rlAbilityRight, rlAppRight, rlAssetRight, rlDataRight, rlDepartment, rlManagerRight,
          rlType, topbar, tvAbilityRight, tvAppRight, tvAssetRight, tvDataRight, tvDepartment,
          tvManagerRight, tvMemberName, tvRemoveRight, tvType);
    }
    // Converts the numeric id into its package:type/entry name, e.g. com.telnoren.lite:id/rlType
    // when the ninth lookup is the first to return null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names a single view; any other missing views after it are never looked up and so
    // go unreported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
