/*
 * Gives typed access to the children of view_relation_service, whose root is a RelativeLayout.
 * inflate builds the tree without attaching it through the inflater and hands it to bind. bind
 * searches for five views in order, leaving at the first one not found, and otherwise passes them
 * to the private constructor. The face image must be a RoundCornerImageView from
 * com.alvatia.widget, and all ids but tv_price come from this module's R.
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

import com.telnoren.lite.R;
import com.alvatia.widget.RoundCornerImageView;

public final class ViewRelationServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Assigning the findViewById result to this type inserts a cast, so a view of another class
   * under iv_service_face makes bind throw ClassCastException.
   */
  @NonNull
  public final RoundCornerImageView ivServiceFace;

  @NonNull
  public final ImageView ivTag;

  /**
   * Held as a plain View, so any view class is accepted for service_line.
   */
  @NonNull
  public final View serviceLine;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServiceTitle;

  private ViewRelationServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundCornerImageView ivServiceFace, @NonNull ImageView ivTag,
      @NonNull View serviceLine, @NonNull TextView tvPrice, @NonNull TextView tvServiceTitle) {
    this.rootView = rootView;
    this.ivServiceFace = ivServiceFace;
    this.ivTag = ivTag;
    this.serviceLine = serviceLine;
    this.tvPrice = tvPrice;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRelationServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRelationServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the RelativeLayout root itself, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.view_relation_service, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRelationServiceBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Each miss breaks to the throw after the block, and each success falls through to the next
    // lookup.
    missingId: {
      id = R.id.iv_service_face;
      RoundCornerImageView ivServiceFace = rootView.findViewById(R.id.iv_service_face);
      if (ivServiceFace == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(R.id.iv_tag);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.service_line;
      View serviceLine = rootView.findViewById(R.id.service_line);
      if (serviceLine == null) {
        break missingId;
      }

      // Only tvPrice is looked up by an id from com.alvatia.client.R; the others use this
      // module's R.
      id = com.alvatia.client.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(com.alvatia.client.R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = rootView.findViewById(R.id.tv_service_title);
      if (tvServiceTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every lookup succeeds, so a root of another
      // type throws ClassCastException here.
      return new ViewRelationServiceBinding((RelativeLayout) rootView, ivServiceFace, ivTag,
          serviceLine, tvPrice, tvServiceTitle);
    }
    // For example, if iv_tag is absent, id still holds R.id.iv_tag, and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
