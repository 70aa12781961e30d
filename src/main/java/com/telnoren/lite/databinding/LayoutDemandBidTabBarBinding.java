/*
 * Binds the tab-bar layout, whose children form four groups (all, bj, case and service), each with
 * a RelativeLayout, a line View and a TextView. Unlike a self-contained layout, its contents are
 * inflated straight into the caller's parent, and bind then searches that parent, so the parent
 * becomes the binding's root. bind checks all twelve children in order and throws a
 * NullPointerException naming the first absent ID; otherwise every field is set.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

import java.util.Objects;

public final class LayoutDemandBidTabBarBinding implements ViewBinding {
  /**
   * A plain View rather than a layout type, because it holds whatever parent inflate was given, or
   * whatever view was passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout layoutAll;

  @NonNull
  public final RelativeLayout layoutBj;

  @NonNull
  public final RelativeLayout layoutCase;

  @NonNull
  public final RelativeLayout layoutService;

  @NonNull
  public final View lineAll;

  @NonNull
  public final View lineBj;

  @NonNull
  public final View lineCase;

  @NonNull
  public final View lineService;

  @NonNull
  public final TextView tvBarAll;

  @NonNull
  public final TextView tvBarBj;

  @NonNull
  public final TextView tvBarCase;

  @NonNull
  public final TextView tvBarService;

  /**
   * Private, so instances exist only after bind has found all twelve views.
   */
  private LayoutDemandBidTabBarBinding(@NonNull View rootView, @NonNull RelativeLayout layoutAll,
      @NonNull RelativeLayout layoutBj, @NonNull RelativeLayout layoutCase,
      @NonNull RelativeLayout layoutService, @NonNull View lineAll, @NonNull View lineBj,
      @NonNull View lineCase, @NonNull View lineService, @NonNull TextView tvBarAll,
      @NonNull TextView tvBarBj, @NonNull TextView tvBarCase, @NonNull TextView tvBarService) {
    this.rootView = rootView;
    this.layoutAll = layoutAll;
    this.layoutBj = layoutBj;
    this.layoutCase = layoutCase;
    this.layoutService = layoutService;
    this.lineAll = lineAll;
    this.lineBj = lineBj;
    this.lineCase = lineCase;
    this.lineService = lineService;
    this.tvBarAll = tvBarAll;
    this.tvBarBj = tvBarBj;
    this.tvBarCase = tvBarCase;
    this.tvBarService = tvBarService;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no single-argument form, because this layout's contents are always attached to the
   * given parent.
   */
  @NonNull
  public static LayoutDemandBidTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a message naming parent, before any inflation work is done.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's contents to parent. Its return value is
    // ignored because bind is called on parent directly.
    inflater.inflate(R.layout.layout_demand_bid_tab_bar, parent);
    // The search covers every child of parent, not only the views just added.
    return bind(parent);
  }

  @NonNull
  public static LayoutDemandBidTabBarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each break leaves id at the value just searched. Reaching the return means all twelve views
    // were found.
    missingId: {
      id = com.alvatia.client.R.id.layout_all;
      RelativeLayout layoutAll = rootView.findViewById(id);
      if (layoutAll == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_bj;
      RelativeLayout layoutBj = rootView.findViewById(id);
      if (layoutBj == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_case;
      RelativeLayout layoutCase = rootView.findViewById(id);
      if (layoutCase == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_service;
      RelativeLayout layoutService = rootView.findViewById(id);
      if (layoutService == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.line_all;
      View lineAll = rootView.findViewById(id);
      if (lineAll == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.line_bj;
      View lineBj = rootView.findViewById(id);
      if (lineBj == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.line_case;
      View lineCase = rootView.findViewById(id);
      if (lineCase == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.line_service;
      View lineService = rootView.findViewById(id);
      if (lineService == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_bar_all;
      TextView tvBarAll = rootView.findViewById(id);
      if (tvBarAll == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_bar_bj;
      TextView tvBarBj = rootView.findViewById(id);
      if (tvBarBj == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_bar_case;
      TextView tvBarCase = rootView.findViewById(id);
      if (tvBarCase == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_bar_service;
      TextView tvBarService = rootView.findViewById(id);
      if (tvBarService == null) {
        break missingId;
      }

      // No cast here: rootView is stored as the plain View it arrived as.
      return new LayoutDemandBidTabBarBinding(rootView, layoutAll, layoutBj, layoutCase,
          layoutService, lineAll, lineBj, lineCase, lineService, tvBarAll, tvBarBj, tvBarCase,
          tvBarService);
    }
    // The failed numeric ID becomes its package-qualified name. For example, a missing line_case
    // view yields a message ending in id/line_case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
