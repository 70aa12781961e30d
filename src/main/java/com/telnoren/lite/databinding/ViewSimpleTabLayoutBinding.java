/*
 * Binds the view_simple_tab_layout layout to a holder with nine child fields: four TextViews, each
 * named alongside an ImageView, plus one RelativeLayout. inflate builds the tree and delegates to
 * bind, which looks up the nine ids in declaration order and stops at the first missing one. The
 * finished holder never changes, and getRoot hands back the LinearLayout it was bound from.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Only bind creates instances, through the private constructor, and only after every lookup has
 * succeeded.
 */
public final class ViewSimpleTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView caseTabButton;

  @NonNull
  public final ImageView caseTabLine;

  @NonNull
  public final TextView detailTabButton;

  @NonNull
  public final ImageView detailTabLine;

  @NonNull
  public final TextView evaluateTabButton;

  @NonNull
  public final ImageView evaluateTabLine;

  /**
   * The only container-typed child field here; the rest are TextViews and ImageViews.
   */
  @NonNull
  public final RelativeLayout layoutCase;

  @NonNull
  public final TextView serviceTabButton;

  @NonNull
  public final ImageView serviceTabLine;

  private ViewSimpleTabLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView caseTabButton, @NonNull ImageView caseTabLine,
      @NonNull TextView detailTabButton, @NonNull ImageView detailTabLine,
      @NonNull TextView evaluateTabButton, @NonNull ImageView evaluateTabLine,
      @NonNull RelativeLayout layoutCase, @NonNull TextView serviceTabButton,
      @NonNull ImageView serviceTabLine) {
    this.rootView = rootView;
    this.caseTabButton = caseTabButton;
    this.caseTabLine = caseTabLine;
    this.detailTabButton = detailTabButton;
    this.detailTabLine = detailTabLine;
    this.evaluateTabButton = evaluateTabButton;
    this.evaluateTabLine = evaluateTabLine;
    this.layoutCase = layoutCase;
    this.serviceTabButton = serviceTabButton;
    this.serviceTabLine = serviceTabLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root element's layout_ attributes are
    // not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the inflated root; parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.view_simple_tab_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleTabLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Lookup order decides which id is reported. If both case_tab_button and service_tab_line are
    // absent, the message names case_tab_button because it is tried first.
    missingId: {
      id = R.id.case_tab_button;
      TextView caseTabButton = rootView.findViewById(id);
      if (caseTabButton == null) {
        break missingId;
      }

      id = R.id.case_tab_line;
      ImageView caseTabLine = rootView.findViewById(id);
      if (caseTabLine == null) {
        break missingId;
      }

      id = R.id.detail_tab_button;
      TextView detailTabButton = rootView.findViewById(id);
      if (detailTabButton == null) {
        break missingId;
      }

      id = R.id.detail_tab_line;
      ImageView detailTabLine = rootView.findViewById(id);
      if (detailTabLine == null) {
        break missingId;
      }

      id = R.id.evaluate_tab_button;
      TextView evaluateTabButton = rootView.findViewById(id);
      if (evaluateTabButton == null) {
        break missingId;
      }

      id = R.id.evaluate_tab_line;
      ImageView evaluateTabLine = rootView.findViewById(id);
      if (evaluateTabLine == null) {
        break missingId;
      }

      // Only this id comes from com.alvatia.client.R. The other eight come from this module's R.
      id = com.alvatia.client.R.id.layout_case;
      RelativeLayout layoutCase = rootView.findViewById(id);
      if (layoutCase == null) {
        break missingId;
      }

      id = R.id.service_tab_button;
      TextView serviceTabButton = rootView.findViewById(id);
      if (serviceTabButton == null) {
        break missingId;
      }

      id = R.id.service_tab_line;
      ImageView serviceTabLine = rootView.findViewById(id);
      if (serviceTabLine == null) {
        break missingId;
      }

      // All nine lookups succeeded. The cast still requires the layout's top view to be a
      // LinearLayout.
      return new ViewSimpleTabLayoutBinding((LinearLayout) rootView, caseTabButton, caseTabLine,
          detailTabButton, detailTabLine, evaluateTabButton, evaluateTabLine, layoutCase,
          serviceTabButton, serviceTabLine);
    }
    // Only the break paths reach this, and id still holds the value set just before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
