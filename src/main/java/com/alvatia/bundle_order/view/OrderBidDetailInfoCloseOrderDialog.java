/*
 * Shows a dialog that lists close reasons as single-choice rows and, on confirm, passes the chosen
 * CloseCause to a listener supplied by the caller. The constructor inflates the layout, and
 * createRadioButton builds one row per CloseCause. Causes whose getAllowInput() is 1 also get a
 * text field. Taps on a row's icon or label, and touches on the text field, go through dealRadio,
 * which clears every row and every cause's selected flag before marking one; typed text is copied
 * into those causes' custom value. The first row starts selected, and confirm is refused while an
 * input-allowing cause is chosen with blank text.
 */
package com.alvatia.bundle_order.view;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_order.model.bean.CloseCause;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import java.util.List;

public class OrderBidDetailInfoCloseOrderDialog extends Dialog implements View.OnClickListener{

    /**
     * Scroll container that receives the generated column of rows; dealRadio later reaches each
     * row by its child index.
     */
    ScrollView dialogCloseOrderRadioLayout;
    TextView dialogCloseOrderSureTextView;

    Context context;
    /**
     * Called from onClick on confirm with the confirm view, whose tag then holds the selected
     * CloseCause.
     */
    View.OnClickListener sureButton;

    public OrderBidDetailInfoCloseOrderDialog(Context context,List<CloseCause> mQuestions,int themeResId,View.OnClickListener sureButton) {
        super(context,themeResId);
        this.context = context;
        this.sureButton = sureButton;
        this.mQuestions = mQuestions;

        // Must run before setContentView, since a window feature can't be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_order_bid_detail_info_close_order_dialog);
        initView();
    }

    private void initView(){
        findViewById(R.id.dialog_close_order_cancel_text_view).setOnClickListener(this);
        dialogCloseOrderSureTextView = (TextView) findViewById(R.id.dialog_close_order_sure_text_view);
        dialogCloseOrderSureTextView.setOnClickListener(this);
        dialogCloseOrderRadioLayout = (ScrollView)findViewById(R.id.dialog_close_order_radio_layout);
        createRadioButton(mQuestions);
    }

    /**
     * The null initializer runs right after super(), before the rest of the constructor body, so
     * it doesn't wipe the list assigned in the constructor.
     */
    List<CloseCause> mQuestions = null;

    /**
     * Builds a vertical column in which each entry is a vertical wrapper holding one horizontal
     * row of icon, label and optional EditText. dealRadio depends on that nesting and on the icon
     * and label being children 0 and 1 of the row.
     */
    private void createRadioButton(List<CloseCause> mQuestionCenterListQuestion){
        LinearLayout layoutParentV = new LinearLayout(context);
        layoutParentV.setOrientation(LinearLayout.VERTICAL);

        // Row index i equals the cause's position in the list, which is the index the listeners
        // later pass to dealRadio.
        for (int i = 0;i<mQuestionCenterListQuestion.size();i++){
            CloseCause question = mQuestionCenterListQuestion.get(i);
            String txt = question.getDisplayTxt();
            int edit = question.getAllowInput();

            LinearLayout layoutParentH = new LinearLayout(context);
            layoutParentH.setOrientation(LinearLayout.VERTICAL);
            layoutParentH.setVerticalGravity(Gravity.CENTER_VERTICAL);

            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setVerticalGravity(Gravity.CENTER_VERTICAL);

            ImageView rb = new ImageView(context);
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            ll.setMargins(15,15,0,15);
            rb.setLayoutParams(ll);

            TextView tv = new TextView(context);
            LinearLayout.LayoutParams lltv = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lltv.setMargins(15,15,0,15);
            tv.setLayoutParams(lltv);
            // This placeholder text is replaced by the cause's display text further down.
            tv.setText(Settings.resources.getString(R.string.reason));
            tv.setTextSize(16);


            // Only causes with allowInput 1 get a text field; each one overwrites
            // questionOtherEditText, so with several such causes the field refers to the last one
            // created.
            if (edit==1){
                questionOtherEditText = new EditText(context);
                LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                editParams.setMargins(15,10,15,10);
                questionOtherEditText.setLayoutParams(editParams);
                questionOtherEditText.setHint(Settings.resources.getString(R.string.no_more_than_20_words));
                questionOtherEditText.setHintTextColor(this.getContext().getResources().getColor(R.color.hint_edit_gray_font));
                questionOtherEditText.setPadding(5,0,0,0);
                questionOtherEditText.setBackgroundResource(R.drawable.gray_edit);
                // Caps the typed text at 20 characters, matching the hint.
                InputFilter[] filters = {new InputFilter.LengthFilter(20)};
                questionOtherEditText.setFilters(filters);
                questionOtherEditText.setTextSize(14);
                // The field starts unfocusable; TouchListener turns focus back on when the user
                // touches it.
                questionOtherEditText.setFocusableInTouchMode(false);
                questionOtherEditText.setFocusable(false);
                questionOtherEditText.clearFocus();
            }
            layout.addView(rb);
            layout.addView(tv);

            layoutParentH.addView(layout);
            if (edit==1){
                // The field is added to the horizontal row after the label, so it sits at child
                // index 2 and doesn't disturb the indexes dealRadio reads.
                layout.addView(questionOtherEditText);
            }

            tv.setText(txt);
            // Each listener captures its row index and the column, so a tap selects exactly that
            // row.
            rb.setOnClickListener(new ClickListener(i,layoutParentV));
            tv.setOnClickListener(new ClickListener(i,layoutParentV));

            if (edit==1){
                // Touching the field also selects its row, so typing goes with the cause the field
                // belongs to.
                questionOtherEditText.setOnTouchListener(new TouchListener(i,layoutParentV));
                questionOtherEditText.addTextChangedListener(new EditChangedListener());
            }


            layoutParentV.addView(layoutParentH);

        }
        // Preselects the first row; with an empty list nothing is marked, and confirm later shows
        // the toast.
        dealRadio(0,layoutParentV);
        dialogCloseOrderRadioLayout.addView(layoutParentV);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_close_order_cancel_text_view://取消
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("cancel",Settings.resources.getString(R.string.cancel)));
                dismiss();
                break;
            case R.id.dialog_close_order_sure_text_view://确定
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("commit",Settings.resources.getString(com.telnoren.face.R.string.confirm)));
                // Tags the confirm view with the selected cause; dealRadio keeps exactly one cause
                // selected when the list isn't empty.
                for (int i = 0;i<mQuestions.size();i++){
                    CloseCause question = mQuestions.get(i);
                    if (question.isSelected()){
                        view.setTag(question);
                    }
                }

                // A null tag means no cause was ever selected.
                if (view.getTag()==null){
                    ZbjToast.show(context, Settings.resources.getString(R.string.pro_please_choose_to_close_the_reasons_oh));
                }else {
                    CloseCause questionBack = (CloseCause)view.getTag();
                    int allowInput = questionBack.getAllowInput();
                    String keyInput = questionBack.getCustom();
                    // An input-allowing cause with blank or whitespace-only custom text is not
                    // accepted: the field turns orange and the dialog stays open.
                    if (allowInput==1&&(keyInput==null||"".equals(keyInput.trim()))){
                        questionOtherEditText.setBackgroundResource(R.drawable.orange_edit);
                        questionOtherEditText.setHintTextColor(context.getResources().getColor(R.color.orange));
                    }else {
                        // The listener reads the selected CloseCause from view.getTag().
                        sureButton.onClick(view);
                        dismiss();
                    }
                }

                break;
        }
    }

    /**
     * The single text field, or null when no cause allows input. Its initializer also runs before
     * initView, so the field created there is kept.
     */
    EditText questionOtherEditText = null;
    class EditChangedListener implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        /**
         * Copies the current text into every cause with allowInput 1, selected or not, so the
         * confirm check can read it back through getCustom().
         */
        @Override
        public void afterTextChanged(Editable s) {
            String content = s.toString();
            for (int i = 0;i<mQuestions.size();i++){
                CloseCause question = mQuestions.get(i);
                int allowInput = question.getAllowInput();
                if (allowInput==1){
                    question.setCustom(content);
                }
            }

        }
    }

    /**
     * Selects the row at postion when its icon or label is tapped.
     */
    class ClickListener implements View.OnClickListener{
        int postion = 0;
        LinearLayout layoutParent = null;
        public ClickListener(int postion,LinearLayout layoutParent){
            this.postion = postion;
            this.layoutParent = layoutParent;
        }
        @Override
        public void onClick(View view) {

            dealRadio(postion,layoutParent);
            // getCurrentFocus() can return null when nothing has focus; the empty catch swallows
            // the resulting exception, and the selection has already taken effect.
            try {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(OrderBidDetailInfoCloseOrderDialog.this.getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) {}
        }
    }

    /**
     * On touch, makes the field focusable again and selects its row.
     */
    class TouchListener implements View.OnTouchListener{
        int postion = 0;
        LinearLayout layoutParent = null;
        public TouchListener(int postion,LinearLayout layoutParent){
            this.postion = postion;
            this.layoutParent = layoutParent;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            v.setFocusableInTouchMode(true);
            v.setFocusable(true);
            dealRadio(postion,layoutParent);
            // Returning false leaves the event unconsumed, so the EditText still handles the touch
            // itself and can take focus.
            return false;
        }
    }

    /**
     * Makes postion the only selected row. It resets every row's icon and label colour and every
     * cause's selected flag, and clears the orange warning on the text field. It then marks
     * postion in both the data and the views. Example: with three causes and postion 2, causes 0
     * to 2 are cleared, cause 2 is set selected, and only row 2 shows the selected icon and an
     * orange label.
     */
    void dealRadio(int postion,LinearLayout layoutParent){
        if (layoutParent!=null){
            int size = layoutParent.getChildCount();
            for (int i = 0;i<size;i++){
                // Child i of the column matches mQuestions index i, since createRadioButton adds
                // one child per cause in list order.
                LinearLayout layoutChild = (LinearLayout)layoutParent.getChildAt(i);
                LinearLayout layoutChildH =(LinearLayout)layoutChild.getChildAt(0);
                ImageView rb =(ImageView)layoutChildH.getChildAt(0);
                TextView tv = (TextView)layoutChildH.getChildAt(1);
                rb.setImageResource(R.drawable.choose1_icon_default);
                tv.setTextColor(context.getResources().getColor(R.color.radio_black));
                dialogCloseOrderSureTextView.setTextColor(context.getResources().getColor(R.color.close_light_orange_font));
                mQuestions.get(i).setSelected(false);
            }
        }
        if (questionOtherEditText!=null){
            questionOtherEditText.setBackgroundResource(R.drawable.gray_edit);
            questionOtherEditText.setHintTextColor(this.context.getResources().getColor(R.color.radio_edit_gray));
            questionOtherEditText.setHint(Settings.resources.getString(R.string.no_more_than_20_words));
        }

        // Whatever the loop set, the confirm label ends orange.
        dialogCloseOrderSureTextView.setTextColor(context.getResources().getColor(R.color.orange));

        // The size check keeps an out-of-range position, such as 0 on an empty list, from
        // throwing.
        if (mQuestions!=null&&mQuestions.size()>postion){
            mQuestions.get(postion).setSelected(true);
        }

        if (layoutParent!=null){
            // Each level is checked before a child is read, so a missing row, icon or label is
            // skipped rather than failing.
            if (layoutParent.getChildCount()>postion){
                LinearLayout layoutChild = (LinearLayout)layoutParent.getChildAt(postion);
                if (layoutChild!=null&&layoutChild.getChildCount()>0){
                    LinearLayout layoutChildH =(LinearLayout)layoutChild.getChildAt(0);
                    if (layoutChildH!=null&&layoutChildH.getChildCount()>0){
                        ImageView rb =(ImageView)layoutChildH.getChildAt(0);
                        rb.setImageResource(R.drawable.choose2_icon_selected);
                    }
                    if (layoutChildH!=null&&layoutChildH.getChildCount()>1){
                        TextView tv = (TextView)layoutChildH.getChildAt(1);
                        tv.setTextColor(context.getResources().getColor(R.color.orange));
                    }
                }
            }
        }
    }
}
