/*
 * Response for the fans list: data is a serializable page with total, page and size counts and a
 * list of DarenVO entries.
 */
package com.alvatia.bundle_basic.user.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_basic.industry.model.DarenVO;

import java.io.Serializable;
import java.util.List;

@AutoMode
public class FansListResponse extends ZbjTinaBaseResponse {

    public PageResult data;

    /**
     * Serializing a non-empty page also needs each DarenVO element to be serializable.
     */
    public static class PageResult implements Serializable {

        public int total;
        public int pageSize;
        public int page;
        public int totalPage;
        public List<DarenVO> list;
    }

}
