/*
 * Builds fixed, in-memory response objects that stand in for server replies: one
 * recommended-service response holding three service items, and one package-order response. Each
 * call creates new objects, so callers can change them without affecting later calls.
 */
package com.alvatia.bundle_shop;

import com.alvatia.bundle_order.model.response.PacakgeOrderResponse;
import com.alvatia.bundle_server_new.model.RecommendService88Response;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Test {

    /**
     * Marks the activity as in its period and adds three items: state 1 with stock 6, state 2 with
     * stock 7, and state 0 with stock 7. The last two share a title, so they differ only in state.
     */
    public static RecommendService88Response getRecommandResponse(){
        RecommendService88Response response = new RecommendService88Response();
        RecommendService88Response.DataBean data = new RecommendService88Response.DataBean();
        data.setActivityUrl("http://media.example/resource/redirect?key\\u003dhomesite%2Ftask%2F1.APP%E9%A2%91%E9%81%93%E9%A1%B5-%E5%93%81%E7%89%8C%E8%AE%BE%E8%AE%A1banner.jpg%2Forigine%2Febf11996-6cf1-4b55-812c-b8f8dde7ee9a");
        data.setInPeriod(true);
        List<RecommendService88Response.DataBean.ServiceItemInfo> items = new ArrayList<>();
        items.add(getItem("88节服务测试1",1,6));
        items.add(getItem("88节服务测试2",2,7));
        items.add(getItem("88节服务测试2",0,7));
        data.setService(items);
        response.setData(data);
        return response;
    }

    /**
     * Every item gets the same image, prices, tag, purchase time text, unit and service id 566034,
     * and only subject, state and stock vary. The activity price is a BigDecimal of 2000, while
     * amount and app amount are the strings "2500" and "2100".
     */
    public static RecommendService88Response.DataBean.ServiceItemInfo getItem(String titile,int state,int stock){
        RecommendService88Response.DataBean.ServiceItemInfo itemInfo = new RecommendService88Response.DataBean.ServiceItemInfo();
        itemInfo.setImg("http://images.example/resource/redirect?bts\\u003dwikey\\u0026btd\\u003dmobile\\u0026key\\u003dservice%2F2016-12%2F20%2Fservice%2F5858dee696a0e.jpg");
        itemInfo.setActivityPrice(BigDecimal.valueOf(2000L));
        itemInfo.setActivityTag(1);
        itemInfo.setAmount("2500");
        itemInfo.setAmountApp("2100");
        itemInfo.setPurchaseTimeStr("8.2 2点开抢");
        itemInfo.setServiceId(566034L);
        itemInfo.setUnit("/个");
        itemInfo.setState(state);
        itemInfo.setStock(stock);
        itemInfo.setSubject(titile);
        return itemInfo;
    }

    /**
     * The order count is 5, and the URL points to a fixed external page.
     */
    public static PacakgeOrderResponse getPackageOrder(){
        PacakgeOrderResponse pacakgeOrderResponse = new PacakgeOrderResponse();
        PacakgeOrderResponse.DataBean dataBean = new PacakgeOrderResponse.DataBean();
        dataBean.setOrderCount(5);
        dataBean.setUrl("https://www.baidu.com/");
        pacakgeOrderResponse.setData(dataBean);
        return pacakgeOrderResponse;
    }
}
