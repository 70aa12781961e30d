/*
 * Gives typed access to the five child views of the item_consultant layout, rooted at a
 * RelativeLayout. inflate builds the layout and delegates to bind. bind resolves each child by id
 * and passes them to the private constructor. A missing child stops bind with a
 * NullPointerException naming its id.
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

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;

public final class ItemConsultantBinding implements ViewBinding {
  /**
   * The layout root, cast from the view handed to bind; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final QMUIFloatLayout qflTag;

  @NonNull
  public final QMUIRadiusImageView2 qrivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that every instance comes from bind with all five lookups already checked.
   */
  private ItemConsultantBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMsg,
      @NonNull QMUIFloatLayout qflTag, @NonNull QMUIRadiusImageView2 qrivAvatar,
      @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivMsg = ivMsg;
    this.qflTag = qflTag;
    this.qrivAvatar = qrivAvatar;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is handled by addView below rather than by the inflater, so the return value is
    // always the layout root. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_consultant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultantBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that the code after the labeled block can report which id was
    // missing.
    int id;
    missingId: {
      // The ids here come from three R classes. iv_msg is from this package, tv_name from
      // io.dcloud.base.R, and the rest from com.alvatia.client.R. The views in the layout must
      // carry those exact int values.
      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qfl_tag;
      QMUIFloatLayout qflTag = rootView.findViewById(id);
      if (qflTag == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qriv_avatar;
      QMUIRadiusImageView2 qrivAvatar = rootView.findViewById(id);
      if (qrivAvatar == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException for a root of any other type.
      return new ItemConsultantBinding((RelativeLayout) rootView, ivMsg, qflTag, qrivAvatar, tvName,
          tvType);
    }
    // Only reached after a break, with id set to the first id that findViewById did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
