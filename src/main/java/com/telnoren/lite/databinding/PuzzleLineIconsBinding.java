/*
 * Holds typed references to the puzzle_line_icons layout: an ObservableScrollView, an indicator
 * image and its RelativeLayout, and a LinearLayout. The root LinearLayout is exposed both through
 * getRoot and as rlRoot. inflate creates the tree and passes it to bind, which throws a
 * NullPointerException naming the first of its four looked-up ids that is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_basic.industry.view.ObservableScrollView;

public final class PuzzleLineIconsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ObservableScrollView hsvMain;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final RelativeLayout layoutIndicator;

  /**
   * Refers to the same object as rootView; bind takes it from the root itself rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final LinearLayout viewPopularMain;

  private PuzzleLineIconsBinding(@NonNull LinearLayout rootView,
      @NonNull ObservableScrollView hsvMain, @NonNull ImageView ivIndicator,
      @NonNull RelativeLayout layoutIndicator, @NonNull LinearLayout rlRoot,
      @NonNull LinearLayout viewPopularMain) {
    this.rootView = rootView;
    this.hsvMain = hsvMain;
    this.ivIndicator = ivIndicator;
    this.layoutIndicator = layoutIndicator;
    this.rlRoot = rlRoot;
    this.viewPopularMain = viewPopularMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleLineIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleLineIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is this layout's root. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.puzzle_line_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleLineIconsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // hsvMain and view_popular_main use this module's R, while the indicator ids come from
      // com.alvatia.client.R.
      id = R.id.hsvMain;
      // The cast requires the view with this id to be an ObservableScrollView or a subclass; any
      // other type throws ClassCastException instead of the missing-id error.
      ObservableScrollView hsvMain = (ObservableScrollView) rootView.findViewById(id);
      if (hsvMain == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivIndicator;
      ImageView ivIndicator = (ImageView) rootView.findViewById(id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layoutIndicator;
      RelativeLayout layoutIndicator = (RelativeLayout) rootView.findViewById(id);
      if (layoutIndicator == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot fail and leaves id unchanged. A root that is
      // not a LinearLayout throws ClassCastException at this cast.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.view_popular_main;
      LinearLayout viewPopularMain = (LinearLayout) rootView.findViewById(id);
      if (viewPopularMain == null) {
        break missingId;
      }

      return new PuzzleLineIconsBinding((LinearLayout) rootView, hsvMain, ivIndicator,
          layoutIndicator, rlRoot, viewPopularMain);
    }
    // Reached only through a break, with id holding the value of the failed lookup;
    // getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
