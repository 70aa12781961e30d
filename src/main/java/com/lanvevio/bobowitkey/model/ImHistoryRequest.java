/*
 * Holds the criteria for a paged chat-record search and computes the request signature. Fields are
 * private and read through getters; assembleToken fills a HashMap from those getters, walks a
 * separately sorted array of the same six key names to build key=value pairs joined by '&',
 * MD5-hashes the string and assigns it to the inherited token field.
 */
package com.lanvevio.bobowitkey.model;

import com.lanvevio.bobowitkey.base.ZBJIMBaseRequest;
import com.lanvevio.bobowitkey.base.utils.MD5;
import com.tianpeng.client.tina.annotation.Post;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@Post("common/searchChatRecord")
public class ImHistoryRequest extends ZBJIMBaseRequest {
    //需要查询的用户id
    private String selectUid;
    //结束时间
    private String endTime;
    //需要查询的页码数
    private int nowPage;
    //每页展示的数量
    private int pageSize = 10;

    //搜索对象
    private int relationType;

    public String getSelectUid() {
        return selectUid;
    }

    public void setSelectUid(String selectUid) {
        this.selectUid = selectUid;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getNowPage() {
        return nowPage;
    }

    public void setNowPage(int nowPage) {
        this.nowPage = nowPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getRelationType() {
        return relationType;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }

    public void assembleToken() {
        Map<String, String> map = new HashMap<>();
        map.put("ktzbjfark", "YOUR_SIGN_KEY");
        map.put("selectUid", getSelectUid());
        map.put("nowPage", getNowPage() + "");
        map.put("pageSize", getPageSize() + "");
        map.put("endTime", getEndTime());
        map.put("relationType", getRelationType() + "");
        // A HashMap has no order, so this array fixes it; a key put into the map but not listed
        // here is left out of the signature. Sorted, it reads endTime, ktzbjfark, nowPage,
        // pageSize, relationType, selectUid.
        String[] keys = {"ktzbjfark", "selectUid", "nowPage", "pageSize", "endTime", "relationType"};
        Arrays.sort(keys);
        String signature = "";
        for (String key : keys) {
            signature += key + "=" + map.get(key) + "&";
        }
        String token = MD5.md5(signature.substring(0, signature.length() - 1));
        this.token = token;
    }
}
