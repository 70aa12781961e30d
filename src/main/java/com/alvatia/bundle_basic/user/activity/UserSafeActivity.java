package com.alvatia.bundle_basic.user.activity;

import com.alvatia.af.BaseActivity;

/**
 * The account-safety screen's request codes and ids, shared with the real-name screens it opens
 * (callers reach only these constants).
 */
public class UserSafeActivity extends BaseActivity {

    /** Request code of the real-name type screen. */
    public static final int REQUEST_CODE_REAL_NAME_TYPE = 1001;
    /** Request code of the enterprise verification web page. */
    public static final int REQUEST_CODE_COMPANY_ENTERPRISE = 1002;
    /** The business id the enterprise verification page is opened with. */
    public static final String ENTERPRISE_BUSINESS_ID = "enterprise";
}
