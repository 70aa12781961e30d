/*
 * Binds the item_mem_department_name layout to a single department-name TextView under a
 * RelativeLayout root. inflate builds the tree and hands it to bind, which throws naming
 * tvDepartmentName if that view is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemMemDepartmentNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDepartmentName;

  private ItemMemDepartmentNameBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDepartmentName) {
    this.rootView = rootView;
    this.tvDepartmentName = tvDepartmentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemDepartmentNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemDepartmentNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is done separately, so the
    // return stays the item root.
    View root = inflater.inflate(R.layout.item_mem_department_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemDepartmentNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID is read from a different R class than the imported one, so the layout's view must
      // carry that exact ID value.
      id = com.alvatia.client.R.id.tvDepartmentName;
      TextView tvDepartmentName = rootView.findViewById(id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a TextView with the right ID under any other root class
      // still fails here.
      return new ItemMemDepartmentNameBinding((RelativeLayout) rootView, tvDepartmentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
