/*
 * Wires the dialog's three choice views to its click methods. Each listener is debounced, so rapid
 * repeated taps are filtered. unbind detaches the listeners and drops every reference, and calling
 * it a second time throws.
 */
package com.telnoren.sdk.login.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.sdk.login.R;

public class ModifyAvatarDialog_ViewBinding implements Unbinder {
  private ModifyAvatarDialog target;

  private View cameraView;
  private View albumView;
  private View cancelView;

  @UiThread
  public ModifyAvatarDialog_ViewBinding(ModifyAvatarDialog target) {
    // Uses the dialog window's decor view as the root for all the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyAvatarDialog_ViewBinding(final ModifyAvatarDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The text only names the target method in that
    // error message.
    view = Utils.findRequiredView(source, R.id.select1, "method 'onCameraViewClicked'");
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCameraViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.select2, "method 'onAlbumViewClicked'");
    albumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlbumViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.select3, "method 'onCancelViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the bound flag: it is null after the first unbind, so a repeat unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener stops clicks from reaching a dialog that is no longer bound.
    cameraView.setOnClickListener(null);
    cameraView = null;
    albumView.setOnClickListener(null);
    albumView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
