/*
 * Looks up the six views that CommunityPlaceActivity marks with @BindView, stores them in its
 * fields and clears them again on unbind. The one-argument constructor searches the activity's
 * window decor view. Each findRequired call throws with the quoted field name when its view id is
 * absent or has the wrong type.
 */
package com.alvatia.bundle_basic.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class CommunityPlaceActivity_ViewBinding implements Unbinder {
  private CommunityPlaceActivity target;

  @UiThread
  public CommunityPlaceActivity_ViewBinding(CommunityPlaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityPlaceActivity_ViewBinding(CommunityPlaceActivity target, View source) {
    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.community_place_tab, "field 'mTab'", TabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.community_place_pager, "field 'mPager'", ViewPager.class);
    target.moreCommunity = Utils.findRequiredView(source, R.id.community_place_switch, "field 'moreCommunity'");
    target.mBack = Utils.findRequiredView(source, R.id.community_place_back, "field 'mBack'");
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.community_place_title, "field 'mTitleText'", TextView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityPlaceActivity target = this.target;
    // unbind may run only once. A second call finds target null and throws. target is cleared
    // before the fields, so that check holds even if a later line fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mPager = null;
    target.moreCommunity = null;
    target.mBack = null;
    target.mTitleText = null;
    target.layoutTitle = null;
  }
}
