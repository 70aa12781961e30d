/*
 * Shared store, obtained lazily through instances, for the current huhu id and the marked items
 * used when loading the UI.
 */
package com.alvatia.bundle.im.cache

import com.alvatia.bundle.im.model.GetHuhuHelpIdItem

/**
 * @Class ImHuhuCache
 * @Description 呼吁ID 数据存储
 */
class ImHuhuCache {
    //呼吁用户的Id
    var huhuId: String = ""
    //标记的内容,加载Ui需要
    var markList: MutableList<GetHuhuHelpIdItem> = mutableListOf()

    companion object {
        @JvmStatic
        val instances by lazy { ImHuhuCacheInstances.instance }
    }
}
