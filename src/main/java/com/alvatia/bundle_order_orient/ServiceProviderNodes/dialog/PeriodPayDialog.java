/*
 * Shows a list of payment stages in a dialog and lets the user pick one of them, then passes the
 * chosen stage to a caller's click listener. The constructor inflates the layout and attaches
 * PeroidAdatper, which draws each row and keeps the selection in its states array, keyed by list
 * position. Whether a row can be picked depends on payType together with that stage's status. When
 * the sure button is clicked, the first position marked true is read from states, the matching
 * node is attached as the view's tag, the caller's listener is invoked and the dialog closes.
 */
package com.alvatia.bundle_order_orient.ServiceProviderNodes.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alvatia.bundle_order_orient.ServiceProviderNodes.model.OrientPeriodNode;
import com.alvatia.client.R;

import java.util.List;

public class PeriodPayDialog extends Dialog implements View.OnClickListener {
    /**
     * Caller's callback for the sure button; it receives the clicked button, whose tag holds the
     * selected OrientPeriodNode or null.
     */
    View.OnClickListener sureButtonOnClickListener;
    private List<OrientPeriodNode> periodNodes;

    /**
     * Selects the selection rule: with 2, stages whose status is 1 or 3 can be picked; with 1,
     * only status 2 can be picked; with any other value, no row can be picked.
     */
    private int payType = 0;
    private Context context;
    private PeroidAdatper adatper;


    public PeriodPayDialog(Context context, int theme, View.OnClickListener sureButtonOnClickListener, List<OrientPeriodNode> periodNodes, int payType) {
        super(context, theme);
        this.context = context;
        this.sureButtonOnClickListener = sureButtonOnClickListener;
        this.periodNodes = periodNodes;
        this.payType = payType;

        // The title feature has to be requested before setContentView, and initView runs after it
        // because findViewById only finds views once the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_select_period_pay_dialog);
        initView();
    }

    private void initView() {
        ListView listView = (ListView) findViewById(R.id.list_view);
        findViewById(R.id.sure_button).setOnClickListener(this);
        findViewById(R.id.close_image_view).setOnClickListener(this);
        adatper = new PeroidAdatper();
        listView.setAdapter(adatper);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_image_view:
                dismiss();
                break;
            case R.id.sure_button:
                // Each key in states is a list position, and the scan takes the first entry whose
                // value is true.
                SparseBooleanArray ss = adatper.states;
                OrientPeriodNode periodNode = null;
                for (int i = 0; i < ss.size(); i++) {
                    boolean isSelected = ss.valueAt(i);
                    if (isSelected) {
                        periodNode = periodNodes.get(i);
                        break;
                    }
                }
                // periodNode stays null when no entry is true, for example when no row is enabled,
                // so the listener has to accept a null tag.
                v.setTag(periodNode);
                sureButtonOnClickListener.onClick(v);
                dismiss();
                break;

        }
    }


    /**
     * Adapter over periodNodes whose states array records which position is selected; isFirstLoad
     * flips once, when the first enabled row is drawn, so that row is preselected only a single
     * time for each adapter.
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

                // The listener is created once per inflated row and survives recycling, so it
                // reads the row's current index from holder.position, not from the captured
                // position.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int allowPayCode = periodNodes.get(holder.position).getStatus();
                        // Clicks on rows that the current payType does not allow return early,
                        // leaving the selection unchanged.
                        if (payType == 2) {
                            if (allowPayCode == 1 || allowPayCode == 3) {

                            } else {
                                return;
                            }
                        }
                        if (payType == 1) {
                            if (allowPayCode == 2) {

                            } else {
                                return;
                            }
                        }
                        // Clears keys 0 to size-1 before marking the clicked row, so at most one
                        // position in that range stays true; notifyDataSetChanged redraws the
                        // radio buttons and colours.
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
            // Updated on every bind so that the shared click listener follows a recycled view to
            // its new row.
            holder.position = position;

            // Makes sure the position has an entry; the value worked out here is replaced at the
            // later states lookup.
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
            // For example, with payType 2 and statuses [2, 3, 1], row 0 is disabled and forced
            // false, row 1 is the first enabled row and is preselected, and row 2 is enabled but
            // not selected.
            if (payType == 2 && (allowPayCode == 1 || allowPayCode == 3)) {
                enable = true;
                if (!isFirstLoad) {
                    states.put(position, true);
                    isFirstLoad = true;
                }
            } else if (payType == 1 && allowPayCode == 2) {
                enable = true;
                if (!isFirstLoad) {
                    states.put(position, true);
                    isFirstLoad = true;
                }
            } else {
                enable = false;
                // A disabled row is always forced to false, so it can never be the one returned by
                // the sure button.
                states.put(position, false);
            }

            isSelected = states.get(position);
            holder.radioButton.setChecked(isSelected);

            // One colour for the selected enabled row, another for the other enabled rows, and a
            // third for disabled rows.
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
            // The amount is shown as it arrives, after a currency sign and a space.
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
