/*
 * Request for mnode/activity/babel with no fields beyond those the base class supplies.
 */
package com.alvatia.bundle_basic.industry.request

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("mnode/activity/babel")
class ActivityQuJingRequest : ZbjTinaBasePreRequest()
