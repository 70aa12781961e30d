/*
 * Holds typed references to the views of the publish_demand_mode_modification layout, whose root
 * is a RelativeLayout. Both inflate methods inflate the layout and end in bind, and bind can also
 * be called directly on a tree that is already inflated. bind looks up twenty-eight views by ID in
 * a fixed order and passes them to the private constructor only when every lookup succeeds, so no
 * field of an instance is ever null. All fields are final and set once, so the references stay the
 * same for the life of the binding.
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

import com.telnoren.lite.R;
import com.alvatia.publish_demand.v4.view.BigaoModeView;
import com.alvatia.publish_demand.v4.view.JianzhiModeView;
import com.alvatia.publish_demand.v4.view.WaiBaoModeViewV2;

public final class PublishDemandModeModificationBinding implements ViewBinding {
  /**
   * Root of the tree that bind received. It is private and reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChoiceSolveOne;

  @NonNull
  public final ImageView ivChoiceSolveTwo;

  @NonNull
  public final ImageView ivIconBigao;

  @NonNull
  public final ImageView ivIconZhaobiao;

  /**
   * The field's type is BigaoModeView, so the view under ll_bigao must be that class or a subclass
   * of it.
   */
  @NonNull
  public final BigaoModeView llBigao;

  @NonNull
  public final JianzhiModeView llJianzhi;

  @NonNull
  public final LinearLayout llSolveContainer;

  @NonNull
  public final LinearLayout llSolveProject;

  @NonNull
  public final LinearLayout llSolveTime;

  /**
   * The field's type is WaiBaoModeViewV2, so the view under ll_waibao must be that class or a
   * subclass of it.
   */
  @NonNull
  public final WaiBaoModeViewV2 llWaibao;

  @NonNull
  public final LinearLayout llZhaobiao;

  @NonNull
  public final RelativeLayout rlBigao;

  @NonNull
  public final RelativeLayout rlBigaoRecommend;

  @NonNull
  public final RelativeLayout rlDemandButtomSave;

  @NonNull
  public final RelativeLayout rlZhaobiao;

  @NonNull
  public final TextView tvBigaoDesc;

  @NonNull
  public final TextView tvBigaoSubtitle;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvItemBigaoTitle1;

  @NonNull
  public final TextView tvItemBigaoTitle2;

  @NonNull
  public final TextView tvItemZhaobiaoTitle1;

  @NonNull
  public final TextView tvItemZhaobiaoTitle2;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSolveBigao;

  @NonNull
  public final TextView tvSolveZhaobiao;

  @NonNull
  public final TextView tvZhaobiaoDesc;

  @NonNull
  public final TextView tvZhaobiaoSubtitle;

  /**
   * Private, so instances come only from bind, after each view has been checked for null. The
   * constructor copies each argument into its field and checks nothing itself.
   */
  private PublishDemandModeModificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivChoiceSolveOne,
      @NonNull ImageView ivChoiceSolveTwo, @NonNull ImageView ivIconBigao,
      @NonNull ImageView ivIconZhaobiao, @NonNull BigaoModeView llBigao,
      @NonNull JianzhiModeView llJianzhi, @NonNull LinearLayout llSolveContainer,
      @NonNull LinearLayout llSolveProject, @NonNull LinearLayout llSolveTime,
      @NonNull WaiBaoModeViewV2 llWaibao, @NonNull LinearLayout llZhaobiao,
      @NonNull RelativeLayout rlBigao, @NonNull RelativeLayout rlBigaoRecommend,
      @NonNull RelativeLayout rlDemandButtomSave, @NonNull RelativeLayout rlZhaobiao,
      @NonNull TextView tvBigaoDesc, @NonNull TextView tvBigaoSubtitle, @NonNull TextView tvClose,
      @NonNull TextView tvItemBigaoTitle1, @NonNull TextView tvItemBigaoTitle2,
      @NonNull TextView tvItemZhaobiaoTitle1, @NonNull TextView tvItemZhaobiaoTitle2,
      @NonNull TextView tvSave, @NonNull TextView tvSolveBigao, @NonNull TextView tvSolveZhaobiao,
      @NonNull TextView tvZhaobiaoDesc, @NonNull TextView tvZhaobiaoSubtitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivChoiceSolveOne = ivChoiceSolveOne;
    this.ivChoiceSolveTwo = ivChoiceSolveTwo;
    this.ivIconBigao = ivIconBigao;
    this.ivIconZhaobiao = ivIconZhaobiao;
    this.llBigao = llBigao;
    this.llJianzhi = llJianzhi;
    this.llSolveContainer = llSolveContainer;
    this.llSolveProject = llSolveProject;
    this.llSolveTime = llSolveTime;
    this.llWaibao = llWaibao;
    this.llZhaobiao = llZhaobiao;
    this.rlBigao = rlBigao;
    this.rlBigaoRecommend = rlBigaoRecommend;
    this.rlDemandButtomSave = rlDemandButtomSave;
    this.rlZhaobiao = rlZhaobiao;
    this.tvBigaoDesc = tvBigaoDesc;
    this.tvBigaoSubtitle = tvBigaoSubtitle;
    this.tvClose = tvClose;
    this.tvItemBigaoTitle1 = tvItemBigaoTitle1;
    this.tvItemBigaoTitle2 = tvItemBigaoTitle2;
    this.tvItemZhaobiaoTitle1 = tvItemZhaobiaoTitle1;
    this.tvItemZhaobiaoTitle2 = tvItemZhaobiaoTitle2;
    this.tvSave = tvSave;
    this.tvSolveBigao = tvSolveBigao;
    this.tvSolveZhaobiao = tvSolveZhaobiao;
    this.tvZhaobiaoDesc = tvZhaobiaoDesc;
    this.tvZhaobiaoSubtitle = tvZhaobiaoSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishDemandModeModificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDemandModeModificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. With attachToRoot true the inflater would
    // return parent, and bind would then search and cast the wrong view. The parent still serves
    // to build layout params for the root.
    View root = inflater.inflate(R.layout.publish_demand_mode_modification, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishDemandModeModificationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed. That skips the constructor and falls through to the error after the block. Reaching
    // the return means all twenty-eight views were found.
    missingId: {
      // Lookups run in this fixed order. When several views are absent, the earliest one in the
      // sequence is the one named in the exception, for example ivBack for a tree from some other
      // layout.
      id = com.alvatia.client.R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_choice_solve_one;
      ImageView ivChoiceSolveOne = rootView.findViewById(id);
      if (ivChoiceSolveOne == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_choice_solve_two;
      ImageView ivChoiceSolveTwo = rootView.findViewById(id);
      if (ivChoiceSolveTwo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_icon_bigao;
      ImageView ivIconBigao = rootView.findViewById(id);
      if (ivIconBigao == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_icon_zhaobiao;
      ImageView ivIconZhaobiao = rootView.findViewById(id);
      if (ivIconZhaobiao == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_bigao;
      // The local's type is BigaoModeView, so the result is cast on assignment. A view of another
      // class under this ID throws ClassCastException; it does not take the missing-view path.
      BigaoModeView llBigao = rootView.findViewById(id);
      if (llBigao == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_jianzhi;
      JianzhiModeView llJianzhi = rootView.findViewById(id);
      if (llJianzhi == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_solve_container;
      LinearLayout llSolveContainer = rootView.findViewById(id);
      if (llSolveContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_solve_project;
      LinearLayout llSolveProject = rootView.findViewById(id);
      if (llSolveProject == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_solve_time;
      LinearLayout llSolveTime = rootView.findViewById(id);
      if (llSolveTime == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_waibao;
      // A view under ll_waibao that is not a WaiBaoModeViewV2 also fails here with
      // ClassCastException, not with the missing-view message.
      WaiBaoModeViewV2 llWaibao = rootView.findViewById(id);
      if (llWaibao == null) {
        break missingId;
      }

      // This lookup, and those for rl_bigao_recommend, tv_solve_bigao and tv_solve_zhaobiao, use
      // com.telnoren.lite.R, while the rest use com.alvatia.client.R. The match is on the integer
      // alone, so each constant must equal the ID the layout assigns.
      id = R.id.ll_zhaobiao;
      LinearLayout llZhaobiao = rootView.findViewById(id);
      if (llZhaobiao == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_bigao;
      RelativeLayout rlBigao = rootView.findViewById(id);
      if (rlBigao == null) {
        break missingId;
      }

      id = R.id.rl_bigao_recommend;
      RelativeLayout rlBigaoRecommend = rootView.findViewById(id);
      if (rlBigaoRecommend == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_demand_buttom_save;
      RelativeLayout rlDemandButtomSave = rootView.findViewById(id);
      if (rlDemandButtomSave == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_zhaobiao;
      RelativeLayout rlZhaobiao = rootView.findViewById(id);
      if (rlZhaobiao == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_bigao_desc;
      TextView tvBigaoDesc = rootView.findViewById(id);
      if (tvBigaoDesc == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_bigao_subtitle;
      TextView tvBigaoSubtitle = rootView.findViewById(id);
      if (tvBigaoSubtitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_item_bigao_title1;
      TextView tvItemBigaoTitle1 = rootView.findViewById(id);
      if (tvItemBigaoTitle1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_item_bigao_title2;
      TextView tvItemBigaoTitle2 = rootView.findViewById(id);
      if (tvItemBigaoTitle2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_item_zhaobiao_title1;
      TextView tvItemZhaobiaoTitle1 = rootView.findViewById(id);
      if (tvItemZhaobiaoTitle1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_item_zhaobiao_title2;
      TextView tvItemZhaobiaoTitle2 = rootView.findViewById(id);
      if (tvItemZhaobiaoTitle2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_solve_bigao;
      TextView tvSolveBigao = rootView.findViewById(id);
      if (tvSolveBigao == null) {
        break missingId;
      }

      id = R.id.tv_solve_zhaobiao;
      TextView tvSolveZhaobiao = rootView.findViewById(id);
      if (tvSolveZhaobiao == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_zhaobiao_desc;
      TextView tvZhaobiaoDesc = rootView.findViewById(id);
      if (tvZhaobiaoDesc == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_zhaobiao_subtitle;
      TextView tvZhaobiaoSubtitle = rootView.findViewById(id);
      if (tvZhaobiaoSubtitle == null) {
        break missingId;
      }

      // The cast needs the tree's root to be a RelativeLayout. A root of any other type passes
      // every lookup and then throws ClassCastException at this point.
      return new PublishDemandModeModificationBinding((RelativeLayout) rootView, ivBack,
          ivChoiceSolveOne, ivChoiceSolveTwo, ivIconBigao, ivIconZhaobiao, llBigao, llJianzhi,
          llSolveContainer, llSolveProject, llSolveTime, llWaibao, llZhaobiao, rlBigao,
          rlBigaoRecommend, rlDemandButtomSave, rlZhaobiao, tvBigaoDesc, tvBigaoSubtitle, tvClose,
          tvItemBigaoTitle1, tvItemBigaoTitle2, tvItemZhaobiaoTitle1, tvItemZhaobiaoTitle2, tvSave,
          tvSolveBigao, tvSolveZhaobiao, tvZhaobiaoDesc, tvZhaobiaoSubtitle);
    }
    // Turns the integer in id into its full package:type/entry resource name for the message. If
    // rootView's resources do not define that ID, getResourceName throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, which fits the non-null contract of
    // every field, and no binding is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
