/*
 * Response model holding two flags, for posting and replying, both false until set from a
 * response.
 */
package com.alvatia.bundle_basic.industry.reponse

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class PunishedResponse : ZbjTinaBaseResponse(){
   /**
    * Starts as a new PunishedState, so it is not null before a response sets it.
    */
   var data = PunishedState()

    class PunishedState{
        var postStatus:Boolean = false
        var replyStatus:Boolean = false
    }
}
