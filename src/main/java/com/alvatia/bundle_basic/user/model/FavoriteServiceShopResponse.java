/*
 * A JavaBaseResponse with one success flag, which reads false until set.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class FavoriteServiceShopResponse extends JavaBaseResponse {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

}
