/*
 * A response class that nests only the coupon package record and adds no fields of its own to
 * JavaBaseResponse.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class CouponPackageServiceResponse extends JavaBaseResponse {

    /** A coupon package offered on the service page. */
    public static class CouponPackageDto implements Serializable {
        public Long couponPackageId;
        public String name;
        public String preferentialValue;
        /**
         * preferentialType is a boxed Integer, so it stays null unless it is set, which is
         * different from 0.
         */
        public Integer preferentialType;
        public String expireDate;
        public String useCondition;
    }
}
