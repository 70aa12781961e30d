/*
 * Binds the dialog_use_yy layout, a RelativeLayout root, to typed fields for two ImageViews, an
 * inner QMUIRoundRelativeLayout and six TextViews. The inflate overloads inflate the layout
 * detached, add it to the parent when asked, and then call bind. bind fetches the views in field
 * order and returns a binding only when all nine are found. Otherwise it throws a
 * NullPointerException naming the first missing id. Ids are drawn from three R classes, so each
 * one has to match the int value the layout actually uses.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class DialogUseYyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  /**
   * Unlike the root, this rounded layout is a child found by id, not the view getRoot returns.
   */
  @NonNull
  public final QMUIRoundRelativeLayout layoutMain;

  @NonNull
  public final TextView qrbInvite;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYear;

  private DialogUseYyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivTop, @NonNull QMUIRoundRelativeLayout layoutMain,
      @NonNull TextView qrbInvite, @NonNull TextView tvCity, @NonNull TextView tvDes,
      @NonNull TextView tvPerson, @NonNull TextView tvTitle, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.layoutMain = layoutMain;
    this.qrbInvite = qrbInvite;
    this.tvCity = tvCity;
    this.tvDes = tvDes;
    this.tvPerson = tvPerson;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUseYyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no parent LayoutParams until it is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUseYyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout itself; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.dialog_use_yy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUseYyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.ivClose;
      // findViewById casts to the declared field type, so a view of another class under any of
      // these ids throws ClassCastException rather than the missing-view error.
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      // Must be a QMUIRoundRelativeLayout or a subclass; a plain RelativeLayout with this id fails
      // the implicit cast.
      QMUIRoundRelativeLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.qrb_invite;
      TextView qrbInvite = rootView.findViewById(id);
      if (qrbInvite == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      // This id comes from com.telnoren.base.R, the others from com.alvatia.client.R or
      // com.telnoren.lite.R. Lookup compares only the int value.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // The root cast is unchecked, so a top element other than RelativeLayout throws
      // ClassCastException here after all nine lookups have passed.
      return new DialogUseYyBinding((RelativeLayout) rootView, ivClose, ivTop, layoutMain,
          qrbInvite, tvCity, tvDes, tvPerson, tvTitle, tvYear);
    }
    // id holds the last id assigned, which is the one whose lookup returned null; getResourceName
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
