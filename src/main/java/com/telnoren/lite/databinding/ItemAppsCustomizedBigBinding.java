/*
 * Binds the item_apps_customized_big layout: a QMUIRoundRelativeLayout root with an icon
 * ImageView, a QMUIRoundButton and two TextViews. Inflation goes through inflate into bind, which
 * resolves the children by id, throws on the first one it cannot find, and otherwise passes them
 * all to the private constructor, so every public field of a binding is non-null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemAppsCustomizedBigBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final QMUIRoundButton mQrbBtn;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTitle;

  private ItemAppsCustomizedBigBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull ImageView mIvIcon, @NonNull QMUIRoundButton mQrbBtn, @NonNull TextView mTvContent,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvIcon = mIvIcon;
    this.mQrbBtn = mQrbBtn;
    this.mTvContent = mTvContent;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppsCustomizedBigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching; the returned root stands alone
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppsCustomizedBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done below only when asked; attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_apps_customized_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppsCustomizedBigBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that was absent.
    missingId: {
      // Read from com.alvatia.client.R, as are mTvContent and mTvTitle. mQrbBtn uses this
      // module's R.
      id = com.alvatia.client.R.id.mIvIcon;
      // If the view under this id is not an ImageView or a subclass, the assignment throws
      // ClassCastException rather than reporting it missing.
      ImageView mIvIcon = rootView.findViewById(id);
      if (mIvIcon == null) {
        break missingId;
      }

      id = R.id.mQrbBtn;
      QMUIRoundButton mQrbBtn = rootView.findViewById(id);
      if (mQrbBtn == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The cast requires a QMUIRoundRelativeLayout root; any other root type throws
      // ClassCastException.
      return new ItemAppsCustomizedBigBinding((QMUIRoundRelativeLayout) rootView, mIvIcon, mQrbBtn,
          mTvContent, mTvTitle);
    }
    // getResourceName turns the saved id into its package:id/entry name; for an absent mTvTitle
    // the message ends with id/mTvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
