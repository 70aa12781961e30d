/*
 * Hosts the discover screen: a tab strip over a TabViewPager whose first page is a native case
 * view and whose other pages are web views, with the trading tab shown or hidden by a server flag.
 * After the view is created, a Tina request decides the layout, and both its success and failure
 * paths call init. Init builds the pages and rewrites the page index fields, and only then marks
 * the view initiated so load() can fetch content. Each page selection, by swipe or by tapping a
 * title, updates positionOfSelected, restyles the titles and lines, loads the page and logs a page
 * event. The fragment stays registered on HermesEventBus from attach to destroy, so events can
 * show or hide the tab strip.
 */
package com.alvatia.bundle_find.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.dortarel.sticky.view.TabViewPager
import com.alvatia.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.home.IKeyListener
import com.alvatia.bundle_find.adapter.NewFindViewPagerAdapter
import com.alvatia.bundle_find.model.TradingCenterVisibleReponse
import com.alvatia.bundle_find.model.TradingCenterVisibleRequest
import com.alvatia.bundle_find.view.CaseMainView
import com.alvatia.bundle_find.view.NewFindWebView
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.event.ShowNewFindTabViewEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xiaofei.library.hermeseventbus.HermesEventBus

class NewFindFragment : NewFindBaseFragment(), IKeyListener {

    init {
        pn = "discover"
    }

    /**
     * Taken from onAttach and used to inflate the layout and build every child view, so nothing
     * here works before attach.
     */
    private lateinit var activity: Activity
    /**
     * Assigned only inside init, which runs after the network callback, so code outside init must
     * check isInitialized first.
     */
    private lateinit var caseView: CaseMainView
    /**
     * Stays false until initClickParams runs; before that setClickPageVale logs nothing.
     */
    var isInitShow = false

    /**
     * The defaults describe the four-tab layout; init reassigns all four page indices once the
     * trading flag is known.
     */
    var CASEPAGE: Int = 0// caseview page coordinate in vp_find
    /**
     * Never reassigned, so it stays 0, which is where init always places caseView.
     */
    private var indexCaseView: Int = 0// caseview page coordinate when selected
    /**
     * Set to -1 in the three-page layout, a value no pager position can take, so its logging
     * branch never fires there.
     */
    var DEALPAGE: Int = 1
    var NEWSPAGE: Int = 2
    var WIKIPAGE: Int = 3
    /**
     * Starts at 0, so the first styling pass in init highlights the first title.
     */
    var positionOfSelected: Int = 0// current selected coordinate
    /**
     * Guards load() until init has built the pages.
     */
    private var isViewInitiated: Boolean = false
    /**
     * Keyed by pager position. Only web pages are added, so a lookup for the case page returns
     * null.
     */
    private val webViews: MutableMap<Int, NewFindHomeModel> = mutableMapOf()

    /**
     * After init its order matches the pager pages, so a title's index is also its page position.
     */
    var titles: MutableList<TextView> = ArrayList()
    /**
     * Keeps all four lines even when the trading tab is hidden.
     */
    var selectedLines: ArrayList<ImageView> = ArrayList()

    /**
     * Returns true only when the selected web view handles back. On the case page there is no
     * entry, so the result is false and the host handles back.
     */
    override fun onBackPressed(): Boolean {
        return webViews[positionOfSelected]?.view?.onBack() ?: false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as Activity
        // Paired with the unregister in onDestroy, so events arrive for the whole life of the
        // fragment.
        HermesEventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        HermesEventBus.getDefault().unregister(this)
    }

    /**
     * 初始化页面打点参数
     */
    fun initClickParams() {
        // Enables later logging in setClickPageVale and logs the case page as the first view
        // shown.
        isInitShow = true

        var ce = ClickElement("discover_case", null) as ZbjClickElement
        ZbjClickManager.getInstance().insertNormalLog(ce)
        ZbjClickManager.getInstance().changePageView("discover_case", null)
    }

    /**
     * 设置打点页面参数值
     */
    fun setClickPageVale() {
        if (!this.isInitShow) {
            return
        }

        // Compares the selected position with the current page indices. Example with the trading
        // tab hidden: case 0, news 1, wiki 2, deal -1, so selecting position 1 logs
        // discover_industry and the deal branch cannot match.
        if (this.positionOfSelected == indexCaseView) {
            ZbjClickManager.getInstance().changePageView("discover", null)

            // 案例中心页面值
            val ce1 = ClickElement("discover_case", null) as ZbjClickElement
            ZbjClickManager.getInstance().insertNormalLog(ce1)
            ZbjClickManager.getInstance().changePageView("discover_case", null)
        } else if (this.positionOfSelected == DEALPAGE) {

            ZbjClickManager.getInstance().changePageView("discover", null)

            // 成交中心页面值
            val ce2 = ClickElement("discover_transaction", null) as ZbjClickElement
            ZbjClickManager.getInstance().insertNormalLog(ce2)
        } else if (this.positionOfSelected == NEWSPAGE) {
            ZbjClickManager.getInstance().changePageView("discover", null)

            // 动态中心页面值
            val ce3 = ClickElement("discover_industry", null) as ZbjClickElement
            ZbjClickManager.getInstance().insertNormalLog(ce3)

        } else if (this.positionOfSelected == WIKIPAGE) {
            ZbjClickManager.getInstance().changePageView("discover", null)
            // 到维基中心页面值
            val ce4 = ClickElement("discover_baike", null) as ZbjClickElement
            ZbjClickManager.getInstance().insertNormalLog(ce4)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with attachToRoot false; the fragment machinery adds the returned view to the
        // container.
        return LayoutInflater.from(activity).inflate(R.layout.layout_new_find_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null response or missing data makes the comparison false, so the trading tab is shown.
        // A failed request hides it. Only a value of 0 hides it on success.
        Tina.build().call(TradingCenterVisibleRequest()).callBack(object : TinaSingleCallBack<TradingCenterVisibleReponse>() {
            override fun onSuccess(response: TradingCenterVisibleReponse?) {
                val isHideTab: Boolean = response?.data?.tradeCenterVisible == 0
                init(isHideTab)
            }

            override fun onFail(exception: TinaException?) {
                init(true)
            }
        }).request()
    }

    /**
     * init tabs and view pagers, default case center selected
     * 加载"案例中心""成交中心""动态中心""维基中心" viewpage 并默认选中"案例中心"
     */
    private fun init(isHideTab: Boolean) {
        // The callback can run when getView() is null; init then returns without building
        // anything, so isViewInitiated stays false and load() does nothing.
        if (view == null) return
        val switcher: TabViewPager = view!!.findViewById(R.id.vp_find)
        caseView = CaseMainView(activity)

        try {
            titles.clear()
            titles.add(view!!.findViewById(R.id.tv_find_case_center))
            titles.add(view!!.findViewById(R.id.tv_find_trading_center))
            titles.add(view!!.findViewById(R.id.tv_find_canon))
            titles.add(view!!.findViewById(R.id.tv_find_wiki))
            selectedLines = arrayListOf(
                    view!!.findViewById(R.id.select_line1),
                    view!!.findViewById(R.id.select_line2),
                    view!!.findViewById(R.id.select_line3),
                    view!!.findViewById(R.id.select_line4))

            val adapter: NewFindViewPagerAdapter?

            if (isHideTab) {
                // Removal by reference works because findViewById returns the same instance added
                // above, leaving titles as case, news, wiki for pages 0 to 2.
                titles.remove(view!!.findViewById(R.id.tv_find_trading_center))

                view!!.findViewById<ImageView>(R.id.select_line4)?.visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tv_find_trading_center)?.visibility = View.GONE

                // The indices are set before createWebView because they become the webViews keys
                // that load() and onBack look up.
                CASEPAGE = 0
                DEALPAGE = -1
                NEWSPAGE = 1
                WIKIPAGE = 2

                val views: MutableList<View> = ArrayList()
                views.add(caseView.view)
                views.add(createWebView(NEWSPAGE, Config.NEWS_CENTER_URL, true))
                views.add(createWebView(WIKIPAGE, Config.WIKI_CENTER_URL, false))
                adapter = NewFindViewPagerAdapter(views)

            } else {
                view!!.findViewById<ImageView>(R.id.select_line3)?.visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.tv_find_trading_center)?.visibility = View.VISIBLE

                CASEPAGE = 0
                DEALPAGE = 1
                NEWSPAGE = 2
                WIKIPAGE = 3

                val views: MutableList<View> = ArrayList()
                views.add(caseView.view)
                views.add(createWebView(DEALPAGE, Config.DEAL_CENTER_URL, false))
                views.add(createWebView(NEWSPAGE, Config.NEWS_CENTER_URL, true))
                views.add(createWebView(WIKIPAGE, Config.WIKI_CENTER_URL, false))
                adapter = NewFindViewPagerAdapter(views)
            }

            // The adapter is set before the listener is added.
            switcher.adapter = adapter

            //添加页面改变监听器
            switcher.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}

                override fun onPageSelected(arg0: Int) {
                    // Updated first because load() and setClickPageVale read it.
                    positionOfSelected = arg0

                    if (titles != null && titles!!.size != 0) {
                        //遍历所有title,将选择的字体加黑加粗+颜色,其余恢复默认配置
                        for (i in titles.indices) {
                            // The title index is compared with the pager position; a match gets
                            // orange, 21dip, bold, and the rest get grey, 15dip, normal.
                            if (positionOfSelected == i) {
                                titles.get(i).setTextColor(Color.parseColor("#FF6900"))
                                titles.get(i).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21f)
                                titles.get(i).typeface = Typeface.DEFAULT_BOLD
                            } else {
                                titles.get(i).setTextColor(Color.parseColor("#333333"))
                                titles.get(i).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                                titles.get(i).typeface = Typeface.DEFAULT
                            }

                            titles.get(i).includeFontPadding = false

                        }

                        //遍历所有title下面的line,将选择的line设置为黄色
                        if (selectedLines != null && selectedLines!!.size != 0) {
                            for (i in selectedLines.indices) {
                                if (positionOfSelected == i) {
                                    selectedLines.get(i).setImageResource(R.drawable.corner_solid_yellow_line)
                                } else {
                                    selectedLines.get(i).setImageResource(com.lanvevio.bobowitkey.R.color.transparent)
                                }
                            }
                        }
                    }

                    //立马加载选中的item
                    load()
                    // Runs after load(), so the event is logged for the page just selected.
                    setClickPageVale()

                }

                override fun onPageScrollStateChanged(arg0: Int) {}
            })
        } catch (e: Exception) {
        }


        //初始化title颜色、大小,默认选中案例中心
        if (titles != null && titles!!.size != 0) {
            // Runs after the try block even if setup threw, styling whatever titles were
            // collected, with the same rules as onPageSelected and the current positionOfSelected.
            for (i in titles.indices) {
                if (positionOfSelected == i) {
                    titles!!.get(i).setTextColor(Color.parseColor("#FF6900"))
                    titles!!.get(i).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21f)
                    titles!!.get(i).typeface = Typeface.DEFAULT_BOLD
                } else {
                    titles!!.get(i).setTextColor(Color.parseColor("#333333"))
                    titles!!.get(i).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                    titles!!.get(i).typeface = Typeface.DEFAULT
                }
                titles!!.get(i).setIncludeFontPadding(false)
            }
            if (selectedLines != null && selectedLines!!.size != 0) {
                for (i in selectedLines.indices) {
                    if (positionOfSelected == i) {
                        selectedLines.get(i).setImageResource(R.drawable.corner_solid_yellow_line)
                    } else {
                        selectedLines!!.get(i).setImageResource(com.lanvevio.bobowitkey.R.color.transparent)

                    }
                }
            }
        }

        // Installed on the final titles list, so each tap index matches a page.
        setOnClickListener()
        // Must be set before requestData, otherwise load() would return at once.
        isViewInitiated = true
        requestData()
    }

    /**
     * Loads whatever page is currently selected.
     */
    override fun requestData() {


        //加载默认页去数据
        load()
    }

    /**
     * 加载对应的数据
     */
    fun load() {
        // Calls made before init completes are ignored.
        if (!isViewInitiated) {
            return
        } else {
            // The case page requests only while isNotLoaded and then returns. Once loaded, it
            // falls through to the webViews lookup, which has no entry for it, so nothing happens.
            // Web pages request on every selection.
            if (positionOfSelected == indexCaseView) {
                if (caseView.isNotLoaded) {
                    caseView.request()
                    return
                }
            }

            webViews[positionOfSelected]?.view?.request()

        }
    }

    /**
     * Same lookup as onBackPressed: false on the case page or when the web view does not consume
     * back.
     */
    fun onBack(): Boolean {
        return webViews[positionOfSelected]?.view?.onBack() ?: false
    }

    /**
     * 刷新TAB文案样式
     */
    fun reset() {
        // Re-applies the selected and unselected styling for the current position without changing
        // page or loading data.
        if (titles != null && titles!!.size != 0) {
            for (i in titles.indices) {
                if (positionOfSelected == i) {
                    titles!!.get(i).setTextColor(Color.parseColor("#FF6900"))
                    titles!!.get(i).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21f)
                    titles!!.get(i).typeface = Typeface.DEFAULT_BOLD
                } else {
                    titles!!.get(i).setTextColor(Color.parseColor("#333333"))
                    titles!!.get(i).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                    titles!!.get(i).typeface = Typeface.DEFAULT
                }
                titles!!.get(i).setIncludeFontPadding(false)
            }
            if (selectedLines != null && selectedLines!!.size != 0) {
                for (i in selectedLines.indices) {
                    if (positionOfSelected == i) {
                        selectedLines.get(i).setImageResource(R.drawable.corner_solid_yellow_line)
                    } else {
                        selectedLines!!.get(i).setImageResource(com.lanvevio.bobowitkey.R.color.transparent)

                    }
                }
            }
        }
    }


    fun setOnClickListener() {
        // The index is the title's position in the final list; in the three-page layout, tapping
        // wiki (index 2) selects page 2.
        titles.forEachIndexed { index, textView ->
            textView.setOnClickListener {
                view!!.findViewById<TabViewPager>(R.id.vp_find).setCurrentItem(index, true)
            }
        }
    }

    companion object {
        /**
         * Returns a fresh instance with no arguments; everything is set up later through the
         * lifecycle.
         */
        fun getInstance(): NewFindFragment {
            return NewFindFragment()
        }
    }


    fun selectCasePage() {
        try {
            // Page 0 is the case page in both layouts. Exceptions, such as a null view or a
            // missing pager, are swallowed, so an early call does nothing.
            view!!.findViewById<TabViewPager>(R.id.vp_find).setCurrentItem(0, true)
        } catch (e: Exception) {

        }
    }


    /**
     * Wraps a web view so webViews can hold one entry per page position.
     */
    data class NewFindHomeModel(
            var view: NewFindWebView
    )

    /**
     * Registers the web view under its page position and returns its root view for the adapter; a
     * later call with the same position replaces the entry.
     */
    private fun createWebView(position: Int, url: String, isNeedSwipeRefresh: Boolean): View {
        val newFindWebView = NewFindWebView(activity, url, position, isNeedSwipeRefresh)
        webViews[position] = NewFindHomeModel(newFindWebView)
        return newFindWebView.getView()
    }


    /**
     * toast tip message
     * @param message
     */
    fun toast(message: CharSequence) {
        // Uses the activity captured in onAttach, so it must be called after attach.
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Runs on the main thread because it changes view visibility; the safe calls make it a no-op
     * when the view is gone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showNewFindTabViewEvent(event: ShowNewFindTabViewEvent) {
        if (event.show) {
            view?.findViewById<LinearLayout>(R.id.tab_layout)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<LinearLayout>(R.id.tab_layout)?.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code refreshes the case view. The isInitialized check covers results
        // that arrive before init has created caseView.
        if (requestCode == 45) {
            if (this::caseView.isInitialized) {
                caseView.refreshLike()
            }
        }
    }
}
