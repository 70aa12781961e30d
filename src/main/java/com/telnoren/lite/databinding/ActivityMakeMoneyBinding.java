/*
 * Binds the three views of the activity_make_money layout, frameContent, mBottomTab and mIvBack,
 * to final fields under a FrameLayout root. inflate builds the tree and calls bind, which looks up
 * the three ids in that order, builds the binding only when all are present, and otherwise throws
 * naming the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.NoTouchViewPager;

public final class ActivityMakeMoneyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NoTouchViewPager frameContent;

  @NonNull
  public final LinearLayout mBottomTab;

  @NonNull
  public final ImageView mIvBack;

  private ActivityMakeMoneyBinding(@NonNull FrameLayout rootView,
      @NonNull NoTouchViewPager frameContent, @NonNull LinearLayout mBottomTab,
      @NonNull ImageView mIvBack) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.mBottomTab = mBottomTab;
    this.mIvBack = mIvBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout params; attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_make_money, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true. The root is attached before
      // bind runs, so a failing bind leaves it in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // All three ids come from com.alvatia.client.R. A failed check leaves the block with id still
    // holding that lookup's id, so if mBottomTab is absent the message names mBottomTab even
    // though frameContent was found.
    missingId: {
      id = com.alvatia.client.R.id.frameContent;
      NoTouchViewPager frameContent = rootView.findViewById(com.alvatia.client.R.id.frameContent);
      if (frameContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mBottomTab;
      LinearLayout mBottomTab = rootView.findViewById(com.alvatia.client.R.id.mBottomTab);
      if (mBottomTab == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvBack;
      ImageView mIvBack = rootView.findViewById(com.alvatia.client.R.id.mIvBack);
      if (mIvBack == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout and is attempted only after all three
      // lookups succeed.
      return new ActivityMakeMoneyBinding((FrameLayout) rootView, frameContent, mBottomTab, mIvBack);
    }
    // Converts the id to its resource name for the message; an id unknown to these resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
