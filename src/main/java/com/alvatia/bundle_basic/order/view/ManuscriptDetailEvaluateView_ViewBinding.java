/*
 * Connects ManuscriptDetailEvaluateView to the tree that init inflated, which is passed in as
 * source. Each id is looked up and cast to its field's type, and a debouncing listener on
 * no_pingjia calls target.onClick() with no arguments. That view is kept in noPingjiaClick so its
 * listener can be removed later. unbind clears every bound field, the listener and then target, so
 * it can run only once.
 */
package com.alvatia.bundle_basic.order.view;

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

public class ManuscriptDetailEvaluateView_ViewBinding<T extends ManuscriptDetailEvaluateView> implements Unbinder {
    protected T target;

    private View noPingjiaClick;

    @UiThread
    public ManuscriptDetailEvaluateView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // A missing no_pingjia id makes this throw an error that names both the field and the
        // click method, so the layout must provide it.
        view = Utils.findRequiredView(source, R.id.no_pingjia, "field 'noPingjia' and method 'onClick'");
        target.noPingjia = Utils.castView(view, R.id.no_pingjia, "field 'noPingjia'", TextView.class);
        noPingjiaClick = view;
        // Debouncing drops repeat taps that follow straight after a handled one, so one quick
        // double tap opens the evaluation bundle once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
        // Each remaining lookup throws if its id is missing or if the view's class does not match
        // the field type.
        target.toWitkeyScore = Utils.findRequiredViewAsType(source, R.id.to_witkey_score, "field 'toWitkeyScore'", TextView.class);
        target.toWitkeySpd = Utils.findRequiredViewAsType(source, R.id.to_witkey_spd, "field 'toWitkeySpd'", TextView.class);
        target.toWitkeyAtt = Utils.findRequiredViewAsType(source, R.id.to_witkey_att, "field 'toWitkeyAtt'", TextView.class);
        target.toWitkeyQua = Utils.findRequiredViewAsType(source, R.id.to_witkey_qua, "field 'toWitkeyQua'", TextView.class);
        target.toWitkeyPingjia = Utils.findRequiredViewAsType(source, R.id.to_witkey_pingjia, "field 'toWitkeyPingjia'", TextView.class);
        target.toWitkeyContent = Utils.findRequiredViewAsType(source, R.id.to_witkey_content, "field 'toWitkeyContent'", LinearLayout.class);
        target.toWitkey = Utils.findRequiredViewAsType(source, R.id.to_witkey, "field 'toWitkey'", LinearLayout.class);
        target.toBuyerScore = Utils.findRequiredViewAsType(source, R.id.to_buyer_score, "field 'toBuyerScore'", TextView.class);
        // The ids to_buyer_1 and to_buyer_2 feed toBuyerPlayTime and toBuyerPleasure, into which
        // updateEvaluate writes timeliness and cooperation.
        target.toBuyerPlayTime = Utils.findRequiredViewAsType(source, R.id.to_buyer_1, "field 'toBuyerPlayTime'", TextView.class);
        target.toBuyerPleasure = Utils.findRequiredViewAsType(source, R.id.to_buyer_2, "field 'toBuyerPleasure'", TextView.class);
        target.toBuyerPingjia = Utils.findRequiredViewAsType(source, R.id.to_buyer_pingjia, "field 'toBuyerPingjia'", TextView.class);
        target.toBuyerContent = Utils.findRequiredViewAsType(source, R.id.to_buyer_content, "field 'toBuyerContent'", LinearLayout.class);
        target.toBuyer = Utils.findRequiredViewAsType(source, R.id.to_buyer, "field 'toBuyer'", LinearLayout.class);
        // main is the container that hideView and showView toggle, so those calls depend on this
        // id being in the inflated tree.
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // After the first unbind target is null, so a repeat call throws IllegalStateException
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

        // The listener comes off before the reference is dropped, so the prompt no longer calls
        // onClick on a view whose fields are now null.
        noPingjiaClick.setOnClickListener(null);
        noPingjiaClick = null;

        this.target = null;
    }
}
