/*
 * Holds typed references to the four child views of the item_organ_list layout, so callers skip
 * repeated lookups. Either inflate overload builds the view tree and passes it to bind. bind finds
 * each required child by id, stops at the first one absent, and otherwise hands them with the root
 * to the private constructor. getRoot returns that same RelativeLayout root.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;

public final class ItemOrganListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mRbCheck;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvOrganName;

  @NonNull
  public final QMUIRadiusImageView2 qrivIcon;

  /**
   * Private, so bind is the only way to create an instance, and every field is already checked
   * non-null when it is set.
   */
  private ItemOrganListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mRbCheck,
      @NonNull TextView mTvName, @NonNull TextView mTvOrganName,
      @NonNull QMUIRadiusImageView2 qrivIcon) {
    this.rootView = rootView;
    this.mRbCheck = mRbCheck;
    this.mTvName = mTvName;
    this.mTvOrganName = mTvOrganName;
    this.qrivIcon = qrivIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrganListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrganListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than the parent, which
    // bind needs; a given parent only supplies layout params. When attachToParent is true, parent
    // must be non-null because it is added to directly.
    View root = inflater.inflate(R.layout.item_organ_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrganListBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block and is reported below.
    int id;
    missingId: {
      id = R.id.mRbCheck;
      ImageView mRbCheck = rootView.findViewById(R.id.mRbCheck);
      if (mRbCheck == null) {
        break missingId;
      }

      // mTvName is resolved through com.alvatia.client.R rather than the layout's own R, so the
      // layout must carry that exact id.
      id = com.alvatia.client.R.id.mTvName;
      TextView mTvName = rootView.findViewById(com.alvatia.client.R.id.mTvName);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvOrganName;
      TextView mTvOrganName = rootView.findViewById(R.id.mTvOrganName);
      if (mTvOrganName == null) {
        break missingId;
      }

      id = R.id.qriv_icon;
      QMUIRadiusImageView2 qrivIcon = rootView.findViewById(R.id.qriv_icon);
      if (qrivIcon == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root that is not a RelativeLayout
      // raises ClassCastException rather than the missing-view error.
      return new ItemOrganListBinding((RelativeLayout) rootView, mRbCheck, mTvName, mTvOrganName,
          qrivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
