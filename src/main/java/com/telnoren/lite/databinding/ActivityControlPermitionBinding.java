/*
 * Binds the control-permission activity layout: a save button, eleven CheckedTextView toggles, two
 * text views, a RelativeLayout, a FrameLayout and a BoldQMUITopBar under a LinearLayout root. The
 * inflate overloads load R.layout.activity_control_permition and delegate to bind. bind finds each
 * of the seventeen children in field order and builds the binding only when all of them exist. A
 * missing child stops the lookup and raises an exception naming its resource. The binding stores
 * nothing beyond these final references.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.BoldQMUITopBar;

public final class ActivityControlPermitionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so that view must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * Ten of the CheckedTextView fields come in pairs whose second name ends in 1, such as
   * ctvAddMember and ctvAddMember1. bind looks each one up under its own id, so the two members of
   * a pair are distinct views.
   */
  @NonNull
  public final CheckedTextView ctvAddDempartment;

  @NonNull
  public final CheckedTextView ctvAddDempartment1;

  @NonNull
  public final CheckedTextView ctvAddMember;

  @NonNull
  public final CheckedTextView ctvAddMember1;

  @NonNull
  public final CheckedTextView ctvApplyInfor;

  @NonNull
  public final CheckedTextView ctvApplyInfor1;

  @NonNull
  public final CheckedTextView ctvEditInfor;

  @NonNull
  public final CheckedTextView ctvEditInfor1;

  @NonNull
  public final CheckedTextView ctvEditMemberInfor;

  @NonNull
  public final CheckedTextView ctvEditMemberInfor1;

  @NonNull
  public final CheckedTextView ctvPermition;

  @NonNull
  public final TextView mTvChooseNumber;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final RelativeLayout rlAllPermition;

  /**
   * Despite its name, this is a child FrameLayout looked up by id, not a value from View.getTag.
   */
  @NonNull
  public final FrameLayout tag;

  /**
   * findViewById is generic, so the assignment in bind casts implicitly. If the view at this id is
   * of another class, bind throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final BoldQMUITopBar topbar;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded.
   */
  private ActivityControlPermitionBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull CheckedTextView ctvAddDempartment, @NonNull CheckedTextView ctvAddDempartment1,
      @NonNull CheckedTextView ctvAddMember, @NonNull CheckedTextView ctvAddMember1,
      @NonNull CheckedTextView ctvApplyInfor, @NonNull CheckedTextView ctvApplyInfor1,
      @NonNull CheckedTextView ctvEditInfor, @NonNull CheckedTextView ctvEditInfor1,
      @NonNull CheckedTextView ctvEditMemberInfor, @NonNull CheckedTextView ctvEditMemberInfor1,
      @NonNull CheckedTextView ctvPermition, @NonNull TextView mTvChooseNumber,
      @NonNull TextView mTvDes, @NonNull RelativeLayout rlAllPermition, @NonNull FrameLayout tag,
      @NonNull BoldQMUITopBar topbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ctvAddDempartment = ctvAddDempartment;
    this.ctvAddDempartment1 = ctvAddDempartment1;
    this.ctvAddMember = ctvAddMember;
    this.ctvAddMember1 = ctvAddMember1;
    this.ctvApplyInfor = ctvApplyInfor;
    this.ctvApplyInfor1 = ctvApplyInfor1;
    this.ctvEditInfor = ctvEditInfor;
    this.ctvEditInfor1 = ctvEditInfor1;
    this.ctvEditMemberInfor = ctvEditMemberInfor;
    this.ctvEditMemberInfor1 = ctvEditMemberInfor1;
    this.ctvPermition = ctvPermition;
    this.mTvChooseNumber = mTvChooseNumber;
    this.mTvDes = mTvDes;
    this.rlAllPermition = rlAllPermition;
    this.tag = tag;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityControlPermitionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlPermitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_control_permition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityControlPermitionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is overwritten before every lookup, so after a break it names the failing view. For
    // example, if only ctvEditInfor1 is missing, the first eight lookups succeed, the ninth breaks
    // with id set to ctvEditInfor1's value, and the message names that resource.
    missingId: {
      id = com.alvatia.client.R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ctvAddDempartment;
      CheckedTextView ctvAddDempartment = rootView.findViewById(id);
      if (ctvAddDempartment == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ctvAddDempartment1;
      CheckedTextView ctvAddDempartment1 = rootView.findViewById(id);
      if (ctvAddDempartment1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ctvAddMember;
      CheckedTextView ctvAddMember = rootView.findViewById(id);
      if (ctvAddMember == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ctvAddMember1;
      CheckedTextView ctvAddMember1 = rootView.findViewById(id);
      if (ctvAddMember1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ctvApplyInfor;
      CheckedTextView ctvApplyInfor = rootView.findViewById(id);
      if (ctvApplyInfor == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ctvApplyInfor1;
      CheckedTextView ctvApplyInfor1 = rootView.findViewById(id);
      if (ctvApplyInfor1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ctvEditInfor;
      CheckedTextView ctvEditInfor = rootView.findViewById(id);
      if (ctvEditInfor == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ctvEditInfor1;
      CheckedTextView ctvEditInfor1 = rootView.findViewById(id);
      if (ctvEditInfor1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ctvEditMemberInfor;
      CheckedTextView ctvEditMemberInfor = rootView.findViewById(id);
      if (ctvEditMemberInfor == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ctvEditMemberInfor1;
      CheckedTextView ctvEditMemberInfor1 = rootView.findViewById(id);
      if (ctvEditMemberInfor1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ctvPermition;
      CheckedTextView ctvPermition = rootView.findViewById(id);
      if (ctvPermition == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvChooseNumber;
      TextView mTvChooseNumber = rootView.findViewById(id);
      if (mTvChooseNumber == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvDes;
      TextView mTvDes = rootView.findViewById(id);
      if (mTvDes == null) {
        break missingId;
      }

      // This id and the one for tag come from com.telnoren.lite.R, while the rest use
      // com.alvatia.client.R. The layout must assign those same ints.
      id = R.id.rlAllPermition;
      RelativeLayout rlAllPermition = rootView.findViewById(id);
      if (rlAllPermition == null) {
        break missingId;
      }

      id = R.id.tag;
      FrameLayout tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.topbar;
      BoldQMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The cast still fails if the
      // root is not a LinearLayout.
      return new ActivityControlPermitionBinding((LinearLayout) rootView, btnSave,
          ctvAddDempartment, ctvAddDempartment1, ctvAddMember, ctvAddMember1, ctvApplyInfor,
          ctvApplyInfor1, ctvEditInfor, ctvEditInfor1, ctvEditMemberInfor, ctvEditMemberInfor1,
          ctvPermition, mTvChooseNumber, mTvDes, rlAllPermition, tag, topbar);
    }
    // getResourceName produces the package:type/entry form for the message, and it throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
