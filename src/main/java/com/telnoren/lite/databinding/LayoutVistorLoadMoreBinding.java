/*
 * Binds the layout_vistor_load_more tree: a LinearLayout root holding a BottomLoadMoreView, a
 * progress bar with text, a QMUIRoundButton, a tail TextView and a block wrapped by its own
 * ViewAuthTagBinding. inflate creates the tree and delegates to bind. bind resolves each child by
 * ID in a fixed order and throws on the first one missing, so a returned binding never has a null
 * field.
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
import com.alvatia.bundle_basic.home_v3.view.BottomLoadMoreView;

public final class LayoutVistorLoadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomLoadMoreView bottomLoadMoreView;

  @NonNull
  public final ViewAuthTagBinding ivJyb;

  @NonNull
  public final LinearLayout layoutLoad;

  @NonNull
  public final LinearLayout loadMoreContainer;

  @NonNull
  public final ProgressBar loadMoreProgressBar;

  @NonNull
  public final TextView loadMoreTextView;

  @NonNull
  public final QMUIRoundButton qrbSearch;

  @NonNull
  public final TextView tvTail;

  private LayoutVistorLoadMoreBinding(@NonNull LinearLayout rootView,
      @NonNull BottomLoadMoreView bottomLoadMoreView, @NonNull ViewAuthTagBinding ivJyb,
      @NonNull LinearLayout layoutLoad, @NonNull LinearLayout loadMoreContainer,
      @NonNull ProgressBar loadMoreProgressBar, @NonNull TextView loadMoreTextView,
      @NonNull QMUIRoundButton qrbSearch, @NonNull TextView tvTail) {
    this.rootView = rootView;
    this.bottomLoadMoreView = bottomLoadMoreView;
    this.ivJyb = ivJyb;
    this.layoutLoad = layoutLoad;
    this.loadMoreContainer = loadMoreContainer;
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
  public static LayoutVistorLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater applies no parent layout params to the root; the container it
    // is later added to supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVistorLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. attachToParent is honoured by the explicit addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_vistor_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVistorLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bottomLoadMoreView is the only ID here from com.alvatia.client.R; the rest use
      // com.telnoren.lite.R.
      id = com.alvatia.client.R.id.bottomLoadMoreView;
      BottomLoadMoreView bottomLoadMoreView = (BottomLoadMoreView) rootView.findViewById(id);
      if (bottomLoadMoreView == null) {
        break missingId;
      }

      id = R.id.iv_jyb;
      // Looked up as a plain View and then wrapped by ViewAuthTagBinding.bind, so callers reach
      // its children through the nested binding in the ivJyb field rather than through this view.
      View ivJyb = rootView.findViewById(id);
      if (ivJyb == null) {
        break missingId;
      }
      ViewAuthTagBinding binding_ivJyb = ViewAuthTagBinding.bind(ivJyb);

      id = R.id.layout_load;
      LinearLayout layoutLoad = (LinearLayout) rootView.findViewById(id);
      if (layoutLoad == null) {
        break missingId;
      }

      // The root view itself is the load-more container.
      LinearLayout loadMoreContainer = (LinearLayout) rootView;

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

      // loadMoreContainer and rootView are the same object, so getRoot() and the loadMoreContainer
      // field refer to one view. A root that is not a LinearLayout fails with ClassCastException
      // at the first cast of rootView.
      return new LayoutVistorLoadMoreBinding((LinearLayout) rootView, bottomLoadMoreView,
          binding_ivJyb, layoutLoad, loadMoreContainer, loadMoreProgressBar, loadMoreTextView,
          qrbSearch, tvTail);
    }
    // id still holds the last ID assigned before the break, so the message names the first view
    // not found. getResourceName turns that ID into a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
