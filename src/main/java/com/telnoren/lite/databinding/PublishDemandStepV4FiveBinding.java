/*
 * Holds typed references to every view that the publish_demand_step_v4_five layout must contain,
 * so screen code can reach them without its own lookups. An instance comes either from inflate,
 * which builds the layout and may add it to a parent before delegating to bind, or from bind on a
 * root that is already inflated. bind finds each view by id beneath the root and hands them all to
 * the private constructor, so every public field of a returned instance is final and non-null.
 * Nothing is shared between instances, and the class keeps no state beyond these view references.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_public.utils.NoScrollRecyclerView;
import com.alvatia.publish_demand.v3.view.DialogBigaoAgreementView;

public final class PublishDemandStepV4FiveBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it is given to RelativeLayout, so
   * the layout's top element must be a RelativeLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The five CheckedTextView fields keep whatever checked state the layout declares; nothing in
   * this class reads or changes it, so toggling is left to the code that holds the binding.
   */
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

  /**
   * Found under R.id.iv_back, not an id spelled like the field, so renaming that id in the layout
   * means changing the lookup in bind too.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContentEdit;

  @NonNull
  public final ImageView ivDemandBac;

  @NonNull
  public final ImageView ivOtherSetArrow;

  @NonNull
  public final ImageView ivPaySetArrow;

  @NonNull
  public final ImageView ivTagEdit;

  @NonNull
  public final ImageView ivTypeEdit;

  @NonNull
  public final ImageView ivWordEdit;

  @NonNull
  public final LinearLayout llBJContent;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llOtherSetContent;

  /**
   * Another CheckedTextView, looked up under an id spelled exactly like the field, unlike iv_back
   * or progress_bar.
   */
  @NonNull
  public final CheckedTextView mAgreementCheckbox;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout publishBottom;

  @NonNull
  public final QMUIRoundRelativeLayout rlAgreement;

  /**
   * Declared as LinearLayout despite its rl prefix; the lookup under R.id.rl_demand_buttom must
   * find a LinearLayout or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout rlDemandButtom;

  @NonNull
  public final RelativeLayout rlOtherSetArrow;

  @NonNull
  public final RelativeLayout rlPaySet;

  @NonNull
  public final RelativeLayout rlPublicV4Draft;

  @NonNull
  public final RelativeLayout rlPublicV4NextFive;

  @NonNull
  public final RelativeLayout rlPublicV4Prior;

  @NonNull
  public final RelativeLayout rlTag;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final RecyclerView rlvPaySet;

  /**
   * Typed as NoScrollRecyclerView from another module, so the view under R.id.rlvWordEdit must be
   * that exact class or a subclass of it, not a plain RecyclerView.
   */
  @NonNull
  public final NoScrollRecyclerView rlvWordEdit;

  /**
   * Typed as DialogBigaoAgreementView even though the name starts with tv, so code expecting a
   * TextView here would not compile; go by the declared type.
   */
  @NonNull
  public final DialogBigaoAgreementView tvAgreementContent;

  @NonNull
  public final TextView tvAgreementTitle;

  @NonNull
  public final TextView tvBJTitle;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvLastTimeTitle;

  @NonNull
  public final TextView tvName;

  /**
   * An ImageView despite the tv prefix shared with the TextView fields around it.
   */
  @NonNull
  public final ImageView tvNameEdit;

  @NonNull
  public final TextView tvOtherSetDescript;

  @NonNull
  public final TextView tvOtherSetTitle;

  @NonNull
  public final TextView tvPaySetDescript;

  @NonNull
  public final TextView tvPaySetTitle;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTagName;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvWordEdit;

  /**
   * vBottom, vPaySet and vTag are held only as View, so any view class in the layout satisfies
   * them, and callers needing a subtype must cast themselves.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final View vPaySet;

  @NonNull
  public final View vTag;

  /**
   * Private so that bind is the only way to build an instance, which is what guarantees none of
   * the arguments is null; the parameter order must match the argument order in bind exactly,
   * since many share a type and a swap would still compile.
   */
  private PublishDemandStepV4FiveBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckedTextView ctvAllCity, @NonNull CheckedTextView ctvBJAll,
      @NonNull CheckedTextView ctvBJPerson, @NonNull CheckedTextView ctvLocalCity,
      @NonNull CheckedTextView ctvMoreCity, @NonNull ImageView ivBack,
      @NonNull ImageView ivContentEdit, @NonNull ImageView ivDemandBac,
      @NonNull ImageView ivOtherSetArrow, @NonNull ImageView ivPaySetArrow,
      @NonNull ImageView ivTagEdit, @NonNull ImageView ivTypeEdit, @NonNull ImageView ivWordEdit,
      @NonNull LinearLayout llBJContent, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llOtherSetContent, @NonNull CheckedTextView mAgreementCheckbox,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout publishBottom,
      @NonNull QMUIRoundRelativeLayout rlAgreement, @NonNull LinearLayout rlDemandButtom,
      @NonNull RelativeLayout rlOtherSetArrow, @NonNull RelativeLayout rlPaySet,
      @NonNull RelativeLayout rlPublicV4Draft, @NonNull RelativeLayout rlPublicV4NextFive,
      @NonNull RelativeLayout rlPublicV4Prior, @NonNull RelativeLayout rlTag,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rlvContent,
      @NonNull RecyclerView rlvPaySet, @NonNull NoScrollRecyclerView rlvWordEdit,
      @NonNull DialogBigaoAgreementView tvAgreementContent, @NonNull TextView tvAgreementTitle,
      @NonNull TextView tvBJTitle, @NonNull TextView tvLastTime, @NonNull TextView tvLastTimeTitle,
      @NonNull TextView tvName, @NonNull ImageView tvNameEdit,
      @NonNull TextView tvOtherSetDescript, @NonNull TextView tvOtherSetTitle,
      @NonNull TextView tvPaySetDescript, @NonNull TextView tvPaySetTitle,
      @NonNull TextView tvService, @NonNull TextView tvTagName, @NonNull TextView tvTypeName,
      @NonNull TextView tvWordEdit, @NonNull View vBottom, @NonNull View vPaySet,
      @NonNull View vTag) {
    // Pure field assignment: no view is touched, configured or read here, so constructing a
    // binding has no visible effect on the screen.
    this.rootView = rootView;
    this.ctvAllCity = ctvAllCity;
    this.ctvBJAll = ctvBJAll;
    this.ctvBJPerson = ctvBJPerson;
    this.ctvLocalCity = ctvLocalCity;
    this.ctvMoreCity = ctvMoreCity;
    this.ivBack = ivBack;
    this.ivContentEdit = ivContentEdit;
    this.ivDemandBac = ivDemandBac;
    this.ivOtherSetArrow = ivOtherSetArrow;
    this.ivPaySetArrow = ivPaySetArrow;
    this.ivTagEdit = ivTagEdit;
    this.ivTypeEdit = ivTypeEdit;
    this.ivWordEdit = ivWordEdit;
    this.llBJContent = llBJContent;
    this.llBack = llBack;
    this.llOtherSetContent = llOtherSetContent;
    this.mAgreementCheckbox = mAgreementCheckbox;
    this.progressBar = progressBar;
    this.publishBottom = publishBottom;
    this.rlAgreement = rlAgreement;
    this.rlDemandButtom = rlDemandButtom;
    this.rlOtherSetArrow = rlOtherSetArrow;
    this.rlPaySet = rlPaySet;
    this.rlPublicV4Draft = rlPublicV4Draft;
    this.rlPublicV4NextFive = rlPublicV4NextFive;
    this.rlPublicV4Prior = rlPublicV4Prior;
    this.rlTag = rlTag;
    this.rlTitle = rlTitle;
    this.rlvContent = rlvContent;
    this.rlvPaySet = rlvPaySet;
    this.rlvWordEdit = rlvWordEdit;
    this.tvAgreementContent = tvAgreementContent;
    this.tvAgreementTitle = tvAgreementTitle;
    this.tvBJTitle = tvBJTitle;
    this.tvLastTime = tvLastTime;
    this.tvLastTimeTitle = tvLastTimeTitle;
    this.tvName = tvName;
    this.tvNameEdit = tvNameEdit;
    this.tvOtherSetDescript = tvOtherSetDescript;
    this.tvOtherSetTitle = tvOtherSetTitle;
    this.tvPaySetDescript = tvPaySetDescript;
    this.tvPaySetTitle = tvPaySetTitle;
    this.tvService = tvService;
    this.tvTagName = tvTagName;
    this.tvTypeName = tvTypeName;
    this.tvWordEdit = tvWordEdit;
    this.vBottom = vBottom;
    this.vPaySet = vPaySet;
    this.vTag = vTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the very view that bind received, so getRoot and the view passed in are the same
    // object.
    return rootView;
  }

  @NonNull
  public static PublishDemandStepV4FiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes have no container to resolve against, so
    // whoever later adds the root to a view group supplies its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDemandStepV4FiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here because LayoutInflater.inflate with attach set to true returns the
    // parent rather than the new layout, and bind needs the layout's own root; passing the parent
    // still lets its LayoutParams be built from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.publish_demand_step_v4_five, parent, false);
    // Attaching is done by hand after inflation, so when attachToParent is true the parent must
    // not be null, otherwise addView throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the root is already in the parent when lookups run;
    // findViewById searches only the root and its descendants, so the parent's other children play
    // no part.
    return bind(root);
  }

  @NonNull
  public static PublishDemandStepV4FiveBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with a single
    // break, skipping the remaining lookups and the constructor call.
    missingId: {
      // id is set before each lookup so that, when a break fires, it still names the view that was
      // just not found.
      id = R.id.ctvAllCity;
      // findViewById searches the root and its descendants and returns the first match, so with
      // duplicate ids the first view met in that search is bound; its generic result is cast at
      // assignment, so a view of another class under this id throws a ClassCastException here
      // instead of breaking out.
      CheckedTextView ctvAllCity = rootView.findViewById(R.id.ctvAllCity);
      if (ctvAllCity == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields; if ctvAllCity exists but ctvBJAll does not,
      // id holds R.id.ctvBJAll when the break fires and no later view is searched.
      id = R.id.ctvBJAll;
      CheckedTextView ctvBJAll = rootView.findViewById(R.id.ctvBJAll);
      if (ctvBJAll == null) {
        break missingId;
      }

      id = R.id.ctvBJPerson;
      CheckedTextView ctvBJPerson = rootView.findViewById(R.id.ctvBJPerson);
      if (ctvBJPerson == null) {
        break missingId;
      }

      id = R.id.ctvLocalCity;
      CheckedTextView ctvLocalCity = rootView.findViewById(R.id.ctvLocalCity);
      if (ctvLocalCity == null) {
        break missingId;
      }

      id = R.id.ctvMoreCity;
      CheckedTextView ctvMoreCity = rootView.findViewById(R.id.ctvMoreCity);
      if (ctvMoreCity == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivContentEdit;
      ImageView ivContentEdit = rootView.findViewById(R.id.ivContentEdit);
      if (ivContentEdit == null) {
        break missingId;
      }

      id = R.id.ivDemandBac;
      ImageView ivDemandBac = rootView.findViewById(R.id.ivDemandBac);
      if (ivDemandBac == null) {
        break missingId;
      }

      id = R.id.ivOtherSetArrow;
      ImageView ivOtherSetArrow = rootView.findViewById(R.id.ivOtherSetArrow);
      if (ivOtherSetArrow == null) {
        break missingId;
      }

      id = R.id.ivPaySetArrow;
      ImageView ivPaySetArrow = rootView.findViewById(R.id.ivPaySetArrow);
      if (ivPaySetArrow == null) {
        break missingId;
      }

      id = R.id.ivTagEdit;
      ImageView ivTagEdit = rootView.findViewById(R.id.ivTagEdit);
      if (ivTagEdit == null) {
        break missingId;
      }

      id = R.id.ivTypeEdit;
      ImageView ivTypeEdit = rootView.findViewById(R.id.ivTypeEdit);
      if (ivTypeEdit == null) {
        break missingId;
      }

      id = R.id.ivWordEdit;
      ImageView ivWordEdit = rootView.findViewById(R.id.ivWordEdit);
      if (ivWordEdit == null) {
        break missingId;
      }

      id = R.id.llBJContent;
      LinearLayout llBJContent = rootView.findViewById(R.id.llBJContent);
      if (llBJContent == null) {
        break missingId;
      }

      // Field llBack maps to R.id.ll_back, the same kind of spelling mismatch as iv_back,
      // progress_bar and publish_bottom.
      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(R.id.ll_back);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llOtherSetContent;
      LinearLayout llOtherSetContent = rootView.findViewById(R.id.llOtherSetContent);
      if (llOtherSetContent == null) {
        break missingId;
      }

      id = R.id.mAgreementCheckbox;
      CheckedTextView mAgreementCheckbox = rootView.findViewById(R.id.mAgreementCheckbox);
      if (mAgreementCheckbox == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.publish_bottom;
      RelativeLayout publishBottom = rootView.findViewById(R.id.publish_bottom);
      if (publishBottom == null) {
        break missingId;
      }

      id = R.id.rlAgreement;
      QMUIRoundRelativeLayout rlAgreement = rootView.findViewById(R.id.rlAgreement);
      if (rlAgreement == null) {
        break missingId;
      }

      id = R.id.rl_demand_buttom;
      LinearLayout rlDemandButtom = rootView.findViewById(R.id.rl_demand_buttom);
      if (rlDemandButtom == null) {
        break missingId;
      }

      id = R.id.rlOtherSetArrow;
      RelativeLayout rlOtherSetArrow = rootView.findViewById(R.id.rlOtherSetArrow);
      if (rlOtherSetArrow == null) {
        break missingId;
      }

      id = R.id.rlPaySet;
      RelativeLayout rlPaySet = rootView.findViewById(R.id.rlPaySet);
      if (rlPaySet == null) {
        break missingId;
      }

      // The three rl_public_v4 ids (draft, next_five, prior) are looked up separately, so each
      // must exist even if a screen hides one of them.
      id = R.id.rl_public_v4_draft;
      RelativeLayout rlPublicV4Draft = rootView.findViewById(R.id.rl_public_v4_draft);
      if (rlPublicV4Draft == null) {
        break missingId;
      }

      id = R.id.rl_public_v4_next_five;
      RelativeLayout rlPublicV4NextFive = rootView.findViewById(R.id.rl_public_v4_next_five);
      if (rlPublicV4NextFive == null) {
        break missingId;
      }

      id = R.id.rl_public_v4_prior;
      RelativeLayout rlPublicV4Prior = rootView.findViewById(R.id.rl_public_v4_prior);
      if (rlPublicV4Prior == null) {
        break missingId;
      }

      id = R.id.rlTag;
      RelativeLayout rlTag = rootView.findViewById(R.id.rlTag);
      if (rlTag == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(R.id.rlTitle);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlvContent;
      RecyclerView rlvContent = rootView.findViewById(R.id.rlvContent);
      if (rlvContent == null) {
        break missingId;
      }

      id = R.id.rlvPaySet;
      RecyclerView rlvPaySet = rootView.findViewById(R.id.rlvPaySet);
      if (rlvPaySet == null) {
        break missingId;
      }

      id = R.id.rlvWordEdit;
      NoScrollRecyclerView rlvWordEdit = rootView.findViewById(R.id.rlvWordEdit);
      if (rlvWordEdit == null) {
        break missingId;
      }

      id = R.id.tvAgreementContent;
      // Needs the view under this id to be a DialogBigaoAgreementView; a plain TextView there
      // fails the cast at assignment instead of taking the missing-view path.
      DialogBigaoAgreementView tvAgreementContent = rootView.findViewById(R.id.tvAgreementContent);
      if (tvAgreementContent == null) {
        break missingId;
      }

      id = R.id.tvAgreementTitle;
      TextView tvAgreementTitle = rootView.findViewById(R.id.tvAgreementTitle);
      if (tvAgreementTitle == null) {
        break missingId;
      }

      id = R.id.tvBJTitle;
      TextView tvBJTitle = rootView.findViewById(R.id.tvBJTitle);
      if (tvBJTitle == null) {
        break missingId;
      }

      id = R.id.tvLastTime;
      TextView tvLastTime = rootView.findViewById(R.id.tvLastTime);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tvLastTimeTitle;
      TextView tvLastTimeTitle = rootView.findViewById(R.id.tvLastTimeTitle);
      if (tvLastTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameEdit;
      // The layout must put an ImageView, or a subclass of it, under this id, matching the field's
      // type.
      ImageView tvNameEdit = rootView.findViewById(R.id.tvNameEdit);
      if (tvNameEdit == null) {
        break missingId;
      }

      id = R.id.tvOtherSetDescript;
      TextView tvOtherSetDescript = rootView.findViewById(R.id.tvOtherSetDescript);
      if (tvOtherSetDescript == null) {
        break missingId;
      }

      id = R.id.tvOtherSetTitle;
      TextView tvOtherSetTitle = rootView.findViewById(R.id.tvOtherSetTitle);
      if (tvOtherSetTitle == null) {
        break missingId;
      }

      id = R.id.tvPaySetDescript;
      TextView tvPaySetDescript = rootView.findViewById(R.id.tvPaySetDescript);
      if (tvPaySetDescript == null) {
        break missingId;
      }

      id = R.id.tvPaySetTitle;
      TextView tvPaySetTitle = rootView.findViewById(R.id.tvPaySetTitle);
      if (tvPaySetTitle == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = rootView.findViewById(R.id.tvService);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvTagName;
      TextView tvTagName = rootView.findViewById(R.id.tvTagName);
      if (tvTagName == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = rootView.findViewById(R.id.tvTypeName);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tvWordEdit;
      TextView tvWordEdit = rootView.findViewById(R.id.tvWordEdit);
      if (tvWordEdit == null) {
        break missingId;
      }

      // Field vBottom comes from R.id.v_bottom, while vPaySet and vTag use ids spelled like their
      // fields.
      id = R.id.v_bottom;
      View vBottom = rootView.findViewById(R.id.v_bottom);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vPaySet;
      View vPaySet = rootView.findViewById(R.id.vPaySet);
      if (vPaySet == null) {
        break missingId;
      }

      id = R.id.vTag;
      View vTag = rootView.findViewById(R.id.vTag);
      if (vTag == null) {
        break missingId;
      }

      // Reached only when all forty-nine lookups found a view, so every constructor argument is
      // non-null; the cast of rootView happens only now, after every lookup succeeded.
      return new PublishDemandStepV4FiveBinding((RelativeLayout) rootView, ctvAllCity, ctvBJAll,
          ctvBJPerson, ctvLocalCity, ctvMoreCity, ivBack, ivContentEdit, ivDemandBac,
          ivOtherSetArrow, ivPaySetArrow, ivTagEdit, ivTypeEdit, ivWordEdit, llBJContent, llBack,
          llOtherSetContent, mAgreementCheckbox, progressBar, publishBottom, rlAgreement,
          rlDemandButtom, rlOtherSetArrow, rlPaySet, rlPublicV4Draft, rlPublicV4NextFive,
          rlPublicV4Prior, rlTag, rlTitle, rlvContent, rlvPaySet, rlvWordEdit, tvAgreementContent,
          tvAgreementTitle, tvBJTitle, tvLastTime, tvLastTimeTitle, tvName, tvNameEdit,
          tvOtherSetDescript, tvOtherSetTitle, tvPaySetDescript, tvPaySetTitle, tvService,
          tvTagName, tvTypeName, tvWordEdit, vBottom, vPaySet, vTag);
    }
    // Only reached by a break, so id names the first missing view; getResourceName gives the
    // package:type/entry form, for example a name ending in id/ctvBJAll in the case traced above,
    // and since every id comes from R the name always resolves.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, not as a null
    // return, so callers of bind or inflate never get back a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
