/*
 * Response whose data field wraps a list of CounselorsItemVo entries, together with a module id
 * and name, a pager id and two layout flags. All fields are public and are read directly.
 */
package com.alvatia.bundle_basic.home_new.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.telnoren.adver_bundle.model.CounselorsItemVo;

import java.util.List;

@AutoMode
public class CounselorsResponse extends ZbjTinaBaseResponse {
    public CategoryPagerSearch data;
    public static class CategoryPagerSearch {
        public List<CounselorsItemVo> data;
        public boolean heightInfinite;
        public boolean marginTop;
        public long moduleId;
        public String moduleName;
        public long pagerId;
    }
}
