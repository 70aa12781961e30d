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
        /** The verification level: 0 none, 1 to 19 personal, 20 and up enterprise. */
        public int realLevel;
        /** 2 when the verification has run out and must be renewed. */
        public int expire;
    }

}
