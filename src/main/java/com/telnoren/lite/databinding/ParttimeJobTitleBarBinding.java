/*
 * Binds the parttime_job_title_bar layout, whose root is a RelativeLayout, to typed fields for a
 * step-info row, a header flag, a count text and two reminder texts, plus a nested binding for the
 * title bar. inflate creates the tree and hands it to bind. bind looks up each ID in turn and
 * throws a NullPointerException naming the first one it does not find. The title bar lookup
 * differs from the rest: the found view is passed to ParttimeCommonTitleBlackBinding.bind, and the
 * field keeps that binding rather than the view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ParttimeJobTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llStepInfo;

  @NonNull
  public final RelativeLayout rlHeaderFlag;

  /**
   * Holds a binding object, not a view, so callers reach the title bar's own children through it.
   */
  @NonNull
  public final ParttimeCommonTitleBlackBinding rlTitleBar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSteponeHeadremindInfo;

  @NonNull
  public final TextView tvSteponeHeadremindTitle;

  private ParttimeJobTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llStepInfo, @NonNull RelativeLayout rlHeaderFlag,
      @NonNull ParttimeCommonTitleBlackBinding rlTitleBar, @NonNull TextView tvNum,
      @NonNull TextView tvSteponeHeadremindInfo, @NonNull TextView tvSteponeHeadremindTitle) {
    this.rootView = rootView;
    this.llStepInfo = llStepInfo;
    this.rlHeaderFlag = rlHeaderFlag;
    this.rlTitleBar = rlTitleBar;
    this.tvNum = tvNum;
    this.tvSteponeHeadremindInfo = tvSteponeHeadremindInfo;
    this.tvSteponeHeadremindTitle = tvSteponeHeadremindTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParttimeJobTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParttimeJobTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.parttime_job_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParttimeJobTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's ID, which
    // the code after the block reports.
    missingId: {
      id = com.alvatia.client.R.id.ll_step_info;
      LinearLayout llStepInfo = rootView.findViewById(id);
      if (llStepInfo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_header_flag;
      RelativeLayout rlHeaderFlag = rootView.findViewById(id);
      if (rlHeaderFlag == null) {
        break missingId;
      }

      // This ID is taken from com.telnoren.lite.R, while the other lookups use com.alvatia.client.R.
      // Whichever class is used, the ID must resolve to a view inside this layout.
      id = R.id.rl_title_bar;
      View rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a non-null view.
      ParttimeCommonTitleBlackBinding binding_rlTitleBar = ParttimeCommonTitleBlackBinding.bind(rlTitleBar);

      id = com.alvatia.client.R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_stepone_headremind_info;
      TextView tvSteponeHeadremindInfo = rootView.findViewById(id);
      if (tvSteponeHeadremindInfo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_stepone_headremind_title;
      TextView tvSteponeHeadremindTitle = rootView.findViewById(id);
      if (tvSteponeHeadremindTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, and any other type throws
      // ClassCastException.
      return new ParttimeJobTitleBarBinding((RelativeLayout) rootView, llStepInfo, rlHeaderFlag,
          binding_rlTitleBar, tvNum, tvSteponeHeadremindInfo, tvSteponeHeadremindTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
