/*
 * Binds the view_hot_search layout, a LinearLayout root, to eight children: a line ImageView, two
 * TextViews, a MyQMUIFloatLayout, a TabLayout, a TopicHotSearchView, a plain View and a
 * ChangeHeightViewPagerZbj. Both inflate overloads end in bind, which finds each child by id in
 * field order and throws at the first one missing. A returned binding therefore always has all
 * eight references set.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.label.MyQMUIFloatLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_search.view.TopicHotSearchView;
import com.alvatia.widget.ChangeHeightViewPagerZbj;

public final class ViewHotSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView searchChange;

  @NonNull
  public final MyQMUIFloatLayout searchFindTagLay;

  @NonNull
  public final TextView searchFindTitle;

  @NonNull
  public final TabLayout tabSegment;

  @NonNull
  public final TopicHotSearchView topicHotSearchView;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ChangeHeightViewPagerZbj viewpager;

  private ViewHotSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLine,
      @NonNull TextView searchChange, @NonNull MyQMUIFloatLayout searchFindTagLay,
      @NonNull TextView searchFindTitle, @NonNull TabLayout tabSegment,
      @NonNull TopicHotSearchView topicHotSearchView, @NonNull View viewLine,
      @NonNull ChangeHeightViewPagerZbj viewpager) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.searchChange = searchChange;
    this.searchFindTagLay = searchFindTagLay;
    this.searchFindTitle = searchFindTitle;
    this.tabSegment = tabSegment;
    this.topicHotSearchView = topicHotSearchView;
    this.viewLine = viewLine;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. The later addView attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves it pointing at the missing view.
      // Most ids here come from a different R class than the layout id used in inflate.
      id = com.alvatia.client.R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.search_change;
      TextView searchChange = rootView.findViewById(id);
      if (searchChange == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.search_find_tag_lay;
      MyQMUIFloatLayout searchFindTagLay = rootView.findViewById(id);
      if (searchFindTagLay == null) {
        break missingId;
      }

      // search_find_title resolves through the app's own R, while its neighbours use
      // com.alvatia.client.R.
      id = R.id.search_find_title;
      TextView searchFindTitle = rootView.findViewById(id);
      if (searchFindTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tabSegment;
      TabLayout tabSegment = rootView.findViewById(id);
      if (tabSegment == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.topicHotSearchView;
      TopicHotSearchView topicHotSearchView = rootView.findViewById(id);
      if (topicHotSearchView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // This id is read from yet another R class, unlike every other id in this method. The found
      // view is cast to ChangeHeightViewPagerZbj on assignment, so a view of another type under
      // that id throws ClassCastException.
      id = com.taobao.weex.R.id.viewpager;
      ChangeHeightViewPagerZbj viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the return type of getRoot.
      return new ViewHotSearchBinding((LinearLayout) rootView, ivLine, searchChange,
          searchFindTagLay, searchFindTitle, tabSegment, topicHotSearchView, viewLine, viewpager);
    }
    // For example, if only topicHotSearchView is missing, the first five lookups succeed, the
    // break leaves its id here, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
