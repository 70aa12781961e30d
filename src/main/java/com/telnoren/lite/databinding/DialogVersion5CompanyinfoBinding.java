/*
 * Wraps an inflated company-info dialog layout, holding its root LinearLayout and four required
 * child views found by id. Both inflate overloads inflate the layout and hand its root to bind.
 * bind looks up each child in a fixed order, then either builds the binding or throws for the
 * first child that is missing. Every field is set once in the private constructor, so a binding
 * never changes after bind returns.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogVersion5CompanyinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final ImageView ivCloseFilterConpany;

  @NonNull
  public final LinearLayout llDemandFilterEmpty;

  @NonNull
  public final RecyclerView rlCompanyCorrect;

  private DialogVersion5CompanyinfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCompanyName, @NonNull ImageView ivCloseFilterConpany,
      @NonNull LinearLayout llDemandFilterEmpty, @NonNull RecyclerView rlCompanyCorrect) {
    this.rootView = rootView;
    this.etCompanyName = etCompanyName;
    this.ivCloseFilterConpany = ivCloseFilterConpany;
    this.llDemandFilterEmpty = llDemandFilterEmpty;
    this.rlCompanyCorrect = rlCompanyCorrect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout, so callers get the root without a cast.
    return rootView;
  }

  @NonNull
  public static DialogVersion5CompanyinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersion5CompanyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, so bind gets the
    // layout's own top view; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_version5_companyinfo, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, so a caller asking to attach must pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersion5CompanyinfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just tried,
    // which lets the code after the block name that view.
    missingId: {
      id = com.alvatia.client.R.id.et_company_name;
      EditText etCompanyName = (EditText) rootView.findViewById(id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_close_filter_conpany;
      ImageView ivCloseFilterConpany = (ImageView) rootView.findViewById(id);
      if (ivCloseFilterConpany == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_demand_filter_empty;
      LinearLayout llDemandFilterEmpty = (LinearLayout) rootView.findViewById(id);
      if (llDemandFilterEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_company_correct;
      RecyclerView rlCompanyCorrect = (RecyclerView) rootView.findViewById(id);
      if (rlCompanyCorrect == null) {
        break missingId;
      }

      // The inflated root must be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new DialogVersion5CompanyinfoBinding((LinearLayout) rootView, etCompanyName,
          ivCloseFilterConpany, llDemandFilterEmpty, rlCompanyCorrect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
