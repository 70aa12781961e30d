/*
 * Shows a dialog for refusing a stage: the user picks a stage from a list and gives a reason, and
 * both go back to the caller. The reason comes either from a preset radio button, whose text is
 * copied into the edit field, or from free text typed after choosing the fourth option. The text
 * is limited to 100 characters. The soft keyboard is shown or hidden as the option changes, and it
 * is hidden on touch and on dismiss. When the sure button is clicked, a map holding the reason and
 * the selected node is placed on the button's tag before the caller's listener runs.
 */
package com.alvatia.bundle_order_orient.ServiceProviderNodes.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_order_orient.ServiceProviderNodes.model.OrientPeriodNode;
import com.alvatia.client.R;
import com.alvatia.utils.TableRadioGroup;
import com.alvatia.client.widgets.NotMoveListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PeriodRefuseDialog extends Dialog implements View.OnClickListener {
    /**
     * Receives the sure button with a map tag: key "reason" holds the edit field's text and key
     * "periodNode" holds the selected node or null.
     */
    View.OnClickListener sureButtonOnClickListener;
    private List<OrientPeriodNode> periodNodes;
    private Context context;
    private PeroidAdatper adatper;
    /**
     * Set only inside showHideSoftInputFromWindow, so hideSoftInput does nothing until a reason
     * option has been changed at least once.
     */
    private InputMethodManager imm;
    private EditText reasonEditText;


    public PeriodRefuseDialog(Context context, int theme, View.OnClickListener sureButtonOnClickListener, List<OrientPeriodNode> periodNodes) {
        super(context, theme);
        this.context = context;
        this.sureButtonOnClickListener = sureButtonOnClickListener;
        this.periodNodes = periodNodes;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_select_period_refuse_dialog);
        initView();
    }

    private void initView() {
        View dialogLayout = findViewById(R.id.dialog_layout);
        // Clicks on the root layout are taken here and reach the empty dialog_layout case in
        // onClick.
        dialogLayout.setOnClickListener(this);

        NotMoveListView listView = (NotMoveListView) findViewById(R.id.list_view);
        reasonEditText = (EditText) findViewById(R.id.reason5_edittext);
        reasonEditText.addTextChangedListener(new TextWatcher() {
            private CharSequence inputTempVal;
            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The sequence saved here is the one whose length afterTextChanged checks against
                // the limit.
                inputTempVal = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                editStart = reasonEditText.getSelectionStart();
                editEnd = reasonEditText.getSelectionEnd();
                // Once the text exceeds 100 characters, a toast reports the limit and the
                // character just before the cursor is deleted; for example, typing a 101st
                // character at the end leaves the cursor at 101, so the range 100 to 101 is
                // removed.
                if (inputTempVal.length() > 100) {
                    ZbjToast.show(context, "你最多只能输入100个字");

                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    // The edited text is written back into the field and the cursor is put back at
                    // the position saved before the deletion.
                    reasonEditText.setText(s);
                    reasonEditText.setSelection(tempSelection);
                }
            }
        });

        TableRadioGroup tableRadioGroup = (TableRadioGroup) findViewById(R.id.reason_radio_group);
        tableRadioGroup.setOnCheckedChangeListener(new TableRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(TableRadioGroup group, int checkedId) {
                // The fourth option clears the field so the user can type a reason and opens the
                // keyboard; any other option puts its label into the field as the reason and
                // closes the keyboard.
                if (checkedId == R.id.reason4_radio_button) {
                    reasonEditText.setText(null);
                    reasonEditText.setHint("请输入拒绝理由");
                    showHideSoftInputFromWindow(true);
                } else {
                    // checkedId is looked up in the dialog's views and is expected to be a
                    // RadioButton.
                    RadioButton button = (RadioButton) findViewById(checkedId);
                    String content = button.getText().toString();
                    reasonEditText.setText(content);
                    showHideSoftInputFromWindow(false);

                }
            }
        });
        findViewById(R.id.cancel_button).setOnClickListener(this);
        findViewById(R.id.sure_button).setOnClickListener(this);
        findViewById(R.id.close_image_view).setOnClickListener(this);

        adatper = new PeroidAdatper();
        listView.setAdapter(adatper);
    }

    /**
     * hideSoftInputFromWindow hides the keyboard and returns true only if it was showing, so
     * isOpen also means "was just hidden". To show the keyboard, the field is focused and the
     * keyboard toggled, but only when it was not already open.
     */
    private void showHideSoftInputFromWindow(boolean toShowSoft) {
        imm = (InputMethodManager) reasonEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean isOpen = imm.hideSoftInputFromWindow(reasonEditText.getWindowToken(), 0);
        if (!toShowSoft) {
            imm.hideSoftInputFromWindow(reasonEditText.getApplicationWindowToken(), 0);
        } else {
            // A keyboard that was open has just been closed by the first hide call and is not
            // reopened here.
            if (!isOpen) {
                reasonEditText.setFocusable(true);
                reasonEditText.setFocusableInTouchMode(true);
                reasonEditText.requestFocus();
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // On each touch down, the keyboard is hidden if focus is on the fourth option or on the
        // reason field, and the event then passes on as usual.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view == null) {
                return super.dispatchTouchEvent(motionEvent);
            }
            int id = view.getId();
            if (id == R.id.reason4_radio_button || id == R.id.reason5_edittext) {
                hideSoftInput();
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_layout:
                break;
            case R.id.cancel_button:
                dismiss();
                break;
            case R.id.close_image_view:
                dismiss();
                break;
            case R.id.sure_button:
                // Uses the same first-true scan over the adapter's states as in the pay dialog, so
                // the node is null when no row is selected.
                SparseBooleanArray ss = adatper.states;
                OrientPeriodNode periodNode = null;
                for (int i = 0; i < ss.size(); i++) {
                    boolean isSelected = ss.valueAt(i);
                    if (isSelected) {
                        periodNode = periodNodes.get(i);
                        break;
                    }
                }
                // Whatever the field holds is sent, so it may be empty, a preset label or typed
                // text.
                String reason = reasonEditText.getText().toString();


                Map<String, Object> map = new HashMap<String, Object>();
                map.put("reason", reason);
                map.put("periodNode", periodNode);
                v.setTag(map);
                sureButtonOnClickListener.onClick(v);
                dismiss();
                break;

        }
    }

    /**
     * The second hide call, made with the application window token, runs only after the first call
     * reports that the keyboard was showing.
     */
    private void hideSoftInput() {
        if (imm == null || reasonEditText == null) {
            return;
        }
        boolean isOpen = imm.hideSoftInputFromWindow(reasonEditText.getWindowToken(), 0);
        if (isOpen) {
            imm.hideSoftInputFromWindow(reasonEditText.getApplicationWindowToken(), 0);
        }
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before the dialog closes, whichever way it was dismissed: cancel,
        // close or confirm.
        hideSoftInput();
        super.dismiss();
    }


    /**
     * Adapter in which only stages with status 2 can be selected; states and isFirstLoad work as
     * in the pay dialog, where the first enabled row drawn is preselected once per adapter.
     */
    class PeroidAdatper extends BaseAdapter {
        SparseBooleanArray states = new SparseBooleanArray();
        boolean isFirstLoad = false;


        @Override
        public int getCount() {
            return periodNodes.size();
        }

        @Override
        public Object getItem(int position) {
            return periodNodes.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final Holder holder;
            final OrientPeriodNode periodNode = periodNodes.get(position);
            final int allowPayCode = periodNode.getStatus();
            if (convertView == null) {
                holder = new Holder();
                convertView = LayoutInflater.from(context).inflate(R.layout.layout_period_pay_item, null);
                holder.radioButton = (RadioButton) convertView.findViewById(com.telnoren.face.R.id.radio);
                holder.titleTextView = (TextView) convertView.findViewById(R.id.title_text_view);
                holder.amountTextView = (TextView) convertView.findViewById(R.id.amount_text_view);

                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rows whose status is anything other than 2 ignore clicks and leave the
                        // selection as it is.
                        if (periodNodes.get(holder.position).getStatus() == 2) {

                        } else {
                            return;
                        }

                        // Clears keys 0 to size-1 and then marks the clicked row, so at most one
                        // of those positions stays true before the redraw.
                        for (int i = 0; i < states.size(); i++) {
                            states.put(i, false);
                        }

                        states.put(holder.position, true);
                        notifyDataSetChanged();
                    }
                });
                convertView.setTag(holder);

            } else {
                holder = (Holder) convertView.getTag();
            }
            // Kept current on every bind, because the click listener was created for whichever row
            // first inflated this view.
            holder.position = position;

            boolean isSelected = false;
            if (!states.get(position))
            {
                states.put(position, false);
                isSelected = false;
            } else {
                isSelected = states.get(position);
            }

            // The first selectable node is marked as selected on first load
            boolean enable = false;
            // For example, with statuses [1, 2, 2], row 0 is forced false, row 1 is preselected on
            // first load, and row 2 stays enabled but unselected until it is clicked.
            if (allowPayCode == 2) {
                enable = true;
                if (!isFirstLoad) {
                    states.put(position, true);
                    // Here isSelected is set directly, because it is not read back from states
                    // before the radio button is updated.
                    isSelected = true;
                    isFirstLoad = true;
                }
            } else {
                enable = false;
                // Disabled rows are always stored as false, so the sure button can only return a
                // node whose status is 2.
                states.put(position, false);
            }

            holder.radioButton.setChecked(isSelected);

            // The colour choice follows the same three cases as the pay dialog: selected and
            // enabled, enabled only, or disabled.
            if (isSelected && enable) {
                holder.titleTextView.setTextColor(Color.parseColor("#ff6900"));
                holder.amountTextView.setTextColor(Color.parseColor("#ff6900"));
            } else {
                if (enable) {
                    holder.titleTextView.setTextColor(Color.parseColor("#484848"));
                    holder.amountTextView.setTextColor(Color.parseColor("#484848"));
                } else {
                    holder.titleTextView.setTextColor(Color.parseColor("#bebebe"));
                    holder.amountTextView.setTextColor(Color.parseColor("#bebebe"));
                }

            }

            String name = periodNode.getStageName();
            String amount = periodNode.getAmount();
            holder.titleTextView.setText(name);
            // The amount string is displayed unchanged after the currency sign.
            holder.amountTextView.setText("¥ " + amount);

            return convertView;
        }

        class Holder {
            int position;
            RadioButton radioButton;
            TextView titleTextView;
            TextView amountTextView;
        }
    }
}
