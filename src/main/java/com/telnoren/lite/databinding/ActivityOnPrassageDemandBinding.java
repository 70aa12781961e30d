/*
 * Binds the demand screen layout: a RelativeLayout root with a RecyclerView, a header container, a
 * round publish button and three TextViews. The inflate overloads create the tree and delegate to
 * bind, which looks up each child by its com.alvatia.client.R ID and constructs the binding only
 * once all six are found; otherwise it throws, naming the missing ID. Instances are final holders
 * of view references set once in the private constructor.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ActivityOnPrassageDemandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHeaderContainer;

  @NonNull
  public final QMUIRoundButton rlPublishDemand;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvHeaderDes1;

  private ActivityOnPrassageDemandBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlHeaderContainer,
      @NonNull QMUIRoundButton rlPublishDemand, @NonNull TextView tvCancle, @NonNull TextView tvDes,
      @NonNull TextView tvHeaderDes1) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlHeaderContainer = rlHeaderContainer;
    this.rlPublishDemand = rlPublishDemand;
    this.tvCancle = tvCancle;
    this.tvDes = tvDes;
    this.tvHeaderDes1 = tvHeaderDes1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnPrassageDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnPrassageDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the only attaching is the addView call below, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_on_prassage_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnPrassageDemandBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed check jump straight to the shared error path; id always
    // holds the lookup that just ran.
    missingId: {
      id = com.alvatia.client.R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlHeaderContainer;
      RelativeLayout rlHeaderContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlHeaderContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlPublishDemand;
      // rlPublishDemand is declared as QMUIRoundButton, so the view under this ID must be that
      // class or a subclass, or the cast throws ClassCastException before the null check.
      QMUIRoundButton rlPublishDemand = (QMUIRoundButton) rootView.findViewById(id);
      if (rlPublishDemand == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvCancle;
      TextView tvCancle = (TextView) rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvDes;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvHeaderDes1;
      TextView tvHeaderDes1 = (TextView) rootView.findViewById(id);
      if (tvHeaderDes1 == null) {
        break missingId;
      }

      return new ActivityOnPrassageDemandBinding((RelativeLayout) rootView, recyclerView,
          rlHeaderContainer, rlPublishDemand, tvCancle, tvDes, tvHeaderDes1);
    }
    // Only runs after a break: if, say, tvCancle is absent, id still equals
    // com.alvatia.client.R.id.tvCancle, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
