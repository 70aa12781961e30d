package com.alvatia.net;

/**
 * The screen or object that started a request: told when it starts, succeeds or fails, and asked
 * to show or hide its progress.
 */
public interface ZbjRequestCallBack {

	void onRequestStart(ZbjRequestHolder requestHolder);

	void onLoading(ZbjRequestHolder requestHolder);

	void onSuccess(ZbjRequestHolder requestHolder);

	void onFailure(ZbjRequestHolder requestHolder);

	void retry(ZbjRequestHolder requestHolder);

	void showProgress(ZbjRequestHolder requestHolder);

	void dismissProgress(ZbjRequestHolder requestHolder);
}
