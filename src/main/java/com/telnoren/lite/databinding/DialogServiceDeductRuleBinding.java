/*
 * Binds the dialog_service_deduct_rule layout, rooted at a LinearLayout, to five child views: a
 * cancel Button, a close image, two TextViews and a RelativeLayout. Either inflate overload builds
 * the tree and passes it to bind, and bind can also wrap an existing tree. bind checks the five
 * ids in a fixed order and either returns a fully populated binding or throws naming the first id
 * it could not find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogServiceDeductRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as a TextView here, so the view under the ivPac id must be a TextView; the lookup result
   * is cast to this type, and any other view class fails with ClassCastException in bind.
   */
  @NonNull
  public final TextView ivPac;

  @NonNull
  public final RelativeLayout layoutMore;

  @NonNull
  public final TextView tvContent;

  private DialogServiceDeductRuleBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull ImageView ivClose, @NonNull TextView ivPac, @NonNull RelativeLayout layoutMore,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.ivClose = ivClose;
    this.ivPac = ivPac;
    this.layoutMore = layoutMore;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceDeductRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceDeductRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; if attachToParent is set, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_service_deduct_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceDeductRuleBinding bind(@NonNull View rootView) {
    // After a break this is the id of the missing view, which getResourceName below turns into a
    // readable name for the exception message.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivPac;
      TextView ivPac = rootView.findViewById(id);
      if (ivPac == null) {
        break missingId;
      }

      // Only layoutMore comes from com.telnoren.lite.R.
      id = R.id.layoutMore;
      RelativeLayout layoutMore = rootView.findViewById(id);
      if (layoutMore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded; the root must be a LinearLayout for the cast
      // to pass.
      return new DialogServiceDeductRuleBinding((LinearLayout) rootView, btCancel, ivClose, ivPac,
          layoutMore, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
