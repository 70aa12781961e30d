/*
 * Wraps the item_ext_service_num layout, which is rooted in a RelativeLayout, and exposes its
 * number row as typed fields: three TextViews and two ImageViews. The inflate methods build the
 * tree and then call bind, which may also be given an existing view. bind finds each child by id
 * and stops at the first one missing and throws. Otherwise it returns a binding whose fields are
 * all non-null.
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

public final class ItemExtServiceNumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlNumber;

  @NonNull
  public final TextView tvNumTip;

  @NonNull
  public final TextView tvNumTitle;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ImageView tvNumberAdd;

  @NonNull
  public final ImageView tvNumberMinus;

  private ItemExtServiceNumBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlNumber, @NonNull TextView tvNumTip, @NonNull TextView tvNumTitle,
      @NonNull TextView tvNumber, @NonNull ImageView tvNumberAdd,
      @NonNull ImageView tvNumberMinus) {
    this.rootView = rootView;
    this.rlNumber = rlNumber;
    this.tvNumTip = tvNumTip;
    this.tvNumTitle = tvNumTitle;
    this.tvNumber = tvNumber;
    this.tvNumberAdd = tvNumberAdd;
    this.tvNumberMinus = tvNumberMinus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtServiceNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtServiceNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. The root is attached by hand
    // below so bind gets the layout root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_ext_service_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtServiceNumBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so that a break can report which view was missing.
    int id;
    missingId: {
      // The root view itself is the rlNumber container.
      RelativeLayout rlNumber = (RelativeLayout) rootView;

      // The cast above runs before any id is assigned, so a root that is not a RelativeLayout
      // throws ClassCastException rather than the missing-view error. rlNumber and getRoot
      // therefore return the same object.
      id = R.id.tvNumTip;
      TextView tvNumTip = rootView.findViewById(id);
      if (tvNumTip == null) {
        break missingId;
      }

      id = R.id.tvNumTitle;
      TextView tvNumTitle = rootView.findViewById(id);
      if (tvNumTitle == null) {
        break missingId;
      }

      // Only tvNumber comes from com.alvatia.client.R. The other ids are from the app R class.
      id = com.alvatia.client.R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvNumberAdd;
      ImageView tvNumberAdd = rootView.findViewById(id);
      if (tvNumberAdd == null) {
        break missingId;
      }

      id = R.id.tvNumberMinus;
      ImageView tvNumberMinus = rootView.findViewById(id);
      if (tvNumberMinus == null) {
        break missingId;
      }

      return new ItemExtServiceNumBinding((RelativeLayout) rootView, rlNumber, tvNumTip, tvNumTitle,
          tvNumber, tvNumberAdd, tvNumberMinus);
    }
    // getResourceName turns the missing id into package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
