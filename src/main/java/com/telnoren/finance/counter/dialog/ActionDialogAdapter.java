/*
 * Backs the ListView of CommonActionDialog. setItems copies the given rows into the adapter's own
 * list and records which position is selected. getView then draws each row as a plain TextView
 * with its name, a deducted amount when that is positive, and a check mark on the selected row.
 */
package com.telnoren.finance.counter.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnoren.finance.counter.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a choice dialog: a name and an amount (the chosen row is marked).
 */
public class ActionDialogAdapter extends BaseAdapter {

    private final Context context;
    private final List<DialogItem> items = new ArrayList<>();
    /**
     * -1 means no row is marked, since no position equals it.
     */
    private int selected = -1;

    public ActionDialogAdapter(Context context) {
        this.context = context;
    }

    /**
     * The rows are copied, so later changes to the caller's list do not show until setItems runs
     * again; a null list leaves the dialog empty.
     */
    public void setItems(List<DialogItem> list, int selected) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        this.selected = selected;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public DialogItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView, which every row made here is.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // 14dp of padding in pixels for this screen, e.g. 42px at density 3.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
        view.setPadding(pad, pad, pad, pad);
        DialogItem item = items.get(position);
        // An amount of 0 or less shows the name alone; a positive amount follows it as a minus and
        // yuan sign with Utils.formatMoney's text.
        String text = item.name + (item.amount > 0 ? "  -¥" + Utils.formatMoney(item.amount) : "");
        view.setText(position == selected ? "✓ " + text : text);
        return view;
    }

    public static class DialogItem {
        public String name;
        public double amount;

        public DialogItem(String name, double amount) {
            this.name = name;
            this.amount = amount;
        }
    }
}
