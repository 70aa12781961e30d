package com.alvatia.bundle_search.activity

import android.view.View
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_search.model.KeywordResponse
import kotlinx.android.synthetic.main.activity_search.*

/**
 * Answer of the keyword suggestion request of SearchActivity: the related words fill [words] and
 * the suggestion list, which shows while it has words and hides otherwise.
 */
class KeywordCallBack(private val activity: SearchActivity, private val words: ArrayList<String>) :
    TinaSingleCallBack<KeywordResponse>() {

    override fun onSuccess(response: KeywordResponse?) {
        if (activity.isFinishing) {
            return
        }
        words.clear()
        response?.data?.relatedWords?.let { words.addAll(it) }
        activity.mAdapter?.setData(words)
        activity.lv_keyword.visibility = if (words.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onFail(e: TinaException) {
        if (activity.isFinishing) {
            return
        }
        activity.lv_keyword.visibility = View.GONE
    }
}
