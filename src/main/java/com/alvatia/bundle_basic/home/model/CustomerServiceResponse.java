/*
 * Response whose data field carries two URL strings, messageKefuUrl and sellerKefuUrl, inside a
 * Data class that implements Serializable.
 */
package com.alvatia.bundle_basic.home.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;

/**
 * 查询客服URL
 */
@AutoMode
public class CustomerServiceResponse extends ZbjTinaBaseResponse {

    public Data data;

    public static class Data implements Serializable{
        public String messageKefuUrl;
        public String sellerKefuUrl;

    }

}
