/*
 * Binds the case list item layout, whose root is a rounded relative layout holding a classify
 * button, a name label and an image. inflate builds the tree and passes its root to bind, which
 * finds the three children by id in a fixed order and builds the binding only when all are
 * present. Callers can also bind a tree they inflated themselves.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class LayoutCaseItemBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton caseClassify;

  @NonNull
  public final TextView caseName;

  @NonNull
  public final QMUIRadiusImageView2 itemImg;

  /**
   * Private; only bind constructs instances, after checking all three views.
   */
  private LayoutCaseItemBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull QMUIRoundButton caseClassify, @NonNull TextView caseName,
      @NonNull QMUIRadiusImageView2 itemImg) {
    this.rootView = rootView;
    this.caseClassify = caseClassify;
    this.caseName = caseName;
    this.itemImg = itemImg;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the inflated root is added to
   * it after inflation with attachToRoot false.
   */
  @NonNull
  public static LayoutCaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_case_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaseItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.case_classify;
      QMUIRoundButton caseClassify = rootView.findViewById(id);
      if (caseClassify == null) {
        break missingId;
      }

      // case_name comes from com.alvatia.client.R while the other two ids come from the layout's
      // own R class. All three must be present under the root.
      id = com.alvatia.client.R.id.case_name;
      TextView caseName = rootView.findViewById(id);
      if (caseName == null) {
        break missingId;
      }

      id = R.id.item_img;
      QMUIRadiusImageView2 itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root of the wrong type with
      // all ids present fails here with ClassCastException.
      return new LayoutCaseItemBinding((QMUIRoundRelativeLayout) rootView, caseClassify, caseName,
          itemImg);
    }
    // The thrown message names whichever of case_classify, case_name or item_img was checked first
    // and found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
