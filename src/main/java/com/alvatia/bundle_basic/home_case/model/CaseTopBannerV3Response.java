/*
 * Serializable banner response: a list of Banner entries, each holding a moduleList of NewAdver
 * items and an int spaceKey.
 */
package com.alvatia.bundle_basic.home_case.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.adver_bundle.model.NewAdver;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

@AutoMode
public class CaseTopBannerV3Response extends ZbjTinaBaseResponse implements Serializable {

    public List<Banner> data;

    public static class Banner implements Serializable {
        public List<NewAdver> moduleList;
        public int spaceKey;
    }
}
