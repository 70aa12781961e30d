/*
 * Callback for position-based clicks; the second method also passes an integer value.
 */
package com.alvatia.bundle_search;

public interface IOnItemSelectListener {
    public void onItemClick(int position);
    public void onItemChooseClick(int position,int value);
}
