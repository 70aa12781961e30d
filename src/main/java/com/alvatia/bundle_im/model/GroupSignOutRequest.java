/*
 * Describes a request for a user to leave a group and signs it. assembleToken joins groupId, the
 * fixed ktzbjfark value and quitUserThirdId as key=value pairs in sorted order, then stores their
 * MD5 as the inherited token. Both ids should be set before the call, since unset ones are signed
 * as the text null.
 */
package com.alvatia.bundle_im.model;

import com.lanvevio.bobowitkey.base.ZBJIMBaseRequest;
import com.lanvevio.bobowitkey.base.utils.MD5;
import com.tianpeng.client.tina.annotation.Post;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@Post("im/quitCrowd")
public class GroupSignOutRequest extends ZBJIMBaseRequest {


    private String groupId;

    private String quitUserThirdId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getQuitUserThirdId() {
        return quitUserThirdId;
    }

    public void setQuitUserThirdId(String quitUserThirdId) {
        this.quitUserThirdId = quitUserThirdId;
    }


    public void assembleToken() {
        StringBuilder uriStringBuilder = new StringBuilder();
        Map<String, String> parameters = new HashMap<>();

        parameters.put("ktzbjfark", "SIGN_KEY_PLACEHOLDER");
        parameters.put("groupId", getGroupId());
        parameters.put("quitUserThirdId", getQuitUserThirdId());

        // After sorting the order is groupId, ktzbjfark, quitUserThirdId. With group 9 and user u1
        // the text starts groupId=9& and ends &quitUserThirdId=u1, with the signing pair between
        // them.
        String[] parameterKeys = new String[]{"ktzbjfark", "groupId", "quitUserThirdId"};
        Arrays.sort(parameterKeys);
        for (String parameterKey : parameterKeys) {

            uriStringBuilder.append(parameterKey);
            String pValue = parameters.get(parameterKey);
            uriStringBuilder.append("=").append(pValue);
            uriStringBuilder.append("&");
        }

        // Cuts the final & so the last pair closes the signed text.
        String sortedString = uriStringBuilder.toString().substring(0, uriStringBuilder.length() - 1);

        StringBuilder tokenStringBuilder = new StringBuilder(sortedString);
        String tokenResult = MD5.md5(tokenStringBuilder.toString());

        tokenStringBuilder = new StringBuilder(tokenResult);
        this.token = tokenStringBuilder.toString();
    }
}
