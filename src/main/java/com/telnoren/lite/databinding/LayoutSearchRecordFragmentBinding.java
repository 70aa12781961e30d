/*
 * Wraps the layout_search_record_fragment view tree, whose root is a LinearLayout, exposing three
 * of its views as non-null typed fields. inflate builds the tree and passes it to bind, which
 * looks up each view in turn and throws a NullPointerException naming the first id it cannot find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutSearchRecordFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView searchResult;

  @NonNull
  public final TextView tvSearch;

  /**
   * Reached only from bind, after all three views were found, so no field is ever null.
   */
  private LayoutSearchRecordFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull RecyclerView searchResult, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.searchResult = searchResult;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it after
   * inflation.
   */
  @NonNull
  public static LayoutSearchRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_record_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchRecordFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // All three ids are read from an R class other than this package's; a failed lookup breaks out
    // with id holding that value, which is then resolved through rootView's resources.
    missingId: {
      id = com.alvatia.client.R.id.et_search;
      EditText etSearch = rootView.findViewById(com.alvatia.client.R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.search_result;
      RecyclerView searchResult = rootView.findViewById(com.alvatia.client.R.id.search_result);
      if (searchResult == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_search;
      TextView tvSearch = rootView.findViewById(com.alvatia.client.R.id.tv_search);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when rootView is not a LinearLayout.
      return new LayoutSearchRecordFragmentBinding((LinearLayout) rootView, etSearch, searchResult,
          tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
