/*
 * Binds the user_message_fragment layout, a RelativeLayout root holding a RecyclerView, a TextView
 * and a SmartRefreshLayout, to final fields. inflate builds the view tree and bind finds each
 * child by id in a fixed order. It either returns the filled binding or throws a
 * NullPointerException that names the first id not found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class UserMessageFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView nodataTv;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Reached only from bind after every lookup succeeded, so no field is ever null.
   */
  private UserMessageFragmentBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView list,
      @NonNull TextView nodataTv, @NonNull SmartRefreshLayout smartLayout) {
    this.rootView = rootView;
    this.list = list;
    this.nodataTv = nodataTv;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.user_message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMessageFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.list;
      // The cast needs the view at this id to be an AndroidX RecyclerView.
      RecyclerView list = (RecyclerView) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.nodata_tv;
      TextView nodataTv = (TextView) rootView.findViewById(id);
      if (nodataTv == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.smart_layout;
      // smart_layout comes from com.alvatia.client.R, and its int must equal the id in this
      // layout.
      SmartRefreshLayout smartLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout.
      return new UserMessageFragmentBinding((RelativeLayout) rootView, list, nodataTv, smartLayout);
    }
    // For example, if list and nodata_tv are found but smart_layout is not, id holds the
    // smart_layout id here and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
