package io.rong.servicekit.listener;

/** Told when a page of history messages has been loaded (or failed to load). */
public interface OnGetHistoryMessagesFinishedListener {
    void onGetHistoryMessagesFinishedLisenter();
}
