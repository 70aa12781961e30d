/*
 * Connects the item_search_playlet_card layout, whose root must be a RelativeLayout, to six typed
 * fields: an icon, a background image, a rounded container and three texts. inflate creates the
 * tree and hands its root to bind. bind checks each child in order and builds the binding only
 * when all six are present; otherwise it throws with the missing view's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.utils.MediumBoldTextView;

public final class ItemSearchPlayletCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView ivBone;

  @NonNull
  public final QMUIRoundLinearLayout rootLay;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final TextView tvTag;

  private ItemSearchPlayletCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIcon,
      @NonNull ImageView ivBone, @NonNull QMUIRoundLinearLayout rootLay, @NonNull TextView tvJoin,
      @NonNull MediumBoldTextView tvName, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.ivBone = ivBone;
    this.rootLay = rootLay;
    this.tvJoin = tvJoin;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPlayletCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPlayletCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind receives the item root; a true attachToParent with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.item_search_playlet_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPlayletCardBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup returns null, control leaves the labelled block with id still naming that view;
    // for example, a missing tv_join stops the search with id equal to R.id.tv_join, before
    // tv_name is looked up.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.iv_bone;
      ImageView ivBone = rootView.findViewById(id);
      if (ivBone == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.root_lay;
      QMUIRoundLinearLayout rootLay = rootView.findViewById(id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      // The id comes from an R class outside this package, and the found view is assigned as
      // MediumBoldTextView; if the view with that id in the layout is a plain TextView, the
      // assignment throws ClassCastException rather than breaking out.
      id = io.dcloud.base.R.id.tv_name;
      MediumBoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, whatever its children are.
      return new ItemSearchPlayletCardBinding((RelativeLayout) rootView, imgIcon, ivBone, rootLay,
          tvJoin, tvName, tvTag);
    }
    // Only the first missing id reaches the message, formatted as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
