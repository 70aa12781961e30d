/*
 * Holds the filters for the shunt/recommendMoreCase POST path: shop, category, navigation, price
 * range, location, city filter and keyword. Paging starts at page 0 with 10 per page, and sort
 * starts at "1". Unset numeric filters such as priceMax read 0, and unset lists read null.
 */
package com.alvatia.bundle_shop.model.request;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.util.List;

@Post(value = "shunt/recommendMoreCase")
public class RecommendMoreCaseRequest extends ZbjTinaBasePreRequest{
    public int platform;
    public int page = 0;
    public int pagesize = 10;
    public String shopId;
    public List<String> guidCategoryIds;
    public List<String> navigationIds;
    public List<String> navigationValueIds;
    public double priceMax;
    public double priceMin;
    public int locationCityId;
    public int locationProvinceId;
    public List<String> cityidfilter;
    public String keyword;
    public String sort = "1";//1-默认推荐
}
