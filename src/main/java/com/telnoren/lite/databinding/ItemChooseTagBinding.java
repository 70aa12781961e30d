/*
 * Holds typed references into the item_choose_tag layout. inflate builds the tree and passes its
 * root to bind, which finds the two required text views by id and wraps them with the rounded root
 * layout, throwing a NullPointerException naming the first view it cannot find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ItemChooseTagBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final TextView tvDeleteTag;

  @NonNull
  public final TextView tvTagName;

  private ItemChooseTagBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull TextView tvDeleteTag, @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.tvDeleteTag = tvDeleteTag;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, and attaching happens below only when asked,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseTagBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // tvDeleteTag comes from this module's R class while tvTagName uses another one, and each
      // lookup succeeds only if the layout carries that id value.
      id = R.id.tvDeleteTag;
      TextView tvDeleteTag = rootView.findViewById(id);
      if (tvDeleteTag == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvTagName;
      TextView tvTagName = rootView.findViewById(id);
      if (tvTagName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a QMUIRoundLinearLayout.
      return new ItemChooseTagBinding((QMUIRoundLinearLayout) rootView, tvDeleteTag, tvTagName);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
