/*
 * Binds the activity_zhuanjin_detail layout to typed fields in the same way as the work detail
 * binding. inflate builds the tree and passes its root to bind, and bind looks up 16 child views,
 * failing on the first missing one. The root must be a NestedScrollView, which getRoot returns.
 * Every field is final and is set once, by the private constructor.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.loopeer.shadow.ShadowView;
import com.telnoren.lite.R;

public final class ActivityZhuanjinDetailBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so the scrolling container itself is what callers attach or set as
   * content.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout baseinfoRoot;

  @NonNull
  public final ShadowView cardInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llBasetitleContainer;

  @NonNull
  public final LinearLayout llStatusContainer;

  @NonNull
  public final TextView relativeOrderTitle;

  @NonNull
  public final RelativeLayout rlZhuanjinContainer;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvPrices;

  @NonNull
  public final TextView tvRpoLable;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed as HorizontalScrollView despite the tv prefix; TextView methods cannot be called on it,
   * and text goes into its children.
   */
  @NonNull
  public final HorizontalScrollView tvTags;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView zhuanjinTitle;

  /**
   * Reached only from bind after all 16 lookups succeed; the arguments are positional, so bind
   * must pass them in this exact order.
   */
  private ActivityZhuanjinDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout baseinfoRoot, @NonNull ShadowView cardInfo,
      @NonNull ImageView ivBack, @NonNull ImageView ivPro, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout llBasetitleContainer, @NonNull LinearLayout llStatusContainer,
      @NonNull TextView relativeOrderTitle, @NonNull RelativeLayout rlZhuanjinContainer,
      @NonNull TextView tvCardTitle, @NonNull TextView tvPrices, @NonNull TextView tvRpoLable,
      @NonNull TextView tvStatus, @NonNull HorizontalScrollView tvTags, @NonNull TextView tvType,
      @NonNull TextView zhuanjinTitle) {
    this.rootView = rootView;
    this.baseinfoRoot = baseinfoRoot;
    this.cardInfo = cardInfo;
    this.ivBack = ivBack;
    this.ivPro = ivPro;
    this.ivTopBg = ivTopBg;
    this.llBasetitleContainer = llBasetitleContainer;
    this.llStatusContainer = llStatusContainer;
    this.relativeOrderTitle = relativeOrderTitle;
    this.rlZhuanjinContainer = rlZhuanjinContainer;
    this.tvCardTitle = tvCardTitle;
    this.tvPrices = tvPrices;
    this.tvRpoLable = tvRpoLable;
    this.tvStatus = tvStatus;
    this.tvTags = tvTags;
    this.tvType = tvType;
    this.zhuanjinTitle = zhuanjinTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhuanjinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhuanjinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; true would return the parent, not
    // the NestedScrollView root that bind expects.
    View root = inflater.inflate(R.layout.activity_zhuanjin_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhuanjinDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A break leaves id holding the failed lookup's id; a successful pass ends in return and never
    // reaches the code after the block.
    missingId: {
      id = R.id.baseinfo_root;
      ConstraintLayout baseinfoRoot = rootView.findViewById(id);
      if (baseinfoRoot == null) {
        break missingId;
      }

      id = R.id.card_info;
      ShadowView cardInfo = rootView.findViewById(id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      ImageView ivPro = rootView.findViewById(id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_basetitle_container;
      LinearLayout llBasetitleContainer = rootView.findViewById(id);
      if (llBasetitleContainer == null) {
        break missingId;
      }

      id = R.id.ll_status_container;
      LinearLayout llStatusContainer = rootView.findViewById(id);
      if (llStatusContainer == null) {
        break missingId;
      }

      id = R.id.relative_order_title;
      TextView relativeOrderTitle = rootView.findViewById(id);
      if (relativeOrderTitle == null) {
        break missingId;
      }

      id = R.id.rl_zhuanjin_container;
      RelativeLayout rlZhuanjinContainer = rootView.findViewById(id);
      if (rlZhuanjinContainer == null) {
        break missingId;
      }

      // The id tv_cardTitle mixes cases, yet the field is plain camelCase tvCardTitle.
      id = R.id.tv_cardTitle;
      TextView tvCardTitle = rootView.findViewById(id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_prices;
      TextView tvPrices = rootView.findViewById(id);
      if (tvPrices == null) {
        break missingId;
      }

      id = R.id.tv_rpo_lable;
      TextView tvRpoLable = rootView.findViewById(id);
      if (tvRpoLable == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      HorizontalScrollView tvTags = rootView.findViewById(id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.zhuanjin_title;
      TextView zhuanjinTitle = rootView.findViewById(id);
      if (zhuanjinTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a NestedScrollView, even when every
      // child view is present.
      return new ActivityZhuanjinDetailBinding((NestedScrollView) rootView, baseinfoRoot, cardInfo,
          ivBack, ivPro, ivTopBg, llBasetitleContainer, llStatusContainer, relativeOrderTitle,
          rlZhuanjinContainer, tvCardTitle, tvPrices, tvRpoLable, tvStatus, tvTags, tvType,
          zhuanjinTitle);
    }
    // Example: if card_info is absent, baseinfoRoot is found first, then the card_info check
    // breaks with id equal to R.id.card_info, and the message ends in id/card_info; the remaining
    // 14 lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
