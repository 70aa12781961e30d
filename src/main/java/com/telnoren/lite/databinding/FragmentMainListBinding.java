/*
 * Binds the main list layout: its root FrameLayout also serves as the coordinator field, and bind
 * finds the tab container, list and tab strip by ID. inflate builds the tree and hands it to bind.
 * bind checks the three children in order and throws on the first one it cannot find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.telnoren.lite.R;

public final class FragmentMainListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the same object as rootView; bind fills it by casting the root rather than searching.
   */
  @NonNull
  public final FrameLayout coordinator;

  @NonNull
  public final RelativeLayout mTabContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private; only bind calls it, after every lookup has passed.
   */
  private FragmentMainListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout coordinator, @NonNull RelativeLayout mTabContent,
      @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.mTabContent = mTabContent;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being attached to; a true attachToParent then
    // calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before id is first assigned and cannot break. Every break comes after an
      // assignment, so id is always set when the failure path reads it, and a non-FrameLayout root
      // throws ClassCastException.
      FrameLayout coordinator = (FrameLayout) rootView;

      id = R.id.mTabContent;
      RelativeLayout mTabContent = rootView.findViewById(R.id.mTabContent);
      if (mTabContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.alvatia.client.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(com.alvatia.client.R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      return new FragmentMainListBinding((FrameLayout) rootView, coordinator, mTabContent,
          recyclerView, tabLayout);
    }
    // For example, if tab_layout is absent, mTabContent and recyclerView were found first, and the
    // message names the com.alvatia.client ID for tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
