/*
 * Binds the item_buy_service_zuomuliao layout, a LinearLayout holding one EditText and three
 * TextViews, to typed fields. Inflating and binding an existing view both end in bind, which
 * checks the four ids in order and either builds the binding or throws naming the first id it
 * could not find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemBuyServiceZuomuliaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvAdressLabel;

  @NonNull
  public final TextView tvTime;

  private ItemBuyServiceZuomuliaoBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull TextView tvAdress, @NonNull TextView tvAdressLabel, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvAdress = tvAdress;
    this.tvAdressLabel = tvAdressLabel;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyServiceZuomuliaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyServiceZuomuliaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the layout params match it; attaching is the next step, done only
    // when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_buy_service_zuomuliao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyServiceZuomuliaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // et_input is looked up with an id from com.alvatia.client.R, unlike tv_adress and
      // tv_adress_label, which use the app's R.
      id = com.alvatia.client.R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      TextView tvAdress = rootView.findViewById(id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_adress_label;
      TextView tvAdressLabel = rootView.findViewById(id);
      if (tvAdressLabel == null) {
        break missingId;
      }

      // Resolved from com.telnoren.base.R, so the view in this layout must carry that library's id.
      id = com.telnoren.base.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Because the root is cast to LinearLayout, bind also fails, with ClassCastException, when
      // it is given a root of another type.
      return new ItemBuyServiceZuomuliaoBinding((LinearLayout) rootView, etInput, tvAdress,
          tvAdressLabel, tvTime);
    }
    // id still holds the id from the failed lookup; a layout without tv_time, for instance, gives
    // a message with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
