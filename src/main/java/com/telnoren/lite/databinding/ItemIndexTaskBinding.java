/*
 * Binds the item_index_task layout to typed fields. Either inflate overload builds the view tree
 * and passes its root to bind, or a caller passes an existing root straight to bind. bind looks up
 * thirty-four child views by ID in a fixed order and stops at the first one that is absent,
 * throwing with that ID's resource name. The private constructor runs only after every lookup
 * succeeds, so a returned binding never holds a null field. getRoot hands back the LinearLayout
 * root for placing in a list or container.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

/**
 * Holds final references only, so a binding stays tied to the one view tree it was built from; to
 * show another tree, call bind or inflate again for a new instance.
 */
public final class ItemIndexTaskBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as LinearLayout because bind casts the root it
   * is given to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is assigned once in the constructor and is non-null by construction,
   * because bind refuses to build an instance while any lookup is missing.
   */
  @NonNull
  public final QMUIRoundButton btnPublic;

  @NonNull
  public final AppCompatEditText etPublic;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final LinearLayout layoutContact;

  @NonNull
  public final LinearLayout layoutInvite;

  @NonNull
  public final LinearLayout layoutVas;

  @NonNull
  public final QMUIRoundLinearLayout llMain;

  @NonNull
  public final LinearLayout llPublic;

  @NonNull
  public final QMUIRoundLinearLayout llRecommend;

  @NonNull
  public final QMUIFloatLayout qflTag;

  @NonNull
  public final QMUIRoundButton qrbAll;

  @NonNull
  public final QMUIRoundButton qrbOtherMore;

  @NonNull
  public final LinearLayout qrlOp;

  @NonNull
  public final RelativeLayout rlPublic;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescRecommend;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPub;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitleRecommend;

  @NonNull
  public final TextView tvVasTitle;

  @NonNull
  public final TextView tvViews;

  /**
   * Typed as ViewFlipper, so the layout's vf_desc view must be a ViewFlipper or a subclass, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ViewFlipper vfDesc;

  /**
   * Private, so bind is the only caller and the only place the non-null checks are made.
   */
  private ItemIndexTaskBinding(@NonNull LinearLayout rootView, @NonNull QMUIRoundButton btnPublic,
      @NonNull AppCompatEditText etPublic, @NonNull ImageView ivNodata,
      @NonNull LinearLayout layoutBg, @NonNull LinearLayout layoutContact,
      @NonNull LinearLayout layoutInvite, @NonNull LinearLayout layoutVas,
      @NonNull QMUIRoundLinearLayout llMain, @NonNull LinearLayout llPublic,
      @NonNull QMUIRoundLinearLayout llRecommend, @NonNull QMUIFloatLayout qflTag,
      @NonNull QMUIRoundButton qrbAll, @NonNull QMUIRoundButton qrbOtherMore,
      @NonNull LinearLayout qrlOp, @NonNull RelativeLayout rlPublic, @NonNull TextView tvCategory,
      @NonNull TextView tvCity, @NonNull TextView tvContact, @NonNull TextView tvDate,
      @NonNull TextView tvDesc, @NonNull TextView tvDescRecommend, @NonNull TextView tvInvite,
      @NonNull TextView tvLimit, @NonNull TextView tvMode, @NonNull TextView tvPrice,
      @NonNull TextView tvPub, @NonNull TextView tvState, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull TextView tvTitleRecommend,
      @NonNull TextView tvVasTitle, @NonNull TextView tvViews, @NonNull ViewFlipper vfDesc) {
    this.rootView = rootView;
    this.btnPublic = btnPublic;
    this.etPublic = etPublic;
    this.ivNodata = ivNodata;
    this.layoutBg = layoutBg;
    this.layoutContact = layoutContact;
    this.layoutInvite = layoutInvite;
    this.layoutVas = layoutVas;
    this.llMain = llMain;
    this.llPublic = llPublic;
    this.llRecommend = llRecommend;
    this.qflTag = qflTag;
    this.qrbAll = qrbAll;
    this.qrbOtherMore = qrbOtherMore;
    this.qrlOp = qrlOp;
    this.rlPublic = rlPublic;
    this.tvCategory = tvCategory;
    this.tvCity = tvCity;
    this.tvContact = tvContact;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvDescRecommend = tvDescRecommend;
    this.tvInvite = tvInvite;
    this.tvLimit = tvLimit;
    this.tvMode = tvMode;
    this.tvPrice = tvPrice;
    this.tvPub = tvPub;
    this.tvState = tvState;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitleRecommend = tvTitleRecommend;
    this.tvVasTitle = tvVasTitle;
    this.tvViews = tvViews;
    this.vfDesc = vfDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static ItemIndexTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so the root's layout_
    // attributes take effect only once a container gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false keeps the return
    // value the inflated root rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.item_index_task, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached by this point, if it was asked for, so bind sees the same tree
    // either way.
    return bind(root);
  }

  @NonNull
  public static ItemIndexTaskBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so code after the labeled block can name exactly the
    // view that was missing.
    int id;
    // Each break leaves this block before the constructor call and falls through to the throw, so
    // reaching the return means all thirty-four lookups found a view.
    missingId: {
      id = R.id.btn_public;
      // findViewById checks the root itself and then its descendants, and the generic result is
      // cast by this assignment, so a view of another class throws ClassCastException here instead
      // of yielding null.
      QMUIRoundButton btnPublic = rootView.findViewById(id);
      if (btnPublic == null) {
        break missingId;
      }

      id = R.id.et_public;
      AppCompatEditText etPublic = rootView.findViewById(id);
      if (etPublic == null) {
        break missingId;
      }

      id = R.id.iv_nodata;
      ImageView ivNodata = rootView.findViewById(id);
      if (ivNodata == null) {
        break missingId;
      }

      // This ID is read from a different R class than the imported one; the search is still
      // confined to this root, so the layout must carry a view with that ID.
      id = com.alvatia.client.R.id.layout_bg;
      LinearLayout layoutBg = rootView.findViewById(id);
      if (layoutBg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_contact;
      LinearLayout layoutContact = rootView.findViewById(id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.layout_invite;
      LinearLayout layoutInvite = rootView.findViewById(id);
      if (layoutInvite == null) {
        break missingId;
      }

      id = R.id.layout_vas;
      LinearLayout layoutVas = rootView.findViewById(id);
      if (layoutVas == null) {
        break missingId;
      }

      id = R.id.ll_main;
      QMUIRoundLinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_public;
      LinearLayout llPublic = rootView.findViewById(id);
      if (llPublic == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      QMUIRoundLinearLayout llRecommend = rootView.findViewById(id);
      if (llRecommend == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qfl_tag;
      QMUIFloatLayout qflTag = rootView.findViewById(id);
      if (qflTag == null) {
        break missingId;
      }

      id = R.id.qrb_all;
      QMUIRoundButton qrbAll = rootView.findViewById(id);
      if (qrbAll == null) {
        break missingId;
      }

      id = R.id.qrb_other_more;
      QMUIRoundButton qrbOtherMore = rootView.findViewById(id);
      if (qrbOtherMore == null) {
        break missingId;
      }

      id = R.id.qrl_op;
      LinearLayout qrlOp = rootView.findViewById(id);
      if (qrlOp == null) {
        break missingId;
      }

      id = R.id.rl_public;
      RelativeLayout rlPublic = rootView.findViewById(id);
      if (rlPublic == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_recommend;
      TextView tvDescRecommend = rootView.findViewById(id);
      if (tvDescRecommend == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      // Example: if the layout lacks tv_limit, the checks through tv_invite pass, id becomes
      // R.id.tv_limit, this lookup returns null, and the message ends in the resource name of
      // tv_limit.
      id = R.id.tv_limit;
      TextView tvLimit = rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_pub;
      TextView tvPub = rootView.findViewById(id);
      if (tvPub == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // tv_title is taken from yet another R class, so the view the layout declares must match
      // that specific ID value.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_recommend;
      TextView tvTitleRecommend = rootView.findViewById(id);
      if (tvTitleRecommend == null) {
        break missingId;
      }

      id = R.id.tv_vas_title;
      TextView tvVasTitle = rootView.findViewById(id);
      if (tvVasTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_views;
      TextView tvViews = rootView.findViewById(id);
      if (tvViews == null) {
        break missingId;
      }

      id = R.id.vf_desc;
      ViewFlipper vfDesc = rootView.findViewById(id);
      if (vfDesc == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a LinearLayout; any other root class
      // fails here with ClassCastException after all child lookups have passed.
      return new ItemIndexTaskBinding((LinearLayout) rootView, btnPublic, etPublic, ivNodata,
          layoutBg, layoutContact, layoutInvite, layoutVas, llMain, llPublic, llRecommend, qflTag,
          qrbAll, qrbOtherMore, qrlOp, rlPublic, tvCategory, tvCity, tvContact, tvDate, tvDesc,
          tvDescRecommend, tvInvite, tvLimit, tvMode, tvPrice, tvPub, tvState, tvStatus, tvTitle,
          tvTitle1, tvTitleRecommend, tvVasTitle, tvViews, vfDesc);
    }
    // getResourceName gives the package:type/entry form of the ID, and it throws
    // Resources.NotFoundException if the ID is not in the resource table.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
