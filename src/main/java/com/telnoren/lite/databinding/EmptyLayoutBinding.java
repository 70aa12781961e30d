/*
 * Binds a LinearLayout-rooted layout that holds one required TextView for a description shown when
 * there is no content. inflate creates the views and passes them to bind, which finds the text
 * view by id and throws if it is absent. Callers can also call bind directly on a view tree they
 * already have.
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

public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvEmptyDes;

  private EmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvEmptyDes) {
    this.rootView = rootView;
    this.mTvEmptyDes = mTvEmptyDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; the view is attached below when attachToParent
    // is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    // With only one required child, the check is written inline and uses the same id for the
    // lookup and for the error name.
    TextView mTvEmptyDes = rootView.findViewById(com.alvatia.client.R.id.mTvEmptyDes);
    if (mTvEmptyDes == null) {
      String missingId = rootView.getResources().getResourceName(com.alvatia.client.R.id.mTvEmptyDes);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException when the layout root is not a LinearLayout.
    return new EmptyLayoutBinding((LinearLayout) rootView, mTvEmptyDes);
  }
}
