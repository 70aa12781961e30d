/*
 * Carries the parameters for deleting a contact and signs them before posting. assembleToken puts
 * every field plus the ktzbjfark entry into a map sorted by String.compareTo, joins them as
 * key=value pairs separated by '&', MD5-hashes the result and writes it to the inherited token
 * field; fields changed after the call are not reflected in the token.
 */
package com.lanvevio.bobowitkey.model;

import com.lanvevio.bobowitkey.base.ZBJIMBaseRequest;
import com.lanvevio.bobowitkey.base.utils.MD5;
import com.tianpeng.client.tina.annotation.Post;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

@Post("v2/common/delContacts")
public class DeleteContactRequest extends ZBJIMBaseRequest {
    /**
     * [必填]当前登陆用户的融云Id
     */
    public String currentRealRongId = "";
    /**
     * [必填]要删除的融云Id
     */
    public String delRongId = "";
    /**
     * [选填]群组或聊天室Id
     */
    public String crowdId = "";
    /**
     * 会话列表类型
     */
    public int type;

    /**
     * [选填]资源类型
     */
    public int resType;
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
        treeMap.put("currentRealRongId", currentRealRongId);
        treeMap.put("delRongId", delRongId);
        treeMap.put("crowdId", crowdId);
        // The int fields are turned into decimal text, so the defaults sign as type=0 and
        // resType=0.
        treeMap.put("type", String.valueOf(type));
        treeMap.put("resType", String.valueOf(resType));
        treeMap.put("zbjEmployeeKefuGroup", zbjEmployeeKefuGroup);

        String signature = "";
        // Keys come out in ascending order: crowdId, currentRealRongId, delRongId, ktzbjfark,
        // resType, type, zbjEmployeeKefuGroup.
        for (String key : treeMap.keySet()) {
            signature += key + "=" + treeMap.get(key) + "&";
        }
        String token = MD5.md5(signature.substring(0, signature.length() - 1));
        this.token = token;
    }
}
