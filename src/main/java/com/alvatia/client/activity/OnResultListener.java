package com.alvatia.client.activity;

import com.alvatia.af.BaseActivity;

/**
 * Told by the old client's controllers that a request of the given task type is done:
 * onSuccess(taskType) or onFailed(taskType). It is BaseActivity's OnResultListener under the name
 * that screens of this package write in their implements clauses, where the base class's member
 * types are not in scope.
 */
public interface OnResultListener extends BaseActivity.OnResultListener {
}
