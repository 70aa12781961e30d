/*
 * Response whose data field holds a list of RedPacket88Data, read and written through getData and
 * setData; it is null until set.
 */
package com.alvatia.bundle_server.buy_service.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@AutoMode
public class RedPacket88Response extends ZbjTinaBaseResponse {

    private List<RedPacket88Data> data;

    public List<RedPacket88Data> getData() {
        return data;
    }

    public void setData(List<RedPacket88Data> data) {
        this.data = data;
    }
}
