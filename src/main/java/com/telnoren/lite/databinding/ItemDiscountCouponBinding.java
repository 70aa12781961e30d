/*
 * Binds a coupon list-item layout to typed references for its nine child views, so callers can
 * reach the button, price texts and labels without repeated lookups. Callers either go through one
 * of the two inflate methods, which both end in bind, or pass an already-inflated root straight to
 * bind. bind resolves each ID in a fixed order and builds the holder only if every view is found.
 * The fields are final, so the holder never changes afterwards. The first view that is not found
 * stops construction with an exception naming its ID.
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

public final class ItemDiscountCouponBinding implements ViewBinding {
  /**
   * Root of the item, kept private and returned by getRoot so the ViewBinding contract yields the
   * concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btReceive;

  @NonNull
  public final LinearLayout llPriceContainer;

  /**
   * Held as a plain View, so bind accepts any view class under this ID without a cast.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceFuhao;

  @NonNull
  public final TextView tvPriceZekou;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemDiscountCouponBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btReceive, @NonNull LinearLayout llPriceContainer,
      @NonNull View topSpace, @NonNull TextView tvLabel1, @NonNull TextView tvLabel2,
      @NonNull TextView tvLabel3, @NonNull TextView tvPrice, @NonNull TextView tvPriceFuhao,
      @NonNull TextView tvPriceZekou) {
    this.rootView = rootView;
    this.btReceive = btReceive;
    this.llPriceContainer = llPriceContainer;
    this.topSpace = topSpace;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvPrice = tvPrice;
    this.tvPriceFuhao = tvPriceFuhao;
    this.tvPriceZekou = tvPriceZekou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and the addView
    // below does the attaching. Calling with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_discount_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountCouponBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the return and fall to the exception code
    // while id still holds the failing ID. For example, if bt_receive resolves but
    // llPriceContainer does not, id equals llPriceContainer's value when the block exits.
    missingId: {
      id = R.id.bt_receive;
      // findViewById also matches the root itself as well as its descendants. The cast throws
      // ClassCastException if a view with this ID has another class.
      QMUIRoundButton btReceive = (QMUIRoundButton) rootView.findViewById(id);
      if (btReceive == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llPriceContainer;
      LinearLayout llPriceContainer = (LinearLayout) rootView.findViewById(id);
      if (llPriceContainer == null) {
        break missingId;
      }

      id = R.id.topSpace;
      View topSpace = rootView.findViewById(id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView tvLabel1 = (TextView) rootView.findViewById(id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_label2;
      TextView tvLabel2 = (TextView) rootView.findViewById(id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_label3;
      TextView tvLabel3 = (TextView) rootView.findViewById(id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_fuhao;
      TextView tvPriceFuhao = (TextView) rootView.findViewById(id);
      if (tvPriceFuhao == null) {
        break missingId;
      }

      id = R.id.tv_price_zekou;
      TextView tvPriceZekou = (TextView) rootView.findViewById(id);
      if (tvPriceZekou == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The cast of the root throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new ItemDiscountCouponBinding((LinearLayout) rootView, btReceive, llPriceContainer,
          topSpace, tvLabel1, tvLabel2, tvLabel3, tvPrice, tvPriceFuhao, tvPriceZekou);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so the message says
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
