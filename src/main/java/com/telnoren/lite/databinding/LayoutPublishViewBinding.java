/*
 * Binds a layout with a LinearLayout root and seven required children: an EditText, a clear
 * ImageView, a LinearLayout tab container, an UpRollView, a RecyclerView and two TextViews.
 * inflate builds the tree and passes it to bind, which can also be called on a tree inflated
 * elsewhere. bind checks every id in a fixed order and builds the instance only when all are
 * found; otherwise it throws naming the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_basic.user.view.UpRollView;

public final class LayoutPublishViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout mTabLayout;

  @NonNull
  public final UpRollView qucikLabelRollView;

  @NonNull
  public final RecyclerView rlvType;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvPublish;

  /**
   * Private and reached only from bind once all seven views are found, so no field is null.
   */
  private LayoutPublishViewBinding(@NonNull LinearLayout rootView, @NonNull EditText etText,
      @NonNull ImageView ivClear, @NonNull LinearLayout mTabLayout,
      @NonNull UpRollView qucikLabelRollView, @NonNull RecyclerView rlvType,
      @NonNull TextView tvMainTitle, @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.etText = etText;
    this.ivClear = ivClear;
    this.mTabLayout = mTabLayout;
    this.qucikLabelRollView = qucikLabelRollView;
    this.rlvType = rlvType;
    this.tvMainTitle = tvMainTitle;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent. A
    // parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_publish_view, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Ids here come from several R classes. Each must equal the integer id the layout assigns,
      // because findViewById matches on the integer alone.
      id = com.taobao.weex.R.id.et_text;
      EditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTabLayout;
      LinearLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qucikLabelRollView;
      UpRollView qucikLabelRollView = rootView.findViewById(id);
      if (qucikLabelRollView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlvType;
      RecyclerView rlvType = rootView.findViewById(id);
      if (rlvType == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_mainTitle;
      TextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new LayoutPublishViewBinding((LinearLayout) rootView, etText, ivClear, mTabLayout,
          qucikLabelRollView, rlvType, tvMainTitle, tvPublish);
    }
    // The message carries the resource name rather than the number, so the missing view can be
    // recognized. If these resources do not know the id, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
