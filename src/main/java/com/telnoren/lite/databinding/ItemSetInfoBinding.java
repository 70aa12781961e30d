/*
 * Binds the item_set_info layout, with a LinearLayout root, to a RelativeLayout, a plain View, an
 * EditText and two TextViews. inflate produces the view tree and hands it to bind. bind resolves
 * each child by id in a fixed order and either returns the finished binding or throws, naming the
 * first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemSetInfoBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout, the type that bind casts the root to, so a root of any
   * other type cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutScale;

  @NonNull
  public final View lineScale;

  @NonNull
  public final EditText mEtView;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvView;

  private ItemSetInfoBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout layoutScale,
      @NonNull View lineScale, @NonNull EditText mEtView, @NonNull TextView mTvTitle,
      @NonNull TextView mTvView) {
    this.rootView = rootView;
    this.layoutScale = layoutScale;
    this.lineScale = lineScale;
    this.mEtView = mEtView;
    this.mTvTitle = mTvTitle;
    this.mTvView = mTvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. The parent only supplies layout parameters, and attaching
    // is done separately through addView.
    View root = inflater.inflate(R.layout.item_set_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_scale;
      RelativeLayout layoutScale = (RelativeLayout) rootView.findViewById(id);
      if (layoutScale == null) {
        break missingId;
      }

      // lineScale is kept as a plain View with no cast, so any view type under this id is
      // accepted.
      id = R.id.line_scale;
      View lineScale = rootView.findViewById(id);
      if (lineScale == null) {
        break missingId;
      }

      id = R.id.mEtView;
      // The cast requires an EditText, or a subclass of it, under mEtView. A different class would
      // throw ClassCastException instead of the missing-view error.
      EditText mEtView = (EditText) rootView.findViewById(id);
      if (mEtView == null) {
        break missingId;
      }

      // This id comes from com.alvatia.client.R and must equal the one in the layout.
      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = (TextView) rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // mTvView uses this module's R again, while mTvTitle just above uses another module's R.
      id = R.id.mTvView;
      TextView mTvView = (TextView) rootView.findViewById(id);
      if (mTvView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all five lookups have succeeded.
      return new ItemSetInfoBinding((LinearLayout) rootView, layoutScale, lineScale, mEtView,
          mTvTitle, mTvView);
    }
    // id holds the id of whichever lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
