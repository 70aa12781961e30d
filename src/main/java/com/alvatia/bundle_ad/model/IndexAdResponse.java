/*
 * Answer to the index ad request, with its data as a list of ShopAdVo entries.
 */
package com.alvatia.bundle_ad.model;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_basic.home.fragment.model.ShopAdVo;

import java.util.List;

public class IndexAdResponse extends JavaBaseResponse {
    public List<ShopAdVo> data;
}
