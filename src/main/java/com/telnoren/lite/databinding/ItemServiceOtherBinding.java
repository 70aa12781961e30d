/*
 * Binds the item_service_other layout, whose root must be a RelativeLayout, to typed fields for
 * the root, two text views and a view named vLine. inflate builds the tree and forwards it to
 * bind. bind resolves the three children by id and builds the instance through the private
 * constructor, or it throws naming the first id that was not found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemServiceOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind stores the root in both fields.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View vLine;

  private ItemServiceOtherBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvContent, @NonNull TextView tvPrice, @NonNull View vLine) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When a parent is given, it only supplies layout parameters before the
    // optional addView below.
    View root = inflater.inflate(R.layout.item_service_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceOtherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // rlRoot is the root itself, not a looked-up child, so it needs no null check. A root of any
      // other type fails at this cast with ClassCastException.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = com.alvatia.client.R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Resolved through com.telnoren.face.R. It must match the id in the layout, and vLine is not
      // cast, so any view type is accepted.
      id = com.telnoren.face.R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlRoot.
      return new ItemServiceOtherBinding((RelativeLayout) rootView, rlRoot, tvContent, tvPrice,
          vLine);
    }
    // id still holds the id of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
