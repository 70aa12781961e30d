/*
 * Inflates or wraps the view_demand_h_desc layout and holds direct references to its 23 required
 * child views next to the LinearLayout root. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order and hands them all to the private constructor, so an instance
 * exists only once every lookup has returned a view. The first lookup that comes back null stops
 * the sequence and becomes a NullPointerException carrying that view's resource name.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ViewDemandHDescBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind casts the passed view to LinearLayout, so a
   * root of another class fails with ClassCastException, and only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public child fields are final and, since only bind calls the constructor, non-null for the
   * life of the binding, so callers read them directly instead of repeating findViewById.
   */
  @NonNull
  public final QMUIRadiusImageView2 ivAi;

  @NonNull
  public final ImageView ivLoad;

  @NonNull
  public final QMUIRadiusImageView2 ivP1;

  @NonNull
  public final QMUIRadiusImageView2 ivP2;

  @NonNull
  public final QMUIRadiusImageView2 ivP3;

  @NonNull
  public final QMUIRadiusImageView2 ivP4;

  @NonNull
  public final LinearLayout layoutCount;

  @NonNull
  public final QMUIRoundLinearLayout layoutEdit;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final QMUIRoundLinearLayout layoutPay;

  @NonNull
  public final LinearLayout layoutProvider;

  @NonNull
  public final QMUIRoundLinearLayout layoutView;

  @NonNull
  public final TextView qrbPub;

  @NonNull
  public final QMUIRoundLinearLayout qrlContact;

  @NonNull
  public final QMUIRoundRelativeLayout qrlPub;

  @NonNull
  public final TextView tvAi;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvView;

  /**
   * Private so bind is the only way in; the parameter order must match the argument list at bind's
   * return, and because many slots share a type such as TextView, a swapped pair would still
   * compile and bind the wrong views.
   */
  private ViewDemandHDescBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 ivAi, @NonNull ImageView ivLoad,
      @NonNull QMUIRadiusImageView2 ivP1, @NonNull QMUIRadiusImageView2 ivP2,
      @NonNull QMUIRadiusImageView2 ivP3, @NonNull QMUIRadiusImageView2 ivP4,
      @NonNull LinearLayout layoutCount, @NonNull QMUIRoundLinearLayout layoutEdit,
      @NonNull LinearLayout layoutMain, @NonNull QMUIRoundLinearLayout layoutPay,
      @NonNull LinearLayout layoutProvider, @NonNull QMUIRoundLinearLayout layoutView,
      @NonNull TextView qrbPub, @NonNull QMUIRoundLinearLayout qrlContact,
      @NonNull QMUIRoundRelativeLayout qrlPub, @NonNull TextView tvAi, @NonNull TextView tvContact,
      @NonNull TextView tvContent, @NonNull TextView tvCount, @NonNull TextView tvEdit,
      @NonNull TextView tvHint, @NonNull TextView tvPay, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.ivAi = ivAi;
    this.ivLoad = ivLoad;
    this.ivP1 = ivP1;
    this.ivP2 = ivP2;
    this.ivP3 = ivP3;
    this.ivP4 = ivP4;
    this.layoutCount = layoutCount;
    this.layoutEdit = layoutEdit;
    this.layoutMain = layoutMain;
    this.layoutPay = layoutPay;
    this.layoutProvider = layoutProvider;
    this.layoutView = layoutView;
    this.qrbPub = qrbPub;
    this.qrlContact = qrlContact;
    this.qrlPub = qrlPub;
    this.tvAi = tvAi;
    this.tvContact = tvContact;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvEdit = tvEdit;
    this.tvHint = tvHint;
    this.tvPay = tvPay;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not turn the root's layout_ attributes into LayoutParams, so
   * the caller must supply them when adding getRoot to a container.
   */
  @NonNull
  public static ViewDemandHDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDemandHDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; attaching is
    // never done here but by the explicit addView below.
    View root = inflater.inflate(R.layout.view_demand_h_desc, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root is added, so a missing child leaves the root already attached to
    // parent when the exception propagates.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout; findViewById checks rootView and its
   * descendants, and assigning its generic result to a typed local means a view of the wrong class
   * under a matching id fails with ClassCastException rather than null.
   */
  @NonNull
  public static ViewDemandHDescBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Every break skips the return and lands on the error path with id still set to the failed
    // lookup: if iv_ai and iv_load exist but iv_p1 is missing, id holds R.id.iv_p1 and only that
    // name is reported, even if later ids are also missing.
    missingId: {
      id = com.alvatia.client.R.id.iv_ai;
      QMUIRadiusImageView2 ivAi = rootView.findViewById(id);
      if (ivAi == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_load;
      ImageView ivLoad = rootView.findViewById(id);
      if (ivLoad == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_p1;
      QMUIRadiusImageView2 ivP1 = rootView.findViewById(id);
      if (ivP1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_p2;
      QMUIRadiusImageView2 ivP2 = rootView.findViewById(id);
      if (ivP2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_p3;
      QMUIRadiusImageView2 ivP3 = rootView.findViewById(id);
      if (ivP3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_p4;
      QMUIRadiusImageView2 ivP4 = rootView.findViewById(id);
      if (ivP4 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_count;
      LinearLayout layoutCount = rootView.findViewById(id);
      if (layoutCount == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_edit;
      QMUIRoundLinearLayout layoutEdit = rootView.findViewById(id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_main;
      LinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_pay;
      QMUIRoundLinearLayout layoutPay = rootView.findViewById(id);
      if (layoutPay == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_provider;
      LinearLayout layoutProvider = rootView.findViewById(id);
      if (layoutProvider == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_view;
      QMUIRoundLinearLayout layoutView = rootView.findViewById(id);
      if (layoutView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_pub;
      TextView qrbPub = rootView.findViewById(id);
      if (qrbPub == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrl_contact;
      QMUIRoundLinearLayout qrlContact = rootView.findViewById(id);
      if (qrlContact == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrl_pub;
      QMUIRoundRelativeLayout qrlPub = rootView.findViewById(id);
      if (qrlPub == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_ai;
      TextView tvAi = rootView.findViewById(id);
      if (tvAi == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.domob.sdk.ads.R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_view;
      TextView tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned views; arguments follow the constructor's
      // parameter order exactly.
      return new ViewDemandHDescBinding((LinearLayout) rootView, ivAi, ivLoad, ivP1, ivP2, ivP3,
          ivP4, layoutCount, layoutEdit, layoutMain, layoutPay, layoutProvider, layoutView, qrbPub,
          qrlContact, qrlPub, tvAi, tvContact, tvContent, tvCount, tvEdit, tvHint, tvPay, tvView);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so the message
    // names the view as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
