/*
 * Connects a ViewHolder2, the answer row without an image, to its views. The constructor finds six
 * views by id in the source view and stores them on the holder, and unbind() clears the same six
 * fields. Unlike the image row, there is no top divider or photo to bind.
 */
package com.alvatia.bundle_FAQ.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnoren.platform.widget.CircleImageView;
import com.alvatia.bundle_FAQ.R;

public class FaqAnswerView$AnswerAdapter$ViewHolder2_ViewBinding<T extends FaqAnswerView.AnswerAdapter.ViewHolder2> implements Unbinder {
  /**
   * Holder being filled; it is null after unbind(), which is how a repeated call is detected.
   */
  protected T target;

  @UiThread
  public FaqAnswerView$AnswerAdapter$ViewHolder2_ViewBinding(T target, View source) {
    this.target = target;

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
    // Bindings may be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.answerItemContain = null;
    target.anwerListItemFace = null;
    target.anwerListItemName = null;
    target.anwerListItemLevel = null;
    target.anwerListItemIntro = null;
    target.anwerListItemAsk = null;

    // Clearing the reference makes the holder's views unreachable through this object and arms the
    // check above.
    this.target = null;
  }
}
