/*
 * Binds the row layout that shows one image view and four text views under a LinearLayout root.
 * The one-argument inflate delegates to the three-argument form, which inflates the layout and
 * calls bind; bind performs five id lookups in field order and stops at the first that returns
 * null. A returned binding therefore has every public field non-null, while any missing view ends
 * in an exception rather than a partial object.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemRecyclerRecruitOnlineResumeBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final ImageView ivMore;

  public final TextView tvDate;

  public final TextView tvName;

  public final TextView tvSize;

  public final TextView tvStatus;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemRecyclerRecruitOnlineResumeBinding(LinearLayout rootView, ImageView ivMore,
      TextView tvDate, TextView tvName, TextView tvSize, TextView tvStatus) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvStatus = tvStatus;
  }

  /**
   * Same as inflating with a null parent and no attachment.
   */
  public static ItemRecyclerRecruitOnlineResumeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerRecruitOnlineResumeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; parent, when given, only influences the
    // root's layout params until addView below.
    View root = inflater.inflate(R.layout.item_recycler_recruit_online_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerRecruitOnlineResumeBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth in the layout.
      id = com.alvatia.client.R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Unlike the other lookups, tv_size comes from this module's own R class; it is still
      // matched purely by integer value.
      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root is cast because getRoot promises a
      // LinearLayout.
      return new ItemRecyclerRecruitOnlineResumeBinding((LinearLayout) rootView, ivMore, tvDate,
          tvName, tvSize, tvStatus);
    }
    // getResourceName turns the recorded integer back into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
