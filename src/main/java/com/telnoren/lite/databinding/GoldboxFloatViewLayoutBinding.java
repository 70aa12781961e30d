/*
 * Gives typed access to the goldbox_float_view_layout layout, a LinearLayout root with one
 * ImageView and one TextView. inflate builds the tree and delegates to bind, which checks both
 * children in a fixed order, iv_box then tv_content, and throws naming the first absent one. A
 * binding is only created once both lookups succeed, so its fields are never null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class GoldboxFloatViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final TextView tvContent;

  private GoldboxFloatViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBox,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivBox = ivBox;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldboxFloatViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldboxFloatViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot stays false lets it shape the root's layout params;
    // the addView below does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.goldbox_float_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldboxFloatViewLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.iv_box;
      ImageView ivBox = rootView.findViewById(id);
      if (ivBox == null) {
        break missingId;
      }

      // This id is read from another package's R class; the lookup succeeds as long as the
      // inflated layout declares that id somewhere under the root.
      id = com.alvatia.client.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException when bind receives a root of another
      // type.
      return new GoldboxFloatViewLayoutBinding((LinearLayout) rootView, ivBox, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
