/*
 * Chat-record search request that identifies the conversation by sender, target and group ids and
 * signs its parameters. assembleToken adds the ten fields and the ktzbjfark entry to a
 * String-sorted map, concatenates them as key=value pairs separated by '&', MD5-hashes the text
 * and assigns it to the inherited token; the getters expose the same public fields.
 */
package com.lanvevio.bobowitkey.model;

import com.lanvevio.bobowitkey.base.ZBJIMBaseRequest;
import com.lanvevio.bobowitkey.base.utils.MD5;
import com.tianpeng.client.tina.annotation.Post;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

@Post("v2/common/searchChatRecord")
public class ImHistoryRequestNew extends ZBJIMBaseRequest {

    //消息来源融云Id
    public String  fromRongId;
    //消息目标融云Id
    public String toRongId;
    //消息目标群组id
    public  long toGroupId;
    /**
     * Signed as decimal text, so the default gives msgType=0.
     */
    public int  msgType;
    //当前登录用户的融云Id
    public String  currentRongId;
    //需要查询的页码数
    public int nowPage;

    //查询条数
    public int pageSize = 48;
    //开始查询时间
    public String startTime = "";
    //结束时间
    public String endTime = "";

    /*["********:10100", "********:10003", "********:10006"]*/
    public String zbjEmployeeKefuGroup = "";

    public void assembleToken() {
        Map<String, String> treeMap = new TreeMap<>(
                new Comparator<String>() {
                    @Override
                    public int compare(String obj1, String obj2) {
                        return obj1.compareTo(obj2);
                    }
                });

        treeMap.put("ktzbjfark", "YOUR_SIGN_KEY");
        treeMap.put("msgType", msgType + "");
        treeMap.put("fromRongId", fromRongId);
        treeMap.put("toRongId", toRongId);
        // toGroupId is a long, so an unset group signs as toGroupId=0, while unset rong ids sign
        // as the text null.
        treeMap.put("toGroupId",toGroupId+"");
        treeMap.put("currentRongId",currentRongId);
        treeMap.put("nowPage", String.valueOf(nowPage));
        treeMap.put("pageSize", String.valueOf(pageSize));
        // startTime and endTime default to empty strings, giving startTime= with nothing after the
        // equals sign.
        treeMap.put("startTime", startTime);
        treeMap.put("endTime", endTime);
        treeMap.put("zbjEmployeeKefuGroup",zbjEmployeeKefuGroup);
        String signature = "";
        // Iteration order is currentRongId, endTime, fromRongId, ktzbjfark, msgType, nowPage,
        // pageSize, startTime, toGroupId, toRongId, zbjEmployeeKefuGroup; uppercase letters sort
        // before lowercase, which puts toGroupId ahead of toRongId.
        for (String key : treeMap.keySet()) {
            signature += key + "=" + treeMap.get(key) + "&";
        }
        String token = MD5.md5(signature.substring(0, signature.length() - 1));
        this.token = token;
    }

    public int getMsgType() {
        return msgType;

    }

    public String getFromRongId() {
        return fromRongId;
    }

    public String getToRongId() {
        return toRongId;
    }

    public long getToGroupId() {
        return toGroupId;
    }

    public String getCurrentRongId() {
        return currentRongId;
    }

    public int getNowPage() {
        return nowPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
