package com.telnoren.toolkit;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a piece of work off the main thread and hands its result to a callback on the main thread:
 * {@code ZbjSchedulers.subscribeOn(id).callback(cb).run(work)}. The id names the caller's task.
 */
public class ZbjSchedulers {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final int taskId;
    private ScheduleCallBack callBack;

    private ZbjSchedulers(int taskId) {
        this.taskId = taskId;
    }

    public static ZbjSchedulers subscribeOn(int taskId) {
        return new ZbjSchedulers(taskId);
    }

    public int getTaskId() {
        return taskId;
    }

    public ZbjSchedulers callback(ScheduleCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public void run(final SRunnable<?> runnable) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                deliver(runnable.callable());
            }
        });
    }

    public void run(final SNullRunnable runnable) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                runnable.callable();
                deliver(null);
            }
        });
    }

    private void deliver(final Object result) {
        final ScheduleCallBack cb = callBack;
        if (cb == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                cb.onCallBack(result);
            }
        });
    }

    /** Work with a result, run off the main thread. */
    public abstract static class SRunnable<T> {
        public abstract T callable();
    }

    /** Work without a result, run off the main thread. */
    public abstract static class SNullRunnable {
        public abstract void callable();
    }

    /** Gets the work's result (null for SNullRunnable) on the main thread. */
    public abstract static class ScheduleCallBack {
        public abstract void onCallBack(Object result);
    }
}
