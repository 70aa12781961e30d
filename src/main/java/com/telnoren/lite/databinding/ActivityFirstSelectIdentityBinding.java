/*
 * Holds typed references to the views of the activity_first_select_identity layout: two images,
 * their two check marks, a back icon and an OK text. Callers get an instance from inflate, which
 * builds the view tree from the layout, or from bind, which takes a tree that already exists. Both
 * paths end in bind, which looks up each view by id and throws on the first one it cannot find.
 * The root and every reference are final, so an instance only ever reflects the one tree it was
 * built from.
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

public final class ActivityFirstSelectIdentityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgEmployer;

  @NonNull
  public final ImageView imgWaiter;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmployerCheck;

  @NonNull
  public final ImageView ivWaiterCheck;

  @NonNull
  public final TextView tvOk;

  private ActivityFirstSelectIdentityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgEmployer, @NonNull ImageView imgWaiter, @NonNull ImageView ivBack,
      @NonNull ImageView ivEmployerCheck, @NonNull ImageView ivWaiterCheck,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.imgEmployer = imgEmployer;
    this.imgWaiter = imgWaiter;
    this.ivBack = ivBack;
    this.ivEmployerCheck = ivEmployerCheck;
    this.ivWaiterCheck = ivWaiterCheck;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind cast to RelativeLayout, so callers get the layout's own container
    // type without casting.
    return rootView;
  }

  @NonNull
  public static ActivityFirstSelectIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false build a detached tree, with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstSelectIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be made from it. Attaching is left
    // to the lines below, so addView runs at most once, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_first_select_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstSelectIdentityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, reported below.
    int id;
    missingId: {
      id = R.id.img_employer;
      ImageView imgEmployer = rootView.findViewById(R.id.img_employer);
      if (imgEmployer == null) {
        break missingId;
      }

      id = R.id.img_waiter;
      ImageView imgWaiter = rootView.findViewById(R.id.img_waiter);
      if (imgWaiter == null) {
        break missingId;
      }

      // This id is taken from com.telnoren.base.R, not the app's R, so the layout must keep using that
      // module's iv_back id.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_employer_check;
      ImageView ivEmployerCheck = rootView.findViewById(R.id.iv_employer_check);
      if (ivEmployerCheck == null) {
        break missingId;
      }

      id = R.id.iv_waiter_check;
      ImageView ivWaiterCheck = rootView.findViewById(R.id.iv_waiter_check);
      if (ivWaiterCheck == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_ok;
      TextView tvOk = rootView.findViewById(com.alvatia.client.R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout. A root of another type fails here
      // with ClassCastException rather than with the missing-view message.
      return new ActivityFirstSelectIdentityBinding((RelativeLayout) rootView, imgEmployer,
          imgWaiter, ivBack, ivEmployerCheck, ivWaiterCheck, tvOk);
    }
    // This point is reached only by a break, so id holds the first id whose lookup returned null.
    // For example, if img_employer was found but img_waiter was not, getResourceName gives a
    // package:type/entry name ending in img_waiter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
