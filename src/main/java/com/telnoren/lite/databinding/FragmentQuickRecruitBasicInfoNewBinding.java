/*
 * Binds the basic-info layout of the quick-recruit flow to typed view references, so callers reach
 * its views without looking them up again. Both inflate methods build the view tree from
 * R.layout.fragment_quick_recruit_basic_info_new and hand it to bind. bind finds every public
 * field's view by id, in a fixed order, under the root. Only if all of them are present does it
 * call the private constructor, so each field holds a view from that tree. The first lookup that
 * returns null ends binding with a NullPointerException that names that id.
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

/**
 * 快招- 基础信息填写
 */
public final class FragmentQuickRecruitBasicInfoNewBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind receives it as a plain View and casts it to LinearLayout
   * only after every child lookup has succeeded, so a root of another type fails with a
   * ClassCastException instead of the missing-view message.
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
   * Typed LinearLayout despite the tv prefix, as are tvWaibao and tvZhaopin, so code using these
   * fields gets LinearLayout methods, not TextView ones.
   */
  @NonNull
  public final LinearLayout tvJianzhi;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRecruitType;

  /**
   * tvTitle1 to tvTitle5 are five separate TextViews resolved through this module's R. Each must
   * exist in the layout, since bind stops at the first one that is absent.
   */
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
   * Private, so instances come only from bind, which passes views it has just found to be
   * non-null. The constructor stores them without checking.
   */
  private FragmentQuickRecruitBasicInfoNewBinding(@NonNull LinearLayout rootView,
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

  /**
   * Returns the root as LinearLayout, a narrower type than the View that ViewBinding declares, so
   * callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout_ attributes are therefore not
   * turned into LayoutParams until a caller adds the root somewhere.
   */
  @NonNull
  public static FragmentQuickRecruitBasicInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a null parent and true,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentQuickRecruitBasicInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams from it, while false keeps the inflater
    // from attaching. Attaching by hand below keeps root as the layout's own top view; inflating
    // with true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_quick_recruit_basic_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Lookups search rootView and its descendants by id. On success the labeled block returns, so
   * the code after it runs only when a lookup yields null.
   */
  @NonNull
  public static FragmentQuickRecruitBasicInfoNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // break missingId jumps to the first statement after this block, with id still holding the
    // value of the lookup that failed.
    missingId: {
      // Lookups run in this order and only the first missing view is reported. If et_description
      // and et_name are both absent, the message names et_description alone.
      id = R.id.et_description;
      EditText etDescription = rootView.findViewById(id);
      if (etDescription == null) {
        break missingId;
      }

      // This id comes from com.alvatia.client.R, not the lite module's R. The view in the layout
      // must carry exactly this resource, or the lookup returns null.
      id = com.alvatia.client.R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      // iv_back is taken from com.telnoren.base.R. The same id and source are used by the other
      // quick-recruit bindings.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_recruit_type;
      LinearLayout llRecruitType = rootView.findViewById(id);
      if (llRecruitType == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.ll_workspace;
      LinearLayout llWorkspace = rootView.findViewById(id);
      if (llWorkspace == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_jianzhi_container;
      RelativeLayout rlJianzhiContainer = rootView.findViewById(id);
      if (rlJianzhiContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_waibao_container;
      RelativeLayout rlWaibaoContainer = rootView.findViewById(id);
      if (rlWaibaoContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_zhaopin_container;
      RelativeLayout rlZhaopinContainer = rootView.findViewById(id);
      if (rlZhaopinContainer == null) {
        break missingId;
      }

      id = R.id.scroll_horizontal;
      HorizontalScrollView scrollHorizontal = rootView.findViewById(id);
      if (scrollHorizontal == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.solution_item_ck;
      ImageView solutionItemCk = rootView.findViewById(id);
      if (solutionItemCk == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.solution_item_ck_three;
      ImageView solutionItemCkThree = rootView.findViewById(id);
      if (solutionItemCkThree == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.solution_item_ck_two;
      ImageView solutionItemCkTwo = rootView.findViewById(id);
      if (solutionItemCkTwo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.solution_item_desc;
      TextView solutionItemDesc = rootView.findViewById(id);
      if (solutionItemDesc == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.solution_item_desc_two;
      TextView solutionItemDescTwo = rootView.findViewById(id);
      if (solutionItemDescTwo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.solution_item_three;
      TextView solutionItemThree = rootView.findViewById(id);
      if (solutionItemThree == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.solution_item_title;
      TextView solutionItemTitle = rootView.findViewById(id);
      if (solutionItemTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.solution_item_title_three;
      TextView solutionItemTitleThree = rootView.findViewById(id);
      if (solutionItemTitleThree == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.solution_item_title_two;
      TextView solutionItemTitleTwo = rootView.findViewById(id);
      if (solutionItemTitleTwo == null) {
        break missingId;
      }

      // The local is declared LinearLayout, so findViewById's generic result is cast on
      // assignment. A view with this id of another type throws a ClassCastException here.
      id = com.alvatia.client.R.id.tv_jianzhi;
      LinearLayout tvJianzhi = rootView.findViewById(id);
      if (tvJianzhi == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_recruit_type;
      TextView tvRecruitType = rootView.findViewById(id);
      if (tvRecruitType == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title5;
      TextView tvTitle5 = rootView.findViewById(id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_waibao;
      LinearLayout tvWaibao = rootView.findViewById(id);
      if (tvWaibao == null) {
        break missingId;
      }

      id = R.id.tv_workspace;
      TextView tvWorkspace = rootView.findViewById(id);
      if (tvWorkspace == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_zhaopin;
      LinearLayout tvZhaopin = rootView.findViewById(id);
      if (tvZhaopin == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups. Arguments must follow the
      // constructor's parameter order: many parameters share a type, so a swap would still compile
      // and bind the wrong views.
      return new FragmentQuickRecruitBasicInfoNewBinding((LinearLayout) rootView, etDescription,
          etName, ivBack, llRecruitType, llType, llWorkspace, rlJianzhiContainer,
          rlWaibaoContainer, rlZhaopinContainer, scrollHorizontal, solutionItemCk,
          solutionItemCkThree, solutionItemCkTwo, solutionItemDesc, solutionItemDescTwo,
          solutionItemThree, solutionItemTitle, solutionItemTitleThree, solutionItemTitleTwo,
          tvJianzhi, tvNum, tvRecruitType, tvTitle1, tvTitle2, tvTitle3, tvTitle4, tvTitle5, tvType,
          tvWaibao, tvWorkspace, tvZhaopin);
    }
    // Turns the numeric id into its package:type/name form so the message names the layout id. For
    // example, a missing et_name would appear under com.alvatia.client's id namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if every view up to ll_type is found and ll_type is missing, id still holds
    // R.id.ll_type. The message is "Missing required view with ID: " followed by the
    // package-qualified name ending in :id/ll_type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
