/*
 * Binds the item_guarantee_not_support layout, a RelativeLayout with an image and two text lines.
 * inflate creates the tree and delegates to bind. bind resolves the three children in order and
 * stops at the first absent one. It then casts the root when building the binding.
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

public final class ItemGuaranteeNotSupportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * In this layout the iv id must resolve to an ImageView, while the nor item expects a
   * QMUIRoundButton under the same id.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSubTitle;

  private ItemGuaranteeNotSupportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvMainTitle, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuaranteeNotSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuaranteeNotSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; the parent supplies layout params, and the manual addView below runs
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_guarantee_not_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuaranteeNotSupportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The three lookups run as iv, tvMainTitle, tvSubTitle, and each one is reached only if the
      // previous one succeeded.
      id = com.telnoren.face.R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvMainTitle;
      TextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast happens last, so missing children are reported before a wrong root
      // type.
      return new ItemGuaranteeNotSupportBinding((RelativeLayout) rootView, iv, tvMainTitle,
          tvSubTitle);
    }
    // id names the first view not found; with iv missing, the message names iv even if both text
    // views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
