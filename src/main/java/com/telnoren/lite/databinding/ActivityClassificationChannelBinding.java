/*
 * Holds typed references to the views of the activity_classification_channel layout, whose root is
 * a RelativeLayout. inflate builds the tree without letting the inflater attach it, optionally
 * adds it to a parent, and hands it to bind. bind resolves sixteen child views by id in a fixed
 * order and constructs the binding only when all of them exist. The ids come from three id
 * classes: the client one, the base one, and this module's own. The first absent id ends binding
 * with a NullPointerException that names that resource.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortarel.widget.stickynav.layout.StickyNavScrollLayout;
import com.telnoren.lite.R;
import com.dortarel.sticky.view.TabViewPager;
import com.alvatia.bundle_server_new.view.ChannelTabLayout;
import com.alvatia.bundle_server_new.view.ScrollTabLayout;
import com.alvatia.widget.BottomPublishDemandView;
import com.alvatia.widget.ChoiceCityView;

public final class ActivityClassificationChannelBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; it is the same object as the public root field, because
   * bind passes the one cast view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChoiceCityView choiceCityView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final RelativeLayout lMsg;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMsgAndMoreContainer;

  @NonNull
  public final TextView noticeNum;

  @NonNull
  public final BottomPublishDemandView publishFloat;

  /**
   * Not found by id: bind assigns the cast rootView, so root can never trigger the missing-view
   * path and always equals getRoot().
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final StickyNavScrollLayout scroll;

  @NonNull
  public final RelativeLayout stickyNavTabBar;

  @NonNull
  public final TabViewPager stickyNavTabView;

  @NonNull
  public final ScrollTabLayout tabBarLayout1;

  @NonNull
  public final ChannelTabLayout tabBarLayout2;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Assigns the references without checks; bind has already rejected nulls, which is why the
   * constructor is private.
   */
  private ActivityClassificationChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull ChoiceCityView choiceCityView, @NonNull ImageView ivBack, @NonNull ImageView ivMore,
      @NonNull ImageView ivOrder, @NonNull RelativeLayout lMsg, @NonNull LinearLayout llBar,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llMsgAndMoreContainer,
      @NonNull TextView noticeNum, @NonNull BottomPublishDemandView publishFloat,
      @NonNull RelativeLayout root, @NonNull StickyNavScrollLayout scroll,
      @NonNull RelativeLayout stickyNavTabBar, @NonNull TabViewPager stickyNavTabView,
      @NonNull ScrollTabLayout tabBarLayout1, @NonNull ChannelTabLayout tabBarLayout2,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.choiceCityView = choiceCityView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivOrder = ivOrder;
    this.lMsg = lMsg;
    this.llBar = llBar;
    this.llContent = llContent;
    this.llMsgAndMoreContainer = llMsgAndMoreContainer;
    this.noticeNum = noticeNum;
    this.publishFloat = publishFloat;
    this.root = root;
    this.scroll = scroll;
    this.stickyNavTabBar = stickyNavTabBar;
    this.stickyNavTabView = stickyNavTabView;
    this.tabBarLayout1 = tabBarLayout1;
    this.tabBarLayout2 = tabBarLayout2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassificationChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place getRoot() in a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassificationChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value equal to the layout's own root; with true it would
    // return the parent, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_classification_channel, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassificationChannelBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id kept for the error message.
    int id;
    // A failed lookup breaks out with id set to the id being looked up; reaching the code after
    // this block therefore always means failure.
    missingId: {
      id = com.alvatia.client.R.id.choiceCityView;
      ChoiceCityView choiceCityView = (ChoiceCityView) rootView.findViewById(id);
      if (choiceCityView == null) {
        break missingId;
      }

      // iv_back, sticky_nav_tab_bar, sticky_nav_tab_view and toolbar are taken from the base
      // module's id class; renaming one of them there must be matched in these lookups.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_more;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_order;
      ImageView ivOrder = (ImageView) rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.l_msg;
      RelativeLayout lMsg = (RelativeLayout) rootView.findViewById(id);
      if (lMsg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_bar;
      LinearLayout llBar = (LinearLayout) rootView.findViewById(id);
      if (llBar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // llMsgAndMoreContainer and notice_num use this module's own id class, unlike their
      // neighbours.
      id = R.id.llMsgAndMoreContainer;
      LinearLayout llMsgAndMoreContainer = (LinearLayout) rootView.findViewById(id);
      if (llMsgAndMoreContainer == null) {
        break missingId;
      }

      id = R.id.notice_num;
      TextView noticeNum = (TextView) rootView.findViewById(id);
      if (noticeNum == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.publishFloat;
      BottomPublishDemandView publishFloat = (BottomPublishDemandView) rootView.findViewById(id);
      if (publishFloat == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException before the
      // remaining lookups run, rather than the missing-view message.
      RelativeLayout root = (RelativeLayout) rootView;

      id = com.alvatia.client.R.id.scroll;
      StickyNavScrollLayout scroll = (StickyNavScrollLayout) rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.sticky_nav_tab_bar;
      RelativeLayout stickyNavTabBar = (RelativeLayout) rootView.findViewById(id);
      if (stickyNavTabBar == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.sticky_nav_tab_view;
      TabViewPager stickyNavTabView = (TabViewPager) rootView.findViewById(id);
      if (stickyNavTabView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tab_bar_layout1;
      ScrollTabLayout tabBarLayout1 = (ScrollTabLayout) rootView.findViewById(id);
      if (tabBarLayout1 == null) {
        break missingId;
      }

      // tabBarLayout1 and tabBarLayout2 are cast to different classes, ScrollTabLayout and
      // ChannelTabLayout, so the element with each id must have its own matching type.
      id = com.alvatia.client.R.id.tab_bar_layout2;
      ChannelTabLayout tabBarLayout2 = (ChannelTabLayout) rootView.findViewById(id);
      if (tabBarLayout2 == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityClassificationChannelBinding((RelativeLayout) rootView, choiceCityView,
          ivBack, ivMore, ivOrder, lMsg, llBar, llContent, llMsgAndMoreContainer, noticeNum,
          publishFloat, root, scroll, stickyNavTabBar, stickyNavTabView, tabBarLayout1,
          tabBarLayout2, toolbar);
    }
    // Converts the id of the first missing view into its resource name for the message; views
    // later in the order are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
