/*
 * Response with a primitive boolean data, so there is no null state to check.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

public class UserJoinSpaceReponse extends ZbjTinaBaseResponse{
    /**
     * 是否加入了云工位:true代表加入，false代表未加入（默认false）
     */
    public boolean data ;
}
