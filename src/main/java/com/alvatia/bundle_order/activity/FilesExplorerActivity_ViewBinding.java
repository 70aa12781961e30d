/*
 * Connects FilesExplorerActivity's view fields and its two click handlers to views found under a
 * root view, using the window's decor view when none is given. Each lookup requires the view and
 * fails if it is absent. unbind clears the fields and listeners, and a second unbind throws.
 */
package com.alvatia.bundle_order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class FilesExplorerActivity_ViewBinding implements Unbinder {
  private FilesExplorerActivity target;

  /**
   * Kept so unbind can remove the back button's listener.
   */
  private View view2131296506;

  private View view2131297574;

  @UiThread
  public FilesExplorerActivity_ViewBinding(FilesExplorerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilesExplorerActivity_ViewBinding(final FilesExplorerActivity target, View source) {
    this.target = target;

    View view;
    target.mFileExplorer = Utils.findRequiredViewAsType(source, R.id.listview_files, "field 'mFileExplorer'", GridView.class);
    target.filesExplorerContain = Utils.findRequiredViewAsType(source, R.id.files_explorer_contain, "field 'filesExplorerContain'", LinearLayout.class);
    target.filesExplorerTip = Utils.findRequiredViewAsType(source, R.id.files_explorer_tip, "field 'filesExplorerTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131296506 = view;
    // The debouncing listener ignores a repeated click on the same view until the first has been
    // handled, so a double tap calls onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.files_explorer_pay, "method 'onClick'");
    view2131297574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilesExplorerActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFileExplorer = null;
    target.filesExplorerContain = null;
    target.filesExplorerTip = null;

    // Listeners are removed so the views no longer refer to the cleared target.
    view2131296506.setOnClickListener(null);
    view2131296506 = null;
    view2131297574.setOnClickListener(null);
    view2131297574 = null;
  }
}
