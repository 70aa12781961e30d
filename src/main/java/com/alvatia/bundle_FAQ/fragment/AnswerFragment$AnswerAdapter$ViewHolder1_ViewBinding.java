/*
 * Binds the eight views of the photo answer row to the fields of a ViewHolder1, and clears them
 * again. The constructor looks up each view in the row by its id and stores it in the holder.
 * unbind sets the same fields back to null and drops the holder, so it can succeed only once per
 * binding.
 */
package com.alvatia.bundle_FAQ.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.client.R;
import com.alvatia.widget.CircleImageView;

public class AnswerFragment$AnswerAdapter$ViewHolder1_ViewBinding<T extends AnswerFragment.AnswerAdapter.ViewHolder1> implements Unbinder {
  protected T target;

  @UiThread
  public AnswerFragment$AnswerAdapter$ViewHolder1_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup needs the id to be present in the row, and the view to be of the stated class.
    // Otherwise it throws, with the quoted field text in the message, so a mismatched layout fails
    // here when the holder is built.
    target.answerItemContain = Utils.findRequiredViewAsType(source, R.id.faq_answer_list_contain, "field 'answerItemContain'", LinearLayout.class);
    // The divider is looked up as a plain View with no class check, because the adapter only
    // changes its visibility.
    target.anwerListItemTopline = Utils.findRequiredView(source, R.id.anwer_list_item_topline, "field 'anwerListItemTopline'");
    target.anwerListItemPhoto = Utils.findRequiredViewAsType(source, R.id.anwer_list_item_photo, "field 'anwerListItemPhoto'", ImageView.class);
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
    // A second call finds target already null and throws, so calling unbind twice is an error
    // rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.answerItemContain = null;
    target.anwerListItemTopline = null;
    target.anwerListItemPhoto = null;
    target.anwerListItemFace = null;
    target.anwerListItemName = null;
    target.anwerListItemLevel = null;
    target.anwerListItemIntro = null;
    target.anwerListItemAsk = null;

    // Dropping the holder reference lets the holder and its views be collected, and marks this
    // binding as used up.
    this.target = null;
  }
}
