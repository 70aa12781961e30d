/*
 * Binds the item_apps_customized layout, whose QMUIRoundRelativeLayout root holds a
 * QMUIRoundButton and two TextViews. The inflate methods create the tree and call bind, which
 * fetches the three children by id, stops with an exception at the first absent one, and otherwise
 * builds the binding whose final fields and getRoot give direct access.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemAppsCustomizedBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton mQrbBtn;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTitle;

  private ItemAppsCustomizedBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull QMUIRoundButton mQrbBtn, @NonNull TextView mTvContent, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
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
  public static ItemAppsCustomizedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no container layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppsCustomizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it is a separate step, and attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_apps_customized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppsCustomizedBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // The button is checked before the two text views, so if it is absent the error names mQrbBtn
    // whatever the state of the others.
    missingId: {
      id = R.id.mQrbBtn;
      QMUIRoundButton mQrbBtn = rootView.findViewById(id);
      if (mQrbBtn == null) {
        break missingId;
      }

      // The content and title ids come from com.alvatia.client.R; the button id comes from this
      // module's R.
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

      // The cast requires a QMUIRoundRelativeLayout root and throws ClassCastException otherwise.
      return new ItemAppsCustomizedBinding((QMUIRoundRelativeLayout) rootView, mQrbBtn, mTvContent,
          mTvTitle);
    }
    // id still holds the last id tried, which is the absent one; getResourceName turns it into a
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
