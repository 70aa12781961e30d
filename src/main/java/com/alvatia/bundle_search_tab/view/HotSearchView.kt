/*
 * Fetches hot-search data for a keyword and shows it as a row of ad links, a row of suggested
 * keywords, and tabbed pages of keyword lists. requestHotSearchWord sends the request, and its
 * callbacks store the results in mWordList, mAdList and mGuessLikeModel before calling updateUI.
 * updateUI rebuilds everything from those fields: first the ad links, then the suggestion row,
 * then the tabs and pages. The pages are kept in mPageList, which MyPageAdapter reads by index, so
 * the tabs and pages always line up.
 */
package com.alvatia.bundle_search_tab.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_search_tab.event.SearchEvent
import com.alvatia.bundle_search_tab.model.HotSearchWordRequest
import com.alvatia.bundle_search_tab.model.HotSearchWordResponse
import com.alvatia.bundle_search_tab.model.SearchTemporaryADItemVO
import com.alvatia.bundle_search_tab.model.SearchTemporaryRecommendVO
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.QMUITabSegmentZbj

import kotlinx.android.synthetic.main.view_hot_search.view.*

import xiaofei.library.hermeseventbus.HermesEventBus

class HotSearchView : LinearLayout {

    /**
     * Tab entries from the last response; the "guess" entry has already been taken out of this
     * list.
     */
    private var mWordList: List<SearchTemporaryRecommendVO>? = null
    private var mAdList: List<SearchTemporaryADItemVO>? = null
    /**
     * The entry whose title matches the guess label; its keywords go in the suggestion row instead
     * of a tab.
     */
    private var mGuessLikeModel: SearchTemporaryRecommendVO? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    /**
     * Inflates into this view first, because the synthetic properties tabSegment and viewpager
     * exist only after inflation.
     */
    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_hot_search, this)
        tabSegment.setHasIndicator(true)
        tabSegment.setIndicatorPosition(false)
        tabSegment.setIndicatorWidthAdjustContent(true)
        tabSegment.setIndicatorHeight(ZbjConvertUtils.dip2px(context, 1.5f))
        tabSegment.mode = 0
        tabSegment.setBackgroundColor(Color.WHITE)
        tabSegment.setItemSpaceInScrollMode(ZbjConvertUtils.dip2px(context, 30f))
        tabSegment.setTabTextSize(ZbjConvertUtils.dip2px(context, 15f))
        tabSegment.setTabSelectedTextSize(ZbjConvertUtils.dip2px(context, 15f))
        tabSegment.setDefaultSelectedColor(Color.parseColor("#ff6900"))
        tabSegment.setDefaultNormalColor(Color.parseColor("#999999"))
        // The pager height is BaseApplication.HEIGHT minus 130 dp converted to pixels, leaving
        // room for the content above it.
        viewpager.layoutParams.height = BaseApplication.HEIGHT - ZbjConvertUtils.dip2px(context, 130f)
    }

    /**
     * Prebuilt page views in tab order; updateUI refills this list and MyPageAdapter only reads
     * it.
     */
    private var mPageList = ArrayList<View>()

    /**
     * The request is asynchronous; reqWord may be null and is passed unchanged as the request
     * keyword.
     */
    fun requestHotSearchWord(reqWord: String?) {
        Tina.build()
                .call(HotSearchWordRequest().apply {
                    keyword = reqWord
                })
                .callBack(object : TinaSingleCallBack<HotSearchWordResponse>() {
                    override fun onSuccess(response: HotSearchWordResponse) {
                        var searchList = response.data?.searchTemporaryRecommendVOS
                        mAdList = response.data?.adList
                        // Reset before the scan so that a guess entry from an earlier response is
                        // not shown again.
                        mGuessLikeModel = null
                        // mWordList and searchList are the same list object, so the removal below
                        // also removes the entry from mWordList.
                        mWordList = searchList
                        if (!searchList.isNullOrEmpty()) {
                            for (index in 0 until searchList.size) {
                                // The title match ignores case, and only the first matching entry
                                // is taken; the break stops the index loop from running over the
                                // list after it has shrunk.
                                if ("猜你想搜".equals(searchList.get(index).title, true)) {
                                    mGuessLikeModel = searchList.get(index)
                                    searchList.removeAt(index)
                                    break
                                }
                            }
                        }
                        updateUI()
                    }

                    override fun onFail(e: TinaException) {
                        // Only the word list is cleared, so mAdList and mGuessLikeModel keep their
                        // values from the last successful response.
                        mWordList = null
                        updateUI()
                    }
                })
                .request()
    }

    private var mPagerAdapter: MyPageAdapter? = null
    private var mPageChangeListener: ViewPager.OnPageChangeListener? = null


    private fun updateUI() {
        updateHotWord()
        updateSearchFindLayout()
        // Old pages and tabs are cleared before either early return, so no stale tabs stay behind.
        mPageList.clear()
        tabSegment.reset()
        // With no word list the whole view is hidden, even if the ad and suggestion rows were just
        // filled.
        if (mWordList.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        for (index in 0 until mWordList!!.size) {
            val vo = mWordList!!.get(index)
            // Entries without keywords get no tab. For example, for [A, B(empty), C] the tabs are
            // A and C, and page 1 is C.
            if (!vo.keywords.isNullOrEmpty()) {
                tabSegment.addTab(QMUITabSegmentZbj.Tab(vo.title))
                mPageList.add(HotSearchRecyclerView(context).initData(vo.title, vo.keywords))
            }
        }
        if (mPageList.isEmpty()) {
            visibility = View.GONE
            return
        }
        mPagerAdapter = MyPageAdapter()
        // Keeps up to three pages alive on each side of the current one, so the prebuilt views are
        // not detached as often.
        viewpager.offscreenPageLimit = 3
        viewpager.adapter = mPagerAdapter
        tabSegment.setupWithViewPager(viewpager, false)
        // The previous listener is removed so that repeated updates do not log each tab selection
        // more than once.
        mPageChangeListener?.let { viewpager.removeOnPageChangeListener(it) }
        mPageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(index: Int) {
                var title = ""
                // Pages exist only for entries with keywords; an out-of-range index logs an empty title.
                val pageWords = mWordList?.filter { !it.keywords.isNullOrEmpty() }
                if (pageWords != null && pageWords.size > index) {
                    title = pageWords.get(index).title
                }
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("hotsearching_tab", title))
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }
        }
        viewpager.addOnPageChangeListener(mPageChangeListener!!)

    }

    /**
     * Pages are prebuilt views, so instantiateItem attaches the stored view itself and
     * isViewFromObject checks identity.
     */
    inner class MyPageAdapter : PagerAdapter() {

        override fun getCount(): Int {
            return mPageList.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = mPageList.get(position)
            container.addView(view)
            return view
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The view is only detached from the pager; it stays in mPageList and is attached
            // again when the page comes back.
            container.removeView(`object` as View)
        }
    }

    /**
     * Runs before updateSearchFindLayout because it clears the shared container, which the
     * suggestion keywords are then added to after the ads.
     */
    private fun updateHotWord() {
        search_find_tag_lay.removeAllViews()
        if (mAdList.isNullOrEmpty()) {
            return
        }
        for (index in 0 until mAdList!!.size) {
            val vo = mAdList!!.get(index)
            // Ads without a URL are skipped, since a click would have nothing to open.
            if (TextUtils.isEmpty(vo.url)) {
                continue
            }
            search_find_tag_lay.visibility = View.VISIBLE
            val itemView = LayoutInflater.from(context).inflate(R.layout.item_hot_word_link, null) as TextView
            itemView.setCompoundDrawables(ZbjCommonUtils.getFixWidthHeightDrawble(context, R.mipmap.icon_fire, 10, 12), null, null, null)
            itemView.setText(vo.title)
            // The tag carries the ad so the click listener reads the title and URL from the
            // clicked view.
            itemView.setTag(vo)
            itemView.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    val vo = v.getTag() as SearchTemporaryADItemVO
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("hotactivity", vo.title))
                    val bundle = Bundle()
                    bundle.putString("url", vo.url)
                    // Opens the "web" bundle with the ad URL passed under the "url" key.
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                }
            })
            search_find_tag_lay.addView(itemView)
        }
    }

    private fun updateSearchFindLayout() {
        // The row shows if the guess entry has keywords or the ad list is non-empty, even when
        // every ad lacked a URL and no link was added.
        if ((mGuessLikeModel?.keywords.isNullOrEmpty().not()) or (mAdList.isNullOrEmpty().not())) {
            search_find_title.visibility = View.VISIBLE
            search_find_tag_lay.visibility = View.VISIBLE
        } else {
            search_find_title.visibility = View.GONE
            search_find_tag_lay.visibility = View.GONE
            return
        }
        if (!mGuessLikeModel?.keywords.isNullOrEmpty()) {
            mGuessLikeModel!!.keywords!!.forEach { vo ->
                val view = LayoutInflater.from(context).inflate(R.layout.layout_hot_textview, null, false)
                val tv_word = view.findViewById<TextView>(R.id.tv_word)
                // The ten-em limit, single line and end ellipsis cut long keywords so they fit on
                // one line.
                tv_word.maxEms = 10
                tv_word.ellipsize = TextUtils.TruncateAt.END
                tv_word.setSingleLine(true)
                tv_word.text = vo.keyword
                tv_word.setOnClickListener(object : OnClickListener {
                    override fun onClick(v: View) {
                        // Posts the tapped keyword as a SearchEvent; the search itself is run by
                        // whoever subscribes to that event.
                        HermesEventBus.getDefault().post(SearchEvent().apply { word = vo.keyword })
                    }
                })
                search_find_tag_lay.addView(view)
            }
        }
    }

}
