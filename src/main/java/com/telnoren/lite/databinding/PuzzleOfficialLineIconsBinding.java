/*
 * Wraps the views of the puzzle_official_line_icons layout so callers reach them as typed fields
 * instead of repeated lookups. Either inflate method builds the view tree and hands it to bind.
 * bind finds each required child and fails with the ID of the first one that is absent; otherwise
 * it returns a binding that holds the root and its children. Every field is set once in the
 * private constructor and never reassigned.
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

public final class PuzzleOfficialLineIconsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ObservableScrollView hsvMain;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final RelativeLayout layoutIndicator;

  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final LinearLayout viewPopularMain;

  private PuzzleOfficialLineIconsBinding(@NonNull LinearLayout rootView,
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
  public static PuzzleOfficialLineIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleOfficialLineIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters; attaching is
    // done by hand below, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.puzzle_official_line_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleOfficialLineIconsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so breaking out of this block leaves id naming the
    // view that was not found, and the message after the block reports it.
    missingId: {
      id = R.id.hsvMain;
      ObservableScrollView hsvMain = rootView.findViewById(R.id.hsvMain);
      if (hsvMain == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivIndicator;
      ImageView ivIndicator = rootView.findViewById(com.alvatia.client.R.id.ivIndicator);
      if (ivIndicator == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layoutIndicator;
      RelativeLayout layoutIndicator = rootView.findViewById(com.alvatia.client.R.id.layoutIndicator);
      if (layoutIndicator == null) {
        break missingId;
      }

      // rlRoot is the root itself rather than a looked-up child, so it never fails a null check; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.view_popular_main;
      LinearLayout viewPopularMain = rootView.findViewById(R.id.view_popular_main);
      if (viewPopularMain == null) {
        break missingId;
      }

      return new PuzzleOfficialLineIconsBinding((LinearLayout) rootView, hsvMain, ivIndicator,
          layoutIndicator, rlRoot, viewPopularMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
