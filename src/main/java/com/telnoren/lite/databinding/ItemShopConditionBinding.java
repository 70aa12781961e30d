/*
 * Gives typed handles to the fourteen child views of the item_shop_condition layout, whose root
 * must be a LinearLayout. Both inflate overloads end in bind. bind looks up every child by id and
 * stops at the first absent one, throwing with that id's resource name; otherwise it passes the
 * root and all views to the private constructor. The binding holds only these final references, so
 * each instance stays tied to the one view tree it was bound from.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemShopConditionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given view to LinearLayout, so a layout with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Most views come in pairs, the second with suffix 1, and each is looked up by its own id; both
   * halves of every pair must exist for bind to succeed.
   */
  @NonNull
  public final CheckedTextView ctvContent;

  @NonNull
  public final CheckedTextView ctvContent1;

  @NonNull
  public final QMUIRoundButton ctvTittle;

  @NonNull
  public final QMUIRoundButton ctvTittle1;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final TextView ivTitle1;

  /**
   * Typed only as View, so bind takes it without a cast and accepts any widget class under this
   * id.
   */
  @NonNull
  public final View leftPlaceHolder;

  @NonNull
  public final QMUIRoundRelativeLayout llRoot;

  @NonNull
  public final QMUIRoundRelativeLayout llRoot1;

  @NonNull
  public final QMUIRoundRelativeLayout llTitle;

  @NonNull
  public final QMUIRoundRelativeLayout llTitle1;

  @NonNull
  public final View rightPlaceHolder;

  @NonNull
  public final QMUIRoundButton tvNotSupport;

  @NonNull
  public final QMUIRoundButton tvNotSupport1;

  private ItemShopConditionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView ctvContent, @NonNull CheckedTextView ctvContent1,
      @NonNull QMUIRoundButton ctvTittle, @NonNull QMUIRoundButton ctvTittle1,
      @NonNull TextView ivTitle, @NonNull TextView ivTitle1, @NonNull View leftPlaceHolder,
      @NonNull QMUIRoundRelativeLayout llRoot, @NonNull QMUIRoundRelativeLayout llRoot1,
      @NonNull QMUIRoundRelativeLayout llTitle, @NonNull QMUIRoundRelativeLayout llTitle1,
      @NonNull View rightPlaceHolder, @NonNull QMUIRoundButton tvNotSupport,
      @NonNull QMUIRoundButton tvNotSupport1) {
    this.rootView = rootView;
    this.ctvContent = ctvContent;
    this.ctvContent1 = ctvContent1;
    this.ctvTittle = ctvTittle;
    this.ctvTittle1 = ctvTittle1;
    this.ivTitle = ivTitle;
    this.ivTitle1 = ivTitle1;
    this.leftPlaceHolder = leftPlaceHolder;
    this.llRoot = llRoot;
    this.llRoot1 = llRoot1;
    this.llTitle = llTitle;
    this.llTitle1 = llTitle1;
    this.rightPlaceHolder = rightPlaceHolder;
    this.tvNotSupport = tvNotSupport;
    this.tvNotSupport1 = tvNotSupport1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root and not the
    // parent; the parent, if any, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_shop_condition, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopConditionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every successful lookup falls through to the return, and a break leaves the block with id
    // still set to the lookup that failed. For example, if ctvContent and ctvContent1 are found
    // but ctvTittle is not, id holds R.id.ctvTittle and no later id is searched.
    missingId: {
      id = R.id.ctvContent;
      // findViewById searches the root and its descendants. The cast throws ClassCastException if
      // the view with this id has a different type.
      CheckedTextView ctvContent = (CheckedTextView) rootView.findViewById(id);
      if (ctvContent == null) {
        break missingId;
      }

      id = R.id.ctvContent1;
      CheckedTextView ctvContent1 = (CheckedTextView) rootView.findViewById(id);
      if (ctvContent1 == null) {
        break missingId;
      }

      id = R.id.ctvTittle;
      QMUIRoundButton ctvTittle = (QMUIRoundButton) rootView.findViewById(id);
      if (ctvTittle == null) {
        break missingId;
      }

      id = R.id.ctvTittle1;
      QMUIRoundButton ctvTittle1 = (QMUIRoundButton) rootView.findViewById(id);
      if (ctvTittle1 == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      TextView ivTitle = (TextView) rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ivTitle1;
      TextView ivTitle1 = (TextView) rootView.findViewById(id);
      if (ivTitle1 == null) {
        break missingId;
      }

      id = R.id.leftPlaceHolder;
      View leftPlaceHolder = rootView.findViewById(id);
      if (leftPlaceHolder == null) {
        break missingId;
      }

      id = R.id.llRoot;
      QMUIRoundRelativeLayout llRoot = (QMUIRoundRelativeLayout) rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.llRoot1;
      QMUIRoundRelativeLayout llRoot1 = (QMUIRoundRelativeLayout) rootView.findViewById(id);
      if (llRoot1 == null) {
        break missingId;
      }

      id = R.id.llTitle;
      QMUIRoundRelativeLayout llTitle = (QMUIRoundRelativeLayout) rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llTitle1;
      QMUIRoundRelativeLayout llTitle1 = (QMUIRoundRelativeLayout) rootView.findViewById(id);
      if (llTitle1 == null) {
        break missingId;
      }

      id = R.id.rightPlaceHolder;
      View rightPlaceHolder = rootView.findViewById(id);
      if (rightPlaceHolder == null) {
        break missingId;
      }

      id = R.id.tvNotSupport;
      QMUIRoundButton tvNotSupport = (QMUIRoundButton) rootView.findViewById(id);
      if (tvNotSupport == null) {
        break missingId;
      }

      id = R.id.tvNotSupport1;
      QMUIRoundButton tvNotSupport1 = (QMUIRoundButton) rootView.findViewById(id);
      if (tvNotSupport1 == null) {
        break missingId;
      }

      return new ItemShopConditionBinding((LinearLayout) rootView, ctvContent, ctvContent1,
          ctvTittle, ctvTittle1, ivTitle, ivTitle1, leftPlaceHolder, llRoot, llRoot1, llTitle,
          llTitle1, rightPlaceHolder, tvNotSupport, tvNotSupport1);
    }
    // Reached only through a break, so id is the first missing view, and its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
