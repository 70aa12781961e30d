/*
 * Request for the im/checkIsConsultant POST. Callers set seatId and kefuId, then call
 * assembleToken, which signs them into the inherited token field; a field changed after that call
 * is not reflected in the token.
 */
package com.alvatia.bundle.im.model;

import com.lanvevio.bobowitkey.base.ZBJIMBaseRequest;
import com.lanvevio.bobowitkey.base.utils.MD5;
import com.tianpeng.client.tina.annotation.Post;

import java.util.Arrays;
import java.util.HashMap;

/**
 * 获取座席信息
 */
@Post("im/checkIsConsultant")
public class GetSeatInfoRequest extends ZBJIMBaseRequest {

    private String seatId;

    private String kefuId;

    public String getSeatId() {
        return seatId;
    }

    public void setSeatId(String seatId) {
        this.seatId = seatId;
    }

    public String getKefuId() {
        return kefuId;
    }

    public void setKefuId(String kefuId) {
        this.kefuId = kefuId;
    }

    /**
     * 组装token
     * 参数名排序后，每个参数用等号连接，参数之间用&符号连接，再取md5
     */
    public void assembleToken() {
        String paramsString = "";
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("ktzbjfark", "YOUR_APP_KEY");
        mapParams.put("seatId", getSeatId());
        // The "" + prefix turns a null kefuId into the text null; a null seatId also prints as
        // null through the concatenation in the loop.
        mapParams.put("kefuId", "" + getKefuId());
        String[] keys = {"ktzbjfark", "seatId", "kefuId"};
        // Keys sort in plain string order as kefuId, ktzbjfark, seatId; with seatId "7" and kefuId
        // "3" the loop builds "kefuId=3&ktzbjfark=<key>&seatId=7&", and the substring below cuts
        // the trailing &.
        Arrays.sort(keys);
        for (String key : keys) {
            paramsString = paramsString + key + "=" + mapParams.get(key) + "&";
        }
        paramsString = paramsString.substring(0, paramsString.length() - 1);
        this.token = MD5.md5(paramsString);
    }
}
