/*
 * Binds a list item rooted in a QMUIRoundLinearLayout with six TextViews and one QMUIRoundButton,
 * resolved once so item values can be set through typed references. inflate inflates the item
 * layout and calls bind. bind wraps any tree whose root is that layout class and which contains
 * all seven ids, checking them in a fixed order and throwing on the first one absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class OnPrassageListitemBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final TextView tvBid;

  @NonNull
  public final TextView tvClassification;

  @NonNull
  public final TextView tvDemandTitle;

  /**
   * This field is a QMUIRoundButton, not a TextView. The view found under tv_look_publish_demand
   * must be that class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton tvLookPublishDemand;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPublishTime;

  private OnPrassageListitemBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull TextView tvBid, @NonNull TextView tvClassification,
      @NonNull TextView tvDemandTitle, @NonNull QMUIRoundButton tvLookPublishDemand,
      @NonNull TextView tvMode, @NonNull TextView tvPrice, @NonNull TextView tvPublishTime) {
    this.rootView = rootView;
    this.tvBid = tvBid;
    this.tvClassification = tvClassification;
    this.tvDemandTitle = tvDemandTitle;
    this.tvLookPublishDemand = tvLookPublishDemand;
    this.tvMode = tvMode;
    this.tvPrice = tvPrice;
    this.tvPublishTime = tvPublishTime;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnPrassageListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnPrassageListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For list items, passing the list as parent with attachToParent false gives the item the
    // parent's layout parameters without adding it now. Passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.on_prassage_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnPrassageListitemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    missingId: {
      // Lookups run in field order from tv_bid to tv_publish_time. If tv_mode and tv_price are
      // both missing, the break at tv_mode leaves id on it, and tv_price is never reached.
      id = R.id.tv_bid;
      TextView tvBid = rootView.findViewById(R.id.tv_bid);
      if (tvBid == null) {
        break missingId;
      }

      id = R.id.tv_classification;
      TextView tvClassification = rootView.findViewById(R.id.tv_classification);
      if (tvClassification == null) {
        break missingId;
      }

      id = R.id.tv_demand_title;
      TextView tvDemandTitle = rootView.findViewById(R.id.tv_demand_title);
      if (tvDemandTitle == null) {
        break missingId;
      }

      id = R.id.tv_look_publish_demand;
      QMUIRoundButton tvLookPublishDemand = rootView.findViewById(R.id.tv_look_publish_demand);
      if (tvLookPublishDemand == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = rootView.findViewById(R.id.tv_mode);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = rootView.findViewById(R.id.tv_publish_time);
      if (tvPublishTime == null) {
        break missingId;
      }

      // The cast requires the item root to be a QMUIRoundLinearLayout; a plain LinearLayout root
      // would throw here even with every id present.
      return new OnPrassageListitemBinding((QMUIRoundLinearLayout) rootView, tvBid, tvClassification,
          tvDemandTitle, tvLookPublishDemand, tvMode, tvPrice, tvPublishTime);
    }
    // id names the first absent view, rendered by getResources as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
