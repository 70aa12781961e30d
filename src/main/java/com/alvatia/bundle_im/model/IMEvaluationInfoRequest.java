/*
 * Carries an evaluation of a customer-service session and signs it. assembleToken puts six fields
 * and the fixed ktzbjfark value into a map, walks the keys in sorted order building key=value
 * pairs joined by &, and stores the MD5 of the result in the inherited token. The fields are
 * declared among the accessors but are ordinary instance fields. The token captures their values
 * only at the moment it is assembled.
 */
package com.alvatia.bundle_im.model;

import com.lanvevio.bobowitkey.base.ZBJIMBaseRequest;
import com.lanvevio.bobowitkey.base.utils.MD5;
import com.tianpeng.client.tina.annotation.Post;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@Post("im/addEvaluation")
public class IMEvaluationInfoRequest extends ZBJIMBaseRequest {

    private String customerId;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getMsgUid() {
        return msgUid;
    }

    public void setMsgUid(String msgUid) {
        this.msgUid = msgUid;
    }

    /**
     * Like the other String fields here, unset means null, which is signed as the text null.
     */
    private  String msgUid;

    private String kefuId;

    public String getKefuId() {
        return kefuId;
    }

    public void setKefuId(String kefuId) {
        this.kefuId = kefuId;
    }

    public String getSeatId() {
        return seatId;
    }

    public void setSeatId(String seatId) {
        this.seatId = seatId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(int evaluate) {
        this.evaluate = evaluate;
    }

    private String seatId;
    private String sessionId;
    /**
     * A primitive, so it signs as "0" when never set, while the String fields sign as null
     * instead.
     */
    private int evaluate;


    public void assembleToken() {
        StringBuilder uriStringBuilder = new StringBuilder();
        Map<String, String> parameters = new HashMap<>();
        parameters.put("ktzbjfark", "SIGN_KEY_PLACEHOLDER");
        parameters.put("kefuId",getKefuId());
        parameters.put("seatId",getSeatId());
        parameters.put("sessionId",getSessionId());
        parameters.put("customerId",getCustomerId());
        parameters.put("msgUid",getMsgUid());
        parameters.put("evaluate",""+getEvaluate());


        // Sorting yields customerId, evaluate, kefuId, ktzbjfark, msgUid, seatId, sessionId;
        // kefuId precedes ktzbjfark because e sorts before t. Keep this array and the map keys
        // identical when adding a field.
        String[] parameterKeys = new String[]{"ktzbjfark", "seatId","sessionId","kefuId","customerId","msgUid","evaluate"};
        Arrays.sort(parameterKeys);
        for (String parameterKey : parameterKeys) {

            uriStringBuilder.append(parameterKey);
            String pValue = parameters.get(parameterKey);
            uriStringBuilder.append("=").append(pValue);
            uriStringBuilder.append("&");
        }
        // Strips the trailing & so the sessionId pair ends the signed text.
        String sortedString = uriStringBuilder.toString().substring(0, uriStringBuilder.length() - 1);
        StringBuilder tokenStringBuilder = new StringBuilder(sortedString);
        String tokenResult = MD5.md5(tokenStringBuilder.toString());
        tokenStringBuilder = new StringBuilder(tokenResult);
        this.token = tokenStringBuilder.toString();
    }
}
