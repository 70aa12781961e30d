/*
 * Binds the department editing layout, a LinearLayout root with a save button, an upper department
 * row, a top bar, a name input and an upper department text. inflate creates the view tree from
 * the layout resource and passes the root to bind. bind resolves the five views in a fixed order
 * and aborts with a NullPointerException naming the first missing id.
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

public final class ActivityEditDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RelativeLayout rlUpDepartment;

  @NonNull
  public final BoldQMUITopBar topbar;

  /**
   * Despite the tv prefix this holds an EditText, and bind's lookup fails with ClassCastException
   * if the view with this id is not one.
   */
  @NonNull
  public final EditText tvDepartmentName;

  @NonNull
  public final TextView tvUpDepartment;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityEditDepartmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull RelativeLayout rlUpDepartment, @NonNull BoldQMUITopBar topbar,
      @NonNull EditText tvDepartmentName, @NonNull TextView tvUpDepartment) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.rlUpDepartment = rlUpDepartment;
    this.topbar = topbar;
    this.tvDepartmentName = tvDepartmentName;
    this.tvUpDepartment = tvUpDepartment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root element's layout_ attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since the view is added with parent.addView
    // after inflation.
    View root = inflater.inflate(R.layout.activity_edit_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDepartmentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // All five ids come from com.alvatia.client.R. For example, if rlUpDepartment is absent, the
    // exception names it and topbar and the later views are not searched.
    missingId: {
      id = com.alvatia.client.R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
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

      id = com.alvatia.client.R.id.tvDepartmentName;
      EditText tvDepartmentName = rootView.findViewById(id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvUpDepartment;
      TextView tvUpDepartment = rootView.findViewById(id);
      if (tvUpDepartment == null) {
        break missingId;
      }

      // The cast runs last and throws ClassCastException if the root handed to bind is not a
      // LinearLayout.
      return new ActivityEditDepartmentBinding((LinearLayout) rootView, btnSave, rlUpDepartment,
          topbar, tvDepartmentName, tvUpDepartment);
    }
    // Turns the id of the first absent view into its resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
