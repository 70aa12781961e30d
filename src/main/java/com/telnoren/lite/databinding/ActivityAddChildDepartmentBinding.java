/*
 * Holds typed references to the activity_add_child_department views under a LinearLayout root: a
 * save button, a department-name input, the upper-department row with its text, and the top bar.
 * The inflate overloads build the layout and defer to bind. bind checks the five views in order
 * and throws a NullPointerException naming the first one absent, so a partly bound object is never
 * returned.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.BoldQMUITopBar;

public final class ActivityAddChildDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etDepartmentName;

  @NonNull
  public final RelativeLayout rlUpDepartment;

  @NonNull
  public final BoldQMUITopBar topbar;

  @NonNull
  public final TextView tvUpDepartment;

  private ActivityAddChildDepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSave, @NonNull EditText etDepartmentName,
      @NonNull RelativeLayout rlUpDepartment, @NonNull BoldQMUITopBar topbar,
      @NonNull TextView tvUpDepartment) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etDepartmentName = etDepartmentName;
    this.rlUpDepartment = rlUpDepartment;
    this.topbar = topbar;
    this.tvUpDepartment = tvUpDepartment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddChildDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddChildDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so bind receives the layout's own root. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_add_child_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddChildDepartmentBinding bind(@NonNull View rootView) {
    // The first view not found breaks out and is reported by its resource name.
    int id;
    // Lookups run in field order. For a layout missing both etDepartmentName and tvUpDepartment,
    // id still holds etDepartmentName's id at the break, so that is the one named.
    missingId: {
      id = com.alvatia.client.R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.etDepartmentName;
      EditText etDepartmentName = rootView.findViewById(id);
      if (etDepartmentName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlUpDepartment;
      RelativeLayout rlUpDepartment = rootView.findViewById(id);
      if (rlUpDepartment == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.topbar;
      BoldQMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvUpDepartment;
      TextView tvUpDepartment = rootView.findViewById(id);
      if (tvUpDepartment == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type throws
      // ClassCastException here after all lookups pass.
      return new ActivityAddChildDepartmentBinding((LinearLayout) rootView, btnSave, etDepartmentName,
          rlUpDepartment, topbar, tvUpDepartment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
