package com.alvatia.client.net;

/**
 * Handles a finished request of the old client: the result text and its data. onProcess answers
 * whether the result was taken; a failed request goes to onError, which by default takes nothing.
 *
 * @param <R> the type of the result
 * @param <D> the type of the data
 */
public abstract class ResultStatusHandler<R, D> {

	public abstract boolean onProcess(R result, D data);

	public boolean onError(int code, String message) {
		return false;
	}
}
