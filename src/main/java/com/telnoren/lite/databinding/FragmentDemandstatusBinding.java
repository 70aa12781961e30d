/*
 * Holds typed, non-null references to the children of the fragment_demandstatus layout, whose root
 * is a ConstraintLayout. Both inflate overloads end in bind. bind looks up each required child by
 * id in a fixed order and throws on the first absent one, so only complete instances reach callers
 * through the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class FragmentDemandstatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView ivTipsOne;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvPub;

  @NonNull
  public final TextView tvTipsTwo;

  private FragmentDemandstatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull TextView ivTipsOne, @NonNull LinearLayout layoutEmpty,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvPub, @NonNull TextView tvTipsTwo) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.ivTipsOne = ivTipsOne;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvPub = tvPub;
    this.tvTipsTwo = tvTipsTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDemandstatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDemandstatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off during inflation so that the returned view is the layout's own root, which
    // bind later casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_demandstatus, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDemandstatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any lookup skips the return and falls through to the exception below, with id
    // still set to the view that was not found.
    missingId: {
      // Example: if iv_empty and iv_tipsOne are found but layout_empty is not, the exception names
      // the layout_empty entry.
      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_tipsOne;
      TextView ivTipsOne = rootView.findViewById(id);
      if (ivTipsOne == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_pub;
      TextView tvPub = rootView.findViewById(id);
      if (tvPub == null) {
        break missingId;
      }

      id = R.id.tv_tipsTwo;
      TextView tvTipsTwo = rootView.findViewById(id);
      if (tvTipsTwo == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other class fails here with
      // ClassCastException.
      return new FragmentDemandstatusBinding((ConstraintLayout) rootView, ivEmpty, ivTipsOne,
          layoutEmpty, recyclerView, smartRefreshLayout, tvPub, tvTipsTwo);
    }
    // Converts the numeric id from the failed lookup into a package:type/entry name, so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
