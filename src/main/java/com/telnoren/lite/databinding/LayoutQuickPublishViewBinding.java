/*
 * Holds typed references to the views of the layout_quick_publish_view layout, whose root must be
 * a FrameLayout. Both inflate overloads build the tree and pass its root to bind. bind finds each
 * required child by id and hands them all to the private constructor. bind can also wrap a tree
 * that already exists, and a missing child stops it with a NullPointerException that names the id.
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

import com.telnoren.lite.R;

public final class LayoutQuickPublishViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final LinearLayout mTabLayout;

  @NonNull
  public final RecyclerView rlvType;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvPublish;

  /**
   * Private, so an instance comes only from bind, after every child has been found in the same
   * tree.
   */
  private LayoutQuickPublishViewBinding(@NonNull FrameLayout rootView, @NonNull EditText etText,
      @NonNull ImageView ivClear, @NonNull ImageView ivDesc, @NonNull LinearLayout mTabLayout,
      @NonNull RecyclerView rlvType, @NonNull TextView tvDes, @NonNull TextView tvMainTitle,
      @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.etText = etText;
    this.ivClear = ivClear;
    this.ivDesc = ivDesc;
    this.mTabLayout = mTabLayout;
    this.rlvType = rlvType;
    this.tvDes = tvDes;
    this.tvMainTitle = tvMainTitle;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickPublishViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickPublishViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but always false, so it builds layout params that suit parent
    // without attaching. The attach is done by hand below, so bind always receives the inflated
    // root itself. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layout_quick_publish_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickPublishViewBinding bind(@NonNull View rootView) {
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

      id = R.id.iv_desc;
      ImageView ivDesc = rootView.findViewById(id);
      if (ivDesc == null) {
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

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_mainTitle;
      TextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout; any other root type throws ClassCastException
      // here even if every child was found.
      return new LayoutQuickPublishViewBinding((FrameLayout) rootView, etText, ivClear, ivDesc,
          mTabLayout, rlvType, tvDes, tvMainTitle, tvPublish);
    }
    // This is reached only through a break, so id holds the first failed id in lookup order. If
    // both iv_desc and tv_publish are absent, only iv_desc is named, as a resource name ending in
    // "id/iv_desc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
