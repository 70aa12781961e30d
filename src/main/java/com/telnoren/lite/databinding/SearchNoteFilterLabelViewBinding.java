/*
 * Binds the search_note_filter_label_view layout, a LinearLayout root with three CheckedTextView
 * filters and two TextViews, to public final fields. inflate builds the tree and hands its root to
 * bind. bind checks each id in field order and either builds the binding through the private
 * constructor or throws a NullPointerException for the first absent id. No field of a returned
 * binding can hold null, and none can be reassigned.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * tvImg and tvVideo are typed TextView rather than CheckedTextView, so these fields expose no
 * checked state for them.
 */
public final class SearchNoteFilterLabelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView tvFilterComprehensive;

  @NonNull
  public final CheckedTextView tvFilterHot;

  @NonNull
  public final CheckedTextView tvFilterNew;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvVideo;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private SearchNoteFilterLabelViewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView tvFilterComprehensive, @NonNull CheckedTextView tvFilterHot,
      @NonNull CheckedTextView tvFilterNew, @NonNull TextView tvImg, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.tvFilterComprehensive = tvFilterComprehensive;
    this.tvFilterHot = tvFilterHot;
    this.tvFilterNew = tvFilterNew;
    this.tvImg = tvImg;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchNoteFilterLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent-based
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchNoteFilterLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams but never lets the inflater attach. The addView
    // below does that, so bind gets the layout root itself. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.search_note_filter_label_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all five ids in order and throws a NullPointerException naming the first missing one.
   * The tvFilterComprehensive id is the same com.alvatia.client.R id used by
   * SearchFilterLabelViewBinding.
   */
  @NonNull
  public static SearchNoteFilterLabelViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.tvFilterComprehensive;
      CheckedTextView tvFilterComprehensive = rootView.findViewById(com.alvatia.client.R.id.tvFilterComprehensive);
      if (tvFilterComprehensive == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvFilterHot;
      CheckedTextView tvFilterHot = rootView.findViewById(com.alvatia.client.R.id.tvFilterHot);
      if (tvFilterHot == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvFilterNew;
      CheckedTextView tvFilterNew = rootView.findViewById(com.alvatia.client.R.id.tvFilterNew);
      if (tvFilterNew == null) {
        break missingId;
      }

      // tvImg is checked after the three filters. If tvImg and tvVideo are both missing, the error
      // names tvImg.
      id = com.alvatia.client.R.id.tvImg;
      TextView tvImg = rootView.findViewById(com.alvatia.client.R.id.tvImg);
      if (tvImg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvVideo;
      TextView tvVideo = rootView.findViewById(com.alvatia.client.R.id.tvVideo);
      if (tvVideo == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after every lookup, so a root of the wrong type fails here
      // with ClassCastException, not with the missing-view error.
      return new SearchNoteFilterLabelViewBinding((LinearLayout) rootView, tvFilterComprehensive,
          tvFilterHot, tvFilterNew, tvImg, tvVideo);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
