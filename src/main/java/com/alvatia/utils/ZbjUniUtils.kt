package com.alvatia.utils

/**
 * The uni-app mini programs (opened by zbj://…/miniprogram?id=…).
 */
object ZbjUniUtils {

    /**
     * Checks the local mini programs against their newest versions. The uni-app SDK of this build
     * keeps no local mini programs, so there is nothing to update.
     */
    @JvmStatic
    fun checkMiniVersion() {
    }
}
