/*
 * Holds typed references to the six child views of the activity_select_identity layout, with a
 * LinearLayout as root. inflate builds the layout and passes its root to bind. bind looks up the
 * views in a fixed order and returns an instance only if all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivitySelectIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnIdentityChangeEmployee;

  @NonNull
  public final Button btnIdentityChangeEmployer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeadIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCurrentIdentity;

  /**
   * Private, so every instance comes from bind with all six views already checked for null.
   */
  private ActivitySelectIdentityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnIdentityChangeEmployee, @NonNull Button btnIdentityChangeEmployer,
      @NonNull ImageView ivBack, @NonNull ImageView ivHeadIcon, @NonNull TextView tvContent,
      @NonNull TextView tvCurrentIdentity) {
    this.rootView = rootView;
    this.btnIdentityChangeEmployee = btnIdentityChangeEmployee;
    this.btnIdentityChangeEmployer = btnIdentityChangeEmployer;
    this.ivBack = ivBack;
    this.ivHeadIcon = ivHeadIcon;
    this.tvContent = tvContent;
    this.tvCurrentIdentity = tvCurrentIdentity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false keeps the inflater returning the layout's root. A non-null parent is then
   * required only when attachToParent is true, for addView.
   */
  @NonNull
  public static ActivitySelectIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivitySelectIdentityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id for the
    // message below.
    missingId: {
      id = R.id.btnIdentityChangeEmployee;
      Button btnIdentityChangeEmployee = rootView.findViewById(id);
      if (btnIdentityChangeEmployee == null) {
        break missingId;
      }

      id = R.id.btnIdentityChangeEmployer;
      Button btnIdentityChangeEmployer = rootView.findViewById(id);
      if (btnIdentityChangeEmployer == null) {
        break missingId;
      }

      // iv_back comes from com.telnoren.base.R and tvContent from com.alvatia.client.R. The other
      // ids use this module's R class.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHeadIcon;
      ImageView ivHeadIcon = rootView.findViewById(id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCurrentIdentity;
      TextView tvCurrentIdentity = rootView.findViewById(id);
      if (tvCurrentIdentity == null) {
        break missingId;
      }

      return new ActivitySelectIdentityBinding((LinearLayout) rootView, btnIdentityChangeEmployee,
          btnIdentityChangeEmployer, ivBack, ivHeadIcon, tvContent, tvCurrentIdentity);
    }
    // Example: if both buttons are found but iv_back is not, the message names iv_back's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
