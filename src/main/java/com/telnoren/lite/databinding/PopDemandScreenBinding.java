/*
 * Binds the pop_demand_screen layout, whose root is a LinearLayout, exposing a QMUI rounded
 * content container and the outer layout. bind performs one ID lookup and throws a
 * NullPointerException naming that ID if it is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class PopDemandScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundLinearLayout mContentLayout;

  @NonNull
  public final LinearLayout outSideLayout;

  private PopDemandScreenBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundLinearLayout mContentLayout, @NonNull LinearLayout outSideLayout) {
    this.rootView = rootView;
    this.mContentLayout = mContentLayout;
    this.outSideLayout = outSideLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDemandScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDemandScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so a given parent only supplies layout parameters. When
    // attachToParent is true, addView is called, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_demand_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDemandScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup is the only one that can fail, so it is the only ID the exception can ever
      // name.
      id = com.alvatia.client.R.id.mContentLayout;
      QMUIRoundLinearLayout mContentLayout = rootView.findViewById(id);
      if (mContentLayout == null) {
        break missingId;
      }

      // No lookup is made here because the outer layout is the root itself, so outSideLayout and
      // getRoot return the same object.
      LinearLayout outSideLayout = (LinearLayout) rootView;

      return new PopDemandScreenBinding((LinearLayout) rootView, mContentLayout, outSideLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
