/*
 * Binds the activity_note_main layout, whose FrameLayout root holds a QMUIViewPagerZbj under the
 * ID frameContent, a LinearLayout mBottomTab and a back image. inflate creates the tree, and bind
 * resolves the three children by ID into public final fields. bind throws a NullPointerException
 * naming the first missing one.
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
import com.alvatia.widget.QMUIViewPagerZbj;

public final class ActivityNoteMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as QMUIViewPagerZbj, not a FrameLayout; only the root is a FrameLayout.
   */
  @NonNull
  public final QMUIViewPagerZbj frameContent;

  @NonNull
  public final LinearLayout mBottomTab;

  @NonNull
  public final ImageView mIvBack;

  private ActivityNoteMainBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIViewPagerZbj frameContent, @NonNull LinearLayout mBottomTab,
      @NonNull ImageView mIvBack) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.mBottomTab = mBottomTab;
    this.mIvBack = mIvBack;
  }

  /**
   * Returns FrameLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching is done separately below when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_note_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteMainBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Order is frameContent, mBottomTab, mIvBack; the first one not found ends the block and its
    // ID goes to the error message.
    missingId: {
      id = R.id.frameContent;
      QMUIViewPagerZbj frameContent = rootView.findViewById(R.id.frameContent);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.mBottomTab;
      LinearLayout mBottomTab = rootView.findViewById(R.id.mBottomTab);
      if (mBottomTab == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      ImageView mIvBack = rootView.findViewById(R.id.mIvBack);
      if (mIvBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ActivityNoteMainBinding((FrameLayout) rootView, frameContent, mBottomTab, mIvBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
