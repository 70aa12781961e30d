/*
 * ButterKnife binding for GuiderView that assigns each @BindView field by looking up its id under
 * a source view. A missing view or a view of the wrong type makes the lookup fail. unbind() nulls
 * the same fields and can be called only once.
 */
package com.alvatia.bundle_basic.guide.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.progressindicator.AVLoadingIndicatorView;
import com.alvatia.client.R;

public class GuiderView_ViewBinding implements Unbinder {
  private GuiderView target;

  @UiThread
  public GuiderView_ViewBinding(GuiderView target) {
    // The source defaults to the target itself, matching ButterKnife.bind(this) in
    // GuiderView.initView.
    this(target, target);
  }

  @UiThread
  public GuiderView_ViewBinding(GuiderView target, View source) {
    this.target = target;

    // The string names the field in the exception thrown when the id is absent or the view is not
    // of the given class.
    target.guiderContentLayout = Utils.findRequiredViewAsType(source, R.id.guider_content_layout, "field 'guiderContentLayout'", LinearLayout.class);
    // coverLayout is declared as a plain View, so it is looked up without a type check.
    target.coverLayout = Utils.findRequiredView(source, R.id.cover_layout, "field 'coverLayout'");
    target.guideInfoScrollView = Utils.findRequiredViewAsType(source, R.id.guide_info_scroll_view, "field 'guideInfoScrollView'", ScrollView.class);
    target.loginTv = Utils.findRequiredViewAsType(source, R.id.login_tv, "field 'loginTv'", TextView.class);
    target.goLoginLayout = Utils.findRequiredViewAsType(source, R.id.go_login_layout, "field 'goLoginLayout'", LinearLayout.class);
    target.selfView = Utils.findRequiredViewAsType(source, R.id.self_view, "field 'selfView'", ImageView.class);
    target.coreView = Utils.findRequiredViewAsType(source, R.id.core_view, "field 'coreView'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuiderView target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The same eight fields bound in the constructor are cleared here.
    target.guiderContentLayout = null;
    target.coverLayout = null;
    target.guideInfoScrollView = null;
    target.loginTv = null;
    target.goLoginLayout = null;
    target.selfView = null;
    target.coreView = null;
    target.loading = null;
  }
}
