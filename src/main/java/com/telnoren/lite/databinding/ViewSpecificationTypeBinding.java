/*
 * Binds the view_specification_type layout, a RelativeLayout with twenty-two required children of
 * mixed types: two CheckedTextViews, an ImageView, two QMUI round layouts, four plain layouts,
 * three RecyclerViews, nine TextViews and one plain View. inflate creates the tree, and bind walks
 * the ids in field order, returning a filled holder or throwing for the first id not found. The
 * holder only stores references and does no setup of its own, so adapters, text and check state
 * are all applied by callers through the public fields.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ViewSpecificationTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckedTextView ctvDealRadio;

  /**
   * The field's type, not its name, decides the check: bind assigns the generic findViewById
   * result to CheckedTextView, so the element with this id must be a CheckedTextView or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CheckedTextView ivArrrow;

  @NonNull
  public final ImageView ivOrder;

  /**
   * Like rlFreeServiceTitle, this requires the element with its id to be the matching QMUI round
   * class for the assignment in bind to succeed.
   */
  @NonNull
  public final QMUIRoundLinearLayout llFreeService;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llVersions;

  @NonNull
  public final RelativeLayout rlDeal;

  @NonNull
  public final RelativeLayout rlDealDay;

  /**
   * One of three RecyclerViews held here, with rlFreeContent and rlvTypeContent. None gets a
   * layout manager or adapter in this class, so they lay out no items until the caller sets both.
   */
  @NonNull
  public final RecyclerView rlFenBanBenExt;

  @NonNull
  public final RecyclerView rlFreeContent;

  @NonNull
  public final QMUIRoundRelativeLayout rlFreeServiceTitle;

  @NonNull
  public final RecyclerView rlvTypeContent;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvDealDay;

  @NonNull
  public final TextView tvDealMoney;

  @NonNull
  public final TextView tvDealTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvOrContent;

  @NonNull
  public final TextView tvOrType;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Typed as plain View, so any view class at this id is accepted and no cast can fail for it.
   */
  @NonNull
  public final View vLineDash;

  /**
   * Takes twenty-three references in field order. Swapping two same-typed arguments, such as two
   * of the nine TextViews, would still compile but assign the wrong views, so this order must stay
   * in step with bind's return call.
   */
  private ViewSpecificationTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckedTextView ctvDealRadio, @NonNull CheckedTextView ivArrrow,
      @NonNull ImageView ivOrder, @NonNull QMUIRoundLinearLayout llFreeService,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llVersions,
      @NonNull RelativeLayout rlDeal, @NonNull RelativeLayout rlDealDay,
      @NonNull RecyclerView rlFenBanBenExt, @NonNull RecyclerView rlFreeContent,
      @NonNull QMUIRoundRelativeLayout rlFreeServiceTitle, @NonNull RecyclerView rlvTypeContent,
      @NonNull TextView tvDeal, @NonNull TextView tvDealDay, @NonNull TextView tvDealMoney,
      @NonNull TextView tvDealTitle, @NonNull TextView tvDescription,
      @NonNull TextView tvDescription1, @NonNull TextView tvOrContent, @NonNull TextView tvOrType,
      @NonNull TextView tvTypeName, @NonNull View vLineDash) {
    this.rootView = rootView;
    this.ctvDealRadio = ctvDealRadio;
    this.ivArrrow = ivArrrow;
    this.ivOrder = ivOrder;
    this.llFreeService = llFreeService;
    this.llOrder = llOrder;
    this.llVersions = llVersions;
    this.rlDeal = rlDeal;
    this.rlDealDay = rlDealDay;
    this.rlFenBanBenExt = rlFenBanBenExt;
    this.rlFreeContent = rlFreeContent;
    this.rlFreeServiceTitle = rlFreeServiceTitle;
    this.rlvTypeContent = rlvTypeContent;
    this.tvDeal = tvDeal;
    this.tvDealDay = tvDealDay;
    this.tvDealMoney = tvDealMoney;
    this.tvDealTitle = tvDealTitle;
    this.tvDescription = tvDescription;
    this.tvDescription1 = tvDescription1;
    this.tvOrContent = tvOrContent;
    this.tvOrType = tvOrType;
    this.tvTypeName = tvTypeName;
    this.vLineDash = vLineDash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpecificationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpecificationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that LayoutInflater returns the inflated RelativeLayout rather
    // than parent.
    View root = inflater.inflate(R.layout.view_specification_type, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpecificationTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // findViewById searches rootView and everything below it at any depth, so an id nested deep
    // inside a child container still satisfies its lookup. If the layout repeats an id, the first
    // match found is the one bound.
    missingId: {
      id = com.alvatia.client.R.id.ctvDealRadio;
      CheckedTextView ctvDealRadio = rootView.findViewById(id);
      if (ctvDealRadio == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivArrrow;
      // The generic result is cast here, so a view of a different class at this id throws
      // ClassCastException instead of taking the missing-id break.
      CheckedTextView ivArrrow = rootView.findViewById(id);
      if (ivArrrow == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivOrder;
      ImageView ivOrder = rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llFreeService;
      QMUIRoundLinearLayout llFreeService = rootView.findViewById(id);
      if (llFreeService == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llOrder;
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llVersions;
      LinearLayout llVersions = rootView.findViewById(id);
      if (llVersions == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlDeal;
      RelativeLayout rlDeal = rootView.findViewById(id);
      if (rlDeal == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlDealDay;
      RelativeLayout rlDealDay = rootView.findViewById(id);
      if (rlDealDay == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlFenBanBenExt;
      RecyclerView rlFenBanBenExt = rootView.findViewById(id);
      if (rlFenBanBenExt == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlFreeContent;
      RecyclerView rlFreeContent = rootView.findViewById(id);
      if (rlFreeContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlFreeServiceTitle;
      QMUIRoundRelativeLayout rlFreeServiceTitle = rootView.findViewById(id);
      if (rlFreeServiceTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlvTypeContent;
      RecyclerView rlvTypeContent = rootView.findViewById(id);
      if (rlvTypeContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvDeal;
      TextView tvDeal = rootView.findViewById(id);
      if (tvDeal == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvDealDay;
      TextView tvDealDay = rootView.findViewById(id);
      if (tvDealDay == null) {
        break missingId;
      }

      // tvDealMoney is the only id here resolved from com.telnoren.lite.R. Every other id in this
      // method comes from com.alvatia.client.R.
      id = R.id.tvDealMoney;
      TextView tvDealMoney = rootView.findViewById(id);
      if (tvDealMoney == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvDealTitle;
      TextView tvDealTitle = rootView.findViewById(id);
      if (tvDealTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvDescription1;
      TextView tvDescription1 = rootView.findViewById(id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvOrContent;
      TextView tvOrContent = rootView.findViewById(id);
      if (tvOrContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvOrType;
      TextView tvOrType = rootView.findViewById(id);
      if (tvOrType == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvTypeName;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.vLineDash;
      // Any View subclass satisfies this last lookup, so only a missing id can stop it.
      View vLineDash = rootView.findViewById(id);
      if (vLineDash == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters exactly: the cast root first, then
      // the twenty-two children.
      return new ViewSpecificationTypeBinding((RelativeLayout) rootView, ctvDealRadio, ivArrrow,
          ivOrder, llFreeService, llOrder, llVersions, rlDeal, rlDealDay, rlFenBanBenExt,
          rlFreeContent, rlFreeServiceTitle, rlvTypeContent, tvDeal, tvDealDay, tvDealMoney,
          tvDealTitle, tvDescription, tvDescription1, tvOrContent, tvOrType, tvTypeName, vLineDash);
    }
    // Example: a layout that has every view before tvOrType but lacks tvOrType arrives here with
    // id equal to com.alvatia.client.R.id.tvOrType, and the message ends with that entry's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
