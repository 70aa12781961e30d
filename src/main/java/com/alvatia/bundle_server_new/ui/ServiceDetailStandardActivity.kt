package com.alvatia.bundle_server_new.ui

import com.alvatia.af.BaseActivity

/**
 * The standard detail page of a service, opened with the extras serviceId and shopId.
 */
class ServiceDetailStandardActivity : BaseActivity()
