/*
 * Connects a SelectIdentityActivity to three views in its window: the skip text and the employer
 * and waiter images. The constructor looks up each view, casts it into the activity's field, keeps
 * it in a private field, and attaches a listener that passes every click to target.onClick. unbind
 * undoes this exactly once, clearing the activity's fields and removing the listeners.
 */
package com.alvatia.bundle_basic.user.activity;

import com.alvatia.bundle_basic.user.SelectIdentityActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class SelectIdentityActivity_ViewBinding implements Unbinder {
  private SelectIdentityActivity target;

  private View view2131300383;

  private View view2131297179;

  private View view2131298116;

  @UiThread
  public SelectIdentityActivity_ViewBinding(SelectIdentityActivity target) {
    // With only the activity given, its window's decor view is the root that is searched, so the
    // views may sit anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectIdentityActivity_ViewBinding(final SelectIdentityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is not under source, so the layout
    // must contain all three ids.
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onClick'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    view2131300383 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
    // one just handled, so a fast double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_employer, "field 'imgEmployer' and method 'onClick'");
    target.imgEmployer = Utils.castView(view, R.id.img_employer, "field 'imgEmployer'", ImageView.class);
    view2131297179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_waiter, "field 'imgWaiter' and method 'onClick'");
    target.imgWaiter = Utils.castView(view, R.id.img_waiter, "field 'imgWaiter'", ImageView.class);
    view2131298116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectIdentityActivity target = this.target;
    // Nulling target first makes a second unbind throw here instead of working on views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkip = null;
    target.imgEmployer = null;
    target.imgWaiter = null;

    // The listeners are removed so the views no longer hold closures that refer to the activity.
    view2131300383.setOnClickListener(null);
    view2131300383 = null;
    view2131297179.setOnClickListener(null);
    view2131297179 = null;
    view2131298116.setOnClickListener(null);
    view2131298116 = null;
  }
}
