/*
 * Empty request marker; the Post annotation supplies the searchRecommend/words path.
 */
package com.alvatia.bundle_basic.home_new.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("searchRecommend/words")
class LabelNavigationRequest: ZbjTinaBasePreRequest() {

}
