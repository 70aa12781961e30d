/*
 * Binds the activity_recruit_worktime layout, a LinearLayout root, to a back image, two
 * RecyclerViews for overtime and rest time, start and end labels, and a save label. inflate builds
 * the tree from the layout resource and passes the root to bind. bind resolves the six views in a
 * fixed order and builds one immutable holder. The first missing view aborts with a
 * NullPointerException naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Every field is final and non-null once built; the private constructor is reached only through
 * bind.
 */
public final class ActivityRecruitWorktimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The two RecyclerViews use different ids, so they cannot be bound to the same view unless the
   * layout gives both ids to one view.
   */
  @NonNull
  public final RecyclerView recyclerViewOvertime;

  @NonNull
  public final RecyclerView recyclerViewResttime;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStart;

  private ActivityRecruitWorktimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView recyclerViewOvertime,
      @NonNull RecyclerView recyclerViewResttime, @NonNull TextView tvEnd,
      @NonNull TextView tvSave, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerViewOvertime = recyclerViewOvertime;
    this.recyclerViewResttime = recyclerViewResttime;
    this.tvEnd = tvEnd;
    this.tvSave = tvSave;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitWorktimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitWorktimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because of the false flag; the manual addView below
    // needs a non-null parent when attaching.
    View root = inflater.inflate(R.layout.activity_recruit_worktime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitWorktimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block exits at the first missing view with id still set to the value that failed.
    missingId: {
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Apart from iv_back, every id here comes from another package's R class, and only the
      // integer value is compared.
      id = com.alvatia.client.R.id.recycler_view_overtime;
      RecyclerView recyclerViewOvertime = rootView.findViewById(id);
      if (recyclerViewOvertime == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recycler_view_resttime;
      RecyclerView recyclerViewResttime = rootView.findViewById(id);
      if (recyclerViewResttime == null) {
        break missingId;
      }

      // tv_end is looked up before tv_start, so if both are missing the error names tv_end.
      id = com.alvatia.client.R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, after all six
      // lookups have succeeded.
      return new ActivityRecruitWorktimeBinding((LinearLayout) rootView, ivBack,
          recyclerViewOvertime, recyclerViewResttime, tvEnd, tvSave, tvStart);
    }
    // getResourceName gives the full package:type/entry name, such as one ending in
    // id/recycler_view_resttime when that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
