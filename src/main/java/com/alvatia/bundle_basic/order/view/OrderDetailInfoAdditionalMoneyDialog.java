/*
 * Collects an extra payment for a task and hands it back to the caller as a comma-joined string.
 * Tasks in mode 5 show a unit price from the first allotment and a count field, and the total is
 * price times count. Other modes show the task amount, an extra-amount field and, when keyType is
 * 1, a checkbox row. EditChangedListener refreshes the visible total after each edit, and
 * CheckedChangeListener keeps isCheckBox in step with the checkbox. onClick validates the input,
 * puts the result into the confirm view's tag and calls the caller's listener before dismissing.
 */
package com.alvatia.bundle_basic.order.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.bundle_basic.order.model.GetTaskAllotVo;
import com.alvatia.client.R;
import com.alvatia.config.Settings;

import java.math.BigDecimal;
import java.util.List;

public class OrderDetailInfoAdditionalMoneyDialog extends Dialog implements android.view.View.OnClickListener{
    
    String TAG = this.getClass().getSimpleName();
    Context context; 
    
    android.view.View.OnClickListener sureButton;
    /**
     * Read in initView, onClick and the text watcher. Each of them checks getTask().getMode()
     * again instead of caching the branch.
     */
    BaseTaskInfo taskInfo;
    /**
     * Only compared with 1, which shows the checkbox row outside mode 5. It plays no part in mode
     * 5.
     */
    int keyType = 0;
    
    LinearLayout additionalCountLayout;
    TextView additionalCountAmountTextView;
    TextView additionalCountPriceTextView;
    EditText additionalCountNumberEditView;

    LinearLayout additionalOtherLayout;
    TextView additionalOtherTextView;
    EditText additionalOtherEditView;
    TextView additionalOtherTotalTextView;
    RelativeLayout additionalOtherDepositCheckboxLayout;
    CheckBox additionalOtherDepositCheckbox;
    
    /**
     * Drives the ",1" or ",0" suffix of the non-mode-5 result. It starts true and changes only
     * when the checkbox reports a change, so with the row hidden the result still ends in ",1".
     */
    boolean isCheckBox = true;
    
    public OrderDetailInfoAdditionalMoneyDialog(Context context, int theme, android.view.View.OnClickListener sureButton, int keyType, BaseTaskInfo taskInfo) {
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
        // Both sections' views are looked up in every mode, because the listeners below are
        // attached to both edit fields and to the checkbox unconditionally.
        additionalCountLayout = (LinearLayout) findViewById(R.id.additional_count_layout);
        additionalCountAmountTextView = (TextView) findViewById(R.id.additional_count_amount_text_view);
        additionalCountPriceTextView = (TextView) findViewById(R.id.additional_count_price_text_view);
        additionalCountNumberEditView = (EditText) findViewById(R.id.additional_count_number_edit_view);
        
        additionalOtherLayout = (LinearLayout) findViewById(R.id.additional_other_layout);
        additionalOtherTextView = (TextView) findViewById(R.id.additional_other_text_view);
        additionalOtherEditView = (EditText) findViewById(R.id.additional_other_edit_view);
        additionalOtherTotalTextView = (TextView) findViewById(R.id.additional_other_total_text_view);
        additionalOtherDepositCheckboxLayout = (RelativeLayout) findViewById(R.id.additional_other_deposit_checkbox_layout);
        additionalOtherDepositCheckbox = (CheckBox) findViewById(R.id.additional_other_deposit_checkbox);
        
        if(taskInfo.getTask().getMode() == 5){
            // The total starts at 0 until a count is typed. The price comes from the first
            // allotment, so mode 5 needs at least one entry in getTaskAllots().
            additionalCountAmountTextView.setText("0");
            List<GetTaskAllotVo> taskAllotVos = taskInfo.getTaskAllots();
            double price = taskAllotVos.get(0).getAmount();
            additionalCountPriceTextView.setText("" + price);

            additionalCountLayout.setVisibility(View.VISIBLE);
            additionalOtherLayout.setVisibility(View.GONE);
        }else {
            // The base amount fills both the base field and the total field, so before any extra
            // is typed the total equals the task amount.
            double price = com.telnoren.toolkit.ZbjStringUtils.parseDouble(taskInfo.getTask().getAmount());
            additionalOtherTextView.setText("" + price);
            additionalOtherTotalTextView.setText("" + price);

            if(keyType == 1){
                additionalOtherDepositCheckboxLayout.setVisibility(View.VISIBLE);
            }else {
                additionalOtherDepositCheckboxLayout.setVisibility(View.GONE);
            }
            
            additionalCountLayout.setVisibility(View.GONE);
            additionalOtherLayout.setVisibility(View.VISIBLE);
        }
        
        findViewById(R.id.dialog_service_hire_cancel_text_view).setOnClickListener(this);
        findViewById(R.id.dialog_service_hire_sure_text_view).setOnClickListener(this);
        
        // Each field gets its own watcher, but both watchers recompute the same mode-dependent
        // total, so editing either field refreshes it.
        additionalCountNumberEditView.addTextChangedListener(new EditChangedListener());
        additionalOtherEditView.addTextChangedListener(new EditChangedListener());
        additionalOtherDepositCheckbox.setOnCheckedChangeListener(new CheckedChangeListener());
    }
    
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.dialog_service_hire_cancel_text_view:
            dismiss();
            break;
        case R.id.dialog_service_hire_sure_text_view:
            // The result is the total and the count joined by a comma in mode 5, or the extra
            // amount and the checkbox flag otherwise, for example "60.0,3" or "50.0,1".
            String amount = null;
            if(taskInfo.getTask().getMode() == 5){
                // The amount part is read from the total view that the watcher filled, not
                // recomputed here. With price 20.0 and count "3" the view shows 60.0, so the
                // result is "60.0,3".
                String amountCount = additionalCountAmountTextView.getText().toString();
                String numberCount = additionalCountNumberEditView.getText().toString();
                
                // An empty or literal "0" count shows a toast and breaks out of the switch, so the
                // dialog stays open and the listener is not called.
                if("".equals(numberCount) || "0".equals(numberCount)){
                    Toast.makeText(context, Settings.resources.getString(R.string.please_enter_a_valid_number), Toast.LENGTH_SHORT).show();
                    break;
                }
                
                double saled = 0;
                if (!"".equals(amountCount)) {
                    saled = Double.valueOf(amountCount);
                }
                
                if("".equals(numberCount)){
                    amount = saled + ",0";
                }else{
                    amount = saled + "," + numberCount;
                }
                
            }else{
                // Here the amount part is the typed extra itself, not the displayed total. With
                // base 100 and "50" typed, the view shows 150.0 but the result starts with "50.0".
                String amountCount = additionalOtherEditView.getText().toString();
                
                if("".equals(amountCount) || "0".equals(amountCount)){
                    Toast.makeText(context, Settings.resources.getString(R.string.please_enter_a_valid_amount), Toast.LENGTH_SHORT).show();
                    break;
                }
                
                double saled = 0;
                if (!"".equals(amountCount)) {
                    try {
                        saled = Double.valueOf(amountCount);
                    } catch (NumberFormatException e) {
                        Toast.makeText(context, Settings.resources.getString(R.string.please_enter_a_valid_amount), Toast.LENGTH_SHORT).show();
                        break;
                    }
                }
                
                if(isCheckBox){
                    amount = saled + ",1";
                }else{
                    amount = saled + ",0";
                }
            }
            // The caller reads the result from the confirm view's tag, so the tag must be set
            // before sureButton.onClick.
            v.setTag(amount);
            sureButton.onClick(v);
            dismiss();
            break;
        default:
            break;
        }
    }
    
    class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener{
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            isCheckBox = isChecked;
        }
    }
    
    /**
     * Recomputes the displayed total after every edit. beforeTextChanged and onTextChanged are
     * left empty.
     */
    class EditChangedListener implements TextWatcher{
        @Override
        public void afterTextChanged(Editable s) {
            if(taskInfo.getTask().getMode() == 5){
                String amountPrice = additionalCountPriceTextView.getText().toString();
                String amountCount = additionalCountNumberEditView.getText().toString();
                double saled = 0;
                try{
                    // BigDecimal keeps the arithmetic exact until the final doubleValue, so 20.0
                    // times "3" gives 60.0. An empty count leaves numb2 null, multiply then
                    // throws, and the catch logs it so the total shows 0.0. Unparsable text ends
                    // the same way.
                    BigDecimal price2 = null;
                    if (!"".equals(amountPrice)) {
                        price2 = new BigDecimal(amountPrice);
                    }
                    BigDecimal numb2 = null;
                    if (!"".equals(amountCount)) {
                        numb2 = new BigDecimal(amountCount);
                    }
                    if(price2 != null){
                        saled = price2.multiply(numb2).doubleValue();
                    }
                }catch(Exception e){
                    Log.e(TAG, "数字格式转或者空指针换异常...");
                }
                additionalCountAmountTextView.setText("" + saled);
                
            }else{
                String amountPrice = additionalOtherTextView.getText().toString();
                String amountCount = additionalOtherEditView.getText().toString();
                double saled = 0;
                
                try{
                    // The total is base plus extra, so "100.0" and "50" give 150.0. An empty extra
                    // field shows the base alone, and unparsable text is caught and shows 0.0.
                    BigDecimal price2 = null;
                    if (!"".equals(amountPrice)) {
                        price2 = new BigDecimal(amountPrice);
                    }
                    BigDecimal numb2 = null;
                    if (!"".equals(amountCount)) {
                        numb2 = new BigDecimal(amountCount);
                    }
                    if(price2 != null){
                        saled = numb2 == null ? price2.doubleValue() : price2.add(numb2).doubleValue();
                    }
                }catch(Exception e){
                    Log.e(TAG, "数字格式转换或者空指针异常...");
                }
                
                additionalOtherTotalTextView.setText("" + saled);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
