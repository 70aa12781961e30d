/* Stand-in for the RongCloud IM kit (not served by any registry): the answer to a history request of a
 * conversation screen. */
package io.rong.imkit.fragment;

public interface IHistoryDataResultCallback<T> {

    void onResult(T data);

    void onError();
}
