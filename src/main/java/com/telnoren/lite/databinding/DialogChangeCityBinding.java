/*
 * Wraps the dialog_change_city layout, a RelativeLayout root with a close ImageView, a
 * QMUIRoundLinearLayout and two TextViews. bind finds these children and stores them in final
 * fields through the private constructor. Both inflate overloads create the view tree and then
 * bind it, so every path to an instance runs the same lookups.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class DialogChangeCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final QMUIRoundLinearLayout layoutMain;

  @NonNull
  public final TextView qrbChange;

  @NonNull
  public final TextView tvCity;

  private DialogChangeCityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull QMUIRoundLinearLayout layoutMain, @NonNull TextView qrbChange,
      @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutMain = layoutMain;
    this.qrbChange = qrbChange;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, the root is then added with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeCityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ivClose resolves through com.alvatia.client.R, while the other three ids come from this
      // module's R; each must match the id the layout declares.
      id = com.alvatia.client.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      QMUIRoundLinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      // qrbChange is declared as a plain TextView, so any TextView subclass placed under that id
      // satisfies it.
      id = R.id.qrbChange;
      TextView qrbChange = rootView.findViewById(id);
      if (qrbChange == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException for any other root type.
      return new DialogChangeCityBinding((RelativeLayout) rootView, ivClose, layoutMain, qrbChange,
          tvCity);
    }
    // id holds the first id whose lookup failed, and getResourceName turns it into the name shown
    // in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
