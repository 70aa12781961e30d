/*
 * Binds the layout_im_pub_new_dialog tree: a RelativeLayout root holding two RecyclerViews, an
 * image, three LinearLayouts, a header RelativeLayout, seven text views and two plain Views.
 * inflate creates the tree and passes its root to bind, which looks up sixteen children in a fixed
 * order and uses the root itself for rlContainer. Any missing id stops the lookups and raises a
 * NullPointerException carrying that id's resource name, so a binding exists only when every view
 * was found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutImPubNewDialogBinding implements ViewBinding {
  /**
   * The same object as rlContainer, since bind hands rootView to both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPushNeed;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerViewDemand;

  @NonNull
  public final RecyclerView recyclerViewJob;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlHeaderContainer;

  @NonNull
  public final TextView tvChoiceCount;

  @NonNull
  public final TextView tvEmptyInfo;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvPushDemand;

  @NonNull
  public final TextView tvPushJob;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineTwo;

  /**
   * Only bind calls this, passing references it has already checked; every field is assigned once
   * here and never changes.
   */
  private LayoutImPubNewDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPushNeed, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView recyclerViewDemand, @NonNull RecyclerView recyclerViewJob,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlHeaderContainer,
      @NonNull TextView tvChoiceCount, @NonNull TextView tvEmptyInfo, @NonNull TextView tvFlag,
      @NonNull TextView tvPublish, @NonNull TextView tvPushDemand, @NonNull TextView tvPushJob,
      @NonNull TextView tvTitle, @NonNull View viewLineOne, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.ivPushNeed = ivPushNeed;
    this.llClose = llClose;
    this.llContainer = llContainer;
    this.llEmpty = llEmpty;
    this.recyclerViewDemand = recyclerViewDemand;
    this.recyclerViewJob = recyclerViewJob;
    this.rlContainer = rlContainer;
    this.rlHeaderContainer = rlHeaderContainer;
    this.tvChoiceCount = tvChoiceCount;
    this.tvEmptyInfo = tvEmptyInfo;
    this.tvFlag = tvFlag;
    this.tvPublish = tvPublish;
    this.tvPushDemand = tvPushDemand;
    this.tvPushJob = tvPushJob;
    this.tvTitle = tvTitle;
    this.viewLineOne = viewLineOne;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImPubNewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root keeps no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImPubNewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attaching it returns the parent
    // instead of the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.layout_im_pub_new_dialog, parent, false);
    // A true attachToParent with a null parent fails on addView, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImPubNewDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order fixes which id is reported when several are missing: if both ll_close and
    // tv_flag are absent, the break at ll_close comes first and only it appears in the message.
    missingId: {
      id = com.alvatia.client.R.id.iv_push_need;
      ImageView ivPushNeed = rootView.findViewById(id);
      if (ivPushNeed == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerView_demand;
      RecyclerView recyclerViewDemand = rootView.findViewById(id);
      if (recyclerViewDemand == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerView_job;
      RecyclerView recyclerViewJob = rootView.findViewById(id);
      if (recyclerViewJob == null) {
        break missingId;
      }

      // The root itself is the rl_container layout
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      // This id, like tv_flag and the two view lines, is taken from the app's own R class; the
      // rest come from another R class, and each int must equal the id in the layout.
      id = R.id.rl_header_container;
      RelativeLayout rlHeaderContainer = rootView.findViewById(id);
      if (rlHeaderContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_choice_count;
      TextView tvChoiceCount = rootView.findViewById(id);
      if (tvChoiceCount == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_empty_info;
      TextView tvEmptyInfo = rootView.findViewById(id);
      if (tvEmptyInfo == null) {
        break missingId;
      }

      // Assigning the generic findViewById result to a TextView casts it, so a view of another
      // type here throws ClassCastException instead of breaking to the error below.
      id = R.id.tv_flag;
      TextView tvFlag = rootView.findViewById(id);
      if (tvFlag == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_push_demand;
      TextView tvPushDemand = rootView.findViewById(id);
      if (tvPushDemand == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_push_job;
      TextView tvPushJob = rootView.findViewById(id);
      if (tvPushJob == null) {
        break missingId;
      }

      // This ID comes from com.telnoren.base.R, not the app's own R. Only the integer is compared, so
      // it must equal the id used in this layout.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Typed as plain View, so any widget with this id is accepted and only its absence breaks
      // out.
      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // rootView is cast twice, once for rlContainer above and again here, so the private root and
      // the public rlContainer field hold the same object; a non-RelativeLayout root would already
      // have failed at the first cast.
      return new LayoutImPubNewDialogBinding((RelativeLayout) rootView, ivPushNeed, llClose,
          llContainer, llEmpty, recyclerViewDemand, recyclerViewJob, rlContainer, rlHeaderContainer,
          tvChoiceCount, tvEmptyInfo, tvFlag, tvPublish, tvPushDemand, tvPushJob, tvTitle,
          viewLineOne, viewLineTwo);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into a
    // package:type/entry string, and throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
