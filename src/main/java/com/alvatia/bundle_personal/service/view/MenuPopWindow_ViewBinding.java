/*
 * Attaches debounced click listeners to the five menu item views inside the given source view.
 * Each listener calls the matching MenuPopWindow handler. The views are kept so unbind can detach
 * the listeners. Only handlers are bound; no fields of the target are assigned. If any of the five
 * ids is missing from the source, the constructor throws.
 */
package com.alvatia.bundle_personal.service.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.bundle_personal.R;

public class MenuPopWindow_ViewBinding implements Unbinder {
  private MenuPopWindow target;

  private View indexView;

  private View searchView;

  private View msgView;

  private View orderView;

  private View shareView;

  /**
   * Only this two-argument form exists. It matches the bind call that passes the popup's content
   * view as the source.
   */
  @UiThread
  public MenuPopWindow_ViewBinding(final MenuPopWindow target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.service_popwindow_index, "method 'onIndexClick'");
    indexView = view;
    // Debouncing ignores a repeat click that arrives before its reset is posted back to the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIndexClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_popwindow_search, "method 'onSearchClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_popwindow_msg, "method 'onMsgClick'");
    msgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMsgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_popwindow_order, "method 'onOrderClick'");
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOrderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_popwindow_share, "method 'onShareClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws on a second call, because target is cleared here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listeners drops their references to the popup window.
    indexView.setOnClickListener(null);
    indexView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    msgView.setOnClickListener(null);
    msgView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
