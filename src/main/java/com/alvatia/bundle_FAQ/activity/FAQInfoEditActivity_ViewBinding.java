/*
 * Binds the views of FAQInfoEditActivity from a root view into the target's fields and attaches
 * debounced click listeners that forward to target.onClick. The four clickable views are also kept
 * in their own fields so that unbind can detach their listeners. unbind nulls every bound field
 * and listener, and a second call throws.
 */
package com.alvatia.bundle_FAQ.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.platform.widget.CircleImageView;
import com.alvatia.bundle_FAQ.R;
import com.alvatia.bundle_FAQ.views.InfoEditTextLayout;

public class FAQInfoEditActivity_ViewBinding<T extends FAQInfoEditActivity> implements Unbinder {
  /**
   * Held until unbind. Null means the bindings were already cleared.
   */
  protected T target;

  /**
   * Each of these fields keeps one clickable view so that unbind can remove its listener.
   */
  private View view2131558648;

  private View view2131558652;

  private View view2131558655;

  private View view2131558654;

  @UiThread
  public FAQInfoEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing view or one of the wrong type fails with an exception that names
    // the field.
    target.mFaqInfoEditDisEnable = Utils.findRequiredViewAsType(source, R.id.faq_info_edit_disenable, "field 'mFaqInfoEditDisEnable'", TextView.class);
    target.toolBarCustomTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_custom_title, "field 'toolBarCustomTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    // The avatar is both a field and a click source, so it is found once, cast into the field,
    // stored for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.faq_info_edit_face, "field 'faqInfoEditFace' and method 'onClick'");
    target.faqInfoEditFace = Utils.castView(view, R.id.faq_info_edit_face, "field 'faqInfoEditFace'", CircleImageView.class);
    view2131558648 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the click to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.faqInfoEditName = Utils.findRequiredViewAsType(source, R.id.faq_info_edit_name, "field 'faqInfoEditName'", EditText.class);
    target.faqInfoEditRank = Utils.findRequiredViewAsType(source, R.id.faq_info_edit_rank, "field 'faqInfoEditRank'", InfoEditTextLayout.class);
    target.faqInfoEditLike = Utils.findRequiredViewAsType(source, R.id.faq_info_edit_like, "field 'faqInfoEditLike'", InfoEditTextLayout.class);
    view = Utils.findRequiredView(source, R.id.faq_info_edit_ask_type, "field 'faqInfoEditAskType' and method 'onClick'");
    target.faqInfoEditAskType = Utils.castView(view, R.id.faq_info_edit_ask_type, "field 'faqInfoEditAskType'", TextView.class);
    view2131558652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.faqInfoAskPrice = Utils.findRequiredViewAsType(source, R.id.faq_info_ask_price, "field 'faqInfoAskPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.faq_info_edit_save, "field 'faqInfoEditSave' and method 'onClick'");
    target.faqInfoEditSave = Utils.castView(view, R.id.faq_info_edit_save, "field 'faqInfoEditSave'", TextView.class);
    view2131558655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Cancel has no field on the target; only its listener is attached and remembered.
    view = Utils.findRequiredView(source, R.id.faq_info_edit_cancel, "method 'onClick'");
    view2131558654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFaqInfoEditDisEnable = null;
    target.toolBarCustomTitle = null;
    target.toolBar = null;
    target.faqInfoEditFace = null;
    target.faqInfoEditName = null;
    target.faqInfoEditRank = null;
    target.faqInfoEditLike = null;
    target.faqInfoEditAskType = null;
    target.faqInfoAskPrice = null;
    target.faqInfoEditSave = null;

    // Detaching listeners drops the views' references to the target before the stored views are
    // cleared.
    view2131558648.setOnClickListener(null);
    view2131558648 = null;
    view2131558652.setOnClickListener(null);
    view2131558652 = null;
    view2131558655.setOnClickListener(null);
    view2131558655 = null;
    view2131558654.setOnClickListener(null);
    view2131558654 = null;

    this.target = null;
  }
}
