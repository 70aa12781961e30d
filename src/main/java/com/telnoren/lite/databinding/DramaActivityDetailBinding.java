/*
 * Binds the detail screen layout, whose root is a RelativeLayout, to typed references for a frame
 * container and two floating linear layouts. inflate builds the view tree and hands it to bind,
 * and bind can also wrap a view tree that already exists. bind resolves the three children by id
 * one after another and stops at the first that is absent. The root itself fills the main field,
 * so main and getRoot() give back the same object.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DramaActivityDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout lFloat1;

  @NonNull
  public final LinearLayout lFloat2;

  @NonNull
  public final RelativeLayout main;

  private DramaActivityDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout lFloat1,
      @NonNull LinearLayout lFloat2, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.lFloat1 = lFloat1;
    this.lFloat2 = lFloat2;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DramaActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DramaActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params, but attachment is left to the check below; a
    // null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.drama_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DramaActivityDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break it names the first missing child; for
    // example, a missing l_float1 stops the checks before l_float2.
    missingId: {
      id = com.alvatia.client.R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.l_float1;
      LinearLayout lFloat1 = rootView.findViewById(id);
      if (lFloat1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.l_float2;
      LinearLayout lFloat2 = rootView.findViewById(id);
      if (lFloat2 == null) {
        break missingId;
      }

      // The root view itself is the "main" layout.
      RelativeLayout main = (RelativeLayout) rootView;

      // rootView is passed twice, as the root and as main, and both casts throw ClassCastException
      // if the layout root is not a RelativeLayout.
      return new DramaActivityDetailBinding((RelativeLayout) rootView, flContainer, lFloat1,
          lFloat2, main);
    }
    // Reached only through a break. getResourceName turns the stored id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
