/*
 * Response whose data is a list of EntranceItemVO entries.
 */
package com.alvatia.bundle_basic.user.model.shopCenter;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@AutoMode
public class ShopToolResponse extends ZbjTinaBaseResponse{
    /**
     * Names EntranceItemVO by its fully qualified name, though it sits in this same package.
     */
    public List<com.alvatia.bundle_basic.user.model.shopCenter.EntranceItemVO> data;
}
