/*
 * Binds the fields of ManuscriptDetailEvaluateView to views found by id in a source tree, and
 * releases them again in unbind. Only the no-evaluation prompt gets a click listener, which calls
 * the target's no-argument onClick. The other lookups just store typed views. The raw prompt view
 * is kept separately so unbind can detach its listener after the target fields are cleared.
 */
package com.alvatia.bundle_order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

/**
 * 作品评价结果展示
 */
public class ManuscriptDetailEvaluateView_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and relies on that to refuse a second call.
   */
  private ManuscriptDetailEvaluateView target;

  /**
   * Kept only for removing the prompt's click listener during unbind.
   */
  private View noPingjiaView;

  @UiThread
  public ManuscriptDetailEvaluateView_ViewBinding(ManuscriptDetailEvaluateView target) {
    // Searches the target itself; ManuscriptDetailEvaluateView instead calls ButterKnife.bind with
    // its inflated layout as source, because the target has no child views.
    this(target, target);
  }

  @UiThread
  public ManuscriptDetailEvaluateView_ViewBinding(final ManuscriptDetailEvaluateView target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the id is missing; castView also fails if the view is
    // not a TextView.
    view = Utils.findRequiredView(source, R.id.no_pingjia, "field 'noPingjia' and method 'onClick'");
    target.noPingjia = Utils.castView(view, R.id.no_pingjia, "field 'noPingjia'", TextView.class);
    noPingjiaView = view;
    // Debounced, so rapid repeat taps on the prompt are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Each typed lookup fails if its id is missing or has another view type, so the layout must
    // hold all of these ids.
    target.toWitkeyScore = Utils.findRequiredViewAsType(source, R.id.to_witkey_score, "field 'toWitkeyScore'", TextView.class);
    target.toWitkeySpd = Utils.findRequiredViewAsType(source, R.id.to_witkey_spd, "field 'toWitkeySpd'", TextView.class);
    target.toWitkeyAtt = Utils.findRequiredViewAsType(source, R.id.to_witkey_att, "field 'toWitkeyAtt'", TextView.class);
    target.toWitkeyQua = Utils.findRequiredViewAsType(source, R.id.to_witkey_qua, "field 'toWitkeyQua'", TextView.class);
    target.toWitkeyPingjia = Utils.findRequiredViewAsType(source, R.id.to_witkey_pingjia, "field 'toWitkeyPingjia'", TextView.class);
    target.toWitkeyContent = Utils.findRequiredViewAsType(source, R.id.to_witkey_content, "field 'toWitkeyContent'", LinearLayout.class);
    target.toWitkey = Utils.findRequiredViewAsType(source, R.id.to_witkey, "field 'toWitkey'", LinearLayout.class);
    target.toBuyerScore = Utils.findRequiredViewAsType(source, R.id.to_buyer_score, "field 'toBuyerScore'", TextView.class);
    target.toBuyerPlayTime = Utils.findRequiredViewAsType(source, R.id.to_buyer_1, "field 'toBuyerPlayTime'", TextView.class);
    target.toBuyerPleasure = Utils.findRequiredViewAsType(source, R.id.to_buyer_2, "field 'toBuyerPleasure'", TextView.class);
    target.toBuyerPingjia = Utils.findRequiredViewAsType(source, R.id.to_buyer_pingjia, "field 'toBuyerPingjia'", TextView.class);
    target.toBuyerContent = Utils.findRequiredViewAsType(source, R.id.to_buyer_content, "field 'toBuyerContent'", LinearLayout.class);
    target.toBuyer = Utils.findRequiredViewAsType(source, R.id.to_buyer, "field 'toBuyer'", LinearLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManuscriptDetailEvaluateView target = this.target;
    // Clearing twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noPingjia = null;
    target.toWitkeyScore = null;
    target.toWitkeySpd = null;
    target.toWitkeyAtt = null;
    target.toWitkeyQua = null;
    target.toWitkeyPingjia = null;
    target.toWitkeyContent = null;
    target.toWitkey = null;
    target.toBuyerScore = null;
    target.toBuyerPlayTime = null;
    target.toBuyerPleasure = null;
    target.toBuyerPingjia = null;
    target.toBuyerContent = null;
    target.toBuyer = null;
    target.main = null;

    // Removing the listener stops later taps from reaching a target whose fields are already
    // cleared.
    noPingjiaView.setOnClickListener(null);
    noPingjiaView = null;
  }
}
