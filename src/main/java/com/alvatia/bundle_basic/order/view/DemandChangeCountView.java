/*
 * A count picker: minus and plus buttons around an EditText, keeping creativeNum between lowestNum
 * and largestNum. A button click changes creativeNum and writes it into the text, which fires the
 * TextWatcher. The watcher parses the text and clamps out-of-range values. judgeCount writes the
 * clamped value back when needed and picks the active or greyed icon for each button.
 */
package com.alvatia.bundle_basic.order.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alvatia.client.R;
import com.alvatia.log.ZbjLog;

public class DemandChangeCountView extends LinearLayout implements View.OnClickListener {

    ImageView creativeCountcut; // 可点击/不可点击
    ImageView creativeCountplus;  // 可点击/不可点击
    public EditText creativeCountEditText;
    private Context context;
    LinearLayout creativeCountLayout;
    /**
     * Public so the host can read the chosen count; it follows the last parsed text, or lowestNum
     * when the field is empty.
     */
    public int creativeNum = 1;  // 记录用户选择的需求个数
    public int lowestNum = 1;  // 最少选择1个
    public int defaultNum;  // 默认选中个数
    /**
     * Set when the watcher clamps a typed value so that judgeCount writes the clamped number back;
     * each button click clears it, since its value is already in range.
     */
    private boolean flag = false;
    /** 最大上限可变*/
    public int largestNum = 999;//最大选中个数

    public DemandChangeCountView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public DemandChangeCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        creativeCountLayout = (LinearLayout) LayoutInflater.from(context).inflate(
                R.layout.layout_change_count_edit_view, null);
        addView(creativeCountLayout);
        creativeCountEditText = (EditText) creativeCountLayout.findViewById(R.id.creative_count_edit);
        creativeCountcut = (ImageView) creativeCountLayout.findViewById(R.id.creative_count_cut);
        creativeCountplus = (ImageView) creativeCountLayout.findViewById(R.id.creative_count_add);
        creativeCountEditText.setText(creativeNum + "");
        creativeCountEditText.addTextChangedListener(textWatcher);

        creativeCountcut.setOnClickListener(this);
        creativeCountplus.setOnClickListener(this);
    }

    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // An empty field resets the count to lowestNum without rewriting the text, so the box
            // can stay blank while the user types.
            if (TextUtils.isEmpty(creativeCountEditText.getText())) {
                creativeCountplus.setImageDrawable(getResources().getDrawable(
                        R.drawable.order_update_num_plus_press));
                creativeCountcut.setImageDrawable(getResources().getDrawable(
                        R.drawable.order_update_num_minus_normal));
                creativeNum = lowestNum;
            } else {
                creativeNum = Integer.parseInt(s.toString());
                // For example, typing 1200 with largestNum 999 turns the text into 999. A value
                // below 1 becomes defaultNum, or lowestNum when defaultNum is below lowestNum.
                if (creativeNum > largestNum) {
                    creativeNum = largestNum;
                    flag = true;
                }
                if (creativeNum < 1) {
                    creativeNum = Math.max(defaultNum, lowestNum);
                    flag = true;
                }

                ZbjLog.i("tag", "-----------------" + creativeNum);
                judgeCount(creativeNum);
            }

        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.creative_count_cut:
                flag = false;
                // Minus stops at lowestNum and plus stops at largestNum; setText then fires the
                // watcher, which updates the icons.
                if (creativeNum > lowestNum) {
                    creativeNum -= 1;
                } else {
                    creativeNum = lowestNum;
                }
                creativeCountEditText.setText(creativeNum + "");
                break;
            case R.id.creative_count_add:
                flag = false;
                if (creativeNum < largestNum) {
                    creativeNum += 1;
                } else {
                    creativeNum = largestNum;
                }
                creativeCountEditText.setText(creativeNum + "");
                break;
        }
    }


    private void judgeCount(int num) {
        if (flag) {
            // The watcher is detached while the clamped number is written, so the write does not
            // re-enter afterTextChanged.
            creativeCountEditText.removeTextChangedListener(textWatcher);
            creativeCountEditText.setText(num + "");
            creativeCountEditText.addTextChangedListener(textWatcher);
        }
        // Both icons are active strictly between the bounds, minus is greyed at or below
        // lowestNum, and plus is greyed at exactly largestNum. With bounds 1 and 999: 1 greys
        // minus, 500 activates both, 999 greys plus.
        if (num > lowestNum && num < largestNum) {
            creativeCountplus.setImageDrawable(getResources().getDrawable(
                    R.drawable.order_update_num_plus_press));
            creativeCountcut.setImageDrawable(getResources().getDrawable(
                    R.drawable.order_update_num_minus_press));
        } else if (num <= lowestNum) {
            creativeCountplus.setImageDrawable(getResources().getDrawable(
                    R.drawable.order_update_num_plus_press));
            creativeCountcut.setImageDrawable(getResources().getDrawable(
                    R.drawable.order_update_num_minus_normal));
        } else if (num == largestNum) {
            creativeCountplus.setImageDrawable(getResources().getDrawable(
                    R.drawable.order_update_num_plus_normal));
            creativeCountcut.setImageDrawable(getResources().getDrawable(
                    R.drawable.order_update_num_minus_press));
        }
        // Puts the cursor after the last digit, for example after the third character for 120.
        creativeCountEditText.setSelection(("" + num).length());
    }
}
