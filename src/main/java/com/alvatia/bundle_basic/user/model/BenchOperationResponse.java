/*
 * Response for the operation-position request. Its data wraps opList, a list of items that each
 * hold an image URL, a title and a direction URL.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

/**
 * 运营版位响应
 */
public class BenchOperationResponse extends ZbjTinaBaseResponse{

    public BenchOperationInfo data;

    public static class BenchOperationInfo {

        public List<BenchOperationItemInfo> opList;
    }

    public static class BenchOperationItemInfo {
        /**
         * title : 消息通知
         * directionUrl : 5
         */
        public String imgUrl;
        public String title;
        /**
         * Kept as a String even though the sample above shows a bare number.
         */
        public String directionUrl;
    }
}
