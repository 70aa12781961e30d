/*
 * Shows a bottom bar on a category page whose button either opens a refresh web page or starts the
 * quick demand-publishing flow. initView inflates the layout and wires the button, setPageConfig
 * stores the title, category and refresh flag and passes them to pubListener, and bindView decides
 * which mode to show. showRefreshView paints the bar for that mode and records it as a tag on the
 * button keyed by the button's own id. On click, that tag and isNeedOpenRefresh together choose
 * goRefresh or the fast-publish dialog, whose confirm calls subDemandData. bindView reads
 * isNeedOpenRefresh, so it should run after setPageConfig.
 */
package com.alvatia.bundle_category_v2.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.user.cache.ShopCardInfoCache
import com.alvatia.bundle_basic.user.model.shopCenter.ShopCardResponse
import com.alvatia.bundle_category_v2.listener.PubDemandListener
import com.alvatia.bundle_order.proxy.DemandProxy
import com.alvatia.bundle_search_tab.view.FastPubDialogUtils
import com.alvatia.bundle_search_tab.view.PubDemanDialogCallback
import com.alvatia.client.R
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.utils.common.ZbjCommonUtils

class ViewBottomPubDemandInCategory : FrameLayout {

    private var pubCategoryId: String? = null
    /**
     * Set by setPageConfig; while false, bindView shows the plain mode and clicks never reach
     * goRefresh.
     */
    internal var isNeedOpenRefresh: Boolean = false

    internal var pubTitle: String? = null
    /**
     * Module code passed to the listener, the fast-publish dialog and the demand activity bundle;
     * defaults to the category-bottom constant.
     */
    internal var busModule = DemandProxy.BUS_MODULE_CATEGORY_BOTTOM
    internal var fastPubDialogUtils: FastPubDialogUtils? = null
    /**
     * Created in initView, which both constructors call, so it exists before setPageConfig uses
     * it.
     */
    lateinit var pubListener: PubDemandListener
    private var shopCardInfo: ShopCardResponse.CardVersionVO? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    fun setPageConfig(title: String?, categoryId: String?, isNeedOpenRefresh: Boolean): ViewBottomPubDemandInCategory {
        this.pubTitle = title
        this.pubCategoryId = categoryId
        this.isNeedOpenRefresh = isNeedOpenRefresh
        // Gives the listener the same module, title and category; the listener is later handed to
        // startDemandActivity.
        pubListener.setPageConfig(busModule, title, categoryId)
        return this
    }

    private fun initView() {
        inflate(context, R.layout.view_bottom_pub_demand, this)
        pubListener = PubDemandListener(context)
        fastPubDialogUtils = FastPubDialogUtils(context)
        val pubViewRemind = findViewById<TextView>(R.id.pub_view_remind)
        // The mode is read from the tag at click time, so a later bindView result changes the
        // behaviour without rewiring the listener.
        pubViewRemind.setOnClickListener {
            //是否是绑定了刷新状态
            var isRefresh = false
            // No tag exists until showRefreshView has run once; in that case, or if the cast fails
            // and is caught, isRefresh stays false and the plain flow runs.
            if (findViewById<TextView>(R.id.pub_view_remind).getTag(findViewById<TextView>(R.id.pub_view_remind).getId()) != null) {
                try {
                    isRefresh = findViewById<TextView>(R.id.pub_view_remind).getTag(findViewById<TextView>(R.id.pub_view_remind).getId()) as Boolean
                } catch (e: Exception) {
                }

            }
            // Both must hold: for example, a tag of true after a later setPageConfig with false
            // still takes the plain flow.
            if (isNeedOpenRefresh && isRefresh) {
                //刷新流程
                goRefresh()
            } else {

                //走普通流程
                fastPubDialogUtils?.showFastPubDialog(UserCache.getInstance().user != null
                        , pubTitle, busModule, object : PubDemanDialogCallback {
                    override fun ok() {
                        subDemandData(pubTitle, busModule)
                    }

                    override fun dismiss() {

                    }
                })

            }
        }


    }

    internal fun goRefresh() {
        // Logs a refresh click, then opens the web bundle with the refresh URL in its bundle.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("refresh", null))
        val bundle = Bundle()
        bundle.putString("url", Config.SEARCH_REFRESH_URL)
        ZbjContainer.getInstance().goBundle(context, "web", bundle)
    }

    /**
     * Only the module goes into the bundle; if the listener has no demand proxy, nothing happens.
     */
    fun subDemandData(pageName: String?, budModule: Int) {
        val bundle = Bundle()
        bundle.putInt(DemandProxy.KEY_BUS_MODULE, budModule)
        val demandProxy = pubListener.demandProxy
        if (demandProxy != null) {
            demandProxy.startDemandActivity(bundle, DemandProxy.TAG_FAST_DEMAND, pubListener, false)
        }
    }

    fun bindView() {
        // Refresh mode is only possible for a logged-in user on a page configured for it.
        if (UserCache.getInstance().user != null && isNeedOpenRefresh) {
            try {

                // Reads the cached shop card; an exception is treated the same as having no cache.
                shopCardInfo = ShopCardInfoCache.getInstance(context).shopCardInfo
            } catch (e: Exception) {
                shopCardInfo = null
            }

            if (shopCardInfo == null) {
                val loginMgr = LoginMgr()
                // Without a cached card, LoginMgr is asked; refresh mode is shown only when
                // openShopState is true, and the error callback falls back to the plain mode.
                loginMgr.getShopCardInfo(context, { data: ShopCardResponse.CardVersionVO? -> if (data?.openShopState != null && data.openShopState == true) showRefreshView(true) else showRefreshView(false) }, { _: String -> showRefreshView(false) })
            } else {
                // Both null and false mean the plain mode.
                if (shopCardInfo!!.openShopState == null || shopCardInfo!!.openShopState != true) {
                    showRefreshView(false)
                } else {
                    showRefreshView(true)
                }
            }
        } else {
            showRefreshView(false)
        }

    }

    private fun showRefreshView(isRefresh: Boolean) {

        if (isRefresh) {
            // The icon is drawn at the fixed size 33 by 35 through the utility.
            findViewById<TextView>(R.id.pub_left_view).setCompoundDrawables(ZbjCommonUtils.getFixWidthHeightDrawble(context, R.drawable.refresh_server_icon, 33, 35), null, null, null)
            findViewById<TextView>(R.id.pub_left_view).setText("想让自己的服务排得更靠前？")
            findViewById<TextView>(R.id.pub_view_remind).setBackgroundResource(R.drawable.bg_00aaff_0077ff_gradient)
            findViewById<TextView>(R.id.pub_view_remind).setText("立即使用刷新")
        } else {
            findViewById<TextView>(R.id.pub_left_view).setCompoundDrawables(ZbjCommonUtils.getFixWidthHeightDrawble(context, R.drawable.fast_pub_server_icon, 33, 35), null, null, null)
            findViewById<TextView>(R.id.pub_left_view).setText("服务商太多，不知道怎么选？")
            findViewById<TextView>(R.id.pub_view_remind).setBackgroundResource(R.drawable.border_orange_4dp)
            findViewById<TextView>(R.id.pub_view_remind).setText("官方为你推荐")
        }
        // Stores the mode under the button's own id, which the click listener reads back.
        findViewById<TextView>(R.id.pub_view_remind).setTag(findViewById<TextView>(R.id.pub_view_remind).getId(), isRefresh)

    }

}
