/*
 * Binds the fragment_index_web layout, whose root is itself a HeadSplitRelativeLayout, exposing
 * that root as hrlHead alongside one required child container found by ID.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.HeadSplitRelativeLayout;

public final class FragmentIndexWebBinding implements ViewBinding {
  @NonNull
  private final HeadSplitRelativeLayout rootView;

  @NonNull
  public final HeadSplitRelativeLayout hrlHead;

  @NonNull
  public final LinearLayout llContainer;

  private FragmentIndexWebBinding(@NonNull HeadSplitRelativeLayout rootView,
      @NonNull HeadSplitRelativeLayout hrlHead, @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.hrlHead = hrlHead;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public HeadSplitRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root, not the parent, reaches bind; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_index_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // hrlHead is the root itself, cast rather than looked up, so it needs no null check and
      // equals getRoot(); a root of another class throws ClassCastException here.
      HeadSplitRelativeLayout hrlHead = (HeadSplitRelativeLayout) rootView;

      // This ID comes from com.alvatia.client.R, not this module's R.
      id = com.alvatia.client.R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      return new FragmentIndexWebBinding((HeadSplitRelativeLayout) rootView, hrlHead, llContainer);
    }
    // Reached only when ll_container is absent, the single lookup that can break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
