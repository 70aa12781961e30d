/*
 * Binds the publish_demand_slove_way layout, rooted at a LinearLayout, to fourteen typed views:
 * five ImageViews, two RelativeLayouts and seven TextViews. Both inflate methods inflate the
 * layout without letting the inflater attach it, then call bind. bind can also be used on a tree
 * inflated elsewhere. It checks every ID in a fixed order and creates the binding only when all
 * fourteen views are found, so no field of an instance is ever null.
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

public final class PublishDemandSloveWayBinding implements ViewBinding {
  /**
   * Root of the tree that bind received. It is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivProjectIcon;

  @NonNull
  public final ImageView ivTimeIcon;

  @NonNull
  public final ImageView ivZhaobiaoProjiectIcon;

  @NonNull
  public final ImageView ivZhaobiaoTimeIcon;

  @NonNull
  public final RelativeLayout rlZhaobiaoProjiect;

  @NonNull
  public final RelativeLayout rlZhaobiaoTime;

  @NonNull
  public final TextView tvItemProjectMainTitle;

  @NonNull
  public final TextView tvItemProjectSubtitle;

  @NonNull
  public final TextView tvItemTimeMainTitle;

  @NonNull
  public final TextView tvItemTimeSubtitle;

  @NonNull
  public final TextView tvLableInfo;

  @NonNull
  public final TextView tvSloveSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and its only caller is bind, which passes the views after checking each one for null.
   * The constructor itself just copies its arguments into the fields.
   */
  private PublishDemandSloveWayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEdit,
      @NonNull ImageView ivProjectIcon, @NonNull ImageView ivTimeIcon,
      @NonNull ImageView ivZhaobiaoProjiectIcon, @NonNull ImageView ivZhaobiaoTimeIcon,
      @NonNull RelativeLayout rlZhaobiaoProjiect, @NonNull RelativeLayout rlZhaobiaoTime,
      @NonNull TextView tvItemProjectMainTitle, @NonNull TextView tvItemProjectSubtitle,
      @NonNull TextView tvItemTimeMainTitle, @NonNull TextView tvItemTimeSubtitle,
      @NonNull TextView tvLableInfo, @NonNull TextView tvSloveSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivProjectIcon = ivProjectIcon;
    this.ivTimeIcon = ivTimeIcon;
    this.ivZhaobiaoProjiectIcon = ivZhaobiaoProjiectIcon;
    this.ivZhaobiaoTimeIcon = ivZhaobiaoTimeIcon;
    this.rlZhaobiaoProjiect = rlZhaobiaoProjiect;
    this.rlZhaobiaoTime = rlZhaobiaoTime;
    this.tvItemProjectMainTitle = tvItemProjectMainTitle;
    this.tvItemProjectSubtitle = tvItemProjectSubtitle;
    this.tvItemTimeMainTitle = tvItemTimeMainTitle;
    this.tvItemTimeSubtitle = tvItemTimeSubtitle;
    this.tvLableInfo = tvLableInfo;
    this.tvSloveSubtitle = tvSloveSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishDemandSloveWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDemandSloveWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own root. With attachToRoot true
    // it would return parent, and bind would then search and cast the wrong view. A given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.publish_demand_slove_way, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishDemandSloveWayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with its ID still in id. Control then skips
    // the constructor and reaches the error after the block.
    missingId: {
      // iv_edit is checked first, so a tree that lacks all of these IDs, such as a view from some
      // other layout, produces a message naming iv_edit.
      id = com.alvatia.client.R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_project_icon;
      ImageView ivProjectIcon = rootView.findViewById(id);
      if (ivProjectIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_time_icon;
      ImageView ivTimeIcon = rootView.findViewById(id);
      if (ivTimeIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_zhaobiao_projiect_icon;
      ImageView ivZhaobiaoProjiectIcon = rootView.findViewById(id);
      if (ivZhaobiaoProjiectIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_zhaobiao_time_icon;
      ImageView ivZhaobiaoTimeIcon = rootView.findViewById(id);
      if (ivZhaobiaoTimeIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_zhaobiao_projiect;
      RelativeLayout rlZhaobiaoProjiect = rootView.findViewById(id);
      if (rlZhaobiaoProjiect == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_zhaobiao_time;
      RelativeLayout rlZhaobiaoTime = rootView.findViewById(id);
      if (rlZhaobiaoTime == null) {
        break missingId;
      }

      // The entry name is mixed case, tv_item_project_mainTitle. The constant must be referred to
      // with that exact spelling.
      id = com.alvatia.client.R.id.tv_item_project_mainTitle;
      TextView tvItemProjectMainTitle = rootView.findViewById(id);
      if (tvItemProjectMainTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_item_project_subtitle;
      TextView tvItemProjectSubtitle = rootView.findViewById(id);
      if (tvItemProjectSubtitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_item_time_mainTitle;
      TextView tvItemTimeMainTitle = rootView.findViewById(id);
      if (tvItemTimeMainTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_item_time_subtitle;
      TextView tvItemTimeSubtitle = rootView.findViewById(id);
      if (tvItemTimeSubtitle == null) {
        break missingId;
      }

      // Takes its ID from com.telnoren.lite.R, while most lookups use com.alvatia.client.R. The match
      // is on the integer, so each constant must equal the ID the layout assigns.
      id = R.id.tv_lable_info;
      TextView tvLableInfo = rootView.findViewById(id);
      if (tvLableInfo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_slove_subtitle;
      TextView tvSloveSubtitle = rootView.findViewById(id);
      if (tvSloveSubtitle == null) {
        break missingId;
      }

      // tv_title comes from com.telnoren.base.R, a third R class. Its integer must be the one set on
      // this layout's title view.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last step. A tree whose root is another ViewGroup passes
      // every lookup and then throws ClassCastException here.
      return new PublishDemandSloveWayBinding((LinearLayout) rootView, ivEdit, ivProjectIcon,
          ivTimeIcon, ivZhaobiaoProjiectIcon, ivZhaobiaoTimeIcon, rlZhaobiaoProjiect,
          rlZhaobiaoTime, tvItemProjectMainTitle, tvItemProjectSubtitle, tvItemTimeMainTitle,
          tvItemTimeSubtitle, tvLableInfo, tvSloveSubtitle, tvTitle);
    }
    // Resolves id against rootView's resources to get its package:type/entry name. An ID those
    // resources do not define raises Resources.NotFoundException instead of the missing-view
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
