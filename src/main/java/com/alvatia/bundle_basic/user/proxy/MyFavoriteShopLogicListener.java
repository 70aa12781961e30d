/*
 * Adds alert display, row-item tagging and the result of cancelling a followed shop to the
 * recommend-list listener.
 */
package com.alvatia.bundle_basic.user.proxy;

public interface  MyFavoriteShopLogicListener extends RecommendServiceListLogicListener {
    <ITEM> void  setTag(ITEM item);
    void showAlert(int id);
    void onCancelShopCareComplete(boolean isSuccess);

    @Override
    void showEmptyView(boolean flag);
}
