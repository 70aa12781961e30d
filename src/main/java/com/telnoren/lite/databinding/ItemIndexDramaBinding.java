/*
 * Collects the five child views of the item_index_drama layout into typed final fields beneath a
 * RelativeLayout root. inflate builds the tree and passes its root to bind. bind locates each view
 * by ID and either constructs the binding or throws a NullPointerException that names the first ID
 * it could not find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;

public final class ItemIndexDramaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A FrameLayout found by fl_adver. This class only holds it and adds no children to it.
   */
  @NonNull
  public final FrameLayout flAdver;

  @NonNull
  public final QMUIRadiusImageView2 ivIcon;

  @NonNull
  public final LinearLayout lCard;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only through bind, after each of the five views has been found and cast.
   */
  private ItemIndexDramaBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flAdver,
      @NonNull QMUIRadiusImageView2 ivIcon, @NonNull LinearLayout lCard, @NonNull TextView tvHint,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flAdver = flAdver;
    this.ivIcon = ivIcon;
    this.lCard = lCard;
    this.tvHint = tvHint;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexDramaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the XML root's layout_ attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate keeps the return value as the layout root rather than the parent.
    // bind needs that root.
    View root = inflater.inflate(R.layout.item_index_drama, parent, false);
    // The parent must be non-null when this flag is true. The root is added after the parent's
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexDramaBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by resource name.
    int id;
    // If a view is missing, the break skips the constructor call and id names that view. Views
    // after it in the sequence are not looked up.
    missingId: {
      id = R.id.fl_adver;
      FrameLayout flAdver = (FrameLayout) rootView.findViewById(id);
      if (flAdver == null) {
        break missingId;
      }

      // iv_icon, tv_hint and tv_name are resolved through other packages' resource classes. Each
      // must still exist in this layout's tree.
      id = com.alvatia.client.R.id.iv_icon;
      QMUIRadiusImageView2 ivIcon = (QMUIRadiusImageView2) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.l_card;
      LinearLayout lCard = (LinearLayout) rootView.findViewById(id);
      if (lCard == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_hint;
      TextView tvHint = (TextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException.
      return new ItemIndexDramaBinding((RelativeLayout) rootView, flAdver, ivIcon, lCard, tvHint,
          tvName);
    }
    // Produces the readable ID name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
