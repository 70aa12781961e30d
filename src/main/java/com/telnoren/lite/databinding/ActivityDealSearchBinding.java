/*
 * Binds the views of the deal search layout to typed, final fields so screen code can reach each
 * view without looking it up again. Both inflate overloads turn the layout resource into a view
 * tree and pass its root to bind. bind finds nineteen views by id in a fixed order and then builds
 * the instance through the private constructor. If any lookup finds nothing, bind throws a
 * NullPointerException naming that id, so a binding that is returned has every field set. The root
 * must be a RelativeLayout, and getRoot hands it back.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import co.lujun.androidtagview.TagContainerLayout;

import com.google.android.material.tabs.TabLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.ClearEditText;
import com.alvatia.widget.banner.BGABanner;

/**
 * Instances come only from bind, because the constructor is private. Each field is assigned once
 * and never changes, so if the views are rebuilt, bind must run again on the new root.
 */
public final class ActivityDealSearchBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, and getRoot returns it. It is the same object as the public
   * rootView field, since bind fills both from the same view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final RelativeLayout bannerBox;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ImageView clearHistory;

  /**
   * Typed as ClearEditText, so callers get that widget's API without a cast. If the view carrying
   * this id is a plain EditText, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final TagContainerLayout historyContainer;

  /**
   * This is an androidx SwipeRefreshLayout, and like btnSearch and etSearch it is found under a
   * com.alvatia.client id.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Not looked up by id: bind stores the root itself here, so this field and getRoot() give the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout searchHistoryBox;

  @NonNull
  public final LinearLayout searchHotsBox;

  @NonNull
  public final RecyclerView searchShortcuts;

  @NonNull
  public final RelativeLayout searchShortcutsBox;

  @NonNull
  public final TagContainerLayout searchTagHots;

  @NonNull
  public final RecyclerView searchVerHots;

  @NonNull
  public final RecyclerView searchVerHots2;

  @NonNull
  public final TabLayout tabSearchType;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final TextView tvTitleHot;

  private ActivityDealSearchBinding(@NonNull RelativeLayout rootView_, @NonNull BGABanner banner,
      @NonNull RelativeLayout bannerBox, @NonNull ImageView btnBack, @NonNull TextView btnSearch,
      @NonNull ImageView clearHistory, @NonNull ClearEditText etSearch,
      @NonNull FrameLayout flSearch, @NonNull TagContainerLayout historyContainer,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rootView,
      @NonNull LinearLayout searchHistoryBox, @NonNull LinearLayout searchHotsBox,
      @NonNull RecyclerView searchShortcuts, @NonNull RelativeLayout searchShortcutsBox,
      @NonNull TagContainerLayout searchTagHots, @NonNull RecyclerView searchVerHots,
      @NonNull RecyclerView searchVerHots2, @NonNull TabLayout tabSearchType,
      @NonNull LinearLayout titleBarLayout, @NonNull TextView tvTitleHot) {
    this.rootView_ = rootView_;
    this.banner = banner;
    this.bannerBox = bannerBox;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.clearHistory = clearHistory;
    this.etSearch = etSearch;
    this.flSearch = flSearch;
    this.historyContainer = historyContainer;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.searchHistoryBox = searchHistoryBox;
    this.searchHotsBox = searchHotsBox;
    this.searchShortcuts = searchShortcuts;
    this.searchShortcutsBox = searchShortcutsBox;
    this.searchTagHots = searchTagHots;
    this.searchVerHots = searchVerHots;
    this.searchVerHots2 = searchVerHots2;
    this.tabSearchType = tabSearchType;
    this.titleBarLayout = titleBarLayout;
    this.tvTitleHot = tvTitleHot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityDealSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent only supplies layout params here, and
    // the addView below does the attaching. This keeps the layout's own root as the value handed
    // to bind; it is never the parent.
    View root = inflater.inflate(R.layout.activity_deal_search, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealSearchBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step sets it before calling findViewById, so
    // after a break it names exactly the view that was missing.
    int id;
    // Labelled block: a failed lookup breaks out to the error code after the block instead of
    // reaching the return. Only a run in which all checks pass builds a binding.
    missingId: {
      id = R.id.banner;
      // findViewById searches the root and all its descendants, so a view is found however deeply
      // the layout nests it.
      BGABanner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_box;
      RelativeLayout bannerBox = rootView.findViewById(R.id.banner_box);
      if (bannerBox == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      // Some ids belong to the com.alvatia.client resource package. The layout must use that
      // package's ids for these views, or the lookup returns null.
      id = com.alvatia.client.R.id.btn_search;
      TextView btnSearch = rootView.findViewById(com.alvatia.client.R.id.btn_search);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.clear_history;
      ImageView clearHistory = rootView.findViewById(R.id.clear_history);
      if (clearHistory == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(com.alvatia.client.R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = rootView.findViewById(R.id.fl_search);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.history_container;
      TagContainerLayout historyContainer = rootView.findViewById(R.id.history_container);
      if (historyContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(com.alvatia.client.R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout. If the root is another type, this throws
      // ClassCastException, but only after the lookups above have succeeded, so a missing earlier
      // view is reported first.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.search_history_box;
      LinearLayout searchHistoryBox = rootView.findViewById(R.id.search_history_box);
      if (searchHistoryBox == null) {
        break missingId;
      }

      id = R.id.search_hots_box;
      LinearLayout searchHotsBox = rootView.findViewById(R.id.search_hots_box);
      if (searchHotsBox == null) {
        break missingId;
      }

      id = R.id.search_shortcuts;
      RecyclerView searchShortcuts = rootView.findViewById(R.id.search_shortcuts);
      if (searchShortcuts == null) {
        break missingId;
      }

      id = R.id.search_shortcuts_box;
      RelativeLayout searchShortcutsBox = rootView.findViewById(R.id.search_shortcuts_box);
      if (searchShortcutsBox == null) {
        break missingId;
      }

      id = R.id.search_tagHots;
      TagContainerLayout searchTagHots = rootView.findViewById(R.id.search_tagHots);
      if (searchTagHots == null) {
        break missingId;
      }

      id = R.id.search_verHots;
      RecyclerView searchVerHots = rootView.findViewById(R.id.search_verHots);
      if (searchVerHots == null) {
        break missingId;
      }

      id = R.id.search_verHots2;
      RecyclerView searchVerHots2 = rootView.findViewById(R.id.search_verHots2);
      if (searchVerHots2 == null) {
        break missingId;
      }

      id = R.id.tab_search_type;
      TabLayout tabSearchType = rootView.findViewById(R.id.tab_search_type);
      if (tabSearchType == null) {
        break missingId;
      }

      id = R.id.titleBarLayout;
      LinearLayout titleBarLayout = rootView.findViewById(R.id.titleBarLayout);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_title_hot;
      TextView tvTitleHot = rootView.findViewById(R.id.tv_title_hot);
      if (tvTitleHot == null) {
        break missingId;
      }

      // The first argument and rootLayout are the same root view; they fill rootView_ and
      // rootView.
      return new ActivityDealSearchBinding((RelativeLayout) rootView, banner, bannerBox, btnBack,
          btnSearch, clearHistory, etSearch, flSearch, historyContainer, refreshLayout,
          rootLayout, searchHistoryBox, searchHotsBox, searchShortcuts, searchShortcutsBox,
          searchTagHots, searchVerHots, searchVerHots2, tabSearchType, titleBarLayout,
          tvTitleHot);
    }
    // Worked case: banner and banner_box are found, but btn_back is absent, so id still equals
    // R.id.btn_back when the break fires. getResourceName gives a name of the form
    // package:id/btn_back, and the message is "Missing required view with ID: " followed by that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
