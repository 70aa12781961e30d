/*
 * Request sent as a POST to the pager/homePageAdsNew path, carrying an admin code and a list of
 * NewSpace keys.
 */
package com.telnoren.adver_bundle.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.util.List;

@Post("pager/homePageAdsNew")
public class IndexHomeAdRequest extends ZbjTinaBasePreRequest {

    public int adminCode;

    public List<NewSpace> spaceList;
}
