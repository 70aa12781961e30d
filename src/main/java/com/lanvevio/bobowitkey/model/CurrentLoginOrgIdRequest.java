/*
 * Signs a parameterless request to the annotated endpoint: assembleToken joins its single sorted
 * entry as "key=value", MD5-hashes that text and stores the digest in the inherited token field.
 */
package com.lanvevio.bobowitkey.model;

import com.lanvevio.bobowitkey.base.ZBJIMBaseRequest;
import com.lanvevio.bobowitkey.base.utils.MD5;
import com.tianpeng.client.tina.annotation.Post;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

@Post("common/getCurrentLoginOrgId")
public class CurrentLoginOrgIdRequest extends ZBJIMBaseRequest {
    public void assembleToken() {
        Map<String, String> treeMap = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        treeMap.put("ktzbjfark", "YOUR_SIGN_KEY");

        String signature = "";
        for (String key : treeMap.keySet()) {
            signature += key + "=" + treeMap.get(key) + "&";
        }
        // With only the ktzbjfark entry, the signed string never varies, so every instance gets
        // the same token.
        String token = MD5.md5(signature.substring(0, signature.length() - 1));
        this.token = token;
    }
}
