/*
 * Finds each view of the service detail screen under a root view, stores it in the activity's
 * fields, and connects click handlers on seven views to the activity's methods. Every lookup is
 * required, so the activity's layout must already be inflated when the constructor runs, or
 * binding fails on the first missing id. Each clickable view is also kept in a private field of
 * this binding so that unbind can detach its listener later. unbind then clears every activity
 * field the constructor set and may run only once per binding.
 */
package com.alvatia.bundle_personal.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.telnoren.platform.widget.CircleImageView;
import com.telnoren.platform.widget.FlowLayout;
import com.telnoren.platform.widget.NoLoopBanner;
import com.alvatia.widget.ChangeHeightViewPagerZbj;
import com.telnoren.platform.widget.TianPengTextView;
import com.telnoren.platform.widget.banner_indicator.CirclePageIndicator;
import com.telnoren.platform.widget.likebutton.LikeButtonView;
import com.alvatia.bundle_personal.R;
import com.alvatia.bundle_personal.service.view.PersonalServiceTabBar;

public class PersonalServiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; a null value marks the bindings as cleared and makes a
   * later unbind throw.
   */
  private PersonalServiceDetailActivity target;

  /**
   * This field and the six like it hold the clickable views only so that unbind can remove their
   * listeners; each is assigned next to its id in the constructor.
   */
  private View view2131624192;

  private View view2131624511;

  private View view2131624191;

  private View view2131624193;

  private View view2131624194;

  private View view2131624196;

  private View view2131624198;

  @UiThread
  public PersonalServiceDetailActivity_ViewBinding(PersonalServiceDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs; otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalServiceDetailActivity_ViewBinding(final PersonalServiceDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted text only names the field and
    // method in that error message. The same view goes into the activity field and into a private
    // field, which unbind needs.
    view = Utils.findRequiredView(source, R.id.service_more, "field 'mMoreView' and method 'onMoreClick'");
    target.mMoreView = view;
    view2131624192 = view;
    // DebouncingOnClickListener drops a click that follows another within the same frame, so a
    // fast double tap on the more view calls onMoreClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClick();
      }
    });
    // findRequiredViewAsType also casts the found view, so a view of another class under this id
    // fails at bind time rather than at first use.
    target.mLikeButton = Utils.findRequiredViewAsType(source, R.id.service_mark, "field 'mLikeButton'", LikeButtonView.class);
    target.mContactText = Utils.findRequiredViewAsType(source, R.id.service_contact_text, "field 'mContactText'", TextView.class);
    target.mHeadView = Utils.findRequiredView(source, R.id.service_head_view, "field 'mHeadView'");
    target.mNullLayout = Utils.findRequiredViewAsType(source, R.id.service_null_layout, "field 'mNullLayout'", LinearLayout.class);
    target.mTabBar = Utils.findRequiredViewAsType(source, R.id.service_tab_bar, "field 'mTabBar'", PersonalServiceTabBar.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.service_scrollview, "field 'mScrollView'", MyScrollView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.service_viewpager, "field 'mViewPager'", ChangeHeightViewPagerZbj.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.service_banner, "field 'mBanner'", NoLoopBanner.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.service_banner_indicator, "field 'mIndicator'", CirclePageIndicator.class);
    target.mServiceTitleText = Utils.findRequiredViewAsType(source, R.id.service_title, "field 'mServiceTitleText'", TianPengTextView.class);
    target.mPriseRangeText = Utils.findRequiredViewAsType(source, R.id.service_money_range, "field 'mPriseRangeText'", TextView.class);
    target.mServiceSales = Utils.findRequiredViewAsType(source, R.id.service_sales, "field 'mServiceSales'", TextView.class);
    target.mServiceScoreView = Utils.findRequiredView(source, R.id.service_score_layout, "field 'mServiceScoreView'");
    target.mServiceScoreProgress = Utils.findRequiredViewAsType(source, R.id.service_score, "field 'mServiceScoreProgress'", ProgressBar.class);
    target.mServiceImpressionView = Utils.findRequiredViewAsType(source, R.id.service_impression_layout, "field 'mServiceImpressionView'", LinearLayout.class);
    target.mServiceImpressionLayout = Utils.findRequiredViewAsType(source, R.id.service_impression, "field 'mServiceImpressionLayout'", FlowLayout.class);
    target.mServiceType = Utils.findRequiredViewAsType(source, R.id.service_type, "field 'mServiceType'", TextView.class);
    target.mServiceLocation = Utils.findRequiredViewAsType(source, R.id.service_location, "field 'mServiceLocation'", TextView.class);
    target.mServiceRange = Utils.findRequiredViewAsType(source, R.id.service_range, "field 'mServiceRange'", TextView.class);
    // The shop info view is both stored in an activity field and wired to onUserInfoClick, as with
    // the more view above.
    view = Utils.findRequiredView(source, R.id.service_shop_info, "field 'mServiceShopView' and method 'onUserInfoClick'");
    target.mServiceShopView = view;
    view2131624511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserInfoClick();
      }
    });
    target.mServiceShopIcon = Utils.findRequiredViewAsType(source, R.id.service_shop_icon, "field 'mServiceShopIcon'", CircleImageView.class);
    target.mServiceShopName = Utils.findRequiredViewAsType(source, R.id.service_shop_name, "field 'mServiceShopName'", TextView.class);
    target.mServiceShopAttestationView = Utils.findRequiredViewAsType(source, R.id.service_shop_attestation, "field 'mServiceShopAttestationView'", TextView.class);
    target.mServiceShopProfession = Utils.findRequiredViewAsType(source, R.id.service_shop_profession, "field 'mServiceShopProfession'", TextView.class);
    target.mServiceShopFans = Utils.findRequiredViewAsType(source, R.id.service_shop_fans_num, "field 'mServiceShopFans'", TextView.class);
    target.mServiceShopOrders = Utils.findRequiredViewAsType(source, R.id.service_shop_orders_num, "field 'mServiceShopOrders'", TextView.class);
    target.mServiceShopOrdersView = Utils.findRequiredView(source, R.id.service_shop_orders, "field 'mServiceShopOrdersView'");
    // Back, share, favorite, contact and buy are bound only to click methods: no activity field
    // receives them, so the private fields are their only references here.
    view = Utils.findRequiredView(source, R.id.service_back, "method 'onBackClick'");
    view2131624191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_share, "method 'onShareClick'");
    view2131624193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_favorite, "method 'onFavoriteClick'");
    view2131624194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoriteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_contact, "method 'onContactClick'");
    view2131624196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_buy, "method 'onBuyClick'");
    view2131624198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the field be nulled first while the old target is still used below to
    // clear its views.
    PersonalServiceDetailActivity target = this.target;
    // Throwing on a second call keeps a double unbind from passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference the constructor put into the activity, in the same set that
    // was bound.
    target.mMoreView = null;
    target.mLikeButton = null;
    target.mContactText = null;
    target.mHeadView = null;
    target.mNullLayout = null;
    target.mTabBar = null;
    target.mScrollView = null;
    target.mViewPager = null;
    target.mBanner = null;
    target.mIndicator = null;
    target.mServiceTitleText = null;
    target.mPriseRangeText = null;
    target.mServiceSales = null;
    target.mServiceScoreView = null;
    target.mServiceScoreProgress = null;
    target.mServiceImpressionView = null;
    target.mServiceImpressionLayout = null;
    target.mServiceType = null;
    target.mServiceLocation = null;
    target.mServiceRange = null;
    target.mServiceShopView = null;
    target.mServiceShopIcon = null;
    target.mServiceShopName = null;
    target.mServiceShopAttestationView = null;
    target.mServiceShopProfession = null;
    target.mServiceShopFans = null;
    target.mServiceShopOrders = null;
    target.mServiceShopOrdersView = null;

    // Each anonymous listener captured the final target, so removing the listeners breaks the link
    // from these views back to the activity before the private fields are dropped.
    view2131624192.setOnClickListener(null);
    view2131624192 = null;
    view2131624511.setOnClickListener(null);
    view2131624511 = null;
    view2131624191.setOnClickListener(null);
    view2131624191 = null;
    view2131624193.setOnClickListener(null);
    view2131624193 = null;
    view2131624194.setOnClickListener(null);
    view2131624194 = null;
    view2131624196.setOnClickListener(null);
    view2131624196 = null;
    view2131624198.setOnClickListener(null);
    view2131624198 = null;
  }
}
