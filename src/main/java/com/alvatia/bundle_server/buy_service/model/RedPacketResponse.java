/*
 * Response that carries shop red envelopes in data, exposed both as a public field and through
 * getData and setData.
 */
package com.alvatia.bundle_server.buy_service.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_user.modle.ShopRedEnvelope;

import java.util.List;

@AutoMode
public class RedPacketResponse extends ZbjTinaBaseResponse {
	private static final long serialVersionUID = 1L;
	public List<ShopRedEnvelope> data;
    public List<ShopRedEnvelope> getData() {
        return data;
    }
    public void setData(List<ShopRedEnvelope> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints the list through List.toString, which calls each envelope's toString.
        return "RedBagResponse [data=" + data + "]";
    }
}
