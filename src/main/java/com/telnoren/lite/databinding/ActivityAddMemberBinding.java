/*
 * Binds the layout activity_add_member to typed fields, one per child view, under a RelativeLayout
 * root. Both inflate overloads build the tree and pass it to bind. bind looks up every child by id
 * and only then calls the private constructor, so each public field is set and non-null once an
 * instance exists. A missing child makes bind throw rather than return a partial object.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.company_main.view.LogoView;
import com.alvatia.widget.BoldQMUITopBar;

public final class ActivityAddMemberBinding implements ViewBinding {
  /**
   * Root view as cast by bind; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckedTextView btnSave;

  @NonNull
  public final LogoView ivHead;

  @NonNull
  public final LinearLayout llAddMember;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final NestedScrollView nScrollView;

  @NonNull
  public final RecyclerView rlvMembers;

  @NonNull
  public final BoldQMUITopBar topbar;

  @NonNull
  public final TextView tvCompanyName;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityAddMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckedTextView btnSave, @NonNull LogoView ivHead,
      @NonNull LinearLayout llAddMember, @NonNull LinearLayout llHead,
      @NonNull NestedScrollView nScrollView, @NonNull RecyclerView rlvMembers,
      @NonNull BoldQMUITopBar topbar, @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivHead = ivHead;
    this.llAddMember = llAddMember;
    this.llHead = llHead;
    this.nScrollView = nScrollView;
    this.rlvMembers = rlvMembers;
    this.topbar = topbar;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call and done by hand below, so the parent only supplies
    // layout parameters. Passing true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_add_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMemberBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in this fixed order and leave the block at the first null, so only that view is
    // named. For example, with ivHead missing, id still holds ivHead's id, and llAddMember onwards
    // are never searched.
    missingId: {
      id = com.alvatia.client.R.id.btnSave;
      CheckedTextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivHead;
      LogoView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llAddMember;
      LinearLayout llAddMember = rootView.findViewById(id);
      if (llAddMember == null) {
        break missingId;
      }

      // llHead and nScrollView take their ids from this app's own R class; the other six come from
      // a second resource class.
      id = R.id.llHead;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.nScrollView;
      NestedScrollView nScrollView = rootView.findViewById(id);
      if (nScrollView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlvMembers;
      RecyclerView rlvMembers = rootView.findViewById(id);
      if (rlvMembers == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.topbar;
      BoldQMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvCompanyName;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ActivityAddMemberBinding((RelativeLayout) rootView, btnSave, ivHead, llAddMember,
          llHead, nScrollView, rlvMembers, topbar, tvCompanyName);
    }
    // getResourceName yields the package:type/entry form, so in the case above the message reads
    // Missing required view with ID: <package>:id/ivHead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
