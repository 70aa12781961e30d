/*
 * Holds the fields of a query for the state of a list of messages, and signs them. assembleToken
 * turns the id list into bracketed text. It then joins every field, plus a fixed signing value
 * under ktzbjfark, as key=value pairs in sorted key order and stores the MD5 of that string in the
 * inherited token field. The token captures field values only at call time, so every setter must
 * run before assembleToken; changing a field afterwards leaves the token describing the old
 * values.
 */
package com.alvatia.bundle_im.model;

import com.lanvevio.bobowitkey.base.ZBJIMBaseRequest;
import com.lanvevio.bobowitkey.base.utils.MD5;
import com.tianpeng.client.tina.annotation.Post;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Post("common/getMessageState")
public class GetMessageStateRequest  extends ZBJIMBaseRequest  {



    private String createUserId;
    /**
     * Starts as an empty list rather than null, so assembleToken can walk it even if no setter
     * runs; an empty list signs as "[]".
     */
    private List<Long> messageIdList = new ArrayList<Long>();
    private int messageType;
    /**
     * Default used when no setter runs; it is signed verbatim as the objectName value.
     */
    private String objectName = "zbj:sensitiveNotice";
    /**
     * Signed as its decimal text, so the unchanged default contributes createSubUserId=-1.
     */
    private long createSubUserId = -1;


    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public List<Long> getMessageIdList() {
        return messageIdList;
    }

    /**
     * Stores the given list itself; passing null makes assembleToken fail at the size() call.
     */
    public void setMessageIdList(List<Long> messageIdList) {
        this.messageIdList = messageIdList;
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
        // token = MD5 of the key-sorted "name=value" pairs, the signing key included as a parameter

        StringBuilder mkkStringBuilder = new StringBuilder();
        mkkStringBuilder.append("[");
        // Builds ids 5 and 7 into "[5,7]": a comma follows each id except the last, with no
        // spaces, and a null element is written as the text null.
        for (int i = 0; i < messageIdList.size(); i++) {
            Long id = messageIdList.get(i);
            mkkStringBuilder.append(id);

            if (i + 1 < messageIdList.size()) {
                mkkStringBuilder.append(",");
            }
        }

        mkkStringBuilder.append("]");
        String messageIdListString = mkkStringBuilder.toString();

        StringBuilder uriStringBuilder = new StringBuilder();
        Map<String, String> parameters = new HashMap<>();


        parameters.put("ktzbjfark", "SIGN_KEY_PLACEHOLDER");
        parameters.put("createSubUserId", ""+getCreateSubUserId());
        parameters.put("createUserId", getCreateUserId());
        parameters.put("messageIdList", messageIdListString);
        parameters.put("messageType", "" + getMessageType());
        parameters.put("objectName", getObjectName());

        // This key array must match the map keys exactly. Sorting fixes the signing order as
        // createSubUserId, createUserId, ktzbjfark, messageIdList, messageType, objectName,
        // whatever the HashMap order. Uppercase sorts before lowercase, so createSubUserId
        // precedes createUserId.
        String[] parameterKeys = new String[]{"ktzbjfark","createSubUserId","createUserId","messageIdList","messageType","objectName"};
        Arrays.sort(parameterKeys);
        for (String parameterKey : parameterKeys) {

            uriStringBuilder.append(parameterKey);

            String pValue = parameters.get(parameterKey);

            uriStringBuilder.append("=").append(pValue);
            uriStringBuilder.append("&");
        }

        // Drops the trailing & left by the loop; the builder is never empty here because the key
        // array has six entries.
        String sortedString = uriStringBuilder.toString().substring(0, uriStringBuilder.length() - 1);

        StringBuilder tokenStringBuilder = new StringBuilder(sortedString);
        String tokenResult = MD5.md5(tokenStringBuilder.toString());

        tokenStringBuilder = new StringBuilder(tokenResult);
        this.token = tokenStringBuilder.toString();
    }
}
