/*
 * Generic view contract in which a view receives its presenter of type T through setPresenter.
 */
package com.alvatia.bundle_search_tab.base;

public interface BaseView<T> {

    void setPresenter(T presenter);
}
