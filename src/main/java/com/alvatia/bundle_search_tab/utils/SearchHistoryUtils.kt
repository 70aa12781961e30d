/*
 * Keeps a short, newest-first search history of category words in shared preferences and builds
 * the category word lists that the search screens show. The history is stored as a fastjson array
 * under one preference key: the getter parses and filters it, the setter rewrites it whole, and
 * the add methods read, change and write it back. The add-with-query path may first ask the server
 * for a missing name or id through Tina, and then writes the history inside the success callback.
 * The list builders merge that history with the word lists of a LabelNavigationResponse in a fixed
 * priority order, and deDuplication gives the final pass.
 */
package com.alvatia.bundle_search_tab.utils

import android.text.TextUtils
import com.alibaba.fastjson.JSONArray
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_basic.home_new.model.LabelNavigationData
import com.alvatia.bundle_basic.home_new.model.LabelNavigationResponse
import com.alvatia.bundle_search_tab.model.GetCategoryByWordRequest
import com.alvatia.bundle_search_tab.model.GetCategoryByWordResponse
import com.alvatia.bundle_search_tab.model.GetWordByCategoryIdRequest
import com.alvatia.bundle_search_tab.model.GetWordByCategoryResponse
import com.alvatia.config.Settings

class SearchHistoryUtils {
    companion object {
        /**
         * Preference key whose value is a JSON array of LabelNavigationData. Every read and write
         * of the history goes through this key.
         */
        val CATEGORY_SEARCH_HISTORY: String = "category_search_history"
        /**
         * 获取历史词
         */
        fun getSearchCategoryHistory(): MutableList<LabelNavigationData> {
            // A missing key falls back to an empty string, which leaves the list empty instead of
            // parsing it.
            val categoryStr = Settings.preferences.getString(CATEGORY_SEARCH_HISTORY, "")
            var list: MutableList<LabelNavigationData> = mutableListOf()
            if (!TextUtils.isEmpty(categoryStr)) {
                list = JSONArray.parseArray(categoryStr, LabelNavigationData::class.java)
            }
            // The size is captured before any removal, and deleteCount shifts the index back by
            // the number of items already removed. For example, with three stored items where the
            // first is removed, step i=1 reads list[0], which was originally the second item.
            val size = list.size
            var deleteCount = 0

            // 去掉没有名称或名称中含有"{"的记录
            for (i in 0 until size) {
                val data = list[i - deleteCount]
                // Dropping entries without a name here lets the list builders below dereference
                // categoryName without a null check on history items.
                if (data.categoryName == null || data.categoryName!!.contains("{")) {
                    list.removeAt(i - deleteCount)
                    deleteCount++
                }
            }
            return list
        }

        /**
         * 设置搜索词历史
         */
        fun setSearchCategoryHistory(dataList: MutableList<LabelNavigationData>?) {
            // A null argument stores an empty JSON array, which clears the history.
            val list = dataList ?: mutableListOf()
            val editor = Settings.preferences.edit()
            editor.putString(CATEGORY_SEARCH_HISTORY, JSONArray.toJSONString(list))
            // commit writes synchronously, so a read made right after this call sees the new
            // value.
            editor.commit()
        }

        /**
         * 新加历史词历史记录
         */
        fun addSearchCategoryHistory(data: LabelNavigationData?) {
            if (data == null) return
            // Any stored entries with no name or with "{" are already filtered out here, so the
            // rewrite below also removes them from storage.
            val list = getSearchCategoryHistory()
            for (temp in list) {
                // An entry matches only when both the name and the id are equal. The same name
                // under a different id stays as a separate entry. The nullable equals treats two
                // null names as equal.
                if (data.categoryName.equals(temp.categoryName) && data.categoryId == temp.categoryId) {
                    // Removing inside the for-each is followed at once by break, so the iterator
                    // is not advanced after the list has changed.
                    list.remove(temp)
                    break
                }
            }
            // The new entry goes to the front. After the trim below, at most three entries remain,
            // newest first, and the oldest one is dropped.
            list.add(0, data)
            if (list.size > 3) {
                for (i in list.size - 1 downTo 3) {
                    list.removeAt(i)
                }
            }
            setSearchCategoryHistory(list)
        }

        /**
         * 新加历史词历史记录
         */
        fun addSearchCategoryHistory(keyword: String?, categoryId: Long?, iconUrl: String) {
            val labelData = LabelNavigationData()
            labelData.categoryName = keyword
            // A null id is stored as 0, the same value the other methods treat as having no
            // category.
            labelData.categoryId = categoryId ?: 0
            labelData.iconUrl = iconUrl
            addSearchCategoryHistory(labelData)
        }

        /**
         * 通过keyword 和 categoryid 新加历史词历
         */
        fun addSearchCategoryHistoryWithQuery(keyword: String?, categoryId: Long?) {
            // There are four cases. Missing id with a keyword asks the server for the category.
            // Missing id with no keyword does nothing. An id with no keyword asks the server for
            // the word. An id with a keyword is stored directly.
            if (categoryId == null || categoryId == 0L) {
                if (!TextUtils.isEmpty(keyword)) {
                    val builder = Tina.build()
                    val request = GetCategoryByWordRequest()
                    request.keyword = keyword
                    // The request is asynchronous, so the history changes only later, inside
                    // onSuccess, and not before this method returns.
                    builder.call<GetCategoryByWordRequest, GetCategoryByWordResponse>(request)
                            .callBack(object : TinaSingleCallBack<GetCategoryByWordResponse>() {
                                override fun onSuccess(response: GetCategoryByWordResponse?) {
                                    // The server's category name is preferred. If it is empty, the
                                    // typed keyword is kept. The id comes from the response and
                                    // becomes 0 when absent.
                                    val categoryName = if (!TextUtils.isEmpty(response?.data?.categoryName)) {
                                        response?.data?.categoryName
                                    } else {
                                        keyword
                                    }
                                    addSearchCategoryHistory(categoryName, response?.data?.categoryId, "")
                                }

                                // On failure nothing is stored, and the keyword is not saved
                                // either.
                                override fun onFail(exception: TinaException?) {

                                }

                            }).request()
                }

            } else {
                if (TextUtils.isEmpty(keyword)) {
                    val builder = Tina.build()
                    val request = GetWordByCategoryIdRequest()
                    request.categoryId = categoryId
                    builder.call<GetWordByCategoryIdRequest, GetWordByCategoryResponse>(request)
                            .callBack(object : TinaSingleCallBack<GetWordByCategoryResponse>() {
                                override fun onSuccess(response: GetWordByCategoryResponse?) {
                                    // The returned word is stored only when it is non-empty, so a
                                    // failed lookup never adds a nameless entry.
                                    if (!TextUtils.isEmpty(response?.data)) {
                                        addSearchCategoryHistory(response?.data, categoryId, "")
                                    }
                                }

                                override fun onFail(exception: TinaException?) {

                                }

                            }).request()
                } else {
                    addSearchCategoryHistory(keyword, categoryId, "")
                }
            }
        }


        /**
         * 整理分类
         */
        @JvmOverloads
        fun excuteCategory(response: LabelNavigationResponse?, needGuess: Boolean = true): MutableList<LabelNavigationData> {
            val outList = ArrayList<LabelNavigationData>()
            // limit counts every card, including the guess card. It is 4 with the card, leaving
            // three word slots, and 3 without it.
            var limit = 4
            if (needGuess) {
                limit = 4
            } else {
                limit = 3
            }
            // 先加入猜你喜欢的卡片
            if (needGuess) {
                // The guess card has id 0 and a fixed label, and always comes first when needGuess
                // is true.
                val guessHotData = LabelNavigationData().apply {
                    categoryId = 0
                    categoryName = "猜你喜欢"
                }
                outList.add(guessHotData)
            }

            val historyList = getSearchCategoryHistory()
            val data = response?.data
            if (data != null) {
                val normalWordList = data.normalWordList
                val recommendWordVOList = data.recommendWordVOList
                val supplyWordList = data.supplyWordList
                val preferenceWordList = data.preferenceWordList
                // allList holds lower-cased names already taken, so the later sources skip a word
                // that differs only in letter case.
                val allList = ArrayList<String>()
                if (!preferenceWordList.isNullOrEmpty()) {
                    // Preference words are all added, without checking the limit or allList, and
                    // they are added before any limit check. They can therefore fill the list past
                    // the limit.
                    preferenceWordList.forEach {
                        outList.add(it)
                        allList.add(it.categoryName!!.toLowerCase())
                    }
                }
                if (outList.size >= limit) {
                    return deDuplication(outList)
                }
                if (!historyList.isNullOrEmpty()) {
                    // Only the first (limit - outList.size) history entries are looked at. A
                    // skipped duplicate is not replaced by a later entry. For example, with limit
                    // 4, the guess card and one preference word, a three-item history contributes
                    // at most its first two items.
                    if (historyList.size > (limit - outList.size)) {
                        val subList = historyList.subList(0, limit - outList.size)
                        subList.forEach {
                            if (!allList.contains(it.categoryName!!.toLowerCase())) {
                                outList.add(it)
                                allList.add(it.categoryName!!.toLowerCase())
                            }
                        }
                    } else {
                        historyList.forEach {
                            if (!allList.contains(it.categoryName!!.toLowerCase())) {
                                outList.add(it)
                                allList.add(it.categoryName!!.toLowerCase())
                            }
                        }
                    }
                }
                // The same pattern of fill the remaining slots, then stop at the limit repeats for
                // recommended words and then for supply words.
                if (outList.size >= limit) {
                    return deDuplication(outList)
                }
                if (!recommendWordVOList.isNullOrEmpty()) {
                    if (recommendWordVOList.size > (limit - outList.size)) {
                        val subList = recommendWordVOList.subList(0, limit - outList.size)
                        subList.forEach {
                            if (!allList.contains(it.categoryName!!.toLowerCase())) {
                                outList.add(it)
                                allList.add(it.categoryName!!.toLowerCase())
                            }
                        }
                    } else {
                        recommendWordVOList.forEach {
                            if (!allList.contains(it.categoryName!!.toLowerCase())) {
                                outList.add(it)
                                allList.add(it.categoryName!!.toLowerCase())
                            }
                        }
                    }
                }
                if (outList.size >= limit) {
                    return deDuplication(outList)
                }
                if (!supplyWordList.isNullOrEmpty()) {
                    if (supplyWordList.size > (limit - outList.size)) {
                        val subList = supplyWordList.subList(0, limit - outList.size)
                        subList.forEach {
                            if (!allList.contains(it.categoryName!!.toLowerCase())) {
                                outList.add(it)
                                allList.add(it.categoryName!!.toLowerCase())
                            }
                        }
                    } else {
                        supplyWordList.forEach {
                            if (!allList.contains(it.categoryName!!.toLowerCase())) {
                                outList.add(it)
                                allList.add(it.categoryName!!.toLowerCase())
                            }
                        }
                    }
                }
                if (outList.size >= limit) {
                    return deDuplication(outList)
                }
                // If anything beyond the guess card was added, this returns even when under the
                // limit. Normal words are only a fallback when every other
                // source gave nothing.
                if (outList.size > (if (needGuess) 1 else 0)) {
                    return deDuplication(outList)
                }

                // 此时outList中最多只有猜你喜欢的卡片
                if (!normalWordList.isNullOrEmpty()) {
                    normalWordList.forEach {
                        if (!allList.contains(it.categoryName!!.toLowerCase())) {
                            outList.add(it)
                            allList.add(it.categoryName!!.toLowerCase())
                        }
                    }
                }
            }
            // Reached when the response or its data is null, in which case the result is only the
            // guess card, or an empty list.
            return deDuplication(outList)
        }

        /**
         * 整理案例分类
         */
        @JvmOverloads
        fun excuteCaseCategory(response: LabelNavigationResponse?, needGuess: Boolean = true): MutableList<LabelNavigationData> {
            // Unlike excuteCategory there is no limit here. Every source is appended in full, in
            // the order history, recommended, preference, normal.
            val outList = ArrayList<LabelNavigationData>()
            // 先加入推荐的卡片
            if (needGuess) {
                // Here the leading card is labelled "推荐" but otherwise matches the guess card in
                // excuteCategory (id 0).
                val guessHotData = LabelNavigationData().apply {
                    categoryId = 0
                    categoryName = "推荐"
                }
                outList.add(guessHotData)
            }
            val historyList = getSearchCategoryHistory()
            val data = response?.data
            if (data != null) {
                val normalWordList = data.normalWordList
                val recommendWordVOList = data.recommendWordVOList
                val supplyWordList = data.supplyWordList
                val preferenceWordList = data.preferenceWordList
                val allList = ArrayList<String>()
                if (!historyList.isNullOrEmpty()) {
                    historyList.forEach {
                        if (!allList.contains(it.categoryName!!.toLowerCase())) {
                            outList.add(it)
                            allList.add(it.categoryName!!.toLowerCase())
                        }
                    }
                }
                if (!recommendWordVOList.isNullOrEmpty()) {
                    recommendWordVOList.forEach {
                        if (!allList.contains(it.categoryName!!.toLowerCase())) {
                            outList.add(it)
                            allList.add(it.categoryName!!.toLowerCase())
                        }
                    }
                }
                // Preference words skip the allList check, so they can repeat earlier words. Only
                // exact-name repeats are removed by the final deDuplication pass.
                if (!preferenceWordList.isNullOrEmpty()) {
                    preferenceWordList.forEach {
                        outList.add(it)
                        allList.add(it.categoryName!!.toLowerCase())
                    }
                }
                if (!normalWordList.isNullOrEmpty()) {
                    normalWordList.forEach {
                        if (!allList.contains(it.categoryName!!.toLowerCase())) {
                            outList.add(it)
                            allList.add(it.categoryName!!.toLowerCase())
                        }
                    }
                }

            }
            return deDuplication(outList)
        }


        /**
         * 搜搜弹框的词列表
         */
        fun getDialogWordList(response: LabelNavigationResponse?): MutableList<LabelNavigationData> {
            val dialogList = ArrayList<LabelNavigationData>()
            // History comes first and in full. Recommended words and then supply words fill up to
            // three items.
            val historyList = getSearchCategoryHistory()
            if (!historyList.isNullOrEmpty()) {
                dialogList.addAll(historyList)
            }
            if (dialogList.size >= 3) {
                return deDuplication(dialogList)
            }
            val data = response?.data
            if (data != null) {
                val recommendWordVOList = data.recommendWordVOList
                val supplyWordList = data.supplyWordList

                if (!recommendWordVOList.isNullOrEmpty()) {
                    // The gap is 3 - dialogList.size. For example, one history item and five
                    // recommended words means the first two recommended words are taken, giving
                    // three.
                    if (recommendWordVOList.size > (3 - dialogList.size)) {
                        val subList = recommendWordVOList.subList(0, 3 - dialogList.size)
                        // Words are appended here without any duplicate check. The final
                        // deDuplication can therefore return fewer than three items when a
                        // recommended word repeats a history word.
                        dialogList.addAll(subList)
                    } else {
                        dialogList.addAll(recommendWordVOList)
                    }
                }
                if (dialogList.size >= 3) {
                    return deDuplication(dialogList)
                }
                if (!supplyWordList.isNullOrEmpty()) {
                    if (supplyWordList.size > (3 - dialogList.size)) {
                        val subList = supplyWordList.subList(0, 3 - dialogList.size)
                        dialogList.addAll(subList)
                    } else {
                        dialogList.addAll(supplyWordList)
                    }
                }
                if (dialogList.size >= 3) {
                    return deDuplication(dialogList)
                }
            }
            // Reached when the response has no data, or when all sources together give fewer than
            // three words.
            return deDuplication(dialogList)
        }


        /**
         * 去掉重复的词
         */
        fun deDuplication(inList: ArrayList<LabelNavigationData>): ArrayList<LabelNavigationData> {
            // The keys are exact, case-sensitive names, unlike the lower-cased allList in the
            // builders. The first occurrence of a name wins and keeps its position.
            val keySet = ArrayList<String>()
            val outList = ArrayList<LabelNavigationData>()
            for (temp in inList) {
                if (!keySet.contains(temp.categoryName)) {
                    outList.add(temp)
                    // Empty or null names are never recorded as keys, so every entry with such a
                    // name is kept, even when several of them occur.
                    if (!TextUtils.isEmpty(temp.categoryName)) {
                        keySet.add(temp.categoryName!!)
                    }
                }
            }
            return outList
        }

    }

}
