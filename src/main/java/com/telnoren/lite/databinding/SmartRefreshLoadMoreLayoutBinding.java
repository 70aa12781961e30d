/*
 * Binds the smart_refresh_load_more_layout layout: a LinearLayout root holding a
 * BottomLoadMoreView, a ProgressBar, two TextViews and further LinearLayout containers. bind looks
 * up each child by id in a fixed order and builds the instance only when none is missing, and both
 * inflate methods route through it. The root is stored twice, as rootView and as
 * loadMoreContainer.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_basic.home_v3.view.BottomLoadMoreView;

public final class SmartRefreshLoadMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomLoadMoreView bottomLoadMoreView;

  @NonNull
  public final LinearLayout layoutLad;

  /**
   * Same object as rootView, taken from the root and not found by lookup.
   */
  @NonNull
  public final LinearLayout loadMoreContainer;

  @NonNull
  public final ProgressBar loadMoreProgressBar;

  @NonNull
  public final TextView loadMoreTextView;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final TextView tvTail;

  private SmartRefreshLoadMoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BottomLoadMoreView bottomLoadMoreView, @NonNull LinearLayout layoutLad,
      @NonNull LinearLayout loadMoreContainer, @NonNull ProgressBar loadMoreProgressBar,
      @NonNull TextView loadMoreTextView, @NonNull LinearLayout loadingContainer,
      @NonNull TextView tvTail) {
    this.rootView = rootView;
    this.bottomLoadMoreView = bottomLoadMoreView;
    this.layoutLad = layoutLad;
    this.loadMoreContainer = loadMoreContainer;
    this.loadMoreProgressBar = loadMoreProgressBar;
    this.loadMoreTextView = loadMoreTextView;
    this.loadingContainer = loadingContainer;
    this.tvTail = tvTail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartRefreshLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartRefreshLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the returned view is the layout root that bind needs;
    // attaching, if asked, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.smart_refresh_load_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartRefreshLoadMoreLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Only this lookup reads com.alvatia.client.R; the others in this method read
      // com.telnoren.lite.R.
      id = com.alvatia.client.R.id.bottomLoadMoreView;
      BottomLoadMoreView bottomLoadMoreView = rootView.findViewById(id);
      if (bottomLoadMoreView == null) {
        break missingId;
      }

      id = R.id.layoutLad;
      LinearLayout layoutLad = rootView.findViewById(id);
      if (layoutLad == null) {
        break missingId;
      }

      // No id is read for the root, so nothing can fail here; id still holds layoutLad's id until
      // the next assignment.
      LinearLayout loadMoreContainer = (LinearLayout) rootView;

      // The resource ids use underscores, so the ids are named load_more_progress_bar and
      // load_more_text_view while the fields are loadMoreProgressBar and loadMoreTextView.
      id = R.id.load_more_progress_bar;
      ProgressBar loadMoreProgressBar = rootView.findViewById(id);
      if (loadMoreProgressBar == null) {
        break missingId;
      }

      id = R.id.load_more_text_view;
      TextView loadMoreTextView = rootView.findViewById(id);
      if (loadMoreTextView == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      LinearLayout loadingContainer = rootView.findViewById(id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.tvTail;
      TextView tvTail = rootView.findViewById(id);
      if (tvTail == null) {
        break missingId;
      }

      // The unchecked cast of rootView to LinearLayout matches the earlier cast for
      // loadMoreContainer, which has already succeeded by this point.
      return new SmartRefreshLoadMoreLayoutBinding((LinearLayout) rootView, bottomLoadMoreView,
          layoutLad, loadMoreContainer, loadMoreProgressBar, loadMoreTextView, loadingContainer,
          tvTail);
    }
    // Reached only by a break. The failed id is resolved through the root's Resources into the
    // full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
