package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

/**
 * The real-name status of the user (personalCode) and of the user's company (enterpriseCode):
 * 1 not verified, 2 verified, 3 expired.
 */
public class GetRealNameStatusResponse extends ZbjTinaBaseResponse {
    public RealNameInfo data;

    public static class RealNameInfo implements Serializable {
        public int personalCode;
        public int enterpriseCode;
    }

}
