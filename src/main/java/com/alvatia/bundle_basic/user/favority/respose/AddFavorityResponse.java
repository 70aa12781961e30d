/*
 * Response type whose only own field, data, holds a FavoriteResultVO read from the reply.
 */
package com.alvatia.bundle_basic.user.favority.respose;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_basic.user.favority.model.FavoriteResultVO;

public class AddFavorityResponse extends ZbjTinaBaseResponse {
    public FavoriteResultVO data;
}
