/*
 * Gives typed access to the ten child views of the activity_switch_city_blue layout. inflate
 * builds the tree from that resource and forwards the root to bind, the single place where
 * instances are made. bind requires every child, and if any lookup fails it throws, naming the
 * first absent view. The fields and root never change after construction.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_basic.switch_city.view.SwitchRecyclerView;

public final class ActivitySwitchCityBlueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchEmptyView;

  @NonNull
  public final RelativeLayout searchResultView;

  @NonNull
  public final ImageView switchCityClose;

  /**
   * Typed as EditText. Like the other fields it is set once and is never null, because the
   * constructor runs only after bind's checks.
   */
  @NonNull
  public final EditText switchCityEtSearch;

  @NonNull
  public final LinearLayout switchCityIndexLayout;

  @NonNull
  public final TextView switchCityIndexText;

  @NonNull
  public final SwitchRecyclerView switchCityRecyclerView;

  @NonNull
  public final ImageView switchCitySearch;

  @NonNull
  public final TextView switchCitySearchCancel;

  @NonNull
  public final ListView switchCitySearchListView;

  private ActivitySwitchCityBlueBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchEmptyView, @NonNull RelativeLayout searchResultView,
      @NonNull ImageView switchCityClose, @NonNull EditText switchCityEtSearch,
      @NonNull LinearLayout switchCityIndexLayout, @NonNull TextView switchCityIndexText,
      @NonNull SwitchRecyclerView switchCityRecyclerView, @NonNull ImageView switchCitySearch,
      @NonNull TextView switchCitySearchCancel, @NonNull ListView switchCitySearchListView) {
    this.rootView = rootView;
    this.searchEmptyView = searchEmptyView;
    this.searchResultView = searchResultView;
    this.switchCityClose = switchCityClose;
    this.switchCityEtSearch = switchCityEtSearch;
    this.switchCityIndexLayout = switchCityIndexLayout;
    this.switchCityIndexText = switchCityIndexText;
    this.switchCityRecyclerView = switchCityRecyclerView;
    this.switchCitySearch = switchCitySearch;
    this.switchCitySearchCancel = switchCitySearchCancel;
    this.switchCitySearchListView = switchCitySearchListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchCityBlueBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchCityBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent without adding it, so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.activity_switch_city_blue, parent, false);
    // With attachToParent true and a null parent, this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchCityBlueBinding bind(@NonNull View rootView) {
    // The last id tried. It is read only after a break, where it identifies the view that was not
    // found.
    int id;
    // A lookup that returns null breaks straight past the constructor call to the error code. The
    // block is never left normally otherwise, because success returns from inside.
    missingId: {
      id = R.id.search_empty_view;
      TextView searchEmptyView = rootView.findViewById(R.id.search_empty_view);
      if (searchEmptyView == null) {
        break missingId;
      }

      id = R.id.search_result_view;
      RelativeLayout searchResultView = rootView.findViewById(R.id.search_result_view);
      if (searchResultView == null) {
        break missingId;
      }

      id = R.id.switch_city_close;
      ImageView switchCityClose = rootView.findViewById(R.id.switch_city_close);
      if (switchCityClose == null) {
        break missingId;
      }

      id = R.id.switch_city_et_search;
      EditText switchCityEtSearch = rootView.findViewById(R.id.switch_city_et_search);
      if (switchCityEtSearch == null) {
        break missingId;
      }

      id = R.id.switch_city_index_layout;
      LinearLayout switchCityIndexLayout = rootView.findViewById(R.id.switch_city_index_layout);
      if (switchCityIndexLayout == null) {
        break missingId;
      }

      id = R.id.switch_city_index_text;
      TextView switchCityIndexText = rootView.findViewById(R.id.switch_city_index_text);
      if (switchCityIndexText == null) {
        break missingId;
      }

      id = R.id.switch_city_recycler_view;
      // The generic findViewById casts on assignment, so a view with this id that is not a
      // SwitchRecyclerView raises ClassCastException instead of reaching the null check.
      SwitchRecyclerView switchCityRecyclerView = rootView.findViewById(R.id.switch_city_recycler_view);
      if (switchCityRecyclerView == null) {
        break missingId;
      }

      id = R.id.switch_city_search;
      ImageView switchCitySearch = rootView.findViewById(R.id.switch_city_search);
      if (switchCitySearch == null) {
        break missingId;
      }

      id = R.id.switch_city_search_cancel;
      TextView switchCitySearchCancel = rootView.findViewById(R.id.switch_city_search_cancel);
      if (switchCitySearchCancel == null) {
        break missingId;
      }

      id = R.id.switch_city_search_list_view;
      ListView switchCitySearchListView = rootView.findViewById(R.id.switch_city_search_list_view);
      if (switchCitySearchListView == null) {
        break missingId;
      }

      // rootView itself is only cast, never looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivitySwitchCityBlueBinding((LinearLayout) rootView, searchEmptyView,
          searchResultView, switchCityClose, switchCityEtSearch, switchCityIndexLayout,
          switchCityIndexText, switchCityRecyclerView, switchCitySearch, switchCitySearchCancel,
          switchCitySearchListView);
    }
    // Resolves the numeric id to a readable package:type/entry name. For example, when
    // search_result_view is missing the message names it, and the eight lookups after it never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
