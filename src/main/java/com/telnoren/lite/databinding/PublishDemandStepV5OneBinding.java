/*
 * Binds a second publishing-step layout to typed fields in the same way: an inflate overload
 * builds the tree, bind finds each required view by id, and only a fully found set reaches the
 * private constructor. Alongside platform widgets, it holds a PubDemandDesView that the layout
 * must contain under its id. The root is a RelativeLayout returned by getRoot. A missing view
 * stops bind with an exception naming the first id it could not find, so no instance is ever
 * created with a null view.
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

import com.telnoren.lite.R;
import com.alvatia.publish_demand.v5.view.PubDemandDesView;

/**
 * Instances come only from bind, so all twenty view fields and the root are non-null whenever a
 * caller holds one.
 */
public final class PublishDemandStepV5OneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Despite the V4 in its name, it is looked up by its own id in this layout like every other
   * field; the name does not tie it to the other step's layout.
   */
  @NonNull
  public final TextView activityPublicV4NextOne;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNextOne;

  @NonNull
  public final View lineSpacePredict;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Declared as PubDemandDesView, so the view under this id in the layout must be that class or a
   * subclass for the assignment in bind to hold.
   */
  @NonNull
  public final PubDemandDesView pubDemandDesView;

  @NonNull
  public final RelativeLayout publishBottom;

  @NonNull
  public final LinearLayout rlDemandButtom;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rlvTypeContent;

  @NonNull
  public final TextView tvChooseOtherTitle;

  @NonNull
  public final TextView tvChooseOtherType;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Stores the references exactly as bind found them; it does no checks itself and relies on bind
   * having rejected nulls.
   */
  private PublishDemandStepV5OneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityPublicV4NextOne, @NonNull EditText etName,
      @NonNull ImageView ivBack, @NonNull ImageView ivNextOne, @NonNull View lineSpacePredict,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llTip, @NonNull ProgressBar progressBar,
      @NonNull PubDemandDesView pubDemandDesView, @NonNull RelativeLayout publishBottom,
      @NonNull LinearLayout rlDemandButtom, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rlvTypeContent, @NonNull TextView tvChooseOtherTitle,
      @NonNull TextView tvChooseOtherType, @NonNull TextView tvDescTitle,
      @NonNull TextView tvMainTitle, @NonNull TextView tvService, @NonNull TextView tvTip,
      @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.activityPublicV4NextOne = activityPublicV4NextOne;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivNextOne = ivNextOne;
    this.lineSpacePredict = lineSpacePredict;
    this.llBack = llBack;
    this.llTip = llTip;
    this.progressBar = progressBar;
    this.pubDemandDesView = pubDemandDesView;
    this.publishBottom = publishBottom;
    this.rlDemandButtom = rlDemandButtom;
    this.rlTitle = rlTitle;
    this.rlvTypeContent = rlvTypeContent;
    this.tvChooseOtherTitle = tvChooseOtherTitle;
    this.tvChooseOtherType = tvChooseOtherType;
    this.tvDescTitle = tvDescTitle;
    this.tvMainTitle = tvMainTitle;
    this.tvService = tvService;
    this.tvTip = tvTip;
    this.tvTypeTitle = tvTypeTitle;
  }

  /**
   * Fulfils ViewBinding with the narrower RelativeLayout type, so callers can use RelativeLayout
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, leaving the root unattached and without
   * parent-derived layout params.
   */
  @NonNull
  public static PublishDemandStepV5OneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching needs a non-null parent, since addView is called on parent whenever attachToParent
   * is true.
   */
  @NonNull
  public static PublishDemandStepV5OneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root proper LayoutParams yet
    // keeps inflate's return value the layout's own root.
    View root = inflater.inflate(R.layout.publish_demand_step_v5_one, parent, false);
    // The view is added before bind runs, so if bind then throws, the root stays attached to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable directly on an already inflated tree, such as a view handed to a fragment or an
   * included layout's root.
   */
  @NonNull
  public static PublishDemandStepV5OneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labelled block gives every lookup one shared exit to the throw, so each check is just a
    // null test and a break.
    missingId: {
      id = com.alvatia.client.R.id.activity_public_v4_next_one;
      TextView activityPublicV4NextOne = rootView.findViewById(com.alvatia.client.R.id.activity_public_v4_next_one);
      if (activityPublicV4NextOne == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.etName;
      EditText etName = rootView.findViewById(com.alvatia.client.R.id.etName);
      if (etName == null) {
        break missingId;
      }

      // Shares its id with ivBack in the other binding; the lookup searches only this rootView, so
      // the same id in another layout does not collide.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivNextOne;
      ImageView ivNextOne = rootView.findViewById(com.alvatia.client.R.id.ivNextOne);
      if (ivNextOne == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.lineSpacePredict;
      View lineSpacePredict = rootView.findViewById(com.alvatia.client.R.id.lineSpacePredict);
      if (lineSpacePredict == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(com.alvatia.client.R.id.ll_back);
      if (llBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llTip;
      LinearLayout llTip = rootView.findViewById(com.alvatia.client.R.id.llTip);
      if (llTip == null) {
        break missingId;
      }

      // The progress bar's id comes from an outside resource class, so the layout must use that
      // same id for this lookup to succeed.
      id = com.domob.sdk.ads.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(com.domob.sdk.ads.R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.pubDemandDesView;
      PubDemandDesView pubDemandDesView = rootView.findViewById(com.alvatia.client.R.id.pubDemandDesView);
      if (pubDemandDesView == null) {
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

      // Looked up with this module's resource class; the order of lookups matters only for which
      // missing id is reported first.
      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(R.id.rlTitle);
      if (rlTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlvTypeContent;
      RecyclerView rlvTypeContent = rootView.findViewById(com.alvatia.client.R.id.rlvTypeContent);
      if (rlvTypeContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvChooseOtherTitle;
      TextView tvChooseOtherTitle = rootView.findViewById(com.alvatia.client.R.id.tvChooseOtherTitle);
      if (tvChooseOtherTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvChooseOtherType;
      TextView tvChooseOtherType = rootView.findViewById(com.alvatia.client.R.id.tvChooseOtherType);
      if (tvChooseOtherType == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvDescTitle;
      TextView tvDescTitle = rootView.findViewById(com.alvatia.client.R.id.tvDescTitle);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvMainTitle;
      TextView tvMainTitle = rootView.findViewById(com.alvatia.client.R.id.tvMainTitle);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvService;
      TextView tvService = rootView.findViewById(com.alvatia.client.R.id.tvService);
      if (tvService == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvTip;
      TextView tvTip = rootView.findViewById(com.alvatia.client.R.id.tvTip);
      if (tvTip == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvTypeTitle;
      TextView tvTypeTitle = rootView.findViewById(com.alvatia.client.R.id.tvTypeTitle);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // Cast to RelativeLayout only here, after all lookups, so a root of another type fails with
      // ClassCastException instead of a missing-view error.
      return new PublishDemandStepV5OneBinding((RelativeLayout) rootView, activityPublicV4NextOne,
          etName, ivBack, ivNextOne, lineSpacePredict, llBack, llTip, progressBar, pubDemandDesView,
          publishBottom, rlDemandButtom, rlTitle, rlvTypeContent, tvChooseOtherTitle,
          tvChooseOtherType, tvDescTitle, tvMainTitle, tvService, tvTip, tvTypeTitle);
    }
    // id still holds the value assigned just before the lookup that broke out, for example the id
    // of tvTip when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix, so the message identifies the layout's view
    // by its declared id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
