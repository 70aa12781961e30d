/*
 * Wires the plain answer row in the same way: six views are looked up by id into a ViewHolder2 and
 * set to null again on unbind. Unlike the photo row's binding, it looks up neither a divider nor a
 * photo view, because ViewHolder2 has no such fields.
 */
package com.alvatia.bundle_FAQ.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.client.R;
import com.alvatia.widget.CircleImageView;

public class AnswerFragment$AnswerAdapter$ViewHolder2_ViewBinding<T extends AnswerFragment.AnswerAdapter.ViewHolder2> implements Unbinder {
  protected T target;

  @UiThread
  public AnswerFragment$AnswerAdapter$ViewHolder2_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the given class.
    // The quoted field name ends up in the message.
    target.answerItemContain = Utils.findRequiredViewAsType(source, R.id.faq_answer_list_contain, "field 'answerItemContain'", LinearLayout.class);
    target.anwerListItemFace = Utils.findRequiredViewAsType(source, R.id.anwer_list_item_face, "field 'anwerListItemFace'", CircleImageView.class);
    target.anwerListItemName = Utils.findRequiredViewAsType(source, R.id.anwer_list_item_name, "field 'anwerListItemName'", TextView.class);
    target.anwerListItemLevel = Utils.findRequiredViewAsType(source, R.id.anwer_list_item_level, "field 'anwerListItemLevel'", TextView.class);
    target.anwerListItemIntro = Utils.findRequiredViewAsType(source, R.id.anwer_list_item_intro, "field 'anwerListItemIntro'", TextView.class);
    target.anwerListItemAsk = Utils.findRequiredViewAsType(source, R.id.anwer_list_item_ask, "field 'anwerListItemAsk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws once target has been cleared, so unbind cannot run twice on one binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.answerItemContain = null;
    target.anwerListItemFace = null;
    target.anwerListItemName = null;
    target.anwerListItemLevel = null;
    target.anwerListItemIntro = null;
    target.anwerListItemAsk = null;

    // Clearing the reference releases the holder, and is what makes the check above fail on a
    // repeat call.
    this.target = null;
  }
}
