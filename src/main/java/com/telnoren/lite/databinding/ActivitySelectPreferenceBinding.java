/*
 * Wraps the inflated select-preference layout in an object with typed fields for a back image, a
 * nested linear layout, a round button and two text views, so callers don't repeat view lookups. A
 * caller either inflates the layout through one of the inflate overloads or passes an already
 * inflated tree to bind. Both paths end in bind, which looks up every required child in a fixed
 * order. It returns a fully populated instance or throws, naming the first id it could not find.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ActivitySelectPreferenceBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it is given to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final QMUIRoundButton qrbOk;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivitySelectPreferenceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutMain, @NonNull QMUIRoundButton qrbOk,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutMain = layoutMain;
    this.qrbOk = qrbOk;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to give the root layout parameters and is never attached during
   * inflation; addView attaches the root afterwards when attachToParent is true, so bind always
   * receives the layout's own root rather than the parent.
   */
  @NonNull
  public static ActivitySelectPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPreferenceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Every success path returns from inside this labelled block; breaking out leaves id holding
    // the failed lookup, e.g. if ivBack is found but layoutMain is not, id is layoutMain's id when
    // the name is resolved below.
    missingId: {
      id = com.alvatia.client.R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layoutMain;
      LinearLayout layoutMain = (LinearLayout) rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrbOk;
      QMUIRoundButton qrbOk = (QMUIRoundButton) rootView.findViewById(id);
      if (qrbOk == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // tvTitle's id is read from another module's R class, unlike the others; the lookup succeeds
      // only if the layout uses that same id value.
      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySelectPreferenceBinding((LinearLayout) rootView, ivBack, layoutMain,
          qrbOk, tvSubTitle, tvTitle);
    }
    // Converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
