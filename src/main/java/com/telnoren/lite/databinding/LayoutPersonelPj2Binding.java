/*
 * Binds a LinearLayout-rooted layout with an empty-state container, three text views and a
 * RecyclerView. The inflate overloads create the root, attach it only on request, and defer to
 * bind. bind checks the five IDs in field order and builds the binding only when all of them are
 * present. Otherwise it throws a NullPointerException naming the first ID it could not find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutPersonelPj2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final TextView mTvEmpty;

  @NonNull
  public final TextView mTvMore;

  @NonNull
  public final TextView mTvPj;

  /**
   * This is the list view from the layout. The binding only exposes it; adapters and layout
   * managers are set elsewhere.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private LayoutPersonelPj2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEmpty, @NonNull TextView mTvEmpty, @NonNull TextView mTvMore,
      @NonNull TextView mTvPj, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.mTvEmpty = mTvEmpty;
    this.mTvMore = mTvMore;
    this.mTvPj = mTvPj;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonelPj2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonelPj2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps parent only as a source of layout parameters. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_personel_pj_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonelPj2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if layout_empty and mTvEmpty are found but mTvMore is not, id holds mTvMore, the
      // mTvPj and recyclerView lookups are skipped, and the error names mTvMore.
      id = com.alvatia.client.R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(com.alvatia.client.R.id.layout_empty);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvEmpty;
      TextView mTvEmpty = rootView.findViewById(com.alvatia.client.R.id.mTvEmpty);
      if (mTvEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvMore;
      TextView mTvMore = rootView.findViewById(com.alvatia.client.R.id.mTvMore);
      if (mTvMore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvPj;
      TextView mTvPj = rootView.findViewById(com.alvatia.client.R.id.mTvPj);
      if (mTvPj == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.alvatia.client.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five views are found, and it throws
      // ClassCastException for any other root class.
      return new LayoutPersonelPj2Binding((LinearLayout) rootView, layoutEmpty, mTvEmpty, mTvMore,
          mTvPj, recyclerView);
    }
    // getResourceName turns the recorded int into a readable ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
