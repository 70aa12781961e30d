/*
 * Gives typed access to the six children of the publish_demand_bigao layout: an EditText, an
 * ImageView, a nested LinearLayout and three TextViews. Both inflate overloads pass the inflated
 * root to bind. bind finds each child by ID in field order and constructs the binding only when
 * every lookup succeeds; otherwise it throws with the name of the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Binds R.layout.publish_demand_bigao; its child IDs come from three R classes, including
 * com.telnoren.base.R for tv_title.
 */
public final class PublishDemandBigaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llMainProcess;

  @NonNull
  public final TextView tvLableInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  /**
   * The argument order must follow bind's call; tvLableInfo, tvTitle and tvWarning are all
   * TextViews, so a mix-up would compile silently.
   */
  private PublishDemandBigaoBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivEdit, @NonNull LinearLayout llMainProcess,
      @NonNull TextView tvLableInfo, @NonNull TextView tvTitle, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivEdit = ivEdit;
    this.llMainProcess = llMainProcess;
    this.tvLableInfo = tvLableInfo;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  /**
   * Returns the LinearLayout root handed to bind, so that a caller can attach it or use it as
   * content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishDemandBigaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDemandBigaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; with true it would
    // return the parent, which bind would then search.
    View root = inflater.inflate(R.layout.publish_demand_bigao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishDemandBigaoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Exiting the block at any null skips construction and reaches the exception below.
    missingId: {
      id = com.alvatia.client.R.id.et_input;
      EditText etInput = rootView.findViewById(com.alvatia.client.R.id.et_input);
      if (etInput == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(com.alvatia.client.R.id.iv_edit);
      if (ivEdit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_main_process;
      LinearLayout llMainProcess = rootView.findViewById(com.alvatia.client.R.id.ll_main_process);
      if (llMainProcess == null) {
        break missingId;
      }

      // This lookup and the layout resource use this module's R, unlike the lookups before it.
      id = R.id.tv_lable_info;
      TextView tvLableInfo = rootView.findViewById(R.id.tv_lable_info);
      if (tvLableInfo == null) {
        break missingId;
      }

      // tv_title is the one ID read from com.telnoren.base.R; it must be the ID the layout assigns,
      // since findViewById matches by integer value.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_warning;
      TextView tvWarning = rootView.findViewById(com.alvatia.client.R.id.tv_warning);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; otherwise ClassCastException is thrown
      // here, after all six children were found.
      return new PublishDemandBigaoBinding((LinearLayout) rootView, etInput, ivEdit, llMainProcess,
          tvLableInfo, tvTitle, tvWarning);
    }
    // id was last set by the failed step. For example, if only tv_warning is missing, every
    // earlier check passes and the message names tv_warning's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
