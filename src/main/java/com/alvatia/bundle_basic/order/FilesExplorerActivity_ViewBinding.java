/*
 * Connects a FilesExplorerActivity to its layout. The constructor finds the grid, container and
 * tip views in source and stores them in the activity's fields, then sends clicks on the back and
 * pay views to onBack and onClick through debounced listeners. unbind undoes this; it must run
 * after the constructor and only once, and it uses the views kept here to remove their listeners.
 */
package com.alvatia.bundle_basic.order;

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

public class FilesExplorerActivity_ViewBinding<T extends FilesExplorerActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View payView;

  @UiThread
  public FilesExplorerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails when the id is missing or of another type, and the message names
    // the field.
    target.mFileExplorer = Utils.findRequiredViewAsType(source, R.id.listview_files, "field 'mFileExplorer'", GridView.class);
    target.filesExplorerContain = Utils.findRequiredViewAsType(source, R.id.files_explorer_contain, "field 'filesExplorerContain'", LinearLayout.class);
    target.filesExplorerTip = Utils.findRequiredViewAsType(source, R.id.files_explorer_tip, "field 'filesExplorerTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.files_explorer_pay, "method 'onClick'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFileExplorer = null;
    target.filesExplorerContain = null;
    target.filesExplorerTip = null;

    backView.setOnClickListener(null);
    backView = null;
    payView.setOnClickListener(null);
    payView = null;

    this.target = null;
  }
}
