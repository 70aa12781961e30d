/*
 * Binds the dialog_first_invite layout, whose root is a RelativeLayout, to the CardView cvMain,
 * the ImageView ivClode and the TextView tvOk. The inflate overloads inflate the layout and defer
 * to bind, which looks up the three views, casts the root and builds the final holder. If a lookup
 * comes back null, bind throws instead of returning, so a binding only exists with all three set.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogFirstInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivClode;

  @NonNull
  public final TextView tvOk;

  private DialogFirstInviteBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvMain,
      @NonNull ImageView ivClode, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.ivClode = ivClode;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return DialogFirstInviteBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not the parent, reaches bind; attachToParent
    // true then adds it to a parent that must be non-null.
    View root = inflater.inflate(R.layout.dialog_first_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogFirstInviteBinding.bind(root);
  }

  @NonNull
  public static DialogFirstInviteBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.cvMain;
      CardView cvMain = rootView.findViewById(R.id.cvMain);
      if (cvMain == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivClode;
      ImageView ivClode = rootView.findViewById(com.alvatia.client.R.id.ivClode);
      if (ivClode == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_ok;
      TextView tvOk = rootView.findViewById(com.alvatia.client.R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout; another root type throws ClassCastException after
      // all lookups succeed.
      return new DialogFirstInviteBinding((RelativeLayout) rootView, cvMain, ivClode, tvOk);
    }
    // getResourceName gives the readable name of the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
