/*
 * Wraps the views of the layout_quick_publish_view_v3 layout in a FrameLayout-rooted binding whose
 * fields are fixed at construction. Inflating goes through inflate, which builds the tree and
 * delegates to bind. bind checks seven child ids in a set order and either builds the binding or
 * throws for the first absent one. Callers then read the public fields instead of searching the
 * tree again.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class LayoutQuickPublishViewV3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivClear;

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
   * Reached only from bind, so every field is a non-null view taken from the tree under rootView.
   */
  private LayoutQuickPublishViewV3Binding(@NonNull FrameLayout rootView, @NonNull EditText etText,
      @NonNull ImageView ivClear, @NonNull LinearLayout mTabLayout, @NonNull RecyclerView rlvType,
      @NonNull UpRollView tradeUpRollView, @NonNull TextView tvMainTitle,
      @NonNull QMUIRoundButton tvPublish) {
    this.rootView = rootView;
    this.etText = etText;
    this.ivClear = ivClear;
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
  public static LayoutQuickPublishViewV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller owns placing the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickPublishViewV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent keeps the parent's layout params but leaves the
    // attach to the explicit addView below. That way bind always receives the layout's own root.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_quick_publish_view_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickPublishViewV3Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.et_text;
      EditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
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
      // findViewById returns a View subtype by inference, so a view with this id that is not an
      // UpRollView fails with ClassCastException at this assignment rather than via the missing-id
      // path.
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

      // The root must itself be a FrameLayout for this cast; otherwise ClassCastException is
      // thrown after all seven lookups succeed.
      return new LayoutQuickPublishViewV3Binding((FrameLayout) rootView, etText, ivClear, mTabLayout,
          rlvType, tradeUpRollView, tvMainTitle, tvPublish);
    }
    // Only a break lands here, so id is the earliest missing id. For a tree that lacks only
    // tv_publish, the message ends in "id/tv_publish".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
