/*
 * Binds item_premium_service, whose root is a QMUIRoundLinearLayout, to two LinearLayout
 * containers, an indicator image, a RelativeLayout, an ObservableScrollView and two text views.
 * inflate builds the tree and hands it to bind. bind resolves the seven children by id in a fixed
 * order and throws with the resource name of the first one that is missing. The root itself is not
 * looked up, so it is reachable only through getRoot.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.industry.view.ObservableScrollView;

public final class ItemPremiumServiceBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final LinearLayout contentLay;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final RelativeLayout layoutIndicator;

  @NonNull
  public final ObservableScrollView scrollview;

  @NonNull
  public final LinearLayout tabLay;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private ItemPremiumServiceBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull LinearLayout contentLay, @NonNull ImageView ivIndicator,
      @NonNull RelativeLayout layoutIndicator, @NonNull ObservableScrollView scrollview,
      @NonNull LinearLayout tabLay, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLay = contentLay;
    this.ivIndicator = ivIndicator;
    this.layoutIndicator = layoutIndicator;
    this.scrollview = scrollview;
    this.tabLay = tabLay;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremiumServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params have no container type to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root is returned; the optional attach happens
    // below.
    View root = inflater.inflate(R.layout.item_premium_service, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPremiumServiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // contentLay and tabLay use this package's R class, while the other five ids come from other
      // packages' R classes. Every lookup searches only rootView's tree.
      id = R.id.contentLay;
      LinearLayout contentLay = (LinearLayout) rootView.findViewById(id);
      if (contentLay == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivIndicator;
      ImageView ivIndicator = (ImageView) rootView.findViewById(id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layoutIndicator;
      RelativeLayout layoutIndicator = (RelativeLayout) rootView.findViewById(id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.scrollview;
      // The cast throws ClassCastException if the view with this id is not an
      // ObservableScrollView.
      ObservableScrollView scrollview = (ObservableScrollView) rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tabLay;
      LinearLayout tabLay = (LinearLayout) rootView.findViewById(id);
      if (tabLay == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a QMUIRoundLinearLayout. Any other root type fails this cast only after
      // all seven lookups have succeeded.
      return new ItemPremiumServiceBinding((QMUIRoundLinearLayout) rootView, contentLay, ivIndicator,
          layoutIndicator, scrollview, tabLay, tvMore, tvTitle);
    }
    // For example, if contentLay and ivIndicator are found but layoutIndicator is not, the message
    // names the layoutIndicator resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
