/*
 * Binds the activity_change_enterprise layout: a QMUI top bar, a bind-more row with its text, an
 * empty-state layout with its text, and a layout for other entries. Both inflate overloads end in
 * bind. bind looks up the six views by id and either returns a complete binding or throws, naming
 * the first one that is missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ActivityChangeEnterpriseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundLinearLayout bindMore;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout mOtherEnterpriseLayout;

  @NonNull
  public final TextView mTvBindMore;

  @NonNull
  public final TextView mTvEmpty;

  @NonNull
  public final QMUITopBar topbar;

  /**
   * Reached only through bind, so each argument has already been checked as non-null.
   */
  private ActivityChangeEnterpriseBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundLinearLayout bindMore, @NonNull LinearLayout layoutEmpty,
      @NonNull LinearLayout mOtherEnterpriseLayout, @NonNull TextView mTvBindMore,
      @NonNull TextView mTvEmpty, @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.bindMore = bindMore;
    this.layoutEmpty = layoutEmpty;
    this.mOtherEnterpriseLayout = mOtherEnterpriseLayout;
    this.mTvBindMore = mTvBindMore;
    this.mTvEmpty = mTvEmpty;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the returned view is the layout root, then adds it to parent on request;
   * a null parent with attachToParent set to true throws NullPointerException in addView.
   */
  @NonNull
  public static ActivityChangeEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All six ids come from the same R class, and findViewById matches only their int values. A view
   * of another class under one of them throws ClassCastException when cast.
   */
  @NonNull
  public static ActivityChangeEnterpriseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.bindMore;
      QMUIRoundLinearLayout bindMore = (QMUIRoundLinearLayout) rootView.findViewById(id);
      if (bindMore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_empty;
      LinearLayout layoutEmpty = (LinearLayout) rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mOtherEnterpriseLayout;
      LinearLayout mOtherEnterpriseLayout = (LinearLayout) rootView.findViewById(id);
      if (mOtherEnterpriseLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvBindMore;
      TextView mTvBindMore = (TextView) rootView.findViewById(id);
      if (mTvBindMore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvEmpty;
      TextView mTvEmpty = (TextView) rootView.findViewById(id);
      if (mTvEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.topbar;
      QMUITopBar topbar = (QMUITopBar) rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new ActivityChangeEnterpriseBinding((LinearLayout) rootView, bindMore, layoutEmpty,
          mOtherEnterpriseLayout, mTvBindMore, mTvEmpty, topbar);
    }
    // The message shows the resource name of the id that found no view; an id that is not a
    // resource makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
