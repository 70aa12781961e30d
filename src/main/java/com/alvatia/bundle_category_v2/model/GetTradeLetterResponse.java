/*
 * Response wrapper whose data field is a list of TradeVo entries, each with a title, task user id
 * and name, task time and task id.
 */
package com.alvatia.bundle_category_v2.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.Date;
import java.util.List;

@AutoMode
public class GetTradeLetterResponse extends ZbjTinaBaseResponse {


    public List<TradeVo> data;


    public static class TradeVo {
        public String title;

        public String taskUserId;

        public String taskUserName;

        public Date taskTime;

        public String taskId;
    }



}
