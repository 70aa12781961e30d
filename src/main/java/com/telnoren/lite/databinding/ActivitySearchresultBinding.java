/*
 * Holds typed references to the views of the activity_searchresult layout. The inflate overloads
 * build the layout and pass its root to bind, or a caller passes an existing root to bind
 * directly. bind looks up eighteen child views by id in a fixed order and takes one more field
 * from the root itself. It creates the object only when every lookup succeeds. Otherwise it throws
 * a NullPointerException naming the first id that found nothing, so a layout missing several views
 * reports only the earliest one in this order.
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

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.bundle_drainage.view.DrainageRelativeLayout;

public final class ActivitySearchresultBinding implements ViewBinding {
  /**
   * The view given to bind, cast to DrainageRelativeLayout. It is the same object as
   * searchDrainageContainer.
   */
  @NonNull
  private final DrainageRelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView ivAi;

  @NonNull
  public final ImageView ivLocTop;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llMsgAndMoreContainer;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final LinearLayout llSearchKeyWordContainer;

  @NonNull
  public final ListView resultLvKeyword;

  @NonNull
  public final RelativeLayout rlIMContainer;

  /**
   * Not looked up by id: bind fills it with the root view, so this field and getRoot() return the
   * same instance.
   */
  @NonNull
  public final DrainageRelativeLayout searchDrainageContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final QMUIRoundButton tvMessageCount;

  @NonNull
  public final QMUIRoundButton tvSearch;

  @NonNull
  public final TextView viewIndexHeadCityTop;

  @NonNull
  public final LinearLayout viewIndexHeadLocationTop;

  @NonNull
  public final QMUIViewPager viewpager;

  /**
   * Private, so every instance comes from bind after all nineteen references are known to be
   * non-null.
   */
  private ActivitySearchresultBinding(@NonNull DrainageRelativeLayout rootView,
      @NonNull EditText etSearch, @NonNull RelativeLayout headLayout, @NonNull ImageView ivAi,
      @NonNull ImageView ivLocTop, @NonNull ImageView ivMore, @NonNull ImageView ivSearchIcon,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llMsgAndMoreContainer,
      @NonNull RelativeLayout llSearch, @NonNull LinearLayout llSearchKeyWordContainer,
      @NonNull ListView resultLvKeyword, @NonNull RelativeLayout rlIMContainer,
      @NonNull DrainageRelativeLayout searchDrainageContainer, @NonNull TabLayout tabLayout,
      @NonNull QMUIRoundButton tvMessageCount, @NonNull QMUIRoundButton tvSearch,
      @NonNull TextView viewIndexHeadCityTop, @NonNull LinearLayout viewIndexHeadLocationTop,
      @NonNull QMUIViewPager viewpager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.headLayout = headLayout;
    this.ivAi = ivAi;
    this.ivLocTop = ivLocTop;
    this.ivMore = ivMore;
    this.ivSearchIcon = ivSearchIcon;
    this.llBack = llBack;
    this.llMsgAndMoreContainer = llMsgAndMoreContainer;
    this.llSearch = llSearch;
    this.llSearchKeyWordContainer = llSearchKeyWordContainer;
    this.resultLvKeyword = resultLvKeyword;
    this.rlIMContainer = rlIMContainer;
    this.searchDrainageContainer = searchDrainageContainer;
    this.tabLayout = tabLayout;
    this.tvMessageCount = tvMessageCount;
    this.tvSearch = tvSearch;
    this.viewIndexHeadCityTop = viewIndexHeadCityTop;
    this.viewIndexHeadLocationTop = viewIndexHeadLocationTop;
    this.viewpager = viewpager;
  }

  /**
   * Typed as DrainageRelativeLayout rather than View, so callers can use that type's own methods
   * without a cast.
   */
  @Override
  @NonNull
  public DrainageRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent: the root gets no parent-derived layout params
   * and is not attached.
   */
  @NonNull
  public static ActivitySearchresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root rather than the parent. A
    // non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_searchresult, parent, false);
    // A true flag with a null parent throws a NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a DrainageRelativeLayout. Both casts below throw ClassCastException
   * otherwise, even when every id is found.
   */
  @NonNull
  public static ActivitySearchresultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id holding the missing view's id. Normal
    // completion returns from inside, so the code after the block runs only on a miss.
    missingId: {
      id = com.alvatia.client.R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.head_layout;
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_ai;
      ImageView ivAi = rootView.findViewById(id);
      if (ivAi == null) {
        break missingId;
      }

      // This id comes from this module's R class, while most others come from
      // com.alvatia.client.R. The value must equal the id set in the layout for the lookup to
      // succeed.
      id = R.id.ivLoc_top;
      ImageView ivLocTop = rootView.findViewById(id);
      if (ivLocTop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivSearchIcon;
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llBack;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      // Also taken from this module's R class rather than com.alvatia.client.R.
      id = R.id.llMsgAndMoreContainer;
      LinearLayout llMsgAndMoreContainer = rootView.findViewById(id);
      if (llMsgAndMoreContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llSearch;
      RelativeLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llSearchKeyWordContainer;
      LinearLayout llSearchKeyWordContainer = rootView.findViewById(id);
      if (llSearchKeyWordContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.result_lv_keyword;
      ListView resultLvKeyword = rootView.findViewById(id);
      if (resultLvKeyword == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlIMContainer;
      RelativeLayout rlIMContainer = rootView.findViewById(id);
      if (rlIMContainer == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a root of the wrong type fails with
      // ClassCastException even when a later id would be missing.
      DrainageRelativeLayout searchDrainageContainer = (DrainageRelativeLayout) rootView;

      id = com.alvatia.client.R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvMessageCount;
      QMUIRoundButton tvMessageCount = rootView.findViewById(id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvSearch;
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

      // Read from com.taobao.weex.R. The lookup finds the pager only if that class's value matches
      // the id in the layout.
      id = com.taobao.weex.R.id.viewpager;
      QMUIViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned a view. rootView is passed twice, once as
      // the root and once as searchDrainageContainer.
      return new ActivitySearchresultBinding((DrainageRelativeLayout) rootView, etSearch,
          headLayout, ivAi, ivLocTop, ivMore, ivSearchIcon, llBack, llMsgAndMoreContainer, llSearch,
          llSearchKeyWordContainer, resultLvKeyword, rlIMContainer, searchDrainageContainer,
          tabLayout, tvMessageCount, tvSearch, viewIndexHeadCityTop, viewIndexHeadLocationTop,
          viewpager);
    }
    // Example: if tabLayout is absent but everything before it exists, id still holds tabLayout's
    // value. The message names that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
