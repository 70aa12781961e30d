/*
 * Wires CommentBar's five view fields and three tab handlers from a source view. The default
 * checkbox, the all-comments tab and the recommended tab each call their own no-argument method on
 * CommentBar through a debouncing listener. unbind clears the fields, then removes the three
 * listeners and drops the views it kept for that purpose.
 */
package com.alvatia.bundle_server_new.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class CommentBar_ViewBinding implements Unbinder {
  private CommentBar target;

  private View defaultTabView;

  private View allTabView;

  private View recommendTabView;

  @UiThread
  public CommentBar_ViewBinding(CommentBar target) {
    // The bar is its own source, because its children are found inside it.
    this(target, target);
  }

  @UiThread
  public CommentBar_ViewBinding(final CommentBar target, View source) {
    this.target = target;

    View view;
    target.allTextView = Utils.findRequiredViewAsType(source, R.id.tv_allconment, "field 'allTextView'", TextView.class);
    target.allBottomView = Utils.findRequiredView(source, R.id.allconment_bottomview, "field 'allBottomView'");
    target.recommentTextView = Utils.findRequiredViewAsType(source, R.id.tv_recomment, "field 'recommentTextView'", TextView.class);
    target.recommentBottomView = Utils.findRequiredView(source, R.id.tv_recomment_bottomview, "field 'recommentBottomView'");
    // This CheckBox gets a plain click listener; a CompoundButton flips its checked state before
    // the listener runs, so onDefaultTabClick sees the new state.
    view = Utils.findRequiredView(source, R.id.media_record_cb, "field 'defaultView' and method 'onDefaultTabClick'");
    target.defaultView = Utils.castView(view, R.id.media_record_cb, "field 'defaultView'", CheckBox.class);
    defaultTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDefaultTabClick();
      }
    });
    // The two tab layouts are looked up only for their clicks and have no field on CommentBar;
    // allTabView and recommendTabView hold them so unbind can reach them.
    view = Utils.findRequiredView(source, R.id.layout_all_tab, "method 'onAllTabClick'");
    allTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllTabClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_recommend_tab, "method 'onRecommendrClick'");
    recommendTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRecommendrClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentBar target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allTextView = null;
    target.allBottomView = null;
    target.recommentTextView = null;
    target.recommentBottomView = null;
    target.defaultView = null;

    defaultTabView.setOnClickListener(null);
    defaultTabView = null;
    allTabView.setOnClickListener(null);
    allTabView = null;
    recommendTabView.setOnClickListener(null);
    recommendTabView = null;
  }
}
