/*
 * Binds a layout whose root is a ShadowView holding two TextViews. Both inflate overloads inflate
 * the layout and hand its root to bind. bind exposes the root through getRoot and also as
 * fastPubHangingLay, then finds the two text views by id. If either is absent, it throws with that
 * view's resource name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.loopeer.shadow.ShadowView;
import com.telnoren.lite.R;

public final class ViewBottomPubDemandBinding implements ViewBinding {
  @NonNull
  private final ShadowView rootView;

  /**
   * Same object as rootView: it is the cast root, not a child found by id.
   */
  @NonNull
  public final ShadowView fastPubHangingLay;

  @NonNull
  public final TextView pubLeftView;

  @NonNull
  public final TextView pubViewRemind;

  private ViewBottomPubDemandBinding(@NonNull ShadowView rootView,
      @NonNull ShadowView fastPubHangingLay, @NonNull TextView pubLeftView,
      @NonNull TextView pubViewRemind) {
    this.rootView = rootView;
    this.fastPubHangingLay = fastPubHangingLay;
    this.pubLeftView = pubLeftView;
    this.pubViewRemind = pubViewRemind;
  }

  @Override
  @NonNull
  public ShadowView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomPubDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the root to the parent afterwards, so bind always gets the
   * layout root. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ViewBottomPubDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bottom_pub_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomPubDemandBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    ShadowView fastPubHangingLay = (ShadowView) rootView;

    int id;
    missingId: {
      id = R.id.pub_left_view;
      TextView pubLeftView = rootView.findViewById(id);
      if (pubLeftView == null) {
        break missingId;
      }

      // Resolved from com.alvatia.client.R, unlike pub_left_view. The value must match the
      // layout's id.
      id = com.alvatia.client.R.id.pub_view_remind;
      TextView pubViewRemind = rootView.findViewById(id);
      if (pubViewRemind == null) {
        break missingId;
      }

      return new ViewBottomPubDemandBinding((ShadowView) rootView, fastPubHangingLay, pubLeftView,
          pubViewRemind);
    }
    // Example: if pub_left_view is found but pub_view_remind is not, id still holds the second id
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
