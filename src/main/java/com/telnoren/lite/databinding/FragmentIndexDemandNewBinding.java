/*
 * Wraps the inflated demand-page layout in one object that holds typed references to its views.
 * Callers either call inflate, which inflates the layout and passes the new root to bind, or pass
 * an already inflated root straight to bind. bind looks up each view by id under that root and
 * builds the instance only when every lookup succeeds, so later code reads the final fields
 * without searching again.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class FragmentIndexDemandNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPublic;

  @NonNull
  public final LinearLayout layoutOp;

  @NonNull
  public final QMUIRoundButton qrbPub;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final LinearLayout rootLay;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TextView tvTopTitle;

  private FragmentIndexDemandNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPublic,
      @NonNull LinearLayout layoutOp, @NonNull QMUIRoundButton qrbPub,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTab,
      @NonNull LinearLayout rootLay, @NonNull SmartRefreshLayout srlMain,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.ivPublic = ivPublic;
    this.layoutOp = layoutOp;
    this.qrbPub = qrbPub;
    this.recyclerView = recyclerView;
    this.rlTab = rlTab;
    this.rootLay = rootLay;
    this.srlMain = srlMain;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexDemandNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexDemandNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, and bind searches that root. parent is still passed so the root receives layout
    // params suited to it. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_index_demand_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexDemandNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its constant in id before searching, so a break leaves id naming the first
    // missing view in this order, and later views go unchecked. A view of the wrong type fails its
    // cast with ClassCastException instead.
    missingId: {
      id = R.id.iv_public;
      ImageView ivPublic = (ImageView) rootView.findViewById(id);
      if (ivPublic == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_op;
      LinearLayout layoutOp = (LinearLayout) rootView.findViewById(id);
      if (layoutOp == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_pub;
      QMUIRoundButton qrbPub = (QMUIRoundButton) rootView.findViewById(id);
      if (qrbPub == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = (RelativeLayout) rootView.findViewById(id);
      if (rlTab == null) {
        break missingId;
      }

      // rootLay is the root itself, cast rather than looked up, so it can never be missing; a root
      // that is not a LinearLayout fails here with ClassCastException.
      LinearLayout rootLay = (LinearLayout) rootView;

      id = R.id.srl_main;
      SmartRefreshLayout srlMain = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = (TextView) rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      return new FragmentIndexDemandNewBinding((LinearLayout) rootView, ivPublic, layoutOp, qrbPub,
          recyclerView, rlTab, rootLay, srlMain, tvTopTitle);
    }
    // getResourceName turns the int id into its full name, so a missing rl_tab gives a message
    // ending in the rl_tab entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
