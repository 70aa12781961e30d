/*
 * Callbacks the buy-package presenter uses to drive its screen: messages, blocking and
 * non-blocking loading, showing package details, and moving to payment or reporting failed pay
 * data.
 */
package com.alvatia.bundle_server.buy_package;

import com.alvatia.bundle_server.buy_package.model.PackageOrderPayResponse;
import com.alvatia.bundle_server.buy_package.model.PackageResponse;

public interface IBuyPackageView {
    void showToast(String message);
    void showBlockLoading();
    void hideBlockLoading();

    void hideNonBlockLoading();
    void showNonBlockLoading();

    void inflatePackageInfo(PackageResponse response);

    void goPayPage(PackageOrderPayResponse response);

    void getPayDataFailed();
}
