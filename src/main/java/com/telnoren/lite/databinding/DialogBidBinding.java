/*
 * Gives typed access to the views of dialog_bid: a LinearLayout root, a cancel and OK TextView
 * pair, a divider View, two ImageViews, two RelativeLayouts, two numbered TextViews, and content
 * and title text. The inflate overloads create the tree and pass it to bind. bind looks up the
 * eleven children in a fixed order. It either returns a binding whose fields are all non-null or
 * throws, naming the first child it could not find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogBidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCleanCancel;

  @NonNull
  public final TextView dialogCleanOk;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View downLine;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogBidBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogCleanCancel,
      @NonNull TextView dialogCleanOk, @NonNull View downLine, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull RelativeLayout layout1, @NonNull RelativeLayout layout2,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogCleanCancel = dialogCleanCancel;
    this.dialogCleanOk = dialogCleanOk;
    this.downLine = downLine;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBidBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root element's layout attributes are not turned into layout params
    // and nothing is attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the inflated root rather than
    // the parent, which bind needs; the manual addView keeps that return value and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBidBinding bind(@NonNull View rootView) {
    // id is set just before each lookup; after a null result the break skips the constructor and
    // id still holds that lookup's value. Example: if tv_2 is absent, the eight lookups before it
    // succeed, id is com.alvatia.client.R.id.tv_2, and the message ends with that id's resource
    // name in package:type/entry form.
    int id;
    missingId: {
      id = R.id.dialog_clean_cancel;
      TextView dialogCleanCancel = rootView.findViewById(R.id.dialog_clean_cancel);
      if (dialogCleanCancel == null) {
        break missingId;
      }

      id = R.id.dialog_clean_ok;
      TextView dialogCleanOk = rootView.findViewById(R.id.dialog_clean_ok);
      if (dialogCleanOk == null) {
        break missingId;
      }

      id = R.id.down_line;
      View downLine = rootView.findViewById(R.id.down_line);
      if (downLine == null) {
        break missingId;
      }

      // These ids come from com.alvatia.client.R, and tvTitle's comes from com.telnoren.base.R.
      // findViewById matches only the int value, so each must equal the id used in dialog_bid.
      id = com.alvatia.client.R.id.iv_1;
      ImageView iv1 = rootView.findViewById(com.alvatia.client.R.id.iv_1);
      if (iv1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_2;
      ImageView iv2 = rootView.findViewById(com.alvatia.client.R.id.iv_2);
      if (iv2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_1;
      RelativeLayout layout1 = rootView.findViewById(com.alvatia.client.R.id.layout_1);
      if (layout1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_2;
      RelativeLayout layout2 = rootView.findViewById(com.alvatia.client.R.id.layout_2);
      if (layout2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_1;
      TextView tv1 = rootView.findViewById(com.alvatia.client.R.id.tv_1);
      if (tv1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_2;
      TextView tv2 = rootView.findViewById(com.alvatia.client.R.id.tv_2);
      if (tv2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvContent;
      TextView tvContent = rootView.findViewById(com.alvatia.client.R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a layout whose root is not a LinearLayout fails
      // here with ClassCastException even after every child was found.
      return new DialogBidBinding((LinearLayout) rootView, dialogCleanCancel, dialogCleanOk,
          downLine, iv1, iv2, layout1, layout2, tv1, tv2, tvContent, tvTitle);
    }
    // getResourceName throws Resources.NotFoundException instead if rootView's Resources has no
    // entry for the id, so that exception can surface in place of this one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
