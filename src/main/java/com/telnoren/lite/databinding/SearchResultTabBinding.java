/*
 * Binds the search_result_tab layout, a LinearLayout root holding a QMUIRoundButton and a
 * MediumBoldTextView, to two public final fields. inflate builds the tree and calls bind. bind
 * looks up mIvIndicator and then tvName and stops at the first one missing, throwing a
 * NullPointerException that names its id. A returned binding always holds both views.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.utils.MediumBoldTextView;

/**
 * Because the fields are typed QMUIRoundButton and MediumBoldTextView, bind's assignments throw
 * ClassCastException if those ids point at views of other classes.
 */
public final class SearchResultTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton mIvIndicator;

  @NonNull
  public final MediumBoldTextView tvName;

  private SearchResultTabBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton mIvIndicator, @NonNull MediumBoldTextView tvName) {
    this.rootView = rootView;
    this.mIvIndicator = mIvIndicator;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no parent-based LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams but attaches by hand, so bind sees the tab root.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.search_result_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // mIvIndicator comes from this module's R, while tvName comes from com.alvatia.client.R.
      id = R.id.mIvIndicator;
      QMUIRoundButton mIvIndicator = rootView.findViewById(R.id.mIvIndicator);
      if (mIvIndicator == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvName;
      MediumBoldTextView tvName = rootView.findViewById(com.alvatia.client.R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only once both views are found.
      return new SearchResultTabBinding((LinearLayout) rootView, mIvIndicator, tvName);
    }
    // Turns the failed id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
