/*
 * Shows a row of selectable "#topic" tags built from a ThemeListResponse, and tracks which topics
 * the user has picked. bindThemeInitData stores the server list, preselects initThemeId, and
 * renders; later clicks or addTopicAndShow change the selected list and each Theme's hasSelected
 * flag. Rendering merges selected topics and the remaining server topics into one list, then
 * inflates as many tags as fit in about two lines, followed by a "more" tag. Both the "more" tag
 * and the add-topic area only log a click and hand off to OperListener; getSelectIdList reports
 * the picked ids, newest first.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.industry.reponse.ThemeListResponse
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.ZBJFlowLayout

class SelectTopicFloatView : LinearLayout {

    /**
     * Topics as delivered in the response; replaced on each bind, so it may be null when the
     * response or its data is null.
     */
    private var mRequestTopicList: MutableList<ThemeListResponse.Theme>? = null
    /**
     * Rebuilt on every render: selected topics first, then unselected request topics. Tag views
     * store their index into this list.
     */
    private var mShowTopicList: MutableList<ThemeListResponse.Theme>? = null
    /**
     * Ordered newest first; its length is kept at or below the selection cap by addSelectTopic.
     */
    private var mSelectedTopicList: MutableList<ThemeListResponse.Theme>? = null
    /**
     * Kept only to read themeSelectNum, the selection cap.
     */
    private var themeListResponse: ThemeListResponse? = null

    /**
     * Must be set before bindThemeInitData to take effect; it is parsed to an Int and matched
     * against themeId.
     */
    var initThemeId: String? = null

    var mOperListener: OperListener? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    interface OperListener {
        fun goSelectMoreTopic()
    }

    /**
     * Lists start empty here so the null checks elsewhere only matter after a bind with a null
     * response.
     */
    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_select_topic_float, this)
        val findViewById = findViewById<TextView>(R.id.tv_topic_title)
        findViewById.setCompoundDrawables(ZbjCommonUtils.getFixWidthHeightDrawble(context, R.mipmap.icon_topic, 13, 13), null, null, null)
        mRequestTopicList = arrayListOf<ThemeListResponse.Theme>()
        mShowTopicList = arrayListOf<ThemeListResponse.Theme>()
        mSelectedTopicList = arrayListOf<ThemeListResponse.Theme>()
        findViewById<ConstraintLayout>(R.id.add_topic_lay).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("more_theme", ""))
                mOperListener?.goSelectMoreTopic()
            }

        })
    }

    /**
     * Selection is reset, so any earlier picks are discarded; only the theme matching initThemeId,
     * if found in the new data, starts selected.
     */
    fun bindThemeInitData(response: ThemeListResponse?) {
        mSelectedTopicList = arrayListOf()
        themeListResponse = response
        mRequestTopicList = response?.data
        if (!TextUtils.isEmpty(initThemeId)) {
            val requestListPos = getRequestListPos(ZbjStringUtils.parseInt(initThemeId))
            if (requestListPos != -1) {
                val theme = mRequestTopicList!![requestListPos]
                theme.hasSelected = true
                mSelectedTopicList!!.add(theme)
            }
        }
        updateTopicShow()
    }


    /**
     * Caps the selection at themeSelectNum when positive, otherwise 3. With a cap of 3 and
     * selection [C, B, A], adding D evicts the oldest entry A, clears its flag and yields [D, C,
     * B]. Below the cap a new topic is inserted at the front; one already present is moved to the
     * front. Matching is by themeId, so a different object with the same id counts as present.
     */
    fun addSelectTopic(topic: ThemeListResponse.Theme) {
        var maxCanAdd = 3
        if (themeListResponse != null && themeListResponse!!.themeSelectNum > 0) {
            maxCanAdd = themeListResponse!!.themeSelectNum
        }

        if (mSelectedTopicList == null) {
            mSelectedTopicList = arrayListOf()
        }
        val selectListPos = getSelectListPos(topic)
        topic.hasSelected = true
        if (mSelectedTopicList!!.size < maxCanAdd) {
            if (getSelectListPos(topic) == -1) {
                mSelectedTopicList!!.add(0, topic)
            } else {
                removeAtPosAddFirst(selectListPos, topic)
            }
        } else {
            if (getSelectListPos(topic) == -1) {//在选择队列中没找到，就把选择直接加上，移除最后一个
                removeAtPosAddFirst(mSelectedTopicList!!.size - 1, topic)
            } else {//在选择队列中找到，移除原来的，加上最新的
                removeAtPosAddFirst(selectListPos, topic)
            }
        }

    }

    /**
     * The entry being dropped has its hasSelected cleared before the new topic goes to the front.
     */
    private fun removeAtPosAddFirst(pos: Int, topic: ThemeListResponse.Theme) {
        mSelectedTopicList!![pos].hasSelected = false
        mSelectedTopicList!!.removeAt(pos)
        mSelectedTopicList!!.add(0, topic)
    }

    /**
     * Finds the entry by themeId, clears its flag and removes it.
     */
    private fun removeSelectTopic(topic: ThemeListResponse.Theme) {
        if (mSelectedTopicList == null || mSelectedTopicList!!.isEmpty()) {
            return
        }
        val selectListPos = getSelectListPos(topic)
        mSelectedTopicList!![selectListPos].hasSelected = false
        mSelectedTopicList!!.removeAt(selectListPos)
    }

    /**
     * Unlike tag clicks, this re-renders the whole tag row, so the topic moves into the leading,
     * selected part of the list.
     */
    fun addTopicAndShow(topic: ThemeListResponse.Theme) {
        addSelectTopic(topic)
        updateTopicShow()

    }

    /**
     * Stops adding request topics once the list holds 15; topics already in the selection are
     * skipped so none appears twice.
     */
    private fun updateShowTopicList() {
        mShowTopicList = arrayListOf<ThemeListResponse.Theme>()
        if (mSelectedTopicList != null) {
            mShowTopicList!!.addAll(mSelectedTopicList!!)
        }
        if (mRequestTopicList != null) {
            for (theme in mRequestTopicList!!) {
                if (!hasInSelectList(theme)) {
                    mShowTopicList!!.add(theme)
                }
                if (mShowTopicList!!.size >= 15) {
                    break
                }
            }
        }
    }

    private fun hasInSelectList(topic: ThemeListResponse.Theme): Boolean {
        if (mSelectedTopicList == null || mSelectedTopicList!!.isEmpty()) {
            return false
        }
        for (theme in mSelectedTopicList!!) {
            if (topic.themeId.equals(theme.themeId)) {
                return true
            }
        }

        return false
    }

    private fun getSelectListPos(topic: ThemeListResponse.Theme): Int {
        if (mSelectedTopicList == null || mSelectedTopicList!!.isEmpty()) {
            return -1
        }
        for (i in 0 until mSelectedTopicList!!.size) {
            val theme = mSelectedTopicList!![i]
            if (topic.themeId.equals(theme.themeId)) {
                return i
            }
        }

        return -1
    }

    private fun getRequestListPos(topicId: Int): Int {
        if (mRequestTopicList == null || mRequestTopicList!!.isEmpty()) {
            return -1
        }
        for (i in 0 until mRequestTopicList!!.size) {
            val theme = mRequestTopicList!![i]
            if (topicId.equals(theme.themeId)) {
                return i
            }
        }

        return -1
    }


    /**
     * Hides the whole block when there is nothing to show; otherwise rebuilds every tag from
     * scratch.
     */
    private fun updateTopicShow() {
        updateShowTopicList()
        if (mShowTopicList == null || mShowTopicList!!.isEmpty()) {
            val dynamicTopicView = findViewById<LinearLayout>(R.id.dynamic_topic_view)
            dynamicTopicView.visibility = View.GONE
            return
        } else {
            val dynamicTopicView = findViewById<LinearLayout>(R.id.dynamic_topic_view)
            dynamicTopicView.visibility = View.VISIBLE
        }
        findViewById<ZBJFlowLayout>(R.id.fl_topic).removeAllViews()
        var textView: TextView? = null
        var tempwidth = 0f
        // Usable row width is the screen width minus 30dp; 80dp is held back on the second line
        // for the "more" tag.
        var maxWidth = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 30.0f)
        var moreTagWidth = ZbjConvertUtils.dip2px(context, 80.0f)
        var lineExtra = 0.0f
        for ((index, itemTopic) in mShowTopicList!!.withIndex()) {
            val item_view = View.inflate(context, R.layout.layout_topic_item, null)
            textView = item_view.findViewById<TextView>(R.id.topic_text_id)
            textView!!.text = "#" + itemTopic.themeName
            textView.tag = index
            // Each tag's width is its text width plus 41dp of padding.
            val itemWidth = textView.paint.measureText("#" + itemTopic.themeName) + ZbjConvertUtils.dip2px(context, 41.0f)

            // Widths add up until the first line overflows; from then on they count toward a
            // second line. With maxWidth 1000px, moreTagWidth 240px and 300px tags, totals of 300,
            // 600 and 900 stay on line one, then lineExtra becomes 300, 600, 900; 900 exceeds 760,
            // so the sixth tag is dropped and five are shown.
            tempwidth += itemWidth
            if (tempwidth < maxWidth) {
            } else {
                lineExtra += itemWidth
            }
            if (lineExtra > maxWidth - moreTagWidth) {
                break
            }

            textView.isSelected = itemTopic.hasSelected
            textView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The tag index maps back into mShowTopicList, which clicks do not rebuild.
                    val tagIndex = v!!.tag as Int
                    if (v!!.isSelected) {
                        v.isSelected = false
                        mShowTopicList!![tagIndex].hasSelected = false
                        removeSelectTopic(mShowTopicList!![tagIndex])
                        // Every visible tag is refreshed because adding a topic may evict another
                        // one and clear its flag.
                        updateTagStatus()
                    } else {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("theme", itemTopic.themeName))
                        v.isSelected = true
                        mShowTopicList!![tagIndex].hasSelected = true
                        addSelectTopic(mShowTopicList!![tagIndex])
                        updateTagStatus()
                    }
                }

            })
            findViewById<ZBJFlowLayout>(R.id.fl_topic).addView(item_view)
        }

        addMoreTag()
    }

    /**
     * Child i corresponds to mShowTopicList[i] because tags are added in list order and the loop
     * only stops early, never skips.
     */
    private fun updateTagStatus() {
        // the last child is the "more" tag, which has no topic behind it
        for (i in 0 until findViewById<ZBJFlowLayout>(R.id.fl_topic).childCount - 1) {
            val topicChild = findViewById<ZBJFlowLayout>(R.id.fl_topic).getChildAt(i).findViewById<TextView>(R.id.topic_text_id)
            topicChild.isSelected = mShowTopicList!![i].hasSelected
        }
    }

    /**
     * Appended after all topic tags, so it is always the last child of the flow layout.
     */
    private fun addMoreTag() {
        val newitemview = View.inflate(context, R.layout.layout_topic_more, null)
        val topicTextId = newitemview.findViewById<TextView>(R.id.topic_text_id) as TextView

        topicTextId.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("more_theme", ""))
                mOperListener?.goSelectMoreTopic()
            }

        })
        findViewById<ZBJFlowLayout>(R.id.fl_topic).addView(newitemview)
    }

    /**
     * Returns an empty list when nothing is selected; otherwise ids follow the selection order,
     * most recent first.
     */
    fun getSelectIdList(): List<Int> {
        val themeIdList = arrayListOf<Int>()
        if (mSelectedTopicList == null || mSelectedTopicList!!.isEmpty()) {
            return themeIdList
        }
        for (selectedTopic in mSelectedTopicList!!) {
            themeIdList.add(selectedTopic.themeId)
        }
        return themeIdList
    }


}
