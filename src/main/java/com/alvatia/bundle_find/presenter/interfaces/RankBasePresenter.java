/*
 * Loading-indicator hooks inherited by the rank view presenters that RankProxy calls.
 */
package com.alvatia.bundle_find.presenter.interfaces;

public interface RankBasePresenter {

    public  void showLoading();
    public  void hideLoading();
}
