/*
 * Inflates or binds the item_push_svr_chat layout, exposing its LinearLayout root, a CheckBox, two
 * ImageViews and four TextViews. inflate delegates to bind, which finds the seven children one by
 * one. The first null lookup ends the search and raises a NullPointerException naming that ID, so
 * a successful bind guarantees every field is non-null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemPushSvrChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbChecked;

  @NonNull
  public final ImageView ivFlage;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTitle;

  private ItemPushSvrChatBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbChecked,
      @NonNull ImageView ivFlage, @NonNull ImageView ivHeader, @NonNull TextView tvAddress,
      @NonNull TextView tvScan, @NonNull TextView tvShopName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbChecked = cbChecked;
    this.ivFlage = ivFlage;
    this.ivHeader = ivHeader;
    this.tvAddress = tvAddress;
    this.tvScan = tvScan;
    this.tvShopName = tvShopName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushSvrChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so layout params from a container are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushSvrChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_push_svr_chat, parent, false);
    // addView runs only after inflation finished without attaching, so the root is added once at
    // most; a null parent here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushSvrChatBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. A missing iv_header leaves id at R.id.iv_header, since
    // cb_checked and iv_flage were found first.
    missingId: {
      id = R.id.cb_checked;
      CheckBox cbChecked = rootView.findViewById(R.id.cb_checked);
      if (cbChecked == null) {
        break missingId;
      }

      id = R.id.iv_flage;
      ImageView ivFlage = rootView.findViewById(R.id.iv_flage);
      if (ivFlage == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(R.id.iv_header);
      if (ivHeader == null) {
        break missingId;
      }

      // tv_address and tv_title below use R classes from other packages, while the rest use this
      // package's R.
      id = com.alvatia.client.R.id.tv_address;
      TextView tvAddress = rootView.findViewById(com.alvatia.client.R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = rootView.findViewById(R.id.tv_scan);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(R.id.tv_shop_name);
      if (tvShopName == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root cast needs a LinearLayout root or it throws
      // ClassCastException.
      return new ItemPushSvrChatBinding((LinearLayout) rootView, cbChecked, ivFlage, ivHeader,
          tvAddress, tvScan, tvShopName, tvTitle);
    }
    // The message uses the resource name rather than the raw integer, so it reads like
    // package:id/tv_scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
