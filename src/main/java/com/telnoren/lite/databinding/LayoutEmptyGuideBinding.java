/*
 * Binds the empty-guide layout, a LinearLayout holding a QMUIRoundButton and a text view, so
 * callers reach both children without further lookups. The inflate overloads create the tree and
 * forward its root to bind. bind checks the button first and then the text view, and throws a
 * NullPointerException naming the first missing ID.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class LayoutEmptyGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnBuy;

  @NonNull
  public final TextView mTvContent;

  private LayoutEmptyGuideBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnBuy, @NonNull TextView mTvContent) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.mTvContent = mTvContent;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own root for bind; when
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_empty_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.btn_buy;
      QMUIRoundButton btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a root of another type
      // surfaces as a ClassCastException rather than the missing-ID message.
      return new LayoutEmptyGuideBinding((LinearLayout) rootView, btnBuy, mTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
