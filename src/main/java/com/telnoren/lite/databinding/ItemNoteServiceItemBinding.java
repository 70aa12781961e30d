/*
 * Holds direct references to the views of the item_note_service_item layout, so callers reach the
 * head image, the three price texts and the title without repeated lookups. Either inflate
 * overload builds the view tree and hands its root to bind. bind finds every child by ID, casts
 * the root to QMUIRoundLinearLayout and builds the instance. bind can also be called on a root
 * inflated elsewhere. All fields are final and set once in the private constructor, so an instance
 * exists only when all five children were found.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ItemNoteServiceItemBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvServicePriceFuhao;

  @NonNull
  public final TextView tvServicePriceUnit;

  @NonNull
  public final TextView tvTitle;

  private ItemNoteServiceItemBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull ImageView ivHead, @NonNull TextView tvServicePrice,
      @NonNull TextView tvServicePriceFuhao, @NonNull TextView tvServicePriceUnit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvServicePrice = tvServicePrice;
    this.tvServicePriceFuhao = tvServicePriceFuhao;
    this.tvServicePriceUnit = tvServicePriceUnit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no layout params from a container and attaches it
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the step below; so when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_note_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteServiceItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first
    // missing view, and the lines after the block turn it into a resource name for the exception.
    missingId: {
      id = com.alvatia.client.R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      TextView tvServicePrice = rootView.findViewById(id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.tv_service_price_fuhao;
      TextView tvServicePriceFuhao = rootView.findViewById(id);
      if (tvServicePriceFuhao == null) {
        break missingId;
      }

      id = R.id.tv_service_price_unit;
      TextView tvServicePriceUnit = rootView.findViewById(id);
      if (tvServicePriceUnit == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a QMUIRoundLinearLayout; any other root type fails
      // here with a ClassCastException instead of the missing-view error.
      return new ItemNoteServiceItemBinding((QMUIRoundLinearLayout) rootView, ivHead,
          tvServicePrice, tvServicePriceFuhao, tvServicePriceUnit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
