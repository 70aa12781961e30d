/*
 * Gives typed access to the seven child views of the fragment_risk_tip_list layout: an empty-state
 * layout and text, three rounded buttons, a RecyclerView and a refresh layout. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks each id up in a fixed order
 * through another package's R class and throws at the first one not found. Only after every lookup
 * succeeds does it construct the instance, so every field is non-null, and getRoot returns the
 * root as a LinearLayout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class FragmentRiskTipListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final QMUIRoundButton mBtnDefault;

  @NonNull
  public final QMUIRoundButton mBtnDone;

  @NonNull
  public final QMUIRoundButton mBtnIgnore;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvEmpty;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private; bind is the sole caller and calls it only once every view has been found.
   */
  private FragmentRiskTipListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEmpty, @NonNull QMUIRoundButton mBtnDefault,
      @NonNull QMUIRoundButton mBtnDone, @NonNull QMUIRoundButton mBtnIgnore,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView mTvEmpty,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.mBtnDefault = mBtnDefault;
    this.mBtnDone = mBtnDone;
    this.mBtnIgnore = mBtnIgnore;
    this.mRecyclerView = mRecyclerView;
    this.mTvEmpty = mTvEmpty;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiskTipListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskTipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root, which is what bind must search;
    // parent, if given, only provides layout params.
    View root = inflater.inflate(R.layout.fragment_risk_tip_list, parent, false);
    // A true attachToParent requires a non-null parent; if bind then throws, the root remains
    // added to it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskTipListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The view with this id must be a LinearLayout in this layout; the same id constant is cast
      // to NestedScrollView in the search-cases binding, so the expected type depends on each
      // layout, not on the id.
      id = com.alvatia.client.R.id.layout_empty;
      LinearLayout layoutEmpty = (LinearLayout) rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mBtnDefault;
      // The three buttons share one type, so a view of another type under any of their ids throws
      // ClassCastException at its cast.
      QMUIRoundButton mBtnDefault = (QMUIRoundButton) rootView.findViewById(id);
      if (mBtnDefault == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mBtnDone;
      QMUIRoundButton mBtnDone = (QMUIRoundButton) rootView.findViewById(id);
      if (mBtnDone == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mBtnIgnore;
      QMUIRoundButton mBtnIgnore = (QMUIRoundButton) rootView.findViewById(id);
      if (mBtnIgnore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvEmpty;
      TextView mTvEmpty = (TextView) rootView.findViewById(id);
      if (mTvEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new FragmentRiskTipListBinding((LinearLayout) rootView, layoutEmpty, mBtnDefault,
          mBtnDone, mBtnIgnore, mRecyclerView, mTvEmpty, smartRefreshLayout);
    }
    // For example, a layout without mBtnIgnore passes the layout_empty, mBtnDefault and mBtnDone
    // checks, then leaves the block with id set to mBtnIgnore, which the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
