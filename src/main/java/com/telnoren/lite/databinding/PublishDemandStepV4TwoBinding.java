/*
 * Wraps the view tree of one layout in an object with a typed, public final reference to each of
 * its required views plus the RelativeLayout root. Both inflate overloads build the tree and pass
 * it to bind. bind finds each view by id in a fixed order and calls the private constructor only
 * after every lookup has succeeded. Callers then read the fields directly and use getRoot to place
 * the tree on screen. A missing view makes bind throw rather than return a partly filled object,
 * so any instance that exists has every field set.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

/**
 * Every field is final and set once in the constructor, so the references stay pointed at the
 * views found at bind time for the life of the object.
 */
public final class PublishDemandStepV4TwoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers reach the root through the
   * ViewBinding interface rather than a field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityPublicV4NextTwo;

  /**
   * Typed as a QMUIRoundButton, so bind assigns the found view to that type and the layout must
   * hold a view of that class (or a subclass) under this id.
   */
  @NonNull
  public final QMUIRoundButton btnAddType;

  @NonNull
  public final EditText etAddType;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitleBac;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llChooseTag;

  /**
   * Its id comes from a resource class outside this module, so it resolves only if that id is the
   * one the layout's progress bar actually carries.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout publishBottom;

  @NonNull
  public final LinearLayout rlDemandButtom;

  @NonNull
  public final RelativeLayout rlPublicV4NextTwo;

  @NonNull
  public final RelativeLayout rlPublicV4Prior;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rlvChooseTag;

  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvPrior;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSkipStep;

  @NonNull
  public final TextView tvSubDescript;

  @NonNull
  public final View vChooseTag;

  @NonNull
  public final View vContentLine;

  /**
   * Private, with bind as its only caller, which guarantees that no binding is built with a null
   * view.
   */
  private PublishDemandStepV4TwoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityPublicV4NextTwo, @NonNull QMUIRoundButton btnAddType,
      @NonNull EditText etAddType, @NonNull ImageView ivBack, @NonNull ImageView ivTitleBac,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llChooseTag,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout publishBottom,
      @NonNull LinearLayout rlDemandButtom, @NonNull RelativeLayout rlPublicV4NextTwo,
      @NonNull RelativeLayout rlPublicV4Prior, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rlvChooseTag, @NonNull RecyclerView rlvContent,
      @NonNull TextView tvMainTitle, @NonNull TextView tvPrior, @NonNull TextView tvService,
      @NonNull TextView tvSkipStep, @NonNull TextView tvSubDescript, @NonNull View vChooseTag,
      @NonNull View vContentLine) {
    this.rootView = rootView;
    this.activityPublicV4NextTwo = activityPublicV4NextTwo;
    this.btnAddType = btnAddType;
    this.etAddType = etAddType;
    this.ivBack = ivBack;
    this.ivTitleBac = ivTitleBac;
    this.llBack = llBack;
    this.llChooseTag = llChooseTag;
    this.progressBar = progressBar;
    this.publishBottom = publishBottom;
    this.rlDemandButtom = rlDemandButtom;
    this.rlPublicV4NextTwo = rlPublicV4NextTwo;
    this.rlPublicV4Prior = rlPublicV4Prior;
    this.rlTitle = rlTitle;
    this.rlvChooseTag = rlvChooseTag;
    this.rlvContent = rlvContent;
    this.tvMainTitle = tvMainTitle;
    this.tvPrior = tvPrior;
    this.tvService = tvService;
    this.tvSkipStep = tvSkipStep;
    this.tvSubDescript = tvSubDescript;
    this.vChooseTag = vChooseTag;
    this.vContentLine = vContentLine;
  }

  /**
   * Returns the same RelativeLayout that bind was given, narrowed from View by the cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller adds it to a hierarchy, for example with setContentView.
   */
  @NonNull
  public static PublishDemandStepV4TwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is then
   * called on it directly.
   */
  @NonNull
  public static PublishDemandStepV4TwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes are turned into LayoutParams of the
    // parent's type, but attachToRoot is always false so that inflate returns the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.publish_demand_step_v4_two, parent, false);
    // Attaching by hand after inflating keeps the returned root the layout's root in both cases;
    // the binding is then built from the view that was just added.
    if (attachToParent) {
      parent.addView(root);
    }
    // Shares the lookup and failure path with callers that already have an inflated view and call
    // bind themselves.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so views nested at any depth are
   * found, and rootView itself must be a RelativeLayout for the cast at the end to succeed.
   */
  @NonNull
  public static PublishDemandStepV4TwoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, landing on the
    // throw below with id still holding the id that failed.
    missingId: {
      // Lookups stop at the first null, so if both this view and btnAddType were missing, only
      // this one would be named in the exception.
      id = com.alvatia.client.R.id.activity_public_v4_next_two;
      TextView activityPublicV4NextTwo = rootView.findViewById(com.alvatia.client.R.id.activity_public_v4_next_two);
      if (activityPublicV4NextTwo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.btnAddType;
      QMUIRoundButton btnAddType = rootView.findViewById(com.alvatia.client.R.id.btnAddType);
      if (btnAddType == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.etAddType;
      EditText etAddType = rootView.findViewById(com.alvatia.client.R.id.etAddType);
      if (etAddType == null) {
        break missingId;
      }

      // Ids are drawn from several modules' resource classes; each lookup succeeds only when the
      // view in this layout was declared with that exact id.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      // This id and rlTitle come from this module's own resource class, unlike most of the others.
      id = R.id.ivTitleBac;
      ImageView ivTitleBac = rootView.findViewById(R.id.ivTitleBac);
      if (ivTitleBac == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(com.alvatia.client.R.id.ll_back);
      if (llBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llChooseTag;
      LinearLayout llChooseTag = rootView.findViewById(com.alvatia.client.R.id.llChooseTag);
      if (llChooseTag == null) {
        break missingId;
      }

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

      id = com.alvatia.client.R.id.rl_demand_buttom;
      LinearLayout rlDemandButtom = rootView.findViewById(com.alvatia.client.R.id.rl_demand_buttom);
      if (rlDemandButtom == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_public_v4_next_two;
      RelativeLayout rlPublicV4NextTwo = rootView.findViewById(com.alvatia.client.R.id.rl_public_v4_next_two);
      if (rlPublicV4NextTwo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_public_v4_prior;
      RelativeLayout rlPublicV4Prior = rootView.findViewById(com.alvatia.client.R.id.rl_public_v4_prior);
      if (rlPublicV4Prior == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(R.id.rlTitle);
      if (rlTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlvChooseTag;
      RecyclerView rlvChooseTag = rootView.findViewById(com.alvatia.client.R.id.rlvChooseTag);
      if (rlvChooseTag == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlvContent;
      RecyclerView rlvContent = rootView.findViewById(com.alvatia.client.R.id.rlvContent);
      if (rlvContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvMainTitle;
      TextView tvMainTitle = rootView.findViewById(com.alvatia.client.R.id.tvMainTitle);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_prior;
      TextView tvPrior = rootView.findViewById(com.alvatia.client.R.id.tv_prior);
      if (tvPrior == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvService;
      TextView tvService = rootView.findViewById(com.alvatia.client.R.id.tvService);
      if (tvService == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_skip_step;
      TextView tvSkipStep = rootView.findViewById(com.alvatia.client.R.id.tv_skip_step);
      if (tvSkipStep == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvSubDescript;
      TextView tvSubDescript = rootView.findViewById(com.alvatia.client.R.id.tvSubDescript);
      if (tvSubDescript == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.vChooseTag;
      View vChooseTag = rootView.findViewById(com.alvatia.client.R.id.vChooseTag);
      if (vChooseTag == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.vContentLine;
      View vContentLine = rootView.findViewById(com.alvatia.client.R.id.vContentLine);
      if (vContentLine == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null; the cast throws ClassCastException if the
      // root view passed in is not a RelativeLayout.
      return new PublishDemandStepV4TwoBinding((RelativeLayout) rootView, activityPublicV4NextTwo,
          btnAddType, etAddType, ivBack, ivTitleBac, llBack, llChooseTag, progressBar, publishBottom,
          rlDemandButtom, rlPublicV4NextTwo, rlPublicV4Prior, rlTitle, rlvChooseTag, rlvContent,
          tvMainTitle, tvPrior, tvService, tvSkipStep, tvSubDescript, vChooseTag, vContentLine);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, so the message
    // names the view, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with that name appended, for example a message ending in the
    // name of tv_prior when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
