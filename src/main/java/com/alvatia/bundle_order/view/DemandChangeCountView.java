/*
 * Provides a quantity picker: a text field between minus and plus buttons, holding a count kept
 * between lowestNum and largestNum, which default to 1 and 999. The buttons change creativeNum and
 * write it into the field. The text watcher then parses the field, clamps out-of-range input and
 * calls judgeCount, which writes corrected values back and switches the button icons. creativeNum
 * is the value callers read.
 */
package com.alvatia.bundle_order.view;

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
    public int creativeNum = 1; //目前的需求数量
    public int lowestNum = 1;//最小的需求数定义为1
    public int largestNum = 999;//最大的需求数
    /**
     * defaultNum is 0 unless the caller sets it. It replaces a typed value below 1, but never
     * goes below lowestNum.
     */
    public int defaultNum;
    /**
     * Set when the watcher clamps a typed value, telling judgeCount to write the corrected number
     * back into the field; button clicks clear it.
     */
    private boolean flag = false;//判断是否编辑框是否需要重新填写值

    LinearLayout creativeCountLayout;//设置需求个数的布局总体
    ImageView creativeCountcut;//减操作的按钮
    ImageView creativeCountplus;//加操作的按钮
    public EditText creativeCountEditText;//设置需求个数的编辑框
    private Context context;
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
        // Inflated without a parent and then added, so the layout's root becomes this view's
        // single child.
        creativeCountLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_change_count_edit_view, null);
        addView(creativeCountLayout);
        creativeCountEditText = (EditText) creativeCountLayout.findViewById(R.id.creative_count_edit);
        creativeCountcut = (ImageView) creativeCountLayout.findViewById(R.id.creative_count_cut);
        creativeCountplus = (ImageView) creativeCountLayout.findViewById(R.id.creative_count_add);
        // The field starts at 1, matching creativeNum, and this first write happens before the
        // watcher is attached, so no clamping runs.
        creativeCountEditText.setText(creativeNum + "");//设置编辑框的默认值
        creativeCountEditText.addTextChangedListener(textWatcher);
        creativeCountcut.setOnClickListener(this);
        creativeCountplus.setOnClickListener(this);
    }

    TextWatcher textWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(creativeCountEditText.getText())) {
                // Example: typing 1200 gives 1200 > 999, so creativeNum becomes 999 and flag is
                // set; judgeCount then puts 999 into the field.
                creativeNum = Integer.parseInt(s.toString());
                if (creativeNum > largestNum) {

                    creativeNum = largestNum;
                    flag = true;
                }
                // 0 becomes defaultNum, or lowestNum when defaultNum is below it.
                if (creativeNum < 1) {
                    creativeNum = Math.max(defaultNum, lowestNum);
                    flag = true;
                }
                ZbjLog.i("tag", "-----------------" + creativeNum);
                judgeCount(creativeNum);
            } else {
                // An emptied field shows the icons for the lowest value and resets creativeNum to
                // lowestNum, but leaves the field blank for the user to type.
                creativeCountplus.setImageDrawable(getResources().getDrawable(R.drawable.order_update_num_plus_press));
                creativeCountcut.setImageDrawable(getResources().getDrawable(R.drawable.order_update_num_minus_normal));
                creativeNum=lowestNum;
            }
        }
    };

    /**
     * 判断编辑框中的数字个数，设置不同的加减框的背景
     *
     * @param creativeNum
     */
    private void judgeCount(int creativeNum) {
        if (flag) {
            // The watcher is detached while rewriting, so this setText does not call
            // afterTextChanged again on the corrected value.
            creativeCountEditText.removeTextChangedListener(textWatcher);
            creativeCountEditText.setText(creativeNum + "");
            creativeCountEditText.addTextChangedListener(textWatcher);
        }
        // Icons follow the value: strictly inside the range both buttons look active, at or below
        // lowestNum the minus looks inactive, and at largestNum the plus looks inactive.
        if (creativeNum > lowestNum && creativeNum < largestNum) {
            creativeCountplus.setImageDrawable(getResources().getDrawable(R.drawable.order_update_num_plus_press));
            creativeCountcut.setImageDrawable(getResources().getDrawable(R.drawable.order_update_num_minus_press));
        } else if (creativeNum <= lowestNum) {
            creativeCountplus.setImageDrawable(getResources().getDrawable(R.drawable.order_update_num_plus_press));
            creativeCountcut.setImageDrawable(getResources().getDrawable(R.drawable.order_update_num_minus_normal));
        } else if (creativeNum == largestNum) {
            creativeCountplus.setImageDrawable(getResources().getDrawable(R.drawable.order_update_num_plus_normal));
            creativeCountcut.setImageDrawable(getResources().getDrawable(R.drawable.order_update_num_minus_press));
        }
        // Keeps the cursor after the last digit, for example at position 3 for 999.
        creativeCountEditText.setSelection((creativeNum + "").length());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.creative_count_add:
                flag = false;
                if (creativeNum < largestNum) {
                    // At largestNum the count stays the same; the setText below still runs the
                    // watcher, which refreshes the icons.
                    creativeNum++;
                } else {
                    creativeNum = largestNum;
                }
                creativeCountEditText.setText(creativeNum + "");
                break;
            case R.id.creative_count_cut:
                flag = false;
                if (creativeNum > lowestNum) {
                    creativeNum--;
                } else {
                    creativeNum = lowestNum;
                }
                creativeCountEditText.setText(creativeNum + "");
                break;
            default:
                break;
        }

    }


}
