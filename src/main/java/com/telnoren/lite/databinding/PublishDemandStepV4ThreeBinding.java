/*
 * Wraps the view tree of the publish_demand_step_v4_three layout and exposes its child views as
 * typed final fields. The two inflate overloads build that tree from the layout and hand its root
 * to bind. bind looks up each required child by ID, stops at the first one that is absent, and
 * otherwise passes all of them to the private constructor. After bind returns, every field holds a
 * view found in the tree, so callers can use the fields without null checks. A layout lacking any
 * required ID instead makes bind throw a NullPointerException that names the missing resource.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.publish_demand.v3.view.TransactionModeView;
import com.alvatia.publish_demand.v4.view.BigaoModeView;
import com.alvatia.publish_demand.v4.view.GatherPriceView;
import com.alvatia.publish_demand.v4.view.JianzhiModeView;
import com.alvatia.publish_demand.v4.view.WaiBaoModeView;

/**
 * Holds one reference per looked-up view. The fields are final and set only by the constructor, so
 * a binding keeps pointing at the views of the tree it was built from for its whole life.
 */
public final class PublishDemandStepV4ThreeBinding implements ViewBinding {
  /**
   * The layout's top view, handed back by getRoot. bind casts the view it receives to
   * RelativeLayout, so the root must be of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field below, this is assigned only from a lookup in bind that already
   * passed its null check.
   */
  @NonNull
  public final GatherPriceView gatherPriceview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBigaoIcon;

  @NonNull
  public final ImageView ivBigaoRecommend;

  @NonNull
  public final ImageView ivIconBigao;

  @NonNull
  public final ImageView ivIconZhaobiao;

  @NonNull
  public final ImageView ivZhaobiaoIcon;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final BigaoModeView llBigaoDetail;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final JianzhiModeView llJianzhi;

  @NonNull
  public final TransactionModeView llModeChange;

  @NonNull
  public final WaiBaoModeView llWaibao;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout publishBottom;

  @NonNull
  public final RelativeLayout rlBigao;

  /**
   * Typed as LinearLayout despite its rl prefix; bind requires the view under rl_demand_buttom to
   * be of that class.
   */
  @NonNull
  public final LinearLayout rlDemandButtom;

  @NonNull
  public final RelativeLayout rlFirstpageContainer;

  @NonNull
  public final RelativeLayout rlPublicV4NextThree;

  @NonNull
  public final RelativeLayout rlPublicV4Prior;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlZhaobiao;

  @NonNull
  public final TextView tvBigaoDesc;

  @NonNull
  public final TextView tvBigaoSubtitle;

  @NonNull
  public final TextView tvItemBigaoTitle1;

  @NonNull
  public final TextView tvItemBigaoTitle2;

  @NonNull
  public final TextView tvItemZhaobiaoTitle1;

  @NonNull
  public final TextView tvItemZhaobiaoTitle2;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPrior;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvZhaobiaoDesc;

  @NonNull
  public final TextView tvZhaobiaoSubtitle;

  /**
   * Private, so instances come only from bind. It stores each argument unchanged and checks
   * nothing, relying on bind to have rejected every null lookup first.
   */
  private PublishDemandStepV4ThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull GatherPriceView gatherPriceview, @NonNull ImageView ivBack,
      @NonNull ImageView ivBigaoIcon, @NonNull ImageView ivBigaoRecommend,
      @NonNull ImageView ivIconBigao, @NonNull ImageView ivIconZhaobiao,
      @NonNull ImageView ivZhaobiaoIcon, @NonNull LinearLayout llBack,
      @NonNull BigaoModeView llBigaoDetail, @NonNull LinearLayout llDesc,
      @NonNull JianzhiModeView llJianzhi, @NonNull TransactionModeView llModeChange,
      @NonNull WaiBaoModeView llWaibao, @NonNull NestedScrollView nestedScrollview,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout publishBottom,
      @NonNull RelativeLayout rlBigao, @NonNull LinearLayout rlDemandButtom,
      @NonNull RelativeLayout rlFirstpageContainer, @NonNull RelativeLayout rlPublicV4NextThree,
      @NonNull RelativeLayout rlPublicV4Prior, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlZhaobiao, @NonNull TextView tvBigaoDesc,
      @NonNull TextView tvBigaoSubtitle, @NonNull TextView tvItemBigaoTitle1,
      @NonNull TextView tvItemBigaoTitle2, @NonNull TextView tvItemZhaobiaoTitle1,
      @NonNull TextView tvItemZhaobiaoTitle2, @NonNull TextView tvMainTitle,
      @NonNull TextView tvOk, @NonNull TextView tvPrior, @NonNull TextView tvService,
      @NonNull TextView tvSubtitle, @NonNull TextView tvZhaobiaoDesc,
      @NonNull TextView tvZhaobiaoSubtitle) {
    this.rootView = rootView;
    this.gatherPriceview = gatherPriceview;
    this.ivBack = ivBack;
    this.ivBigaoIcon = ivBigaoIcon;
    this.ivBigaoRecommend = ivBigaoRecommend;
    this.ivIconBigao = ivIconBigao;
    this.ivIconZhaobiao = ivIconZhaobiao;
    this.ivZhaobiaoIcon = ivZhaobiaoIcon;
    this.llBack = llBack;
    this.llBigaoDetail = llBigaoDetail;
    this.llDesc = llDesc;
    this.llJianzhi = llJianzhi;
    this.llModeChange = llModeChange;
    this.llWaibao = llWaibao;
    this.nestedScrollview = nestedScrollview;
    this.progressBar = progressBar;
    this.publishBottom = publishBottom;
    this.rlBigao = rlBigao;
    this.rlDemandButtom = rlDemandButtom;
    this.rlFirstpageContainer = rlFirstpageContainer;
    this.rlPublicV4NextThree = rlPublicV4NextThree;
    this.rlPublicV4Prior = rlPublicV4Prior;
    this.rlTitle = rlTitle;
    this.rlZhaobiao = rlZhaobiao;
    this.tvBigaoDesc = tvBigaoDesc;
    this.tvBigaoSubtitle = tvBigaoSubtitle;
    this.tvItemBigaoTitle1 = tvItemBigaoTitle1;
    this.tvItemBigaoTitle2 = tvItemBigaoTitle2;
    this.tvItemZhaobiaoTitle1 = tvItemZhaobiaoTitle1;
    this.tvItemZhaobiaoTitle2 = tvItemZhaobiaoTitle2;
    this.tvMainTitle = tvMainTitle;
    this.tvOk = tvOk;
    this.tvPrior = tvPrior;
    this.tvService = tvService;
    this.tvSubtitle = tvSubtitle;
    this.tvZhaobiaoDesc = tvZhaobiaoDesc;
    this.tvZhaobiaoSubtitle = tvZhaobiaoSubtitle;
  }

  /**
   * Satisfies ViewBinding's getRoot with a narrower return type, so callers get the RelativeLayout
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same object that was passed to bind, not a copy or a wrapper.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater does not
   * build layout parameters from the layout's root element, so a caller that later adds the root
   * to a container may have to set them itself.
   */
  @NonNull
  public static PublishDemandStepV4ThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand when asked. That way the
   * binding's root is the inflated view, not the parent that LayoutInflater returns when it
   * attaches.
   */
  @NonNull
  public static PublishDemandStepV4ThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed here so that the root gets layout parameters suited to that
    // container, even when it is not attached.
    View root = inflater.inflate(R.layout.publish_demand_step_v4_three, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call below throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required IDs, including one inflated elsewhere.
   * findViewById searches the given view and all its descendants.
   */
  @NonNull
  public static PublishDemandStepV4ThreeBinding bind(@NonNull View rootView) {
    // Updated just before each lookup, so after a break it still holds the ID whose view was
    // missing. The error path below relies on that.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path.
    // Lookups run in a fixed order and the first null ends the search. For example, a layout
    // lacking both iv_back and tv_ok reports only iv_back, and tv_ok's absence shows up only after
    // iv_back is present.
    missingId: {
      id = com.alvatia.client.R.id.gather_priceview;
      // findViewById's generic result is cast to the declared type at assignment. A view of
      // another class under this ID throws ClassCastException rather than reaching the null check.
      GatherPriceView gatherPriceview = rootView.findViewById(com.alvatia.client.R.id.gather_priceview);
      if (gatherPriceview == null) {
        break missingId;
      }

      // This ID is read from a different resource class than most others here. The match still
      // depends only on the integer ID that the inflated layout carries.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_bigao_icon;
      ImageView ivBigaoIcon = rootView.findViewById(com.alvatia.client.R.id.iv_bigao_icon);
      if (ivBigaoIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_bigao_recommend;
      ImageView ivBigaoRecommend = rootView.findViewById(com.alvatia.client.R.id.iv_bigao_recommend);
      if (ivBigaoRecommend == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_icon_bigao;
      ImageView ivIconBigao = rootView.findViewById(com.alvatia.client.R.id.iv_icon_bigao);
      if (ivIconBigao == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_icon_zhaobiao;
      ImageView ivIconZhaobiao = rootView.findViewById(com.alvatia.client.R.id.iv_icon_zhaobiao);
      if (ivIconZhaobiao == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_zhaobiao_icon;
      ImageView ivZhaobiaoIcon = rootView.findViewById(com.alvatia.client.R.id.iv_zhaobiao_icon);
      if (ivZhaobiaoIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(com.alvatia.client.R.id.ll_back);
      if (llBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_bigao_detail;
      BigaoModeView llBigaoDetail = rootView.findViewById(com.alvatia.client.R.id.ll_bigao_detail);
      if (llBigaoDetail == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_desc;
      LinearLayout llDesc = rootView.findViewById(com.alvatia.client.R.id.ll_desc);
      if (llDesc == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_jianzhi;
      JianzhiModeView llJianzhi = rootView.findViewById(com.alvatia.client.R.id.ll_jianzhi);
      if (llJianzhi == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_mode_change;
      TransactionModeView llModeChange = rootView.findViewById(com.alvatia.client.R.id.ll_mode_change);
      if (llModeChange == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_waibao;
      WaiBaoModeView llWaibao = rootView.findViewById(com.alvatia.client.R.id.ll_waibao);
      if (llWaibao == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.nested_scrollview;
      NestedScrollView nestedScrollview = rootView.findViewById(com.alvatia.client.R.id.nested_scrollview);
      if (nestedScrollview == null) {
        break missingId;
      }

      // Read from yet another package's resource class. The inflated layout must use the same
      // integer ID for this lookup to succeed.
      id = com.domob.sdk.ads.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(com.domob.sdk.ads.R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.publish_bottom;
      RelativeLayout publishBottom = rootView.findViewById(com.alvatia.client.R.id.publish_bottom);
      if (publishBottom == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_bigao;
      RelativeLayout rlBigao = rootView.findViewById(com.alvatia.client.R.id.rl_bigao);
      if (rlBigao == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_demand_buttom;
      // A view under rl_demand_buttom must be a LinearLayout here. A RelativeLayout with that ID
      // would fail the cast at this assignment.
      LinearLayout rlDemandButtom = rootView.findViewById(com.alvatia.client.R.id.rl_demand_buttom);
      if (rlDemandButtom == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_firstpage_container;
      RelativeLayout rlFirstpageContainer = rootView.findViewById(com.alvatia.client.R.id.rl_firstpage_container);
      if (rlFirstpageContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_public_v4_next_three;
      RelativeLayout rlPublicV4NextThree = rootView.findViewById(com.alvatia.client.R.id.rl_public_v4_next_three);
      if (rlPublicV4NextThree == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_public_v4_prior;
      RelativeLayout rlPublicV4Prior = rootView.findViewById(com.alvatia.client.R.id.rl_public_v4_prior);
      if (rlPublicV4Prior == null) {
        break missingId;
      }

      // Looked up through the app's own R class, unlike the lookups around it.
      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(R.id.rlTitle);
      if (rlTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_zhaobiao;
      RelativeLayout rlZhaobiao = rootView.findViewById(com.alvatia.client.R.id.rl_zhaobiao);
      if (rlZhaobiao == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_bigao_desc;
      TextView tvBigaoDesc = rootView.findViewById(com.alvatia.client.R.id.tv_bigao_desc);
      if (tvBigaoDesc == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_bigao_subtitle;
      TextView tvBigaoSubtitle = rootView.findViewById(com.alvatia.client.R.id.tv_bigao_subtitle);
      if (tvBigaoSubtitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_item_bigao_title1;
      TextView tvItemBigaoTitle1 = rootView.findViewById(com.alvatia.client.R.id.tv_item_bigao_title1);
      if (tvItemBigaoTitle1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_item_bigao_title2;
      TextView tvItemBigaoTitle2 = rootView.findViewById(com.alvatia.client.R.id.tv_item_bigao_title2);
      if (tvItemBigaoTitle2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_item_zhaobiao_title1;
      TextView tvItemZhaobiaoTitle1 = rootView.findViewById(com.alvatia.client.R.id.tv_item_zhaobiao_title1);
      if (tvItemZhaobiaoTitle1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_item_zhaobiao_title2;
      TextView tvItemZhaobiaoTitle2 = rootView.findViewById(com.alvatia.client.R.id.tv_item_zhaobiao_title2);
      if (tvItemZhaobiaoTitle2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_main_title;
      TextView tvMainTitle = rootView.findViewById(com.alvatia.client.R.id.tv_main_title);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_ok;
      TextView tvOk = rootView.findViewById(com.alvatia.client.R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_prior;
      TextView tvPrior = rootView.findViewById(com.alvatia.client.R.id.tv_prior);
      if (tvPrior == null) {
        break missingId;
      }

      // This ID is camel-cased, unlike most of its neighbours, so renaming it in the layout also
      // means changing both references here.
      id = com.alvatia.client.R.id.tvService;
      TextView tvService = rootView.findViewById(com.alvatia.client.R.id.tvService);
      if (tvService == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(com.alvatia.client.R.id.tv_subtitle);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_zhaobiao_desc;
      TextView tvZhaobiaoDesc = rootView.findViewById(com.alvatia.client.R.id.tv_zhaobiao_desc);
      if (tvZhaobiaoDesc == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_zhaobiao_subtitle;
      TextView tvZhaobiaoSubtitle = rootView.findViewById(com.alvatia.client.R.id.tv_zhaobiao_subtitle);
      if (tvZhaobiaoSubtitle == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The cast of rootView can still throw
      // ClassCastException if the given root is not a RelativeLayout, even though every child was
      // found. Constructor arguments must stay in the same order as the constructor's parameters,
      // since several share a type and a swap would still compile.
      return new PublishDemandStepV4ThreeBinding((RelativeLayout) rootView, gatherPriceview, ivBack,
          ivBigaoIcon, ivBigaoRecommend, ivIconBigao, ivIconZhaobiao, ivZhaobiaoIcon, llBack,
          llBigaoDetail, llDesc, llJianzhi, llModeChange, llWaibao, nestedScrollview, progressBar,
          publishBottom, rlBigao, rlDemandButtom, rlFirstpageContainer, rlPublicV4NextThree,
          rlPublicV4Prior, rlTitle, rlZhaobiao, tvBigaoDesc, tvBigaoSubtitle, tvItemBigaoTitle1,
          tvItemBigaoTitle2, tvItemZhaobiaoTitle1, tvItemZhaobiaoTitle2, tvMainTitle, tvOk,
          tvPrior, tvService, tvSubtitle, tvZhaobiaoDesc, tvZhaobiaoSubtitle);
    }
    // Turns the saved integer ID into its full resource name, in the package:type/entry form, for
    // the message. getResourceName throws Resources.NotFoundException instead if these resources
    // do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning null or a partly filled binding, means every binding
    // that callers receive has all of its fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
