/*
 * Binds a small discount-item layout: a round button, a round container and four text views under
 * a LinearLayout root. inflate loads the layout and calls bind. bind looks up the six views in
 * order, returns a binding only when all are present, and otherwise throws with the name of the
 * first missing id.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ItemServiceDetailYouhuiBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btReceive;

  @NonNull
  public final QMUIRoundLinearLayout llConatiner;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceFuhao;

  @NonNull
  public final TextView tvPriceZegou;

  /**
   * Only reachable from bind, after each of the six views has been found.
   */
  private ItemServiceDetailYouhuiBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btReceive, @NonNull QMUIRoundLinearLayout llConatiner,
      @NonNull TextView tvCondition, @NonNull TextView tvPrice, @NonNull TextView tvPriceFuhao,
      @NonNull TextView tvPriceZegou) {
    this.rootView = rootView;
    this.btReceive = btReceive;
    this.llConatiner = llConatiner;
    this.tvCondition = tvCondition;
    this.tvPrice = tvPrice;
    this.tvPriceFuhao = tvPriceFuhao;
    this.tvPriceZegou = tvPriceZegou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDetailYouhuiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDetailYouhuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so bind receives the item root; attaching is done by hand just
    // below when requested.
    View root = inflater.inflate(R.layout.item_service_detail_youhui, parent, false);
    // Needs a non-null parent in this branch, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDetailYouhuiBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // The return inside this block is the only success exit; falling out of it means a lookup
    // returned null.
    missingId: {
      // The id is recorded before each search, so after a break it identifies the view that was
      // not found.
      id = R.id.bt_receive;
      QMUIRoundButton btReceive = rootView.findViewById(R.id.bt_receive);
      if (btReceive == null) {
        break missingId;
      }

      id = R.id.ll_conatiner;
      QMUIRoundLinearLayout llConatiner = rootView.findViewById(R.id.ll_conatiner);
      if (llConatiner == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = rootView.findViewById(R.id.tv_condition);
      if (tvCondition == null) {
        break missingId;
      }

      // This id comes from a different R class than its neighbours and is used exactly as given.
      id = com.alvatia.client.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(com.alvatia.client.R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_fuhao;
      TextView tvPriceFuhao = rootView.findViewById(R.id.tv_price_fuhao);
      if (tvPriceFuhao == null) {
        break missingId;
      }

      id = R.id.tv_price_zegou;
      TextView tvPriceZegou = rootView.findViewById(R.id.tv_price_zegou);
      if (tvPriceZegou == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws even after all six views were found.
      return new ItemServiceDetailYouhuiBinding((LinearLayout) rootView, btReceive, llConatiner,
          tvCondition, tvPrice, tvPriceFuhao, tvPriceZegou);
    }
    // If, say, only tv_price_zegou were absent, the sixth lookup breaks, and this call turns its
    // id into a name ending in id/tv_price_zegou.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
