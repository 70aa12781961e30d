/*
 * Search screen that takes a keyword from the text field, the hot-word hint, a history tag, a
 * suggestion row or a SearchEvent, opens the search tab page through ZbjBundleJumpProxy, and saves
 * the keyword into a cached history list. initData reads the intent extras, the hot hint and the
 * cached history. It runs from onCreate, onNewIntent and onResume, so it runs twice on first
 * launch. Every search ends in go, which opens the page first and then rewrites the cached history
 * from historyList. historyList is kept oldest-first and is only reversed for a moment while the
 * tags are built.
 */
package com.alvatia.bundle_search.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import com.github.mzule.activityrouter.annotation.Router
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.tendcloud.tenddata.TCAgent
import com.tianpeng.client.tina.Tina
import com.telnoren.adver_bundle.controller.ZbjBundleJumpProxy
import com.telnoren.adver_bundle.model.SearchJumpModel
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.cache.ZbjDataCache
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_category_web.model.CategorySearchResponse
import com.alvatia.bundle_search.adapter.KeywordAdapter
import com.alvatia.bundle_search.data.SearchHistory
import com.alvatia.bundle_search.data.SearchHistoryList
import com.alvatia.bundle_search.model.KeywordRequest
import com.alvatia.bundle_search_tab.activity.SearchTabV2Activity
import com.alvatia.bundle_search_tab.event.SearchEvent
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings
import com.alvatia.utils.EditTextUtils

import java.io.Serializable
import java.util.Collections

import kotlinx.android.synthetic.main.activity_search.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xiaofei.library.hermeseventbus.HermesEventBus

/***
 * 搜索页面
 * */
@Router("search/tab", "searchPanelNew")
class SearchActivity : BaseActivity() {

    /**
     * Adapter for the lv_keyword suggestion list; tapping a row searches its text at once.
     */
    internal var mAdapter: KeywordAdapter? = null
     /** 搜索历史记录数据  */
    private var historyList: MutableList<SearchHistory>? = ArrayList()

    /** 当前栏目的分类信息  */
    private var searchNavVo: CategorySearchResponse.SearchNavVO? = null;

    /**
     * Page type passed to the search tab page; it is TYPE_SERVICE when the intent has no
     * "searchType".
     */
    private var goType: Int = 0
    /**
     * 热门搜索
     */
    private var hotSearchWord: String? = null
    /**
     * Created on the first suggestion request and reused after that, with only the query changed.
     */
    private var keywordRequest: KeywordRequest? = null

    protected var handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        HermesEventBus.getDefault().register(this);

        window.setBackgroundDrawable(ColorDrawable(resources.getColor(com.telnoren.face.R.color.gray)))
        setContentView(R.layout.activity_search)
        EditTextUtils(this).cancleForce(head_layout)
        // initView and initData run before initClick, so on creation the preset word is set before
        // SearchTextWatcher is attached; the later initData calls from onResume and onNewIntent
        // run with the watcher attached.
        initView()
        initData()
        et_search!!.requestFocus()
        initClick()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        initData()
    }

    private fun initView() {
        mAdapter = KeywordAdapter(this)
        lv_keyword!!.adapter = mAdapter
    }

    /**
     * Dispatches like the default Activity path, but an exception from the window's dispatch is
     * swallowed and treated as not consumed. onUserInteraction runs only for ACTION_DOWN events
     * that the window did not consume.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        try {
            if (window.superDispatchTouchEvent(ev)) {
                return true
            }
        } catch (e: Exception) {
        }

        if (ev?.action == MotionEvent.ACTION_DOWN) {
            onUserInteraction()
        }
        return onTouchEvent(ev)
    }

    private fun initClick() {

        /*************************************************点击展开*/
        img_more.setOnClickListener {
            // Swaps the collapsed single-row history for the expanded container, which holds every
            // tag.
            history_tag_lay.visibility = View.GONE
            fl_history_expand.visibility = View.VISIBLE
        }

        iv_search.setOnClickListener { doSearch() }
        tv_search.setOnClickListener { doSearch() }
        iv_clear.setOnClickListener { clearHistory() }

        img_back.setOnClickListener {
            try {
                // Hides the keyboard from the focused view before going back; any failure is
                // ignored so that back still happens.
                val imm = this@SearchActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                if (imm != null && null != this@SearchActivity.currentFocus) {
                    imm.hideSoftInputFromWindow(this@SearchActivity.currentFocus!!
                            .windowToken, 0)
                }
            } catch (e: Exception) {
            }
            onBackPressed()
        }

        // Enter and Search trigger a search on key-down only; returning true consumes those
        // events, and all other keys return false so the field handles them.
        et_search!!.setOnKeyListener { v, keyCode, event ->
            if (KeyEvent.KEYCODE_ENTER == keyCode && event.action == KeyEvent.ACTION_DOWN) {
                doSearch()
                return@setOnKeyListener true
            } else if (KeyEvent.KEYCODE_SEARCH == keyCode && event.action == KeyEvent.ACTION_DOWN) {
                doSearch()
                return@setOnKeyListener true
            } else {
                return@setOnKeyListener false
            }
        }

        et_search!!.addTextChangedListener(SearchTextWatcher(this))

        // Suggestions are searched as non-history, so the current category filter still applies.
        lv_keyword!!.setOnItemClickListener { parent, view, position, id ->
            doSearch(mAdapter!!.getItem(position), false)
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("automate_keyword", mAdapter!!.getItem(position)))
        }
    }

    private fun initData() {
        val serializableExtra = intent.getSerializableExtra("searchNavVo")
        if (serializableExtra != null) {
            searchNavVo = serializableExtra as CategorySearchResponse.SearchNavVO
        }

        // The rest of initData is safe to run again: it only resets the hint, the text, the
        // history tags and the hot-word request.
        goType = intent.getIntExtra("searchType", SearchTabV2Activity.TYPE_SERVICE)
        val lastIntent = intent
        val bundle = lastIntent.extras
        hotSearchWord = Settings.getHotSearchWord()
        if (!TextUtils.isEmpty(hotSearchWord)) {
            et_search!!.hint = hotSearchWord
        }
        // If there is no extras bundle, the field is cleared to "". If the bundle lacks "wordKey",
        // getString returns null and the current text stays.
        var word: String? = ""
        if (bundle != null) {
            word = bundle.getString("wordKey")
        }
        if (word != null) {
            et_search!!.setText(word)
        }
        initHistoryWords()
        // After initHistoryWords the list is oldest-first, so its last item is the most recent
        // search; that item seeds the hot-word request, or "" when there is no history.
        if (historyList != null) {
            if (historyList!!.size > 0 && historyList!![historyList!!.size - 1] != null) {
                hot_search_view.requestHotSearchWord(historyList!![historyList!!.size - 1].historyName)
            } else {
                hot_search_view.requestHotSearchWord("")
            }
        } else {
            hot_search_view.requestHotSearchWord("")
        }
    }

    /**
     * Requests suggestions for the keyword with search type 1; KeywordCallBack gets this activity
     * and an empty list to fill.
     */
    internal fun upKeywordData(keyword: String) {
        val tempdata = ArrayList<String>()
        if (null == keywordRequest) {
            keywordRequest = KeywordRequest()
        }
        keywordRequest!!.query = keyword
        keywordRequest!!.setSearchType(1)
        val keywordCallBack = KeywordCallBack(this, tempdata)
        Tina.build().call(keywordRequest!!).callBack(keywordCallBack).request()
    }

    override fun onDestroy() {
        super.onDestroy()
        val window = window
        // Sets the soft input state to hidden only when no state was set.
        if (window.attributes.softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
        HermesEventBus.getDefault().unregister(this);
    }

    /***
     * 初始化历史数据
     * */
    private fun initHistoryWords() {
        // Loads the cached SearchHistoryList into historyList; with nothing cached, the list is
        // cleared and every history view is hidden.
        val history_modelData = ZbjDataCache.getInstance().getModelData(DataCacheConfig.SEARCH_HISTORY_KEY)
        var searchHistoryList: SearchHistoryList? = null
        if (history_modelData != null) {
            searchHistoryList = history_modelData as SearchHistoryList?
        }
        historyList!!.clear()
        if (null != searchHistoryList) {
            historyList = searchHistoryList.data
        }

        if (null != historyList && 0 != historyList!!.size) {
            // Reversed so the tags show newest first; upDateHistoryRecord reverses the same list
            // back at its end.
            Collections.reverse(historyList)
            upDateHistoryRecord(historyList!!)
        } else {
            layout_history.visibility = View.GONE
            history_tag_lay.visibility = View.GONE
            fl_history_expand.visibility = View.GONE
        }
    }

    /**
     * 更新搜索历史记录  最多为10条
     * */
    private fun upDateHistoryRecord(historyDatas: List<SearchHistory>) {
        layout_history.visibility = View.VISIBLE
        history_tag_lay.visibility = View.VISIBLE
        fl_history_expand.visibility = View.GONE
        fl_history!!.removeAllViews()
        fl_history_expand!!.removeAllViews()
        img_more!!.visibility = View.GONE
        // 计算所有文字加上tag框的宽度
        var TotalW: Float = 0f
        for (data in historyDatas) {
            val tag = getTagView(data)
            val tv_word = tag.findViewById<TextView>(R.id.tv_word)
            val p = tv_word.paint
            val width = p.measureText(data.historyName)
            // Each tag costs its text width plus 23dp of frame. Once the running total passes the
            // screen width minus 107dp, that tag and every later one stay out of the collapsed
            // row, and the more button shows. For example, with a 1080px screen at density 3 the
            // limit is 759px; three 200px words give 269, 538 and 807, so the third word is
            // hidden.
            TotalW += width + ZbjConvertUtils.dip2px(this, 23f)
            if (TotalW > BaseApplication.WIDTH - ZbjConvertUtils.dip2px(this, 107f)) {
                img_more!!.visibility = View.VISIBLE
            } else {
                fl_history!!.addView(tag)
            }
            // A second view is inflated because a view can have only one parent; the expanded
            // container always gets every tag.
            val expandTag = getTagView(data)
            fl_history_expand!!.addView(expandTag)
        }
        // Restores oldest-first order so that go can append at the end and trim from the front.
        Collections.reverse(historyList)
    }

    /**
     * Builds one tag limited to 10 ems on a single ellipsized line; a tap logs the click and
     * searches the word as a history search.
     */
    private fun getTagView(item: SearchHistory): View {
        val tag = LayoutInflater.from(this@SearchActivity).inflate(R.layout.layout_hot_textview, null, false)
        (tag.findViewById<TextView>(R.id.tv_word)).apply {
            maxEms = 10
            setEllipsize(TextUtils.TruncateAt.END)
            setSingleLine(true)
            text = item.historyName
            setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("search_history", item.historyName))
                doSearch(item.historyName, true)
            }
        }
        return tag
    }

    /**
     * 执行搜索动作
     */
    private fun doSearch() {
        // If the field is empty, the hot hint is searched instead, unless the hint equals the
        // default placeholder string. An empty field with a real hot word searches that hot word;
        // with no usable hint, a tip is shown and nothing is searched. The field is cleared after
        // a search.
        val q = et_search!!.text.toString().trim { it <= ' ' }
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("searchbtn", q))
        val word: String
        if (TextUtils.isEmpty(q) && !TextUtils.isEmpty(hotSearchWord)
                && resources.getString(R.string.default_search_keyword)
                != hotSearchWord
        ) {
            word = hotSearchWord!!
        } else {
            word = q
        }

        if (TextUtils.isEmpty(word)) {
            et_search!!.forceLayout()
            showTip(Settings.resources.getString(R.string.enter_search_keywords))
            return
        }
        TCAgent.onEvent(this, "search_word", word)
        et_search!!.setText("")
        go(word, false)
    }

    /**
     * 执行搜索动作
     *
     * @param q
     */
    private fun doSearch(q: String, ifHistroy: Boolean) {
        // History and suggestion words are trimmed here, then passed on unchanged.
        go(q.trim { it <= ' ' }, ifHistroy)
    }


    /**
     * Joins ids with commas, such as [3, 7, 12] into "3,7,12"; a null or empty list gives null, so
     * no category is set.
     */
    private fun getJoinedCategoryId(categoryIdList: List<Int>?): String? {
        if (null == categoryIdList || 0 == categoryIdList.size) return null
        val sb = StringBuffer()

        categoryIdList.forEachIndexed { index, it ->
            sb.append(it)
            if (index < categoryIdList.size - 1 && index >= 0) {
                sb.append(",")
            }
        }
        return sb.toString()
    }

    /**
     * History searches leave categoryId unset, so they are not limited to the current column's
     * categories; the keyword is used as both name and keyword.
     */
    private fun goSearchPage(keyword: String, ifHistory: Boolean) {
        var searchJumpModel = SearchJumpModel()
        searchJumpModel.fromSearch = true
        searchJumpModel.pageType = goType
        searchJumpModel.run {
            if (!ifHistory) {
                searchNavVo?.let {
                    var categoryId: String? = getJoinedCategoryId(it.categoryIds)
                    this.categoryId = categoryId
                }
            }
        }
        searchJumpModel.name = keyword
        searchJumpModel.keyword = keyword
        ZbjBundleJumpProxy.goSearchTabPage(this, searchJumpModel, JumpCallBack(keyword))
    }

    /**
     * Opens the page before updating the history, so the cache write never delays navigation.
     */
    private fun go(q: String, ifHistory: Boolean) {
        goSearchPage(q, ifHistory)
        val history_modelData = ZbjDataCache.getInstance().getModelData(DataCacheConfig.SEARCH_HISTORY_KEY)

        var searchHistoryList: SearchHistoryList? = null
        if (history_modelData != null) {
            searchHistoryList = history_modelData as SearchHistoryList?
        }
        if (null == searchHistoryList) {
            searchHistoryList = SearchHistoryList()
        }
        var isExist = false
        // A word already in the list is moved to the end as the most recent entry, with the loop
        // stopped at once after the list changes. For example, [a, b, c] searching b gives [a, c,
        // b]. Matching trims the word, but the stored name is q as passed in.
        for (i in 0 until historyList!!.size) {
            if (historyList!![i].historyName == q.trim({ it <= ' ' })) {
                historyList!!.remove(historyList!![i])
                val history = SearchHistory()
                history.historyName = q
                historyList!!.add(history)
                isExist = true
                break
            }
        }
        if (!isExist) {
            // A new non-empty word is appended, and entries are dropped from the front (the
            // oldest) until at most 10 remain.
            if (!TextUtils.isEmpty(q)) {
                val history = SearchHistory()
                history.historyName = q
                historyList!!.add(history)
                // 最多记录10条历史记录
                while (historyList!!.size > 10) {
                    historyList!!.removeAt(0)
                }
            }
        }

        // The shown tags are not rebuilt here; they refresh on the next initData, such as onResume
        // when the user comes back from the search page.
        searchHistoryList.data = historyList
        ZbjDataCache.getInstance().saveModelData(DataCacheConfig.SEARCH_HISTORY_KEY, searchHistoryList as Serializable, -1)
    }

    /**
     * Runs on the main thread while registered, from onCreate to onDestroy, and is handled as a
     * non-history search of the event's word.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SearchEvent) {
        val q = event.word
        go(q, false)
    }

    /**
     * 清空历史记录
     */
    private fun clearHistory() {
        // Removing the cache entry first makes initHistoryWords find nothing, so it clears
        // historyList and hides the history section.
        ZbjDataCache.getInstance().removeData(DataCacheConfig.SEARCH_HISTORY_KEY)
        initHistoryWords()
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("clear_history", Settings.resources.getString(R.string.empty_history)))
    }

    override fun onResume() {
        super.onResume()
        initData()
    }

}
