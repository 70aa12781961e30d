/*
 * Wraps a small item layout with a LinearLayout root and three children: two text views and an
 * image view. inflate produces the view tree and bind resolves the three IDs in order, building
 * the binding only if all are present and otherwise throwing with the name of the first one
 * absent.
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

public final class DemanddetailRollviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so whatever widget carries this ID must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView btShiming;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  private DemanddetailRollviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btShiming, @NonNull ImageView ivIcon, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btShiming = btShiming;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemanddetailRollviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemanddetailRollviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached below only when requested, so bind always gets the item's own
    // root.
    View root = inflater.inflate(R.layout.demanddetail_rollview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemanddetailRollviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only this ID comes from com.telnoren.lite.R; the other two come from com.alvatia.client.R,
      // and all three must exist in this layout.
      id = R.id.bt_shiming;
      TextView btShiming = rootView.findViewById(id);
      if (btShiming == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Needs a LinearLayout root; another root type throws ClassCastException.
      return new DemanddetailRollviewItemBinding((LinearLayout) rootView, btShiming, ivIcon,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
