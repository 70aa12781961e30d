/*
 * Request to the refreshBoardInfo path. It identifies an order and a task by id and gives their
 * three category levels and mode.
 */
package com.alvatia.bundle_basic.home_trade.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("tradehall/detail/refreshBoardInfo")
public class TradeTopAdvRequest extends ZbjTinaBasePreRequest {

    /**
     * Named value for mode code 2, the second code listed in the comment on the mode field.
     */
    public static final int MODE_COMPARE = 2;

    public Long orderId;
    public String cndir;
    public Integer category3Id; // 三级目录Id
    public Integer category2Id; // 二级目录Id
    public Integer category1Id; // 一级目录Id
    public Long taskId;
    public Integer mode; //1-招标，2-比稿，3-计件
    /**
     * Defaults to 10 unless the caller sets a different value.
     */
    public Integer rankThreshold = 10;
}
