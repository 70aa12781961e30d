/*
 * Inflates or binds the item_pub_lg layout and keeps typed references to its LinearLayout root, a
 * QMUIRoundLinearLayout and three TextViews. Both inflate overloads end in bind, which looks up
 * each child by ID in a fixed order and throws on the first one it cannot find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ItemPubLgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundLinearLayout qrlPubBj;

  @NonNull
  public final TextView tvHt;

  @NonNull
  public final TextView tvLg;

  @NonNull
  public final TextView tvMore;

  private ItemPubLgBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundLinearLayout qrlPubBj, @NonNull TextView tvHt, @NonNull TextView tvLg,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.qrlPubBj = qrlPubBj;
    this.tvHt = tvHt;
    this.tvLg = tvLg;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPubLgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPubLgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so a given parent only supplies layout params. Attaching happens
    // below, and passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_pub_lg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPubLgBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block leaves id naming the view that could
    // not be found.
    missingId: {
      id = R.id.qrl_pub_bj;
      QMUIRoundLinearLayout qrlPubBj = rootView.findViewById(R.id.qrl_pub_bj);
      if (qrlPubBj == null) {
        break missingId;
      }

      id = R.id.tv_ht;
      TextView tvHt = rootView.findViewById(R.id.tv_ht);
      if (tvHt == null) {
        break missingId;
      }

      id = R.id.tv_lg;
      TextView tvLg = rootView.findViewById(R.id.tv_lg);
      if (tvLg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_more;
      TextView tvMore = rootView.findViewById(com.alvatia.client.R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemPubLgBinding((LinearLayout) rootView, qrlPubBj, tvHt, tvLg, tvMore);
    }
    // getResourceName turns the failing id into a package:type/entry name, for example one ending
    // in id/tv_ht, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
