/*
 * Copies views from a source view into an AnswerFragment's fields and wires a debounced click on
 * the category-more image to the fragment's moreCategory(); unbind() clears those fields and that
 * listener. Each binding is used once: the constructor fills everything, and a second unbind()
 * throws.
 */
package com.alvatia.bundle_FAQ.fragment;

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
import com.alvatia.client.R;

public class AnswerFragment_ViewBinding<T extends AnswerFragment> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(), so null marks bindings already cleared.
   */
  protected T target;

  /**
   * Kept apart from the target's field so unbind() can remove the click listener from this same
   * view.
   */
  private View categoryMoreView;

  @UiThread
  public AnswerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mFaqAnswerRg = Utils.findRequiredViewAsType(source, R.id.faq_answer_hs, "field 'mFaqAnswerRg'", RadioGroup.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.faq_answer_recyclerview, "field 'mRecyclerView'", XRecyclerView.class);
    target.mFaqAnswerCategoryBar = Utils.findRequiredViewAsType(source, R.id.faq_answer_category_bar, "field 'mFaqAnswerCategoryBar'", LinearLayout.class);
    // Looked up once as a plain View, then cast for the field, because the same view also receives
    // the click listener.
    View view = Utils.findRequiredView(source, R.id.faq_anwer_category_more, "field 'mFaqAnswerCategoryMore' and method 'moreCategory'");
    target.mFaqAnswerCategoryMore = Utils.castView(view, R.id.faq_anwer_category_more, "field 'mFaqAnswerCategoryMore'", ImageView.class);
    categoryMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.moreCategory();
      }
    });
    target.mFaqAnswerFlipper = Utils.findRequiredViewAsType(source, R.id.faq_answer_flipper, "field 'mFaqAnswerFlipper'", ViewSwitcher.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFaqAnswerRg = null;
    target.mRecyclerView = null;
    target.mFaqAnswerCategoryBar = null;
    target.mFaqAnswerCategoryMore = null;
    target.mFaqAnswerFlipper = null;

    // The anonymous listener captures target, so clearing it drops that reference along with the
    // view.
    categoryMoreView.setOnClickListener(null);
    categoryMoreView = null;

    this.target = null;
  }
}
