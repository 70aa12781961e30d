/*
 * data is null when the answer carries none; all three strings default to null.
 */
package com.alvatia.bundle.im.model

/** A user's name and avatar. */
class GetUserFaceResponse : ZBJIMBaseResponse() {
    var data: Data? = null

    class Data {
        var userId: String? = null
        var userName: String? = null
        var userAvatar: String? = null
    }
}
