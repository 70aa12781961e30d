/*
 * Binds the item_member_order layout: inflate builds the tree and bind finds eight child views by
 * ID. These include a LogoView, a RelativeLayout and a plain View, all held under a LinearLayout
 * root. The first absent ID aborts with an exception naming it, so a returned binding holds no
 * null field.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.company_main.view.LogoView;

public final class ItemMemberOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView ivOrder;

  /**
   * A RelativeLayout found by ID inside the tree, distinct from the LinearLayout root that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final ImageView mIvShadow;

  /**
   * Typed as LogoView, so the layout's mLogoView entry must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LogoView mLogoView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  /**
   * Held as a plain View, so any widget class with this ID satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private ItemMemberOrderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull ImageView ivOrder, @NonNull RelativeLayout llRoot,
      @NonNull ImageView mIvShadow, @NonNull LogoView mLogoView, @NonNull TextView tvName,
      @NonNull TextView tvTag, @NonNull View vLine) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivOrder = ivOrder;
    this.llRoot = llRoot;
    this.mIvShadow = mIvShadow;
    this.mLogoView = mLogoView;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs here come from three different R classes; each lookup uses the exact value from its
      // own class, and the layout must declare matching IDs.
      id = com.alvatia.client.R.id.contentLayout;
      FrameLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivOrder;
      ImageView ivOrder = rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      // llRoot is looked up from a different R class than contentLayout and ivOrder, like tv_title
      // in the task and tab bindings.
      id = com.telnoren.base.R.id.llRoot;
      RelativeLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.mIvShadow;
      ImageView mIvShadow = rootView.findViewById(id);
      if (mIvShadow == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mLogoView;
      LogoView mLogoView = rootView.findViewById(id);
      if (mLogoView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.vLine;
      // No cast narrower than View applies, so this check can fail only when no view in the tree
      // has the ID.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout; llRoot is a separate descendant and is not
      // checked against the root.
      return new ItemMemberOrderBinding((LinearLayout) rootView, contentLayout, ivOrder, llRoot,
          mIvShadow, mLogoView, tvName, tvTag, vLine);
    }
    // Example: if mLogoView is missing, the lookups through mIvShadow pass, id holds
    // R.id.mLogoView, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
