/*
 * Binds dialog_nopredict_categroy, whose root is a RelativeLayout rather than a LinearLayout,
 * keeping two RelativeLayout containers, a QMUIFloatLayout and three TextViews as final fields.
 * The inflate overloads build the tree and pass it to bind, which resolves six ids in a fixed
 * order and returns a complete binding or throws with the first missing resource name. getRoot
 * returns the RelativeLayout type, so callers get it without a cast.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.telnoren.lite.R;

public final class DialogNopredictCategroyBinding implements ViewBinding {
  /**
   * Typed RelativeLayout; bind casts the inflated root to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goPubDemand;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlLoadingContainer;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final QMUIFloatLayout tagsLayout;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so bind is the only caller and every view passed here has been found.
   */
  private DialogNopredictCategroyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView goPubDemand, @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rlLoadingContainer, @NonNull TextView subTitle,
      @NonNull QMUIFloatLayout tagsLayout, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.goPubDemand = goPubDemand;
    this.rlContainer = rlContainer;
    this.rlLoadingContainer = rlLoadingContainer;
    this.subTitle = subTitle;
    this.tagsLayout = tagsLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNopredictCategroyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNopredictCategroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView does, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_nopredict_categroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNopredictCategroyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order, so goPubDemand is checked first and its absence is reported
      // before any other.
      id = com.alvatia.client.R.id.goPubDemand;
      TextView goPubDemand = rootView.findViewById(id);
      if (goPubDemand == null) {
        break missingId;
      }

      // rlContainer takes its id from this module's R, while the other lookups use
      // com.alvatia.client.R.
      id = R.id.rlContainer;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlLoadingContainer;
      RelativeLayout rlLoadingContainer = rootView.findViewById(id);
      if (rlLoadingContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.subTitle;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tagsLayout;
      // The view under tagsLayout is cast to QMUIFloatLayout, so another view type throws
      // ClassCastException instead of producing the missing-view message.
      QMUIFloatLayout tagsLayout = rootView.findViewById(id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The top element of the layout must be a RelativeLayout for this cast to succeed.
      return new DialogNopredictCategroyBinding((RelativeLayout) rootView, goPubDemand, rlContainer,
          rlLoadingContainer, subTitle, tagsLayout, tvContent);
    }
    // id still holds the failing lookup: if goPubDemand and rlContainer are found but
    // rlLoadingContainer is not, its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
