/*
 * Binds the case_empty_view_data layout, whose LinearLayout root contains one required
 * RecyclerView. inflate creates the root detached, optionally attaches it, and calls bind, which
 * returns a binding or throws naming the missing child.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class CaseEmptyViewDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind assigns the root view here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final LinearLayout llcontainerCaseEmptyData;

  @NonNull
  public final RecyclerView recyEmpty;

  private CaseEmptyViewDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llcontainerCaseEmptyData, @NonNull RecyclerView recyEmpty) {
    this.rootView = rootView;
    this.llcontainerCaseEmptyData = llcontainerCaseEmptyData;
    this.recyEmpty = recyEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaseEmptyViewDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaseEmptyViewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.case_empty_view_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaseEmptyViewDataBinding bind(@NonNull View rootView) {
    // The cast runs before the labeled block, so a root that is not a LinearLayout throws
    // ClassCastException even when the RecyclerView exists.
    LinearLayout llcontainerCaseEmptyData = (LinearLayout) rootView;

    int id;
    missingId: {
      // recy_empty is the only required child and resolves through com.alvatia.client.R.
      id = com.alvatia.client.R.id.recy_empty;
      RecyclerView recyEmpty = rootView.findViewById(com.alvatia.client.R.id.recy_empty);
      if (recyEmpty == null) {
        break missingId;
      }

      return new CaseEmptyViewDataBinding((LinearLayout) rootView, llcontainerCaseEmptyData,
          recyEmpty);
    }
    // Reached only when the RecyclerView lookup returned null; id still holds that lookup's id,
    // which getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
