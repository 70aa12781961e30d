/*
 * Gives typed access to the gurantee_dialog_adapter_item layout. Its LinearLayout root holds an
 * inner LinearLayout item, an ImageView, a plain View used as a bottom line and two TextViews.
 * inflate builds the tree and delegates to bind, which resolves the five children in field order
 * and fails on the first missing one. bind only returns after all five lookups succeed, so every
 * public field of a returned binding refers to a view inside getRoot()'s tree.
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

public final class GuranteeDialogAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClick;

  @NonNull
  public final LinearLayout llItem;

  /**
   * Held as a plain View, so only View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View spaceButtomLine;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private GuranteeDialogAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClick, @NonNull LinearLayout llItem, @NonNull View spaceButtomLine,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClick = ivClick;
    this.llItem = llItem;
    this.spaceButtomLine = spaceButtomLine;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuranteeDialogAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuranteeDialogAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false keeps the parent's layout params on the
    // root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.gurantee_dialog_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuranteeDialogAdapterItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.iv_click;
      ImageView ivClick = rootView.findViewById(id);
      if (ivClick == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so if both space_buttom_line and tv_title are absent, only
      // space_buttom_line is named in the error.
      id = R.id.space_buttom_line;
      View spaceButtomLine = rootView.findViewById(id);
      if (spaceButtomLine == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new GuranteeDialogAdapterItemBinding((LinearLayout) rootView, ivClick, llItem,
          spaceButtomLine, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
