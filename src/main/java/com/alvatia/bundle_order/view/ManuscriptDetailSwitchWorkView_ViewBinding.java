/*
 * Binds the previous and next arrow ImageViews of ManuscriptDetailSwitchWorkView by id and clears
 * them in unbind; it sets no listeners, because that view wires its own clicks.
 */
package com.alvatia.bundle_order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.client.R;

/**
 * @Description <p>作品详情切换作品</p>
 */
public class ManuscriptDetailSwitchWorkView_ViewBinding implements Unbinder {
  private ManuscriptDetailSwitchWorkView target;

  @UiThread
  public ManuscriptDetailSwitchWorkView_ViewBinding(ManuscriptDetailSwitchWorkView target) {
    // The target is a LinearLayout holding the inflated arrows, so it serves as its own source.
    this(target, target);
  }

  @UiThread
  public ManuscriptDetailSwitchWorkView_ViewBinding(ManuscriptDetailSwitchWorkView target, View source) {
    this.target = target;

    target.previousImageView = Utils.findRequiredViewAsType(source, R.id.previous_image_view, "field 'previousImageView'", ImageView.class);
    target.nextImageView = Utils.findRequiredViewAsType(source, R.id.next_image_view, "field 'nextImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManuscriptDetailSwitchWorkView target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previousImageView = null;
    target.nextImageView = null;
  }
}
