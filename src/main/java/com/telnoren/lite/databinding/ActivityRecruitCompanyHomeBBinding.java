/*
 * Binds the company home layout, which has nine XItemView rows plus images, two nested
 * LinearLayout sections and four text views under a LinearLayout root. Callers get an instance
 * from `inflate`, which inflates and then binds, or by calling `bind` on a tree they already hold.
 * `bind` resolves nineteen views in a fixed order: the item rows first, then the images, the
 * sections and the texts. The first missing one aborts the whole binding with its resource name. A
 * returned binding therefore always holds all nineteen views, and none of its fields changes
 * afterwards.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;
import com.alvatia.bundle_recruit.view.XItemView;

/**
 * Implements ViewBinding, so generic code can reach the root through `getRoot` without knowing the
 * concrete field set.
 */
public final class ActivityRecruitCompanyHomeBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nine XItemView fields must each match an XItemView (or subclass) in the layout; a view of
   * another type with the same id fails with ClassCastException during `bind`, not with the
   * missing-view error.
   */
  @NonNull
  public final XItemView itemAlbum;

  @NonNull
  public final XItemView itemBaseInfo;

  @NonNull
  public final XItemView itemBrand;

  @NonNull
  public final XItemView itemFinance;

  @NonNull
  public final XItemView itemIndustry;

  @NonNull
  public final XItemView itemIntroduce;

  @NonNull
  public final XItemView itemSize;

  @NonNull
  public final XItemView itemWelfare;

  @NonNull
  public final XItemView itemWorkTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final QMUIRadiusImageView ivLogo;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Typed as LinearLayout, so a section with this id in the layout must be a LinearLayout rather
   * than any other ViewGroup.
   */
  @NonNull
  public final LinearLayout layoutBaseInfo;

  @NonNull
  public final LinearLayout layoutCompany;

  /**
   * Bound like the other text views even though its content presumably varies; `bind` only
   * requires it to exist, not to be visible.
   */
  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvName;

  /**
   * The parameter order must match the argument list in `bind` exactly; with so many same-typed
   * XItemView parameters, swapping two would compile but bind rows to the wrong fields.
   */
  private ActivityRecruitCompanyHomeBBinding(@NonNull LinearLayout rootView,
      @NonNull XItemView itemAlbum, @NonNull XItemView itemBaseInfo, @NonNull XItemView itemBrand,
      @NonNull XItemView itemFinance, @NonNull XItemView itemIndustry,
      @NonNull XItemView itemIntroduce, @NonNull XItemView itemSize, @NonNull XItemView itemWelfare,
      @NonNull XItemView itemWorkTime, @NonNull ImageView ivBack,
      @NonNull QMUIRadiusImageView ivLogo, @NonNull ImageView ivStatus,
      @NonNull LinearLayout layoutBaseInfo, @NonNull LinearLayout layoutCompany,
      @NonNull TextView tvFailReason, @NonNull TextView tvIntroduce, @NonNull TextView tvManager,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemAlbum = itemAlbum;
    this.itemBaseInfo = itemBaseInfo;
    this.itemBrand = itemBrand;
    this.itemFinance = itemFinance;
    this.itemIndustry = itemIndustry;
    this.itemIntroduce = itemIntroduce;
    this.itemSize = itemSize;
    this.itemWelfare = itemWelfare;
    this.itemWorkTime = itemWorkTime;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivStatus = ivStatus;
    this.layoutBaseInfo = layoutBaseInfo;
    this.layoutCompany = layoutCompany;
    this.tvFailReason = tvFailReason;
    this.tvIntroduce = tvIntroduce;
    this.tvManager = tvManager;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitCompanyHomeBBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to `inflate(inflater, null, false)`; the root has no parent when returned.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitCompanyHomeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches only if asked; a true `attachToParent` requires a non-null
    // `parent`, since `addView` on null throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_recruit_company_home_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding from `root`, not from `parent`, is what makes `getRoot` return the layout's own top
    // view.
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitCompanyHomeBBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom and stop at the first null, so a layout missing both `item_album`
    // and `tv_name` reports only `item_album`.
    missingId: {
      // Searches `rootView` and its descendants; with duplicate ids in the tree, whichever match
      // the search reaches first is bound.
      id = R.id.item_album;
      XItemView itemAlbum = rootView.findViewById(id);
      if (itemAlbum == null) {
        break missingId;
      }

      id = R.id.item_base_info;
      XItemView itemBaseInfo = rootView.findViewById(id);
      if (itemBaseInfo == null) {
        break missingId;
      }

      id = R.id.item_brand;
      XItemView itemBrand = rootView.findViewById(id);
      if (itemBrand == null) {
        break missingId;
      }

      id = R.id.item_finance;
      XItemView itemFinance = rootView.findViewById(id);
      if (itemFinance == null) {
        break missingId;
      }

      id = R.id.item_industry;
      XItemView itemIndustry = rootView.findViewById(id);
      if (itemIndustry == null) {
        break missingId;
      }

      id = R.id.item_introduce;
      XItemView itemIntroduce = rootView.findViewById(id);
      if (itemIntroduce == null) {
        break missingId;
      }

      id = R.id.item_size;
      XItemView itemSize = rootView.findViewById(id);
      if (itemSize == null) {
        break missingId;
      }

      id = R.id.item_welfare;
      XItemView itemWelfare = rootView.findViewById(id);
      if (itemWelfare == null) {
        break missingId;
      }

      id = R.id.item_work_time;
      XItemView itemWorkTime = rootView.findViewById(id);
      if (itemWorkTime == null) {
        break missingId;
      }

      // From here the ids come from several modules' R classes, while the item rows above use this
      // module's R; only the int id has to match a view in the layout.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Must be a QMUIRadiusImageView to satisfy the field type.
      id = com.alvatia.client.R.id.iv_logo;
      QMUIRadiusImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      // Both section lookups also cast to LinearLayout at assignment.
      id = R.id.layout_base_info;
      LinearLayout layoutBaseInfo = rootView.findViewById(id);
      if (layoutBaseInfo == null) {
        break missingId;
      }

      id = R.id.layout_company;
      LinearLayout layoutCompany = rootView.findViewById(id);
      if (layoutCompany == null) {
        break missingId;
      }

      // Text views are looked up last, so a fault among the earlier views is reported before any
      // text view is checked.
      id = R.id.tv_fail_reason;
      TextView tvFailReason = rootView.findViewById(id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = rootView.findViewById(id);
      if (tvManager == null) {
        break missingId;
      }

      // The name id comes from a module other than this one; a layout declaring the same id name
      // there resolves to it.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast here is the last check; a non-LinearLayout root fails with
      // ClassCastException only after all nineteen children were found.
      return new ActivityRecruitCompanyHomeBBinding((LinearLayout) rootView, itemAlbum, itemBaseInfo,
          itemBrand, itemFinance, itemIndustry, itemIntroduce, itemSize, itemWelfare, itemWorkTime,
          ivBack, ivLogo, ivStatus, layoutBaseInfo, layoutCompany, tvFailReason, tvIntroduce,
          tvManager, tvName);
    }
    // On an unknown id `getResourceName` throws Resources.NotFoundException, which would replace
    // the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
