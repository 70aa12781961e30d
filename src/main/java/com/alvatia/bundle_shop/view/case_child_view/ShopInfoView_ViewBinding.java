/*
 * Connects ShopInfoView's annotated fields and click handlers to its inflated children, and later
 * detaches them. The constructor looks up each required child by id and casts it into the matching
 * field. For clickable children it installs a debouncing listener that forwards to the view's
 * handler method, and keeps those children in fields so unbind can remove the listeners. unbind
 * clears every field and listener once and throws if called a second time.
 */
package com.alvatia.bundle_shop.view.case_child_view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alvatia.client.R;
import com.alvatia.widget.RoundCornerImageView;
import com.alvatia.widget.ZBJFlowLayout;

public class ShopInfoView_ViewBinding implements Unbinder {
    private ShopInfoView target;

    private View view7f090ba1;
    private View view7f090b8a;
    private View view7f090230;
    private View view7f09111a;

    @UiThread
    public ShopInfoView_ViewBinding(ShopInfoView target) {
        // ShopInfoView inflates its layout into itself, so the view serves as both the target and
        // the root for lookups.
        this(target, target);
    }

    @UiThread
    public ShopInfoView_ViewBinding(final ShopInfoView target, View source) {
        this.target = target;

        View view;
        // The description strings only appear in the exception raised when a required id is
        // missing or has the wrong type.
        target.caseShopInfoHeadImg = Utils.findRequiredViewAsType(source, R.id.case_shop_info_head_img, "field 'caseShopInfoHeadImg'", RoundCornerImageView.class);
        target.caseShopInfoHeadName = Utils.findRequiredViewAsType(source, R.id.case_shop_info_head_name, "field 'caseShopInfoHeadName'", TextView.class);
        // The service-count button is both a field and a click target, so it is looked up once,
        // cast for the field, and kept for unbinding.
        view = Utils.findRequiredView(source, R.id.qrb_service_count, "field 'qrbServiceCount' and method 'seeAllService'");
        target.qrbServiceCount = Utils.castView(view, R.id.qrb_service_count, "field 'qrbServiceCount'", QMUIRoundButton.class);
        view7f090ba1 = view;
        // DebouncingOnClickListener filters rapid repeated taps before calling the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.seeAllService();
            }
        });
        view = Utils.findRequiredView(source, R.id.qrb_case_count, "field 'qrbCaseCount' and method 'seeAllCase'");
        target.qrbCaseCount = Utils.castView(view, R.id.qrb_case_count, "field 'qrbCaseCount'", QMUIRoundButton.class);
        view7f090b8a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.seeAllCase();
            }
        });
        target.tvIncomeRecent = Utils.findRequiredViewAsType(source, R.id.tv_shop_income_recent, "field 'tvIncomeRecent'", TextView.class);
        target.goodViewRoot = Utils.findRequiredViewAsType(source, R.id.item_case_good_root, "field 'goodViewRoot'", LinearLayout.class);
        target.goodLayout = Utils.findRequiredViewAsType(source, R.id.item_case_good_flow, "field 'goodLayout'", ZBJFlowLayout.class);
        // The card body and the see-all link have no fields; both forward to the same handler,
        // which opens the home tab.
        view = Utils.findRequiredView(source, R.id.case_shop_info, "method 'onShopInfoClick'");
        view7f090230 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShopInfoClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_see_all_case, "method 'onShopInfoClick'");
        view7f09111a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShopInfoClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopInfoView target = this.target;
        // Moving the target into a local and nulling the field first makes a second call fail at
        // once instead of touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.caseShopInfoHeadImg = null;
        target.caseShopInfoHeadName = null;
        target.qrbServiceCount = null;
        target.qrbCaseCount = null;
        target.tvIncomeRecent = null;
        target.goodViewRoot = null;
        target.goodLayout = null;

        // Listeners are removed so the clickable views no longer hold references back to the
        // target.
        view7f090ba1.setOnClickListener(null);
        view7f090ba1 = null;
        view7f090b8a.setOnClickListener(null);
        view7f090b8a = null;
        view7f090230.setOnClickListener(null);
        view7f090230 = null;
        view7f09111a.setOnClickListener(null);
        view7f09111a = null;
    }
}
