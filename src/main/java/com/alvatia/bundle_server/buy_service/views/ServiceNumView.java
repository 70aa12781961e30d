/*
 * Builds its three child views in code, so both constructors end in init and no layout file is
 * needed. The number is always read back from the text field, so typed text and setNum values go
 * through the same parsing. setNum writes the text, refreshes the button states and reports
 * onEditTextChange itself. A button click first tells the listener, then steps the number and lets
 * checkEditNum clamp it.
 */
package com.alvatia.bundle_server.buy_service.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The quantity of a service to buy: a "-" button, the number and a "+" button. The number stays
 * between 1 and the maximum; checkEditNum puts a typed number back in that range.
 */
public class ServiceNumView extends LinearLayout {

    private TextView subButton;
    private EditText numEdit;
    private TextView addButton;
    /**
     * No cap until setMaxNum is called. checkEditNum treats a maxNum below 1 as 1, so with maxNum
     * 0 any number clamps to 1.
     */
    private int maxNum = Integer.MAX_VALUE;
    private OnNumViewStateChangeListener listener;
    /**
     * True only while setNum writes the text, so the TextWatcher skips that change and setNum
     * reports it once itself.
     */
    private boolean setting;

    public ServiceNumView(Context context) {
        super(context);
        init();
    }

    public ServiceNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 30dp in pixels for the screen's density. It sets the button sides and the field's
        // height, and doubled it sets the field's minimum width.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
        subButton = button("-");
        numEdit = new EditText(getContext());
        // Number input takes digits only, so typed text parses to 0 or more. Text too long for an
        // int makes getNum return 0.
        numEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        numEdit.setGravity(Gravity.CENTER);
        numEdit.setPadding(0, 0, 0, 0); // the field's default padding leaves its 30dp no room for the number
        numEdit.setMinWidth(size * 2);
        numEdit.setText("1");
        addButton = button("+");
        addView(subButton, new LayoutParams(size, size));
        addView(numEdit, new LayoutParams(LayoutParams.WRAP_CONTENT, size));
        addView(addButton, new LayoutParams(size, size));
        subButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSubButtonClick();
                }
                // The listener hears the click before the number changes, so getNum inside
                // onSubButtonClick still gives the old value.
                setNum(getNum() - 1);
                // Each click ends in checkEditNum, so the listener gets onCheckNum after one or
                // two onEditTextChange calls.
                checkEditNum();
            }
        });
        addButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAddButtonClick();
                }
                // As with minus, onAddButtonClick runs before the step, while getNum still gives
                // the old number.
                setNum(getNum() + 1);
                checkEditNum();
            }
        });
        numEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only typing reaches here with setting false, so each edit reports
                // onEditTextChange. checkEditNum does not run here, so typed text can lie outside
                // the range until someone calls it.
                if (!setting && listener != null) {
                    listener.onEditTextChange();
                }
            }
        });
    }

    private TextView button(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        return view;
    }

    /**
     * The number shown; 0 while the field is empty or not a number.
     */
    public int getNum() {
        try {
            // Parses the trimmed text. Empty text, a non-number or a number past int range throws
            // and gives 0.
            return Integer.parseInt(numEdit.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setNum(int num) {
        setting = true;
        numEdit.setText(String.valueOf(num));
        // Moves the cursor after the new digits so typing carries on at the end.
        numEdit.setSelection(numEdit.getText().length());
        setting = false;
        // The buttons follow the new number: minus is enabled only above 1, plus only below
        // maxNum.
        updateButtons();
        if (listener != null) {
            listener.onEditTextChange();
        }
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
        // Rechecks the buttons against the new cap but leaves the number as it is. A number now
        // above the cap stays until checkEditNum runs.
        updateButtons();
    }

    /**
     * Puts the number back between 1 and the maximum, then tells the listener.
     */
    public void checkEditNum() {
        int num = getNum();
        // Clamps into 1..max(maxNum, 1). With maxNum 10, 0 gives 1, 15 gives 10 and 7 stays 7.
        int checked = Math.max(1, Math.min(num, Math.max(maxNum, 1)));
        if (checked != num) {
            // setNum runs only when the value moves, so an in-range number fires no
            // onEditTextChange here.
            setNum(checked);
        }
        updateButtons();
        if (listener != null) {
            listener.onCheckNum();
        }
    }

    /**
     * Sets all three views at once, whatever the number. The next updateButtons sets the buttons
     * again from the number.
     */
    public void setEditNumEnable(boolean enable) {
        numEdit.setEnabled(enable);
        subButton.setEnabled(enable);
        addButton.setEnabled(enable);
    }

    public void setTextViewFocusable(boolean focusable) {
        numEdit.setFocusable(focusable);
        numEdit.setFocusableInTouchMode(focusable);
        if (!focusable) {
            // Making the field unfocusable does not drop focus it already holds, so it is cleared
            // here.
            numEdit.clearFocus();
        }
    }

    public EditText getServiceEditText() {
        return numEdit;
    }

    private void updateButtons() {
        int num = getNum();
        subButton.setEnabled(num > 1);
        addButton.setEnabled(num < maxNum);
    }

    public void setOnNumViewStateChangeListener(OnNumViewStateChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Default methods let a listener implement only the calls it needs.
     */
    public interface OnNumViewStateChangeListener {
        default void onAddButtonClick() {
        }

        default void onSubButtonClick() {
        }

        /** The number changed. */
        default void onEditTextChange() {
        }

        /** checkEditNum ran. */
        default void onCheckNum() {
        }
    }
}
