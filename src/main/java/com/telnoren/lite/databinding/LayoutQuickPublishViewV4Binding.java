/*
 * Binds the views of the layout_quick_publish_view_v4 layout, rooted at a FrameLayout, to final
 * public fields. inflate builds the tree, optionally adds it to a parent, then calls bind. bind
 * searches for eight child ids in a fixed order and constructs the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.user.view.UpRollView;

public final class LayoutQuickPublishViewV4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a TextView, so through this field only TextView methods are available on the
   * et_text view.
   */
  @NonNull
  public final TextView etText;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llChoiceCategroyContainer;

  @NonNull
  public final LinearLayout mTabLayout;

  @NonNull
  public final RecyclerView rlvType;

  @NonNull
  public final UpRollView tradeUpRollView;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final QMUIRoundButton tvPublish;

  /**
   * Private; bind is the sole caller and passes views already checked for null.
   */
  private LayoutQuickPublishViewV4Binding(@NonNull FrameLayout rootView, @NonNull TextView etText,
      @NonNull ImageView ivClear, @NonNull LinearLayout llChoiceCategroyContainer,
      @NonNull LinearLayout mTabLayout, @NonNull RecyclerView rlvType,
      @NonNull UpRollView tradeUpRollView, @NonNull TextView tvMainTitle,
      @NonNull QMUIRoundButton tvPublish) {
    this.rootView = rootView;
    this.etText = etText;
    this.ivClear = ivClear;
    this.llChoiceCategroyContainer = llChoiceCategroyContainer;
    this.mTabLayout = mTabLayout;
    this.rlvType = rlvType;
    this.tradeUpRollView = tradeUpRollView;
    this.tvMainTitle = tvMainTitle;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickPublishViewV4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickPublishViewV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while still receiving parent for layout params.
    // The attach happens manually below, so the view passed to bind is the layout root in both
    // cases. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_quick_publish_view_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickPublishViewV4Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.et_text;
      TextView etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      // The id is spelled as it stands in the layout's resources; a renamed id in the XML would
      // surface here as a missing view.
      id = R.id.llChoiceCategroyContainer;
      LinearLayout llChoiceCategroyContainer = rootView.findViewById(id);
      if (llChoiceCategroyContainer == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      LinearLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.rlvType;
      RecyclerView rlvType = rootView.findViewById(id);
      if (rlvType == null) {
        break missingId;
      }

      id = R.id.tradeUpRollView;
      UpRollView tradeUpRollView = rootView.findViewById(id);
      if (tradeUpRollView == null) {
        break missingId;
      }

      id = R.id.tv_mainTitle;
      TextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      QMUIRoundButton tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; a different root class throws ClassCastException
      // after all eight lookups pass.
      return new LayoutQuickPublishViewV4Binding((FrameLayout) rootView, etText, ivClear,
          llChoiceCategroyContainer, mTabLayout, rlvType, tradeUpRollView, tvMainTitle, tvPublish);
    }
    // Entered only by a break, so id is the first of the eight lookups that returned null. For
    // example, a tree missing llChoiceCategroyContainer and tv_mainTitle reports only the former.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
