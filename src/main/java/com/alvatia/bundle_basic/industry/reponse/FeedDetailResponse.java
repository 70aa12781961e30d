/*
 * Response for a single feedback item, whose Data has the same fields as
 * FeedListResponse.FeedInfo. It reuses FeedListResponse.FeedStageInfo for detailList, so any
 * change to that stage class changes both responses.
 */
package com.alvatia.bundle_basic.industry.reponse;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

public class FeedDetailResponse extends ZbjTinaBaseResponse {

    public Data data;

    public static class Data {
        public int adviseId;// Integer   反馈ID
        public String content;//   String   反馈内容
        public byte state;//   Byte  反馈状态
        public String createTimeText;//  String  反馈时间文本
        public List<String> imageList;// List<String> 反馈图片列表
        public List<FeedListResponse.FeedStageInfo> detailList;
        public byte status;
        public String statusText;
        public int type;
        public String typeText;
    }
}
