/*
 * Binds the layout_zuomuliao_service_bottom_view tree, a LinearLayout root with a QMUIRoundButton
 * and five LinearLayout children. inflate creates the tree, and bind resolves each child by ID,
 * drawing the IDs from three R classes. bind throws on the first missing child, so a returned
 * binding has every field set.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class LayoutZuomuliaoServiceBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btSubscribe;

  @NonNull
  public final LinearLayout llOnlineContainer;

  @NonNull
  public final LinearLayout llPhoneContainer;

  @NonNull
  public final LinearLayout llSubscribe;

  @NonNull
  public final LinearLayout llWeixinContainer;

  /**
   * This root field is a child found by the root ID and differs from getRoot()'s rootView. The two
   * are the same object only if the inflated root itself carries that ID, because findViewById
   * also matches the view it is called on.
   */
  @NonNull
  public final LinearLayout root;

  private LayoutZuomuliaoServiceBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btSubscribe, @NonNull LinearLayout llOnlineContainer,
      @NonNull LinearLayout llPhoneContainer, @NonNull LinearLayout llSubscribe,
      @NonNull LinearLayout llWeixinContainer, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.btSubscribe = btSubscribe;
    this.llOnlineContainer = llOnlineContainer;
    this.llPhoneContainer = llPhoneContainer;
    this.llSubscribe = llSubscribe;
    this.llWeixinContainer = llWeixinContainer;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZuomuliaoServiceBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZuomuliaoServiceBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local named root here is the inflated layout root, not the root field. Attach is false,
    // so this view is what bind receives; attachToParent true adds it by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_zuomuliao_service_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZuomuliaoServiceBottomViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.alvatia.client.R.id.btSubscribe;
      QMUIRoundButton btSubscribe = (QMUIRoundButton) rootView.findViewById(id);
      if (btSubscribe == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llOnlineContainer;
      LinearLayout llOnlineContainer = (LinearLayout) rootView.findViewById(id);
      if (llOnlineContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llPhoneContainer;
      LinearLayout llPhoneContainer = (LinearLayout) rootView.findViewById(id);
      if (llPhoneContainer == null) {
        break missingId;
      }

      // llSubscribe is the only ID here read from com.telnoren.lite.R; btSubscribe and the three
      // container IDs come from com.alvatia.client.R.
      id = R.id.llSubscribe;
      LinearLayout llSubscribe = (LinearLayout) rootView.findViewById(id);
      if (llSubscribe == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llWeixinContainer;
      LinearLayout llWeixinContainer = (LinearLayout) rootView.findViewById(id);
      if (llWeixinContainer == null) {
        break missingId;
      }

      // The root ID is taken from com.kwad.sdk.R, so that class's value is what gets searched for
      // in the tree.
      id = com.kwad.sdk.R.id.root;
      LinearLayout root = (LinearLayout) rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      return new LayoutZuomuliaoServiceBottomViewBinding((LinearLayout) rootView, btSubscribe,
          llOnlineContainer, llPhoneContainer, llSubscribe, llWeixinContainer, root);
    }
    // id holds whichever ID was assigned last before the break, so the message names the first
    // view missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
