/*
 * Binds the dialog_index_pub layout, whose root is a QMUIRoundLinearLayout, to seventeen typed
 * child references: a ConvenientBanner, rounded QMUI containers, plain LinearLayouts, and image
 * and text views. inflate builds the view tree and hands it to bind. bind looks up every child by
 * ID in a fixed order and stops at the first one that is absent. After construction, callers read
 * only the public final fields, and no later lookups happen.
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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class DialogIndexPubBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final ConvenientBanner cbLg;

  /**
   * Typed as a QMUIRoundRelativeLayout, not an ImageView, so the view carrying this ID in the
   * layout must be that class or a subclass.
   */
  @NonNull
  public final QMUIRoundRelativeLayout ivClose;

  @NonNull
  public final ImageView ivOneIcon;

  @NonNull
  public final ImageView ivServiceIcon;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final LinearLayout lRow;

  @NonNull
  public final LinearLayout lTwo;

  @NonNull
  public final QMUIRoundRelativeLayout qrLg;

  @NonNull
  public final QMUIRoundLinearLayout qrlPubOne;

  @NonNull
  public final QMUIRoundLinearLayout qrlPubService;

  @NonNull
  public final QMUIRoundLinearLayout qrlPubTask;

  @NonNull
  public final TextView tvOneSubTitle;

  @NonNull
  public final TextView tvOneTitle;

  @NonNull
  public final TextView tvServiceSubTitle;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvTaskSubTitle;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogIndexPubBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull ConvenientBanner cbLg, @NonNull QMUIRoundRelativeLayout ivClose,
      @NonNull ImageView ivOneIcon, @NonNull ImageView ivServiceIcon, @NonNull ImageView ivTaskIcon,
      @NonNull LinearLayout lRow, @NonNull LinearLayout lTwo, @NonNull QMUIRoundRelativeLayout qrLg,
      @NonNull QMUIRoundLinearLayout qrlPubOne, @NonNull QMUIRoundLinearLayout qrlPubService,
      @NonNull QMUIRoundLinearLayout qrlPubTask, @NonNull TextView tvOneSubTitle,
      @NonNull TextView tvOneTitle, @NonNull TextView tvServiceSubTitle,
      @NonNull TextView tvServiceTitle, @NonNull TextView tvTaskSubTitle,
      @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.cbLg = cbLg;
    this.ivClose = ivClose;
    this.ivOneIcon = ivOneIcon;
    this.ivServiceIcon = ivServiceIcon;
    this.ivTaskIcon = ivTaskIcon;
    this.lRow = lRow;
    this.lTwo = lTwo;
    this.qrLg = qrLg;
    this.qrlPubOne = qrlPubOne;
    this.qrlPubService = qrlPubService;
    this.qrlPubTask = qrlPubTask;
    this.tvOneSubTitle = tvOneSubTitle;
    this.tvOneTitle = tvOneTitle;
    this.tvServiceSubTitle = tvServiceSubTitle;
    this.tvServiceTitle = tvServiceTitle;
    this.tvTaskSubTitle = tvTaskSubTitle;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIndexPubBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root's layout_ attributes
    // are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIndexPubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done separately below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_index_pub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIndexPubBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cb_lg;
      // findViewById searches rootView itself and all its descendants, so the ID may sit at any
      // depth. A view with the right ID but another class fails here with ClassCastException.
      ConvenientBanner cbLg = rootView.findViewById(id);
      if (cbLg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivClose;
      QMUIRoundRelativeLayout ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivOneIcon;
      ImageView ivOneIcon = rootView.findViewById(id);
      if (ivOneIcon == null) {
        break missingId;
      }

      id = R.id.ivServiceIcon;
      ImageView ivServiceIcon = rootView.findViewById(id);
      if (ivServiceIcon == null) {
        break missingId;
      }

      id = R.id.ivTaskIcon;
      ImageView ivTaskIcon = rootView.findViewById(id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      id = R.id.l_row;
      LinearLayout lRow = rootView.findViewById(id);
      if (lRow == null) {
        break missingId;
      }

      id = R.id.l_two;
      LinearLayout lTwo = rootView.findViewById(id);
      if (lTwo == null) {
        break missingId;
      }

      id = R.id.qr_lg;
      QMUIRoundRelativeLayout qrLg = rootView.findViewById(id);
      if (qrLg == null) {
        break missingId;
      }

      id = R.id.qrl_pub_one;
      QMUIRoundLinearLayout qrlPubOne = rootView.findViewById(id);
      if (qrlPubOne == null) {
        break missingId;
      }

      // Several IDs here come from com.alvatia.client.R instead of com.telnoren.lite.R. Each must
      // equal the ID used in dialog_index_pub, or the lookup returns null and bind throws.
      id = com.alvatia.client.R.id.qrl_pub_service;
      QMUIRoundLinearLayout qrlPubService = rootView.findViewById(id);
      if (qrlPubService == null) {
        break missingId;
      }

      // The lookup order decides only which ID is reported when several are absent; on success the
      // same views result whatever the order.
      id = R.id.qrl_pub_task;
      QMUIRoundLinearLayout qrlPubTask = rootView.findViewById(id);
      if (qrlPubTask == null) {
        break missingId;
      }

      id = R.id.tvOneSubTitle;
      TextView tvOneSubTitle = rootView.findViewById(id);
      if (tvOneSubTitle == null) {
        break missingId;
      }

      id = R.id.tvOneTitle;
      TextView tvOneTitle = rootView.findViewById(id);
      if (tvOneTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvServiceSubTitle;
      TextView tvServiceSubTitle = rootView.findViewById(id);
      if (tvServiceSubTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvServiceTitle;
      TextView tvServiceTitle = rootView.findViewById(id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvTaskSubTitle;
      TextView tvTaskSubTitle = rootView.findViewById(id);
      if (tvTaskSubTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvTaskTitle;
      TextView tvTaskTitle = rootView.findViewById(id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have succeeded; the root cast throws
      // ClassCastException if the layout's root is not a QMUIRoundLinearLayout.
      return new DialogIndexPubBinding((QMUIRoundLinearLayout) rootView, cbLg, ivClose, ivOneIcon,
          ivServiceIcon, ivTaskIcon, lRow, lTwo, qrLg, qrlPubOne, qrlPubService, qrlPubTask,
          tvOneSubTitle, tvOneTitle, tvServiceSubTitle, tvServiceTitle, tvTaskSubTitle, tvTaskTitle);
    }
    // Only the first absent view is reported. If both qrl_pub_task and tvTaskTitle were missing,
    // id still holds qrl_pub_task's constant, because the block was left at that check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
