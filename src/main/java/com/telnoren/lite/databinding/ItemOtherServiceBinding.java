/*
 * Binds the item_other_service layout, whose root is a LinearLayout, to five typed fields. inflate
 * builds the tree and calls bind. bind looks up one ImageView, one RecyclerView and two TextViews
 * by id, reports the first one missing, and uses the root itself as serviceOther. The ids come
 * from three different R classes, and each must match the layout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemOtherServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView rlvOtherService;

  @NonNull
  public final TextView serviceEvaluatedNum;

  /**
   * Same object as rootView, so anything done through serviceOther or through getRoot acts on one
   * view.
   */
  @NonNull
  public final LinearLayout serviceOther;

  @NonNull
  public final TextView tvOthTitle;

  /**
   * Private; instances come only from bind, with every argument already found.
   */
  private ItemOtherServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull RecyclerView rlvOtherService, @NonNull TextView serviceEvaluatedNum,
      @NonNull LinearLayout serviceOther, @NonNull TextView tvOthTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.rlvOtherService = rlvOtherService;
    this.serviceEvaluatedNum = serviceEvaluatedNum;
    this.serviceOther = serviceOther;
    this.tvOthTitle = tvOthTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root instead of the parent. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_other_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherServiceBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block and is reported below.
    int id;
    missingId: {
      // iv is resolved through com.telnoren.face.R, and rlvOtherService and tv_oth_title through
      // com.alvatia.client.R. The layout must define each under that exact id or bind fails naming
      // it.
      id = com.telnoren.face.R.id.iv;
      ImageView iv = rootView.findViewById(com.telnoren.face.R.id.iv);
      if (iv == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlvOtherService;
      RecyclerView rlvOtherService = rootView.findViewById(com.alvatia.client.R.id.rlvOtherService);
      if (rlvOtherService == null) {
        break missingId;
      }

      id = R.id.service_evaluated_num;
      TextView serviceEvaluatedNum = rootView.findViewById(R.id.service_evaluated_num);
      if (serviceEvaluatedNum == null) {
        break missingId;
      }

      // This cast runs before tv_oth_title is looked up, so a root that is not a LinearLayout
      // raises ClassCastException even when that last view is absent.
      LinearLayout serviceOther = (LinearLayout) rootView;

      id = com.alvatia.client.R.id.tv_oth_title;
      TextView tvOthTitle = rootView.findViewById(com.alvatia.client.R.id.tv_oth_title);
      if (tvOthTitle == null) {
        break missingId;
      }

      return new ItemOtherServiceBinding((LinearLayout) rootView, iv, rlvOtherService,
          serviceEvaluatedNum, serviceOther, tvOthTitle);
    }
    // Example: if iv and rlvOtherService are found but service_evaluated_num is not, id still
    // holds R.id.service_evaluated_num, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
