package com.alvatia.bundle_search.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import kotlinx.android.synthetic.main.activity_search.*

/**
 * Watches the search box of SearchActivity: typed text asks for keyword suggestions; an emptied
 * box hides the suggestion list.
 */
class SearchTextWatcher(private val activity: SearchActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val word = s?.toString()?.trim() ?: ""
        if (word.isEmpty()) {
            activity.mAdapter?.setData(null)
            activity.lv_keyword.visibility = View.GONE
        } else {
            activity.upKeywordData(word)
        }
    }
}
