/*
 * Binds the dialog_loc layout to a RelativeLayout root and six typed views: a close icon, a
 * rounded main container, two rounded buttons and two text views. inflate builds the tree from the
 * layout and passes it to bind. bind finds each view in a fixed order and either returns a holder
 * with all six, or throws and names the first missing id.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

/**
 * An instance exists only after bind has found every view, so no field is null.
 */
public final class DialogLocBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final QMUIRoundLinearLayout layoutMain;

  @NonNull
  public final QMUIRoundButton qrbLoc;

  @NonNull
  public final QMUIRoundButton qrbSelect;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvNoTip;

  private DialogLocBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull QMUIRoundLinearLayout layoutMain, @NonNull QMUIRoundButton qrbLoc,
      @NonNull QMUIRoundButton qrbSelect, @NonNull TextView tvCity, @NonNull TextView tvNoTip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutMain = layoutMain;
    this.qrbLoc = qrbLoc;
    this.qrbSelect = qrbSelect;
    this.tvCity = tvCity;
    this.tvNoTip = tvNoTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching lets the inflater size the root from the parent. The
    // explicit addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocBinding bind(@NonNull View rootView) {
    int id;
    // On any break, control skips to the throw after this block with id still set to the view that
    // was not found. For example, if qrbSelect is missing, ivClose, layoutMain and qrbLoc are
    // found, and the error names qrbSelect.
    missingId: {
      // Only ivClose uses an id from com.alvatia.client.R. The other five come from this
      // package's R.
      id = com.alvatia.client.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(com.alvatia.client.R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      QMUIRoundLinearLayout layoutMain = rootView.findViewById(R.id.layoutMain);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.qrbLoc;
      QMUIRoundButton qrbLoc = rootView.findViewById(R.id.qrbLoc);
      if (qrbLoc == null) {
        break missingId;
      }

      id = R.id.qrbSelect;
      QMUIRoundButton qrbSelect = rootView.findViewById(R.id.qrbSelect);
      if (qrbSelect == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = rootView.findViewById(R.id.tvCity);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvNoTip;
      TextView tvNoTip = rootView.findViewById(R.id.tvNoTip);
      if (tvNoTip == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout. Otherwise the cast throws ClassCastException
      // after all six lookups have passed.
      return new DialogLocBinding((RelativeLayout) rootView, ivClose, layoutMain, qrbLoc, qrbSelect,
          tvCity, tvNoTip);
    }
    // The numeric id becomes its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
