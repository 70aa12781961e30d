/*
 * Connects a ViewHolder1, an answer row with an image, to the views of one inflated row. The
 * constructor looks up eight views by id in the source view and stores them in the holder's
 * fields. unbind() later sets those same fields back to null. The target reference is the only
 * state, and whether it is null shows whether the bindings are still live.
 */
package com.alvatia.bundle_FAQ.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnoren.platform.widget.AutoScaleImageView;
import com.telnoren.platform.widget.CircleImageView;
import com.alvatia.bundle_FAQ.R;

public class FaqAnswerView$AnswerAdapter$ViewHolder1_ViewBinding<T extends FaqAnswerView.AnswerAdapter.ViewHolder1> implements Unbinder {
  /**
   * Holder whose fields are filled by the constructor; it becomes null once unbind() has run.
   */
  protected T target;

  @UiThread
  public FaqAnswerView$AnswerAdapter$ViewHolder1_ViewBinding(T target, View source) {
    this.target = target;

    target.answerItemContain = Utils.findRequiredViewAsType(source, R.id.faq_answer_list_contain, "field 'answerItemContain'", LinearLayout.class);
    // The top divider is stored as a plain View, so no cast type is passed for it.
    target.anwerListItemTopline = Utils.findRequiredView(source, R.id.anwer_list_item_topline, "field 'anwerListItemTopline'");
    target.anwerListItemPhoto = Utils.findRequiredViewAsType(source, R.id.anwer_list_item_photo, "field 'anwerListItemPhoto'", AutoScaleImageView.class);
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
    // A second unbind() finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.answerItemContain = null;
    target.anwerListItemTopline = null;
    target.anwerListItemPhoto = null;
    target.anwerListItemFace = null;
    target.anwerListItemName = null;
    target.anwerListItemLevel = null;
    target.anwerListItemIntro = null;
    target.anwerListItemAsk = null;

    // Dropping the reference is what makes any later unbind() call throw.
    this.target = null;
  }
}
