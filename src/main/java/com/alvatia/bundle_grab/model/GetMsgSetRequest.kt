/*
 * Request class without fields, marked with the letter/getNewMsgSet Post path.
 */
package com.alvatia.bundle_grab.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("letter/getNewMsgSet")
class GetMsgSetRequest : ZbjTinaBasePreRequest()
