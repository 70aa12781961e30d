package com.alvatia.bundle_basic.notice.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class GetConsultantsResponse extends ZbjTinaBaseResponse {

    private List<Consultants> data;

    public List<Consultants> getData() {
        return data;
    }

    public void setData(List<Consultants> data) {
        this.data = data;
    }

    /** One consultant of the user: avatar, name and the kind of service it looks after. */
    public static class Consultants implements Serializable {
        public String avatar;
        public String adviserName;
        public String typeName;
    }

}
