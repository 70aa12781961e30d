/*
 * Request with no fields that posts to shop/getUserPreferenceTabbar.
 */
package com.alvatia.bundle_basic.version.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("shop/getUserPreferenceTabbar")
class SellerSkinRequest : ZbjTinaBasePreRequest() {

}
