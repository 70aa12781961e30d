/*
 * Puts a ListView backed by ActionDialogAdapter in a dialog that sits at the bottom of the window
 * at full width. Callers fill it with addDialogContent and register one RecyclerItemClickListener
 * with addOnClickListener. A tap on a row passes the row's position to that listener.
 */
package com.telnoren.finance.counter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

/**
 * A list to choose one row from (the coupons of an order), shown at the bottom of the screen.
 */
public class CommonActionDialog extends Dialog {

    private final ActionDialogAdapter adapter;
    /**
     * Only one listener is kept; a later addOnClickListener replaces it.
     */
    private RecyclerItemClickListener listener;

    public CommonActionDialog(Context context) {
        super(context);
        ListView list = new ListView(context);
        adapter = new ActionDialogAdapter(context);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps before a listener is set are ignored. A tap never closes the dialog itself.
                if (listener != null) {
                    listener.onRecyclerItemClick(position);
                }
            }
        });
        setContentView(list);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Tapping outside the list dismisses the dialog.
        setCanceledOnTouchOutside(true);
    }

    public void addOnClickListener(RecyclerItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The rows, with the one at selected marked.
     */
    public void addDialogContent(List<ActionDialogAdapter.DialogItem> items, int selected) {
        adapter.setItems(items, selected);
    }
}
