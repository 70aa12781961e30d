/*
 * Declares a POST request to "tim/getUserSign" that adds no fields of its own.
 */
package com.alvatia.bundle_im.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "tim/getUserSign")
class IMSignRequest : ZbjTinaBasePreRequest()
