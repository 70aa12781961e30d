/*
 * Paged feedback list response: data carries page counters and a list of FeedInfo items. Each
 * FeedInfo holds a detailList of FeedStageInfo entries, and each entry has status text, content
 * and time text. FeedStageInfo is also the element type of FeedDetailResponse.Data.detailList, so
 * the two responses share its shape.
 */
package com.alvatia.bundle_basic.industry.reponse;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

public class FeedListResponse extends ZbjTinaBaseResponse {

    public Data data;

    public static class Data {
        public int total;//   Integer 总数
        public int page;//   Integer 页数
        public int pageSize;//  Integer 每页加载数量
        public int totalPage;//     Integer  总页数
        public List<FeedInfo> list;
    }

    public static class FeedInfo implements Serializable {
        public int adviseId;// Integer   反馈ID
        public String content;//   String   反馈内容
        /**
         * Both state and status below are declared as byte, so they hold only values from -128 to
         * 127.
         */
        public byte state;//   Byte  反馈状态
        public String createTimeText;//  String  反馈时间文本
        public List<String> imageList;// List<String> 反馈图片列表
        public List<FeedStageInfo> detailList;
        public byte status;
        public String statusText;
        public int type;
        public String typeText;
    }

    public static class FeedStageInfo implements Serializable {
        public String statusText;
        public String content;
        public String timeText;
    }

}
