/*
 * Shows an order's enterprise details and, once the agreement box is ticked, passes the order id
 * and data to a listener. The setters may be called before or after the dialog is shown: setData
 * binds at once when the views exist, and onCreate binds again for data set earlier.
 */
package com.alvatia.bundle_enterprise.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alvatia.bundle_enterprise.mdel.OrderEntersResponse;
import com.telnoren.lite.databinding.DialogOneEnterpriseBindBinding;
import com.telnoren.toolkit.ZbjToast;

/**
 * Offers to bind the enterprise of a closed order: it shows the company, and the bind button
 * (once the agreement is ticked) tells the listener.
 */
public class OneEnterpriseBindDialog extends Dialog {

    /** Told when the user asks to bind the enterprise of the order. */
    public interface OnBindClickListener {
        void onBind(String orderId, OrderEntersResponse.Data data);
    }

    private DialogOneEnterpriseBindBinding binding;
    /**
     * Never displayed; only handed back to the listener unchanged.
     */
    private String orderId;
    private OrderEntersResponse.Data data;
    private OnBindClickListener listener;

    public OneEnterpriseBindDialog(@NonNull Context context) {
        super(context);
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setData(OrderEntersResponse.Data data) {
        this.data = data;
        bindData();
    }

    public void setListener(OnBindClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogOneEnterpriseBindBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Closing this way calls no listener.
        binding.mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.mTvJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An unticked box only shows a toast and leaves the dialog open.
                if (!binding.mAgreementCheckbox.isChecked()) {
                    ZbjToast.show(getContext(), "请先阅读并同意协议");
                    return;
                }
                // With no listener set, the tap still closes the dialog.
                if (listener != null) {
                    listener.onBind(orderId, data);
                }
                dismiss();
            }
        });
        // Binds data given through setData before the dialog was first shown.
        bindData();
    }

    private void bindData() {
        // Before onCreate the binding is null, and with no data the views keep their layout text;
        // in both cases nothing is written.
        if (binding == null || data == null) {
            return;
        }
        binding.mTvCompany.setText(data.getCompanyName());
        binding.mTvName.setText(data.getLegalPerson());
        binding.mTvAmount.setText(data.getRegisteredCapital());
        binding.mTvAge.setText(data.getEstablishAge());
        binding.mTvAddress.setText(data.getAddress());
    }
}
