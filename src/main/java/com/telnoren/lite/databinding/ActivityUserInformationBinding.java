/*
 * Holds typed references to the views of R.layout.activity_user_information so an activity can use
 * them without repeated lookups. A caller gets an instance in one of two ways: inflate builds the
 * layout and hands the new root to bind, or the caller passes a view tree it already has to bind.
 * bind looks up all fourteen child views by ID and fails on the first one that is absent. The
 * private constructor stores those views with the root, and the fields never change afterwards.
 * The root must be a LinearLayout, since bind casts it to one.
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
import com.telnoren.platform.widget.CircleImageView;

public final class ActivityUserInformationBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout headParentFrame;

  @NonNull
  public final TextView informationStageView;

  @NonNull
  public final RelativeLayout llId;

  @NonNull
  public final TextView nickView;

  @NonNull
  public final TextView nickViewStage;

  @NonNull
  public final TextView settingHeadStageView;

  @NonNull
  public final LinearLayout settingHeadUpdate;

  @NonNull
  public final CircleImageView settingHeadUpdateImage;

  @NonNull
  public final LinearLayout settingNickname;

  @NonNull
  public final LinearLayout settingSexView;

  @NonNull
  public final LinearLayout settingStageRootView;

  @NonNull
  public final TextView sexView;

  @NonNull
  public final TextView tvId;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityUserInformationBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout headParentFrame, @NonNull TextView informationStageView,
      @NonNull RelativeLayout llId, @NonNull TextView nickView, @NonNull TextView nickViewStage,
      @NonNull TextView settingHeadStageView, @NonNull LinearLayout settingHeadUpdate,
      @NonNull CircleImageView settingHeadUpdateImage, @NonNull LinearLayout settingNickname,
      @NonNull LinearLayout settingSexView, @NonNull LinearLayout settingStageRootView,
      @NonNull TextView sexView, @NonNull TextView tvId) {
    this.rootView = rootView;
    this.back = back;
    this.headParentFrame = headParentFrame;
    this.informationStageView = informationStageView;
    this.llId = llId;
    this.nickView = nickView;
    this.nickViewStage = nickViewStage;
    this.settingHeadStageView = settingHeadStageView;
    this.settingHeadUpdate = settingHeadUpdate;
    this.settingHeadUpdateImage = settingHeadUpdateImage;
    this.settingNickname = settingNickname;
    this.settingSexView = settingSexView;
    this.settingStageRootView = settingStageRootView;
    this.sexView = sexView;
    this.tvId = tvId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout parameters.
    // Attaching is done separately by addView below. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with one break. id
    // always holds the ID of the last lookup tried, so after a break it names the missing view.
    // For example, if nick_view is absent, the first four lookups succeed, id is left at
    // nick_view's ID, and the exception names that resource.
    missingId: {
      // Unlike every other lookup in this method, this ID is read from a separate resource class.
      id = com.taobao.weex.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.head_parent_frame;
      LinearLayout headParentFrame = rootView.findViewById(id);
      if (headParentFrame == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.information_stage_view;
      TextView informationStageView = rootView.findViewById(id);
      if (informationStageView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llId;
      RelativeLayout llId = rootView.findViewById(id);
      if (llId == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.nick_view;
      TextView nickView = rootView.findViewById(id);
      if (nickView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.nick_view_stage;
      TextView nickViewStage = rootView.findViewById(id);
      if (nickViewStage == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.setting_head_stage_view;
      TextView settingHeadStageView = rootView.findViewById(id);
      if (settingHeadStageView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.setting_head_update;
      LinearLayout settingHeadUpdate = rootView.findViewById(id);
      if (settingHeadUpdate == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.setting_head_update_image;
      // findViewById infers its return type from this variable, so a view with this ID but another
      // class throws ClassCastException here rather than returning null.
      CircleImageView settingHeadUpdateImage = rootView.findViewById(id);
      if (settingHeadUpdateImage == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.setting_nickname;
      LinearLayout settingNickname = rootView.findViewById(id);
      if (settingNickname == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.setting_sex_view;
      LinearLayout settingSexView = rootView.findViewById(id);
      if (settingSexView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.setting_stage_root_view;
      LinearLayout settingStageRootView = rootView.findViewById(id);
      if (settingStageRootView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.sex_view;
      TextView sexView = rootView.findViewById(id);
      if (sexView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvId;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The cast throws
      // ClassCastException if the given root is not a LinearLayout, so bind accepts only a tree
      // whose top view has that type.
      return new ActivityUserInformationBinding((LinearLayout) rootView, back, headParentFrame,
          informationStageView, llId, nickView, nickViewStage, settingHeadStageView,
          settingHeadUpdate, settingHeadUpdateImage, settingNickname, settingSexView,
          settingStageRootView, sexView, tvId);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    // It throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at binding time, instead of later when a null field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
