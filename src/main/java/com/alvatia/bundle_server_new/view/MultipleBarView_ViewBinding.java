/*
 * Assigns MultipleBarView's countdown, background image, title and right-panel fields from views
 * inside the bar, and nulls all four on unbind. The one-argument constructor uses the view itself
 * as the search root, so the bar's layout must already be inflated, as its constructor does before
 * binding. Each lookup throws when the id is missing or the view has another type.
 */
package com.alvatia.bundle_server_new.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.bundle_server_new.view.timerview.CountdownView;
import com.alvatia.client.R;

public class MultipleBarView_ViewBinding implements Unbinder {
  private MultipleBarView target;

  @UiThread
  public MultipleBarView_ViewBinding(MultipleBarView target) {
    this(target, target);
  }

  @UiThread
  public MultipleBarView_ViewBinding(MultipleBarView target, View source) {
    this.target = target;

    target.mFree88TimeView = Utils.findRequiredViewAsType(source, R.id.free_88_time_view, "field 'mFree88TimeView'", CountdownView.class);
    target.mFree88BgImageview = Utils.findRequiredViewAsType(source, R.id.free_88_bg_imageview, "field 'mFree88BgImageview'", ImageView.class);
    target.mFree88TitleView = Utils.findRequiredViewAsType(source, R.id.free_88_title_view, "field 'mFree88TitleView'", TextView.class);
    target.free88MultibarRight = Utils.findRequiredViewAsType(source, R.id.free_88_multibar_right, "field 'free88MultibarRight'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleBarView target = this.target;
    // Clearing target before the fields makes a repeated unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFree88TimeView = null;
    target.mFree88BgImageview = null;
    target.mFree88TitleView = null;
    target.free88MultibarRight = null;
  }
}
