/*
 * ButterKnife view binding for CancelHireDialog. The constructor looks up each required view by
 * id, assigns the dialog's package-private fields, and sends clicks from six views to the dialog's
 * onClick through debouncing listeners. It keeps its own references to the clickable views,
 * because unbind uses them to detach the listeners after clearing the dialog's fields. Binding
 * must happen after the dialog's content view is set.
 */
package com.alvatia.bundle_shop.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.alvatia.client.R;
import com.alvatia.widget.LoadingButtonView;

public class CancelHireDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a second unbind finds it null and throws.
   */
  private CancelHireDialog target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View vertifyCodeBtView;
  private View submitView;
  private View selectLayView;
  private View selectCancelView;
  private View selectSubmitView;
  private View confirmLeftView;

  @UiThread
  public CancelHireDialog_ViewBinding(CancelHireDialog cancelHireDialog) {
    // Uses the dialog's decor view as the lookup root, so every id below must exist in the
    // inflated content.
    this(cancelHireDialog, cancelHireDialog.getWindow().getDecorView());
  }

  @UiThread
  public CancelHireDialog_ViewBinding(final CancelHireDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // description appears in that error.
    target.pubPersoonCountView = Utils.findRequiredViewAsType(source, R.id.demand_show_demand_count_text, "field 'pubPersoonCountView'", TextView.class);
    target.verifyLayout = Utils.findRequiredViewAsType(source, R.id.demand_show_verify_layout, "field 'verifyLayout'", LinearLayout.class);
    target.phoneNumberEdit = Utils.findRequiredViewAsType(source, R.id.demand_show_phone_number_edit, "field 'phoneNumberEdit'", EditText.class);
    target.vertifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.demand_show_sms_vertify_code_edit, "field 'vertifyCodeEdit'", EditText.class);
    View view;
    // This view is both a bound field and a click source, so it is looked up once and then cast
    // with a type check.
    view = Utils.findRequiredView(source, R.id.demand_show_get_vertify_code, "field 'vertifyCodeBt' and method 'onClick'");
    target.vertifyCodeBt = Utils.castView(view, R.id.demand_show_get_vertify_code, "field 'vertifyCodeBt'", TextView.class);
    vertifyCodeBtView = view;
    // A debouncing listener drops a click that arrives before clicks have been re-enabled after
    // the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSelectDemandLeftView = Utils.findRequiredViewAsType(source, R.id.demand_show_select_text_left, "field 'tvSelectDemandLeftView'", TextView.class);
    target.tvSelectDemandRightView = Utils.findRequiredViewAsType(source, R.id.demand_show_select_text_right, "field 'tvSelectDemandRightView'", TextView.class);
    target.selectViewRoot = Utils.findRequiredViewAsType(source, R.id.demand_show_pub_select_view_root, "field 'selectViewRoot'", LinearLayout.class);
    target.selectView = Utils.findRequiredViewAsType(source, R.id.demand_show_pub_select_view, "field 'selectView'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.confirm_right_button, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.confirm_right_button, "field 'submit'", LoadingButtonView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view has no field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.demand_show_select_lay, "method 'onClick'");
    selectLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.demand_show_pub_select_cancel, "method 'onClick'");
    selectCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.demand_show_pub_select_submit, "method 'onClick'");
    selectSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_left_button, "method 'onClick'");
    confirmLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelHireDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind trips the guard above.
    this.target = null;

    // Fields are set to null so the dialog no longer holds its views.
    target.pubPersoonCountView = null;
    target.verifyLayout = null;
    target.phoneNumberEdit = null;
    target.vertifyCodeEdit = null;
    target.vertifyCodeBt = null;
    target.tvSelectDemandLeftView = null;
    target.tvSelectDemandRightView = null;
    target.selectViewRoot = null;
    target.selectView = null;
    target.submit = null;

    // Listeners are removed because each one refers to the dialog through target.
    vertifyCodeBtView.setOnClickListener(null);
    vertifyCodeBtView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    selectLayView.setOnClickListener(null);
    selectLayView = null;
    selectCancelView.setOnClickListener(null);
    selectCancelView = null;
    selectSubmitView.setOnClickListener(null);
    selectSubmitView = null;
    confirmLeftView.setOnClickListener(null);
    confirmLeftView = null;
  }
}
