/*
 * Binds the activity_member_inform layout, whose root is a LinearLayout, to nine typed child
 * views. Either inflate overload creates the tree unattached, adds it to the parent only on
 * request, and then delegates to bind. bind checks each child in field order and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException carrying the
 * resource name of the first id that was not found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;
import com.alvatia.widget.BoldQMUITopBar;

public final class ActivityMemberInformBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. It is set from the same View that bind searched, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final QMUIRadiusImageView ivHead;

  @NonNull
  public final RelativeLayout rlEditMember;

  @NonNull
  public final RelativeLayout rlRemark;

  @NonNull
  public final BoldQMUITopBar topbar;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRemark;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument here has already
   * passed its null check.
   */
  private ActivityMemberInformBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull QMUIRadiusImageView ivHead, @NonNull RelativeLayout rlEditMember,
      @NonNull RelativeLayout rlRemark, @NonNull BoldQMUITopBar topbar,
      @NonNull TextView tvDepartment, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivHead = ivHead;
    this.rlEditMember = rlEditMember;
    this.rlRemark = rlRemark;
    this.topbar = topbar;
    this.tvDepartment = tvDepartment;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with a null parent and no attachment. Adding the root to a container is
   * left to the caller.
   */
  @NonNull
  public static ActivityMemberInformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so that root is always this layout's own top
    // view. A true value would make inflate return the parent.
    View root = inflater.inflate(R.layout.activity_member_inform, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberInformBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below, and id still names the view
    // that was missing. If tvName is absent, for instance, tvNumber and tvRemark are never looked
    // up.
    missingId: {
      id = com.alvatia.client.R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivHead;
      QMUIRadiusImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlEditMember;
      RelativeLayout rlEditMember = rootView.findViewById(id);
      if (rlEditMember == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlRemark;
      RelativeLayout rlRemark = rootView.findViewById(id);
      if (rlRemark == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.topbar;
      BoldQMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvDepartment;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // Runs only once all nine views are found. The cast requires the inflated root to be a
      // LinearLayout.
      return new ActivityMemberInformBinding((LinearLayout) rootView, btnSave, ivHead, rlEditMember,
          rlRemark, topbar, tvDepartment, tvName, tvNumber, tvRemark);
    }
    // Converts the id that failed into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
