/*
 * Connects a ConmentBar's annotated fields and click handlers to views found by id in a source
 * view, and later undoes that. The constructor fills the nine view fields, then gives each of the
 * three tab layouts a debouncing click listener that calls the matching handler on the target.
 * Those three layouts are kept so unbind can detach their listeners. unbind nulls the target's
 * fields, clears the listeners and drops the target, and can succeed only once.
 */
package com.alvatia.bundle_server_new.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class ConmentBar_ViewBinding<T extends ConmentBar> implements Unbinder {
  /**
   * Non-null until unbind; null marks the binding as cleared.
   */
  protected T target;

  /**
   * Good-tab layout, held only so unbind can remove its listener; the next two fields do the same
   * for the normal and bad tabs.
   */
  private View view2131691977;

  private View view2131691981;

  private View view2131691985;

  @UiThread
  public ConmentBar_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the source, using the quoted description
    // to name the field in the error.
    target.mGoodConmentButtomView = Utils.findRequiredView(source, R.id.goodconment_bottomview, "field 'mGoodConmentButtomView'");
    target.mNormalConmentButtomView = Utils.findRequiredView(source, R.id.normalconment_bottomview, "field 'mNormalConmentButtomView'");
    target.mBadConmentButtomView = Utils.findRequiredView(source, R.id.badconment_bottomview, "field 'mBadConmentButtomView'");
    // The typed lookup also fails when the view found is not a TextView.
    target.mGoodConmentNumTextView = Utils.findRequiredViewAsType(source, R.id.tv_goodconment_num, "field 'mGoodConmentNumTextView'", TextView.class);
    target.mNormalConmentNumTextView = Utils.findRequiredViewAsType(source, R.id.tv_normalconment_num, "field 'mNormalConmentNumTextView'", TextView.class);
    target.mBadConmentNumTextView = Utils.findRequiredViewAsType(source, R.id.tv_badconment_num, "field 'mBadConmentNumTextView'", TextView.class);
    target.mGoodConmentTextView = Utils.findRequiredViewAsType(source, R.id.tv_goodconment, "field 'mGoodConmentTextView'", TextView.class);
    target.mNormalConmentTextView = Utils.findRequiredViewAsType(source, R.id.tv_normalconment, "field 'mNormalConmentTextView'", TextView.class);
    target.mBadConmentTextView = Utils.findRequiredViewAsType(source, R.id.tv_badconment, "field 'mBadConmentTextView'", TextView.class);
    // The one local variable is reused: each layout is found, stored for unbind, then given its
    // listener.
    view = Utils.findRequiredView(source, R.id.layout_goodconment, "method 'onGoodConmentClick'");
    view2131691977 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoodConmentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_normalconment, "method 'onNormalConmentClick'");
    view2131691981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNormalConmentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_badconment, "method 'onBadConmentClick'");
    view2131691985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBadConmentClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGoodConmentButtomView = null;
    target.mNormalConmentButtomView = null;
    target.mBadConmentButtomView = null;
    target.mGoodConmentNumTextView = null;
    target.mNormalConmentNumTextView = null;
    target.mBadConmentNumTextView = null;
    target.mGoodConmentTextView = null;
    target.mNormalConmentTextView = null;
    target.mBadConmentTextView = null;

    // Removing the listeners breaks the reference from each layout back to the target held by the
    // anonymous listener.
    view2131691977.setOnClickListener(null);
    view2131691977 = null;
    view2131691981.setOnClickListener(null);
    view2131691981 = null;
    view2131691985.setOnClickListener(null);
    view2131691985 = null;

    this.target = null;
  }
}
