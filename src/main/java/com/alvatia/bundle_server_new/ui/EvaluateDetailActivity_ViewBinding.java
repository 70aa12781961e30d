/*
 * Attaches debounced click handlers on the back view and the rl_view_other view to the activity's
 * onBack and viewOther, and stores both views so unbind can remove the listeners; unbind may run
 * only once per binding.
 */
package com.alvatia.bundle_server_new.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taobao.weex.R;

public class EvaluateDetailActivity_ViewBinding implements Unbinder {
  private EvaluateDetailActivity target;

  private View view2131296513;

  private View view2131296712;

  /**
   * Searches the window's decor view, so the activity's content view must already be set when this
   * runs.
   */
  public EvaluateDetailActivity_ViewBinding(EvaluateDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateDetailActivity_ViewBinding(final EvaluateDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131296513 = view;
    // DebouncingOnClickListener ignores a further click until the main thread has handled the
    // current one, so a quick double tap calls onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.rl_view_other, "method 'viewOther'");
    view2131296712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOther();
      }
    });
  }

  @Override
  public void unbind() {
    EvaluateDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296513.setOnClickListener(null);
    view2131296513 = null;
    view2131296712.setOnClickListener(null);
    view2131296712 = null;
  }
}
