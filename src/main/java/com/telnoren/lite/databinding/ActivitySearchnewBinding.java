/*
 * Holds typed references to the views of the activity_searchnew layout, so callers can use them
 * without looking each one up. A caller either uses an inflate overload, which builds the layout
 * and passes its root to bind, or calls bind directly on a root view it already has. bind looks up
 * all fourteen child views by id in a fixed order and creates the object only when every lookup
 * succeeds. The first id that finds nothing ends the search and throws a NullPointerException
 * naming that id. After construction the references are final and are never looked up again.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.bundle_search_tab.view.HotSearchView;

public final class ActivitySearchnewBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout; it is reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final QMUIFloatLayout flHistory;

  @NonNull
  public final QMUIFloatLayout flHistoryExpand;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final FrameLayout historyTagLay;

  @NonNull
  public final HotSearchView hotSearchView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivLocTop;

  @NonNull
  public final RelativeLayout layoutHistory;

  @NonNull
  public final ListView lvKeyword;

  @NonNull
  public final QMUIRoundButton tvSearch;

  @NonNull
  public final TextView viewIndexHeadCityTop;

  @NonNull
  public final LinearLayout viewIndexHeadLocationTop;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySearchnewBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull QMUIFloatLayout flHistory, @NonNull QMUIFloatLayout flHistoryExpand,
      @NonNull RelativeLayout headLayout, @NonNull FrameLayout historyTagLay,
      @NonNull HotSearchView hotSearchView, @NonNull ImageView imgBack, @NonNull ImageView ivClear,
      @NonNull ImageView ivLocTop, @NonNull RelativeLayout layoutHistory, @NonNull ListView lvKeyword,
      @NonNull QMUIRoundButton tvSearch, @NonNull TextView viewIndexHeadCityTop,
      @NonNull LinearLayout viewIndexHeadLocationTop) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flHistory = flHistory;
    this.flHistoryExpand = flHistoryExpand;
    this.headLayout = headLayout;
    this.historyTagLay = historyTagLay;
    this.hotSearchView = hotSearchView;
    this.imgBack = imgBack;
    this.ivClear = ivClear;
    this.ivLocTop = ivLocTop;
    this.layoutHistory = layoutHistory;
    this.lvKeyword = lvKeyword;
    this.tvSearch = tvSearch;
    this.viewIndexHeadCityTop = viewIndexHeadCityTop;
    this.viewIndexHeadLocationTop = viewIndexHeadLocationTop;
  }

  /**
   * Returns the same object passed to bind, which is the view to place in a window or container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is attached
   * nowhere.
   */
  @NonNull
  public static ActivitySearchnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params, but attaching is held back.
    // With attachToRoot true the inflater returns the parent instead of the layout's root, and
    // bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_searchnew, parent, false);
    // Attaching needs a non-null parent; inflate(inflater, null, true) throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the ids below. The root itself must be a RelativeLayout,
   * or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivitySearchnewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this labeled block with id still set to the value that matched
    // nothing, so the code after the block knows which view to report.
    missingId: {
      id = com.alvatia.client.R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.fl_history;
      QMUIFloatLayout flHistory = rootView.findViewById(id);
      if (flHistory == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.fl_history_expand;
      QMUIFloatLayout flHistoryExpand = rootView.findViewById(id);
      if (flHistoryExpand == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.head_layout;
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.history_tag_lay;
      FrameLayout historyTagLay = rootView.findViewById(id);
      if (historyTagLay == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.hot_search_view;
      HotSearchView hotSearchView = rootView.findViewById(id);
      if (hotSearchView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      // This id comes from this module's R class, while its neighbours come from
      // com.alvatia.client.R. findViewById matches only if the value equals the id set in the
      // layout.
      id = R.id.ivLoc_top;
      ImageView ivLocTop = rootView.findViewById(id);
      if (ivLocTop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_history;
      RelativeLayout layoutHistory = rootView.findViewById(id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.lv_keyword;
      ListView lvKeyword = rootView.findViewById(id);
      if (lvKeyword == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_search;
      QMUIRoundButton tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_index_head_city_top;
      TextView viewIndexHeadCityTop = rootView.findViewById(id);
      if (viewIndexHeadCityTop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_index_head_location_top;
      LinearLayout viewIndexHeadLocationTop = rootView.findViewById(id);
      if (viewIndexHeadLocationTop == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view, so every field really is non-null
      // as annotated.
      return new ActivitySearchnewBinding((RelativeLayout) rootView, etSearch, flHistory,
          flHistoryExpand, headLayout, historyTagLay, hotSearchView, imgBack, ivClear, ivLocTop,
          layoutHistory, lvKeyword, tvSearch, viewIndexHeadCityTop, viewIndexHeadLocationTop);
    }
    // Example: if et_search and fl_history are found but fl_history_expand is not, id still holds
    // fl_history_expand. The message then ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
