/*
 * Binds the data-permission activity layout, whose LinearLayout root holds a save button, a
 * CheckedTextView, two ImageViews, a BoldQMUITopBar and a tips TextView. inflate loads
 * R.layout.activity_data_permition and passes the root to bind. bind resolves the six children by
 * id in field order and returns a binding only if all are present. Otherwise it throws with the
 * resource name of the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.BoldQMUITopBar;

public final class ActivityDataPermitionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting, so the view given to bind must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckedTextView ctvData;

  @NonNull
  public final ImageView mIvPublicData;

  @NonNull
  public final ImageView mPersonelData;

  @NonNull
  public final BoldQMUITopBar topbar;

  @NonNull
  public final TextView tvTips;

  private ActivityDataPermitionBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull CheckedTextView ctvData, @NonNull ImageView mIvPublicData,
      @NonNull ImageView mPersonelData, @NonNull BoldQMUITopBar topbar,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ctvData = ctvData;
    this.mIvPublicData = mIvPublicData;
    this.mPersonelData = mPersonelData;
    this.topbar = topbar;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataPermitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataPermitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below only on request, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_data_permition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataPermitionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup. For example, if topbar is missing, btnSave through
    // mPersonelData are found, the fifth lookup breaks, and the message names topbar's resource.
    missingId: {
      id = com.alvatia.client.R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ctvData;
      CheckedTextView ctvData = rootView.findViewById(id);
      if (ctvData == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvPublicData;
      ImageView mIvPublicData = rootView.findViewById(id);
      if (mIvPublicData == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mPersonelData;
      ImageView mPersonelData = rootView.findViewById(id);
      if (mPersonelData == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.topbar;
      BoldQMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all six lookups found a view. A root of another type still fails with
      // ClassCastException here.
      return new ActivityDataPermitionBinding((LinearLayout) rootView, btnSave, ctvData,
          mIvPublicData, mPersonelData, topbar, tvTips);
    }
    // Raises NullPointerException rather than a resource exception, so code that handles a missing
    // view must catch that type and read the id from the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
