/*
 * Forwards creative-type list requests to NewCreativeController, pairing the caller's request and
 * callback with the ZbjRequestCallBack held since construction; nothing is cached or inspected
 * here.
 */
package com.alvatia.bundle_basic.order.logic;

import com.alvatia.bundle_basic.order.controller.NewCreativeController;
import com.alvatia.bundle_basic.order.model.PubCreativeVoReponse;
import com.alvatia.bundle_basic.order.model.PubCreativeVoRequest;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

public class CreativeLogic {
    private ZbjRequestCallBack ui;
    public CreativeLogic(ZbjRequestCallBack ui) {
        this.ui = ui;
    }

    /**
     * Returns the same ui object that is placed in every request event.
     */
    public ZbjRequestCallBack getUi() {
        return ui;
    }

    public void getCreativeTypeList(PubCreativeVoRequest request, final ZbjDataCallBack<PubCreativeVoReponse> back, boolean showLoading) {
        NewCreativeController.getInstance().getCreativeTypeList(new ZbjRequestEvent(ui, request, back, showLoading));
    }
}
