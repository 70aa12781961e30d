/*
 * Gives typed access to the fragment_web layout, whose LinearLayout root holds a top
 * RelativeLayout, a title TextView and a FrameLayout container. Both inflate overloads build the
 * tree and pass it to bind. bind looks up each required child once and throws if any is absent.
 * Code that already has the inflated tree can call bind directly, and getRoot returns the exact
 * view bind was given.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final FrameLayout rootLay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after each child has passed its null check.
   */
  private FragmentWebBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlTop,
      @NonNull FrameLayout rootLay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlTop = rlTop;
    this.rootLay = rootLay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent still supplies layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.root_lay;
      FrameLayout rootLay = rootView.findViewById(id);
      if (rootLay == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentWebBinding((LinearLayout) rootView, rlTop, rootLay, tvTitle);
    }
    // Only the first missing view is reported: if rl_top is found but root_lay is not, id still
    // holds root_lay's id and the message ends in a name of the form package:id/root_lay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
