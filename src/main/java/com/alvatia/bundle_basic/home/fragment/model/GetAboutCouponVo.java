package com.alvatia.bundle_basic.home.fragment.model;

import java.io.Serializable;

public class GetAboutCouponVo implements Serializable {

}
