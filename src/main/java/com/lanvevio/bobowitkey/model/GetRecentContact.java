/*
 * Describes a paged recent-contacts query and signs its parameters. assembleToken collects the
 * seven fields plus the ktzbjfark entry in a key-sorted map, joins them as key=value pairs
 * separated by '&', drops the trailing '&', MD5-hashes the string and stores it as the inherited
 * token.
 */
package com.lanvevio.bobowitkey.model;

import com.lanvevio.bobowitkey.base.ZBJIMBaseRequest;
import com.lanvevio.bobowitkey.base.utils.MD5;
import com.tianpeng.client.tina.annotation.Post;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

@Post("v2/common/recentContact")
public class GetRecentContact extends ZBJIMBaseRequest {
    public String  currentRongId;
    public int nowPage;
    public String userId;
    public String organizeId;
    public String subUserId;
    public String  queryType;
    public int pageSize = 50;


    public void assembleToken() {
        Map<String, String> treeMap = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {

                return obj1.compareTo(obj2);
            }
        });

        treeMap.put("ktzbjfark", "YOUR_SIGN_KEY");
        // The String fields have no defaults, so any left unset appear as, for example,
        // userId=null, because string concatenation turns null into the text null.
        treeMap.put("userId", userId);
        treeMap.put("organizeId", organizeId);
        treeMap.put("subUserId", subUserId);
        treeMap.put("currentRongId", currentRongId);
        treeMap.put("nowPage", nowPage + "");
        // With the default page size this adds pageSize=50 to the signature.
        treeMap.put("pageSize", pageSize + "");
        treeMap.put("queryType", queryType);

        String signature = "";
        for (String key : treeMap.keySet()) {
            signature += key + "=" + treeMap.get(key) + "&";
        }
        String token = MD5.md5(signature.substring(0, signature.length() - 1));
        this.token = token;
    }
}
