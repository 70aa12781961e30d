/*
 * Holds a nullable Integer data, and the constant HAS_COMPLETED gives the value 1 a name.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

public class NewUserGiftCompleteResponse extends ZbjTinaBaseResponse {
    public static final int HAS_COMPLETED = 1;
    public Integer data;
}
