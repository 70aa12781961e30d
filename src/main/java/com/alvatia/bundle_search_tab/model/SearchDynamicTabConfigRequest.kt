/*
 * POST request to bbs/post/searchTabList that adds no fields to its base request.
 */
package com.alvatia.bundle_search_tab.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("bbs/post/searchTabList")
class SearchDynamicTabConfigRequest : ZbjTinaBasePreRequest()
