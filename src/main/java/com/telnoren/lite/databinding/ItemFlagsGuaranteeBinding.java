/*
 * Binds the item_flags_guarantee layout, whose root is a QMUIRoundLinearLayout holding a round
 * button and an image. The inflate overloads create the tree and pass it to bind. bind finds the
 * two children by id and then builds the binding, or throws naming the first id it could not find.
 * The llTitle field and getRoot both return the same root object.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ItemFlagsGuaranteeBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final QMUIRoundButton ctvTittle;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Aliases rootView; bind assigns the cast root here instead of searching for a child with this
   * id.
   */
  @NonNull
  public final QMUIRoundLinearLayout llTitle;

  private ItemFlagsGuaranteeBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull QMUIRoundButton ctvTittle, @NonNull ImageView ivTitle,
      @NonNull QMUIRoundLinearLayout llTitle) {
    this.rootView = rootView;
    this.ctvTittle = ctvTittle;
    this.ivTitle = ivTitle;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlagsGuaranteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlagsGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, because this call never attaches
    // the view itself.
    View root = inflater.inflate(R.layout.item_flags_guarantee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlagsGuaranteeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ctvTittle;
      QMUIRoundButton ctvTittle = rootView.findViewById(id);
      if (ctvTittle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivTitle;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      // The cast comes after both lookups, so missing children are reported first; if both are
      // found and the root has another type, this line throws ClassCastException.
      QMUIRoundLinearLayout llTitle = (QMUIRoundLinearLayout) rootView;

      return new ItemFlagsGuaranteeBinding((QMUIRoundLinearLayout) rootView, ctvTittle, ivTitle,
          llTitle);
    }
    // If ctvTittle is absent, the search stops there and the message names that id, even when
    // ivTitle is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
