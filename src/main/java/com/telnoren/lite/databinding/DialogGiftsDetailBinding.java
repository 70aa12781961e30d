/*
 * Binds the dialog_gifts_detail layout, rooted at a NestedScrollView, to the ImageView mIvClose
 * and the LinearLayout mLLGiftsLayout. inflate builds the view and hands it to bind, which finds
 * both by id and constructs the holder, or throws naming the first id not found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogGiftsDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final LinearLayout mLLGiftsLayout;

  private DialogGiftsDetailBinding(@NonNull NestedScrollView rootView, @NonNull ImageView mIvClose,
      @NonNull LinearLayout mLLGiftsLayout) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mLLGiftsLayout = mLLGiftsLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return DialogGiftsDetailBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself; when attachToParent is true it is added to
    // parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_gifts_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogGiftsDetailBinding.bind(root);
  }

  @NonNull
  public static DialogGiftsDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(com.alvatia.client.R.id.mIvClose);
      if (mIvClose == null) {
        break missingId;
      }

      // mLLGiftsLayout is only searched for once mIvClose was found; a layout missing both reports
      // mIvClose.
      id = R.id.mLLGiftsLayout;
      LinearLayout mLLGiftsLayout = rootView.findViewById(R.id.mLLGiftsLayout);
      if (mLLGiftsLayout == null) {
        break missingId;
      }

      // getRoot returns this NestedScrollView; a root of another type makes the cast throw
      // ClassCastException.
      return new DialogGiftsDetailBinding((NestedScrollView) rootView, mIvClose, mLLGiftsLayout);
    }
    // id still holds the value of the lookup that failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
