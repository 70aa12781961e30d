/*
 * Binds the views of the order-editing screen onto fields of EditServiceOrderActivity, and sends
 * clicks on four of those views to the activity's single onClick method. It follows Butter Knife's
 * Unbinder contract. The constructor finds each view by resource id and fails at once if a
 * required view is missing. It also keeps every clickable view in a field of its own, so that
 * unbind can remove the listeners later. unbind may run only once; it clears both the activity's
 * fields and the stored views.
 */
package com.alvatia.bundle_server.buy_service.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.platform.widget.TianPengTextView;
import com.alvatia.bundle_server.buy_service.views.AttachmentView;
import com.alvatia.bundle_server.buy_service.views.ServiceNumView;
import com.alvatia.bundle_server_new.view.ExpandTextLayout;
import com.alvatia.client.R;

@SuppressWarnings("all")
public class EditServiceOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. unbind treats a null value as proof that it has
     * already run.
     */
    private EditServiceOrderActivity target;

    /**
     * These four views are kept only so that unbind can detach the click listeners the constructor
     * attaches. Each one holds the view found just before its listener is set.
     */
    private View view7f090d77;
    private View view7f090d6f;
    private View view7f090d75;
    private View view7f090f58;

    @UiThread
    public EditServiceOrderActivity_ViewBinding(EditServiceOrderActivity target) {
        // Searches from the window's decor view, so this constructor works only after the activity
        // has set its content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditServiceOrderActivity_ViewBinding(final EditServiceOrderActivity target, View source) {
        this.target = target;

        View view;
        target.headImageView = Utils.findRequiredViewAsType(source, R.id.service_provider_head_image_view, "field 'headImageView'", ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.service_provider_title_text_view, "field 'titleTextView'", TianPengTextView.class);
        target.moneyTextView = Utils.findRequiredViewAsType(source, R.id.service_provider_money_text_view, "field 'moneyTextView'", TextView.class);
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.service_provider_name_text_view, "field 'nameTextView'", TextView.class);
        target.mExSpecTextLayout = Utils.findRequiredViewAsType(source, R.id.buy_service_specification, "field 'mExSpecTextLayout'", ExpandTextLayout.class);
        target.depositTipLayout =  Utils.findRequiredViewAsType(source, R.id.deposit_tip_layout, "field 'depositTipLayout'",LinearLayout.class);
        target.specialPriceForPhone =  Utils.findRequiredViewAsType(source, R.id.server_special_price_for_phone, "field 'specialPriceForPhone'",ImageView.class);
        // A view that fills a field and also takes a click is found once as a plain View and then
        // cast for the field. This way the listener goes on the same object the activity holds.
        view = Utils.findRequiredView(source, R.id.service_provider_money_edit_text, "field 'serviceMoneyEditView' and method 'onClick'");
        target.serviceMoneyEditView = Utils.castView(view, R.id.service_provider_money_edit_text, "field 'serviceMoneyEditView'", EditText.class);
        view7f090d77 = view;
        // The debouncing listener ignores a further click that arrives before the main thread has
        // handled the current one, so rapid taps reach onClick once. Passing p0 lets onClick tell
        // the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.service_price_clear, "field 'mClearPriceView' and method 'onClick'");
        target.mClearPriceView = Utils.castView(view, R.id.service_price_clear, "field 'mClearPriceView'", ImageView.class);
        view7f090d6f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEditServiceNumView = Utils.findRequiredViewAsType(source, R.id.edit_service_num_view, "field 'mEditServiceNumView'", ServiceNumView.class);
        target.contentEditView = Utils.findRequiredViewAsType(source, R.id.description_require_edit_text, "field 'contentEditView'", EditText.class);
        target.mAttachmentView = Utils.findRequiredViewAsType(source, R.id.buy_service_attachment_view, "field 'mAttachmentView'", AttachmentView.class);
        target.mTotalMoney = Utils.findRequiredViewAsType(source, R.id.service_total_money, "field 'mTotalMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.service_provider_commit_button, "field 'commitOrderButton' and method 'onClick'");
        target.commitOrderButton = Utils.castView(view, R.id.service_provider_commit_button, "field 'commitOrderButton'", Button.class);
        view7f090d75 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back image has no field on the activity. It is looked up only to receive the
        // listener, so it is referenced only in view7f090f58.
        view = Utils.findRequiredView(source, R.id.title_left_image_view, "method 'onClick'");
        view7f090f58 = view;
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
        EditServiceOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before any other work, so a second unbind throws rather than touching
        // the activity again.
        this.target = null;

        target.headImageView = null;
        target.titleTextView = null;
        target.moneyTextView = null;
        target.nameTextView = null;
        target.mExSpecTextLayout = null;
        target.depositTipLayout = null;
        target.specialPriceForPhone = null;
        target.serviceMoneyEditView = null;
        target.mClearPriceView = null;
        target.mEditServiceNumView = null;
        target.contentEditView = null;
        target.mAttachmentView = null;
        target.mTotalMoney = null;
        target.commitOrderButton = null;

        // Each anonymous listener captures the activity, so it is removed from its view before
        // that view reference is dropped.
        view7f090d77.setOnClickListener(null);
        view7f090d77 = null;
        view7f090d6f.setOnClickListener(null);
        view7f090d6f = null;
        view7f090d75.setOnClickListener(null);
        view7f090d75 = null;
        view7f090f58.setOnClickListener(null);
        view7f090f58 = null;
    }
}
