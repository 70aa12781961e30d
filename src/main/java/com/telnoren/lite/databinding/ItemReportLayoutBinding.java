/*
 * Holds typed references into the item_report_layout view tree: a divider view, two image views
 * and four text views, under a LinearLayout root. The inflate overloads build the tree and hand it
 * to bind. bind resolves all seven children by id in a fixed order and either returns the finished
 * binding or throws, naming the first id it could not find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemReportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final ImageView mIvVip;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvDes1;

  @NonNull
  public final TextView mTvDes2;

  @NonNull
  public final TextView mTvReportTitle;

  private ItemReportLayoutBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull ImageView mIvIcon, @NonNull ImageView mIvVip, @NonNull TextView mTvDes,
      @NonNull TextView mTvDes1, @NonNull TextView mTvDes2, @NonNull TextView mTvReportTitle) {
    this.rootView = rootView;
    this.line = line;
    this.mIvIcon = mIvIcon;
    this.mIvVip = mIvVip;
    this.mTvDes = mTvDes;
    this.mTvDes1 = mTvDes1;
    this.mTvDes2 = mTvDes2;
    this.mTvReportTitle = mTvReportTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ItemReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by the explicit addView below. This
    // way bind always receives the layout root rather than parent, which is what the inflater
    // would return if it attached the view itself.
    View root = inflater.inflate(R.layout.item_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are drawn from three R classes: the base module's, the client module's and this
      // module's own. A lookup succeeds only if the layout's child carries that exact id value.
      id = com.telnoren.base.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvIcon;
      ImageView mIvIcon = rootView.findViewById(id);
      if (mIvIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvVip;
      ImageView mIvVip = rootView.findViewById(id);
      if (mIvVip == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvDes;
      TextView mTvDes = rootView.findViewById(id);
      if (mTvDes == null) {
        break missingId;
      }

      id = R.id.mTvDes1;
      TextView mTvDes1 = rootView.findViewById(id);
      if (mTvDes1 == null) {
        break missingId;
      }

      id = R.id.mTvDes2;
      TextView mTvDes2 = rootView.findViewById(id);
      if (mTvDes2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvReportTitle;
      TextView mTvReportTitle = rootView.findViewById(id);
      if (mTvReportTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ItemReportLayoutBinding((LinearLayout) rootView, line, mIvIcon, mIvVip, mTvDes,
          mTvDes1, mTvDes2, mTvReportTitle);
    }
    // For example, if mIvVip is absent, id still holds mIvVip's value, so the message names that
    // resource. getResourceName itself throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
