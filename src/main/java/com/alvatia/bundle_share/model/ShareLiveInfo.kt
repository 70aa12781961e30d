/*
 * Plain data holder of six nullable string fields, with no logic of its own.
 */
package com.alvatia.bundle_share.model

class ShareLiveInfo {
    var avatar:String? = null
    var content:String? = null
    var img:String? = null
    var name:String? = null
    var time:String? = null
    var title:String? = null
}
