/*
 * POST request for the discovery config, with no fields of its own.
 */
package com.alvatia.bundle_find.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("discovery/getDiscoveryConfig")
class TradingCenterVisibleRequest : ZbjTinaBasePreRequest() {
}
