/*
 * Binds a LinearLayout-rooted layout with an empty-state container, a main container and an
 * empty-state text view. The inflate overloads produce the root, optionally attach it, and defer
 * to bind. bind checks the three IDs in order and throws a NullPointerException naming the first
 * one it cannot find.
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

public final class LayoutPersonelGz2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutGzMain;

  @NonNull
  public final TextView mTvEmpty;

  private LayoutPersonelGz2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEmpty, @NonNull LinearLayout layoutGzMain,
      @NonNull TextView mTvEmpty) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.layoutGzMain = layoutGzMain;
    this.mTvEmpty = mTvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonelGz2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonelGz2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false, so parent only provides layout parameters. Attaching
    // happens through addView, which throws if the flag is true and parent is null.
    View root = inflater.inflate(R.layout.layout_personel_gz_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonelGz2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If layout_empty is missing, the two later IDs are never searched, and the error names
      // layout_empty.
      id = com.alvatia.client.R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(com.alvatia.client.R.id.layout_empty);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_gz_main;
      LinearLayout layoutGzMain = rootView.findViewById(com.alvatia.client.R.id.layout_gz_main);
      if (layoutGzMain == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvEmpty;
      TextView mTvEmpty = rootView.findViewById(com.alvatia.client.R.id.mTvEmpty);
      if (mTvEmpty == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the inflated or supplied root is
      // some other view class.
      return new LayoutPersonelGz2Binding((LinearLayout) rootView, layoutEmpty, layoutGzMain,
          mTvEmpty);
    }
    // The message uses the resource name recorded in id, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
