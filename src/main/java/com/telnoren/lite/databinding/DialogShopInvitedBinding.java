/*
 * Wraps the views of the dialog_shop_invited layout in typed, non-null fields so callers avoid
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * can also be called directly on a tree inflated elsewhere. It resolves ten child views by ID in a
 * fixed order, reuses the root itself as the container field, and passes everything to the private
 * constructor. Every field is final and set once, so the binding holds no state that changes after
 * bind returns.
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
import com.alvatia.utils.MaxHeightRecyclerView;

public final class DialogShopInvitedBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView inviteRecycler;

  @NonNull
  public final ImageView ivDataEmpty;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llDataNull;

  @NonNull
  public final LinearLayout llRecyclerview;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Same object as rootView: bind takes it from the root rather than from an ID lookup.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvDataEmpty;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvPublishNewDemand;

  private DialogShopInvitedBinding(@NonNull RelativeLayout rootView,
      @NonNull MaxHeightRecyclerView inviteRecycler, @NonNull ImageView ivDataEmpty,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llDataNull,
      @NonNull LinearLayout llRecyclerview, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvDataEmpty, @NonNull TextView tvNo,
      @NonNull TextView tvPublish, @NonNull TextView tvPublishNewDemand) {
    this.rootView = rootView;
    this.inviteRecycler = inviteRecycler;
    this.ivDataEmpty = ivDataEmpty;
    this.llClose = llClose;
    this.llDataNull = llDataNull;
    this.llRecyclerview = llRecyclerview;
    this.llTitle = llTitle;
    this.rlContainer = rlContainer;
    this.tvDataEmpty = tvDataEmpty;
    this.tvNo = tvNo;
    this.tvPublish = tvPublish;
    this.tvPublishNewDemand = tvPublishNewDemand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopInvitedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopInvitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching. Attaching happens below, and only on request, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_shop_invited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopInvitedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the absent
    // view. Views are checked in declaration order, and only the first missing one is reported.
    missingId: {
      id = com.alvatia.client.R.id.invite_recycler;
      MaxHeightRecyclerView inviteRecycler = rootView.findViewById(id);
      if (inviteRecycler == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_data_empty;
      ImageView ivDataEmpty = rootView.findViewById(id);
      if (ivDataEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_data_null;
      LinearLayout llDataNull = rootView.findViewById(id);
      if (llDataNull == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_recyclerview;
      LinearLayout llRecyclerview = rootView.findViewById(id);
      if (llRecyclerview == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // The root doubles as rlContainer. This cast, and the one in the return below, throw
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = com.alvatia.client.R.id.tv_data_empty;
      TextView tvDataEmpty = rootView.findViewById(id);
      if (tvDataEmpty == null) {
        break missingId;
      }

      // tv_no is resolved through this module's own R class, while the other lookups here use IDs
      // from another package's R class.
      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_publish_new_demand;
      TextView tvPublishNewDemand = rootView.findViewById(id);
      if (tvPublishNewDemand == null) {
        break missingId;
      }

      return new DialogShopInvitedBinding((RelativeLayout) rootView, inviteRecycler, ivDataEmpty,
          llClose, llDataNull, llRecyclerview, llTitle, rlContainer, tvDataEmpty, tvNo, tvPublish,
          tvPublishNewDemand);
    }
    // Reached only through a break. Turns the stored ID into its resource name so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
