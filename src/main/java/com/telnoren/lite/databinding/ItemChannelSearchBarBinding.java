/*
 * Holds typed references into the item_channel_search_bar layout. inflate creates the view tree
 * and passes its root to bind, which resolves six required children by id, one after another, and
 * stops at the first that is absent. The holder keeps them with the root LinearLayout in final
 * public fields, so a caller binds once and then reads the button, back image, city and search
 * views directly.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemChannelSearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lCity;

  @NonNull
  public final QMUIRoundRelativeLayout lSearch;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSearch;

  private ItemChannelSearchBarBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnSearch, @NonNull ImageView ivBack, @NonNull LinearLayout lCity,
      @NonNull QMUIRoundRelativeLayout lSearch, @NonNull TextView tvCity,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.ivBack = ivBack;
    this.lCity = lCity;
    this.lSearch = lSearch;
    this.tvCity = tvCity;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done separately below, so passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_channel_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelSearchBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The ids here come from three different R classes, and each lookup finds its view only when
      // the layout assigns that very id value.
      id = com.alvatia.client.R.id.btn_search;
      QMUIRoundButton btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      // The back image's id comes from the base module's R class rather than this module's.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // l_city and tv_city use this module's own R class, the remaining ids another R class.
      id = R.id.l_city;
      LinearLayout lCity = rootView.findViewById(id);
      if (lCity == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.l_search;
      QMUIRoundRelativeLayout lSearch = rootView.findViewById(id);
      if (lSearch == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemChannelSearchBarBinding((LinearLayout) rootView, btnSearch, ivBack, lCity,
          lSearch, tvCity, tvSearch);
    }
    // id still holds the value of the lookup that returned null, so the exception names exactly
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
