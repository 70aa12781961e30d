/*
 * Connects the dialog's annotated fields to views found by id under a source view, which is the
 * window decor view by default. It routes clicks on back and contact_btn to onViewClicked, and
 * unbind reverses every step and may run only once.
 */
package com.alvatia.bundle_basic.private_contact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class ContactCounselorDialog_ViewBinding implements Unbinder {
  private ContactCounselorDialog target;

  private View view2131296496;

  private View view2131297038;

  @UiThread
  public ContactCounselorDialog_ViewBinding(ContactCounselorDialog target) {
    // Uses the decor view so lookups cover the whole content set in init.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactCounselorDialog_ViewBinding(final ContactCounselorDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view is missing or of another type, naming the field in
    // the message.
    target.layoutFreeIm = Utils.findRequiredViewAsType(source, R.id.layoutFreeIm, "field 'layoutFreeIm'", LinearLayout.class);
    target.etMsg = Utils.findRequiredViewAsType(source, R.id.etMsg, "field 'etMsg'", EditText.class);
    target.tvSimilar = Utils.findRequiredViewAsType(source, R.id.tvSimilar, "field 'tvSimilar'", TextView.class);
    target.lvSimilar = Utils.findRequiredViewAsType(source, R.id.lvSimilar, "field 'lvSimilar'", ListView.class);
    target.vLine = Utils.findRequiredView(source, R.id.dotted_line_view, "field 'vLine'");
    view = Utils.findRequiredView(source, io.rong.servicekit.R.id.back, "method 'onViewClicked'");
    // The clicked view is kept so unbind can detach its listener.
    view2131296496 = view;
    // The debouncing listener suppresses a rapid second click, so a double tap triggers
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_btn, "method 'onViewClicked'");
    view2131297038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactCounselorDialog target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutFreeIm = null;
    target.etMsg = null;
    target.tvSimilar = null;
    target.lvSimilar = null;
    target.vLine = null;

    view2131296496.setOnClickListener(null);
    view2131296496 = null;
    view2131297038.setOnClickListener(null);
    view2131297038 = null;
  }
}
