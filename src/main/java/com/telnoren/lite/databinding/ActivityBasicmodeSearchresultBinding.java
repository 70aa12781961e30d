/*
 * Binds the search-result screen: a search header plus a more icon, a search bar container, a
 * result keyword list and a paging container. inflate produces the view tree, and bind checks
 * eight ids in a fixed sequence, throwing with the resource name of the first missing one. Only a
 * complete set reaches the private constructor. Seven ids come from one shared R class and the
 * pager's id from another R class, so each must match the id written in the layout. The root is
 * cast to RelativeLayout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.telnoren.lite.R;
import com.alvatia.widget.ClearEditText;

public final class ActivityBasicmodeSearchresultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final ListView resultLvKeyword;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final QMUIViewPager viewpager;

  /**
   * Fills the fields in declaration order from arguments that bind has already null-checked.
   */
  private ActivityBasicmodeSearchresultBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull RelativeLayout headLayout,
      @NonNull ImageView imgBack, @NonNull ImageView ivMore, @NonNull RelativeLayout llSearch,
      @NonNull ListView resultLvKeyword, @NonNull TextView tvSearch,
      @NonNull QMUIViewPager viewpager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.headLayout = headLayout;
    this.imgBack = imgBack;
    this.ivMore = ivMore;
    this.llSearch = llSearch;
    this.resultLvKeyword = resultLvKeyword;
    this.tvSearch = tvSearch;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicmodeSearchresultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicmodeSearchresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, not the parent.
    // Attachment, if requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_basicmode_searchresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicmodeSearchresultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.head_layout;
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_search;
      RelativeLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.result_lv_keyword;
      ListView resultLvKeyword = rootView.findViewById(id);
      if (resultLvKeyword == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // If the layout's pager does not use the id this R class defines, findViewById returns null
      // here and the exception names this id.
      id = com.taobao.weex.R.id.viewpager;
      QMUIViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Getting here means all eight lookups succeeded; a root that is not a RelativeLayout still
      // fails at this cast.
      return new ActivityBasicmodeSearchresultBinding((RelativeLayout) rootView, etSearch,
          headLayout, imgBack, ivMore, llSearch, resultLvKeyword, tvSearch, viewpager);
    }
    // id keeps the value of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
