/*
 * Shows a title-less confirmation dialog after the customer's bid is won, with its body chosen by
 * keyType. The constructor stores the type and listener, loads the layout and calls initView,
 * which makes visible the one panel that matches the type. Cancel only closes the dialog. Confirm
 * passes the clicked view to the caller's listener and then closes. For ADDCONTRACT the text typed
 * in the edit box travels to the caller as that view's tag.
 */
package com.alvatia.bundle_order.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.EditText;

import com.alvatia.client.R;

/**
 * 顾客中标之后,弹出对话框
 */
public class OrderBidDetailInfoServiceHireDialog extends Dialog implements
		OnClickListener {
	
	/**已经签过合同,开始服务*/
	public static final int DOCONTRACT = 1;
	
	/**已经签过合同, 增加服务商下载*/
	public static final int DOADDCONTRACT = 2;
	
	/**服务商未上传合同*/
	public static final int NOTCONTRACT = 3;
	
	/**需要增加合同 ,弹出编辑框*/
	public static final int ADDCONTRACT = 4;
	
	View.OnClickListener sureButton;
	
	EditText addContractEditView;
	
	/**
	 * Overwritten by the constructor. A value outside 1..4 shows no panel, but both buttons are
	 * still wired.
	 */
	int keyType = 0;

	/**
	 * 构造器
	 * 
	 * @param context
	 * @param theme
	 */
	public OrderBidDetailInfoServiceHireDialog(Context context, int theme,View.OnClickListener sureButton,int keyType) {
		super(context, theme);
		this.sureButton = sureButton;
		this.keyType = keyType;
		// requestWindowFeature must run before setContentView, which Android requires, or the
		// feature request fails.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_order_bid_detail_info_service_hire_dialog);
		initView();
	}
	
	/**
	 * 初始化View
	 */
	private void initView() {
		if(keyType==DOADDCONTRACT) {
			findViewById(R.id.dialog_service_hire_do_add_contract_Text_view).setVisibility(View.VISIBLE);
		} else if(keyType==DOCONTRACT) {
			findViewById(R.id.dialog_service_hire_do_contract_Text_view).setVisibility(View.VISIBLE);
		} else if(keyType==NOTCONTRACT) {
			findViewById(R.id.dialog_service_hire_not_contract_layout).setVisibility(View.VISIBLE);
		} else if(keyType==ADDCONTRACT) {
			this.findViewById(R.id.dialog_service_hire_add_contract_layout).setVisibility(View.VISIBLE);
			// Only looked up for ADDCONTRACT, so it stays null for other types; onClick reads it
			// only under the same check.
			this.addContractEditView = (EditText) this.findViewById(R.id.dialog_service_hire_add_contract_edit_view);
		}
		this.findViewById(R.id.dialog_service_hire_cancel_text_view).setOnClickListener(this);
		this.findViewById(R.id.dialog_service_hire_sure_text_view).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.dialog_service_hire_cancel_text_view:
			dismiss();
			break;
		case R.id.dialog_service_hire_sure_text_view:
			if(this.keyType==ADDCONTRACT) {
				// The tag is set before the callback runs so the listener can read the typed text
				// with view.getTag().
				view.setTag(this.addContractEditView.getText().toString());
			}
			sureButton.onClick(view);
			dismiss();
			break;
		}
	}

}
