package com.telnoren.finance.counter.dialog;

/**
 * A tap on a row of a choice dialog.
 */
public interface RecyclerItemClickListener {
    void onRecyclerItemClick(int position);
}
