package com.alvatia.bundle.im.listener

import com.alvatia.bundle.im.model.GetUserFaceResponse

/**
 * Told the name and avatar of an IM user once they are loaded.
 */
interface ZbjImUserNameFaceGetListener {
    fun onImUserNameFaceGet(data: GetUserFaceResponse.Data?)
}
