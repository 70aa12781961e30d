/*
 * Binds a panel layout rooted at a LinearLayout, holding an ImageView, a LevelLinearLayout, two
 * QMUIRoundButtons, a RelativeLayout, a RecyclerView and a plain View. A caller gets it either
 * from inflate, which creates the tree, or from bind on a tree that already exists. bind resolves
 * all seven children in a fixed order. It either returns a complete binding or throws, naming the
 * first absent ID; it never leaves fields unset.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.bundle_business.view.LevelLinearLayout;

public final class CustomeChildViewShopLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LevelLinearLayout llKpiContainer;

  @NonNull
  public final QMUIRoundButton rbCurrentLevel;

  @NonNull
  public final QMUIRoundButton rbLevelRule;

  @NonNull
  public final RelativeLayout rlLevelContainer;

  @NonNull
  public final RecyclerView rvNextLevel;

  @NonNull
  public final View viewSpace;

  /**
   * Private, so every instance has passed bind's null checks on all seven children.
   */
  private CustomeChildViewShopLevelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLevel, @NonNull LevelLinearLayout llKpiContainer,
      @NonNull QMUIRoundButton rbCurrentLevel, @NonNull QMUIRoundButton rbLevelRule,
      @NonNull RelativeLayout rlLevelContainer, @NonNull RecyclerView rvNextLevel,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.llKpiContainer = llKpiContainer;
    this.rbCurrentLevel = rbCurrentLevel;
    this.rbLevelRule = rbLevelRule;
    this.rlLevelContainer = rlLevelContainer;
    this.rvNextLevel = rvNextLevel;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeChildViewShopLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeChildViewShopLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return parent instead of the new root, and bind would
    // search the wrong view. Attaching is therefore a separate step.
    View root = inflater.inflate(R.layout.custome_child_view_shop_level, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeChildViewShopLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out here, skipping the return. The code after the block then
    // reports the ID stored in id.
    missingId: {
      // Only ivLevel comes from com.alvatia.client.R; the rest use com.telnoren.lite.R, so a rename
      // must be made in the matching resource set.
      id = com.alvatia.client.R.id.ivLevel;
      ImageView ivLevel = rootView.findViewById(com.alvatia.client.R.id.ivLevel);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.llKpiContainer;
      // findViewById's generic result is cast to LevelLinearLayout on assignment. A view of a
      // different type under this ID throws ClassCastException, not the missing-view exception.
      LevelLinearLayout llKpiContainer = rootView.findViewById(R.id.llKpiContainer);
      if (llKpiContainer == null) {
        break missingId;
      }

      id = R.id.rbCurrentLevel;
      QMUIRoundButton rbCurrentLevel = rootView.findViewById(R.id.rbCurrentLevel);
      if (rbCurrentLevel == null) {
        break missingId;
      }

      id = R.id.rbLevelRule;
      QMUIRoundButton rbLevelRule = rootView.findViewById(R.id.rbLevelRule);
      if (rbLevelRule == null) {
        break missingId;
      }

      id = R.id.rlLevelContainer;
      RelativeLayout rlLevelContainer = rootView.findViewById(R.id.rlLevelContainer);
      if (rlLevelContainer == null) {
        break missingId;
      }

      id = R.id.rvNextLevel;
      RecyclerView rvNextLevel = rootView.findViewById(R.id.rvNextLevel);
      if (rvNextLevel == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = rootView.findViewById(R.id.viewSpace);
      if (viewSpace == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, only after all seven children were
      // found.
      return new CustomeChildViewShopLevelBinding((LinearLayout) rootView, ivLevel, llKpiContainer,
          rbCurrentLevel, rbLevelRule, rlLevelContainer, rvNextLevel, viewSpace);
    }
    // For example, if rvNextLevel is the first absent view, id was last set to R.id.rvNextLevel,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
