/*
 * Binds the dialog_appointment_time layout, whose root is a RelativeLayout, to eleven typed views:
 * a MaxHeightRecyclerView, four LinearLayouts, the root again as rlContainer, two AngleTextViews
 * and three TextViews. Callers reach bind through either inflate overload or call it on an
 * existing tree. bind resolves the ten children by id in a fixed order and stops at the first one
 * missing, throwing a NullPointerException with that view's resource name. All fields are final
 * and assigned once in the private constructor.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.utils.MaxHeightRecyclerView;
import com.alvatia.widget.AngleTextView;

public final class DialogAppointmentTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView appointTimeRecycler;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llMaind;

  @NonNull
  public final LinearLayout llRecyclerviewContainer;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final AngleTextView tvChoiceDate;

  @NonNull
  public final TextView tvChoiceResult;

  @NonNull
  public final AngleTextView tvChoiceTime;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvOkUpdate;

  private DialogAppointmentTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull MaxHeightRecyclerView appointTimeRecycler, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llMaind,
      @NonNull LinearLayout llRecyclerviewContainer, @NonNull RelativeLayout rlContainer,
      @NonNull AngleTextView tvChoiceDate, @NonNull TextView tvChoiceResult,
      @NonNull AngleTextView tvChoiceTime, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvOkUpdate) {
    this.rootView = rootView;
    this.appointTimeRecycler = appointTimeRecycler;
    this.llClose = llClose;
    this.llContainer = llContainer;
    this.llMaind = llMaind;
    this.llRecyclerviewContainer = llRecyclerviewContainer;
    this.rlContainer = rlContainer;
    this.tvChoiceDate = tvChoiceDate;
    this.tvChoiceResult = tvChoiceResult;
    this.tvChoiceTime = tvChoiceTime;
    this.tvDialogTitle = tvDialogTitle;
    this.tvOkUpdate = tvOkUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the dialog's root is returned detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build matching layout params
    // without adding the view. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_appointment_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppointmentTimeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The recycler is checked first. If it is absent, none of the other nine children are looked
      // up.
      id = com.alvatia.client.R.id.appoint_time_recycler;
      MaxHeightRecyclerView appointTimeRecycler = rootView.findViewById(id);
      if (appointTimeRecycler == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_maind;
      LinearLayout llMaind = rootView.findViewById(id);
      if (llMaind == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_recyclerview_container;
      LinearLayout llRecyclerviewContainer = rootView.findViewById(id);
      if (llRecyclerviewContainer == null) {
        break missingId;
      }

      // rlContainer is the root itself, obtained by a cast. It sits between lookups without
      // touching id, so the next failing lookup still reports its own id, not this one. A
      // non-RelativeLayout root throws a ClassCastException here.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      // tvChoiceDate and tvChoiceTime must be AngleTextViews. A view with this id of another type
      // makes the assignment throw a ClassCastException rather than reach the missing-view
      // message.
      id = com.alvatia.client.R.id.tv_choice_date;
      AngleTextView tvChoiceDate = rootView.findViewById(id);
      if (tvChoiceDate == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_choice_result;
      TextView tvChoiceResult = rootView.findViewById(id);
      if (tvChoiceResult == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_choice_time;
      AngleTextView tvChoiceTime = rootView.findViewById(id);
      if (tvChoiceTime == null) {
        break missingId;
      }

      // Only presence and type are checked, so any TextView carrying this id in the layout
      // satisfies the lookup, whichever package declares the id.
      id = com.zhihu.matisse.R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_ok_update;
      TextView tvOkUpdate = rootView.findViewById(id);
      if (tvOkUpdate == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. llClose, llContainer, llMaind and
      // llRecyclerviewContainer share a type, as do the two AngleTextViews and the three
      // TextViews, so a swap compiles but binds the wrong widget.
      return new DialogAppointmentTimeBinding((RelativeLayout) rootView, appointTimeRecycler, llClose,
          llContainer, llMaind, llRecyclerviewContainer, rlContainer, tvChoiceDate, tvChoiceResult,
          tvChoiceTime, tvDialogTitle, tvOkUpdate);
    }
    // getResourceName returns a package:type/entry name, so a missing tv_ok_update yields a
    // message ending in id/tv_ok_update.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
