/*
 * Response type for activity banners: data holds a list of Banner entries, and each pairs an int
 * spaceKey with its moduleList of NewAdver items; both classes are Serializable.
 */
package com.alvatia.bundle_basic.industry.reponse;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.adver_bundle.model.NewAdver;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

@AutoMode
public class ActivityBannerResponse extends ZbjTinaBaseResponse implements Serializable {
    public List<Banner> data;

    public static class Banner implements Serializable{
        public int spaceKey;
        public List<NewAdver> moduleList;
    }

}
