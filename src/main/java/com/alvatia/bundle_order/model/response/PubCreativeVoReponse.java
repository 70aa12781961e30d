/*
 * Base response with a public data field whose Data holds the rwdGoodsDoList of PubCreativeVO;
 * both levels can be null.
 */
package com.alvatia.bundle_order.model.response;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_order.model.bean.PubCreativeVO;

import java.util.List;

public class PubCreativeVoReponse extends JavaBaseResponse {

    public Data data;

    public static class Data{
        public List<PubCreativeVO> rwdGoodsDoList;


    }

}
