/*
 * Response holding a url and a list of order progress entries, each with a name, state, jump url,
 * counts and icon.
 */
package com.alvatia.bundle_basic.user.model.shopCenter;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@AutoMode
public class OrderProgressCountResponse extends ZbjTinaBaseResponse {

    public OrderProgressVO data;

    public static class OrderProgressVO {
       public List<OrderProgressEntity> progressCountVOS;
       public String url;
   }

    public static class OrderProgressEntity{
        public String name;//显示的文案
        public Integer state=0;//如果为1则至无订单状态
        public String jumpUrl=null;
        /**
         * The count is kept as text here and as a nullable Integer in countNumber; nothing in this
         * class keeps the two in step.
         */
        public String count;
        public Integer countNumber;
        /**
         * A primitive int, so it is 0 unless set.
         */
        public int iconRes;
    }
}
