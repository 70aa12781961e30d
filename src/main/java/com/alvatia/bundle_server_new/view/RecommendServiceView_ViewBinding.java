/*
 * Assigns RecommendServiceView's face image, title, price, two ViewStubs, flag container and count
 * fields from views under the given source, and nulls them on unbind. With the one-argument
 * constructor the view searches itself, so its content must exist before binding. Every lookup
 * throws if its view is missing or has another type.
 */
package com.alvatia.bundle_server_new.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class RecommendServiceView_ViewBinding implements Unbinder {
  private RecommendServiceView target;

  @UiThread
  public RecommendServiceView_ViewBinding(RecommendServiceView target) {
    this(target, target);
  }

  @UiThread
  public RecommendServiceView_ViewBinding(RecommendServiceView target, View source) {
    this.target = target;

    target.mFace = Utils.findRequiredViewAsType(source, R.id.index_userlike_face, "field 'mFace'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.index_userlike_brandname, "field 'mTitle'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.index_userlike_price, "field 'mPrice'", TextView.class);
    // The stubs are bound as ViewStub objects; an inflated stub leaves the hierarchy, and these
    // fields keep pointing at the stub, not at the inflated layout.
    target.mServicePhonePriceStub = Utils.findRequiredViewAsType(source, R.id.stub_view_service_price_save, "field 'mServicePhonePriceStub'", ViewStub.class);
    target.mServiceTeHuiStub = Utils.findRequiredViewAsType(source, R.id.stub_view_service_price_tehui, "field 'mServiceTeHuiStub'", ViewStub.class);
    target.mFlagContain = Utils.findRequiredViewAsType(source, R.id.view_userlike_flag, "field 'mFlagContain'", LinearLayout.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.view_userlike_deal_count, "field 'mCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendServiceView target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFace = null;
    target.mTitle = null;
    target.mPrice = null;
    target.mServicePhonePriceStub = null;
    target.mServiceTeHuiStub = null;
    target.mFlagContain = null;
    target.mCount = null;
  }
}
