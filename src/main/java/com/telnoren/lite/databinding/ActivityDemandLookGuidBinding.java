/*
 * Holds typed references to the views of the activity_demand_look_guid layout: a LinearLayout
 * root, six inner LinearLayouts and three TextViews. Callers get an instance from inflate, which
 * inflates the layout and passes the new root to bind, or they call bind on a view that is already
 * inflated. bind looks up each view by id in a fixed order and passes them to the private
 * constructor only once all nine are found, so a returned binding has no null fields.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityDemandLookGuidBinding implements ViewBinding {
  /**
   * The exact view that bind received, cast to LinearLayout; getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llDemandContainer;

  @NonNull
  public final LinearLayout llGoDemandDetail;

  @NonNull
  public final LinearLayout llGoDemandDetailLabel;

  @NonNull
  public final LinearLayout llNOtificationContainer;

  @NonNull
  public final LinearLayout llOpenNotification;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after each view has passed its null check.
   */
  private ActivityDemandLookGuidBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llDemandContainer,
      @NonNull LinearLayout llGoDemandDetail, @NonNull LinearLayout llGoDemandDetailLabel,
      @NonNull LinearLayout llNOtificationContainer, @NonNull LinearLayout llOpenNotification,
      @NonNull TextView tvDes, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.llDemandContainer = llDemandContainer;
    this.llGoDemandDetail = llGoDemandDetail;
    this.llGoDemandDetailLabel = llGoDemandDetailLabel;
    this.llNOtificationContainer = llNOtificationContainer;
    this.llOpenNotification = llOpenNotification;
    this.tvDes = tvDes;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityDemandLookGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivityDemandLookGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated view itself; with true it
    // would return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_demand_look_guid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so if a view is missing the exception is thrown
    // while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDemandLookGuidBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores the id before the lookup, so breaking out leaves id set to the first
    // missing view. Example: if llClose and llDemandContainer are found but llGoDemandDetail is
    // not, the block ends there with id equal to llGoDemandDetail's id.
    missingId: {
      id = com.alvatia.client.R.id.llClose;
      LinearLayout llClose = rootView.findViewById(com.alvatia.client.R.id.llClose);
      if (llClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llDemandContainer;
      LinearLayout llDemandContainer = rootView.findViewById(com.alvatia.client.R.id.llDemandContainer);
      if (llDemandContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llGoDemandDetail;
      LinearLayout llGoDemandDetail = rootView.findViewById(com.alvatia.client.R.id.llGoDemandDetail);
      if (llGoDemandDetail == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llGoDemandDetailLabel;
      LinearLayout llGoDemandDetailLabel = rootView.findViewById(com.alvatia.client.R.id.llGoDemandDetailLabel);
      if (llGoDemandDetailLabel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llNOtificationContainer;
      LinearLayout llNOtificationContainer = rootView.findViewById(com.alvatia.client.R.id.llNOtificationContainer);
      if (llNOtificationContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llOpenNotification;
      LinearLayout llOpenNotification = rootView.findViewById(com.alvatia.client.R.id.llOpenNotification);
      if (llOpenNotification == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvDes;
      TextView tvDes = rootView.findViewById(com.alvatia.client.R.id.tvDes);
      if (tvDes == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvTime;
      TextView tvTime = rootView.findViewById(com.alvatia.client.R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the cast throws ClassCastException if
      // the bound root is not a LinearLayout.
      return new ActivityDemandLookGuidBinding((LinearLayout) rootView, llClose, llDemandContainer,
          llGoDemandDetail, llGoDemandDetailLabel, llNOtificationContainer, llOpenNotification,
          tvDes, tvTime, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
