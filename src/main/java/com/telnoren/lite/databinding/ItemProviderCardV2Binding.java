/*
 * Holds direct references to 29 child views of the item_provider_card_v2 layout, plus its
 * RelativeLayout root, so callers can fill in the card without repeated lookups. Both inflate
 * overloads inflate the layout and pass the root to bind. bind finds each child by id in a fixed
 * order and stops at the first one absent. Only when every lookup succeeds does bind call the
 * private constructor, so a returned binding never holds a null field. A missing child ends in a
 * NullPointerException naming its resource id, and a root of another class ends in a
 * ClassCastException.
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

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.QflTagLayout;

public final class ItemProviderCardV2Binding implements ViewBinding {
  /**
   * The layout's top-level view, reachable only through getRoot; bind casts the view it receives
   * to RelativeLayout before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and assigned once in the constructor from a view that bind
   * has already checked for null, so callers can use it for the life of the binding without a null
   * check.
   */
  @NonNull
  public final ImageView ivBone;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final RelativeLayout layoutPj;

  @NonNull
  public final View lineEvalSpace;

  @NonNull
  public final View lineSpaceContact;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llEvalContainer;

  @NonNull
  public final LinearLayout llGzContainer;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final QMUIRoundButton llOfficeShopLevel;

  @NonNull
  public final LinearLayout llPriceContainer;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llServiceExampleContainer;

  @NonNull
  public final QflTagLayout qflTag;

  @NonNull
  public final QMUIRoundLinearLayout qrbOnline;

  @NonNull
  public final QMUIRadiusImageView2 qrivAvatar;

  @NonNull
  public final QMUIRoundButton rbContact;

  @NonNull
  public final RelativeLayout rlContainerHeader;

  @NonNull
  public final QMUIRoundLinearLayout rootLay;

  @NonNull
  public final QMUIFloatLayout skillTag;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEval;

  @NonNull
  public final TextView tvGzCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhTitle;

  @NonNull
  public final TextView tvPj;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSdr;

  /**
   * Private so that a binding can only come from bind, which guarantees every argument is
   * non-null; the parameter order must match the single call at the end of bind, and swapping two
   * parameters of the same type would still compile but wire the wrong views.
   */
  private ItemProviderCardV2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBone,
      @NonNull ImageView ivChat, @NonNull RelativeLayout layoutPj, @NonNull View lineEvalSpace,
      @NonNull View lineSpaceContact, @NonNull LinearLayout llContact,
      @NonNull LinearLayout llEvalContainer, @NonNull LinearLayout llGzContainer,
      @NonNull LinearLayout llName, @NonNull QMUIRoundButton llOfficeShopLevel,
      @NonNull LinearLayout llPriceContainer, @NonNull LinearLayout llScore,
      @NonNull LinearLayout llServiceExampleContainer, @NonNull QflTagLayout qflTag,
      @NonNull QMUIRoundLinearLayout qrbOnline, @NonNull QMUIRadiusImageView2 qrivAvatar,
      @NonNull QMUIRoundButton rbContact, @NonNull RelativeLayout rlContainerHeader,
      @NonNull QMUIRoundLinearLayout rootLay, @NonNull QMUIFloatLayout skillTag,
      @NonNull TextView tvAd, @NonNull TextView tvEnd, @NonNull TextView tvEval,
      @NonNull TextView tvGzCount, @NonNull TextView tvName, @NonNull TextView tvPhTitle,
      @NonNull TextView tvPj, @NonNull TextView tvPrice, @NonNull TextView tvSdr) {
    this.rootView = rootView;
    this.ivBone = ivBone;
    this.ivChat = ivChat;
    this.layoutPj = layoutPj;
    this.lineEvalSpace = lineEvalSpace;
    this.lineSpaceContact = lineSpaceContact;
    this.llContact = llContact;
    this.llEvalContainer = llEvalContainer;
    this.llGzContainer = llGzContainer;
    this.llName = llName;
    this.llOfficeShopLevel = llOfficeShopLevel;
    this.llPriceContainer = llPriceContainer;
    this.llScore = llScore;
    this.llServiceExampleContainer = llServiceExampleContainer;
    this.qflTag = qflTag;
    this.qrbOnline = qrbOnline;
    this.qrivAvatar = qrivAvatar;
    this.rbContact = rbContact;
    this.rlContainerHeader = rlContainerHeader;
    this.rootLay = rootLay;
    this.skillTag = skillTag;
    this.tvAd = tvAd;
    this.tvEnd = tvEnd;
    this.tvEval = tvEval;
    this.tvGzCount = tvGzCount;
    this.tvName = tvName;
    this.tvPhTitle = tvPhTitle;
    this.tvPj = tvPj;
    this.tvPrice = tvPrice;
    this.tvSdr = tvSdr;
  }

  /**
   * Returns the same RelativeLayout handed to bind; through either inflate overload this is the
   * freshly inflated layout, never the parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ItemProviderCardV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProviderCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching makes the inflater return the inflated root rather
    // than the parent, while a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_provider_card_v2, parent, false);
    // When attachToParent is true, parent must be non-null; the root is then added as the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so the root is already inside parent when any
    // missing-view exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemProviderCardV2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, and the code after the block turns it into the error message.
    int id;
    // Each failed lookup breaks out of this labelled block and skips its return, so execution
    // reaches the code after the block only when a view is missing.
    missingId: {
      // findViewById searches rootView and its descendants, and its result is cast to the declared
      // type on assignment, so a view whose id matches but whose class does not throws
      // ClassCastException here instead of reaching the null check.
      id = R.id.iv_bone;
      ImageView ivBone = rootView.findViewById(id);
      if (ivBone == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = rootView.findViewById(id);
      if (ivChat == null) {
        break missingId;
      }

      // Ids are read from several R classes: this module's, com.alvatia.client and
      // io.dcloud.base. Each constant must match the id the layout uses, or the lookup returns
      // null and bind throws.
      id = com.alvatia.client.R.id.layout_pj;
      RelativeLayout layoutPj = rootView.findViewById(id);
      if (layoutPj == null) {
        break missingId;
      }

      id = R.id.line_eval_space;
      View lineEvalSpace = rootView.findViewById(id);
      if (lineEvalSpace == null) {
        break missingId;
      }

      id = R.id.line_space_contact;
      View lineSpaceContact = rootView.findViewById(id);
      if (lineSpaceContact == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = rootView.findViewById(id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_eval_container;
      LinearLayout llEvalContainer = rootView.findViewById(id);
      if (llEvalContainer == null) {
        break missingId;
      }

      id = R.id.ll_gz_container;
      LinearLayout llGzContainer = rootView.findViewById(id);
      if (llGzContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llOfficeShopLevel;
      QMUIRoundButton llOfficeShopLevel = rootView.findViewById(id);
      if (llOfficeShopLevel == null) {
        break missingId;
      }

      id = R.id.ll_price_container;
      LinearLayout llPriceContainer = rootView.findViewById(id);
      if (llPriceContainer == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = rootView.findViewById(id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.ll_service_example_container;
      LinearLayout llServiceExampleContainer = rootView.findViewById(id);
      if (llServiceExampleContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qfl_tag;
      QflTagLayout qflTag = rootView.findViewById(id);
      if (qflTag == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_online;
      QMUIRoundLinearLayout qrbOnline = rootView.findViewById(id);
      if (qrbOnline == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qriv_avatar;
      QMUIRadiusImageView2 qrivAvatar = rootView.findViewById(id);
      if (qrivAvatar == null) {
        break missingId;
      }

      id = R.id.rb_contact;
      QMUIRoundButton rbContact = rootView.findViewById(id);
      if (rbContact == null) {
        break missingId;
      }

      id = R.id.rl_container_header;
      RelativeLayout rlContainerHeader = rootView.findViewById(id);
      if (rlContainerHeader == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.root_lay;
      QMUIRoundLinearLayout rootLay = rootView.findViewById(id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.skill_tag;
      QMUIFloatLayout skillTag = rootView.findViewById(id);
      if (skillTag == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = rootView.findViewById(id);
      if (tvAd == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_eval;
      TextView tvEval = rootView.findViewById(id);
      if (tvEval == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_gz_count;
      TextView tvGzCount = rootView.findViewById(id);
      if (tvGzCount == null) {
        break missingId;
      }

      // This is the only lookup in this class that reads its id from the third R class; the layout
      // must declare this view with the id from that class for the lookup to succeed.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ph_title;
      TextView tvPhTitle = rootView.findViewById(id);
      if (tvPhTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_pj;
      TextView tvPj = rootView.findViewById(id);
      if (tvPj == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sdr;
      TextView tvSdr = rootView.findViewById(id);
      if (tvSdr == null) {
        break missingId;
      }

      // Reached only after all 29 lookups succeed; the cast requires the layout's root element to
      // be a RelativeLayout.
      return new ItemProviderCardV2Binding((RelativeLayout) rootView, ivBone, ivChat, layoutPj,
          lineEvalSpace, lineSpaceContact, llContact, llEvalContainer, llGzContainer, llName,
          llOfficeShopLevel, llPriceContainer, llScore, llServiceExampleContainer, qflTag,
          qrbOnline, qrivAvatar, rbContact, rlContainerHeader, rootLay, skillTag, tvAd, tvEnd,
          tvEval, tvGzCount, tvName, tvPhTitle, tvPj, tvPrice, tvSdr);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which points to
    // both the view and the module whose R class defined it.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: one missing child fails the whole bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
