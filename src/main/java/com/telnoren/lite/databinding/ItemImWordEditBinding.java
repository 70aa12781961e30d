/*
 * Gives typed access to the five views of the item_im_word_edit layout, whose root is a
 * LinearLayout. inflate produces the tree and bind collects the views in a fixed order. A missing
 * ID ends construction with a NullPointerException that names that ID. Once built, the binding's
 * fields never change.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

import org.jios.elemt.swipe.SwipeMenuLayout;

public final class ItemImWordEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLeft;

  /**
   * Typed as the swipe library's SwipeMenuLayout. bind's cast fails if the layout places a
   * different class under this ID.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  /**
   * Private and called only from bind, so each field is guaranteed non-null.
   */
  private ItemImWordEditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLeft,
      @NonNull SwipeMenuLayout swipeMenuLayout, @NonNull TextView tvDelete,
      @NonNull TextView tvEdit, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemLeft = itemLeft;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImWordEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, leaving the caller to add getRoot() to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImWordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource passed to inflate decides which layout file is used. The ID lookups in bind
    // must match views in that file.
    View root = inflater.inflate(R.layout.item_im_word_edit, parent, false);
    // Attaching needs a non-null parent. The root is appended after the parent's current children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImWordEditBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by resource name.
    int id;
    // The lookup order here sets which ID is reported when several are missing: item_left is
    // checked first and tv_name last.
    missingId: {
      id = R.id.item_left;
      LinearLayout itemLeft = (LinearLayout) rootView.findViewById(id);
      if (itemLeft == null) {
        break missingId;
      }

      id = R.id.swipeMenuLayout;
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView.findViewById(id);
      if (swipeMenuLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // tv_edit and tv_name resolve through resource classes of other packages rather than this
      // module's R.
      id = com.alvatia.client.R.id.tv_edit;
      TextView tvEdit = (TextView) rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Unlike the child views, the root is not looked up. It is cast directly, so a root that is
      // not a LinearLayout throws ClassCastException.
      return new ItemImWordEditBinding((LinearLayout) rootView, itemLeft, swipeMenuLayout, tvDelete,
          tvEdit, tvName);
    }
    // id here is the last value assigned before the break, which is the first view that could not
    // be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
