/*
 * Binds the activity_invite_public layout to its root RelativeLayout and eight typed views inside
 * it: two ImageViews, five TextViews and one RecyclerView. Either inflate overload inflates the
 * layout and passes the tree to bind, which looks up each view by id in the order the fields are
 * declared and constructs the binding only after every lookup succeeds. The first missing view
 * stops the search and becomes a NullPointerException naming that id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityInvitePublicBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same view bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityInvitePublicBack;

  @NonNull
  public final ImageView activityInvitePublicImg;

  @NonNull
  public final TextView activityInvitePublicName;

  @NonNull
  public final TextView activityInvitePublicNext;

  @NonNull
  public final RecyclerView activityInvitePublicRecycler;

  @NonNull
  public final TextView activityInvitePublicTips;

  @NonNull
  public final TextView activityPublicTips;

  @NonNull
  public final TextView activityPublicTitle2;

  /**
   * Called only from bind; the eight view arguments must stay in this order, and several share the
   * TextView type, so a swap would compile and misassign fields.
   */
  private ActivityInvitePublicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityInvitePublicBack, @NonNull ImageView activityInvitePublicImg,
      @NonNull TextView activityInvitePublicName, @NonNull TextView activityInvitePublicNext,
      @NonNull RecyclerView activityInvitePublicRecycler,
      @NonNull TextView activityInvitePublicTips, @NonNull TextView activityPublicTips,
      @NonNull TextView activityPublicTitle2) {
    this.rootView = rootView;
    this.activityInvitePublicBack = activityInvitePublicBack;
    this.activityInvitePublicImg = activityInvitePublicImg;
    this.activityInvitePublicName = activityInvitePublicName;
    this.activityInvitePublicNext = activityInvitePublicNext;
    this.activityInvitePublicRecycler = activityInvitePublicRecycler;
    this.activityInvitePublicTips = activityInvitePublicTips;
    this.activityPublicTips = activityPublicTips;
    this.activityPublicTitle2 = activityPublicTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitePublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; with attachToParent
    // true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_invite_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitePublicBinding bind(@NonNull View rootView) {
    // Every break follows an assignment to id, so after the block id names the first view that was
    // not found.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.activity_invite_public_back;
      ImageView activityInvitePublicBack = rootView.findViewById(com.alvatia.client.R.id.activity_invite_public_back);
      if (activityInvitePublicBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.activity_invite_public_img;
      ImageView activityInvitePublicImg = rootView.findViewById(com.alvatia.client.R.id.activity_invite_public_img);
      if (activityInvitePublicImg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.activity_invite_public_name;
      TextView activityInvitePublicName = rootView.findViewById(com.alvatia.client.R.id.activity_invite_public_name);
      if (activityInvitePublicName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.activity_invite_public_next;
      TextView activityInvitePublicNext = rootView.findViewById(com.alvatia.client.R.id.activity_invite_public_next);
      if (activityInvitePublicNext == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.activity_invite_public_recycler;
      // Only the RecyclerView itself is looked up; its adapter and items are not touched here.
      RecyclerView activityInvitePublicRecycler = rootView.findViewById(com.alvatia.client.R.id.activity_invite_public_recycler);
      if (activityInvitePublicRecycler == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.activity_invite_public_tips;
      TextView activityInvitePublicTips = rootView.findViewById(com.alvatia.client.R.id.activity_invite_public_tips);
      if (activityInvitePublicTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.activity_public_tips;
      TextView activityPublicTips = rootView.findViewById(com.alvatia.client.R.id.activity_public_tips);
      if (activityPublicTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.activity_public_title2;
      TextView activityPublicTitle2 = rootView.findViewById(com.alvatia.client.R.id.activity_public_title2);
      if (activityPublicTitle2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root cast throws
      // ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActivityInvitePublicBinding((RelativeLayout) rootView, activityInvitePublicBack,
          activityInvitePublicImg, activityInvitePublicName, activityInvitePublicNext,
          activityInvitePublicRecycler, activityInvitePublicTips, activityPublicTips,
          activityPublicTitle2);
    }
    // Resolves the failed id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
