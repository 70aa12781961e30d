/*
 * Holds one message's new state and signs it. assembleToken writes seven values, including a fixed
 * signing value under ktzbjfark, as sorted key=value pairs joined by &, and saves their MD5 as the
 * inherited token. Unlike the list-based query, the message id is a single string and a status
 * field is part of the signature. Set every field before calling it.
 */
package com.alvatia.bundle_im.model;

import com.lanvevio.bobowitkey.base.ZBJIMBaseRequest;
import com.lanvevio.bobowitkey.base.utils.MD5;
import com.tianpeng.client.tina.annotation.Post;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@Post("common/setMessageState")
public class PutMessageStateRequest  extends ZBJIMBaseRequest  {


    private String createUserId;
    /**
     * Numbers sign as their decimal text, so unchanged defaults contribute status=1 and, below,
     * createSubUserId=-1.
     */
    private int status = 1;
    /**
     * Unset Strings such as messageId and createUserId sign as the text null.
     */
    private String messageId;
    private int messageType;

    private String objectName = "zbj:sensitiveNotice";

    private long createSubUserId = -1;


    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }



    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public long getCreateSubUserId() {
        return createSubUserId;
    }

    public void setCreateSubUserId(long createSubUserId) {
        this.createSubUserId = createSubUserId;
    }


    public void assembleToken() {
        StringBuilder uriStringBuilder = new StringBuilder();
        Map<String, String> parameters = new HashMap<>();

        parameters.put("ktzbjfark", "SIGN_KEY_PLACEHOLDER");
        parameters.put("status",""+getStatus());
        parameters.put("messageId",getMessageId());
        parameters.put("messageType",""+getMessageType());
        parameters.put("objectName",getObjectName());
        parameters.put("createSubUserId",""+getCreateSubUserId());
        parameters.put("createUserId",getCreateUserId());

              String[] parameterKeys = new String[]{"ktzbjfark", "status", "messageId", "messageType", "objectName","createSubUserId","createUserId"};
        Arrays.sort(parameterKeys);
        for (String parameterKey : parameterKeys) {

            uriStringBuilder.append(parameterKey);
            String pValue = parameters.get(parameterKey);
            uriStringBuilder.append("=").append(pValue);
            uriStringBuilder.append("&");
        }
        // Removes the final & so the status pair, last in sorted order, ends the text.
        String sortedString = uriStringBuilder.toString().substring(0, uriStringBuilder.length() - 1);
        StringBuilder tokenStringBuilder = new StringBuilder(sortedString);
        String tokenResult = MD5.md5(tokenStringBuilder.toString());

        tokenStringBuilder = new StringBuilder(tokenResult);
        // The token reflects values only at this moment; a later setter call leaves it unchanged
        // until assembleToken runs again.
        this.token = tokenStringBuilder.toString();
    }
}
