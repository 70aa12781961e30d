/*
 * Binds the search_filter_label_view layout, a LinearLayout root with four CheckedTextView
 * children, to public final fields. The inflate overloads build the tree and pass its root to
 * bind, and bind can also take a root that was already inflated. Lookups run in field order and
 * stop at the first missing view, which becomes a NullPointerException carrying that id's resource
 * name. All four view ids come from com.alvatia.client.R, while the layout itself comes from this
 * module's R.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * The views are held as CheckedTextView, so callers can use setChecked and isChecked without
 * casting. If any of these ids points at a plain TextView, bind's assignment fails with
 * ClassCastException.
 */
public final class SearchFilterLabelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView tvFilterComprehensive;

  @NonNull
  public final CheckedTextView tvFilterLevel;

  @NonNull
  public final CheckedTextView tvFilterPrice;

  @NonNull
  public final CheckedTextView tvScreening;

  private SearchFilterLabelViewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView tvFilterComprehensive, @NonNull CheckedTextView tvFilterLevel,
      @NonNull CheckedTextView tvFilterPrice, @NonNull CheckedTextView tvScreening) {
    this.rootView = rootView;
    this.tvFilterComprehensive = tvFilterComprehensive;
    this.tvFilterLevel = tvFilterLevel;
    this.tvFilterPrice = tvFilterPrice;
    this.tvScreening = tvScreening;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilterLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment, so the root gets no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilterLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_filter_label_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly after inflating.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterLabelViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Which missing id gets reported follows this order. With tvFilterLevel and tvScreening both
      // absent, the message names tvFilterLevel, because its break runs first.
      id = com.alvatia.client.R.id.tvFilterComprehensive;
      CheckedTextView tvFilterComprehensive = rootView.findViewById(com.alvatia.client.R.id.tvFilterComprehensive);
      if (tvFilterComprehensive == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvFilterLevel;
      CheckedTextView tvFilterLevel = rootView.findViewById(com.alvatia.client.R.id.tvFilterLevel);
      if (tvFilterLevel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvFilterPrice;
      CheckedTextView tvFilterPrice = rootView.findViewById(com.alvatia.client.R.id.tvFilterPrice);
      if (tvFilterPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvScreening;
      CheckedTextView tvScreening = rootView.findViewById(com.alvatia.client.R.id.tvScreening);
      if (tvScreening == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all four lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new SearchFilterLabelViewBinding((LinearLayout) rootView, tvFilterComprehensive,
          tvFilterLevel, tvFilterPrice, tvScreening);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
