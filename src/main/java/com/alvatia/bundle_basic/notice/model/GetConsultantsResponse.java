package com.alvatia.bundle_basic.notice.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class GetConsultantsResponse extends ZbjTinaBaseResponse {

    public static class Consultants implements Serializable {

    }

}
