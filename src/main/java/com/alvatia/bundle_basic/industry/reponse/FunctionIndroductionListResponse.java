package com.alvatia.bundle_basic.industry.reponse;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

public class FunctionIndroductionListResponse extends ZbjTinaBaseResponse {

    public Data data;

    public static class Data {
        /**
         * Paging counters are primitive ints and read as 0 when missing.
         */
        public int total;//   Integer 总数
        public int page;//   Integer 页数
        public int pageSize;//  Integer 每页加载数量
        public int totalPage;//     Integer  总页数
        public List<FunctionInfo> list;
    }

    /**
     * Has the same fields as FeedListResponse.FeedInfo except that detailList is left out.
     */
    public static class FunctionInfo implements Serializable {
        public int adviseId;// Integer   反馈ID
        public String content;//   String   反馈内容
        public byte state;//   Byte  反馈状态
        public String createTimeText;//  String  反馈时间文本
        public List<String> imageList;// List<String> 反馈图片列表
        public byte status;
        public String statusText;
        public int type;
        public String typeText;
    }
}
