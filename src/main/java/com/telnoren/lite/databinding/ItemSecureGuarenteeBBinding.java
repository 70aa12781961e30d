/*
 * Binds the item_secure_guarentee_b layout, a LinearLayout root holding a title image, a rounded
 * title bar, a condition-service container and two text views. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each child by id in order, fills llRootGuarentee
 * from the root itself, and builds the binding through the private constructor. Any lookup that
 * returns null makes bind throw with that id's resource name, so a returned binding never holds a
 * null view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

/**
 * All fields are set once by the private constructor, which bind reaches only when every required
 * view exists.
 */
public final class ItemSecureGuarenteeBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleItemSecureGuarentee;

  /**
   * The same object as rootView, filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout llRootGuarentee;

  @NonNull
  public final QMUIRoundRelativeLayout qrlTittle;

  @NonNull
  public final RelativeLayout rlConditionServiceGuarentee;

  @NonNull
  public final TextView serviceCaseViewAllGuarentee;

  @NonNull
  public final TextView tvTitleGuarentee;

  /**
   * Private, so the only way to get an instance is through bind's checks.
   */
  private ItemSecureGuarenteeBBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleItemSecureGuarentee, @NonNull LinearLayout llRootGuarentee,
      @NonNull QMUIRoundRelativeLayout qrlTittle,
      @NonNull RelativeLayout rlConditionServiceGuarentee,
      @NonNull TextView serviceCaseViewAllGuarentee, @NonNull TextView tvTitleGuarentee) {
    this.rootView = rootView;
    this.ivTitleItemSecureGuarentee = ivTitleItemSecureGuarentee;
    this.llRootGuarentee = llRootGuarentee;
    this.qrlTittle = qrlTittle;
    this.rlConditionServiceGuarentee = rlConditionServiceGuarentee;
    this.serviceCaseViewAllGuarentee = serviceCaseViewAllGuarentee;
    this.tvTitleGuarentee = tvTitleGuarentee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecureGuarenteeBBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecureGuarenteeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root; when attachToParent is
    // true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_secure_guarentee_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecureGuarenteeBBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Setting id before the lookup makes a failure here report this view's id.
      id = com.alvatia.client.R.id.ivTitle_item_secure_guarentee;
      ImageView ivTitleItemSecureGuarentee = rootView.findViewById(com.alvatia.client.R.id.ivTitle_item_secure_guarentee);
      if (ivTitleItemSecureGuarentee == null) {
        break missingId;
      }

      // This step does no lookup, so id keeps its previous value and nothing can break here.
      LinearLayout llRootGuarentee = (LinearLayout) rootView;

      // This id comes from the app's R while the rest come from com.alvatia.client.R. Both kinds
      // are checked the same way.
      id = R.id.qrlTittle;
      QMUIRoundRelativeLayout qrlTittle = rootView.findViewById(R.id.qrlTittle);
      if (qrlTittle == null) {
        break missingId;
      }

      // The remaining three ids come from the second R class and are searched for only under
      // rootView.
      id = com.alvatia.client.R.id.rlConditionServiceGuarentee;
      RelativeLayout rlConditionServiceGuarentee = rootView.findViewById(com.alvatia.client.R.id.rlConditionServiceGuarentee);
      if (rlConditionServiceGuarentee == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.service_case_view_all_guarentee;
      TextView serviceCaseViewAllGuarentee = rootView.findViewById(com.alvatia.client.R.id.service_case_view_all_guarentee);
      if (serviceCaseViewAllGuarentee == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvTitle_guarentee;
      TextView tvTitleGuarentee = rootView.findViewById(com.alvatia.client.R.id.tvTitle_guarentee);
      if (tvTitleGuarentee == null) {
        break missingId;
      }

      // rootView and llRootGuarentee receive the same root, cast again to LinearLayout.
      return new ItemSecureGuarenteeBBinding((LinearLayout) rootView, ivTitleItemSecureGuarentee,
          llRootGuarentee, qrlTittle, rlConditionServiceGuarentee, serviceCaseViewAllGuarentee,
          tvTitleGuarentee);
    }
    // Runs only after a break, when id holds the first id whose lookup returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
