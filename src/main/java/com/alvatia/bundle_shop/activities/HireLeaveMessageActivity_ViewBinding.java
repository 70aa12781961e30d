/*
 * Looks up twelve views in a given root by resource id and stores each in a field of the activity.
 * Five of them also get a debouncing click listener that forwards the tapped view to the
 * activity's onViewClicked. The one-argument constructor searches the window's decor view, so the
 * activity's layout must already be set. unbind clears the activity's fields, then detaches and
 * drops the five listeners; it may be called once, and a second call throws.
 */
package com.alvatia.bundle_shop.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

/**
 * Binds HireLeaveMessageActivity's views by id and sends the taps on five of them to
 * onViewClicked; unbind() undoes both.
 */
public class HireLeaveMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind. Its null value is what makes a second unbind
   * throw.
   */
  private HireLeaveMessageActivity target;

  /**
   * These keep the five clickable views apart from the target's fields, so unbind can still detach
   * their listeners after the fields are set to null.
   */
  private View viewTitleLeftImage;

  private View viewChangePhoneNum;

  private View viewGetVcode;

  private View viewHire;

  private View viewGurantee;

  @UiThread
  public HireLeaveMessageActivity_ViewBinding(HireLeaveMessageActivity target) {
    // The decor view holds the whole content view, so every id below is found there once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HireLeaveMessageActivity_ViewBinding(final HireLeaveMessageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source. The quoted text is used only in
    // that error message.
    target.demandLayout = Utils.findRequiredView(source, R.id.hire_demand_layout, "field 'demandLayout'");
    view = Utils.findRequiredView(source, R.id.title_left_image_view, "field 'titleLeftImageView' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field name if it is
    // another class.
    target.titleLeftImageView = Utils.castView(view, R.id.title_left_image_view, "field 'titleLeftImageView'", ImageView.class);
    // Saved here because unbind nulls the activity's field before it removes this listener.
    viewTitleLeftImage = view;
    // The debouncing listener ignores further taps until the main thread re-enables it, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five listeners call the same method, so onViewClicked must tell them apart by
        // clicked.getId().
        target.onViewClicked(clicked);
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.shopNameChooseTv = Utils.findRequiredViewAsType(source, R.id.shop_name_choose_tv, "field 'shopNameChooseTv'", TextView.class);
    target.descriptionRequireEditText = Utils.findRequiredViewAsType(source, R.id.description_require_edit_text, "field 'descriptionRequireEditText'", EditText.class);
    target.phoneNumEt = Utils.findRequiredViewAsType(source, R.id.phone_num_et, "field 'phoneNumEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change_phone_num_btn, "field 'changePhoneNumBtn' and method 'onViewClicked'");
    target.changePhoneNumBtn = Utils.castView(view, R.id.change_phone_num_btn, "field 'changePhoneNumBtn'", TextView.class);
    viewChangePhoneNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.verifyCodeEt = Utils.findRequiredViewAsType(source, R.id.verify_code_et, "field 'verifyCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.hire_leave_message_get_vcode, "field 'hireLeaveMessageGetVcode' and method 'onViewClicked'");
    target.hireLeaveMessageGetVcode = Utils.castView(view, R.id.hire_leave_message_get_vcode, "field 'hireLeaveMessageGetVcode'", TextView.class);
    viewGetVcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.getVerifyCodeLayout = Utils.findRequiredViewAsType(source, R.id.get_verify_code_layout, "field 'getVerifyCodeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.hire_tv, "field 'hireTv' and method 'onViewClicked'");
    target.hireTv = Utils.castView(view, R.id.hire_tv, "field 'hireTv'", TextView.class);
    viewHire = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_gurantee_icon_iv, "field 'ivGurantee' and method 'onViewClicked'");
    target.ivGurantee = Utils.castView(view, R.id.bottom_gurantee_icon_iv, "field 'ivGurantee'", ImageView.class);
    viewGurantee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HireLeaveMessageActivity target = this.target;
    // target doubles as the bound flag: it is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the object counts as unbound from this point on.
    this.target = null;

    target.demandLayout = null;
    target.titleLeftImageView = null;
    target.titleTextView = null;
    target.shopNameChooseTv = null;
    target.descriptionRequireEditText = null;
    target.phoneNumEt = null;
    target.changePhoneNumBtn = null;
    target.verifyCodeEt = null;
    target.hireLeaveMessageGetVcode = null;
    target.getVerifyCodeLayout = null;
    target.hireTv = null;
    target.ivGurantee = null;

    // Listeners are removed through the saved views, because the activity's matching fields are
    // already null at this point.
    viewTitleLeftImage.setOnClickListener(null);
    viewTitleLeftImage = null;
    viewChangePhoneNum.setOnClickListener(null);
    viewChangePhoneNum = null;
    viewGetVcode.setOnClickListener(null);
    viewGetVcode = null;
    viewHire.setOnClickListener(null);
    viewHire = null;
    viewGurantee.setOnClickListener(null);
    viewGurantee = null;
  }
}
