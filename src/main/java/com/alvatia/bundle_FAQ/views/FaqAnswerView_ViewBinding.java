/*
 * Binds FaqAnswerView's view fields to children of a source view by id and routes clicks on two
 * views to target.moreCategory. unbind reverses this by clearing the fields and listeners. The
 * quoted strings name the field or method in the error raised when a required view is missing.
 */
package com.alvatia.bundle_FAQ.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ViewSwitcher;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.alvatia.bundle_FAQ.R;

public class FaqAnswerView_ViewBinding<T extends FaqAnswerView> implements Unbinder {
  protected T target;

  /**
   * These two fields keep the clickable views so unbind can remove their listeners.
   */
  private View view2131558679;

  private View view2131558680;

  @UiThread
  public FaqAnswerView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has the wrong type.
    target.mFaqAnswerRg = Utils.findRequiredViewAsType(source, R.id.faq_answer_hs, "field 'mFaqAnswerRg'", RadioGroup.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.faq_answer_recyclerview, "field 'mRecyclerView'", XRecyclerView.class);
    target.mFaqAnswerCategoryBar = Utils.findRequiredViewAsType(source, R.id.faq_answer_category_bar, "field 'mFaqAnswerCategoryBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.faq_anwer_category_more, "field 'mFaqAnswerCategoryMore' and method 'moreCategory'");
    target.mFaqAnswerCategoryMore = Utils.castView(view, R.id.faq_anwer_category_more, "field 'mFaqAnswerCategoryMore'", ImageView.class);
    view2131558679 = view;
    // A debouncing listener drops a click that arrives while a previous one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moreCategory(v);
      }
    });
    target.mFaqAnswerFlipper = Utils.findRequiredViewAsType(source, R.id.faq_answer_flipper, "field 'mFaqAnswerFlipper'", ViewSwitcher.class);
    // The search view is bound only for its click, and it calls the same moreCategory handler.
    view = Utils.findRequiredView(source, R.id.faq_anwer_search, "method 'moreCategory'");
    view2131558680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moreCategory(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFaqAnswerRg = null;
    target.mRecyclerView = null;
    target.mFaqAnswerCategoryBar = null;
    target.mFaqAnswerCategoryMore = null;
    target.mFaqAnswerFlipper = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into a target whose fields are null.
    view2131558679.setOnClickListener(null);
    view2131558679 = null;
    view2131558680.setOnClickListener(null);
    view2131558680 = null;

    this.target = null;
  }
}
