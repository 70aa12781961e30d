/*
 * Binds the item_apps_detail layout: a RelativeLayout root with an icon ImageView, two
 * QMUIRoundButtons and two TextViews. inflate builds the view tree and delegates to bind, which
 * resolves the five children by id in a fixed order, throws naming the first absent one, and
 * otherwise hands them to the private constructor; callers then use the non-null fields and
 * getRoot.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemAppsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final QMUIRoundButton mQrbBtn;

  @NonNull
  public final QMUIRoundButton mQrbNew;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTitle;

  private ItemAppsDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvIcon,
      @NonNull QMUIRoundButton mQrbBtn, @NonNull QMUIRoundButton mQrbNew,
      @NonNull TextView mTvContent, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvIcon = mIvIcon;
    this.mQrbBtn = mQrbBtn;
    this.mQrbNew = mQrbNew;
    this.mTvContent = mTvContent;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; adding happens below on request, and attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_apps_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppsDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Each step records its id before the lookup, so after a break id names the absent view.
    missingId: {
      // The icon, content and title ids are read from a different package's R class than the two
      // button ids; each matching view in the layout must resolve to the value read here.
      id = com.alvatia.client.R.id.mIvIcon;
      ImageView mIvIcon = rootView.findViewById(id);
      if (mIvIcon == null) {
        break missingId;
      }

      id = R.id.mQrbBtn;
      QMUIRoundButton mQrbBtn = rootView.findViewById(id);
      if (mQrbBtn == null) {
        break missingId;
      }

      // mQrbNew has the same class as mQrbBtn, so only their ids tell them apart; if the layout
      // swapped the two ids, the fields would swap without any error.
      id = R.id.mQrbNew;
      QMUIRoundButton mQrbNew = rootView.findViewById(id);
      if (mQrbNew == null) {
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

      // The cast requires a RelativeLayout root or a subclass; any other root type throws
      // ClassCastException.
      return new ItemAppsDetailBinding((RelativeLayout) rootView, mIvIcon, mQrbBtn, mQrbNew,
          mTvContent, mTvTitle);
    }
    // Turns the absent id into its package:id/entry name, so a missing mQrbNew gives a message
    // ending in id/mQrbNew.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
