/*
 * Binds the fragment_quick_recruit_basic_info layout to thirty-one typed final fields, plus a
 * LinearLayout root. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each required child by id in a fixed order and calls the private constructor only when
 * all of them are found. The first id it cannot find is reported by resource name in a
 * NullPointerException. The binding holds nothing but these references into one view tree, so a
 * newly inflated tree needs its own binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class FragmentQuickRecruitBasicInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, so the layout's root element has to be a
   * LinearLayout for binding to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRecruitType;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llWorkspace;

  @NonNull
  public final RelativeLayout rlJianzhiContainer;

  @NonNull
  public final RelativeLayout rlWaibaoContainer;

  @NonNull
  public final RelativeLayout rlZhaopinContainer;

  @NonNull
  public final HorizontalScrollView scrollHorizontal;

  @NonNull
  public final ImageView solutionItemCk;

  @NonNull
  public final ImageView solutionItemCkThree;

  @NonNull
  public final ImageView solutionItemCkTwo;

  @NonNull
  public final TextView solutionItemDesc;

  @NonNull
  public final TextView solutionItemDescTwo;

  @NonNull
  public final TextView solutionItemThree;

  @NonNull
  public final TextView solutionItemTitle;

  @NonNull
  public final TextView solutionItemTitleThree;

  @NonNull
  public final TextView solutionItemTitleTwo;

  /**
   * Declared as LinearLayout, as are tvWaibao and tvZhaopin, despite the tv prefix; bind casts
   * these three to LinearLayout, so code that treats them as TextView will not compile.
   */
  @NonNull
  public final LinearLayout tvJianzhi;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRecruitType;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final LinearLayout tvWaibao;

  @NonNull
  public final TextView tvWorkspace;

  @NonNull
  public final LinearLayout tvZhaopin;

  /**
   * Only bind calls this, after checking each view for null. Arguments are positional, and many
   * neighbours share a type, such as the run of TextViews from tvTitle1 to tvTitle5. Swapping two
   * of them in either the signature or the call in bind would still compile, but it would wire
   * fields to the wrong views.
   */
  private FragmentQuickRecruitBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDescription, @NonNull EditText etName, @NonNull ImageView ivBack,
      @NonNull LinearLayout llRecruitType, @NonNull LinearLayout llType,
      @NonNull LinearLayout llWorkspace, @NonNull RelativeLayout rlJianzhiContainer,
      @NonNull RelativeLayout rlWaibaoContainer, @NonNull RelativeLayout rlZhaopinContainer,
      @NonNull HorizontalScrollView scrollHorizontal, @NonNull ImageView solutionItemCk,
      @NonNull ImageView solutionItemCkThree, @NonNull ImageView solutionItemCkTwo,
      @NonNull TextView solutionItemDesc, @NonNull TextView solutionItemDescTwo,
      @NonNull TextView solutionItemThree, @NonNull TextView solutionItemTitle,
      @NonNull TextView solutionItemTitleThree, @NonNull TextView solutionItemTitleTwo,
      @NonNull LinearLayout tvJianzhi, @NonNull TextView tvNum, @NonNull TextView tvRecruitType,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4, @NonNull TextView tvTitle5, @NonNull TextView tvType,
      @NonNull LinearLayout tvWaibao, @NonNull TextView tvWorkspace,
      @NonNull LinearLayout tvZhaopin) {
    this.rootView = rootView;
    this.etDescription = etDescription;
    this.etName = etName;
    this.ivBack = ivBack;
    this.llRecruitType = llRecruitType;
    this.llType = llType;
    this.llWorkspace = llWorkspace;
    this.rlJianzhiContainer = rlJianzhiContainer;
    this.rlWaibaoContainer = rlWaibaoContainer;
    this.rlZhaopinContainer = rlZhaopinContainer;
    this.scrollHorizontal = scrollHorizontal;
    this.solutionItemCk = solutionItemCk;
    this.solutionItemCkThree = solutionItemCkThree;
    this.solutionItemCkTwo = solutionItemCkTwo;
    this.solutionItemDesc = solutionItemDesc;
    this.solutionItemDescTwo = solutionItemDescTwo;
    this.solutionItemThree = solutionItemThree;
    this.solutionItemTitle = solutionItemTitle;
    this.solutionItemTitleThree = solutionItemTitleThree;
    this.solutionItemTitleTwo = solutionItemTitleTwo;
    this.tvJianzhi = tvJianzhi;
    this.tvNum = tvNum;
    this.tvRecruitType = tvRecruitType;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvType = tvType;
    this.tvWaibao = tvWaibao;
    this.tvWorkspace = tvWorkspace;
    this.tvZhaopin = tvZhaopin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickRecruitBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to generate layout params from, so the
    // layout_* attributes on the root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickRecruitBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false even when a parent is passed: the parent only supplies layout
    // params, and attaching happens below so both paths hand the same root to bind.
    View root = inflater.inflate(R.layout.fragment_quick_recruit_basic_info, parent, false);
    // attachToParent true requires a non-null parent, otherwise this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickRecruitBasicInfoBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it holds the id of the view that was
    // missing.
    int id;
    // Every break jumps past the return to the throw at the end; the constructor runs only if all
    // thirty-one lookups found a view.
    missingId: {
      // Ids here come from three R classes: com.telnoren.lite.R (imported as R), com.alvatia.client.R
      // and com.telnoren.base.R. Each referenced id must be one the inflated layout actually carries.
      // Otherwise findViewById returns null and binding stops.
      id = R.id.et_description;
      // findViewById checks rootView and then its descendants. If a view with this id exists but
      // is not an EditText, the cast throws ClassCastException rather than leading to a break.
      EditText etDescription = (EditText) rootView.findViewById(id);
      if (etDescription == null) {
        break missingId;
      }

      // Lookup order decides which id the exception names: if both et_description and tv_num are
      // absent, the message names et_description, because it is checked first and the block stops
      // there.
      id = com.alvatia.client.R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      // The only id taken from com.telnoren.base.R; findViewById compares plain ints, so it must
      // equal the id that the inflated layout gives its back image.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_recruit_type;
      LinearLayout llRecruitType = (LinearLayout) rootView.findViewById(id);
      if (llRecruitType == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = (LinearLayout) rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.ll_workspace;
      LinearLayout llWorkspace = (LinearLayout) rootView.findViewById(id);
      if (llWorkspace == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_jianzhi_container;
      RelativeLayout rlJianzhiContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlJianzhiContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_waibao_container;
      RelativeLayout rlWaibaoContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlWaibaoContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_zhaopin_container;
      RelativeLayout rlZhaopinContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlZhaopinContainer == null) {
        break missingId;
      }

      id = R.id.scroll_horizontal;
      HorizontalScrollView scrollHorizontal = (HorizontalScrollView) rootView.findViewById(id);
      if (scrollHorizontal == null) {
        break missingId;
      }

      // Checked as ck, ck_three, ck_two, not in numeric order; the order affects only which id is
      // reported when several are missing.
      id = com.alvatia.client.R.id.solution_item_ck;
      ImageView solutionItemCk = (ImageView) rootView.findViewById(id);
      if (solutionItemCk == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.solution_item_ck_three;
      ImageView solutionItemCkThree = (ImageView) rootView.findViewById(id);
      if (solutionItemCkThree == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.solution_item_ck_two;
      ImageView solutionItemCkTwo = (ImageView) rootView.findViewById(id);
      if (solutionItemCkTwo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.solution_item_desc;
      TextView solutionItemDesc = (TextView) rootView.findViewById(id);
      if (solutionItemDesc == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.solution_item_desc_two;
      TextView solutionItemDescTwo = (TextView) rootView.findViewById(id);
      if (solutionItemDescTwo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.solution_item_three;
      TextView solutionItemThree = (TextView) rootView.findViewById(id);
      if (solutionItemThree == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.solution_item_title;
      TextView solutionItemTitle = (TextView) rootView.findViewById(id);
      if (solutionItemTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.solution_item_title_three;
      TextView solutionItemTitleThree = (TextView) rootView.findViewById(id);
      if (solutionItemTitleThree == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.solution_item_title_two;
      TextView solutionItemTitleTwo = (TextView) rootView.findViewById(id);
      if (solutionItemTitleTwo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_jianzhi;
      // Cast to LinearLayout, not TextView; the view carrying tv_jianzhi in the layout must be a
      // LinearLayout or a subclass of it.
      LinearLayout tvJianzhi = (LinearLayout) rootView.findViewById(id);
      if (tvJianzhi == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_recruit_type;
      TextView tvRecruitType = (TextView) rootView.findViewById(id);
      if (tvRecruitType == null) {
        break missingId;
      }

      // Five consecutive title lookups; each one is required, so removing any of them from the
      // layout makes bind throw instead of leaving that field null.
      id = R.id.tv_title1;
      TextView tvTitle1 = (TextView) rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = (TextView) rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = (TextView) rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = (TextView) rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title5;
      TextView tvTitle5 = (TextView) rootView.findViewById(id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_waibao;
      LinearLayout tvWaibao = (LinearLayout) rootView.findViewById(id);
      if (tvWaibao == null) {
        break missingId;
      }

      id = R.id.tv_workspace;
      TextView tvWorkspace = (TextView) rootView.findViewById(id);
      if (tvWorkspace == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_zhaopin;
      LinearLayout tvZhaopin = (LinearLayout) rootView.findViewById(id);
      if (tvZhaopin == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a LinearLayout; a different root throws
      // ClassCastException here, after all children were already found.
      return new FragmentQuickRecruitBasicInfoBinding((LinearLayout) rootView, etDescription, etName,
          ivBack, llRecruitType, llType, llWorkspace, rlJianzhiContainer, rlWaibaoContainer,
          rlZhaopinContainer, scrollHorizontal, solutionItemCk, solutionItemCkThree, solutionItemCkTwo,
          solutionItemDesc, solutionItemDescTwo, solutionItemThree, solutionItemTitle,
          solutionItemTitleThree, solutionItemTitleTwo, tvJianzhi, tvNum, tvRecruitType, tvTitle1,
          tvTitle2, tvTitle3, tvTitle4, tvTitle5, tvType, tvWaibao, tvWorkspace, tvZhaopin);
    }
    // getResourceName turns the stored int into a package:id/entry name for the message; an id
    // these resources do not know makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time with the missing view's name, so a layout that lacks a required view
    // fails at once, not later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
