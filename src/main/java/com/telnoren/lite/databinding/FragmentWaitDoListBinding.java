/*
 * Wraps the fragment_wait_do_list layout, whose root must be a LinearLayout, and exposes seven of
 * its views: an empty-state container and text, three QMUIRoundButtons, a RecyclerView and a
 * SmartRefreshLayout. inflate builds the tree from the layout, optionally adds it to a parent, and
 * hands the root to bind. bind looks up the seven views by id in a fixed order and stops at the
 * first that is absent. It then either passes them to the private constructor, which only stores
 * them, or throws a NullPointerException naming that id.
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

public final class FragmentWaitDoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * The three button fields share one type, so code that wires them up relies on the order in
   * which bind passes them, not on the compiler.
   */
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
   * Only bind calls this, after every lookup has returned non-null, so no field of an instance is
   * ever null.
   */
  private FragmentWaitDoListBinding(@NonNull LinearLayout rootView,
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
  public static FragmentWaitDoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitDoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs; parent
    // only contributes layout params until the optional addView below.
    View root = inflater.inflate(R.layout.fragment_wait_do_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitDoListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // All seven ids in this method are read from com.alvatia.client.R, while the layout is read
      // from com.telnoren.lite.R; findViewById compares plain ints, so each value must equal the
      // id the layout assigned.
      id = com.alvatia.client.R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mBtnDefault;
      // The generic findViewById casts on assignment; a view under mBtnDefault that is not a
      // QMUIRoundButton throws ClassCastException here.
      QMUIRoundButton mBtnDefault = rootView.findViewById(id);
      if (mBtnDefault == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mBtnDone;
      QMUIRoundButton mBtnDone = rootView.findViewById(id);
      if (mBtnDone == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mBtnIgnore;
      QMUIRoundButton mBtnIgnore = rootView.findViewById(id);
      if (mBtnIgnore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvEmpty;
      TextView mTvEmpty = rootView.findViewById(id);
      if (mTvEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.smartRefreshLayout;
      // Last lookup; for example, if only smartRefreshLayout is absent, the first six succeed and
      // the exception names smart refresh layout's id.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order; mBtnDefault, mBtnDone and mBtnIgnore are
      // the same type, so a swap would compile. The root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentWaitDoListBinding((LinearLayout) rootView, layoutEmpty, mBtnDefault, mBtnDone,
          mBtnIgnore, mRecyclerView, mTvEmpty, smartRefreshLayout);
    }
    // Reached only through a break, so id is the first missing one and getResourceName turns it
    // into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
