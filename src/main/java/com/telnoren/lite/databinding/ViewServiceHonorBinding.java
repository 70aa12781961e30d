/*
 * Binds the view_service_honor layout. The inflate methods build the view tree and pass its root
 * to bind. bind looks up each required child by id and only then stores the root and the children
 * in final fields. Callers reach the children through those fields and the root through getRoot.
 * If a child is absent, bind throws instead of returning a partial binding.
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

public final class ViewServiceHonorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView rlvHonorCertify;

  /**
   * bind does not look this up by id: it gets the root view itself, so it is the same LinearLayout
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout serviceOther;

  @NonNull
  public final TextView tvCommonQuestion;

  private ViewServiceHonorBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull RecyclerView rlvHonorCertify, @NonNull LinearLayout serviceOther,
      @NonNull TextView tvCommonQuestion) {
    this.rootView = rootView;
    this.iv = iv;
    this.rlvHonorCertify = rlvHonorCertify;
    this.serviceOther = serviceOther;
    this.tvCommonQuestion = tvCommonQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while still returning the layout's own root, which bind needs. Attaching afterwards
    // only happens when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_service_honor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceHonorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Any failed check breaks out of this block and skips the constructor, because the block's
    // last statement returns.
    missingId: {
      // This id comes from com.telnoren.face.R. The other ids come from com.alvatia.client.R.
      id = com.telnoren.face.R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlvHonorCertify;
      RecyclerView rlvHonorCertify = rootView.findViewById(id);
      if (rlvHonorCertify == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root fails this cast with ClassCastException
      // rather than the missing-view message.
      LinearLayout serviceOther = (LinearLayout) rootView;

      id = com.alvatia.client.R.id.tv_common_question;
      TextView tvCommonQuestion = rootView.findViewById(id);
      if (tvCommonQuestion == null) {
        break missingId;
      }

      return new ViewServiceHonorBinding((LinearLayout) rootView, iv, rlvHonorCertify,
          serviceOther, tvCommonQuestion);
    }
    // id still holds the lookup that failed. For example, if rlvHonorCertify is absent, id is
    // com.alvatia.client.R.id.rlvHonorCertify, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
