/*
 * Gives typed access to the children of the popup_search_sort layout, whose root is a LinearLayout
 * holding two MaxHeightRecyclerViews, four TextViews, a nested LinearLayout and a plain View. Both
 * inflate overloads end in bind, which looks each child up by ID in field order. It either builds
 * the binding or throws at the first child it cannot find, so no instance ever holds a null field.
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
import com.alvatia.utils.MaxHeightRecyclerView;

public final class PopupSearchSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final MaxHeightRecyclerView recyclerviewArea;

  @NonNull
  public final MaxHeightRecyclerView recyclerviewClass;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final View vvBg;

  /**
   * Arguments must arrive in the order bind passes them; four TextView parameters sit in this
   * list, and swapping two would still compile but bind the wrong views.
   */
  private PopupSearchSortBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFinish,
      @NonNull TextView btnReset, @NonNull LinearLayout llBtn,
      @NonNull MaxHeightRecyclerView recyclerviewArea,
      @NonNull MaxHeightRecyclerView recyclerviewClass, @NonNull TextView tvArea,
      @NonNull TextView tvClass, @NonNull View vvBg) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnReset = btnReset;
    this.llBtn = llBtn;
    this.recyclerviewArea = recyclerviewArea;
    this.recyclerviewClass = recyclerviewClass;
    this.tvArea = tvArea;
    this.tvClass = tvClass;
    this.vvBg = vvBg;
  }

  /**
   * Returns the same LinearLayout that bind received, typed more narrowly than the View declared
   * by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSearchSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSearchSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater returns the parent instead
    // of the layout root. Attaching by hand keeps the root as bind's input, while a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.popup_search_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSearchSortBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // This ID is taken from com.alvatia.client.R, the others from this module's R; each must
      // match an ID in the inflated layout.
      id = com.alvatia.client.R.id.btn_finish;
      TextView btnFinish = rootView.findViewById(com.alvatia.client.R.id.btn_finish);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(R.id.btn_reset);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(R.id.ll_btn);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.recyclerview_area;
      MaxHeightRecyclerView recyclerviewArea = rootView.findViewById(R.id.recyclerview_area);
      if (recyclerviewArea == null) {
        break missingId;
      }

      id = R.id.recyclerview_class;
      MaxHeightRecyclerView recyclerviewClass = rootView.findViewById(R.id.recyclerview_class);
      if (recyclerviewClass == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = rootView.findViewById(R.id.tvArea);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvClass;
      TextView tvClass = rootView.findViewById(R.id.tvClass);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.vv_bg;
      View vvBg = rootView.findViewById(R.id.vv_bg);
      if (vvBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new PopupSearchSortBinding((LinearLayout) rootView, btnFinish, btnReset, llBtn,
          recyclerviewArea, recyclerviewClass, tvArea, tvClass, vvBg);
    }
    // id still holds the lookup that failed, because it is set before each findViewById;
    // getResourceName expands it to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
