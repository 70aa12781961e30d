/*
 * Shows a dialog anchored to the bottom of the screen that lists services tied to a case, with a
 * quick demand-publishing form below them. The constructor inflates the layout and wires the close
 * button. Each bindData call rebuilds the list, appends the single reused CustomPubDemandView,
 * resizes the window, configures the form and then fills its demand text. When the list is empty,
 * a placeholder offers a jump to the shop's service tab through toShop. The form's height depends
 * on login state, and its listener updates it when quick login succeeds or the SMS code row
 * appears.
 */
package com.alvatia.bundle_shop.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_order.view.CustomPubDemandView
import com.alvatia.bundle_order.view.GlobalCustomPubView
import com.alvatia.bundle_search_tab.model.ServiceInfo
import com.alvatia.bundle_server_new.view.RecommendServiceView
import com.alvatia.bundle_shop.ShopActivity
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.utils.ShowUtils

class CaseServiceDialog(context: Context) : Dialog(context, R.style.theme_dialog_from_bottom) {

    /**
     * Passed to the form through setBusInfo each time the form is configured.
     */
    private val busModule = 174
    /**
     * The constructor casts the given context, so it must be a BaseActivity or construction throws
     * ClassCastException; the form view is built on this activity.
     */
    private val hostActivity: BaseActivity
    private var serviceInfoList: List<ServiceInfo>? = null
    private var shopId: String? = null
    /**
     * Created on the first bindData and kept, so later binds re-add the same instance instead of
     * building a new one.
     */
    private var customPubDemandView: CustomPubDemandView? = null
    /**
     * Stays null until refreshForecastDemand finds a non-empty source; when every source is empty
     * it keeps whatever value it held before.
     */
    private var pubKeyWord: String? = null

    init {
        this.hostActivity = context as BaseActivity

        initView()
    }

    private fun initView(){

        setContentView(R.layout.layout_case_service_dilaog)
        setCanceledOnTouchOutside(false)
        // Starts full-width at the bottom with a wrap-content height; bindData sets the final
        // height once the list size is known.
        setLayoutParams(WindowManager.LayoutParams.WRAP_CONTENT)

        findViewById<ImageView>(R.id.dialog_case_service_close).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("close", null))
            dismiss()
        }

    }

    /**
     * Safe to call repeatedly because all children are removed first, so rows, placeholder and
     * form never pile up. The title always shows the list size, which is 0 for null or empty
     * input.
     */
    fun bindData(serviceInfoList: List<ServiceInfo>?, shopId: String) {
        this.serviceInfoList = serviceInfoList
        this.shopId = shopId
        val root = findViewById<LinearLayout>(R.id.dialog_case_service_root)

        root.removeAllViews()
        if (null == serviceInfoList || serviceInfoList.isEmpty()) {
            findViewById<TextView>(R.id.dialog_case_service_title).setText("案例相关服务 0")
            //无服务的情况下
            val noServiceView = LayoutInflater.from(context).inflate(R.layout.layout_case_no_service, null)
            noServiceView.findViewById<TextView>(R.id.go_shop_service_view).setOnClickListener { toShop(shopId) }
            root.addView(noServiceView)
        } else {
            findViewById<TextView>(R.id.dialog_case_service_title).setText("案例相关服务 " + serviceInfoList.size)
            for (i in serviceInfoList!!.indices) {
                // Rows for which buildWith returns null are skipped, so the count in the title can
                // exceed the number of rows shown.
                val view = RecommendServiceView(context).buildWith(serviceInfoList[i], i)
                if (view != null) {
                    view.setEN("service_detail_2")
                    findViewById<LinearLayout>(R.id.dialog_case_service_root).addView(view)
                }
            }
        }

        if(customPubDemandView == null){
            customPubDemandView = CustomPubDemandView(hostActivity)
        }

        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.topMargin = ZbjConvertUtils.dip2px(context,15f)
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        // The reused view was detached by removeAllViews above, so it is never attached twice. Its
        // LayoutParams exist only from this point, which refreshPubItem relies on when it sets the
        // height.
        findViewById<LinearLayout>(R.id.dialog_case_service_root).addView(customPubDemandView,layoutParams)


        // 高度调整
        var height = WindowManager.LayoutParams.WRAP_CONTENT
        // With more than two services the window takes 85% of the screen height, e.g. a 1920 px
        // screen gives 1632 px; otherwise it wraps its content.
        if (null != serviceInfoList && serviceInfoList.size > 2) {
            val dm     = context.resources.displayMetrics
            height = (dm.heightPixels * 0.85).toInt()
        }
        setLayoutParams(height)
        // showPubDemandView hands the form the current pubKeyWord, which may be null or left over
        // from an earlier bind. refreshForecastDemand runs afterwards and overwrites the input
        // with the newest keyword.
        showPubDemandView()
        refreshForecastDemand()
    }

    /**
     * Logs the click, then opens the shop detail page with its service tab selected, passing
     * shopId as the user id.
     */
    fun toShop(shopId: String) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("shop_detail_service", null))
        val bundle = Bundle()
        bundle.putString("user_id", shopId)
        bundle.putInt(ShopActivity.SWITCH_TAB_KEY, ShopActivity.SERVICE)
        ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle)
    }

    /**
     * Uses the full screen width, anchors the window to the bottom and applies the given height,
     * either a pixel value or WRAP_CONTENT.
     */
    fun setLayoutParams(height: Int) {
        val dm     = context.resources.displayMetrics
        val width  = dm.widthPixels
        val window = getWindow()
        val lp     = window!!.getAttributes()
        lp.width = width
        lp.height = height
        lp.gravity = Gravity.BOTTOM

        window.setAttributes(lp)
    }

    private fun showPubDemandView() {
        customPubDemandView!!.initViewByType(1, 2)
        customPubDemandView!!.setConfigText(
                "不知道选哪个服务?",
                "让服务商为你推荐合适方案",
                "马上找TA获取方案和报价")
                .setIsFastPub(true)
                .setDemandInput(pubKeyWord)
                .setPhoneEditHint("便于服务商联系你")
                .showPhoneEdit(false)
                .showDemandEdit(true)
                .showTitleLay(true)
                .showDetailLay(true)
                .setSellerId(shopId)
        customPubDemandView!!.setBusInfo(busModule)//业务标签
        customPubDemandView!!.setDemandInput(pubKeyWord)
        customPubDemandView!!.setVisibility(View.VISIBLE)
        customPubDemandView!!.setOperListener(object : GlobalCustomPubView.OperListener {
            override fun onQuickLoginSuccess() {
                refreshPubItem(250f)
            }

            override fun onSmsCodeShow() {
                refreshPubItem(300f)
            }
        })
        // Sets the starting height for the logged-out layout; the listener raises it to 300 dp
        // when the SMS code row appears.
        refreshPubItem(250f)
    }

    /**
     * 刷新发单界面调整大小

     * @param heightNotLogin 未登录时的高度(dp)
     */
    private fun refreshPubItem(heightNotLogin: Float) {
        if (customPubDemandView == null) {
            return
        }
        val user = UserCache.getInstance().user
        if (user != null) {
            // A logged-in user always gets 190 dp whatever the argument is; only logged-out users
            // get heightNotLogin, e.g. 250 or 300 dp converted to pixels.
            customPubDemandView!!.getLayoutParams().height = ZbjConvertUtils.dip2px(context, 190f)
        } else {
            customPubDemandView!!.getLayoutParams().height = ZbjConvertUtils.dip2px(context, heightNotLogin)
        }
    }

    /**
     * 按用户输入、最近搜索、预测需求的顺序刷新发单关键词
     */
    private fun refreshForecastDemand() {

        val userInputDemand = Settings.getUserInputDemand()
        val recentSearchKeyword = Settings.getRecentSearchKeyword()
        val forecastDemand = Settings.getForecastDemand()
        // The first non-empty source wins, in this order: user input, then recent search, then
        // forecast demand.
        if (!TextUtils.isEmpty(userInputDemand)) {
            pubKeyWord = ShowUtils.showString(userInputDemand)
        } else if (!TextUtils.isEmpty(recentSearchKeyword)) {
            pubKeyWord = ShowUtils.showString(recentSearchKeyword)
        } else if (!TextUtils.isEmpty(forecastDemand)) {
            pubKeyWord = ShowUtils.showString(forecastDemand)
        }
        // The non-null assertion holds because bindData creates the view before it calls this
        // method.
        customPubDemandView!!.setDemandInput(pubKeyWord)
    }


}
