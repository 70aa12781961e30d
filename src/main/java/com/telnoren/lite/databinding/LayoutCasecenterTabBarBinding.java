/*
 * Binds the case center tab bar, which is inflated straight into a caller-supplied parent instead
 * of producing a standalone root. inflate attaches the layout's children to the parent and then
 * binds the parent itself, so getRoot() returns that parent. bind resolves nine views: three tab
 * containers, three line views and three labels. A missing one stops binding with the id of the
 * first absent view.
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

public final class LayoutCasecenterTabBarBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate this is the caller's parent, not a view
   * created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout barCase;

  @NonNull
  public final RelativeLayout barEval;

  @NonNull
  public final View barLineCase;

  @NonNull
  public final View barLineEval;

  @NonNull
  public final View barLineService;

  @NonNull
  public final RelativeLayout barService;

  @NonNull
  public final TextView barTvCase;

  @NonNull
  public final TextView barTvEval;

  @NonNull
  public final TextView barTvService;

  /**
   * Private; only bind creates instances, passing the root through unchanged and without a cast.
   */
  private LayoutCasecenterTabBarBinding(@NonNull View rootView, @NonNull RelativeLayout barCase,
      @NonNull RelativeLayout barEval, @NonNull View barLineCase, @NonNull View barLineEval,
      @NonNull View barLineService, @NonNull RelativeLayout barService,
      @NonNull TextView barTvCase, @NonNull TextView barTvEval, @NonNull TextView barTvService) {
    this.rootView = rootView;
    this.barCase = barCase;
    this.barEval = barEval;
    this.barLineCase = barLineCase;
    this.barLineEval = barLineEval;
    this.barLineService = barLineService;
    this.barService = barService;
    this.barTvCase = barTvCase;
    this.barTvEval = barTvEval;
    this.barTvService = barTvService;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the inflated layout can only exist inside an
   * existing container.
   */
  @NonNull
  public static LayoutCasecenterTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, so the views join the
    // parent's children immediately.
    inflater.inflate(R.layout.layout_casecenter_tab_bar, parent);
    // Binding the parent means lookups search all of its descendants, including views it held
    // before this inflation; an earlier child that reuses one of these ids can be found instead.
    return bind(parent);
  }

  /**
   * The root is typed as a plain View and never cast, so any view whose descendants contain these
   * ids can be bound.
   */
  @NonNull
  public static LayoutCasecenterTabBarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.barCase;
      RelativeLayout barCase = rootView.findViewById(id);
      if (barCase == null) {
        break missingId;
      }

      id = R.id.barEval;
      RelativeLayout barEval = rootView.findViewById(id);
      if (barEval == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.barLineCase;
      View barLineCase = rootView.findViewById(id);
      if (barLineCase == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.barLineEval;
      View barLineEval = rootView.findViewById(id);
      if (barLineEval == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.barLineService;
      View barLineService = rootView.findViewById(id);
      if (barLineService == null) {
        break missingId;
      }

      id = R.id.barService;
      RelativeLayout barService = rootView.findViewById(id);
      if (barService == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.barTvCase;
      TextView barTvCase = rootView.findViewById(id);
      if (barTvCase == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.barTvEval;
      TextView barTvEval = rootView.findViewById(id);
      if (barTvEval == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.barTvService;
      TextView barTvService = rootView.findViewById(id);
      if (barTvService == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root is stored as given.
      return new LayoutCasecenterTabBarBinding(rootView, barCase, barEval, barLineCase, barLineEval,
          barLineService, barService, barTvCase, barTvEval, barTvService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
