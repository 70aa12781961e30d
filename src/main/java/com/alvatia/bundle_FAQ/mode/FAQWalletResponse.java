package com.alvatia.bundle_FAQ.mode;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * The address of the page that opens or settles the user's wallet.
 */
public class FAQWalletResponse extends ZbjTinaBaseResponse {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
