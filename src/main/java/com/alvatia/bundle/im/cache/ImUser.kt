package com.alvatia.bundle.im.cache

import java.io.Serializable

/**
 * An IM user as cached on the device: its IM id, its site user (or group) id, name, avatar, state
 * and the colour of its default avatar (negative until one is drawn).
 */
class ImUser(var id: String?,
             var userId: Long?,
             var name: String?,
             var face: String?,
             var state: Int) : Serializable {

    var localBgColor: Int = -1
}
