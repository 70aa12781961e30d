/*
 * A LinearLayout that shows an author's shop card inside a dynamic item, or hides itself. bindData
 * stores the DynamicModel and parseOper sets visibility from it. Shop-type items and authors
 * without both tags are hidden. Authors with both tags get a rank label, service and case counts,
 * a divider and two click targets. The click handlers read the stored item when tapped, so they
 * follow the latest bindData call.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.industry.model.DynamicModel
import com.alvatia.client.R
import com.alvatia.config.ClickElement

class DynamicDarenShopView : LinearLayout {
    /**
     * TYPE_SHOP is compared with model.itemType; its setter is private, so only this class can
     * change it.
     */
    companion object {
        val TYPE_NORMOL = 0
        var TYPE_SHOP = 1
            private set
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private var item: DynamicModel? = null

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_dynamic_daren_shop, this)

    }

    /**
     * Until the first call the view keeps its inflated layout, because parseOper does nothing
     * while item is null.
     */
    fun bindData(dynamicModel: DynamicModel) {
        item = dynamicModel
        parseOper()
    }

    private fun parseOper() {
        item?.let { model ->
            if (TYPE_SHOP == model.itemType) {
                this.visibility = View.GONE
            } else {
                this.visibility = View.VISIBLE
                // Both tags must equal 1; any other combination, null included, goes to the branch
                // that hides the whole view.
                if (model.providerTag == 1 && model.philosopherTag == 1) {
                    // 控制无店铺
                    findViewById<LinearLayout>(R.id.no_shop_lay).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.has_shop_lay).visibility = View.VISIBLE
                    this.visibility = View.VISIBLE
                    // 填充有店铺后的数据,rank
                    var rank = "达人榜"
                    // A null, zero or negative rank keeps the plain label; a rank of 3 appends "·
                    // TOP3".
                    if (model.philosopherRank != null) {
                        if (model.philosopherRank!! > 0) {
                            rank = "达人榜· TOP${model.philosopherRank}"
                        }
                    }
                    findViewById<TextView>(R.id.tv_daren_rank).text = rank

                    // 控制有店铺时候服务，案例的展示
                    findViewById<TextView>(R.id.tv_service_count).text =
                        "${model.providerServNum}个服务"

                    // Both texts are filled first; a null or zero count then hides its view, so a
                    // null value is never shown.
                    findViewById<TextView>(R.id.tv_case_count).text =
                        "${model.providerCaseNum}个案例"

                    if (model.providerServNum != null && model.providerServNum != 0) {
                        findViewById<TextView>(R.id.tv_service_count).visibility = View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.tv_service_count).visibility = View.GONE
                    }

                    if (model.providerCaseNum != null && model.providerCaseNum != 0) {
                        findViewById<TextView>(R.id.tv_case_count).visibility = View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.tv_case_count).visibility = View.GONE
                    }
                    // The divider only separates the counts, so it shows when at least one count
                    // is visible.
                    if (findViewById<TextView>(R.id.tv_service_count).visibility == View.VISIBLE ||
                        findViewById<TextView>(R.id.tv_case_count).visibility == View.VISIBLE
                    ) {
                        findViewById<View>(R.id.line).visibility = View.VISIBLE
                    } else {
                        findViewById<View>(R.id.line).visibility = View.GONE

                    }


                    // Logs the click before navigating to the "dynamic_user" bundle.
                    findViewById<LinearLayout>(R.id.daren_lay).setOnClickListener {
                        ZbjClickManager.getInstance()
                            .insertNormalLog(ClickElement("go_content_user", null))

                        ZbjContainer.getInstance().goBundle(context, "dynamic_user")
                    }

                    findViewById<ConstraintLayout>(R.id.has_shop_lay).setOnClickListener {
                        ZbjClickManager.getInstance()
                            .insertNormalLog(ClickElement("shop_detail", null)) //进入店铺首页
                        val bundle = Bundle()
                        // userId is read from the item at tap time, so it opens the shop of the
                        // most recently bound model.
                        bundle.putString("user_id", this@DynamicDarenShopView.item!!.userId);
                        ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle)
                    }


                } else {
                    // 控制无店铺
                    findViewById<LinearLayout>(R.id.no_shop_lay).visibility = View.GONE
                    // Hiding both layouts and the view itself keeps the card from taking any
                    // space.
                    findViewById<ConstraintLayout>(R.id.has_shop_lay).visibility = View.GONE
                    this.visibility = View.GONE
                }
            }
        }

    }
}
