/*
 * Wraps the new_publish_demand_step_v6_five layout in an object whose public final fields point
 * straight at the layout's views, so callers don't have to look each view up by id. Either inflate
 * method builds the view tree, can attach it to a parent, and then hands the root to bind. bind
 * looks up each view by id inside one labeled block and checks it for null. Only if every lookup
 * succeeds does it call the private constructor, which stores the root and every view. If a view
 * is missing, bind turns the last id it tried into a resource name and throws, so no partly filled
 * object is ever returned.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_public.utils.NoScrollRecyclerView;
import com.alvatia.publish_demand.v3.view.DialogBigaoAgreementView;
import com.alvatia.publish_demand.v6.view.AssessmentUGCView;

public final class NewPublishDemandStepV6FiveBinding implements ViewBinding {
  /**
   * The layout's top view, kept privately and exposed through getRoot. bind casts it to
   * RelativeLayout, so the layout's outermost element must be a RelativeLayout or a subclass of
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared with the custom AssessmentUGCView type, as is assessmentUGCViewTitle below. The
   * element in the XML under this id must be that class or a subclass, or the typed lookup in bind
   * fails with a cast error rather than the missing-view exception.
   */
  @NonNull
  public final AssessmentUGCView assessmentUGCViewDes;

  @NonNull
  public final AssessmentUGCView assessmentUGCViewTitle;

  @NonNull
  public final CheckedTextView ctvAllCity;

  @NonNull
  public final CheckedTextView ctvBJAll;

  @NonNull
  public final CheckedTextView ctvBJPerson;

  @NonNull
  public final CheckedTextView ctvLocalCity;

  @NonNull
  public final CheckedTextView ctvMoreCity;

  @NonNull
  public final ImageView ivAITitleEdit;

  @NonNull
  public final ImageView ivAIWordEdit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBigaoRecommend;

  @NonNull
  public final ImageView ivContentEdit;

  @NonNull
  public final ImageView ivDemandBac;

  @NonNull
  public final ImageView ivDownCategroy;

  @NonNull
  public final ImageView ivOtherSetArrow;

  @NonNull
  public final ImageView ivTagCategroy;

  /**
   * Typed as QMUIRoundRelativeLayout, as is ivTypeEdit, so bind requires that container class
   * under this id whatever the field name suggests. Changing the XML element type means changing
   * this declaration, the constructor parameter and the local in bind together.
   */
  @NonNull
  public final QMUIRoundRelativeLayout ivTagEdit;

  @NonNull
  public final QMUIRoundRelativeLayout ivTypeEdit;

  /**
   * Held as plain View, like vBottom and vPaySet, so any view class placed under this id in the
   * XML passes the lookup. Callers get only the View API unless they cast.
   */
  @NonNull
  public final View lineTradeModeSpace;

  @NonNull
  public final LinearLayout llBJContent;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llOtherSetContent;

  @NonNull
  public final LinearLayout llTradeContainer;

  @NonNull
  public final QMUIRoundLinearLayout lldemandDesContainer;

  @NonNull
  public final CheckedTextView mAgreementCheckbox;

  @NonNull
  public final RelativeLayout publishBottom;

  @NonNull
  public final QMUIRoundRelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlBigao;

  @NonNull
  public final RelativeLayout rlBigaoRecommend;

  @NonNull
  public final RelativeLayout rlOtherSetArrow;

  /**
   * Declared as TextView, so the element bound here must be a TextView or a subclass. Callers
   * reach it through the TextView API.
   */
  @NonNull
  public final TextView rlPublicV4NextFive;

  @NonNull
  public final QMUIRoundLinearLayout rlServiceMustNeed;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlZhaobiao;

  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final RecyclerView rlvPaySet;

  /**
   * The one list field typed as NoScrollRecyclerView instead of RecyclerView. A plain RecyclerView
   * under this id would fail the cast in bind.
   */
  @NonNull
  public final NoScrollRecyclerView rlvWordEdit;

  @NonNull
  public final RecyclerView serviceCountRecyclerView;

  /**
   * Typed as DialogBigaoAgreementView, not TextView, so the XML element under this id must be that
   * class and callers see its API.
   */
  @NonNull
  public final DialogBigaoAgreementView tvAgreementContent;

  @NonNull
  public final TextView tvAgreementTitle;

  @NonNull
  public final TextView tvBJTitle;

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
  public final TextView tvLabels;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvLastTimeTitle;

  /**
   * Declared as QMUIRoundButton, so bind needs that widget class under this id. Any other view
   * class there stops bind with a cast error.
   */
  @NonNull
  public final QMUIRoundButton tvName;

  @NonNull
  public final TextView tvOtherSetDescript;

  @NonNull
  public final TextView tvOtherSetTitle;

  @NonNull
  public final TextView tvRemandDes;

  @NonNull
  public final TextView tvRemandSubDes;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceMust;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvWordEdit;

  @NonNull
  public final TextView tvZhaobiaoSubtitle;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vPaySet;

  /**
   * Private, so only bind can call it, after every argument has passed its null check. The
   * argument order must match the order in bind's return statement. The parameters are all view
   * types, so a swap between two of the same type would compile and silently store the wrong
   * views.
   */
  private NewPublishDemandStepV6FiveBinding(@NonNull RelativeLayout rootView,
      @NonNull AssessmentUGCView assessmentUGCViewDes,
      @NonNull AssessmentUGCView assessmentUGCViewTitle, @NonNull CheckedTextView ctvAllCity,
      @NonNull CheckedTextView ctvBJAll, @NonNull CheckedTextView ctvBJPerson,
      @NonNull CheckedTextView ctvLocalCity, @NonNull CheckedTextView ctvMoreCity,
      @NonNull ImageView ivAITitleEdit, @NonNull ImageView ivAIWordEdit, @NonNull ImageView ivBack,
      @NonNull ImageView ivBigaoRecommend, @NonNull ImageView ivContentEdit,
      @NonNull ImageView ivDemandBac, @NonNull ImageView ivDownCategroy,
      @NonNull ImageView ivOtherSetArrow, @NonNull ImageView ivTagCategroy,
      @NonNull QMUIRoundRelativeLayout ivTagEdit, @NonNull QMUIRoundRelativeLayout ivTypeEdit,
      @NonNull View lineTradeModeSpace, @NonNull LinearLayout llBJContent,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llOtherSetContent,
      @NonNull LinearLayout llTradeContainer,
      @NonNull QMUIRoundLinearLayout lldemandDesContainer,
      @NonNull CheckedTextView mAgreementCheckbox, @NonNull RelativeLayout publishBottom,
      @NonNull QMUIRoundRelativeLayout rlAgreement, @NonNull RelativeLayout rlBigao,
      @NonNull RelativeLayout rlBigaoRecommend, @NonNull RelativeLayout rlOtherSetArrow,
      @NonNull TextView rlPublicV4NextFive, @NonNull QMUIRoundLinearLayout rlServiceMustNeed,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlZhaobiao,
      @NonNull RecyclerView rlvContent, @NonNull RecyclerView rlvPaySet,
      @NonNull NoScrollRecyclerView rlvWordEdit, @NonNull RecyclerView serviceCountRecyclerView,
      @NonNull DialogBigaoAgreementView tvAgreementContent, @NonNull TextView tvAgreementTitle,
      @NonNull TextView tvBJTitle, @NonNull TextView tvBigaoSubtitle,
      @NonNull TextView tvItemBigaoTitle1, @NonNull TextView tvItemBigaoTitle2,
      @NonNull TextView tvItemZhaobiaoTitle1, @NonNull TextView tvItemZhaobiaoTitle2,
      @NonNull TextView tvLabels, @NonNull TextView tvLastTime, @NonNull TextView tvLastTimeTitle,
      @NonNull QMUIRoundButton tvName, @NonNull TextView tvOtherSetDescript,
      @NonNull TextView tvOtherSetTitle, @NonNull TextView tvRemandDes,
      @NonNull TextView tvRemandSubDes, @NonNull TextView tvService, @NonNull TextView tvServiceMust,
      @NonNull TextView tvTypeName, @NonNull TextView tvWordEdit,
      @NonNull TextView tvZhaobiaoSubtitle, @NonNull View vBottom, @NonNull View vPaySet) {
    // Plain field stores with no checks. Non-null values rest entirely on bind, and each field is
    // final, so the view a field refers to never changes for the life of the object.
    this.rootView = rootView;
    this.assessmentUGCViewDes = assessmentUGCViewDes;
    this.assessmentUGCViewTitle = assessmentUGCViewTitle;
    this.ctvAllCity = ctvAllCity;
    this.ctvBJAll = ctvBJAll;
    this.ctvBJPerson = ctvBJPerson;
    this.ctvLocalCity = ctvLocalCity;
    this.ctvMoreCity = ctvMoreCity;
    this.ivAITitleEdit = ivAITitleEdit;
    this.ivAIWordEdit = ivAIWordEdit;
    this.ivBack = ivBack;
    this.ivBigaoRecommend = ivBigaoRecommend;
    this.ivContentEdit = ivContentEdit;
    this.ivDemandBac = ivDemandBac;
    this.ivDownCategroy = ivDownCategroy;
    this.ivOtherSetArrow = ivOtherSetArrow;
    this.ivTagCategroy = ivTagCategroy;
    this.ivTagEdit = ivTagEdit;
    this.ivTypeEdit = ivTypeEdit;
    this.lineTradeModeSpace = lineTradeModeSpace;
    this.llBJContent = llBJContent;
    this.llBack = llBack;
    this.llOtherSetContent = llOtherSetContent;
    this.llTradeContainer = llTradeContainer;
    this.lldemandDesContainer = lldemandDesContainer;
    this.mAgreementCheckbox = mAgreementCheckbox;
    this.publishBottom = publishBottom;
    this.rlAgreement = rlAgreement;
    this.rlBigao = rlBigao;
    this.rlBigaoRecommend = rlBigaoRecommend;
    this.rlOtherSetArrow = rlOtherSetArrow;
    this.rlPublicV4NextFive = rlPublicV4NextFive;
    this.rlServiceMustNeed = rlServiceMustNeed;
    this.rlTitle = rlTitle;
    this.rlZhaobiao = rlZhaobiao;
    this.rlvContent = rlvContent;
    this.rlvPaySet = rlvPaySet;
    this.rlvWordEdit = rlvWordEdit;
    this.serviceCountRecyclerView = serviceCountRecyclerView;
    this.tvAgreementContent = tvAgreementContent;
    this.tvAgreementTitle = tvAgreementTitle;
    this.tvBJTitle = tvBJTitle;
    this.tvBigaoSubtitle = tvBigaoSubtitle;
    this.tvItemBigaoTitle1 = tvItemBigaoTitle1;
    this.tvItemBigaoTitle2 = tvItemBigaoTitle2;
    this.tvItemZhaobiaoTitle1 = tvItemZhaobiaoTitle1;
    this.tvItemZhaobiaoTitle2 = tvItemZhaobiaoTitle2;
    this.tvLabels = tvLabels;
    this.tvLastTime = tvLastTime;
    this.tvLastTimeTitle = tvLastTimeTitle;
    this.tvName = tvName;
    this.tvOtherSetDescript = tvOtherSetDescript;
    this.tvOtherSetTitle = tvOtherSetTitle;
    this.tvRemandDes = tvRemandDes;
    this.tvRemandSubDes = tvRemandSubDes;
    this.tvService = tvService;
    this.tvServiceMust = tvServiceMust;
    this.tvTypeName = tvTypeName;
    this.tvWordEdit = tvWordEdit;
    this.tvZhaobiaoSubtitle = tvZhaobiaoSubtitle;
    this.vBottom = vBottom;
    this.vPaySet = vPaySet;
  }

  /**
   * Returns the same RelativeLayout that bind received. This is the view a caller puts on screen
   * or returns from a view-creating callback.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. With a null parent, LayoutInflater
   * builds no layout params for the root, so its layout_ attributes from the XML take effect only
   * once the caller adds it to a container.
   */
  @NonNull
  public static NewPublishDemandStepV6FiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form, so all creation runs through one inflate path and then
    // bind.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is nullable only when attachToParent is false. With true and a null parent, the
   * addView call below throws NullPointerException.
   */
  @NonNull
  public static NewPublishDemandStepV6FiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when the caller asked to attach. The parent still
    // lets the inflater build matching layout params for the root, but the tree is returned
    // unattached so that the attach step below stays in one place and the inflated root itself is
    // what reaches bind.
    View root = inflater.inflate(R.layout.new_publish_demand_step_v6_five, parent, false);
    // Attaching happens before binding. A caller who asks to attach therefore gets the root added
    // to the parent even if bind then throws for a missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Resolves every view in the freshly inflated tree and returns the binding, or throws if the
    // layout lacks any of them.
    return bind(root);
  }

  /**
   * Also usable on its own for a view tree built elsewhere, as long as that tree has this layout's
   * root and ids. The lookups run in field order, and the first one that comes back null stops
   * everything.
   */
  @NonNull
  public static NewPublishDemandStepV6FiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // A labeled block, not a loop. break missingId skips straight past the constructor call to the
    // code below, and at that point id still holds the id of the view that was not found.
    missingId: {
      // Every id here is read from R constants at run time. The value must equal what the XML
      // assigned, which the comment further down spells out.
      id = com.alvatia.client.R.id.assessmentUGCViewDes;
      // findViewById searches rootView and its descendants and returns a match typed to the local.
      // If the XML holds a view of another class under this id, the implicit cast throws
      // ClassCastException here, which never reaches the missing-view message.
      AssessmentUGCView assessmentUGCViewDes = rootView.findViewById(id);
      // A null result means no view under the root carries this id. Breaking here leaves id set to
      // this lookup's id, so the exception names the view that is actually missing.
      if (assessmentUGCViewDes == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.assessmentUGCViewTitle;
      AssessmentUGCView assessmentUGCViewTitle = rootView.findViewById(id);
      if (assessmentUGCViewTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ctvAllCity;
      CheckedTextView ctvAllCity = rootView.findViewById(id);
      if (ctvAllCity == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ctvBJAll;
      CheckedTextView ctvBJAll = rootView.findViewById(id);
      if (ctvBJAll == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ctvBJPerson;
      CheckedTextView ctvBJPerson = rootView.findViewById(id);
      if (ctvBJPerson == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ctvLocalCity;
      CheckedTextView ctvLocalCity = rootView.findViewById(id);
      if (ctvLocalCity == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ctvMoreCity;
      CheckedTextView ctvMoreCity = rootView.findViewById(id);
      if (ctvMoreCity == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivAITitleEdit;
      ImageView ivAITitleEdit = rootView.findViewById(id);
      if (ivAITitleEdit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivAIWordEdit;
      ImageView ivAIWordEdit = rootView.findViewById(id);
      if (ivAIWordEdit == null) {
        break missingId;
      }

      // The ids come from three R classes: com.alvatia.client.R, com.telnoren.base.R, and this
      // module's R. Lookup uses only the int value, so the constant's qualifier must resolve to
      // the same id the layout XML assigns. A view given a different id in the XML will not be
      // found.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Uses this module's own R, like the lookups for ivDownCategroy, ivTagCategroy, rlTitle,
      // tvAgreementContent, tvLastTimeTitle and tvOtherSetTitle. Every other id comes from the
      // client R or, for iv_back, the base R.
      id = R.id.ivBigaoRecommend;
      ImageView ivBigaoRecommend = rootView.findViewById(id);
      if (ivBigaoRecommend == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivContentEdit;
      ImageView ivContentEdit = rootView.findViewById(id);
      if (ivContentEdit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivDemandBac;
      ImageView ivDemandBac = rootView.findViewById(id);
      if (ivDemandBac == null) {
        break missingId;
      }

      id = R.id.ivDownCategroy;
      ImageView ivDownCategroy = rootView.findViewById(id);
      if (ivDownCategroy == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivOtherSetArrow;
      ImageView ivOtherSetArrow = rootView.findViewById(id);
      if (ivOtherSetArrow == null) {
        break missingId;
      }

      id = R.id.ivTagCategroy;
      ImageView ivTagCategroy = rootView.findViewById(id);
      if (ivTagCategroy == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivTagEdit;
      QMUIRoundRelativeLayout ivTagEdit = rootView.findViewById(id);
      if (ivTagEdit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivTypeEdit;
      QMUIRoundRelativeLayout ivTypeEdit = rootView.findViewById(id);
      if (ivTypeEdit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.lineTradeModeSpace;
      View lineTradeModeSpace = rootView.findViewById(id);
      if (lineTradeModeSpace == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llBJContent;
      LinearLayout llBJContent = rootView.findViewById(id);
      if (llBJContent == null) {
        break missingId;
      }

      // This id comes from the client R under the name ll_back, while the lookup for ivBack just
      // above reads iv_back from the base R. The qualifier on each constant has to be kept as it
      // stands.
      id = com.alvatia.client.R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llOtherSetContent;
      LinearLayout llOtherSetContent = rootView.findViewById(id);
      if (llOtherSetContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llTradeContainer;
      LinearLayout llTradeContainer = rootView.findViewById(id);
      if (llTradeContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.lldemandDesContainer;
      QMUIRoundLinearLayout lldemandDesContainer = rootView.findViewById(id);
      if (lldemandDesContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mAgreementCheckbox;
      CheckedTextView mAgreementCheckbox = rootView.findViewById(id);
      if (mAgreementCheckbox == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.publish_bottom;
      RelativeLayout publishBottom = rootView.findViewById(id);
      if (publishBottom == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlAgreement;
      QMUIRoundRelativeLayout rlAgreement = rootView.findViewById(id);
      if (rlAgreement == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlBigao;
      RelativeLayout rlBigao = rootView.findViewById(id);
      if (rlBigao == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlBigaoRecommend;
      RelativeLayout rlBigaoRecommend = rootView.findViewById(id);
      if (rlBigaoRecommend == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlOtherSetArrow;
      RelativeLayout rlOtherSetArrow = rootView.findViewById(id);
      if (rlOtherSetArrow == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_public_v4_next_five;
      TextView rlPublicV4NextFive = rootView.findViewById(id);
      if (rlPublicV4NextFive == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlServiceMustNeed;
      QMUIRoundLinearLayout rlServiceMustNeed = rootView.findViewById(id);
      if (rlServiceMustNeed == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlZhaobiao;
      RelativeLayout rlZhaobiao = rootView.findViewById(id);
      if (rlZhaobiao == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlvContent;
      RecyclerView rlvContent = rootView.findViewById(id);
      if (rlvContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlvPaySet;
      RecyclerView rlvPaySet = rootView.findViewById(id);
      if (rlvPaySet == null) {
        break missingId;
      }

      // The local's type decides the cast, so this one lookup demands NoScrollRecyclerView while
      // rlvContent, rlvPaySet and serviceCountRecyclerView accept any RecyclerView.
      id = com.alvatia.client.R.id.rlvWordEdit;
      NoScrollRecyclerView rlvWordEdit = rootView.findViewById(id);
      if (rlvWordEdit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.serviceCountRecyclerView;
      RecyclerView serviceCountRecyclerView = rootView.findViewById(id);
      if (serviceCountRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvAgreementContent;
      DialogBigaoAgreementView tvAgreementContent = rootView.findViewById(id);
      if (tvAgreementContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvAgreementTitle;
      TextView tvAgreementTitle = rootView.findViewById(id);
      if (tvAgreementTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvBJTitle;
      TextView tvBJTitle = rootView.findViewById(id);
      if (tvBJTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvBigaoSubtitle;
      TextView tvBigaoSubtitle = rootView.findViewById(id);
      if (tvBigaoSubtitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvItemBigaoTitle1;
      TextView tvItemBigaoTitle1 = rootView.findViewById(id);
      if (tvItemBigaoTitle1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvItemBigaoTitle2;
      TextView tvItemBigaoTitle2 = rootView.findViewById(id);
      if (tvItemBigaoTitle2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvItemZhaobiaoTitle1;
      TextView tvItemZhaobiaoTitle1 = rootView.findViewById(id);
      if (tvItemZhaobiaoTitle1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvItemZhaobiaoTitle2;
      TextView tvItemZhaobiaoTitle2 = rootView.findViewById(id);
      if (tvItemZhaobiaoTitle2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_labels;
      TextView tvLabels = rootView.findViewById(id);
      if (tvLabels == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvLastTime;
      TextView tvLastTime = rootView.findViewById(id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tvLastTimeTitle;
      TextView tvLastTimeTitle = rootView.findViewById(id);
      if (tvLastTimeTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvName;
      QMUIRoundButton tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvOtherSetDescript;
      TextView tvOtherSetDescript = rootView.findViewById(id);
      if (tvOtherSetDescript == null) {
        break missingId;
      }

      id = R.id.tvOtherSetTitle;
      TextView tvOtherSetTitle = rootView.findViewById(id);
      if (tvOtherSetTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvRemandDes;
      TextView tvRemandDes = rootView.findViewById(id);
      if (tvRemandDes == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvRemandSubDes;
      TextView tvRemandSubDes = rootView.findViewById(id);
      if (tvRemandSubDes == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvService;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvServiceMust;
      TextView tvServiceMust = rootView.findViewById(id);
      if (tvServiceMust == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvTypeName;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvWordEdit;
      TextView tvWordEdit = rootView.findViewById(id);
      if (tvWordEdit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvZhaobiaoSubtitle;
      TextView tvZhaobiaoSubtitle = rootView.findViewById(id);
      if (tvZhaobiaoSubtitle == null) {
        break missingId;
      }

      // One of three lookups typed as plain View, so any element with this id passes. Only its
      // absence can stop bind here.
      id = com.alvatia.client.R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      // The last lookup. Getting past this null check means every field has a non-null view, and
      // the constructor call below can run.
      id = com.alvatia.client.R.id.vPaySet;
      View vPaySet = rootView.findViewById(id);
      if (vPaySet == null) {
        break missingId;
      }

      // The cast of rootView happens only after all the lookups succeed. A root that is not a
      // RelativeLayout therefore fails here with ClassCastException even though every child view
      // was found.
      return new NewPublishDemandStepV6FiveBinding((RelativeLayout) rootView,
          assessmentUGCViewDes, assessmentUGCViewTitle, ctvAllCity, ctvBJAll, ctvBJPerson,
          ctvLocalCity, ctvMoreCity, ivAITitleEdit, ivAIWordEdit, ivBack, ivBigaoRecommend,
          ivContentEdit, ivDemandBac, ivDownCategroy, ivOtherSetArrow, ivTagCategroy, ivTagEdit,
          ivTypeEdit, lineTradeModeSpace, llBJContent, llBack, llOtherSetContent, llTradeContainer,
          lldemandDesContainer, mAgreementCheckbox, publishBottom, rlAgreement, rlBigao,
          rlBigaoRecommend, rlOtherSetArrow, rlPublicV4NextFive, rlServiceMustNeed, rlTitle,
          rlZhaobiao, rlvContent, rlvPaySet, rlvWordEdit, serviceCountRecyclerView,
          tvAgreementContent, tvAgreementTitle, tvBJTitle, tvBigaoSubtitle, tvItemBigaoTitle1,
          tvItemBigaoTitle2, tvItemZhaobiaoTitle1, tvItemZhaobiaoTitle2, tvLabels, tvLastTime,
          tvLastTimeTitle, tvName, tvOtherSetDescript, tvOtherSetTitle, tvRemandDes, tvRemandSubDes,
          tvService, tvServiceMust, tvTypeName, tvWordEdit, tvZhaobiaoSubtitle, vBottom, vPaySet);
    }
    // Reached only through a break, with id holding the failed lookup's id. getResourceName turns
    // it into the package:type/entry form, for example ending in id/ctvBJAll if the ctvBJAll
    // lookup came back null. An id unknown to these resources makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException carrying the resource name. No binding
    // object exists at this point, so callers never see a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
