/*
 * Wraps the inflated notification-permission dialog layout, a RelativeLayout root with a card, two
 * images, a button and two text views, in typed final fields. Callers get an instance either from
 * inflate, which inflates the layout and hands the root to bind, or from bind on a tree they
 * already hold. bind looks each child up once, so later access needs no searching.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogNotificationPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivClode;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final Button qrbOpen;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogNotificationPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvMain, @NonNull ImageView ivClode, @NonNull ImageView ivIcon,
      @NonNull Button qrbOpen, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.ivClode = ivClode;
    this.ivIcon = ivIcon;
    this.qrbOpen = qrbOpen;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and the
    // call returns the inflated root rather than parent; attaching is done by hand below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_notification_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationPermissionBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.cvMain;
      CardView cvMain = rootView.findViewById(id);
      if (cvMain == null) {
        break missingId;
      }

      // These ids come from several R classes; findViewById compares only the int value, so each
      // must equal the id the layout gives that view.
      id = com.alvatia.client.R.id.ivClode;
      ImageView ivClode = rootView.findViewById(id);
      if (ivClode == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrbOpen;
      Button qrbOpen = rootView.findViewById(id);
      if (qrbOpen == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogNotificationPermissionBinding((RelativeLayout) rootView, cvMain, ivClode,
          ivIcon, qrbOpen, tvContent, tvTitle);
    }
    // For example, if cvMain and ivClode are found but iv_icon is not, id still holds R.id.iv_icon
    // and the message ends with its name in package:id/iv_icon form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
