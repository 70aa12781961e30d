/*
 * Binds the fragment_have_check layout: it inflates the layout or takes an already inflated view,
 * looks up four required child views by ID, and hands them out as final fields next to the
 * LinearLayout root. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so every instance has all fields filled.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class FragmentHaveCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mEmptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDataCount;

  private FragmentHaveCheckBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mEmptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvDataCount) {
    this.rootView = rootView;
    this.mEmptyLayout = mEmptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDataCount = tvDataCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHaveCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHaveCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated view itself rather than parent;
    // parent only supplies layout params, and attaching is done by hand below. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_have_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHaveCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // not found; e.g. if mEmptyLayout is found but recyclerView is not, the message names
    // recyclerView.
    missingId: {
      id = com.alvatia.client.R.id.mEmptyLayout;
      LinearLayout mEmptyLayout = rootView.findViewById(id);
      if (mEmptyLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_data_count;
      TextView tvDataCount = rootView.findViewById(id);
      if (tvDataCount == null) {
        break missingId;
      }

      return new FragmentHaveCheckBinding((LinearLayout) rootView, mEmptyLayout, recyclerView,
          refreshLayout, tvDataCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
