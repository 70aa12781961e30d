/*
 * Shows a full-width bottom dialog for contacting an offline user, with a close button and a call
 * button. Callers set fromType and userId before it is tapped. The call button logs a click event
 * and builds a RequestConfirmModel of type 1 with userId as its shop id. It passes that with
 * fromType to a ContactProxy built on the container's top activity, then dismisses. Clicks reach
 * onViewClicked through the ButterKnife binding made at the end of init.
 */
package com.alvatia.bundle_basic.private_contact;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatia.container.ZbjContainer;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_basic.private_contact.proxy.ContactProxy;
import com.alvatia.bundle_server.model.RequestConfirmModel;
import com.alvatia.client.R;

public class ContactOfflineDialog extends Dialog {
    public ContactOfflineDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        init();
    }

    private void init() {
        // Touches outside do not close it, so the buttons or back are the ways out.
        this.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_contact_offline, null, false);
        getWindow().setContentView(view);
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        lp.width = dm.widthPixels;
        getWindow().setAttributes(lp);
        // Binding must follow setContentView because the binding looks for the buttons in the
        // window's decor view.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.closeDialog, R.id.qrrbPhone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closeDialog:
                dismiss();
                break;
            // fromType and userId are read at tap time, so the setters may run after construction.
            // If they were never set, 0 and null are passed on.
            case R.id.qrrbPhone:
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("im_offline_callhim", null));
                RequestConfirmModel productModel = new RequestConfirmModel();
                productModel.setType(1);
                productModel.setmShopId(userId);
                // Uses the container's current top activity rather than the dialog's own context
                // as the proxy's host.
                ContactProxy contactProxy = new ContactProxy(ZbjContainer.getInstance().getTopActivity());
                contactProxy.showContastPhoneForDeal(fromType, productModel, null);
                dismiss();
                break;
            default:
                break;
        }
    }

    private int fromType;
    private String userId;

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public int getFromType() {
        return fromType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
