/*
 * Response with a public data field. Data is a non-static inner class, so each Data instance needs
 * an enclosing response.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

public class PubCreativeVoReponse extends JavaBaseResponse {

    public Data data ;
    public class Data{
        public List<PubCreativeVO> rwdGoodsDoList;
    }
}
