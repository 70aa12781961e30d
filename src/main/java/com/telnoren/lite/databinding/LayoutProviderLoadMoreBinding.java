/*
 * Wraps the load-more footer layout and exposes its container, progress bar, two text views and a
 * round search button as final fields. Both inflate overloads inflate without attaching,
 * optionally add the root to parent, then pass it to bind. bind looks up each child by ID and
 * builds the binding only when all five are found.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

/**
 * Binds layout_provider_load_more, the load-more footer row of the provider lists.
 */
public final class LayoutProviderLoadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLoad;

  @NonNull
  public final ProgressBar loadMoreProgressBar;

  @NonNull
  public final TextView loadMoreTextView;

  @NonNull
  public final QMUIRoundButton qrbSearch;

  @NonNull
  public final TextView tvTail;

  private LayoutProviderLoadMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLoad, @NonNull ProgressBar loadMoreProgressBar,
      @NonNull TextView loadMoreTextView, @NonNull QMUIRoundButton qrbSearch,
      @NonNull TextView tvTail) {
    this.rootView = rootView;
    this.layoutLoad = layoutLoad;
    this.loadMoreProgressBar = loadMoreProgressBar;
    this.loadMoreTextView = loadMoreTextView;
    this.qrbSearch = qrbSearch;
    this.tvTail = tvTail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProviderLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProviderLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. The root is attached only by the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_provider_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProviderLoadMoreBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so that, after a failed lookup, the code past the labelled
    // block can name that ID in the error.
    int id;
    // Every null lookup breaks out of this block, so reaching the return means all five views
    // exist.
    missingId: {
      id = R.id.layout_load;
      // Lookups run in a fixed order and stop at the first missing view, so only that one is
      // reported even if several are absent.
      LinearLayout layoutLoad = (LinearLayout) rootView.findViewById(id);
      if (layoutLoad == null) {
        break missingId;
      }

      id = R.id.load_more_progress_bar;
      ProgressBar loadMoreProgressBar = (ProgressBar) rootView.findViewById(id);
      if (loadMoreProgressBar == null) {
        break missingId;
      }

      id = R.id.load_more_text_view;
      TextView loadMoreTextView = (TextView) rootView.findViewById(id);
      if (loadMoreTextView == null) {
        break missingId;
      }

      id = R.id.qrb_search;
      QMUIRoundButton qrbSearch = (QMUIRoundButton) rootView.findViewById(id);
      if (qrbSearch == null) {
        break missingId;
      }

      id = R.id.tv_tail;
      TextView tvTail = (TextView) rootView.findViewById(id);
      if (tvTail == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutProviderLoadMoreBinding((LinearLayout) rootView, layoutLoad,
          loadMoreProgressBar, loadMoreTextView, qrbSearch, tvTail);
    }
    // Reached only after a break. getResourceName turns the failing numeric ID into its resource
    // name, so a missing tv_tail is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
