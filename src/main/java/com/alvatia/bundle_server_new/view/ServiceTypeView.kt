/*
 * Builds a fragment that shows one service version from a ServiceStandardResponse and lets the
 * user edit its purchase options. The response passed to the constructor is both the data source
 * and the shared mutable state. Click handlers write buyCount, each add-on's currentAddAmount and
 * extSysTag.isChecked back into it, set refreshType, and post that same object on the default
 * EventBus so subscribers can recompute. initViews picks one of two layouts: a custom-order panel
 * when standCustMode is set, or a versions panel with a description, quantity stepper, milestone
 * list, cycle row, extra-option radio and add-on list.
 */
package com.alvatia.bundle_server_new.view

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_server_new.adapter.ExtServiceNumAdapter
import com.alvatia.bundle_server_new.adapter.ServiceSpecificationAdapter
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import com.alvatia.config.ClickElement
import com.alvatia.utils.PriceStringUtils
import com.alvatia.utils.ShowUtils

import org.greenrobot.eventbus.EventBus

/**
 * Both constructor values are held for the fragment's whole life; deliveryMethod is read only to
 * decide whether the quantity stepper is shown.
 */
class ServiceTypeView(var response: ServiceStandardResponse.ServiceVersions ,var deliveryMethod:Int?) : BaseLazyFragment() {

    var rootView: View? = null
    var llOrder: LinearLayout? = null
    var llVersions: LinearLayout? = null
    var tvOrContent: TextView? = null
    var ivOrder: ImageView? = null
    var tvOrType: TextView? = null
    var tvDescription: TextView? = null
    var tvNumber: TextView? = null
    var tvNumberMinus: ImageView? = null
    var tvNumberAdd: ImageView? = null
    var vNumber: View? = null
    var rlNumberContent: RelativeLayout? = null
    var rlvContent: RecyclerView? = null
    override fun initData() {

    }

    /**
     * Binds the cached root view to the response and returns it; the final rootView!! holds
     * because the view is inflated whenever it is still null.
     */
    override fun initViews(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflation happens only once, but the lookups, texts and listeners below run again on
        // every call, replacing earlier listeners on the same views.
        if (rootView == null) {
            rootView = layoutInflater.inflate(
                    R.layout.view_service_type, container,
                    false
            )
        }
        llOrder = rootView?.findViewById(com.alvatia.client.R.id.llOrder)
        llVersions = rootView?.findViewById(com.alvatia.client.R.id.llVersions)
        tvOrType = rootView?.findViewById(com.alvatia.client.R.id.tvOrType)
        ivOrder = rootView?.findViewById(com.alvatia.client.R.id.ivOrder)
        tvOrContent = rootView?.findViewById(com.alvatia.client.R.id.tvOrContent)
        rlNumberContent = rootView?.findViewById(R.id.rlNumberContent)
        vNumber = rootView?.findViewById(R.id.vNumber)

        tvNumberAdd = rootView?.findViewById(R.id.tvNumberAdd)
        tvNumberMinus = rootView?.findViewById(R.id.tvNumberMinus)
        tvNumber = rootView?.findViewById(com.alvatia.client.R.id.tvNumber)

        val rlDeal: RelativeLayout? = rootView?.findViewById(com.alvatia.client.R.id.rlDeal)
        val tvDeal: TextView? = rootView?.findViewById(com.alvatia.client.R.id.tvDeal)
        val rlDealDay: RelativeLayout? = rootView?.findViewById(com.alvatia.client.R.id.rlDealDay)
        val tvDealDay: TextView? = rootView?.findViewById(com.alvatia.client.R.id.tvDealDay)
        val tvDealTitle: TextView? = rootView?.findViewById(com.alvatia.client.R.id.tvDealTitle)
        val ctvDealRadio: CheckedTextView? = rootView?.findViewById(com.alvatia.client.R.id.ctvDealRadio)
        val rlFenBanBenExt : RecyclerView? = rootView?.findViewById(com.alvatia.client.R.id.rlFenBanBenExt)

        // standCustMode decides the branch: when it is set, only its title, description and image
        // are shown and the stepper is hidden, and none of the click handlers below are attached.
        if (response.standCustMode != null) {
            llOrder?.visibility = View.VISIBLE
            llVersions?.visibility = View.GONE
            llVersions?.visibility = View.GONE
            vNumber?.visibility = View.GONE
            rlNumberContent?.visibility = View.GONE
            llOrder?.visibility = View.VISIBLE
            tvOrType?.setText(response.standCustMode?.title)
            tvOrContent?.setText(response.standCustMode?.desc)
            ZbjImageCache.getInstance().downloadImage(
                    ivOrder,
                    response.standCustMode?.appImg,
                    R.drawable.icon_default_pig
            )
        } else {
            llOrder?.visibility = View.GONE
            llVersions?.visibility = View.VISIBLE
            // Example: a deliveryMethod of 2 hides the stepper and its divider, while null or any
            // other value shows them.
            if(deliveryMethod != null && deliveryMethod == 2) {
                vNumber?.visibility = View.GONE
                rlNumberContent?.visibility = View.GONE
            } else {
                vNumber?.visibility = View.VISIBLE
                rlNumberContent?.visibility = View.VISIBLE
            }
            // These two views are looked up only in this branch, so they stay null when
            // standCustMode is set.
            tvDescription = rootView?.findViewById(com.alvatia.client.R.id.tvDescription)
            rlvContent = rootView?.findViewById(com.alvatia.client.R.id.rlvContent)
            // A null or empty serviceDesc hides the description; otherwise the text is parsed as
            // HTML before it is shown.
            if (TextUtils.isEmpty(response.serviceDesc)) {
                tvDescription?.visibility = View.GONE
            } else {
                tvDescription?.visibility = View.VISIBLE
                tvDescription?.setText(Html.fromHtml(response.serviceDesc))
            }
            tvNumber?.text = response.buyCount.toString()
            // The minus icon looks enabled only when the count is above 1, so a count of 1 shows
            // the unchecked icon.
            if (response.buyCount>1) {
                tvNumberMinus?.setBackgroundResource(R.drawable.number_minus)
            }else {
                tvNumberMinus?.setBackgroundResource(R.drawable.number_minus_uncheked)
            }

            // Each tap adds one, logs a click, tags refreshType 5 and posts the response; for
            // example buyCount 1 becomes 2 and the minus icon switches to enabled.
            tvNumberAdd?.setOnClickListener {
                response.buyCount++
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("buyNum", "\u8d2d\u4e70\u6570\u91cf"));
                response.refreshType = 5
                tvNumber?.text = response.buyCount.toString()
                if (response.buyCount>1) {
                    tvNumberMinus?.setBackgroundResource(R.drawable.number_minus)
                }else {
                    tvNumberMinus?.setBackgroundResource(R.drawable.number_minus_uncheked)
                }
                EventBus.getDefault().post(response)
            }
            tvNumberMinus?.setOnClickListener {
                // A count of 1 is the floor, so the tap is dropped with no log, no change and no
                // post.
                if(response.buyCount == 1) return@setOnClickListener
                response.buyCount--
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("buyNum", "\u8d2d\u4e70\u6570\u91cf"));
                response.refreshType = 5
                tvNumber?.text = response.buyCount.toString()
                EventBus.getDefault().post(response)
                if (response.buyCount>1) {
                    tvNumberMinus?.setBackgroundResource(R.drawable.number_minus)
                }else {
                    tvNumberMinus?.setBackgroundResource(R.drawable.number_minus_uncheked)
                }
            }
            rlvContent?.layoutManager = LinearLayoutManager(context)
            var adapter: ServiceSpecificationAdapter? = null
            // The adapter is created only while the fragment has a context; without one,
            // setAdapter receives null and the safe call skips setNewData.
            if (null != context) {
                adapter = ServiceSpecificationAdapter(this!!.context!!)
            }
            rlvContent?.setAdapter(adapter)
            adapter?.setNewData(response.milestoneList)

            // Shows the cycle row with its name and the default amount, formatted by
            // PriceStringUtils, followed by its unit.
            if (response.cycleTag !=null) {
                rlDeal?.visibility = View.VISIBLE
                tvDeal?.setText(response!!.cycleTag!!.serviceExtName)
                tvDealDay?.setText(PriceStringUtils.getResultString(response!!.cycleTag!!.defaultAmount.toString()) + response.cycleTag!!.numberUnit)
            } else {
                rlDeal?.visibility = View.GONE
            }

            // The row appears only when extSysTag exists and has a non-empty name; the name goes
            // through ShowUtils highlighting with g tags as markers.
            if (response.extSysTag !=null && !TextUtils.isEmpty(response!!.extSysTag!!.serviceExtName)) {
                rlDealDay?.visibility = View.VISIBLE
                tvDealTitle?.setText(ShowUtils.getHighLightShowV3(response!!.extSysTag!!.serviceExtName,"#FF6900","<g>","</g>"))
                ctvDealRadio?.isChecked = response.extSysTag!!.isChecked
            } else {
                rlDealDay?.visibility = View.GONE
            }
            // When the list is null the add-on recycler gets no layout manager or adapter.
            if (response.fenBanBenExtList != null) {
                rlFenBanBenExt?.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
                val extServiceAdapter = ExtServiceNumAdapter()
                rlFenBanBenExt?.adapter = extServiceAdapter
                extServiceAdapter.setNewData(response.fenBanBenExtList)
                // Reads the amount from the adapter item but writes it into
                // response.fenBanBenExtList at the same position, which relies on setNewData
                // having filled the adapter from that list in order.
                extServiceAdapter.setOnItemChildClickListener { adapter, view, position ->
                    var fenBanBenExtList = extServiceAdapter.data[position] as ServiceStandardResponse.FenBanBenExtList
                    var amount: Int = fenBanBenExtList.currentAddAmount
                    when (view.id) {
                        R.id.tvNumberAdd -> {
                            amount++
                            response.fenBanBenExtList!![position].currentAddAmount = amount
                            extServiceAdapter.notifyItemChanged(position)
                            response.refreshType = 4
                            EventBus.getDefault().post(response)
                        }
                        R.id.tvNumberMinus -> {
                            // Zero is the floor: an amount of 1 drops to 0 and posts with
                            // refreshType 4, while a tap at 0 does nothing.
                            if (amount > 0) {
                                amount--
                                response.fenBanBenExtList!![position].currentAddAmount = amount
                                extServiceAdapter.notifyItemChanged(position)
                                response.refreshType = 4
                                EventBus.getDefault().post(response)
                            }

                        }
                    }
                }
            }
            // Tapping toggles the radio, copies its new state into extSysTag.isChecked, tags
            // refreshType 3 and posts the response.
            ctvDealRadio?.let { radio ->
                radio.setOnClickListener {
                    radio.isChecked = !radio.isChecked
                    response.extSysTag!!.isChecked = radio.isChecked
                    response.refreshType = 3
                    EventBus.getDefault().post(response)
                }
            }
        }
        return rootView!!
    }
}
