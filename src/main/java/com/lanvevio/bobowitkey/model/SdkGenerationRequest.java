/*
 * Signs a parameterless SDK-generation request: assembleToken sorts its single ktzbjfark entry,
 * forms "key=value", MD5-hashes it and stores the digest in the inherited token field.
 */
package com.lanvevio.bobowitkey.model;

import com.lanvevio.bobowitkey.base.ZBJIMBaseRequest;
import com.lanvevio.bobowitkey.base.utils.MD5;
import com.tianpeng.client.tina.annotation.Post;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

@Post("common/sdkGeneration")
public class SdkGenerationRequest extends ZBJIMBaseRequest {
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
        // The ktzbjfark pair is always present, so the string is never empty and removing its last
        // character only strips the trailing '&'.
        String token = MD5.md5(signature.substring(0, signature.length() - 1));
        this.token = token;
    }
}
