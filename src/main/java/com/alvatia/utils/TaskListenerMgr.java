/*
 * Keeps a duplicate-free list of ITaskListener objects and passes each finish notification to all
 * of them. It iterates over a copy, so listeners may register or unregister during dispatch.
 */
package com.alvatia.utils;

import java.util.ArrayList;

/**
 * 委托监听器管理
 */
public class TaskListenerMgr {
    private ArrayList<ITaskListener> arrListener = new ArrayList<ITaskListener>(0);

    public void addListener(ITaskListener l) {
        if (!arrListener.contains(l)) {
            arrListener.add(l);
        }
    }

    public void clear() {
        arrListener.clear();
    }

    public void onTaskFinish(int action, int state) {
        // Copying first means a callback that calls addListener or removeListener cannot change
        // the list while the loop runs.
        final ArrayList<ITaskListener> snapshot = new ArrayList<ITaskListener>(arrListener);
        final int l = snapshot.size();
        for (int i = 0; i < l; i++) {
            ITaskListener listener = snapshot.get(i);
            // addListener accepts null once, so null entries are skipped here.
            if (listener != null) {
                listener.onTaskFinish(action, state);
            }
        }
    }

    public void removeListener(ITaskListener l) {
        if (arrListener.contains(l)) {
           arrListener.remove(l);
        }
    }
}
