/*
 * Binds a five-entry tab bar layout and keeps twenty-five required child views as final fields.
 * Each of the entries Case, Eval, Index, Recode and Service has a bar container, a bar line view,
 * a label, a Num label and an ll container. inflate builds the tree from the layout resource and
 * passes it to bind, which may also be called directly on a tree inflated elsewhere. bind searches
 * for every id in turn and constructs the instance only after all twenty-five are found, so no
 * field is null; the first missing id stops the search and the exception names it.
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

public final class LayoutProviderTabBarBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot exposes it with RelativeLayout as its static type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout barCase;

  @NonNull
  public final RelativeLayout barEval;

  @NonNull
  public final RelativeLayout barIndex;

  /**
   * Held as a plain View, so only View methods such as visibility or background apply to the line
   * fields without a cast.
   */
  @NonNull
  public final View barLineCase;

  @NonNull
  public final View barLineEval;

  @NonNull
  public final View barLineIndex;

  @NonNull
  public final View barLineRecode;

  @NonNull
  public final View barLineService;

  @NonNull
  public final RelativeLayout barRecode;

  @NonNull
  public final RelativeLayout barService;

  @NonNull
  public final TextView barTvCase;

  @NonNull
  public final TextView barTvCaseNum;

  @NonNull
  public final TextView barTvEval;

  @NonNull
  public final TextView barTvEvalNum;

  @NonNull
  public final TextView barTvIndex;

  @NonNull
  public final TextView barTvIndexNum;

  @NonNull
  public final TextView barTvRecode;

  @NonNull
  public final TextView barTvRecodeNum;

  @NonNull
  public final TextView barTvService;

  @NonNull
  public final TextView barTvServiceNum;

  @NonNull
  public final RelativeLayout llCase;

  @NonNull
  public final RelativeLayout llEval;

  @NonNull
  public final RelativeLayout llIndex;

  @NonNull
  public final RelativeLayout llRecode;

  @NonNull
  public final RelativeLayout llService;

  /**
   * Private: only bind calls it, after its null checks. The argument order in bind's final new
   * expression must match this parameter list. Many parameters share a type, so a swapped pair
   * would still compile.
   */
  private LayoutProviderTabBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout barCase, @NonNull RelativeLayout barEval,
      @NonNull RelativeLayout barIndex, @NonNull View barLineCase, @NonNull View barLineEval,
      @NonNull View barLineIndex, @NonNull View barLineRecode, @NonNull View barLineService,
      @NonNull RelativeLayout barRecode, @NonNull RelativeLayout barService,
      @NonNull TextView barTvCase, @NonNull TextView barTvCaseNum, @NonNull TextView barTvEval,
      @NonNull TextView barTvEvalNum, @NonNull TextView barTvIndex,
      @NonNull TextView barTvIndexNum, @NonNull TextView barTvRecode,
      @NonNull TextView barTvRecodeNum, @NonNull TextView barTvService,
      @NonNull TextView barTvServiceNum, @NonNull RelativeLayout llCase,
      @NonNull RelativeLayout llEval, @NonNull RelativeLayout llIndex,
      @NonNull RelativeLayout llRecode, @NonNull RelativeLayout llService) {
    this.rootView = rootView;
    this.barCase = barCase;
    this.barEval = barEval;
    this.barIndex = barIndex;
    this.barLineCase = barLineCase;
    this.barLineEval = barLineEval;
    this.barLineIndex = barLineIndex;
    this.barLineRecode = barLineRecode;
    this.barLineService = barLineService;
    this.barRecode = barRecode;
    this.barService = barService;
    this.barTvCase = barTvCase;
    this.barTvCaseNum = barTvCaseNum;
    this.barTvEval = barTvEval;
    this.barTvEvalNum = barTvEvalNum;
    this.barTvIndex = barTvIndex;
    this.barTvIndexNum = barTvIndexNum;
    this.barTvRecode = barTvRecode;
    this.barTvRecodeNum = barTvRecodeNum;
    this.barTvService = barTvService;
    this.barTvServiceNum = barTvServiceNum;
    this.llCase = llCase;
    this.llEval = llEval;
    this.llIndex = llIndex;
    this.llRecode = llRecode;
    this.llService = llService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProviderTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProviderTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout
    // root instead of the parent. A parent, if given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_provider_tab_bar, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; passing null with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProviderTabBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The lookup order decides which id is reported when several are missing. For example, if both
    // barEval and llService are absent, barEval is checked first, so the message names it and
    // llService is never searched for.
    missingId: {
      // Ids here come partly from this module's R and partly from com.alvatia.client.R.
      // findViewById matches only on the integer value, so each constant must equal the id the
      // layout assigns.
      id = R.id.barCase;
      // Each found view stays in a local until the constructor call. On a failed lookup nothing is
      // stored and no binding object is created.
      RelativeLayout barCase = rootView.findViewById(id);
      if (barCase == null) {
        break missingId;
      }

      id = R.id.barEval;
      RelativeLayout barEval = rootView.findViewById(id);
      if (barEval == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.barIndex;
      RelativeLayout barIndex = rootView.findViewById(id);
      if (barIndex == null) {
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

      id = com.alvatia.client.R.id.barLineIndex;
      View barLineIndex = rootView.findViewById(id);
      if (barLineIndex == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.barLineRecode;
      View barLineRecode = rootView.findViewById(id);
      if (barLineRecode == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.barLineService;
      View barLineService = rootView.findViewById(id);
      if (barLineService == null) {
        break missingId;
      }

      id = R.id.barRecode;
      RelativeLayout barRecode = rootView.findViewById(id);
      if (barRecode == null) {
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

      id = com.alvatia.client.R.id.barTvCaseNum;
      TextView barTvCaseNum = rootView.findViewById(id);
      if (barTvCaseNum == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.barTvEval;
      TextView barTvEval = rootView.findViewById(id);
      if (barTvEval == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.barTvEvalNum;
      TextView barTvEvalNum = rootView.findViewById(id);
      if (barTvEvalNum == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.barTvIndex;
      TextView barTvIndex = rootView.findViewById(id);
      if (barTvIndex == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.barTvIndexNum;
      TextView barTvIndexNum = rootView.findViewById(id);
      if (barTvIndexNum == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.barTvRecode;
      TextView barTvRecode = rootView.findViewById(id);
      if (barTvRecode == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.barTvRecodeNum;
      TextView barTvRecodeNum = rootView.findViewById(id);
      if (barTvRecodeNum == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.barTvService;
      TextView barTvService = rootView.findViewById(id);
      if (barTvService == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.barTvServiceNum;
      TextView barTvServiceNum = rootView.findViewById(id);
      if (barTvServiceNum == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llCase;
      RelativeLayout llCase = rootView.findViewById(id);
      if (llCase == null) {
        break missingId;
      }

      id = R.id.llEval;
      RelativeLayout llEval = rootView.findViewById(id);
      if (llEval == null) {
        break missingId;
      }

      id = R.id.llIndex;
      RelativeLayout llIndex = rootView.findViewById(id);
      if (llIndex == null) {
        break missingId;
      }

      id = R.id.llRecode;
      RelativeLayout llRecode = rootView.findViewById(id);
      if (llRecode == null) {
        break missingId;
      }

      id = R.id.llService;
      RelativeLayout llService = rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a RelativeLayout. The
      // twenty-five locals are passed in the constructor's parameter order.
      return new LayoutProviderTabBarBinding((RelativeLayout) rootView, barCase, barEval, barIndex,
          barLineCase, barLineEval, barLineIndex, barLineRecode, barLineService, barRecode,
          barService, barTvCase, barTvCaseNum, barTvEval, barTvEvalNum, barTvIndex, barTvIndexNum,
          barTvRecode, barTvRecodeNum, barTvService, barTvServiceNum, llCase, llEval, llIndex,
          llRecode, llService);
    }
    // Looks up the full resource name of the failing id for the message. If these resources do not
    // know the id, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time means callers may dereference every field of a returned binding without
    // null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
