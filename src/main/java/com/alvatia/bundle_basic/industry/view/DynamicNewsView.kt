/*
 * Shows a real-time trade news card: a headline with the live bidder count and a box of three task
 * rows that a "change" tap pages through in a loop. requestData fetches the data at most once,
 * taking category ids from the tab's comma-separated attr, and passes a non-empty result to
 * bindData, which builds the headline and wires both click targets. bindTaskData and addChildView
 * share the startCount cursor: each page clears the row box, adds rows from the cursor and, when
 * the list ends early, fills the rest from the first task. The view hides itself when the request
 * fails or returns no tasks.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.industry.model.CategoryTabModel
import com.alvatia.bundle_basic.industry.model.DynamicNewsRequest
import com.alvatia.bundle_basic.industry.model.DynamicNewsResponse
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.utils.DateUtils

//实时交易动态
class DynamicNewsView : LinearLayout {

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_dynamic_news, this)
    }

    private var mResponseData: DynamicNewsResponse? = null
    /**
     * Index of the first task on the next page; it moves past each completed page and goes back to
     * 0 when the list end is reached.
     */
    private var startCount = 0
    /**
     * Number of rows shown per page.
     */
    private var perCount = 3

    private fun bindData(responseData: DynamicNewsResponse?) {
        var bindSuccess = false
        // return@let leaves only this block; bindSuccess stays false, so the check below hides the
        // view.
        responseData?.let {
            val taskList = it.data.taskList
            if (taskList.isNullOrEmpty()) {
                this.visibility = View.GONE
                return@let
            }
            val text = "" + it.data.tenderNum
            val tipInfo = "海量真实需求，实时交易动态，" + text + "人正在参与投标"
            val builder = SpannableString(tipInfo)
            // The start index works out to 14, the length of the fixed prefix before the number,
            // so this colour span and the size span below both cover exactly the tenderNum digits.
            builder.setSpan(
                ForegroundColorSpan(Color.parseColor("#FCBA8C")),
                tipInfo.length - (tipInfo.length - 14),
                tipInfo.length - (tipInfo.length - 14) + text.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            val fontSize16 = AbsoluteSizeSpan(ZbjConvertUtils.dip2px(context, 16f))
            builder.setSpan(
                fontSize16,
                tipInfo.length - (tipInfo.length - 14),
                tipInfo.length - (tipInfo.length - 14) + text.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            findViewById<TextView>(R.id.title_view).text = builder
            findViewById<TextView>(R.id.title_view).setOnClickListener { _ ->
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("newsflash_head", ""))
                val bundle = Bundle()
                bundle.putString("url", it.data.targetUrl)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            }
            // Each tap shows the next page from the shared cursor, using the task list captured at
            // bind time.
            findViewById<LinearLayout>(R.id.change_content_lay).setOnClickListener { _ ->
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("newsflash_change", ""))
                bindTaskData(it.data.taskList)
            }
            bindTaskData(it.data.taskList)
            bindSuccess = true
        }
        if (bindSuccess) {
            this.visibility = View.VISIBLE
        } else {
            this.visibility = View.GONE
        }
    }

    private fun bindTaskData(taskList: List<DynamicNewsResponse.TaskVO>?) {
        if (taskList.isNullOrEmpty()) {
            return
        }
        // When no task remains from startCount, paging restarts at the first task.
        if (taskList != null && taskList.size > 0 && startCount >= taskList.size) {
            startCount = 0
        }
        findViewById<QMUIRoundLinearLayout>(R.id.content_lay).removeAllViews()
        addChildView(taskList, perCount)
        // Example with 5 tasks: the second page adds tasks 3 and 4, and the list end resets
        // startCount to 0. childCount is then 2, so one more row is added from task 0, leaving
        // startCount at 1 and showing 3, 4, 0. Lists of perCount or fewer tasks skip this step, so
        // no row repeats.
        if (findViewById<QMUIRoundLinearLayout>(R.id.content_lay).childCount < perCount
            && taskList.size > perCount
        ) {
            val addNum = perCount - findViewById<QMUIRoundLinearLayout>(R.id.content_lay).childCount
            addChildView(taskList, addNum)
        }
    }

    private fun addChildView(taskList: List<DynamicNewsResponse.TaskVO>?, addNum: Int) {
        if (taskList.isNullOrEmpty()) {
            return
        }
        // Null entries are skipped and get no row.
        taskList.forEachIndexed { index, itemModel ->
            if (itemModel == null)
                return@forEachIndexed

            // Rows are built only from the cursor onward; earlier indices are passed over.
            if (index >= startCount) {
                val newsView =
                    LayoutInflater.from(context).inflate(R.layout.item_dynamic_news_recommend, null)
                val qrbPriceTag = newsView.findViewById<QMUIRoundButton>(R.id.qrb_price_tag)
                val qrbCityTag = newsView.findViewById<QMUIRoundButton>(R.id.qrb_city_tag)
                val tvItemContent = newsView.findViewById<TextView>(R.id.tv_item_content)
                val tvTime = newsView.findViewById<TextView>(com.telnoren.face.R.id.tv_time)
                val dividLine = newsView.findViewById<View>(R.id.divid_line)
                // Space for the title starts at the screen width less 70dp. The measured width of
                // the price tag, the city tag when shown (each with 5dp of spacing) and the time
                // text is then taken off.
                var totalWidth = BaseApplication.WIDTH * 1f - ZbjConvertUtils.dip2px(context, 70f)
                //可议价
                var priceStr = "可议价"
                if (!TextUtils.isEmpty(itemModel.orderPrice)) {
                    priceStr = context.resources.getString(R.string.rmb) + itemModel.orderPrice
                }
                qrbPriceTag.text = priceStr
                //设置控件宽度
                totalWidth -= qrbPriceTag.paint.measureText(priceStr)
                totalWidth -= ZbjConvertUtils.dip2px(context, 5f)
                if (TextUtils.isEmpty(itemModel.cityName)) {
                    qrbCityTag.visibility = View.GONE
                } else {
                    qrbCityTag.visibility = View.VISIBLE
                    qrbCityTag.text = itemModel.cityName
                    totalWidth -= qrbCityTag.paint.measureText(itemModel.cityName)
                    //设置控件宽度
                    totalWidth -= ZbjConvertUtils.dip2px(context, 5f)
                }

                val time = DateUtils.getPubTimeShow(itemModel.createTime) + "发布"
                tvTime.text = time
                totalWidth -= tvTime.paint.measureText(time)
                //设置控件宽度
                tvItemContent.text = "我需要" + itemModel.orderTitle
                val needWidth = tvItemContent.paint.measureText("我需要" + itemModel.orderTitle)
                //如果需要的宽度大于计算后的剩余宽度，则限制为剩余宽度
                if (needWidth > totalWidth) {
                    tvItemContent.width = totalWidth.toInt()
                } else {
                    tvItemContent.width = needWidth.toInt()
                }
                newsView.setOnClickListener {
                    val bundle = Bundle()
                    // Each row opens its own task page, built from the WAP base URL and the
                    // taskId.
                    bundle.putString("url", Config.WAP_URL + "task/" + itemModel.taskId)
                    ZbjContainer.getInstance().goBundle(context, "ten_order_web", bundle)
                }
                findViewById<QMUIRoundLinearLayout>(R.id.content_lay).addView(newsView)
                // The row that completes the requested count hides its divider and moves the
                // cursor past itself. Because forEachIndexed is inline, the return leaves
                // addChildView at once.
                if (index == startCount + addNum - 1) {
                    dividLine.visibility = View.GONE
                    startCount = index + 1
                    return
                } else if (index == taskList.size - 1) {
                    dividLine.visibility = View.VISIBLE
                    startCount = 0
                } else {
                    dividLine.visibility = View.VISIBLE
                }
            }
        }
    }

    fun requestData(tabModel: CategoryTabModel?) {
        //已经成功显示过则不再请求
        if (!mResponseData?.data?.taskList.isNullOrEmpty())
            return
        val request = DynamicNewsRequest()
        tabModel?.let {
            if (!(it.attr.isNullOrEmpty())) {
                request.categoryIds = it.attr.split(",")
            }
        }

        Tina.build()
            .call(request)
            .callBack(object : TinaSingleCallBack<DynamicNewsResponse>() {
                // An empty result hides the view but keeps any response stored earlier.
                override fun onSuccess(responseData: DynamicNewsResponse?) {
                    if (responseData?.data?.taskList.isNullOrEmpty()) {
                        this@DynamicNewsView.visibility = View.GONE
                    } else {
                        this@DynamicNewsView.visibility = View.VISIBLE
                        mResponseData = responseData
                        bindData(mResponseData)
                    }
                }

                override fun onFail(exception: TinaException?) {
                    this@DynamicNewsView.visibility = View.GONE
                    // Clearing the stored response lets the next requestData call try again.
                    mResponseData = null
                }
            }).request()
    }

}
