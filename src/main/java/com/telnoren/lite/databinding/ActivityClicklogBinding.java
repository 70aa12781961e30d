/*
 * Binds the activity_clicklog layout, a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayout and a TextView, to typed fields. inflate builds the tree and delegates to
 * bind. bind looks up the three children in order and throws a NullPointerException naming the
 * first id it cannot find.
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

public final class ActivityClicklogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTitle;

  private ActivityClicklogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClicklogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClicklogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the layout root that bind casts; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_clicklog, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClicklogBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // tvTitle's id comes from the base module's id class, while the other two come from the
      // client id class.
      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed; another root type
      // throws ClassCastException here.
      return new ActivityClicklogBinding((LinearLayout) rootView, recyclerView, smartRefreshLayout,
          tvTitle);
    }
    // For example, if recyclerView is found but smartRefreshLayout is not, id still holds the
    // smartRefreshLayout id, so the message names that id and tvTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
