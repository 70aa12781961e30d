package com.alvatia.bundle_im.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

/** The answer to IMContactListRequest: data.list holds the last contacts. */
public class IMContactListResponse extends ZbjTinaBaseResponse {

    public Data data;

    public static class Data {
        public List<TimLastUserContactVo> list;
    }
}
