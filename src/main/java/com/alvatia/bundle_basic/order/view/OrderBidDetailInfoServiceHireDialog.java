/*
 * Shows a two-button confirmation dialog whose body depends on keyType. The constructor inflates
 * one layout, and initView reveals at most one of four sections before wiring cancel and confirm.
 * Cancel only closes the dialog. Confirm passes the clicked view to the caller's listener and then
 * closes the dialog. When keyType is ADDCONTRACT, the typed contract text is first attached as
 * that view's tag.
 */
package com.alvatia.bundle_basic.order.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.alvatia.client.R;

public class OrderBidDetailInfoServiceHireDialog extends Dialog implements android.view.View.OnClickListener{
    
    /**
     * The caller's handler for the confirm button. It receives the confirm view itself, so any
     * typed input has to be read from that view's tag.
     */
    android.view.View.OnClickListener sureButton;
    
    public static final int DOCONTRACT = 1;
    
    public static final int DOADDCONTRACT = 2;
    
    public static final int NOTCONTRACT = 3;

    public static final int ADDCONTRACT = 4;
    
    
    /**
     * Holds one of the four constants above. A value outside 1–4 reveals no section, but both
     * buttons are still wired.
     */
    int keyType = 0;
    
    EditText addContractEditView;
    
    public OrderBidDetailInfoServiceHireDialog(Context context, int theme, android.view.View.OnClickListener sureButton, int keyType) {
        super(context, theme);
        this.sureButton = sureButton;
        this.keyType = keyType;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_order_bid_detail_info_service_hire_dialog);
        initView();
    }

    private void initView() {
        if(keyType == DOADDCONTRACT){
            View text = findViewById(R.id.dialog_service_hire_do_add_contract_Text_view);
            text.setVisibility(View.VISIBLE);
        }else if(keyType == DOCONTRACT){
            View text = findViewById(R.id.dialog_service_hire_do_contract_Text_view);
            text.setVisibility(View.VISIBLE);
        }else if(keyType == NOTCONTRACT){
            View view = findViewById(R.id.dialog_service_hire_not_contract_layout);
            view.setVisibility(View.VISIBLE);
        }else if(keyType == ADDCONTRACT){
            View view = findViewById(R.id.dialog_service_hire_add_contract_layout);
            view.setVisibility(View.VISIBLE);
            // Looked up only for ADDCONTRACT. onClick reads it only under the same check, so other
            // key types never touch it.
            addContractEditView = (EditText) findViewById(R.id.dialog_service_hire_add_contract_edit_view);
        }
        findViewById(R.id.dialog_service_hire_cancel_text_view).setOnClickListener(this);
        findViewById(R.id.dialog_service_hire_sure_text_view).setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.dialog_service_hire_cancel_text_view:
            dismiss();
            break;
        case R.id.dialog_service_hire_sure_text_view:
            // Sets the tag before the callback so the listener can read the text from v.getTag().
            // For the other key types this code sets no tag.
            if(keyType == ADDCONTRACT){
                String text = addContractEditView.getText().toString();
                v.setTag(text);
            }
            sureButton.onClick(v);
            dismiss();
            break;
        default:
            break;
        }
    }
}
