/*
 * Turns the dialog_label_detail layout into an object that holds typed references to nine of its
 * views. inflate builds the view tree and passes it to bind, and bind also works on a tree that
 * already exists. bind looks up each view by id in a fixed order and builds the holder only if
 * every lookup succeeds. Otherwise it throws and names the first id it could not find. Once built,
 * the holder never changes, and getRoot returns the same view that bind received.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.widget.LabelLayout.LabelDialogLayout;

/**
 * The constructor is private, so an instance comes only from bind, and every field is non-null
 * once an instance exists.
 */
public final class DialogLabelDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnThirdLabel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIdentifyIcon;

  @NonNull
  public final RelativeLayout layoutMore;

  @NonNull
  public final LinearLayout llBiaoshiCompany;

  @NonNull
  public final LabelDialogLayout mLabelLayout;

  @NonNull
  public final View temp;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogLabelDetailBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnThirdLabel, @NonNull ImageView ivClose,
      @NonNull ImageView ivIdentifyIcon, @NonNull RelativeLayout layoutMore,
      @NonNull LinearLayout llBiaoshiCompany, @NonNull LabelDialogLayout mLabelLayout,
      @NonNull View temp, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnThirdLabel = btnThirdLabel;
    this.ivClose = ivClose;
    this.ivIdentifyIcon = ivIdentifyIcon;
    this.layoutMore = layoutMore;
    this.llBiaoshiCompany = llBiaoshiCompany;
    this.mLabelLayout = mLabelLayout;
    this.temp = temp;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLabelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLabelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params for the root from
    // the parent while attachment waits for the next step. If attachToParent is true, parent must
    // be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_label_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws after the root has already been added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static DialogLabelDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw below. Reaching the return means all
    // nine lookups succeeded. For example, if ivClose is absent, btnThirdLabel is found, id is set
    // to the ivClose id, the lookup gives null, and the message names ivClose. The later ids are
    // never tried.
    missingId: {
      // The ids come from com.alvatia.client.R, com.telnoren.base.R and this package's R. The inflated
      // layout must carry each of them.
      id = com.alvatia.client.R.id.btnThirdLabel;
      QMUIRoundButton btnThirdLabel = rootView.findViewById(com.alvatia.client.R.id.btnThirdLabel);
      if (btnThirdLabel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(com.alvatia.client.R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivIdentifyIcon;
      ImageView ivIdentifyIcon = rootView.findViewById(com.alvatia.client.R.id.ivIdentifyIcon);
      if (ivIdentifyIcon == null) {
        break missingId;
      }

      id = R.id.layoutMore;
      RelativeLayout layoutMore = rootView.findViewById(R.id.layoutMore);
      if (layoutMore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llBiaoshiCompany;
      LinearLayout llBiaoshiCompany = rootView.findViewById(com.alvatia.client.R.id.llBiaoshiCompany);
      if (llBiaoshiCompany == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mLabelLayout;
      LabelDialogLayout mLabelLayout = rootView.findViewById(com.alvatia.client.R.id.mLabelLayout);
      if (mLabelLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.temp;
      View temp = rootView.findViewById(com.alvatia.client.R.id.temp);
      if (temp == null) {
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

      // The cast needs the root itself to be a LinearLayout. Any other root throws
      // ClassCastException here, even when all nine views are found.
      return new DialogLabelDetailBinding((LinearLayout) rootView, btnThirdLabel, ivClose,
          ivIdentifyIcon, layoutMore, llBiaoshiCompany, mLabelLayout, temp, tvContent, tvTitle);
    }
    // id still holds the lookup that failed. getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
