/*
 * Binds the views of the publish_demand_step_two layout, including the
 * PublishDemandDetailWaibaoView and PublishDemandDetailZhaomuView panels, to final fields. inflate
 * creates the tree from that layout and may add it to a parent before bind runs. bind checks ten
 * ids in a fixed order, wraps the included title view in its binding, and constructs the instance
 * only when all of them are found; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.publish_demand.v3.view.PublishDemandDetailWaibaoView;
import com.alvatia.publish_demand.v3.view.PublishDemandDetailZhaomuView;

public final class PublishDemandStepTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityPublicNextTwo;

  @NonNull
  public final TextView activityPublicPriorTwo;

  @NonNull
  public final LinearLayout publishBottom;

  @NonNull
  public final PublishDemandCommonTitileBinding publishDemandCommonTitile;

  @NonNull
  public final PublishDemandDetailWaibaoView publishDemandWaibao;

  @NonNull
  public final PublishDemandDetailZhaomuView publishDemandZhaomu;

  @NonNull
  public final RelativeLayout rlDemandButtom;

  @NonNull
  public final RelativeLayout rlDemandButtomSave;

  @NonNull
  public final TextView stepPriorSave;

  @NonNull
  public final TextView stepSaveExit;

  private PublishDemandStepTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityPublicNextTwo, @NonNull TextView activityPublicPriorTwo,
      @NonNull LinearLayout publishBottom,
      @NonNull PublishDemandCommonTitileBinding publishDemandCommonTitile,
      @NonNull PublishDemandDetailWaibaoView publishDemandWaibao,
      @NonNull PublishDemandDetailZhaomuView publishDemandZhaomu,
      @NonNull RelativeLayout rlDemandButtom, @NonNull RelativeLayout rlDemandButtomSave,
      @NonNull TextView stepPriorSave, @NonNull TextView stepSaveExit) {
    this.rootView = rootView;
    this.activityPublicNextTwo = activityPublicNextTwo;
    this.activityPublicPriorTwo = activityPublicPriorTwo;
    this.publishBottom = publishBottom;
    this.publishDemandCommonTitile = publishDemandCommonTitile;
    this.publishDemandWaibao = publishDemandWaibao;
    this.publishDemandZhaomu = publishDemandZhaomu;
    this.rlDemandButtom = rlDemandButtom;
    this.rlDemandButtomSave = rlDemandButtomSave;
    this.stepPriorSave = stepPriorSave;
    this.stepSaveExit = stepSaveExit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishDemandStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDemandStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so root stays the layout's own root while parent still supplies
    // its layout parameters; when attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.publish_demand_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishDemandStepTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block to the exception code after it; a run that passes all
    // ten checks returns from inside the block.
    missingId: {
      id = com.alvatia.client.R.id.activity_public_next_two;
      TextView activityPublicNextTwo = rootView.findViewById(com.alvatia.client.R.id.activity_public_next_two);
      if (activityPublicNextTwo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.activity_public_prior_two;
      TextView activityPublicPriorTwo = rootView.findViewById(com.alvatia.client.R.id.activity_public_prior_two);
      if (activityPublicPriorTwo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.publish_bottom;
      LinearLayout publishBottom = rootView.findViewById(com.alvatia.client.R.id.publish_bottom);
      if (publishBottom == null) {
        break missingId;
      }

      // This is the only id in this method taken from com.telnoren.lite.R; all the others come
      // from com.alvatia.client.R.
      id = R.id.publish_demand_common_titile;
      View publishDemandCommonTitile = rootView.findViewById(R.id.publish_demand_common_titile);
      if (publishDemandCommonTitile == null) {
        break missingId;
      }
      // Whatever the nested bind throws propagates unchanged instead of going through the
      // missingId path.
      PublishDemandCommonTitileBinding binding__publishDemandCommonTitile = PublishDemandCommonTitileBinding.bind(publishDemandCommonTitile);

      id = com.alvatia.client.R.id.publish_demand_waibao;
      PublishDemandDetailWaibaoView publishDemandWaibao = rootView.findViewById(com.alvatia.client.R.id.publish_demand_waibao);
      if (publishDemandWaibao == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.publish_demand_zhaomu;
      PublishDemandDetailZhaomuView publishDemandZhaomu = rootView.findViewById(com.alvatia.client.R.id.publish_demand_zhaomu);
      if (publishDemandZhaomu == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_demand_buttom;
      RelativeLayout rlDemandButtom = rootView.findViewById(com.alvatia.client.R.id.rl_demand_buttom);
      if (rlDemandButtom == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_demand_buttom_save;
      RelativeLayout rlDemandButtomSave = rootView.findViewById(com.alvatia.client.R.id.rl_demand_buttom_save);
      if (rlDemandButtomSave == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_prior_save;
      TextView stepPriorSave = rootView.findViewById(com.alvatia.client.R.id.step_prior_save);
      if (stepPriorSave == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_save_exit;
      TextView stepSaveExit = rootView.findViewById(com.alvatia.client.R.id.step_save_exit);
      if (stepSaveExit == null) {
        break missingId;
      }

      // The arguments must be in the same order as the private constructor's parameters, which it
      // assigns by position to the fields.
      return new PublishDemandStepTwoBinding((RelativeLayout) rootView, activityPublicNextTwo,
          activityPublicPriorTwo, publishBottom, binding__publishDemandCommonTitile,
          publishDemandWaibao, publishDemandZhaomu, rlDemandButtom, rlDemandButtomSave, stepPriorSave,
          stepSaveExit);
    }
    // For example, if step_save_exit is absent, every earlier check has passed, id holds its
    // constant, and the message ends with id/step_save_exit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
