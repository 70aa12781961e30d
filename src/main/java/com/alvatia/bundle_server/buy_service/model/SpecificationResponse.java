/*
 * Decodes the service spec reply into SpecData and offers hasSpecList to tell whether any spec
 * groups came back.
 */
package com.alvatia.bundle_server.buy_service.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_server_new.model.internal.SpecData;

@AutoMode
public class SpecificationResponse extends ZbjTinaBaseResponse {

    private SpecData data;

    public SpecData getData() {
        return data;
    }

    public void setData(SpecData data) {
        this.data = data;
    }

    /**
     * Returns false when data is missing, its group list is null or the list is empty, and true
     * for one or more groups.
     */
    public boolean hasSpecList() {
        if (data == null ||
                data.getSpecGroups() == null ||
                data.getSpecGroups().size() == 0
                ) {
            return false;
        }
        return true;
    }
}
