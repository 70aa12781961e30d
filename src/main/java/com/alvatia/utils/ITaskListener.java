package com.alvatia.utils;

/**
 * Told when a background task of type taskType ends, with its result code.
 */
public interface ITaskListener {
	void onTaskFinish(int taskType, int result);
}
