/*
 * Binds the item_transfer_organization layout into a holder for its RelativeLayout root and four
 * required children. Either inflate overload inflates the layout detached, optionally adds it to
 * the parent, then calls bind. bind can also be called alone on a view tree built elsewhere.
 * Lookups run in a fixed order, and the first one that returns null ends the search with a
 * NullPointerException naming that id.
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

public final class ItemTransferOrganizationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final QMUIRadiusImageView2 ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  private ItemTransferOrganizationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChoose, @NonNull QMUIRadiusImageView2 ivHead, @NonNull TextView tvName,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent supplies layout params without the view being added to it; the
    // explicit addView below does the attach. parent may therefore be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_transfer_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferOrganizationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only ivChoose is read through this module's R; the other ids go through
      // com.alvatia.client.R. A lookup finds a view only if the layout uses that same id value.
      id = R.id.ivChoose;
      ImageView ivChoose = (ImageView) rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivHead;
      QMUIRadiusImageView2 ivHead = (QMUIRadiusImageView2) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.vLine;
      // vLine is kept as a plain View with no cast, so the layout may use any view type for it.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemTransferOrganizationBinding((RelativeLayout) rootView, ivChoose, ivHead,
          tvName, vLine);
    }
    // id still holds the last id tried, which is the one whose lookup failed. getResourceName
    // turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
