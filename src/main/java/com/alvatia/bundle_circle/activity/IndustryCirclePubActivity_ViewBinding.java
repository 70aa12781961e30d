/*
 * Finds each bound view of the publish screen by id in a root view, checks its type, and stores it
 * in the matching activity field. Each lookup is required, so a missing id or a wrong type fails
 * at construction. unbind clears the same fields and forgets the activity, so a second unbind can
 * be detected.
 */
package com.alvatia.bundle_circle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnoren.platform.widget.FlowLayout;
import com.alvatia.client.R;

public class IndustryCirclePubActivity_ViewBinding implements Unbinder {
  private IndustryCirclePubActivity target;

  @UiThread
  public IndustryCirclePubActivity_ViewBinding(IndustryCirclePubActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndustryCirclePubActivity_ViewBinding(IndustryCirclePubActivity target, View source) {
    this.target = target;

    target.industryCircleReleaseBack = Utils.findRequiredViewAsType(source, R.id.industry_circle_release_back, "field 'industryCircleReleaseBack'", ImageView.class);
    target.industryCirclePub = Utils.findRequiredViewAsType(source, R.id.industry_circle_pub, "field 'industryCirclePub'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, com.telnoren.face.R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.industryCircleReleaseSelectPic = Utils.findRequiredViewAsType(source, R.id.industry_circle_release_select_pic, "field 'industryCircleReleaseSelectPic'", TextView.class);
    target.industryCircleAddService = Utils.findRequiredViewAsType(source, R.id.industry_circle_add_service, "field 'industryCircleAddService'", TextView.class);
    target.industryCircleFlagsLayout = Utils.findRequiredViewAsType(source, R.id.industry_circle_flags_layout, "field 'industryCircleFlagsLayout'", FlowLayout.class);
    target.industryCircleFlagTitle = Utils.findRequiredViewAsType(source, R.id.industry_circle_flag_title, "field 'industryCircleFlagTitle'", TextView.class);
    target.bottomLine = Utils.findRequiredViewAsType(source, R.id.bottom_line, "field 'bottomLine'", ImageView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
  }

  /**
   * The target is nulled before the fields are cleared, so a second call hits the null check and
   * throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    IndustryCirclePubActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.industryCircleReleaseBack = null;
    target.industryCirclePub = null;
    target.titleBar = null;
    target.recyclerView = null;
    target.industryCircleReleaseSelectPic = null;
    target.industryCircleAddService = null;
    target.industryCircleFlagsLayout = null;
    target.industryCircleFlagTitle = null;
    target.bottomLine = null;
    target.nestedScrollView = null;
  }
}
