/*
 * Provides typed fields for a tab item built from the item_index_tab layout, with a RelativeLayout
 * root. inflate creates the tree and bind fills the fields. bind finds three views by ID and takes
 * the fourth, rlContent, directly from the root. A missing ID ends with a NullPointerException
 * naming it.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemIndexTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivLine;

  /**
   * Always the same object as rootView, because bind assigns the root to this field.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by bind. It receives the root twice: once as rootView and once as rlContent.
   */
  private ItemIndexTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivLine, @NonNull RelativeLayout rlContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivLine = ivLine;
    this.rlContent = rlContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching. The caller adds getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the tab's own root because attachToRoot is false. Attaching is handled
    // separately below.
    View root = inflater.inflate(R.layout.item_index_tab, parent, false);
    // Attaching needs a non-null parent. addView appends the root to the end of the parent's
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexTabBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Failed lookups break out with id holding the ID that failed, so the code after the block can
    // report it.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_line;
      ImageView ivLine = (ImageView) rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      // The root layout itself is the content container.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      // rlContent involved no lookup and left id untouched, so a missing tv_title is still
      // reported by its own ID.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root that is not a RelativeLayout. The same
      // cast result is already held in rlContent.
      return new ItemIndexTabBinding((RelativeLayout) rootView, imageView, ivLine, rlContent,
          tvTitle);
    }
    // Builds the exception message from the resource name of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
