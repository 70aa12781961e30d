/*
 * Binds the item_morefilters_children_new layout, whose LinearLayout root also serves as the
 * clType reference, to a RecyclerView and a label TextView. inflate builds the tree and then calls
 * bind. bind fills id before each lookup, so a failed lookup can break straight to the shared
 * error path, which reports the first missing view by resource name. The two lookups use two R
 * classes: recy comes from this module's and tv_label from com.alvatia.client's.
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

public final class ItemMorefiltersChildrenNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root, obtained by casting rather than by an id lookup, so it is
   * always present once bind succeeds.
   */
  @NonNull
  public final LinearLayout clType;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView tvLabel;

  private ItemMorefiltersChildrenNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clType, @NonNull RecyclerView recy, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.clType = clType;
    this.recy = recy;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorefiltersChildrenNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorefiltersChildrenNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_morefilters_children_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorefiltersChildrenNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before any child
      // lookup happens.
      LinearLayout clType = (LinearLayout) rootView;

      // id is assigned before the lookup rather than inside the null check, so the break below
      // already carries the correct id to report.
      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(R.id.recy);
      if (recy == null) {
        break missingId;
      }

      // If both children are missing, only recy is reported, because it is checked first and the
      // break ends the search.
      id = com.alvatia.client.R.id.tv_label;
      TextView tvLabel = rootView.findViewById(com.alvatia.client.R.id.tv_label);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clType, so getRoot() and clType
      // refer to one view.
      return new ItemMorefiltersChildrenNewBinding((LinearLayout) rootView, clType, recy, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
