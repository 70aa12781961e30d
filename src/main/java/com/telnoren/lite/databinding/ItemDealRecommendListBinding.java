/*
 * Inflates the item_deal_recommend_list layout, or wraps an already inflated copy of it, and
 * exposes its root RelativeLayout plus twenty-seven child views as public final fields. Both
 * inflate methods end in bind. bind looks up every child by id in a fixed order and calls the
 * private constructor only after all lookups succeed. A binding is therefore either fully
 * populated or never created, because the first absent id aborts bind with a NullPointerException
 * naming that resource. The object holds no other state, so callers read and change the views
 * directly through the fields.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

/**
 * Holds references only and never changes them after construction, so one instance belongs to one
 * inflated row and should be discarded with it rather than pointed at another view tree.
 */
public final class ItemDealRecommendListBinding implements ViewBinding {
  /**
   * The same object that bind received and cast, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBoutique;

  @NonNull
  public final ImageView ivImg;

  /**
   * Declared as a TextView despite its prefix, so the layout element with this id must be a
   * TextView or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView ivSelfSupport;

  @NonNull
  public final ImageView ivSpecialprice;

  @NonNull
  public final ImageView ivTagPrice;

  @NonNull
  public final ImageView ivTagReal;

  @NonNull
  public final ImageView ivTagReturn;

  @NonNull
  public final ImageView ivTagTime;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llTagContainer;

  @NonNull
  public final LinearLayout llTags;

  /**
   * Typed as the QMUI round button, so the layout must declare that widget, or a subclass of it,
   * under this id.
   */
  @NonNull
  public final QMUIRoundButton rbTag;

  @NonNull
  public final TextView tvClassAn;

  @NonNull
  public final TextView tvClassTitle;

  @NonNull
  public final TextView tvGroupAn;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice0;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvStatusAn;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvTimeAn;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that instances only come from bind, which guarantees every argument was found and
   * is non-null before it is stored.
   */
  private ItemDealRecommendListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBoutique, @NonNull ImageView ivImg, @NonNull TextView ivSelfSupport,
      @NonNull ImageView ivSpecialprice, @NonNull ImageView ivTagPrice,
      @NonNull ImageView ivTagReal, @NonNull ImageView ivTagReturn, @NonNull ImageView ivTagTime,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llData,
      @NonNull LinearLayout llTagContainer, @NonNull LinearLayout llTags,
      @NonNull QMUIRoundButton rbTag, @NonNull TextView tvClassAn, @NonNull TextView tvClassTitle,
      @NonNull TextView tvGroupAn, @NonNull TextView tvGroupTitle, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvPrice0, @NonNull TextView tvPriceTitle,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvStatusAn, @NonNull TextView tvStatusTitle,
      @NonNull TextView tvTimeAn, @NonNull TextView tvTimeTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivBoutique = ivBoutique;
    this.ivImg = ivImg;
    this.ivSelfSupport = ivSelfSupport;
    this.ivSpecialprice = ivSpecialprice;
    this.ivTagPrice = ivTagPrice;
    this.ivTagReal = ivTagReal;
    this.ivTagReturn = ivTagReturn;
    this.ivTagTime = ivTagTime;
    this.llContainer = llContainer;
    this.llData = llData;
    this.llTagContainer = llTagContainer;
    this.llTags = llTags;
    this.rbTag = rbTag;
    this.tvClassAn = tvClassAn;
    this.tvClassTitle = tvClassTitle;
    this.tvGroupAn = tvGroupAn;
    this.tvGroupTitle = tvGroupTitle;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPrice0 = tvPrice0;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceUnit = tvPriceUnit;
    this.tvStatusAn = tvStatusAn;
    this.tvStatusTitle = tvStatusTitle;
    this.tvTimeAn = tvTimeAn;
    this.tvTimeTitle = tvTimeTitle;
    this.tvType = tvType;
  }

  /**
   * Satisfies ViewBinding. The returned view is the one to hand to an adapter or container; the
   * fields all live inside it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot create layout params from a container, so the layout_
   * attributes on the root element are not applied until a caller adds the view somewhere itself.
   */
  @NonNull
  public static ItemDealRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or the addView call throws
   * before bind runs.
   */
  @NonNull
  public static ItemDealRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply the root's layout
    // params. It also makes inflate return the row's own root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.item_deal_recommend_list, parent, false);
    // Attaching happens before bind. If a view is then missing, the exception leaves the row
    // already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants with findViewById, so it also works on rows recycled
   * from an adapter. Where an id occurs twice, the first match found is used.
   */
  @NonNull
  public static ItemDealRecommendListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path. At that point id still holds the value of the lookup that failed.
    missingId: {
      // Lookups run in field order. For example, if iv_boutique is present but iv_img is absent,
      // id ends up holding iv_img's value and the error names that resource.
      id = R.id.iv_boutique;
      ImageView ivBoutique = rootView.findViewById(R.id.iv_boutique);
      if (ivBoutique == null) {
        break missingId;
      }

      // Some ids come from R classes of other packages. The layout must use exactly those ids,
      // since findViewById compares integer values only.
      id = com.alvatia.client.R.id.iv_img;
      ImageView ivImg = rootView.findViewById(com.alvatia.client.R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_self_support;
      TextView ivSelfSupport = rootView.findViewById(R.id.iv_self_support);
      if (ivSelfSupport == null) {
        break missingId;
      }

      id = R.id.iv_specialprice;
      ImageView ivSpecialprice = rootView.findViewById(R.id.iv_specialprice);
      if (ivSpecialprice == null) {
        break missingId;
      }

      id = R.id.iv_tag_price;
      ImageView ivTagPrice = rootView.findViewById(R.id.iv_tag_price);
      if (ivTagPrice == null) {
        break missingId;
      }

      id = R.id.iv_tag_real;
      ImageView ivTagReal = rootView.findViewById(R.id.iv_tag_real);
      if (ivTagReal == null) {
        break missingId;
      }

      id = R.id.iv_tag_return;
      ImageView ivTagReturn = rootView.findViewById(R.id.iv_tag_return);
      if (ivTagReturn == null) {
        break missingId;
      }

      id = R.id.iv_tag_time;
      ImageView ivTagTime = rootView.findViewById(R.id.iv_tag_time);
      if (ivTagTime == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(com.alvatia.client.R.id.ll_container);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(R.id.ll_data);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_tag_container;
      LinearLayout llTagContainer = rootView.findViewById(R.id.ll_tag_container);
      if (llTagContainer == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = rootView.findViewById(R.id.ll_tags);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.rb_tag;
      QMUIRoundButton rbTag = rootView.findViewById(R.id.rb_tag);
      if (rbTag == null) {
        break missingId;
      }

      id = R.id.tv_class_an;
      TextView tvClassAn = rootView.findViewById(R.id.tv_class_an);
      if (tvClassAn == null) {
        break missingId;
      }

      id = R.id.tv_class_title;
      TextView tvClassTitle = rootView.findViewById(R.id.tv_class_title);
      if (tvClassTitle == null) {
        break missingId;
      }

      id = R.id.tv_group_an;
      TextView tvGroupAn = rootView.findViewById(R.id.tv_group_an);
      if (tvGroupAn == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      TextView tvGroupTitle = rootView.findViewById(R.id.tv_group_title);
      if (tvGroupTitle == null) {
        break missingId;
      }

      // Resolved through yet another package's R class, so renaming tv_name there breaks this
      // lookup.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(io.dcloud.base.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(com.alvatia.client.R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price0;
      TextView tvPrice0 = rootView.findViewById(R.id.tv_price0);
      if (tvPrice0 == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = rootView.findViewById(R.id.tv_price_title);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(R.id.tv_price_unit);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_status_an;
      TextView tvStatusAn = rootView.findViewById(R.id.tv_status_an);
      if (tvStatusAn == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView tvStatusTitle = rootView.findViewById(R.id.tv_status_title);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_an;
      TextView tvTimeAn = rootView.findViewById(R.id.tv_time_an);
      if (tvTimeAn == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = rootView.findViewById(R.id.tv_time_title);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_type;
      TextView tvType = rootView.findViewById(com.alvatia.client.R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // Throws a ClassCastException if rootView is not a RelativeLayout. This happens even when
      // every child was found.
      return new ItemDealRecommendListBinding((RelativeLayout) rootView, ivBoutique, ivImg,
          ivSelfSupport, ivSpecialprice, ivTagPrice, ivTagReal, ivTagReturn, ivTagTime, llContainer,
          llData, llTagContainer, llTags, rbTag, tvClassAn, tvClassTitle, tvGroupAn, tvGroupTitle,
          tvName, tvPrice, tvPrice0, tvPriceTitle, tvPriceUnit, tvStatusAn, tvStatusTitle, tvTimeAn,
          tvTimeTitle, tvType);
    }
    // Converts the numeric id into its full resource name so the message is readable. For an id
    // unknown to these resources, getResourceName throws a NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break, so the message always names exactly one id: the earliest
    // absent one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
