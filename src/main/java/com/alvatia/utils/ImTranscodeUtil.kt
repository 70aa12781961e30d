package com.alvatia.utils

/**
 * The IM scene codes of a chat opened with a direct-sale shop (shopType 1): the callers pass the
 * scene and sub-scene of FasterIMSceanUtils through here before they reach the chance-id request
 * and the chat's scene data.
 */
object ImTranscodeUtil {

    /** The direct-shop code of a scene; this version holds no other table, so it is the code itself. */
    @JvmStatic
    fun transcode(code: Int): Int = code

    /** The direct-shop code of a sub-scene, of a chat about a demand or not; as transcode(code). */
    @JvmStatic
    fun transcode(code: Int, demand: Boolean): Int = transcode(code)
}
