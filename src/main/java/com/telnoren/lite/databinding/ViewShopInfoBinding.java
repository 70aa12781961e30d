/*
 * Turns the view_shop_info layout into a typed set of references, so callers can reach its shop
 * header, tag, score, button and text views without repeated lookups. Both inflate overloads
 * inflate the layout detached, add it to a parent when asked, and pass the root to bind. bind
 * walks a fixed list of ids, stops at the first one that is absent, and throws with that id's
 * resource name. Only when every lookup succeeds does it call the private constructor, which
 * stores each view in a public final field. The nested iv_guarantee view is wrapped in its own
 * ViewAuthTagBinding rather than kept as a plain view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.bundle_server_new.view.RecommendServiceView;
import com.alvatia.widget.LabelLayout.LabelLayout;

/**
 * Instances come only from bind, either directly or through inflate, so every field is non-null
 * once an instance exists. The class holds no state besides these final references, and it does
 * not update them if views are later removed or replaced in the hierarchy.
 */
public final class ViewShopInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is always the same object that bind was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIFloatLayout flTag;

  @NonNull
  public final FrameLayout honorViewContainer;

  @NonNull
  public final ImageView ivAddressIcon;

  @NonNull
  public final ImageView ivBangdanIcon1;

  /**
   * Holds the ViewAuthTagBinding that bind built from the iv_guarantee view, not that view itself.
   */
  @NonNull
  public final ViewAuthTagBinding ivGuarantee;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivShopPic;

  @NonNull
  public final ImageView ivTagLogo1;

  @NonNull
  public final RelativeLayout layoutShop;

  @NonNull
  public final LinearLayout llAdress;

  @NonNull
  public final LinearLayout llScoreTitle;

  @NonNull
  public final ImageView mIvEasyBy;

  @NonNull
  public final LabelLayout mLabelLayout;

  @NonNull
  public final QMUIRoundButton qrbBzj;

  @NonNull
  public final QMUIRoundButton qrbGr;

  @NonNull
  public final QMUIRoundButton qrbPpmd;

  @NonNull
  public final QMUIRoundButton qrbQft;

  @NonNull
  public final QMUIRoundButton qrbQftOld;

  @NonNull
  public final QMUIRoundButton qrbQy;

  @NonNull
  public final QMUIRadiusImageView2 qrivFace;

  @NonNull
  public final RecommendServiceView recommendServiceView;

  @NonNull
  public final RelativeLayout rlDescript;

  @NonNull
  public final RelativeLayout rlTag1;

  @NonNull
  public final LinearLayout serviceGuarantee;

  /**
   * spaceBottom and vLine are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View spaceBottom;

  @NonNull
  public final FrameLayout teamIntroductionViewContainer;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNumberContent;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvSc;

  @NonNull
  public final TextView tvScoreContent;

  @NonNull
  public final TextView tvScoreTitle;

  @NonNull
  public final TextView tvServiceContent;

  @NonNull
  public final TextView tvServiceUtil;

  @NonNull
  public final ExpandableTextView tvShopDescript;

  @NonNull
  public final TextView tvShopDescriptMore;

  @NonNull
  public final TextView tvShopTitle;

  @NonNull
  public final TextView tvShopname;

  @NonNull
  public final TextView tvTagContent1;

  @NonNull
  public final View vLine;

  /**
   * Only bind calls this constructor. The argument order must match the field list exactly,
   * because many neighbouring parameters share a type, such as six QMUIRoundButton values in a
   * row. A swapped pair would still compile but would wire the wrong view to a field.
   */
  private ViewShopInfoBinding(@NonNull LinearLayout rootView, @NonNull QMUIFloatLayout flTag,
      @NonNull FrameLayout honorViewContainer, @NonNull ImageView ivAddressIcon,
      @NonNull ImageView ivBangdanIcon1, @NonNull ViewAuthTagBinding ivGuarantee,
      @NonNull ImageView ivLevel, @NonNull ImageView ivShopPic, @NonNull ImageView ivTagLogo1,
      @NonNull RelativeLayout layoutShop, @NonNull LinearLayout llAdress,
      @NonNull LinearLayout llScoreTitle, @NonNull ImageView mIvEasyBy,
      @NonNull LabelLayout mLabelLayout, @NonNull QMUIRoundButton qrbBzj,
      @NonNull QMUIRoundButton qrbGr, @NonNull QMUIRoundButton qrbPpmd,
      @NonNull QMUIRoundButton qrbQft, @NonNull QMUIRoundButton qrbQftOld,
      @NonNull QMUIRoundButton qrbQy, @NonNull QMUIRadiusImageView2 qrivFace,
      @NonNull RecommendServiceView recommendServiceView, @NonNull RelativeLayout rlDescript,
      @NonNull RelativeLayout rlTag1, @NonNull LinearLayout serviceGuarantee,
      @NonNull View spaceBottom, @NonNull FrameLayout teamIntroductionViewContainer,
      @NonNull TextView tvAddress, @NonNull TextView tvNumberContent,
      @NonNull TextView tvNumberTitle, @NonNull TextView tvSc, @NonNull TextView tvScoreContent,
      @NonNull TextView tvScoreTitle, @NonNull TextView tvServiceContent,
      @NonNull TextView tvServiceUtil, @NonNull ExpandableTextView tvShopDescript,
      @NonNull TextView tvShopDescriptMore, @NonNull TextView tvShopTitle,
      @NonNull TextView tvShopname, @NonNull TextView tvTagContent1, @NonNull View vLine) {
    this.rootView = rootView;
    this.flTag = flTag;
    this.honorViewContainer = honorViewContainer;
    this.ivAddressIcon = ivAddressIcon;
    this.ivBangdanIcon1 = ivBangdanIcon1;
    this.ivGuarantee = ivGuarantee;
    this.ivLevel = ivLevel;
    this.ivShopPic = ivShopPic;
    this.ivTagLogo1 = ivTagLogo1;
    this.layoutShop = layoutShop;
    this.llAdress = llAdress;
    this.llScoreTitle = llScoreTitle;
    this.mIvEasyBy = mIvEasyBy;
    this.mLabelLayout = mLabelLayout;
    this.qrbBzj = qrbBzj;
    this.qrbGr = qrbGr;
    this.qrbPpmd = qrbPpmd;
    this.qrbQft = qrbQft;
    this.qrbQftOld = qrbQftOld;
    this.qrbQy = qrbQy;
    this.qrivFace = qrivFace;
    this.recommendServiceView = recommendServiceView;
    this.rlDescript = rlDescript;
    this.rlTag1 = rlTag1;
    this.serviceGuarantee = serviceGuarantee;
    this.spaceBottom = spaceBottom;
    this.teamIntroductionViewContainer = teamIntroductionViewContainer;
    this.tvAddress = tvAddress;
    this.tvNumberContent = tvNumberContent;
    this.tvNumberTitle = tvNumberTitle;
    this.tvSc = tvSc;
    this.tvScoreContent = tvScoreContent;
    this.tvScoreTitle = tvScoreTitle;
    this.tvServiceContent = tvServiceContent;
    this.tvServiceUtil = tvServiceUtil;
    this.tvShopDescript = tvShopDescript;
    this.tvShopDescriptMore = tvShopDescriptMore;
    this.tvShopTitle = tvShopTitle;
    this.tvShopname = tvShopname;
    this.tvTagContent1 = tvTagContent1;
    this.vLine = vLine;
  }

  /**
   * Returns the same LinearLayout on every call; inflate has already added it to the parent when
   * attachToParent was true, and otherwise it is attached nowhere yet.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root element have no parent
   * to generate params from. The returned root is attached nowhere, and the caller must add
   * getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static ViewShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, LayoutInflater uses it to generate layout params for the root even
   * though attachment is deferred. attachToParent true requires a non-null parent, because
   * parent.addView is then called directly.
   */
  @NonNull
  public static ViewShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the inflater return the layout's own root rather than the
    // parent, which bind needs in order to search and cast the right view.
    View root = inflater.inflate(R.layout.view_shop_info, parent, false);
    // The view is added before bind runs, so if bind then throws, the root stays attached to the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the ids below, because findViewById checks rootView
   * itself as well as its descendants. The view must be a LinearLayout, or the final cast throws
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ViewShopInfoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it names exactly the view that
    // was missing.
    int id;
    // Each null result breaks out of this labeled block, skipping the constructor call and falling
    // through to the error path. The block's only normal exit is the return at its end.
    missingId: {
      // Lookups run in this fixed order and stop at the first absent id, so when several views are
      // missing only the earliest in this sequence is reported. For example, if fl_tag is found
      // but honorViewContainer is not, id still holds honorViewContainer's id at the break, and
      // the message names that view.
      id = com.alvatia.client.R.id.fl_tag;
      QMUIFloatLayout flTag = rootView.findViewById(com.alvatia.client.R.id.fl_tag);
      if (flTag == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.honorViewContainer;
      FrameLayout honorViewContainer = rootView.findViewById(com.alvatia.client.R.id.honorViewContainer);
      if (honorViewContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivAddressIcon;
      ImageView ivAddressIcon = rootView.findViewById(com.alvatia.client.R.id.ivAddressIcon);
      if (ivAddressIcon == null) {
        break missingId;
      }

      // This id comes from com.telnoren.lite.R, unlike the fully qualified com.alvatia.client.R ids
      // around it. Ids from either class must be present under this root.
      id = R.id.iv_bangdan_icon1;
      ImageView ivBangdanIcon1 = rootView.findViewById(R.id.iv_bangdan_icon1);
      if (ivBangdanIcon1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_guarantee;
      // Looked up as a plain View because only its presence is checked here; its type and contents
      // are left to ViewAuthTagBinding.bind.
      View ivGuarantee = rootView.findViewById(com.alvatia.client.R.id.iv_guarantee);
      if (ivGuarantee == null) {
        break missingId;
      }
      // The nested layout is bound here, before the remaining lookups, so any failure inside
      // ViewAuthTagBinding.bind surfaces from this call before later ids are checked.
      ViewAuthTagBinding binding_ivGuarantee = ViewAuthTagBinding.bind(ivGuarantee);

      id = com.alvatia.client.R.id.ivLevel;
      ImageView ivLevel = rootView.findViewById(com.alvatia.client.R.id.ivLevel);
      if (ivLevel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivShopPic;
      ImageView ivShopPic = rootView.findViewById(com.alvatia.client.R.id.ivShopPic);
      if (ivShopPic == null) {
        break missingId;
      }

      // Like iv_bangdan_icon1, this id and the llAdress, spaceBottom and tvServiceUtil ids are
      // taken from com.telnoren.lite.R.
      id = R.id.ivTagLogo1;
      ImageView ivTagLogo1 = rootView.findViewById(R.id.ivTagLogo1);
      if (ivTagLogo1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_shop;
      RelativeLayout layoutShop = rootView.findViewById(com.alvatia.client.R.id.layout_shop);
      if (layoutShop == null) {
        break missingId;
      }

      id = R.id.llAdress;
      LinearLayout llAdress = rootView.findViewById(R.id.llAdress);
      if (llAdress == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llScoreTitle;
      LinearLayout llScoreTitle = rootView.findViewById(com.alvatia.client.R.id.llScoreTitle);
      if (llScoreTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvEasyBy;
      ImageView mIvEasyBy = rootView.findViewById(com.alvatia.client.R.id.mIvEasyBy);
      if (mIvEasyBy == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mLabelLayout;
      LabelLayout mLabelLayout = rootView.findViewById(com.alvatia.client.R.id.mLabelLayout);
      if (mLabelLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_bzj;
      QMUIRoundButton qrbBzj = rootView.findViewById(com.alvatia.client.R.id.qrb_bzj);
      if (qrbBzj == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_gr;
      QMUIRoundButton qrbGr = rootView.findViewById(com.alvatia.client.R.id.qrb_gr);
      if (qrbGr == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_ppmd;
      QMUIRoundButton qrbPpmd = rootView.findViewById(com.alvatia.client.R.id.qrb_ppmd);
      if (qrbPpmd == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_qft;
      QMUIRoundButton qrbQft = rootView.findViewById(com.alvatia.client.R.id.qrb_qft);
      if (qrbQft == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_qft_old;
      QMUIRoundButton qrbQftOld = rootView.findViewById(com.alvatia.client.R.id.qrb_qft_old);
      if (qrbQftOld == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_qy;
      QMUIRoundButton qrbQy = rootView.findViewById(com.alvatia.client.R.id.qrb_qy);
      if (qrbQy == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qriv_face;
      QMUIRadiusImageView2 qrivFace = rootView.findViewById(com.alvatia.client.R.id.qriv_face);
      if (qrivFace == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recommendServiceView;
      RecommendServiceView recommendServiceView = rootView.findViewById(com.alvatia.client.R.id.recommendServiceView);
      if (recommendServiceView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlDescript;
      RelativeLayout rlDescript = rootView.findViewById(com.alvatia.client.R.id.rlDescript);
      if (rlDescript == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlTag1;
      RelativeLayout rlTag1 = rootView.findViewById(com.alvatia.client.R.id.rlTag1);
      if (rlTag1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.service_guarantee;
      LinearLayout serviceGuarantee = rootView.findViewById(com.alvatia.client.R.id.service_guarantee);
      if (serviceGuarantee == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      View spaceBottom = rootView.findViewById(R.id.spaceBottom);
      if (spaceBottom == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.teamIntroductionViewContainer;
      FrameLayout teamIntroductionViewContainer = rootView.findViewById(com.alvatia.client.R.id.teamIntroductionViewContainer);
      if (teamIntroductionViewContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_address;
      TextView tvAddress = rootView.findViewById(com.alvatia.client.R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvNumberContent;
      TextView tvNumberContent = rootView.findViewById(com.alvatia.client.R.id.tvNumberContent);
      if (tvNumberContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvNumberTitle;
      TextView tvNumberTitle = rootView.findViewById(com.alvatia.client.R.id.tvNumberTitle);
      if (tvNumberTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvSc;
      TextView tvSc = rootView.findViewById(com.alvatia.client.R.id.tvSc);
      if (tvSc == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvScoreContent;
      TextView tvScoreContent = rootView.findViewById(com.alvatia.client.R.id.tvScoreContent);
      if (tvScoreContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvScoreTitle;
      TextView tvScoreTitle = rootView.findViewById(com.alvatia.client.R.id.tvScoreTitle);
      if (tvScoreTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvServiceContent;
      TextView tvServiceContent = rootView.findViewById(com.alvatia.client.R.id.tvServiceContent);
      if (tvServiceContent == null) {
        break missingId;
      }

      id = R.id.tvServiceUtil;
      TextView tvServiceUtil = rootView.findViewById(R.id.tvServiceUtil);
      if (tvServiceUtil == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvShopDescript;
      ExpandableTextView tvShopDescript = rootView.findViewById(com.alvatia.client.R.id.tvShopDescript);
      if (tvShopDescript == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvShopDescriptMore;
      TextView tvShopDescriptMore = rootView.findViewById(com.alvatia.client.R.id.tvShopDescriptMore);
      if (tvShopDescriptMore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_shop_title;
      TextView tvShopTitle = rootView.findViewById(com.alvatia.client.R.id.tv_shop_title);
      if (tvShopTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_shopname;
      TextView tvShopname = rootView.findViewById(com.alvatia.client.R.id.tv_shopname);
      if (tvShopname == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvTagContent1;
      TextView tvTagContent1 = rootView.findViewById(com.alvatia.client.R.id.tvTagContent1);
      if (tvTagContent1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.vLine;
      View vLine = rootView.findViewById(com.alvatia.client.R.id.vLine);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast assumes the layout's root
      // is a LinearLayout, matching the rootView field type.
      return new ViewShopInfoBinding((LinearLayout) rootView, flTag, honorViewContainer,
          ivAddressIcon, ivBangdanIcon1, binding_ivGuarantee, ivLevel, ivShopPic, ivTagLogo1,
          layoutShop, llAdress, llScoreTitle, mIvEasyBy, mLabelLayout, qrbBzj, qrbGr, qrbPpmd,
          qrbQft, qrbQftOld, qrbQy, qrivFace, recommendServiceView, rlDescript, rlTag1,
          serviceGuarantee, spaceBottom, teamIntroductionViewContainer, tvAddress, tvNumberContent,
          tvNumberTitle, tvSc, tvScoreContent, tvScoreTitle, tvServiceContent, tvServiceUtil,
          tvShopDescript, tvShopDescriptMore, tvShopTitle, tvShopname, tvTagContent1, vLine);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name computed above, thrown as a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
