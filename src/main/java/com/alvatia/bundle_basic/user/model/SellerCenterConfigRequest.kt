/*
 * POST request for the seller-center configure path that declares no fields beyond those of its
 * base request.
 */
package com.alvatia.bundle_basic.user.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "configure/sellerCenter2026")
class SellerCenterConfigRequest : ZbjTinaBasePreRequest(){
}
