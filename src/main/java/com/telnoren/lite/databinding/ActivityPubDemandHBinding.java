/*
 * Binds seven required child views of one layout to typed final fields under a RelativeLayout
 * root. inflate builds the layout and passes its root to bind, and bind looks up each id in order.
 * It then either constructs the binding or throws, naming the first id it could not find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.loopeer.shadow.ShadowView;
import com.telnoren.lite.R;

public final class ActivityPubDemandHBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ShadowView layoutInput;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final ScrollView nsv;

  /**
   * Private, so instances come only from bind once all seven views have been found.
   */
  private ActivityPubDemandHBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivBack, @NonNull ImageView ivSend, @NonNull ImageView ivTop,
      @NonNull ShadowView layoutInput, @NonNull LinearLayout layoutMain,
      @NonNull ScrollView nsv) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivSend = ivSend;
    this.ivTop = ivTop;
    this.layoutInput = layoutInput;
    this.layoutMain = layoutMain;
    this.nsv = nsv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPubDemandHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPubDemandHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly; the parent is still used for layout params when it is not attached.
    View root = inflater.inflate(R.layout.activity_pub_demand_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPubDemandHBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still set for the error message.
    int id;
    // Same labeled-block pattern as the other bindings: only the return at the block's end escapes
    // the throw below.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.layout_input;
      ShadowView layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.nsv;
      ScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a RelativeLayout,
      // and it is reached only after all seven lookups have passed.
      return new ActivityPubDemandHBinding((RelativeLayout) rootView, etContent, ivBack, ivSend,
          ivTop, layoutInput, layoutMain, nsv);
    }
    // For example, if nsv is absent, the message carries nsv's full resource name, not its integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
