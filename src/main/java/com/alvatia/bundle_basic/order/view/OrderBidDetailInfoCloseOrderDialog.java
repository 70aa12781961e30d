/*
 * Shows a dialog that lists close-order reasons as a single-choice group built in code, and hands
 * the chosen reason to the caller's listener on confirm. The constructor builds one row per
 * CloseCause into a vertical LinearLayout inside the ScrollView. Clicks and touches on a row go
 * through dealRadio, which restyles every row and moves the selected flag on the shared CloseCause
 * objects. Text typed in the free-input box is copied into those same objects. The confirm handler
 * reads the flags back and either calls the caller's listener or marks the input box orange when a
 * reason that needs text has none.
 */
package com.alvatia.bundle_basic.order.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_basic.order.model.CloseCause;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import java.util.List;

public class OrderBidDetailInfoCloseOrderDialog extends Dialog implements View.OnClickListener {

    ScrollView dialogCloseOrderRadioLayout;
    TextView dialogCloseOrderSureTextView;
    Context context;
    View.OnClickListener sureButton;
    /**
     * Shared with the caller: dealRadio sets the selected flag on these objects and
     * EditChangedListener writes typed text into them, so the confirm listener can read the choice
     * from the same list.
     */
    List<CloseCause> mQuestions = null;
    /**
     * Holds the input box of the last row built with allowInput 1; dealRadio and the confirm
     * handler restyle only this box.
     */
    EditText questionOtherEditText = null;

    public OrderBidDetailInfoCloseOrderDialog(Context context, List<CloseCause> questions, int theme,
                                              View.OnClickListener sureButton) {
        super(context, theme);
        this.context = context;
        this.sureButton = sureButton;
        this.mQuestions = questions;
        // Must run before setContentView, and initView must follow setContentView because it looks
        // views up in that layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_order_bid_detail_info_close_order_dialog);
        initView();
    }

    private void initView() {
        dialogCloseOrderRadioLayout = (ScrollView) findViewById(R.id.dialog_close_order_radio_layout);

        findViewById(R.id.dialog_close_order_cancel_text_view).setOnClickListener(this);
        dialogCloseOrderSureTextView = (TextView) findViewById(R.id.dialog_close_order_sure_text_view);
        dialogCloseOrderSureTextView.setOnClickListener(this);
        createRadioButton(mQuestions);
    }

    /**
     * Each row is layoutP2 holding layoutP3, whose children are, in order, the radio mark (index
     * 0), the label (index 1) and, for input rows, the edit box (index 2); dealRadio relies on
     * that order and on row i matching list entry i.
     */
    private void createRadioButton(List<CloseCause> mViewData) {
        LinearLayout layoutP1 = new LinearLayout(context);
        layoutP1.setOrientation(LinearLayout.VERTICAL);

        for (int i = 0; i < mViewData.size(); i++) {

            CloseCause cause = mViewData.get(i);
            String question = cause.getDisplayTxt();
            int isInput = cause.getAllowInput();

            LinearLayout layoutP2 = new LinearLayout(context);
            layoutP2.setOrientation(LinearLayout.VERTICAL);
            layoutP2.setVerticalGravity(Gravity.CENTER_VERTICAL);

            LinearLayout layoutP3 = new LinearLayout(context);
            layoutP3.setOrientation(LinearLayout.HORIZONTAL);
            layoutP3.setVerticalGravity(Gravity.CENTER_VERTICAL);

            TextView textRadio = new TextView(context);
            LinearLayout.LayoutParams layoutParamsRadio = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins passed to setMargins are in pixels, so spacing varies with screen density.
            layoutParamsRadio.setMargins(15, 15, 0, 15);
            textRadio.setLayoutParams(layoutParamsRadio);

            TextView textView1 = new TextView(context);
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams1.setMargins(15, 15, 0, 15);
            textView1.setLayoutParams(layoutParams1);
            // Placeholder text; it is replaced by the reason's own text once the row is assembled.
            textView1.setText(Settings.resources.getString(R.string.reason));
            textView1.setTextSize(16);
            // An allowInput value of 1 marks a reason that takes free text, so only such rows get
            // an edit box.
            if (isInput == 1) {
                questionOtherEditText = new EditText(context);
                LinearLayout.LayoutParams layoutParamsEditText = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParamsEditText.setMargins(15, 10, 15, 10);
                questionOtherEditText.setLayoutParams(layoutParamsEditText);
                questionOtherEditText.setHint(Settings.resources.getString(R.string.no_more_than_20_words));
                questionOtherEditText.setHintTextColor(getContext().getResources().getColor(R.color.hint_edit_gray_font));
                questionOtherEditText.setPadding(5, 0, 0, 0);
                questionOtherEditText.setBackgroundResource(R.drawable.gray_edit);
                // Caps typed or pasted text at 20 characters, matching the hint.
                InputFilter[] filters = {new InputFilter.LengthFilter(20)};
                questionOtherEditText.setFilters(filters);

                questionOtherEditText.setTextSize(14);
                // The box starts unfocusable so it does not grab focus or open the keyboard when
                // the dialog appears; TouchListener makes it focusable on the first touch.
                questionOtherEditText.setFocusableInTouchMode(false);
                questionOtherEditText.setFocusable(false);
                questionOtherEditText.clearFocus();
            }

            layoutP3.addView(textRadio);
            layoutP3.addView(textView1);
            layoutP2.addView(layoutP3);
            if (isInput == 1) {
                layoutP3.addView(questionOtherEditText);
            }

            textView1.setText(question);
            // The radio mark and the label both select the row, each with its own listener bound
            // to the row index.
            textRadio.setOnClickListener(new ClickListener(i, cause, layoutP1));
            textView1.setOnClickListener(new ClickListener(i, cause, layoutP1));

            if (isInput == 1) {
                questionOtherEditText.setOnTouchListener(new TouchListener(i, cause, layoutP1));
                // The watcher is only attached to boxes on input rows, so plain rows never change
                // any cause's custom text.
                questionOtherEditText.addTextChangedListener(new EditChangedListener());
            }

            layoutP1.addView(layoutP2);

        }
        // Preselects the first reason, so the list must hold at least one entry or the lookup of
        // row 0 fails.
        dealRadio(0, layoutP1);
        dialogCloseOrderRadioLayout.addView(layoutP1);
    }

    /**
     * Copies the box text into every cause with allowInput 1, not only the row that owns the box;
     * with one input row the two are the same.
     */
    class EditChangedListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String custom = s.toString();
            for (int i = 0; i < mQuestions.size(); i++) {
                CloseCause cause = mQuestions.get(i);
                if (cause.getAllowInput() == 1) {
                    cause.setCustom(custom);
                }
            }
        }
    }

    class ClickListener implements View.OnClickListener {
        int postion = 0;
        LinearLayout layoutParent = null;

        public ClickListener(int postion, CloseCause cause, LinearLayout layoutParent) {
            this.postion = postion;
            this.layoutParent = layoutParent;
        }

        /**
         * Selects the row, then hides the keyboard in case the input box had it open; any
         * exception, such as when no view has focus, is caught and ignored.
         */
        @Override
        public void onClick(View v) {
            dealRadio(postion, layoutParent);
            try {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) {
            }
        }
    }

    class TouchListener implements View.OnTouchListener {
        int postion = 0;
        LinearLayout layoutParent = null;

        public TouchListener(int postion, CloseCause cause, LinearLayout layoutParent) {
            this.postion = postion;
            this.layoutParent = layoutParent;
        }

        /**
         * Returning false lets the EditText still handle the touch itself, placing the cursor and
         * showing the keyboard once it has become focusable.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            v.setFocusableInTouchMode(true);
            v.setFocusable(true);
            dealRadio(postion, layoutParent);
            return false;
        }
    }

    /**
     * Resets every row to the unselected look and flag, then marks row postion selected; postion
     * must be a valid index into both layoutParent and mQuestions, since both are indexed
     * together.
     */
    void dealRadio(int postion, LinearLayout layoutParent) {
        for (int i = 0; i < layoutParent.getChildCount(); i++) {
            // Walks from the row container to its inner horizontal layout, whose first two
            // children are the radio mark and the label.
            LinearLayout layout = (LinearLayout) ((LinearLayout) layoutParent.getChildAt(i)).getChildAt(0);
            TextView radio = (TextView) layout.getChildAt(0);
            TextView view = (TextView) layout.getChildAt(1);
            radio.setBackgroundResource(R.drawable.choose1_icon_default);
            view.setTextColor(context.getResources().getColor(R.color.radio_black));
            dialogCloseOrderSureTextView
                    .setTextColor(context.getResources().getColor(R.color.close_light_orange_font));
            mQuestions.get(i).setSelected(false);
        }
        // Clears any orange warning left by a failed confirm, restoring the gray box and hint.
        if (questionOtherEditText != null) {
            questionOtherEditText.setBackgroundResource(R.drawable.gray_edit);
            questionOtherEditText.setHintTextColor(context.getResources().getColor(R.color.radio_edit_gray));
            questionOtherEditText.setHint(Settings.resources.getString(R.string.no_more_than_20_words));
        }

        LinearLayout layout = (LinearLayout) ((LinearLayout) layoutParent.getChildAt(postion)).getChildAt(0);
        TextView radio = (TextView) layout.getChildAt(0);
        TextView view = (TextView) layout.getChildAt(1);
        radio.setBackgroundResource(R.drawable.choose2_icon_selected);
        view.setTextColor(context.getResources().getColor(R.color.orange));
        dialogCloseOrderSureTextView.setTextColor(context.getResources().getColor(R.color.orange));
        // After this exactly one cause in the list has its selected flag set.
        mQuestions.get(postion).setSelected(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_close_order_cancel_text_view:
                // Both buttons log a click event before acting.
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("cancel", Settings.resources
                        .getString(com.telnoren.platform.R.string.cancel)));
                dismiss();
                break;
            case R.id.dialog_close_order_sure_text_view:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("commit", Settings.resources
                        .getString(com.telnoren.platform.R.string.confirm)));
                CloseCause choose = null;
                // Stores the selected cause as the button's tag; if several were flagged, the last
                // in list order wins.
                for (int i = 0; i < mQuestions.size(); i++) {
                    CloseCause cause = mQuestions.get(i);
                    boolean isSelect = cause.isSelected();
                    if (isSelect) {
                        v.setTag(cause);
                    }
                }
                // A null tag means no reason was found selected, so a centered toast asks for one
                // and the dialog stays open.
                if (v.getTag() == null) {
                    Toast toast = Toast
                            .makeText(context, Settings.resources.getString(R.string.pro_please_choose_to_close_the_reasons_oh), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    choose = (CloseCause) v.getTag();
                    int allowInput = choose.getAllowInput();
                    String custom = choose.getCustom();
                    // A text-requiring reason with blank input, for example custom "   " which
                    // trims to "", turns the box and hint orange instead of closing; the dialog
                    // stays open.
                    if (allowInput == 1 && (custom == null || "".equals(custom.trim()))) {
                        questionOtherEditText.setBackgroundResource(R.drawable.orange_edit);
                        questionOtherEditText.setHintTextColor(context.getResources().getColor(R.color.orange));
                    } else {
                        // The caller receives the button view with the chosen CloseCause as its
                        // tag, then the dialog closes.
                        sureButton.onClick(v);
                        dismiss();
                    }
                }
                break;
            default:
                break;
        }
    }
}
