/*
 * Binds the scan_history_item layout, a LinearLayout root holding a LogoView and two TextViews, to
 * three public final fields. inflate builds the tree and calls bind. bind looks up the three views
 * in order and throws a NullPointerException naming the first id it cannot find, so a returned
 * binding always holds all three views.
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

import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.company_main.view.LogoView;

public final class ScanHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LogoView mLogoView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind, after all three lookups have returned non-null views.
   */
  private ScanHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull LogoView mLogoView,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mLogoView = mLogoView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root LayoutParams from it, while attachment is left to
    // the check below. This way bind always receives the item root and not the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.scan_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanHistoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // mLogoView is checked first. If it and either text view are both missing, only mLogoView's
      // id appears in the message.
      id = com.alvatia.client.R.id.mLogoView;
      LogoView mLogoView = rootView.findViewById(com.alvatia.client.R.id.mLogoView);
      if (mLogoView == null) {
        break missingId;
      }

      // tv_time and tv_title come from com.telnoren.base.R, while mLogoView comes from
      // com.alvatia.client.R.
      id = com.telnoren.base.R.id.tv_time;
      TextView tvTime = rootView.findViewById(com.telnoren.base.R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last. A root of another type gets past all three lookups
      // and then fails here with ClassCastException.
      return new ScanHistoryItemBinding((LinearLayout) rootView, mLogoView, tvTime, tvTitle);
    }
    // Converts the failed id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
