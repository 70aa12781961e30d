/*
 * Inflates the item_wait_do_ignore_layout layout, or wraps an existing copy, and holds its
 * FrameLayout root along with a QMUIRoundButton and three TextViews. The two inflate methods both
 * finish in bind. bind resolves the four ids in a fixed order and throws on the first one it
 * cannot find, so a constructed binding never holds a null view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemWaitDoIgnoreLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton mBtnBook;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvIgnore;

  @NonNull
  public final TextView mTvTime;

  /**
   * Private; the only caller is bind, after each view has passed its null check.
   */
  private ItemWaitDoIgnoreLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundButton mBtnBook, @NonNull TextView mTvContent,
      @NonNull TextView mTvIgnore, @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mBtnBook = mBtnBook;
    this.mTvContent = mTvContent;
    this.mTvIgnore = mTvIgnore;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitDoIgnoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached to anything, since no parent is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitDoIgnoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its LayoutParams to the root, but attaching stays off here, so the returned
    // view is the root itself.
    View root = inflater.inflate(R.layout.item_wait_do_ignore_layout, parent, false);
    // The parent must be non-null whenever attachToParent is true, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitDoIgnoreLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // On a failed lookup, control leaves this block with id set to the id that was missing, and no
    // later lookups run.
    missingId: {
      id = R.id.mBtnBook;
      // The result is cast to QMUIRoundButton on assignment, so a view of another type under this
      // id throws ClassCastException instead of failing the null check.
      QMUIRoundButton mBtnBook = rootView.findViewById(id);
      if (mBtnBook == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvIgnore;
      TextView mTvIgnore = rootView.findViewById(id);
      if (mTvIgnore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTime;
      TextView mTvTime = rootView.findViewById(id);
      if (mTvTime == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root that is not a FrameLayout makes this
      // cast throw.
      return new ItemWaitDoIgnoreLayoutBinding((FrameLayout) rootView, mBtnBook, mTvContent,
          mTvIgnore, mTvTime);
    }
    // The message reports only the first missing id, for example mTvContent if mBtnBook was found
    // but mTvContent was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
