/*
 * Binds the views of the activity_employ_time layout to fourteen typed final fields, among them an
 * input field, a list and several text labels. The two inflate overloads inflate the layout and
 * forward the root to bind, which callers may also use on their own inflated view. bind resolves
 * each id in a fixed order and constructs the binding only when none is missing. Otherwise it
 * throws a NullPointerException naming the first absent id, and the root it receives has to be a
 * LinearLayout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityEmployTimeBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityPublicTitle;

  @NonNull
  public final EditText etInputTime;

  @NonNull
  public final LinearLayout llDescBack;

  @NonNull
  public final RecyclerView recycleviewEmployTime;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSecondSubTitle;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  /**
   * Private so that construction happens only in bind, once every child view has been found.
   */
  private ActivityEmployTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityPublicTitle, @NonNull EditText etInputTime,
      @NonNull LinearLayout llDescBack, @NonNull RecyclerView recycleviewEmployTime,
      @NonNull RelativeLayout rlHeader, @NonNull TextView tvDay, @NonNull TextView tvMonth,
      @NonNull TextView tvSave, @NonNull TextView tvSecondSubTitle, @NonNull TextView tvSecondTitle,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvWeek,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.activityPublicTitle = activityPublicTitle;
    this.etInputTime = etInputTime;
    this.llDescBack = llDescBack;
    this.recycleviewEmployTime = recycleviewEmployTime;
    this.rlHeader = rlHeader;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvSave = tvSave;
    this.tvSecondSubTitle = tvSecondSubTitle;
    this.tvSecondTitle = tvSecondTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree stays detached and its root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a non-null parent only shapes the root's layout params, and the
    // manual add follows.
    View root = inflater.inflate(R.layout.activity_employ_time, parent, false);
    // Because addView is called on parent, attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployTimeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Any failed lookup breaks to the throw after this block with id set to that lookup's id;
    // falling through to the return means all fourteen lookups succeeded.
    missingId: {
      id = R.id.activity_public_title;
      TextView activityPublicTitle = rootView.findViewById(R.id.activity_public_title);
      if (activityPublicTitle == null) {
        break missingId;
      }

      id = R.id.et_input_time;
      EditText etInputTime = rootView.findViewById(R.id.et_input_time);
      if (etInputTime == null) {
        break missingId;
      }

      id = R.id.ll_desc_back;
      LinearLayout llDescBack = rootView.findViewById(R.id.ll_desc_back);
      if (llDescBack == null) {
        break missingId;
      }

      id = R.id.recycleview_employ_time;
      // The result is cast to RecyclerView, so a view with this id of another type throws
      // ClassCastException instead of the missing-view error.
      RecyclerView recycleviewEmployTime = rootView.findViewById(R.id.recycleview_employ_time);
      if (recycleviewEmployTime == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(R.id.rl_header);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(R.id.tv_day);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(R.id.tv_month);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_second_sub_title;
      TextView tvSecondSubTitle = rootView.findViewById(R.id.tv_second_sub_title);
      if (tvSecondSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = rootView.findViewById(R.id.tv_second_title);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(R.id.tv_sub_title);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(R.id.tv_week);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(R.id.tv_year);
      if (tvYear == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when bind is given a root of another
      // type.
      return new ActivityEmployTimeBinding((LinearLayout) rootView, activityPublicTitle,
          etInputTime, llDescBack, recycleviewEmployTime, rlHeader, tvDay, tvMonth, tvSave,
          tvSecondSubTitle, tvSecondTitle, tvSubTitle, tvTitle, tvWeek, tvYear);
    }
    // getResourceName yields the package:type/entry form, e.g. com.telnoren.lite:id/tv_save if the
    // eighth lookup is the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, since the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
