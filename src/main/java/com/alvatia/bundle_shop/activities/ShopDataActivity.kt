/*
 * Shows a shop's data page: trade figures and skill tags come from a shop info object passed in
 * the intent, and credit details are loaded separately. The page opens with a request through
 * ShopDataPresenter, and its answer arrives in onShopData, which appends refund, guarantee and
 * credit module views below the data bound in onCreate. Skill tags start collapsed to three lines
 * when there are more, and a toggle switches between the two measured heights. A lazily built
 * popup routes its menu choices to ShopInfoCommonCompl or to a web page.
 */
package com.alvatia.bundle_shop.activities

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_server_new.view.BoxPopupWindow
import com.alvatia.bundle_shop.model.ShopDetailCreditResponse
import com.alvatia.bundle_shop.model.bean.index.ShopDetailIndexInfo
import com.alvatia.bundle_shop.presenter.ShopDataPresenter
import com.alvatia.bundle_shop.presenter.ShopInfoCommonCompl
import com.alvatia.bundle_shop.view.ShopCreditMoudleView
import com.alvatia.bundle_shop.view.ShopGuaranteeMoudleView
import com.alvatia.bundle_shop.view.ShopServiceRefundMoudleView
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.utils.StatusBarHelper
import com.alvatia.utils.common.ZbjCommonUtils
import kotlinx.android.synthetic.main.activity_shop_data_layout.*

import java.math.BigDecimal

class ShopDataActivity : BaseActivity(), ShopDataPresenter.View {

    /**
     * Set only from the "shopInfo" extra; every method after onCreate reads it.
     */
    lateinit var mShopBaseInfo: ShopDetailIndexInfo

    /**
     * True while the skill grid is collapsed; the layout listener sets it first, then each tap on
     * the toggle flips it.
     */
    var close = false
    /**
     * Replaced with a new Dialog every time showShopInfoDialog runs.
     */
    lateinit var bottomDialog: Dialog
    /**
     * Built on the first tap of the more button and reused after that.
     */
    var boxPopup: BoxPopupWindow? = null
    lateinit var shopInfoCommonCompl: ShopInfoCommonCompl

    lateinit var presenter: ShopDataPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarHelper.immersiveStatusBar(this, 0f)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        setContentView(R.layout.activity_shop_data_layout)

        if (intent.extras!=null){
            (intent.getSerializableExtra("shopInfo") as? ShopDetailIndexInfo)?.let { mShopBaseInfo = it }
        }

        // A missing extra or one of another type leaves the property unset, so the activity
        // finishes before any view binding reads it.
        if (!::mShopBaseInfo.isInitialized) {
            finish()
            return
        }

        // Click statistics for this page are keyed by the shop id.
        ZbjClickManager.getInstance().pageValue = mShopBaseInfo.baseInfo.shopId

        // initData starts the credit request first; initView and bindView then fill the views from
        // intent data while that request is pending.
        initData()
        initView()
        bindView()
    }

    private fun initData() {
        shopInfoCommonCompl = ShopInfoCommonCompl(this)
        presenter = ShopDataPresenter(this)
        // The result comes back through onShopData.
        presenter.doShopDetailCredit(mShopBaseInfo.baseInfo.shopId)
    }

    private fun bindView() {
        // When tradeInfo is null these views keep their layout defaults and the data explanation
        // click is never wired.
        mShopBaseInfo.tradeInfo?.run {
            val shopHistyMoney = historyAmount
            val shopScore = comprehensiveScore
            val shopServeRate = completionRate
            val shopEmplerNum = employeeNums
            val shopGoodRate = goodCommentRate
            if (!TextUtils.isEmpty(shopGoodRate) && ZbjStringUtils.parseDouble(shopGoodRate) > 0) {
                // Round the rate to two places before scaling to a percent, e.g. "0.125" becomes
                // 0.13, then 13, shown as "13%".
                val bignum = BigDecimal(shopGoodRate)
                val setScale = bignum.setScale(2, BigDecimal.ROUND_HALF_UP)
                val intevalue = setScale.movePointRight(2)
                // After scaling, the value has no fraction left, so toInt loses nothing.
                val goodRate = intevalue.toInt()
                shop_good_view.text = goodRate.toString() + "%"
            }
            // Amounts that are empty or not positive leave the layout text in place.
            if (!TextUtils.isEmpty(shopHistyMoney) && ZbjStringUtils.parseDouble(shopHistyMoney) > 0) {
                shop_scale_view.text =
                    ZbjCommonUtils.formatNum(shopHistyMoney, false)
            }
            // Zero employees are shown as "--".
            shop_empler_view.text = if (shopEmplerNum == 0) "--" else "" + shopEmplerNum.toString()
            // A null rate shows "--"; a value such as 95 shows "95%".
            shop_complete_view.text = if (shopServeRate == null) "--" else shopServeRate.toString() + "%"
            // Only a score above zero replaces the default text.
            if (ZbjStringUtils.parseDouble(shopScore) > 0) {
                shop_score_view.text = shopScore
            }
            shop_base_data_view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    showShopInfoDialog()
                }
            })
        }

        // Tags are rebuilt from scratch, and null skills or skills without a name are skipped.
        if (null != mShopBaseInfo.skills && mShopBaseInfo.skills.isNotEmpty()) {
            shop_good_gridview.removeAllViews()
            for (skill in mShopBaseInfo.skills) {
                if (skill == null || skill.name == null) {
                    continue
                }
                val goodView = LayoutInflater.from(this)
                    .inflate(R.layout.shop_skill_item, null) as TextView
                goodView.text = skill.name
                shop_good_gridview.addView(goodView)
            }
            // [0]: height collapsed to three lines, [1]: full height
            val lineHeight = IntArray(2)

            // Height and line count exist only after layout, so the listener waits for it and then
            // removes itself so it runs once.
            shop_good_gridview.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    shop_good_gridview.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    close = shop_good_gridview.lines > 3
                    // Integer division gives the height of one line times three; for example, 600
                    // px over 5 lines gives 120 * 3 = 360.
                    lineHeight[0] = shop_good_gridview.height / shop_good_gridview.lines * 3
                    lineHeight[1] = shop_good_gridview.height
                    if (close) {
                        shop_good_open_root.visibility = View.VISIBLE
                        shop_good_gridview.layoutParams.height = lineHeight[0]
                        shop_good_gridview.requestLayout()
                    } else {
                        // INVISIBLE keeps the toggle's space in the layout, so the page does not
                        // shift.
                        shop_good_open_root.visibility = View.INVISIBLE
                    }
                }
            })
            // Flip the state first, so changeViewStage applies the height that matches the new
            // state.
            shop_good_open_root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    close = !close
                    changeViewStage(lineHeight)
                }
            })
        }
    }

    /**
     * Collapsed uses height[0] with the down arrow; expanded uses height[1] with the up arrow.
     * Changing layoutParams has no effect until requestLayout runs.
     */
    fun changeViewStage(height: IntArray) {
        if (close) {
            shop_good_open_imageview.setImageResource(R.drawable.open_black_down)
            shop_good_gridview.layoutParams.height = height[0]
        } else {
            shop_good_open_imageview.setImageResource(R.drawable.open_black_up)
            shop_good_gridview.layoutParams.height = height[1]
        }
        shop_good_gridview.requestLayout()
    }

    /**
     * Logs the click before showing a freshly built dialog.
     */
    private fun showShopInfoDialog() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("data_explain",null))
        initDialog()
        bottomDialog.show()
    }

    fun initDialog() {
        bottomDialog = Dialog(this, R.style.theme_dialog)
        val contentView =
            LayoutInflater.from(this).inflate(R.layout.layout_shop_info_dialog, null)
        val button = contentView.findViewById<View>(R.id.bt_ok)
        button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Dismiss only while showing, and any exception from dismiss is swallowed.
                if (bottomDialog != null && bottomDialog.isShowing) {
                    try {
                        bottomDialog.dismiss()
                    } catch (e: Exception) {

                    }

                }

            }
        })
        bottomDialog.setContentView(contentView)
    }


    /**
     * Decodes the default header background and hands it to layoutTop with an offset of 75 dp
     * converted to pixels.
     */
    private fun initView() {

        val image: Bitmap = BitmapFactory.decodeResource(
            resources,
            R.drawable.shop_head_default_bg
        )
        val statusTop =
            ZbjConvertUtils.dip2px(this, 74f + 1f)

        layoutTop.setImage(image, statusTop, true)
        shop_data_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onBackPressed()
            }
        })
        shop_more.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                showMorePopwindow()
            }
        })

    }

    /**
     * A null response or null data adds no modules, so only the intent-based figures remain.
     */
    override fun onShopData(mShopData: ShopDetailCreditResponse?) {
        if (null != mShopData && null != mShopData.data) {
            updateCredit(mShopData.data)
        }
    }

    /**
     * Appends three module views to layoutRoot in this order: refund, guarantee, credit.
     */
    fun updateCredit(data: ShopDetailCreditResponse.ShopDetailCredit?) {


        if (!ZbjStringUtils.isEmpty(data!!.establish)) {
            shop_time_view.text = data.establish
        }

        layoutRoot.addView(ShopServiceRefundMoudleView(this@ShopDataActivity).buildWith(data.refundInfo))

        layoutRoot.addView(
            ShopGuaranteeMoudleView(this@ShopDataActivity).buildWith(
                if (mShopBaseInfo != null) mShopBaseInfo.promiseInfo else null
            )
        )
        // The credit module reads creditDegree from punishInfo, so it is copied across before
        // buildWith.
        data.punishInfo.creditDegree = data.creditDegree
        layoutRoot.addView(ShopCreditMoudleView(this@ShopDataActivity).buildWith(data.punishInfo))

    }


    /**
     * The popup is built only on the first call; later calls only show it when it is not already
     * visible.
     */
    private fun showMorePopwindow() {
        if (null == boxPopup) {
            val contentView = LayoutInflater.from(this@ShopDataActivity).inflate(R.layout.more_box_popwindow, null)
            val popviewHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 130f, resources.displayMetrics).toInt()
            boxPopup =
                BoxPopupWindow(contentView, popviewHeight)
            // Entries are registered in the order of these addShow calls, and the listener sends
            // each choice to its handler.
            boxPopup!!.addTargeView(shop_more)
                .addShow(3)
                .addShow(2).addShow(1)
                .addShow(4).addShow(5)
                .setOnSeletedListener(object : BoxPopupWindow.OnSeletedListener {
                    override fun onFeedBack() {
                        shopInfoCommonCompl.skipReport()
                    }

                    override fun onMessage() {
                        shopInfoCommonCompl.skipMessageTab()
                    }

                    override fun onIndex() {
                        shopInfoCommonCompl.skipIndex()
                    }

                    override fun onShare() {
                        shopInfoCommonCompl.share(mShopBaseInfo, null)
                    }

                    // Opens the report page in the "web" bundle, passing the shop id as both the
                    // uid and the oid query values.
                    override fun onReport() {
                        val bundle = Bundle()
                        bundle.putString(
                            "url",
                            Config.REPORT_URL + "/fe/dist-app/index.html#/jubao?type=1&uid=" + mShopBaseInfo.baseInfo
                                .shopId + "&source=4&otype=4&oid=" + mShopBaseInfo.baseInfo
                                .shopId
                        )
                        ZbjContainer.getInstance()
                            .goBundle(this@ShopDataActivity, "web", bundle)
                    }
                })
        }
        if (!boxPopup!!.isShowing) {
            boxPopup!!.show()
        }
    }
}
