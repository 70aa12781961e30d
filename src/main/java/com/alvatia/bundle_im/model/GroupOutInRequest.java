/*
 * Carries the fields of a group-chat callback confirmation and signs them in assembleToken. Eight
 * values, one of them a fixed signing value under ktzbjfark, are written as key=value pairs joined
 * by & in sorted key order. The MD5 of that text becomes the inherited token. Call it only after
 * every setter, since the token is not recomputed when fields change later.
 */
package com.alvatia.bundle_im.model;

import com.lanvevio.bobowitkey.base.ZBJIMBaseRequest;
import com.lanvevio.bobowitkey.base.utils.MD5;
import com.tianpeng.client.tina.annotation.Post;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@Post("common/groupChatCallbackConfirm")
public class GroupOutInRequest extends ZBJIMBaseRequest {

    /**
     * Both execCallback ids default to empty strings, so when never set they sign as empty values
     * rather than the text null.
     */
    private String execCallbackThirdUserId="";

    private String execCallbackSeatId="";



    /**
     * These String fields have no default; any left unset is appended to the signed string as the
     * four letters null.
     */
    private String huhuMessageType;
    private String messageUID;
    private String paramData;
    private String responseTxt;
    /**
     * Boxed, so an unset type signs as "null" through the string concatenation in assembleToken,
     * while a value of 3 signs as "3".
     */
    private Integer type;

    public String getExecCallbackThirdUserId() {
        return execCallbackThirdUserId;
    }

    public void setExecCallbackThirdUserId(String execCallbackThirdUserId) {
        this.execCallbackThirdUserId = execCallbackThirdUserId;
    }

    public String getExecCallbackSeatId() {
        return execCallbackSeatId;
    }

    public void setExecCallbackSeatId(String execCallbackSeatId) {
        this.execCallbackSeatId = execCallbackSeatId;
    }

    public String getHuhuMessageType() {
        return huhuMessageType;
    }

    public void setHuhuMessageType(String huhuMessageType) {
        this.huhuMessageType = huhuMessageType;
    }

    public String getMessageUID() {
        return messageUID;
    }

    public void setMessageUID(String messageUID) {
        this.messageUID = messageUID;
    }

    public String getParamData() {
        return paramData;
    }

    public void setParamData(String paramData) {
        this.paramData = paramData;
    }

    public String getResponseTxt() {
        return responseTxt;
    }

    public void setResponseTxt(String responseTxt) {
        this.responseTxt = responseTxt;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void assembleToken() {

        StringBuilder uriStringBuilder = new StringBuilder();
        Map<String, String> parameters = new HashMap<>();

        parameters.put("ktzbjfark", "SIGN_KEY_PLACEHOLDER");
        parameters.put("huhuMessageType", getHuhuMessageType());
        parameters.put("messageUID", getMessageUID());
        parameters.put("paramData", getParamData());
        parameters.put("responseTxt", getResponseTxt());
        parameters.put("type", "" + getType());
        parameters.put("execCallbackThirdUserId", getExecCallbackThirdUserId());
        parameters.put("execCallbackSeatId", getExecCallbackSeatId());

        // Natural String order, uppercase before lowercase, gives execCallbackSeatId,
        // execCallbackThirdUserId, huhuMessageType, ktzbjfark, messageUID, paramData, responseTxt,
        // type. A key added here without a matching map entry would sign as null.
        String[] parameterKeys = new String[]{"ktzbjfark", "huhuMessageType", "messageUID", "paramData", "responseTxt", "type", "execCallbackThirdUserId", "execCallbackSeatId"};
        Arrays.sort(parameterKeys);
        for (String parameterKey : parameterKeys) {

            uriStringBuilder.append(parameterKey);
            String pValue = parameters.get(parameterKey);
            uriStringBuilder.append("=").append(pValue);
            uriStringBuilder.append("&");
        }

        // Removes the & appended after the last pair, so the signed text ends with the type value.
        String sortedString = uriStringBuilder.toString().substring(0, uriStringBuilder.length() - 1);

        StringBuilder tokenStringBuilder = new StringBuilder(sortedString);
        String tokenResult = MD5.md5(tokenStringBuilder.toString());

        tokenStringBuilder = new StringBuilder(tokenResult);
        this.token = tokenStringBuilder.toString();
    }
}
