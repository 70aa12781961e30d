/*
 * Asks how much to add to an order and shows a running total. Task mode 5 is a count times a unit
 * price, where the price comes from the first task allot. Any other mode is the task's base amount
 * plus an extra amount. EditChangedListener recomputes the shown total on each edit, and
 * CheckedChangeListener mirrors the deposit checkbox into isCheckBox. On confirm, onClick checks
 * the input and packs the result as "number,number" into the clicked view's tag. It then calls the
 * caller's listener and closes the dialog.
 */
package com.alvatia.bundle_order.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_order.model.bean.GetTaskAllotVo;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.log.ZbjLog;

import java.math.BigDecimal;

/**
 * 增加金额
 */
public class OrderDetailInfoAdditionalMoneyDialog extends Dialog implements
		OnClickListener {

	View.OnClickListener sureButton;
	/**
	 * Log tag for the parse errors caught in EditChangedListener.
	 */
	String TAG = this.getClass().getSimpleName();
	
	int keyType = 0; // keyType==1 时显示抵扣CheckBox
	
	BaseTaskInfo taskInfo = null;
	/**
	 * Starts true and changes only through CheckedChangeListener, so until the box is toggled the
	 * flag sent is 1 whatever the box shows. It also stays true when the checkbox row is hidden
	 * because keyType is not 1.
	 */
	boolean isCheckBox = true;
	Context context;

	/** 用于承载 mode==5 类型的LinearLayout */
	LinearLayout additionalCountLayout;
	TextView additionalCountAmountTextView;
	TextView additionalCountPriceTextView;
	EditText additionalCountNumberEditView;

	/** 用于承载其他类型的LinearLayout */
	LinearLayout additionalOtherLayout;
	TextView additionalOtherTextView;
	EditText additionalOtherEditView;
	TextView additionalOtherTotalTextView;

	/** 抵扣支持CheckBox */
	RelativeLayout additionalOtherDepositCheckboxLayout;
	CheckBox additionalOtherDepositCheckbox;

	/**
	 * 构造器
	 * 
	 * @param context
	 * @param theme
	 */
	public OrderDetailInfoAdditionalMoneyDialog(Context context, int theme,
			View.OnClickListener sureButton, int keyType,BaseTaskInfo taskInfo) {
		super(context, theme);
		this.context = context;
		this.sureButton = sureButton;
		this.taskInfo = taskInfo;
		this.keyType = keyType;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_order_detail_additional_money_dialog);
		initView();
	}

	private void initView() {
		additionalCountLayout = (LinearLayout) this
				.findViewById(R.id.additional_count_layout);
		additionalCountAmountTextView = (TextView) this
				.findViewById(R.id.additional_count_amount_text_view);
		additionalCountPriceTextView = (TextView) this
				.findViewById(R.id.additional_count_price_text_view);
		additionalCountNumberEditView = (EditText) this
				.findViewById(R.id.additional_count_number_edit_view);
		
		additionalOtherLayout = (LinearLayout) this
				.findViewById(R.id.additional_other_layout);
		additionalOtherTextView = (TextView) this
				.findViewById(R.id.additional_other_text_view);
		additionalOtherEditView = (EditText) this
				.findViewById(R.id.additional_other_edit_view);
		additionalOtherTotalTextView = (TextView) this
				.findViewById(R.id.additional_other_total_text_view);

		additionalOtherDepositCheckboxLayout = (RelativeLayout) this
				.findViewById(R.id.additional_other_deposit_checkbox_layout);
		additionalOtherDepositCheckbox = (CheckBox) this
				.findViewById(R.id.additional_other_deposit_checkbox);
		
		// The mode is read again in onClick and in the watcher, so the panel shown here and the
		// packing logic always agree.
		if (taskInfo.getTask().getMode() == 5) {
			// The total starts at 0 until a count is typed; with no allots the price shows 0, so
			// any count gives a total of 0.
			additionalCountAmountTextView.setText("" + 0);
			if(taskInfo.getTaskAllots().size() > 0){
				GetTaskAllotVo taskalloVo=taskInfo.getTaskAllots().get(0);					
				double amount =taskalloVo.getAmount();
				
				additionalCountPriceTextView.setText("" + amount);
			}else{
				additionalCountPriceTextView.setText("" + 0);
			}
			
			additionalCountLayout.setVisibility(View.VISIBLE);
			additionalOtherLayout.setVisibility(View.GONE);
		} else {
			String strAmount = taskInfo.getTask().getAmount();
			// Expects numeric text; a null or non-numeric task amount throws here and the dialog
			// is never built. The value is shown through "" + double, so 200 appears as "200.0",
			// which the watcher later parses with BigDecimal.
			double tmpAmount = Double.parseDouble(strAmount);
			additionalOtherTextView.setText("" + tmpAmount);
			additionalOtherTotalTextView.setText("" + tmpAmount);
			if (keyType == 1) {
				additionalOtherDepositCheckboxLayout.setVisibility(View.VISIBLE);
			} else {
				additionalOtherDepositCheckboxLayout.setVisibility(View.GONE);
			}
			
			additionalCountLayout.setVisibility(View.GONE);
			additionalOtherLayout.setVisibility(View.VISIBLE);
		}

		this.findViewById(R.id.dialog_service_hire_cancel_text_view)
				.setOnClickListener(this);
		this.findViewById(R.id.dialog_service_hire_sure_text_view)
				.setOnClickListener(this);

		// Both fields share one watcher class, and each instance picks its formula from the task
		// mode, not from which field fired.
		additionalCountNumberEditView.addTextChangedListener(new EditChangedListener());
		additionalOtherEditView.addTextChangedListener(new EditChangedListener());
		additionalOtherDepositCheckbox.setOnCheckedChangeListener(new CheckedChangeListener());
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.dialog_service_hire_cancel_text_view:
			dismiss();
			break;
		case R.id.dialog_service_hire_sure_text_view:
			String tmpEditText = "";
			if (taskInfo.getTask().getMode() == 5) {
				// This is the total the watcher computed from price times count, not typed text.
				String amount = additionalCountAmountTextView.getText().toString();
				String number = additionalCountNumberEditView.getText().toString();
				
				// Only the exact strings "" and "0" are rejected; "00" or "0.0" pass and are sent
				// as they are.
				if("".equals(number) || "0".equals(number)){
					ZbjToast.show(context, Settings.resources.getString(R.string.please_enter_a_valid_number));
					return;
				}
				
				double tmpAmount = 0.0;
				if (!"".equals(amount)) {
					tmpAmount = Double.valueOf(amount);
				}
				
				if ("".equals(number)) {
					tmpEditText = tmpAmount + "," + 0;
				} else {
					// Example: price 12.5 and count 3 give a shown total of 37.5, so the tag
					// becomes "37.5,3" (total, count).
					tmpEditText = tmpAmount + "," + number;
				}
			} else {
				String amount = additionalOtherEditView.getText().toString();
				// This is the same check as in mode 5. Text that passes it but is not a number
				// gets the same tip.
				if("".equals(amount) || "0".equals(amount)){
					ZbjToast.show(context, Settings.resources.getString(R.string.please_enter_a_valid_amount));
					return;
				}
				double tmpAmount = 0.0;
				if (!"".equals(amount)) {
					try {
						tmpAmount = Double.valueOf(amount);
					} catch (NumberFormatException e) {
						ZbjToast.show(context, Settings.resources.getString(R.string.please_enter_a_valid_amount));
						return;
					}
				}
				// Here the first part is the typed extra amount, not the total. For example, 50
				// with the box checked gives "50.0,1".
				if (isCheckBox) {
					tmpEditText = tmpAmount + "," + 1;
				} else {
					tmpEditText = tmpAmount + "," + 0;
				}
			}
			// Tag first, then callback: the listener reads the packed string from view.getTag().
			view.setTag(tmpEditText);
			sureButton.onClick(view);
			dismiss();
			break;
		}
	}
	
	
	/**
	 * Keeps isCheckBox in step with the box so onClick does not have to read the view.
	 */
	class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			isCheckBox = isChecked;
		}
		
	}
	
	
	class EditChangedListener implements TextWatcher {

		@Override
		public void afterTextChanged(Editable s) {
			// Mode 5 total is price times count, e.g. "12.5" × "3" = 37.5. An empty count leaves
			// bdCount null, so multiply throws and is caught, and the total shows 0.0. Unparsable
			// price or count text ends the same way.
			if (taskInfo.getTask().getMode() == 5) {
				String strPrice = additionalCountPriceTextView.getText().toString();
				String strCount = additionalCountNumberEditView.getText().toString();

				double totalAmount = 0.0;
				try {

					BigDecimal bdPrice = null;
					BigDecimal bdCount = null;

					if (!"".equals(strPrice)) {
						bdPrice = new BigDecimal(strPrice);
					}
					
					if (!"".equals(strCount)) {
						bdCount = new BigDecimal(strCount);
					}
					
					if (bdPrice != null) {
						totalAmount = bdPrice.multiply(bdCount).doubleValue();
					}
				} catch (Exception e) {
					ZbjLog.e(TAG, "数字格式转或者空指针换异常...");
				}

				// Shown through "" + double, so a whole result appears as "0.0" or "250.0";
				// onClick later reads this text back with Double.valueOf.
				additionalCountAmountTextView.setText("" + totalAmount);
				
			} else {
				// Other modes show base plus added amount, e.g. 200.0 + 50 = 250.0. An empty field
				// shows the base amount; unparsable text leaves the total at 0.0 through the same catch.
				String strPrice = additionalOtherTextView.getText().toString();
				String strCount = additionalOtherEditView.getText().toString();

				double totalAmount = 0.0;
				try {

					BigDecimal bdPrice = null;
					BigDecimal bdCount = null;

					if (!"".equals(strPrice)) {
						bdPrice = new BigDecimal(strPrice);
					}
					
					if (!"".equals(strCount)) {
						bdCount = new BigDecimal(strCount);
					}
					
					if (bdPrice != null) {
						totalAmount = bdCount == null ? bdPrice.doubleValue() : bdPrice.add(bdCount).doubleValue();
					}
				} catch (Exception e) {
					ZbjLog.e(TAG, "数字格式转换或者空指针异常...");
				}

				additionalOtherTotalTextView.setText("" + totalAmount);
			}			
		}

		/**
		 * Only afterTextChanged is used; these two callbacks are required by TextWatcher and do
		 * nothing.
		 */
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

		}

	}

}
