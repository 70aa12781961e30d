/*
 * Binds a small LinearLayout-rooted layout that holds layoutZpMain, a LinearLayout container, and
 * mTvEmpty, a TextView. Inflation hands the layout's top view to bind. Bind requires both
 * children, checking layout_zp_main first, and throws with the first missing id's resource name.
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

public final class LayoutPersonelZp2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutZpMain;

  @NonNull
  public final TextView mTvEmpty;

  /**
   * Private, so bind is the only path to an instance, and both children are non-null by then.
   */
  private LayoutPersonelZp2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutZpMain, @NonNull TextView mTvEmpty) {
    this.rootView = rootView;
    this.layoutZpMain = layoutZpMain;
    this.mTvEmpty = mTvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonelZp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonelZp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root. The parent only shapes
    // its layout params and is attached to only below.
    View root = inflater.inflate(R.layout.layout_personel_zp_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonelZp2Binding bind(@NonNull View rootView) {
    // Remembers the id of the current lookup. If both children are missing, the break after
    // layout_zp_main leaves id there, so only that one is reported.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.layout_zp_main;
      LinearLayout layoutZpMain = rootView.findViewById(com.alvatia.client.R.id.layout_zp_main);
      if (layoutZpMain == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvEmpty;
      TextView mTvEmpty = rootView.findViewById(com.alvatia.client.R.id.mTvEmpty);
      if (mTvEmpty == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new LayoutPersonelZp2Binding((LinearLayout) rootView, layoutZpMain, mTvEmpty);
    }
    // getResourceName converts the remembered id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
