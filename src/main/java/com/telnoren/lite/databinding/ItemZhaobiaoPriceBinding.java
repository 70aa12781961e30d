/*
 * Binds the item_zhaobiao_price layout, a LinearLayout holding an ImageView and a TextView.
 * inflate creates the tree and bind resolves both children by id, throwing on the first one
 * missing, so a returned binding always has both fields set.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemZhaobiaoPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoiceStatus;

  @NonNull
  public final TextView tvContent;

  private ItemZhaobiaoPriceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChoiceStatus, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivChoiceStatus = ivChoiceStatus;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhaobiaoPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build params from and are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhaobiaoPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that the layout root, not the parent, is what
    // bind receives; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_zhaobiao_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhaobiaoPriceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_choice_status;
      ImageView ivChoiceStatus = rootView.findViewById(id);
      if (ivChoiceStatus == null) {
        break missingId;
      }

      // This id comes from com.alvatia.client.R, not the app's own R.
      id = com.alvatia.client.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, or it throws ClassCastException.
      return new ItemZhaobiaoPriceBinding((LinearLayout) rootView, ivChoiceStatus, tvContent);
    }
    // If the ImageView is absent, id still holds iv_choice_status, so the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
