/*
 * Inflates the item_wait_layout layout, or wraps an existing copy, and holds its FrameLayout root,
 * an ImageView and two TextViews. The root is stored twice, as rootView and as itemView. bind
 * looks up the remaining three ids in order and throws on the first missing one, so any binding it
 * returns has every field non-null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemWaitLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind takes it from the cast root rather than an id lookup, so it
   * never causes the missing-view error.
   */
  @NonNull
  public final FrameLayout itemView;

  @NonNull
  public final ImageView mLine;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvNum;

  private ItemWaitLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemView,
      @NonNull ImageView mLine, @NonNull TextView mTvName, @NonNull TextView mTvNum) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.mLine = mLine;
    this.mTvName = mTvName;
    this.mTvNum = mTvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to build the root's LayoutParams; attaching stays false
    // here and is done separately.
    View root = inflater.inflate(R.layout.item_wait_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Any null lookup jumps to the throw below with id holding that view's id.
    missingId: {
      // The root must be a FrameLayout; any other type fails here with ClassCastException before
      // any lookup.
      FrameLayout itemView = (FrameLayout) rootView;

      id = com.alvatia.client.R.id.mLine;
      ImageView mLine = rootView.findViewById(id);
      if (mLine == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvNum;
      TextView mTvNum = rootView.findViewById(id);
      if (mTvNum == null) {
        break missingId;
      }

      // Reached only when mLine, mTvName and mTvNum were all found. The same root object fills
      // both the rootView and itemView slots.
      return new ItemWaitLayoutBinding((FrameLayout) rootView, itemView, mLine, mTvName, mTvNum);
    }
    // For example, if mLine is found but mTvName is not, id holds mTvName's id, and that resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
