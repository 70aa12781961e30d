/*
 * Binds the send_orders_not_login layout: a LinearLayout root holding an ImageView and four
 * TextViews, each found by id in bind. Both inflate methods inflate the layout and pass its root
 * to bind. bind returns an instance only once every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first missing id.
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

public final class SendOrdersNotLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNotLoginIcon;

  @NonNull
  public final TextView ordersLogin;

  /**
   * Holds the same object as rootView, so this field and getRoot are interchangeable.
   */
  @NonNull
  public final LinearLayout ordersNoLoginContainer;

  @NonNull
  public final TextView tvNotLoginContent;

  @NonNull
  public final TextView tvNotLoginSubTitle;

  @NonNull
  public final TextView tvNotLoginTitle;

  private SendOrdersNotLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNotLoginIcon, @NonNull TextView ordersLogin,
      @NonNull LinearLayout ordersNoLoginContainer, @NonNull TextView tvNotLoginContent,
      @NonNull TextView tvNotLoginSubTitle, @NonNull TextView tvNotLoginTitle) {
    this.rootView = rootView;
    this.ivNotLoginIcon = ivNotLoginIcon;
    this.ordersLogin = ordersLogin;
    this.ordersNoLoginContainer = ordersNoLoginContainer;
    this.tvNotLoginContent = tvNotLoginContent;
    this.tvNotLoginSubTitle = tvNotLoginSubTitle;
    this.tvNotLoginTitle = tvNotLoginTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendOrdersNotLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendOrdersNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the layout root, not parent, reaches bind. Attaching,
    // when requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.send_orders_not_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendOrdersNotLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.ivNotLoginIcon;
      ImageView ivNotLoginIcon = rootView.findViewById(id);
      if (ivNotLoginIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ordersLogin;
      TextView ordersLogin = rootView.findViewById(id);
      if (ordersLogin == null) {
        break missingId;
      }

      // The root itself is the container, so there is no lookup and no null check. id is left
      // unchanged here, and no break can occur before the next assignment to it.
      LinearLayout ordersNoLoginContainer = (LinearLayout) rootView;

      id = com.alvatia.client.R.id.tvNotLoginContent;
      TextView tvNotLoginContent = rootView.findViewById(id);
      if (tvNotLoginContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvNotLoginSubTitle;
      TextView tvNotLoginSubTitle = rootView.findViewById(id);
      if (tvNotLoginSubTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvNotLoginTitle;
      TextView tvNotLoginTitle = rootView.findViewById(id);
      if (tvNotLoginTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; ordersNoLoginContainer has already been
      // cast from the same object.
      return new SendOrdersNotLoginBinding((LinearLayout) rootView, ivNotLoginIcon, ordersLogin,
          ordersNoLoginContainer, tvNotLoginContent, tvNotLoginSubTitle, tvNotLoginTitle);
    }
    // Reached only by a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
