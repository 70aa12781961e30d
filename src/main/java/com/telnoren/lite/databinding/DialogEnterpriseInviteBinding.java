/*
 * Binds the dialog_enterprise_invite layout to typed, final fields so callers reach its views
 * without their own lookups. Both inflate overloads build the layout and pass its root to bind,
 * which can also be called on a view inflated elsewhere. bind finds seven child views by id,
 * reuses the root itself as mllRoot, and hands all of them to the private constructor. A missing
 * child makes bind throw rather than return a half-filled object, so every field is set once a
 * binding exists.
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
import com.alvatia.bundle_enterprise.company_main.view.LogoView;

public final class DialogEnterpriseInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final LogoView mLogoView;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvJump;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvRefuse;

  @NonNull
  public final TextView mTvTitle;

  /**
   * The same object as rootView under a public name; bind takes it from the root rather than by
   * id.
   */
  @NonNull
  public final LinearLayout mllRoot;

  private DialogEnterpriseInviteBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvClose,
      @NonNull LogoView mLogoView, @NonNull TextView mTvContent, @NonNull TextView mTvJump,
      @NonNull TextView mTvName, @NonNull TextView mTvRefuse, @NonNull TextView mTvTitle,
      @NonNull LinearLayout mllRoot) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mLogoView = mLogoView;
    this.mTvContent = mTvContent;
    this.mTvJump = mTvJump;
    this.mTvName = mTvName;
    this.mTvRefuse = mTvRefuse;
    this.mTvTitle = mTvTitle;
    this.mllRoot = mllRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterpriseInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return DialogEnterpriseInviteBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterpriseInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the inflater can build fitting layout params, while false keeps the
    // returned view as the layout root instead of the parent; attaching is then done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_enterprise_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogEnterpriseInviteBinding.bind(root);
  }

  @NonNull
  public static DialogEnterpriseInviteBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it holds exactly the id that failed.
      id = com.alvatia.client.R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(com.alvatia.client.R.id.mIvClose);
      if (mIvClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mLogoView;
      LogoView mLogoView = rootView.findViewById(com.alvatia.client.R.id.mLogoView);
      if (mLogoView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(com.alvatia.client.R.id.mTvContent);
      if (mTvContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvJump;
      TextView mTvJump = rootView.findViewById(com.alvatia.client.R.id.mTvJump);
      if (mTvJump == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvName;
      TextView mTvName = rootView.findViewById(com.alvatia.client.R.id.mTvName);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvRefuse;
      TextView mTvRefuse = rootView.findViewById(R.id.mTvRefuse);
      if (mTvRefuse == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(com.alvatia.client.R.id.mTvTitle);
      if (mTvTitle == null) {
        break missingId;
      }

      // A cast, not a lookup, so this entry can never be the missing one; a root of another type
      // throws ClassCastException.
      LinearLayout mllRoot = (LinearLayout) rootView;

      return new DialogEnterpriseInviteBinding((LinearLayout) rootView, mIvClose, mLogoView,
          mTvContent, mTvJump, mTvName, mTvRefuse, mTvTitle, mllRoot);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
