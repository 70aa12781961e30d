/*
 * Binds an inflated item_pilgrimage_business layout, whose root is a QMUIRoundLinearLayout, to
 * final references to two ImageViews, two LinearLayouts and a title TextView. Each inflate
 * overload builds the tree and passes its root to bind. bind checks the five ids in order and
 * returns the binding, or throws naming the first one missing. The binding holds only these
 * references and changes nothing on the views.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ItemPilgrimageBusinessBinding implements ViewBinding {
  /**
   * Root typed as QMUIRoundLinearLayout, and getRoot returns it with that type so callers need no
   * cast.
   */
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes views only after all five lookups succeed, so no
   * field is ever null.
   */
  private ItemPilgrimageBusinessBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPilgrimageBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPilgrimageBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches afterwards when asked, so the view handed to bind is the
    // layout root, never the parent.
    View root = inflater.inflate(R.layout.item_pilgrimage_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPilgrimageBusinessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // All ids here except tv_title come from com.alvatia.client.R; the layout must use those
      // same id resources.
      id = com.alvatia.client.R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      // Example: if iv_1, iv_2, ll_1 and ll_2 resolve but tv_title does not, id is left at the
      // base R class's tv_title value, and that name appears in the exception.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a QMUIRoundLinearLayout; a plain LinearLayout root throws
      // ClassCastException here.
      return new ItemPilgrimageBusinessBinding((QMUIRoundLinearLayout) rootView, iv1, iv2, ll1, ll2,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the resource name appended, so the failure names the absent view at bind time
    // rather than surfacing later as an anonymous null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
