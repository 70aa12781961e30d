/*
 * Wraps the view tree of the publish_demand_step_v4_one layout and gives typed, non-null handles
 * to its views under a RelativeLayout root. Both inflate methods end in bind, which checks every
 * ID in a fixed order and throws on the first absent view, so an instance exists only for a
 * complete tree. Several IDs, such as iv_back, ll_back, progress_bar and tvService, are also
 * looked up by the binding for publish_demand_step_v4_four; each bind searches only its own root,
 * so the shared IDs do not clash between the two layouts.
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

/**
 * Final, with a private constructor, so bind is the only way to obtain an instance; it holds
 * nothing besides view references.
 */
public final class PublishDemandStepV4OneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityPublicV4NextOne;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNextOne;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout publishBottom;

  /**
   * Held as a LinearLayout, the same type the other binding uses for this ID.
   */
  @NonNull
  public final LinearLayout rlDemandButtom;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * rlvTipeContent and rlvTypeContent are separate IDs and separate views; swapping the two still
   * compiles but hands each caller the other list.
   */
  @NonNull
  public final RecyclerView rlvTipeContent;

  @NonNull
  public final RecyclerView rlvTypeContent;

  @NonNull
  public final TextView tvChooseOtherTitle;

  @NonNull
  public final TextView tvChooseOtherType;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvDescriptTitle;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTypeTitle;

  private PublishDemandStepV4OneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityPublicV4NextOne, @NonNull EditText etName,
      @NonNull ImageView ivBack, @NonNull ImageView ivNextOne, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llTip, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout publishBottom, @NonNull LinearLayout rlDemandButtom,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rlvTipeContent,
      @NonNull RecyclerView rlvTypeContent, @NonNull TextView tvChooseOtherTitle,
      @NonNull TextView tvChooseOtherType, @NonNull TextView tvDescTitle,
      @NonNull TextView tvDescriptTitle, @NonNull TextView tvMainTitle, @NonNull TextView tvNum,
      @NonNull TextView tvService, @NonNull TextView tvTip, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.activityPublicV4NextOne = activityPublicV4NextOne;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivNextOne = ivNextOne;
    this.llBack = llBack;
    this.llTip = llTip;
    this.progressBar = progressBar;
    this.publishBottom = publishBottom;
    this.rlDemandButtom = rlDemandButtom;
    this.rlTitle = rlTitle;
    this.rlvTipeContent = rlvTipeContent;
    this.rlvTypeContent = rlvTypeContent;
    this.tvChooseOtherTitle = tvChooseOtherTitle;
    this.tvChooseOtherType = tvChooseOtherType;
    this.tvDescTitle = tvDescTitle;
    this.tvDescriptTitle = tvDescriptTitle;
    this.tvMainTitle = tvMainTitle;
    this.tvNum = tvNum;
    this.tvService = tvService;
    this.tvTip = tvTip;
    this.tvTypeTitle = tvTypeTitle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout and returns the root given to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching: the root gets no container layout parameters and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static PublishDemandStepV4OneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static PublishDemandStepV4OneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root and not the parent is returned and handed
    // to bind.
    View root = inflater.inflate(R.layout.publish_demand_step_v4_one, parent, false);
    if (attachToParent) {
      // Attached before bind runs, so a missing view throws with the root already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree holding these IDs at any depth below rootView; lookups run top to bottom and
   * stop at the first miss.
   */
  @NonNull
  public static PublishDemandStepV4OneBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below names the first missing view.
    int id;
    // Breaking out of this label skips the return and reaches the throw; only a complete set of
    // found views reaches the return.
    missingId: {
      id = R.id.activity_public_v4_next_one;
      // The generic findViewById result is cast to TextView here, so a view with this ID but of
      // another type throws ClassCastException.
      TextView activityPublicV4NextOne = rootView.findViewById(id);
      if (activityPublicV4NextOne == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNextOne;
      ImageView ivNextOne = rootView.findViewById(id);
      if (ivNextOne == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llTip;
      LinearLayout llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.publish_bottom;
      RelativeLayout publishBottom = rootView.findViewById(id);
      if (publishBottom == null) {
        break missingId;
      }

      id = R.id.rl_demand_buttom;
      LinearLayout rlDemandButtom = rootView.findViewById(id);
      if (rlDemandButtom == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlvTipeContent;
      RecyclerView rlvTipeContent = rootView.findViewById(id);
      if (rlvTipeContent == null) {
        break missingId;
      }

      id = R.id.rlvTypeContent;
      RecyclerView rlvTypeContent = rootView.findViewById(id);
      if (rlvTypeContent == null) {
        break missingId;
      }

      id = R.id.tvChooseOtherTitle;
      TextView tvChooseOtherTitle = rootView.findViewById(id);
      if (tvChooseOtherTitle == null) {
        break missingId;
      }

      id = R.id.tvChooseOtherType;
      TextView tvChooseOtherType = rootView.findViewById(id);
      if (tvChooseOtherType == null) {
        break missingId;
      }

      id = R.id.tvDescTitle;
      TextView tvDescTitle = rootView.findViewById(id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tvDescriptTitle;
      TextView tvDescriptTitle = rootView.findViewById(id);
      if (tvDescriptTitle == null) {
        break missingId;
      }

      id = R.id.tvMainTitle;
      TextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTypeTitle;
      TextView tvTypeTitle = rootView.findViewById(id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // The root cast is checked last: a root that is not a RelativeLayout, with every ID present,
      // throws ClassCastException here.
      return new PublishDemandStepV4OneBinding((RelativeLayout) rootView, activityPublicV4NextOne,
          etName, ivBack, ivNextOne, llBack, llTip, progressBar, publishBottom, rlDemandButtom,
          rlTitle, rlvTipeContent, rlvTypeContent, tvChooseOtherTitle, tvChooseOtherType,
          tvDescTitle, tvDescriptTitle, tvMainTitle, tvNum, tvService, tvTip, tvTypeTitle);
    }
    // Resolves the last tried ID; for example, if tvTypeTitle is the first absent view, the name
    // ends in ":id/tvTypeTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, naming the ID, instead of at a later use of the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
