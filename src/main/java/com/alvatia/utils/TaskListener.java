/*
 * No-op ITaskListener: onTaskFinish ignores every notification it receives.
 */
package com.alvatia.utils;

/**
 * 委托监听器
 */
public class TaskListener implements ITaskListener { // 空实现接口

    @Override
    public void onTaskFinish(int taskType, int result) {}
}
